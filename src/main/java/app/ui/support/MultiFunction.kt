/*
 * Runs one of many small four-argument operations chosen by kind, each reading only the arguments
 * it needs. Hard casts throw ClassCastException on a wrong argument type. The soft-cast cases fall
 * back to Missing or 0 instead. Frame-based layer values are divided by the composition's rate.
 * The interpolation cases blend numbers from two lists by an eased progress.
 */
package app.ui.support

import android.content.Context
import app.core.Flags
import app.core.Flow
import app.core.Missing
import app.core.Producer
import app.core.Registry
import app.core.Scope
import app.core.Timing
import app.core.lerp
import app.layers.GroupLayer
import app.layers.Layer
import app.layers.Named
import app.layers.Source
import app.model.ContentPanel
import app.model.ExtendedPanel
import app.model.KeyframeList
import app.model.RemapItem
import kotlin.coroutines.CoroutineContext

// One class for many small four-argument lambdas; kind selects which one runs.
class MultiFunction(val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when(kind) {
            // Soft cast: a non-RemapItem, or an item that resolves to null, yields Missing rather
            // than throwing.
            28 -> return ((p0 as? RemapItem)
                ?.resolve(p3 as Timing)
                ?.value
                ?: Missing
                    )
            // Anything that is not a KeyframeList counts as 0 values.
            27 -> return ((p0 as? KeyframeList)
                ?.values
                ?.size
                ?: 0

                    )
            // Divides the frame value by the composition rate, so a duration of 60 at rate 30
            // gives 2.0; a null duration gives Missing.
            26 -> return (p0 as Layer)
                    .duration
                    ?.let { it.toFloat() / (p3 as Timing).composition.config.rate
                }
                ?: Missing

            25 -> return (p0 as Layer)
                .end
                ?.let { it.toFloat() / (p3 as Timing).composition.config.rate
                }
                ?: Missing

            24 -> return (p0 as Layer)
                .start
                ?.let { it.toFloat() / (p3 as Timing).composition.config.rate
                }
                ?: Missing
            23 -> return (p0 as Named)
                .name
                ?: Missing
            // Kinds 18 to 22 differ only in the index passed to Producer along with the layer.
            22 -> return Flow<Boolean>(Producer(p0 as Layer,4))
            21 -> return Flow<Boolean>(Producer(p0 as Layer,3))
            20 -> return Flow<Boolean>(Producer(p0 as Layer,1))
            19 -> return Flow<Boolean>(Producer(p0 as Layer,2))
            18 -> return Flow<Boolean>(Producer(p0 as Layer,0))
            17 -> return (p0 as Layer)
                .pending
                ?: Missing

            16 -> return ((p0 as Layer)
                .pending!=null)


            // Returns true exactly when the layer is not hidden.
            15 -> {
                val hidden = (p0 as Layer).isHidden()
                val flags = Flags.value
                return !hidden
            }

            14 -> return (p0 as Layer).evaluate(p3 as Timing)

            13 -> return if (p0 is GroupLayer) p0.value else Missing
            12 -> return (p0 as Layer)
                .getCache()
                ?: Missing

            11 -> return (p0 as Source<*>).getFrames()
            10 -> return (p3 as Timing).composition.config.rate / 1000
            // The cast to Scope<Any> checks only the raw type at run time, not the type argument.
            9 -> return (p0 as Scope<Any>).getTop()
            8 -> return (p0 as Scope<Any>).getCenter()
            7 -> return (p0 as Scope<Any>).getRight()
            6 -> return (p0 as Scope<Any>).getLeft()
            // Interpolates element by element over the shorter list, so starts of size 2 and ends
            // of size 3 give a 2-element result.
            5 -> {
                val panel = p0 as ExtendedPanel
                val starts = p1 as List<*>
                val ends = p2 as List<*>
                val progress = panel.keyframe.easing.transform(p3 as Float)
                val min = Math.min(starts.size, ends.size)
                val result = ArrayList<Float>(min)
                for (i in 0 until min) {
                    result.add(lerp((starts[i] as Number).toFloat(), (ends[i] as Number).toFloat(), progress))
                }
                return result
            }
            // Steps instead of blending: returns p2 only when progress is exactly 1.0, otherwise
            // p1.
            4 -> return if (p3 as Float == 1.0f) p2 else p1
            3 -> return if (p3 as Float == 1.0f) p2 else p1
            // Blends only the first element of each list, so an empty list throws
            // IndexOutOfBoundsException; the panel's keyframe easing shapes progress first.
            2 -> return lerp(((p1 as List<*>)[0] as Number).toFloat(), ((p2 as List<*>)[0] as Number).toFloat(),
                (p0 as ContentPanel).keyframe.easing.transform(p3 as Float))
            // Same computation as kind 2.
            1 -> return lerp(((p1 as List<*>)[0] as Number).toFloat(), ((p2 as List<*>)[0] as Number).toFloat(),
                (p0 as ContentPanel).keyframe.easing.transform(p3 as Float))
            // Takes the coroutine context, Android Context, Config and Registry in argument order.
            0 -> return LceFlow(p0 as CoroutineContext, p1 as Context, p2 as Config, p3 as Registry)
            else -> return ((p0 as? RemapItem)
                ?.resolve(p3 as Timing)
                ?.fallback
                ?: Missing

                    )
        }
    }
}
