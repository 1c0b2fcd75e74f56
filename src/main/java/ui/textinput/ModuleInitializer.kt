/*
 * One function class whose integer kind picks one of many unrelated callbacks, so each call site
 * builds ModuleInitializer(n) and passes it wherever a one-argument function is expected. Several
 * kinds only cast their argument and return Unit. Others convert between a packed z0.f_2 offset
 * and AnimationVector2D, fill a p5.i_2 builder with a polymorphic serializer module, execute an
 * SQL statement, set timed values on a v.P_2, or report night mode. Kinds 8 to 12 are the
 * String-to-serializer functions that kind 7 hands to h. A kind with no branch of its own always
 * throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.textinput

import actions.Action
import actions.NoAction
import actions.OpenAction
import actions.ShareAction

import android.content.res.Configuration
import android.content.res.Resources

import app.cash.sqldelight.driver.android.AndroidStatement

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FastOutSlowInEasing

import blocks.Block
import blocks.HeadingBlock
import blocks.ImageBlock
import blocks.ListBlock
import blocks.QuoteBlock
import blocks.TableBlock
import blocks.TextBlock

import content.AscendingSort
import content.BooleanValue
import content.CachedSource
import content.ColumnLayout
import content.CustomSort
import content.DescendingSort
import content.Filter
import content.GridLayout
import content.Layout
import content.LinkTarget
import content.ListLayout
import content.LocalSource
import content.NullValue
import content.NumberValue
import content.PageTarget
import content.RangeFilter
import content.RemoteSource
import content.Sort
import content.Source
import content.StringValue
import content.Target
import content.TagFilter
import content.TextFilter
import content.Value

import kotlin.reflect.KClass

import org.koin.ext.getFullName

import rules.AlwaysCondition
import rules.AndCondition
import rules.ClearEffect
import rules.Condition
import rules.Effect
import rules.EqualsCondition
import rules.HideEffect
import rules.NoEffect
import rules.NotCondition
import rules.OrCondition
import rules.SetEffect
import rules.ShowEffect

import widgets.ButtonWidget
import widgets.CardWidget
import widgets.ChartWidget
import widgets.ChipWidget
import widgets.DividerWidget
import widgets.EmptyWidget
import widgets.GridWidget
import widgets.IconWidget
import widgets.ImageWidget
import widgets.LabelWidget
import widgets.ListWidget
import widgets.ProgressWidget
import widgets.RowWidget
import widgets.SpacerWidget
import widgets.TextWidget
import widgets.Widget

/**
 * kind is fixed at construction and checked on every invoke; the result is Any? because branches
 * return Unit, Boolean, a String, a serializer, an AnimationVector2D, a z0.f_2 or whatever
 * execute() returns.
 */
