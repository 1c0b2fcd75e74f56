package com.danielstone.materialaboutlibrary.model

/** Stand-in for material-about-library's MaterialAboutList. */
class MaterialAboutList(vararg val cards: MaterialAboutCard)
