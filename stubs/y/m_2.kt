package y

/** Stand-in for a press state (build name y.m_2). */
open class m_2
