package d.f.a.h

/** Stand-in for material-about-library's MaterialAboutItemOnClickAction (build name d.f.a.h.c). */
fun interface c_2 {
    fun onClick()
}
