package v

/** Stand-in for an animation entry (build name v.I_2). */
class I_2
