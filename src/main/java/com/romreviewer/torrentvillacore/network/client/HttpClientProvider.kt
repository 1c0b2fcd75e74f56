package com.romreviewer.torrentvillacore.network.client

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** The HTTP client every source of the legacy search screen fetches its page with. */
object HttpClientProvider {
    /**
     * Built on first use and then reused, so every source shares one connection pool. Both connect
     * and read are limited to 20 seconds.
     */
    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build()
    }

    /** One shared client; the address of the page doesn't change it. */
    @JvmStatic
    fun createClient(context: Context, url: String): OkHttpClient = client
}
