package T0

/** Stand-in for a ComposeUiNode setter (build name T0.l_2): holds the real function (see T0.n_2). */
class l_2(@JvmField val real: Any)
