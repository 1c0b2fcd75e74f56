package T0

/** Stand-in for a ComposeUiNode setter (build name T0.h_2): holds the real function (see T0.n_2). */
class h_2(@JvmField val real: Any)
