package d3

import android.content.Context

/** Stand-in for a context-bound factory (build name d3.e_2), built with two keys. */
class e_2(val context: Context, val first: U1.s_2, val second: U1.s_2)
