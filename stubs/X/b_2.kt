package X

/** Stand-in for Compose's Icons.Filled (build name X.b_2): only its instance is read. */
object b_2
