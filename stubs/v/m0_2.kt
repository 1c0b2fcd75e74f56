package v

/** Stand-in for an animation state (build name v.m0_2); no screen here reaches it. */
class m0_2
