package F

/** Stand-in for the span-style font applier's holder (build name F.h_2): b the paragraph intrinsics; no screen here reaches it. */
class h_2(@JvmField val b: Any?)
