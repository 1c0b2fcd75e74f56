package app.ui.support2

import android.content.Context
import android.graphics.Matrix
import android.os.Build
import android.util.Log
import java.io.IOException
import java.io.Serializable
import A0.I_2
import A0.K_2
import A0.j_2
import H.S_2
import L.e0_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import app.changelog.ChangeType
import app.changelog.ChangeItem as ChangelogEntry
import app.changelog.Release as ChangelogVersion
import changelog.ChangeBadge
import app.math.AppRootContent
import z0.h_2

/**
 * Holds unrelated stateless helpers: list factories and index checks, logging wrappers, float-pair
 * packing, drawing helpers and the changelog dialog composables. The only mutable state is the
 * instant-app cache below.
 */
object ListBuilder {
    /**
     * The application context that cachedInstantAppFlag was computed for. It is compared by
     * identity, not equality.
     */
    var cachedAppContext: Context? = null
    /**
     * Null means no result is cached yet, or a recompute is in progress.
     */
    var cachedInstantAppFlag: Boolean? = null
    /**
     * Synchronized so that two callers can't interleave the reset and store of the two cache
     * fields. The cache holds one result per application context, and a different application
     * context forces a recompute.
     */
    @Synchronized fun isInstantApp(context: Context): Boolean {
        val appContext = context.applicationContext
        // A cache hit needs both fields set and the very same application context instance.
        if (cachedAppContext != null && cachedInstantAppFlag != null && cachedAppContext === appContext) return cachedInstantAppFlag!!
        cachedInstantAppFlag = null
        // When z3.c_2.b() is true, the answer comes from PackageManager. Otherwise the result is
        // true only if the caller's class loader can load the named runtime class.
        if (z3.c_2.b()) { cachedInstantAppFlag = appContext.packageManager.isInstantApp }
        else { try { context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime"); cachedInstantAppFlag = true } catch (_: ClassNotFoundException) { cachedInstantAppFlag = false } }
        // The context is stored after the flag, so a later call with the same context hits the
        // cache.
        cachedAppContext = appContext
        return cachedInstantAppFlag!!
    }
    fun isAtStart(state: S_2, offset: Float): Boolean {
        state.l()
        // Returns true whenever position is not above zero, and also for NaN. When state.q() is
        // true, offset 5 gives -5 and returns true, while offset -3 gives 3 and returns false.
        val position = if (state.q()) -offset else mainAxisSize(state)
        return !(position > 0f)
    }
    fun singletonListOf(element: Any?): List<Any?> = java.util.Collections.singletonList(element)
    /**
     * Non-empty input returns asList, a fixed-size list view backed by the vararg array rather
     * than a copy.
     */
    fun listOfElements(vararg elements: Any?): List<Any?> = if (elements.isNotEmpty()) elements.asList() else emptyList()
    /**
     * Always returns a new mutable ArrayList, so callers may add to it.
     */
    fun newArrayListOf(vararg elements: Any?): java.util.ArrayList<Any?> = if (elements.isEmpty()) java.util.ArrayList() else java.util.ArrayList(elements.asList())
    /**
     * Zero elements give the shared empty list and one element gives an immutable singleton. Two
     * or more return the same list instance unchanged.
     */
    fun simplifyList(list: List<Any?>): List<Any?> = when (list.size) { 0 -> emptyList(); 1 -> singletonListOf(list[0]); else -> list }
    /**
     * The from-index is fixed at 0, so a negative to-index fails the require with
     * IllegalArgumentException, and a to-index beyond size throws IndexOutOfBoundsException.
     */
    fun checkFromToIndex(size: Int, to: Int) { require(to >= 0) { "fromIndex (0) is greater than toIndex ($to)." }; if (to > size) throw IndexOutOfBoundsException("toIndex ($to) is greater than size ($size).") }
    /**
     * The four bounds fields go to saveLayer as left, top, right, bottom. The returned save count
     * is ignored, so the caller must restore the canvas itself.
     */
    fun drawSaveLayer(canvas: Canvas, bounds: z0.c_2, paint: j_2) { canvas.nativeCanvas.saveLayer(bounds.a, bounds.b, bounds.c, bounds.d, paint.a) }
    // Writes the 4x4 values into the 3x3 layout Matrix expects, then restores the array
    fun setMatrixValuesTransposed(m: Matrix, v: FloatArray) {
        // Elements 0–8 are overwritten in place, so they and elements 12, 13 and 15 are saved
        // first. The array needs at least 16 entries.
        val v0 = v[0]; val v1 = v[1]; val v2 = v[2]; val v3 = v[3]
        val v4 = v[4]; val v5 = v[5]; val v6 = v[6]; val v7 = v[7]
        val v8 = v[8]; val v12 = v[12]; val v13 = v[13]; val v15 = v[15]
        // Element 12 lands in the translate-x slot (index 2), element 13 in translate-y (index 5)
        // and element 15 in the last perspective slot (index 8). Elements 1 and 4 swap sides,
        // which transposes the upper-left block.
        v[0] = v0; v[1] = v4; v[2] = v12; v[3] = v1; v[4] = v5
        v[5] = v13; v[6] = v3; v[7] = v7; v[8] = v15; m.setValues(v)
        // Only entries 0–8 are restored, because 9–15 were never changed. This works because
        // setValues has already read the nine values.
        v[0] = v0; v[1] = v1; v[2] = v2; v[3] = v3; v[4] = v4
        v[5] = v5; v[6] = v6; v[7] = v7; v[8] = v8
    }
    /**
     * A null prefix gives false and an empty prefix gives true. A prefix longer than bytes gives
     * false before any element is compared.
     */
    fun startsWithBytes(bytes: ByteArray, prefix: ByteArray?): Boolean {
        return prefix != null && bytes.size >= prefix.size && prefix.indices.all { i -> bytes[i] == prefix[i] }
    }
    /**
     * The Nothing return type lets callers use this in expression position, such as after an elvis
     * operator.
     */
    fun throwIndexOverflow(): Nothing { throw ArithmeticException("Index overflow has happened.") }
    fun createMaxHeightConstraints(maxHeight: Long): h_2 = AppRootContent.constraints(0L, maxHeight)
    // Maps a zero-based ordinal to its one-based value, defaulting to 1
    fun findOneBasedValue(ordinal: Int): Int = run { for (i in 1..3) if (i-1 == ordinal) return i; 1 }
    /**
     * keys and values are parallel arrays, and the value at the first matching position is
     * returned.
     */
    fun lookupMappedValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
        checkNotNull(keys); checkNotNull(values)
        // Entries past the shorter array are ignored. With 3 keys and 2 values, the third key can
        // never match.
        val n = minOf(keys.size, values.size)
        // A null key matches the first null key, and the first matching key wins when keys repeat.
        for (i in 0 until n) if (if (key == null) key == keys[i] else key == keys[i]) return values[i]
        // Reached when nothing matches, including when either array is empty.
        return null
    }
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ChangelogDialog(items: List<ChangelogVersion>, onDismiss: () -> Unit) {
        // Tapping outside, pressing back and the close button all call the same onDismiss.
        BasicAlertDialog(
            onDismissRequest = onDismiss,
            content = {                 Card(
                    modifier = Modifier
                        .fillMaxWidth(0.92f)
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(24.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
                ) {
                    Column(modifier = Modifier
                        .padding(horizontal = 22.dp, vertical = 20.dp)) {
                        // Header row with close button
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            IconButton(onClick = onDismiss) {
                                Icon(Icons.Filled.Close, null)
                            }
                        }
                        // Each release's header is followed by its entries. Passing index > 0
                        // means only the first release has no gap above it.
                        items.forEachIndexed { index, version ->
                            VersionRow(version, index > 0)
                            version.items.forEach { ChangeEntryRow(it) }
                        }
                    }
                }
            }
        )
    }
    fun defaultUnitScale(): q1.f_2 = q1.f_2(1f, 1f)

    @Composable
    fun ChangeEntryRow(entry: ChangelogEntry) {
        // A when used as a value must be exhaustive, so any new ChangeType case stops compilation
        // until it gets a badge here.
        val badge = when (entry.type) {
            ChangeType.NEW -> ChangeBadge(Icons.Filled.Star, MaterialTheme.colorScheme.primary, "NEW")
            ChangeType.IMPROVED -> ChangeBadge(Icons.Filled.AutoAwesome, MaterialTheme.colorScheme.tertiary, "IMPROVED")
            ChangeType.FIXED -> ChangeBadge(Icons.Filled.BugReport, MaterialTheme.colorScheme.secondary, "FIXED")
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp)
        ) {
            // The fixed 24dp box centres the 18dp icon, so the text column starts at the same x in
            // every row.
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                // The badge label doubles as the icon's content description for accessibility
                // services.
                Icon(imageVector = badge.icon, contentDescription = badge.label, modifier = Modifier.size(18.dp), tint = badge.color)
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.fillMaxWidth()) {
                // The label is shown again as small coloured text above the entry text, in the
                // badge's colour.
                Text(
                    badge.label,
                    style = MaterialTheme.typography.labelSmall,
                    color = badge.color
                )
                Text(
                    entry.text,
                    style = MaterialTheme.typography.bodyMedium,
                    color = AlertDialogDefaults.textContentColor
                )
            }
        }
    }

    @Composable
    fun ProvideEntryOwners(entry: NavBackStackEntry, stateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
        // Makes the back-stack entry the ViewModel store, lifecycle and saved-state owner for
        // content. The viewModel call in ViewModelContent therefore resolves against this entry,
        // so ViewModelContent must run inside this provider.
        CompositionLocalProvider(
            LocalViewModelStoreOwner provides entry,
            LocalLifecycleOwner provides entry,
            LocalSavedStateRegistryOwner provides entry
        ) {
            ViewModelContent(stateHolder, content)
        }
    }

    @Composable
    fun VersionRow(version: ChangelogVersion, spaceAbove: Boolean) {
        if (spaceAbove) {
            // The gap is added only between releases, never above the first one.
            Spacer(modifier = Modifier.size(16.dp))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "v" + version.versionName,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                version.date,
                style=MaterialTheme.typography.bodySmall,
                color=MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
            )
        }
        // Separates the header from the release's entries that follow.
        Spacer(modifier = Modifier.size(8.dp))
    }

    @Composable
    fun ViewModelContent(stateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
        // The factory lambda runs only when the current store owner has no k2.a_2 yet. It receives
        // a SavedStateHandle built from the creation extras.
        val viewModel = viewModel<k2.a_2> { k2.a_2(createSavedStateHandle()) }
        // A new l2.a_2 built from stateHolder replaces b on every recomposition.
        viewModel.b = l2.a_2(stateHolder)
        // content's saveable state is saved and restored in stateHolder under the key viewModel.a.
        stateHolder.SaveableStateProvider(viewModel.a, content)
    }
    /**
     * high fills the high 32 bits and low the low 32. The mask stops sign extension: -1f has bits
     * 0xBF800000, which would widen to 0xFFFFFFFFBF800000 and overwrite high.
     */
    fun packFloatPair(high: Float, low: Float): Long = (java.lang.Float.floatToRawIntBits(high).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(low).toLong() and 0xFFFFFFFF)

    @Throws(IOException::class)
    fun appendValue(out: Appendable, value: Any?, transform: ((Any?) -> CharSequence)?) {
        // transform wins over every type check. Otherwise a null value goes through the
        // CharSequence overload, so Appendable writes "null".
        if (transform != null) out.append(transform(value))
        else if (value == null || value is CharSequence) out.append(value as CharSequence?)
        else if (value is Char) out.append(value)
        else out.append(value.toString())
    }

    fun applyPaintStyle(
        paint: j_2,
        st: a4.e_2,
        alpha: Float,
        m: FloatArray,
        o: b4.N_2?,
        tr: (() -> Unit)?,
        cache: v4.b_2
    ) {
        // Each step reads paint values written by the step before it, so the order of these calls
        // matters.
        paint.h((Z3.b_2.a(null, I_2(A0.L_2.b(paint.a.color)), st) as I_2).a)
        paint.e(alpha)
        // When o is non-null, paint.a() is scaled by b4.m_2.i(o, st) and clamped to 0..1. For
        // example, 0.8 times 1.5 gives 1.0.
        o?.let { v -> val i = b4.m_2.i(v, st); paint.e((paint.a() * i).coerceIn(0f, 1f)) }
        // The result is cast to Number, so any numeric type is accepted. It is then clamped again.
        paint.e((Z3.b_2.a(null, paint.a(), st) as Number).toFloat().coerceIn(0f, 1f))
        paint.i(Z3.b_2.a(null, paint.d, st) as K_2?)
        paint.g((Z3.b_2.a(null, A0.r(paint.b), st) as A0.r).a)
    }
    /**
     * Always returns a new mutable list. An empty vararg gives an empty list with default
     * capacity.
     */
    fun arrayListFromElements(vararg elements: Any?): java.util.ArrayList<Any?> = if (elements.isEmpty()) java.util.ArrayList() else java.util.ArrayList(elements.asList())
    /**
     * A negative index is checked first, so it gets a message even when size is also negative.
     * Only a non-negative index with a negative size throws here.
     */
    fun outOfBoundsMessage(index: Int, size: Int, desc: String): String = when {
        index < 0 -> D3.h_2.w("%s (%s) must not be negative", desc, index)
        size < 0 -> throw IllegalArgumentException("negative size: $size")
        else -> D3.h_2.w("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
    /**
     * The list must be sorted ascending by compareValues, which orders null first. On [1,3,5] with
     * 4: mid 1 (3<4) sets lo to 2, then mid 2 (5>4) sets hi to 1, and the result is -(2+1) = -3,
     * the encoded insertion point.
     */
    fun binarySearchList(list: List<Any?>, element: Comparable<Any?>?): Int {
        checkFromToIndex(list.size, list.size); var lo=0; var hi=list.size-1
        // ushr keeps the midpoint correct even when lo+hi overflows Int.
        while (lo<=hi){val mid=(lo+hi) ushr 1; val cmp = compareValues(list[mid] as Comparable<Any?>?, element); when{
            cmp <0 -> lo=mid+1
            cmp >0 -> hi=mid-1
            else -> return mid
        }} ; return -(lo+1)
    }
    /**
     * Throws ClassCastException unless builder is an E4.c_2, such as one from
     * createPersistentBuilder. It calls m() and sets c, then returns the builder only if b > 0,
     * otherwise the shared E4.c_2.d.
     */
    fun finishBuilder(builder: List<Any?>): E4.c_2 {
        val persistent = builder as E4.c_2; return if (persistent.m().also { persistent.c = true }.let { persistent.b >0 }) persistent else E4.c_2.d
    }
    /**
     * Valid indices are 0 until size. For (3, 3) the message says index (3) must be less than size
     * (3). A negative size throws IllegalArgumentException only for a non-negative index.
     */
    fun checkElementIndex(index: Int, size: Int) { when {
        index !in 0 until size -> throw IndexOutOfBoundsException(
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                } else D3.h_2.w("%s (%s) must be less than size (%s)", "index", index, size)
            } else D3.h_2.w("%s (%s) must not be negative", "index", index)
        )
    } }
    /**
     * Unlike checkElementIndex, index == size passes, which allows an insertion position.
     */
    fun checkPositionIndex(index: Int, size: Int) { if (index < 0 || index > size) throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index")) }
    /**
     * Valid when 0 <= start <= end <= size. The message names the start first, then the end, then
     * their order. For example, (2, 1, 5) reports that end index (1) is less than start index (2).
     */
    fun checkStartEndIndex(start: Int, end: Int, size: Int) {
        when {
            start < 0 || end < start || end > size ->
                throw IndexOutOfBoundsException(
                    when {
                        start !in 0..size -> outOfBoundsMessage(start, size, "start index")
                        end !in 0..size -> outOfBoundsMessage(end, size, "end index")
                        else -> D3.h_2.w("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
        }
    }
    /**
     * An IntArray is widened into a new array, while a LongArray is returned as the same instance.
     * Anything else, including null, gives null.
     */
    fun toLongArrayOrNull(value: Serializable?): LongArray? = when (value) {
        is IntArray -> LongArray(value.size) { value[it].toLong() }
        is LongArray -> value
        else -> null
    }
    /**
     * Below API 26, Log.isLoggable throws IllegalArgumentException for tags over 23 characters.
     * The prefix takes 9 characters, so tags longer than 14 are cut.
     */
    fun makeLogTag(tag: String): String = if (Build.VERSION.SDK_INT < 26) "TRuntime.$tag".let{ if (it.length > 23) it.substring(0,23) else it } else "TRuntime.$tag"
    /**
     * Accepts only the single-bit values 1 through 512 and returns the bit position 0–9. Combined
     * or zero flags, such as 3 or 0, throw.
     */
    fun flagToIndex(type: Int): Int = when (type) {1 -> 0; 2 -> 1; 4 -> 2; 8 -> 3; 16 -> 4; 32 -> 5; 64 -> 6; 128 -> 7; 256 -> 8; 512 -> 9; else -> throw IllegalArgumentException(j1.x_2.i(type, "type needs to be >= FIRST and <= LAST, type="))}
    fun createPersistentBuilder(): E4.c_2 = E4.c_2(10)
    /**
     * String.format runs only when the tag is loggable at DEBUG, so a disabled tag costs no
     * formatting.
     */
    fun logDebug(tag: String, format: String, arg: Any?) { val logTag=makeLogTag(tag); if (Log.isLoggable(logTag,Log.DEBUG)) Log.d(logTag, String.format(format, arg)) }
    /**
     * Horizontal reads the high 32 bits of state.p() and anything else reads the low 32, which is
     * the packFloatPair layout.
     */
    fun mainAxisSize(state: S_2): Float = if (state.l().e == Orientation.Horizontal) java.lang.Float.intBitsToFloat((state.p() shr 32).toInt()) else java.lang.Float.intBitsToFloat((state.p() and 0xFFFFFFFF).toInt())
    /**
     * Passes the exception to Log.e only when the tag is loggable at ERROR.
     */
    fun logError(tag: String, message: String, exception: java.lang.Exception?) { val logTag=makeLogTag(tag); if (Log.isLoggable(logTag,Log.ERROR)) Log.e(logTag,message,exception) }
    fun resolveMeasureConstraints(density: Float, layoutDirection: Int, constraints: Long, applyConstraints: Boolean): Long {
        // Only modes 2, 4 and 5 (or an explicit request) take the bounded max width
        var max = if (applyConstraints || layoutDirection == 2 || layoutDirection == 4 || layoutDirection == 5)
            if (q1.c_2.e(constraints)) q1.c_2.i(constraints) else Int.MAX_VALUE else Int.MAX_VALUE
        // When q1.c_2.k equals max, the clamp is skipped. Otherwise coerceIn throws
        // IllegalArgumentException if that lower bound exceeds max.
        val maxWidth = if (q1.c_2.k(constraints) != max) e0_2.j(density).coerceIn(q1.c_2.k(constraints), max) else max
        return q1.b_2.b(0, maxWidth, 0, q1.c_2.h(constraints))
    }
    /**
     * Unpacks both halves, divides each by 2 and repacks them. A pair of 1f and 2f becomes 0.5f
     * and 1f.
     */
    fun halveSize(value: Long): Long = packFloatPair(
        java.lang.Float.intBitsToFloat((value shr 32).toInt()) / 2f,
        java.lang.Float.intBitsToFloat((value and 0xFFFFFFFF).toInt()) / 2f
    )
    /**
     * An empty list gives -1.
     */
    fun lastIndex(list: List<Any?>): Int = list.size - 1
}