class ModuleInitializer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Kinds 0, 1, 2, 6, 17, 20 and 25 to 27 only cast value and return Unit, so they act
            // as no-op callbacks that still throw on a null or wrong-typed argument.
            0 -> {
                value as Long
                Unit
            }
            1 -> {
                value as List<*>
                Unit
            }
            2 -> {
                value as j1.n_2
                Unit
            }
            // Returns the class's full name through Koin's getFullName extension.
            3 -> (value as KClass<*>).getFullName()
            4 -> {
                val offset = value as z0.f_2
                // x sits in the high 32 bits and y in the low 32 bits, each as raw float bits.
                val packed = offset.a
                // Both halves NaN means the offset is unspecified
                if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    AnimationVector2D(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((offset.a and 0xffffffffL).toInt())
                    )
                } else {
                    // An unspecified offset maps to W.c0_2.a instead of a vector.
                    W.c0_2.a
                }
            }
            5 -> {
                val vector = value as AnimationVector2D
                val x = vector.v1
                val y = vector.v2
                // Pack both floats into one long, x in the high half
                z0.f_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            }
            6 -> {
                value as j1.J_2
                Unit
            }
            7 -> {
                // Sets three flags on the builder, assembles ten polymorphic hierarchies into one
                // F2.e_2, and stores the result in builder.l before returning Unit.
                val builder = value as p5.i_2
                builder.c = true
                builder.d = true
                builder.i = true
                val serializersModule = F2.e_2()
                // Every hierarchy follows the same steps on its own C0.b_2: G for each subclass
                // with its serializer, optionally h with a String-to-serializer function, then g
                // into the shared serializersModule.
                val blockTypes = C0.b_2(Block::class)
                blockTypes.G(HeadingBlock::class, HeadingBlock.serializer())
                blockTypes.G(TextBlock::class, TextBlock.serializer())
                blockTypes.G(ImageBlock::class, ImageBlock.serializer())
                blockTypes.G(ListBlock::class, ListBlock.serializer())
                blockTypes.G(TableBlock::class, TableBlock.serializer())
                blockTypes.G(QuoteBlock::class, QuoteBlock.serializer())
                // ModuleInitializer(8) ignores the String it gets and returns
                // TextBlock.serializer(); kinds 9 to 12 do the same for Action, Widget, Condition
                // and Effect.
                blockTypes.h(ModuleInitializer(8))
                blockTypes.g(serializersModule)
                val actionTypes = C0.b_2(Action::class)
                actionTypes.G(OpenAction::class, OpenAction.serializer())
                actionTypes.G(ShareAction::class, ShareAction.serializer())
                actionTypes.h(ModuleInitializer(9))
                actionTypes.g(serializersModule)
                val widgetTypes = C0.b_2(Widget::class)
                widgetTypes.G(ButtonWidget::class, ButtonWidget.serializer())
                widgetTypes.G(CardWidget::class, CardWidget.serializer())
                widgetTypes.G(ChartWidget::class, ChartWidget.serializer())
                widgetTypes.G(ChipWidget::class, ChipWidget.serializer())
                widgetTypes.G(DividerWidget::class, DividerWidget.serializer())
                widgetTypes.G(GridWidget::class, GridWidget.serializer())
                widgetTypes.G(IconWidget::class, IconWidget.serializer())
                widgetTypes.G(ImageWidget::class, ImageWidget.serializer())
                widgetTypes.G(LabelWidget::class, LabelWidget.serializer())
                widgetTypes.G(ListWidget::class, ListWidget.serializer())
                widgetTypes.G(ProgressWidget::class, ProgressWidget.serializer())
                widgetTypes.G(RowWidget::class, RowWidget.serializer())
                widgetTypes.G(SpacerWidget::class, SpacerWidget.serializer())
                widgetTypes.G(TextWidget::class, TextWidget.serializer())
                widgetTypes.h(ModuleInitializer(10))
                widgetTypes.g(serializersModule)
                val conditionTypes = C0.b_2(Condition::class)
                conditionTypes.G(AndCondition::class, AndCondition.serializer())
                conditionTypes.G(OrCondition::class, OrCondition.serializer())
                conditionTypes.G(NotCondition::class, NotCondition.serializer())
                conditionTypes.G(EqualsCondition::class, EqualsCondition.serializer())
                conditionTypes.h(ModuleInitializer(11))
                conditionTypes.g(serializersModule)
                val effectTypes = C0.b_2(Effect::class)
                effectTypes.G(ShowEffect::class, ShowEffect.serializer())
                effectTypes.G(HideEffect::class, HideEffect.serializer())
                effectTypes.G(SetEffect::class, SetEffect.serializer())
                effectTypes.G(ClearEffect::class, ClearEffect.serializer())
                effectTypes.h(ModuleInitializer(12))
                effectTypes.g(serializersModule)
                val sourceTypes = C0.b_2(Source::class)
                sourceTypes.G(LocalSource::class, LocalSource.serializer())
                sourceTypes.G(RemoteSource::class, RemoteSource.serializer())
                sourceTypes.G(CachedSource::class, CachedSource.serializer())
                // Source and the hierarchies after it pass no function to h, unlike the five
                // above.
                sourceTypes.g(serializersModule)
                val filterTypes = C0.b_2(Filter::class)
                filterTypes.G(TextFilter::class, TextFilter.serializer())
                filterTypes.G(RangeFilter::class, RangeFilter.serializer())
                filterTypes.G(TagFilter::class, TagFilter.serializer())
                filterTypes.g(serializersModule)
                val sortTypes = C0.b_2(Sort::class)
                sortTypes.G(AscendingSort::class, AscendingSort.serializer())
                sortTypes.G(DescendingSort::class, DescendingSort.serializer())
                sortTypes.G(CustomSort::class, CustomSort.serializer())
                sortTypes.g(serializersModule)
                val layoutTypes = C0.b_2(Layout::class)
                layoutTypes.G(ColumnLayout::class, ColumnLayout.serializer())
                layoutTypes.G(GridLayout::class, GridLayout.serializer())
                layoutTypes.G(ListLayout::class, ListLayout.serializer())
                layoutTypes.g(serializersModule)
                val valueTypes = C0.b_2(Value::class)
                valueTypes.G(StringValue::class, StringValue.serializer())
                valueTypes.G(NumberValue::class, NumberValue.serializer())
                valueTypes.G(BooleanValue::class, BooleanValue.serializer())
                valueTypes.G(NullValue::class, NullValue.serializer())
                valueTypes.g(serializersModule)
                val targetTypes = C0.b_2(Target::class)
                targetTypes.G(PageTarget::class, PageTarget.serializer())
                targetTypes.G(LinkTarget::class, LinkTarget.serializer())
                targetTypes.g(serializersModule)
                // Built only after all ten g calls have run, from the five fields of
                // serializersModule plus false.
                builder.l = t5.d_2(
                    serializersModule.a,
                    serializersModule.b,
                    serializersModule.c,
                    serializersModule.d,
                    serializersModule.e,
                    false
                )
                Unit
            }
            // The cast only checks the type; the String's content never changes which serializer
            // comes back.
            8 -> { value as String; TextBlock.serializer() }
            9 -> { value as String; NoAction.serializer() }
            10 -> { value as String; EmptyWidget.serializer() }
            11 -> { value as String; AlwaysCondition.serializer() }
            12 -> { value as String; NoEffect.serializer() }
            // Runs the statement and returns whatever execute() returns.
            13 -> (value as AndroidStatement).execute()
            14 -> {
                val scope = value as T0.f0_2
                // The high 32 bits of the packed long from l() become the width; for example, l()
                // = (300 shl 32) or 50 gives 300.0f.
                val width = (scope.b().l() shr 32).toInt().toFloat()
                // c gets the width under b0.w_2.b first, then 0.0f under b0.w_2.a.
                scope.c(b0.w_2.b, width)
                scope.c(b0.w_2.a, 0.0f)
                Unit
            }
            15 -> {
                b1.T_2.f(value as b1.W_2, 0)
                Unit
            }
            16 -> {
                b1.T_2.i(value as b1.W_2)
                Unit
            }
            17 -> {
                value as b1.W_2
                Unit
            }
            18 -> {
                // Sets a to 6000 and pairs each of 90, 180, 270 and 360 with two times: each value
                // first appears at 300, 1800, 3300 or 4800 and again 1200 later, so the times rise
                // steadily up to 6000.
                val keyframes = value as v.P_2
                keyframes.a = 6000
                val quarter = 90.0f
                val entry = keyframes.a(quarter, 300)
                // Only the entry at 300 gets FastOutSlowInEasing set on b; the other a calls
                // discard their result.
                entry.b = FastOutSlowInEasing
                keyframes.a(quarter, 1500)
                val half = 180.0f
                keyframes.a(half, 1800)
                keyframes.a(half, 3000)
                val threeQuarters = 270.0f
                keyframes.a(threeQuarters, 3300)
                keyframes.a(threeQuarters, 4500)
                val full = 360.0f
                keyframes.a(full, 4800)
                keyframes.a(full, 6000)
                Unit
            }
            19 -> {
                (value as b1.W_2).a(b1.N_2.l, true)
                Unit
            }
            20 -> {
                value as R0.m0_2
                Unit
            }
            // Returns true exactly when value is null.
            21 -> value == null
            22 -> {
                val resources = value as Resources
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
            25 -> {
                value as b1.W_2
                Unit
            }
            26 -> {
                value as b1.W_2
                Unit
            }
            27 -> {
                value as b1.W_2
                Unit
            }
            else -> {
                // The node can never be a ParentSemanticsNode here
                val node = value as T0.C1_2?
                if (node == null) {
                    // Every kind without its own branch throws: null gives this
                    // NullPointerException, a non-null T0.C1_2 reaches the ClassCastException
                    // below, and any other type fails the cast above with a ClassCastException.
                    throw NullPointerException(
                        "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"
                    )
                }
                throw ClassCastException()
            }
        }
}
