package com.romreviewer.torrentvillacore.search

import android.view.View

/** How a source answers: its page when it has result rows, else whether the request failed. */
interface SearchCallback {
    /**
     * True when the request failed or the address was invalid. False when the page arrived but had
     * no rows.
     */
    fun onError(isInternetError: Boolean)
    fun onSuccess(pageHtml: String)
}

/** A tap on a result row; the row view carries the row's tag. */
fun interface ItemClickListener {
    fun onClick(v: View)
}

/** A tap on a Kat result row, with its link and title. */
interface KatLinkListener {
    fun onLinkSelected(link: String, title: String)
}
