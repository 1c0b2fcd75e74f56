package com.google.android.gms.internal.measurement

/** Stand-in for Google Analytics measurement's internal flag holder (build name M_2); read, unused. */
object M_2 {
    @JvmField val zza: Boolean = false
}
