package widgets

import kotlinx.serialization.Serializable

/**
 * Stand-in for the JSON content types under the invented package `widgets` (Widget and their
 * kinds) that ui.textinput.ModuleInitializer kind 7 registers: only serializer() is called.
 */
interface Widget

@Serializable object ButtonWidget : Widget
@Serializable object CardWidget : Widget
@Serializable object ChartWidget : Widget
@Serializable object ChipWidget : Widget
@Serializable object DividerWidget : Widget
@Serializable object EmptyWidget : Widget
@Serializable object GridWidget : Widget
@Serializable object IconWidget : Widget
@Serializable object ImageWidget : Widget
@Serializable object LabelWidget : Widget
@Serializable object ListWidget : Widget
@Serializable object ProgressWidget : Widget
@Serializable object RowWidget : Widget
@Serializable object SpacerWidget : Widget
@Serializable object TextWidget : Widget
