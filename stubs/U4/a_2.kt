package U4

/** Stand-in for Kotlin's read-only collection marker (build name U4.a_2): KMappedMarker. */
interface a_2 : kotlin.jvm.internal.markers.KMappedMarker
