package d.f.a.h

/** Stand-in for material-about-library's MaterialAboutActionItem (build name d.f.a.h.a), the row the stand-in list draws. */
class a(val text: CharSequence?, val subText: CharSequence?, val icon: Int, val action: c_2?) {
    /** Its Builder: b = text, a(CharSequence) = subText, a(Int) = icon, a(c_2) = setOnClickAction, a() = build. */
    class b_2 {
        private var text: CharSequence? = null
        private var subText: CharSequence? = null
        private var icon = 0
        private var action: c_2? = null

        fun b(text: CharSequence) = apply { this.text = text }
        fun a(subText: CharSequence) = apply { this.subText = subText }
        fun a(icon: Int) = apply { this.icon = icon }
        fun a(action: c_2) = apply { this.action = action }
        fun a() = a(text, subText, icon, action)
    }
}
