package T0

/** Stand-in for a ComposeUiNode setter (build name T0.k): holds the real function (see T0.n_2). */
class k(@JvmField val real: Any)
