package g6

import android.app.Activity

/** Stand-in for a small callback (build name g6.a_2): kind 0 finishes the activity (back from home). */
class a_2(private val kind: Int, private val captured: Any?) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) (captured as Activity).finish()
        return Unit
    }
}
