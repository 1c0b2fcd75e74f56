package X0

/** Stand-in for a context holder (build name X0.a_2). */
class a_2(val a: Any)
