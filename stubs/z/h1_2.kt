package z

/** Stand-in for a scroll scope (build name z.h1_2): a its ScrollingLogic. */
class h1_2(@JvmField val a: k1_2)
