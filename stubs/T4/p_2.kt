package T4

/** Stand-in for Kotlin's Function2 (build name T4.p_2). */
interface p_2 : Function2<Any?, Any?, Any?>
