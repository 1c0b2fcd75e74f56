/*
 * Acts as a one-argument function whose kind picks the work. Kind 0 updates a
 * BackProgressHandler's enabled state and then builds a HandlerRegistration. Kind 1 applies
 * edge-to-edge bar styles to a MainActivity. Any other kind percent-encodes one byte into a
 * StringBuilder. backEnabled and captured mean different things in each kind.
 */
package backhandler

import L.L_2

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

import e0.Q_2


import lanranex.romreviewer.com.app.MainActivity

class BackEffectCallback(
    val backEnabled: Boolean,
    val kind: Int,
    val captured: Any?
) : (Any?) -> Any? {
    /**
     * Fixes kind at 1, so isDark lands in backEnabled and picks dark bars.
     */
    constructor(isDark: Boolean, activity: MainActivity) : this(isDark, 1, activity)

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val handler = captured as BackProgressHandler
                val target = input as c2.h_2
                handler.updateEnabled(backEnabled)
                HandlerRegistration(target, handler, 1)
            }
            1 -> {
                val activity = captured as MainActivity
                input as Q_2
                // Both bars get the same style; backEnabled chooses dark or light bars.
                val statusBarStyle = if (backEnabled) {
                    SystemBarStyle.dark(0)
                } else {
                    SystemBarStyle.light(0, 0)
                }
                val navigationBarStyle = if (backEnabled) {
                    SystemBarStyle.dark(0)
                } else {
                    SystemBarStyle.light(0, 0)
                }
                activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
                L_2(1)
            }
            else -> {
                val byte = input as Byte
                val out = captured as StringBuilder
                // With backEnabled set, a space becomes '+'. Otherwise a percent sign and two
                // uppercase hex digits are appended, e.g. byte 0x2F gives "%2F".
                if (backEnabled && byte == ' '.code.toByte()) out.append('+') else out.append("%%%02X".format(byte))
            }
        }
    }
}
