package E1

import android.app.Activity

/** Stand-in for core-splashscreen's Android 12 SplashScreen impl (build name E1.d_2). */
class d_2(activity: Activity) : A.b_2(4, activity)
