package U1

import androidx.emoji2.text.EmojiCompat

/**
 * Stand-in for emoji2's EmojiCompat under its build name U1.k, handing on to the real one:
 * a() the instance, d() whether it is configured, c() its load state, h() registers a callback.
 */
class k private constructor(private val compat: EmojiCompat) {
    fun c(): Int = compat.loadState

    fun h(callback: h_2) {
        compat.registerInitCallback(object : EmojiCompat.InitCallback() {
            override fun onInitialized() = callback.b()

            override fun onFailed(throwable: Throwable?) = callback.a()
        })
    }

    companion object {
        @JvmStatic
        fun a(): k = k(EmojiCompat.get())

        @JvmStatic
        fun d(): Boolean = EmojiCompat.isConfigured()
    }
}
