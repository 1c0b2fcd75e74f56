package z0

/**
 * Stand-in for the library base class (build name z0.d_2) that the app.filter singletons extend:
 * it keeps the number they are built with. Nothing in the app reads them.
 */
open class d_2(@JvmField val arity: Int)
