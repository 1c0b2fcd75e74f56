package O0

/** Stand-in for Compose's VelocityTracker (build name O0.g_2); no screen here reaches it. */
class g_2
