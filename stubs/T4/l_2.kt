package T4

/** Stand-in for Kotlin's Function1 (build name T4.l_2). */
interface l_2 : Function1<Any?, Any?>
