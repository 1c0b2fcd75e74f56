package com.romreviewer.torrentvillacore.search.model

/** One result row: its title and the link it opens. */
data class SearchItemTag(val title: String, val link: String)
