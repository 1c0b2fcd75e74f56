package c

/** Stand-in for SystemBarStyle's companion (build name c.L_2): only read. */
class L_2
