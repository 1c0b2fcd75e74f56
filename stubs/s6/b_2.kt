package s6

import lanranex.romreviewer.com.domain.search.model.SearchSite

/** Stand-in for a site's result group (build name s6.b_2): a the site, b its results. */
class b_2(@JvmField val a: SearchSite, @JvmField val b: List<Any?>)
