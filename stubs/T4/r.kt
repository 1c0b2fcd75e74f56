package T4

/** Stand-in for Kotlin's Function4 (build name T4.r). */
interface r : Function4<Any?, Any?, Any?, Any?, Any?>
