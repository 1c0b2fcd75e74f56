package U1

/** Stand-in for emoji2's EmojiCompat.InitCallback (build name U1.h_2): a() failed, b() initialized. */
abstract class h_2 {
    abstract fun a()

    abstract fun b()
}
