package a5

/** Stand-in for Kotlin's class reference (build name a5.d_2): hands on to KClass. */
typealias d_2 = kotlin.reflect.KClass<*>
