package lanranex.romreviewer.com.model

/** The tag a legacy result row carries: its title and the link it opens. */
data class ResultItemTag(val title: String, val link: String)
