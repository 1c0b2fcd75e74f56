package v

/** Stand-in for Compose's FloatSpringSpec (build name v.F_2): damping ratio, stiffness, visibility threshold. */
class F_2(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : E_2
