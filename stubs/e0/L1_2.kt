package e0

import androidx.compose.runtime.State

/** Stand-in for Compose's State (build name e0.L1_2). */
interface L1_2 : State<Any?>
