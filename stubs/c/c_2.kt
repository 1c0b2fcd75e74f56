package c

/** Stand-in for androidx.activity's BackEventCompat (build name c.c_2). */
class c_2
