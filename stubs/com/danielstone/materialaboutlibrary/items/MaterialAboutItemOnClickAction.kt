package com.danielstone.materialaboutlibrary.items

/** Stand-in for material-about-library's MaterialAboutItemOnClickAction. */
fun interface MaterialAboutItemOnClickAction {
    fun onClick()
}
