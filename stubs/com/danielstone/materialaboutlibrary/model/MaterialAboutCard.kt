package com.danielstone.materialaboutlibrary.model

import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem

/** Stand-in for material-about-library's MaterialAboutCard. */
class MaterialAboutCard(val title: CharSequence?, val items: List<MaterialAboutActionItem>) {
    /** Its Builder: title, addItem, build. */
    class Builder {
        private var title: CharSequence? = null
        private val items = ArrayList<MaterialAboutActionItem>()

        fun title(title: CharSequence) = apply { this.title = title }
        fun addItem(item: MaterialAboutActionItem) = apply { items += item }
        fun build() = MaterialAboutCard(title, items.toList())
    }
}
