/*
 * Describes one mask read by kotlinx.serialization under short keys. A non-null closed flag is
 * written onto the path in init, so it takes effect only when a Mask is constructed.
 */
package app.fentevia.model

import app.model.Animatable
import app.model.Interpolator
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
class Mask(

    @SerialName("inv")
    val inverted: Boolean = false,

    @SerialName("pt")
    val path : Interpolator? = null,

    @SerialName("o")
    val opacity : Animatable? = null,

    @Serializable(with = MaskModeSerializer::class)
    val mode : MaskMode = MaskMode.Intersect,

    @SerialName("cl")
    val closed : Boolean?=null,

    @SerialName("x")
    val expansion : Animatable? = null,
){
    init {
        closed?.let {
            path?.closed = it
        }
    }
    /**
     * Copies nested values; closed stays null so the copy's init leaves the copied path's closed
     * value alone.
     */
    fun copy() = Mask(
        inverted = inverted,
        path = path?.copy(),
        opacity = opacity?.copy(),
        mode = mode,
        //closed must be consumed
        closed = null,
        expansion = expansion?.copy()
    )
}
