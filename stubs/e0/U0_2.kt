package e0

/** Stand-in for Compose's Recomposer.State (build name e0.U0_2). */
enum class U0_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
