package k2

/** Stand-in for a predictive-back animation block (build name k2.z_2); no screen here reaches it. */
class z_2(val progress: Float, val state: Any?, val entry: Any?, val continuation: Any?)
