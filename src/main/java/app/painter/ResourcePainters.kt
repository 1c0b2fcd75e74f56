/*
 * Composables for theme-resolved icons and menu popups. The icon path resolves a theme attribute
 * to a drawable id, then paints it at the standard icon size with an optional tint. Menu popups
 * are positioned from an anchor and send dismissal to the shared PopupState. The action effect
 * binds a PopupAction to that state and passes it to ContextEffect.
 */
package app.painter

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import layout.MenuContainer
import menu.DefaultMenuStyle
import menu.MenuAnchor
import popup.PopupAction
import popup.PopupContent
import popup.PopupState
import ui.ContextEffect
import ui.Dimens
import ui.PositionCalculator

/**
 * 菜单弹窗共用的弹窗属性
 */
val MenuPopupProperties = PopupProperties(focusable = true)

/**
 * 将 [action] 与 [state] 绑定为事件回调；仅在 API 28 及以上时传入 Context
 */
@Composable
fun PopupActionEffect(state: PopupState, action: PopupAction) {
    // Below API 28 the context is null, so action.handle receives null there.
    val context = if (Build.VERSION.SDK_INT >= 28) LocalContext.current else null
    // Keeps one lambda instance across recompositions until action, state or context changes.
    val onEvent = remember(action, state, context) {
        { value: Any? -> action.handle(value, context, state) }
    }
    ContextEffect(onEvent = onEvent)
}

/**
 * ResourcePainter 将主题属性 [painterResId] 解析为 drawable 资源并绘制；
 * 属性未指向资源时不绘制任何内容。[color] 为 Unspecified 时不着色。
 */
@Composable
fun ResourcePainter(
    painterResId: Int,
    color: Color,
) {
    val context = LocalContext.current
    // 从主题属性解析出实际的 drawable 资源 id
    val id = remember(context, painterResId) {
        // Index 0 refers to the single requested attribute; -1 is returned when it does not point
        // to a resource.
        context.obtainStyledAttributes(intArrayOf(painterResId)).getResourceId(0, -1)
    }
    // Returns before painterResource, so an unresolved attribute composes nothing.
    if (id == -1) return

    val painter = painterResource(id)

    val colorFilter = remember(color) {
        // A null filter leaves the drawable's own colors untouched.
        if (color == Color.Unspecified) null else ColorFilter.tint(color)
    }

    Box(
        Modifier.size(Dimens.iconSize)
            .paint(painter, contentScale = ContentScale.Fit, colorFilter = colorFilter)
    )
}

/**
 * 以 [anchor] 定位的菜单弹窗，关闭请求交给 [state] 处理
 */
@Composable
fun MenuPopup(state: PopupState, anchor: MenuAnchor, onUpdate: () -> Unit) {
    val positionProvider = remember(anchor) {
        // Rebuilt only when the anchor changes; each position calculation asks the anchor to
        // update, passing onUpdate.
        AnchorPositionProvider(PositionCalculator { anchor.update(onUpdate) })
    }
    // Remembered per state so the Popup receives a stable dismiss callback.
    val onDismissRequest = remember(state) {
        { state.dismiss() }
    }
    Popup(positionProvider, onDismissRequest, MenuPopupProperties) {
        PopupContent(anchor, state)
    }
}

/**
 * 使用默认菜单样式包裹 [content]
 */
@Composable
fun MenuBox(modifier: Modifier, content: @Composable () -> Unit) {
    MenuContainer(modifier, DefaultMenuStyle, content)
}
