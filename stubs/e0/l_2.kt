package e0

/** Stand-in for Compose's RecomposeScopeImpl (build name e0.l_2). */
class l_2
