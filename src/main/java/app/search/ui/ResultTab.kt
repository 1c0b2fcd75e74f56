package app.search.ui

import lanranex.romreviewer.com.domain.search.SiteState

/** One tab of the results screen: a site and its search state (the aggregator's SiteState). */
typealias ResultTab = SiteState
