package p0

/** Stand-in for a saveable state holder (build name p0.c_2); no screen here reaches it. */
class c_2
