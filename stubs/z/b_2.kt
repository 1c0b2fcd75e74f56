package z

/** Stand-in for a scroll-interaction holder (build name z.b_2): a its source. */
class b_2(@JvmField val a: Source) {
    class Source {
        fun l(interaction: h_2) {}
    }
}
