package C0

/** Stand-in for Compose's DrawStyle (build name C0.h_2). */
abstract class h_2
