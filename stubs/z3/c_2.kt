package z3

import android.os.Build

/** Stand-in for a platform-version check (build name z3.c_2): b is API 26 or later. */
object c_2 {
    @JvmStatic fun b(): Boolean = Build.VERSION.SDK_INT >= 26
}
