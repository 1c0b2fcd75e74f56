package com.danielstone.materialaboutlibrary.items

/** Stand-in for material-about-library's MaterialAboutTitleItem; its builder makes a plain row. */
class MaterialAboutTitleItem {
    /** Its Builder: text, icon, build. */
    class Builder {
        private var text: CharSequence? = null
        private var icon = 0

        fun text(text: CharSequence) = apply { this.text = text }
        fun icon(icon: Int) = apply { this.icon = icon }
        /**
         * In this stub it builds an action row with no subtext or action, where the library builds
         * a MaterialAboutTitleItem.
         */
        fun build() = MaterialAboutActionItem(text, null, icon, null)
    }
}
