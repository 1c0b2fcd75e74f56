package j

import android.view.Window

/** Stand-in for the action bar's menu callback (build name j.K_2): a.b is the window callback. */
class K_2(val a: Bar) {
    class Bar(val b: Window.Callback)
}
