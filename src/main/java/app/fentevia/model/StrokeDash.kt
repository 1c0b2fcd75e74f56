/*
 * Describes one dash entry of a stroke: optional names, a dash type read with DashTypeSerializer,
 * and a required animated value, under short keys.
 */
package app.fentevia.model

import app.model.Animatable
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
class StrokeDash (
    @SerialName("nm")
    val name : String? = null,
    @SerialName("mn")
    val matchName : String? = null,
    @SerialName("n")
    @Serializable(with = DashTypeSerializer::class)
    val dashType : DashType,
    @SerialName("v")
    val value : Animatable,
)
