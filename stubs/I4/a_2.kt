package I4

/** Stand-in for Kotlin's CoroutineSingletons (build name I4.a_2). */
enum class a_2 { COROUTINE_SUSPENDED }
