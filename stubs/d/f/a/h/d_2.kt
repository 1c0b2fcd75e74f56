package d.f.a.h

/** Stand-in for material-about-library's MaterialAboutTitleItem (build name d.f.a.h.d); its builder makes a plain row. */
class d_2 {
    /** Its Builder: a(CharSequence) = text, a(Int) = icon, a() = build. */
    class b_2 {
        private var text: CharSequence? = null
        private var icon = 0

        fun a(text: CharSequence) = apply { this.text = text }
        fun a(icon: Int) = apply { this.icon = icon }
        fun a() = a(text, null, icon, null)
    }
}
