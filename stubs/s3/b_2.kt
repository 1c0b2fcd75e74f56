package s3

/** Stand-in for a play-services connection result (build name s3.b_2): b is its status code. */
class b_2(val b: Int)
