package O5

/** Stand-in for navigationevent's NavigationEventInfo (build name O5.C_2). */
open class C_2
