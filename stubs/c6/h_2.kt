package c6

/** Stand-in for SLF4J's marker type (build name c6.h_2), which app.logging keeps on its events. */
interface h_2 : org.slf4j.Marker
