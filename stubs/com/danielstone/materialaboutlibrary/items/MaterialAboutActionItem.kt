package com.danielstone.materialaboutlibrary.items

/** Stand-in for material-about-library's MaterialAboutActionItem, the row the stand-in list draws. */
class MaterialAboutActionItem(val text: CharSequence?, val subText: CharSequence?, val icon: Int, val onClickAction: MaterialAboutItemOnClickAction?) {
    /** Its Builder: text, subText, icon, setOnClickAction, build. */
    class Builder {
        private var text: CharSequence? = null
        private var subText: CharSequence? = null
        private var icon = 0
        private var onClickAction: MaterialAboutItemOnClickAction? = null

        fun text(text: CharSequence) = apply { this.text = text }
        fun subText(subText: CharSequence) = apply { this.subText = subText }
        fun icon(icon: Int) = apply { this.icon = icon }
        fun setOnClickAction(onClickAction: MaterialAboutItemOnClickAction) = apply { this.onClickAction = onClickAction }
        fun build() = MaterialAboutActionItem(text, subText, icon, onClickAction)
    }
}
