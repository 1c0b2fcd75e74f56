package y

/** Stand-in for a pressed-at state (build name y.l_2): a the packed position. */
class l_2(@JvmField val a: Long) : m_2()
