package T4

/** Stand-in for Kotlin's Function0 (build name T4.a_2). */
interface a_2 : Function0<Any?>
