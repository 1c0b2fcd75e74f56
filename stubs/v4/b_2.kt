package v4

/** Stand-in for a paint cache (build name v4.b_2). */
class b_2
