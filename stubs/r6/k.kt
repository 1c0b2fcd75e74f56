package r6

/** Stand-in for a view model (build name r6.k); see r6.c_2. */
class k
