package backhandler

import android.view.ViewGroup

/** Stand-in for ComponentActivity's default content layout params (build name backhandler.f_2.a). */
object f_2 {
    @JvmField val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
