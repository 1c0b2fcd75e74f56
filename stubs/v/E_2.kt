package v

/** Stand-in for Compose's FloatAnimationSpec (build name v.E_2). */
interface E_2
