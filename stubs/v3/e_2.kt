package v3

/** Stand-in for a play-services client (build name v3.e_2): its failure listener and the calls made on it. */
open class e_2 {
    var p: c_2? = null

    fun l(first: Any?, second: Any?) {}

    fun s(): Any? = null
}
