package b4

/** Stand-in for an opacity animation (build name b4.N_2). */
class N_2
