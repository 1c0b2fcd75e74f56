package p5

/** Stand-in for kotlinx.serialization's JsonBuilder (build name p5.i_2): the flags c, d and i, and l the serializers module. */
class i_2 {
    @JvmField var c = false
    @JvmField var d = false
    @JvmField var i = false
    @JvmField var l: t5.d_2? = null
}
