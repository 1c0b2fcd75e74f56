package d.f.a.i

/** Stand-in for material-about-library's MaterialAboutCard (build name d.f.a.i.a). */
class a(val title: CharSequence?, val items: List<d.f.a.h.a>) {
    /** Its Builder: a(CharSequence) = title, a(item) = addItem, a() = build. */
    class b_2 {
        private var title: CharSequence? = null
        private val items = ArrayList<d.f.a.h.a>()

        fun a(title: CharSequence) = apply { this.title = title }
        fun a(item: d.f.a.h.a) = apply { items += item }
        fun a() = a(title, items.toList())
    }
}
