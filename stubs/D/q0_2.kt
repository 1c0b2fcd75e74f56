package D

/** Stand-in for Compose's IntrinsicSize (build name D.q0_2). */
typealias q0_2 = androidx.compose.foundation.layout.IntrinsicSize
