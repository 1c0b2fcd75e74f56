/*
 * Implements many unrelated callback interfaces in one class by forwarding each call to target,
 * whose required type depends on the method and on the kind chosen by the constructor. Kind 4
 * holds a c6.a_2 that m replaces, q reads and clear removes; kind 16 holds a ConcurrentHashMap
 * cache read by getCached; kind 17 holds a q5.l_2 reader over a UTF-8 stream; kind 22 holds an
 * A5.s_2 pool; kinds 23 and 24 hold FloatSpringSpec values; other kinds built by the Int
 * constructor get an empty Region. Every method casts target to the type it needs, so calling a
 * method meant for another kind throws ClassCastException. Preference, menu, connection and
 * profile-install methods expect a target assigned through the public var.
 */
package app.prefs

import A5.p_2
import H1.g0_2
import U1.k
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Region
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.BaseGmsClient
import e0.L1_2
import j.K_2
import java.io.InputStream
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.internal.closeQuietly
import app.ui.BoolState
import app.ui.ToggleCallback
import o.G0_2
import o.W0_2
import q5.T_2
import q5.o_2
import q5.q_2
import v.r

open class DelegatingHolder(@JvmField val kind: Int, @JvmField var target: Any?) : WebsiteSettings, d6.a_2, e3.b_2, G0_2, MenuPresenter.Callback, MenuBuilder.Callback,
    MenuItemHoverListener, o_2, q_2, t2.d_2, BaseGmsClient.BaseConnectionCallbacks,
    BaseGmsClient.ConnectionProgressReportCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {

    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Only kinds 4, 16 and 22 get a specific target here; any other kind passed to this
     * constructor, including 17, 23 or 24, gets an empty Region.
     */
    constructor(kind: Int) : this(kind, null) {
        target = when (kind) {
            4 -> {
                ThreadLocal<Any>()
                c6.a_2()
            }
            16 -> ConcurrentHashMap<Any, Any>(16)
            22 -> A5.s_2(z5.d_2.INSTANCE)
            else -> Region()
        }
    }

    /**
     * Kind 17 wraps the stream in a q5.l_2 that decodes UTF-8, and i reads characters from it.
     */
    constructor(inputStream: InputStream) : this(17, q5.l_2(inputStream, Charsets.UTF_8))

    /**
     * Builds one FloatSpringSpec for each threshold from r, all sharing start and end.
     */
    constructor(start: Float, end: Float, thresholds: r) : this(23, Array(thresholds.b()) { i ->
        FloatSpringSpec(start, end, thresholds.a(i))
    })

    /**
     * start and end become FloatSpringSpec's damping ratio and stiffness, with 0.01f as the
     * visibility threshold; animationAt returns this one spec for any index.
     */
    constructor(start: Float, end: Float) : this(24, FloatSpringSpec(start, end, 0.01f))

    /**
     * Writes use apply(), so they are queued and return before reaching disk, while reads on the
     * same SharedPreferences already see the new value. The parameter order here is value first,
     * unlike saveString and saveBoolean.
     */
    fun saveInt(value: Int, key: String) {
        (target as SharedPreferences).edit().putInt(key, value).apply()
    }

    fun saveString(key: String, value: String) {
        (target as SharedPreferences).edit().putString(key, value).apply()
    }

    fun saveBoolean(key: String, value: Boolean) {
        (target as SharedPreferences).edit().putBoolean(key, value).apply()
    }

    /**
     * Closing a submenu also closes its root menu, with closeAll false, before the close is
     * forwarded to the o.j_2 target's e callback when e is set.
     */
    override fun onCloseMenu(menu: MenuBuilder, closeAll: Boolean) {
        if (menu is SubMenuBuilder) {
            menu.rootMenu.close(false)
        }
        (target as o.j_2).e?.onCloseMenu(menu, closeAll)
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val presenter = target as o.j_2
        // Opening the presenter's own menu c is not reported; any other menu goes to e, and the
        // result is false when e is null.
        if (menu === presenter.c) return false
        return presenter.e?.onOpenSubMenu(menu) ?: false
    }

    override fun onConnectionSuspended(cause: Int) {
        (target as ConnectionCallbacks).onConnectionSuspended(cause)
    }

    /**
     * Does nothing when no map is stored; otherwise it empties the map and removes it from c6.a_2,
     * so a later q returns null.
     */
    override fun clear() {
        val contextMap = target as c6.a_2
        val map = contextMap.get() as MutableMap<*, *>?
        if (map != null) {
            map.clear()
            contextMap.remove()
        }
    }

    override fun onConnected() {
        (target as ConnectionCallbacks).onConnected()
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        (target as OnConnectionFailedListener).onConnectionFailed(result)
    }

    /**
     * Removes only messages tagged with this menu, which cancels the delayed step posted by
     * onItemHoverEnter for it.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as n.f_2).f.removeCallbacksAndMessages(menu)
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = ActionMenuView::class.java.getDeclaredField("mOnMenuItemClickListener").apply { isAccessible = true }.get(target)
        if (listener != null) {
            val toolbar = (listener as W0_2).a
            val handled = if (toolbar.G.a(item)) {
                true
            } else {
                val callback = toolbar.I
                if (callback != null) (callback as K_2).a.b.onMenuItemSelected(0, item) else false
            }
            if (handled) return true
        }
        return false
    }

    /**
     * Builds a d3.e_2 from the Context stored in the a field of the X0.a_2 target.
     */
    override fun get(): Any {
        val context = (target as X0.a_2).a as Context
        return d3.e_2(context, U1.s_2(25), U1.s_2(24))
    }

    override fun h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun i(buffer: CharArray, offset: Int, length: Int): Int {
        return (target as q5.l_2).a(buffer, offset, length)
    }

    /**
     * Maps a profile-install result code to its name and logs it. Codes without a name, such as 9,
     * log an empty message. Whatever was logged, the code is then passed to the receiver's
     * setResultCode.
     */
    override fun j(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only the failure codes carry a throwable
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onReportServiceBinding(result: ConnectionResult) {
        val client = target as BaseGmsClient
        // A result whose errorCode is zero goes straight to client.getRemoteService, and the
        // callback onConnectionFailedListener is skipped.
        if (result.errorCode == 0) {
            client.getRemoteService(null, client.getScopes())
            return
        }
        client.onConnectionFailedListener?.onConnectionFailed(result)
    }

    override fun l(value: Char) {
        g5.s_2.k(target as g5.a_2, value.code)
    }

    /**
     * Stores a HashMap copy, so later changes to the caller's map are not seen through q.
     */
    override fun m(contextMap: Map<String, String>) {
        (target as c6.a_2).set(HashMap(contextMap))
    }

    override fun n(state: Int) {}

    /**
     * Writes text in double quotes. Each character whose code has a non-null entry in T_2.a is
     * replaced by that entry, and the runs between such characters are copied unchanged.
     * Characters whose code is at or above the table size are never replaced. For example, if only
     * 'X' has an entry, "abXcd" is written as a quote, "ab", the entry for 'X', "cd" and a closing
     * quote.
     */
    override fun o(text: String) {
        val builder = target as g5.a_2
        g5.s_2.k(builder, '"'.code)
        var start = 0
        for (index in 0 until text.length) {
            val ch = text[index]
            val escapes = T_2.a
            if (ch.code < escapes.size && escapes[ch.code] != null) {
                // Flush the plain run, then write the escape sequence
                g5.s_2.l(builder, text, start, index)
                val escape = escapes[ch.code]!!
                g5.s_2.l(builder, escape, 0, escape.length)
                start = index + 1
            }
        }
        // Flushes the tail after the last replaced character, or the whole text when nothing was
        // replaced.
        g5.s_2.l(builder, text, start, text.length)
        g5.s_2.k(builder, '"'.code)
    }

    /**
     * Forwards to the view's private mMenuBuilderCallback when it is set; a null field makes the
     * call a no-op.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        (ActionMenuView::class.java.getDeclaredField("mMenuBuilderCallback").apply { isAccessible = true }.get(target) as MenuBuilder.Callback?)?.onMenuModeChange(menu)
    }

    /**
     * Returns a copy, so callers cannot change the stored map through it. The result is null when
     * nothing was set or after clear.
     */
    override fun q(): Map<String, String>? {
        val map = (target as c6.a_2).get() as Map<String, String>?
        return map?.let { HashMap(it) }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message on the handler, not just this
     * menu's.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val popup = target as n.f_2
        val handler = popup.f
        handler.removeCallbacksAndMessages(null)
        val infos = popup.h
        var index = -1
        // Finds the n.e_2 entry in h whose b is this exact menu; a menu not found leaves nothing
        // scheduled.
        for (i in 0 until infos.size) {
            if (menu === (infos[i] as n.e_2).b) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        val nextIndex = index + 1
        // next is null when menu is the last entry in h, and the posted g0_2 still runs with null.
        val next = if (nextIndex < infos.size) infos[nextIndex] as n.e_2 else null
        // The step runs 200 ms later and is tagged with menu, so onItemHoverEnter or onItemHoverExit
        // for that menu cancels it before it fires.
        handler.postAtTime(g0_2(this, next, item, menu, 7), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun s(position: Int) {}

    override fun t(text: String) {
        g5.s_2.l(target as g5.a_2, text, 0, text.length)
    }

    override fun u(position: Int, offset: Float) {}

    /**
     * Closes every connection in pool.d whose o collection is empty. Under the connection's lock
     * it is removed from d and its i flag is set to true. Its socket is closed only after the lock
     * is released, so the close runs outside synchronized.
     */
    fun closeIdleConnections() {
        val pool = target as A5.s_2
        val iterator = pool.d.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as p_2
            val socketToClose: Socket? = synchronized(connection) {
                if (connection.o.isEmpty()) {
                    iterator.remove()
                    connection.i = true
                    connection.c!!
                } else {
                    null
                }
            }
            if (socketToClose != null) {
                socketToClose.closeQuietly()
            }
        }
        // pool.b.a() runs only when d ends up empty, whether or not this pass removed anything.
        if (pool.d.isEmpty()) {
            pool.b.a()
        }
    }

    /**
     * Two-level lookup: descriptor selects an inner map in the ConcurrentHashMap, and key selects
     * the value from it. The result is null when either level is missing.
     */
    fun getCached(descriptor: SerialDescriptor, key: U1.s_2): Any? {
        val map = (target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        return map?.get(key)
    }

    /**
     * Writes the decimal digits unquoted through t; for example, -42 is written as -42.
     */
    override fun writeLong(value: Long) {
        t(value.toString())
    }

    /**
     * Kind 23 indexes the array and throws past thresholds.b() - 1. Kind 24 ignores index. Any
     * other kind expects target itself to be a FloatAnimationSpec.
     */
    fun animationAt(index: Int): FloatAnimationSpec =
        when (kind) {
            23 -> (target as Array<FloatSpringSpec>)[index]
            24 -> target as FloatSpringSpec
            else -> target as FloatAnimationSpec
        }

    fun loadState(): L1_2 {
        val emoji = k.a()
        // A c() value of 1 returns an already-true state; otherwise a false state is returned and
        // ToggleCallback updates it later.
        if (emoji.c() == 1) {
            return BoolState(true)
        }
        // Not loaded yet: expose a state that the init callback updates
        val state = e0.E_2.m(false)
        // ToggleCallback receives both the returned state and this holder.
        emoji.h(ToggleCallback(state, this))
        return state
    }
}
