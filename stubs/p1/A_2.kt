package p1

/** Stand-in for Compose's TextDecoration (build name p1.A_2). */
class A_2
