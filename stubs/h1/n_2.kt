package h1

/** Stand-in for Compose's TypefaceSpan (build name h1.n_2). */
class n_2(val typeface: android.graphics.Typeface) : android.text.style.MetricAffectingSpan() {
    override fun updateMeasureState(paint: android.text.TextPaint) { paint.typeface = typeface }
    override fun updateDrawState(paint: android.text.TextPaint) { paint.typeface = typeface }
}
