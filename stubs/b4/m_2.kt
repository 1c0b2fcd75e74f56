package b4

/** Stand-in for an opacity resolver (build name b4.m_2.i): full opacity. */
object m_2 {
    @JvmStatic fun i(value: N_2, state: a4.e_2): Float = 1f
}
