package d.f.a.i

/** Stand-in for material-about-library's MaterialAboutList (build name d.f.a.i.b). */
class b_2(vararg val cards: a)
