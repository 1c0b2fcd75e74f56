/*
 * Holds stand-alone helpers used across the app. It covers float formatting and loose value
 * comparison for expressions, SQLite table checks and file permissions, copying a Ktor channel to
 * a file, Compose screens and rows for an about page and a results list, argument lookup, JSON
 * coder casts, emoji font provider lookup, and small Bundle and Result wrappers. The only shared
 * state is cachedSearchIcon, which searchIcon fills on first read. ensureTable depends on
 * getColumns to learn a table's columns, and the screens pull their dependencies from Koin before
 * composing child layouts.
 */
package app.math

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arguments.NamedArgument
import androidx.core.util.Preconditions
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import expressions.Expression
import androidx.core.provider.FontRequest
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyTo
import java.io.File
import java.io.RandomAccessFile
import java.util.Collections
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.pow
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import okio.FileSystem
import okio.Path
import okio.buffer
import operations.EqualityOperation
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import results.ResultsViewModel
import results.*
import shared.AnalyticsComponent
import lanranex.romreviewer.com.domain.search.model.TorrentResult
import lanranex.romreviewer.com.platform.AppInfo
import lanranex.romreviewer.com.platform.MagnetHandoff
import widgets.ContentMeasurePolicy

/**
 * Rounds to one decimal place by scaling by 10, truncating, and adding one when the dropped
 * fraction is at least 0.5. For example, 2.46f scales to 24.6 and truncates to 24; the fraction
 * 0.6 rounds it up to 25, which gives "2.5". NaN and infinities return fixed strings first,
 * because scaling them would not give a usable number.
 */
fun Float.formatFloat(): String {
    if (isNaN())       return "NaN"
    if (isInfinite())  return if (this < 0) "-Infinity" else "Infinity"

    // This evaluates to 1, so the multiplier below is 10 and the first branch of the return is the
    // one taken.
    val decimalPlaces = max(1, 0)
    val multiplier = 10.0.pow(decimalPlaces.toDouble()).toFloat()
    val scaled = this * multiplier
    val truncated = scaled.toInt()
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier

    return if (decimalPlaces > 0) {
        rounded.toString()
    } else {
        rounded.toInt().toString()
    }
}

/**
 * Stays null until searchIcon is first read; after that it holds the built vector, so later reads
 * reuse it.
 */
var cachedSearchIcon: ImageVector? = null

suspend fun ByteReadChannel.copyToFile(fileSystem: FileSystem, path: Path) {
    // The system file system can be written through a plain file channel
    if (fileSystem === FileSystem.SYSTEM) {
        // Mode "rw" creates the file if it is absent; an existing file is emptied first, so no
        // old bytes stay after the new content.
        RandomAccessFile(path.toFile(), "rw").use { file ->
            file.setLength(0)
            // Writes everything the channel delivers into the file's channel, starting at offset 0
            // because the length was just reset.
            copyTo(file.channel)
        }
    } else {
        // Any other okio file system is written through a buffered sink; mustCreate = false allows
        // an existing file to be replaced, and use flushes and closes the sink when the copy ends
        // or fails.
        fileSystem.sink(path, mustCreate = false).buffer().use { sink ->
            copyTo(sink)
        }
    }
}

/**
 * Reads a table's column names without fetching rows. LIMIT 0 returns an empty cursor that still
 * reports its columns. The table name is placed straight into the SQL, so it must be a valid
 * identifier. The returned set is mutable, so callers such as ensureTable can remove names from it
 * as they check them.
 */
fun getColumns(database: SQLiteDatabase, table: String): HashSet<String> {
    val columns = HashSet<String>()
    val cursor = database.rawQuery("SELECT * FROM $table LIMIT 0", null)
    try {
        Collections.addAll(columns, *cursor.columnNames)
    } finally {
        cursor.close()
    }
    return columns
}

/**
 * Makes the database file readable and writable only by its owner. Read and write access is first
 * cleared for everyone, then granted back to the owner alone. Each step that fails is logged as a
 * warning rather than thrown, so the function always returns normally.
 */
fun restrictDatabasePermissions(component: AnalyticsComponent, database: SQLiteDatabase) {
    val warnings = component.warnings
    val path = database.path
    val measurementFlag = com.google.android.gms.internal.measurement.M_2.zza
    val file = File(path)
    if (!file.setReadable(false, false)) {
        warnings.log("Failed to turn off database read permission")
    }
    if (!file.setWritable(false, false)) {
        warnings.log("Failed to turn off database write permission")
    }
    if (!file.setReadable(true, true)) {
        warnings.log("Failed to turn on database read permission for owner")
    }
    if (!file.setWritable(true, true)) {
        warnings.log("Failed to turn on database write permission for owner")
    }
}

/**
 * Creates a table if SQLITE_MASTER has no row for it, then checks its columns. requiredColumns is
 * split on bare commas with no trimming, so "a, b" would look for " b". A SQLiteException while
 * checking is logged as an error and rethrown. Example: columns {id, name, age}, required
 * "id,name" and additional ["age", s1, "score", s2] means age is found, s2 runs to add score, and
 * no extra columns remain to warn about.
 */
fun ensureTable(
    component: AnalyticsComponent,
    database: SQLiteDatabase,
    table: String,
    createSql: String,
    requiredColumns: String,
    additionalColumns: Array<String>?
) {
    val warnings = component.warnings
    var cursor: Cursor? = null
    // moveToFirst is true only when a row for the table was found; a failed query is treated as
    // absent, so the create statement still runs.
    val exists = try {
        cursor = database.query("SQLITE_MASTER", arrayOf("name"), "name=?", arrayOf(table), null, null, null)
        cursor.moveToFirst()
    } catch (e: SQLiteException) {
        warnings.logWithArgs(table, e, "Error querying for table")
        false
    } finally {
        cursor?.close()
    }
    if (!exists) {
        database.execSQL(createSql)
    }
    try {
        val columns = getColumns(database, table)
        for (column in Pattern.compile(",").split(requiredColumns)) {
            // Removing each matched column leaves only unexpected names in the set, and the last
            // check below reports those.
            if (!columns.remove(column)) {
                throw SQLiteException("Table $table is missing required column: $column")
            }
        }
        // Pairs of column name and the statement that adds it
        if (additionalColumns != null) {
            // Even indexes hold a column name and the next odd index holds its statement, so the
            // array length must be even or i + 1 goes out of range.
            var i = 0
            while (i < additionalColumns.size) {
                if (!columns.remove(additionalColumns[i])) {
                    database.execSQL(additionalColumns[i + 1])
                }
                i += 2
            }
        }
        if (!columns.isEmpty()) {
            warnings.logWithArgs(table, TextUtils.join(", ", columns), "Table has extra columns. table, columns")
        }
    } catch (e: SQLiteException) {
        component.errors.logWithArg(table, "Failed to verify columns on table that was just created")
        throw e
    }
}

/**
 * Gets AppInfo and MagnetHandoff from Koin and hands them to AboutContent along with the
 * Scaffold's inner padding, so the content sits clear of the top bar.
 */
@Composable
fun AboutScreen(
    onBack: () -> Unit
) {
    val appInfo = koinInject<AppInfo>()
    val magnetHandoff = koinInject<MagnetHandoff>()

    Scaffold(
        topBar = { AboutTopBar(onBack) },
        content = { padding -> AboutContent(padding, appInfo, magnetHandoff) }
    )
}

/**
 * Shows the app name, a tagline, and the given version with a "v" prefix, stacked with 6dp gaps.
 */
@Composable
fun AboutHeader(
    version: String
) {
    val typography = MaterialTheme.typography
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            text = "Torrentvilla Lite",
            style = typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = "Magnet search, not downloads.",
            style = typography.bodyMedium
        )
        Text(
            text = "v$version",
            style = typography.bodySmall
        )
    }
}

/**
 * Same layout as AboutRow with a fixed "Version" title, but without a click handler.
 */
@Composable
fun VersionRow(
    icon: ImageVector,
    version: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )

        // weight(1f) makes the text column take the row width left after the icon.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = "Version",
                style = MaterialTheme.typography.bodyLarge
            )

            Text(
                text = version,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * A full-width clickable row; clickable comes before padding, so the padding area also responds to
 * taps.
 */
@Composable
fun AboutRow(
    icon: ImageVector,
    title: String,
    description: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )

        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge
            )

            Text(
                text = description,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Builds the operation with the given strictness; the trailing 0 is passed through as is.
 */
fun equalityOf(a: Expression, b: Expression, isStrict: Boolean): EqualityOperation =
    EqualityOperation(a, b, isStrict, 0)

/**
 * Two numbers are compared as doubles even in strict mode, so 1 and 1.0 are equal. In loose mode,
 * values of different classes are compared by parsing the string side as a number, so "1.50"
 * equals 1.5 and "abc" never equals a number. Any other pair is compared by text, so true equals
 * "true". Strict mode, or two values of the same class, falls back to equals.
 */
fun valuesEqual(a: Any, b: Any, isStrict: Boolean): Boolean {
    if (a is Number && b is Number) {
        return a.toDouble() == b.toDouble()
    }
    // Loose comparison converts between strings and numbers
    if (!isStrict && a.javaClass != b.javaClass) {
        if (a is String && b is Number) {
            val parsed = a.toDoubleOrNull()
            val number = b.toDouble()
            return parsed != null && parsed == number
        }
        if (b is String && a is Number) {
            val parsed = b.toDoubleOrNull()
            val number = a.toDouble()
            return parsed != null && parsed == number
        }
        return a.toString() == b.toString()
    }
    return a == b
}

/**
 * Long operands keep integer arithmetic, so 7 and 3 give 1L, and a zero Long divisor throws
 * ArithmeticException. Other numbers are computed as doubles, so 7.5 and 2 give 1.5 and a zero
 * divisor gives NaN. A non-number operand fails the check with IllegalStateException.
 */
fun remainderOf(a: Any, b: Any): Number {
    val left = toNumberOrSelf(a)
    val right = toNumberOrSelf(b)
    if (left is Long && right is Long) {
        return left % right
    }
    check(left is Number && right is Number) { "Can't get mod of $left and $right" }
    return left.toDouble() % right.toDouble()
}

@Composable
fun ResultsList(
    results: List<TorrentResult>,
    onResultClick: (TorrentResult) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Each row gets its own click lambda that passes back the result it shows.
        items(results) { result ->
            TorrentResultRow(result, onClick = { onResultClick(result) })
        }
    }
}

/**
 * The pager's page count is a lambda that reads the collected state each time, so the page count
 * follows the view model's pageCount. The dialog is composed only while showDialog is true, and
 * dismissing it goes through the view model.
 */
@Composable
fun ResultsScreen(
    onBack: () -> Unit
) {
    val viewModel = koinViewModel<ResultsViewModel>()
    val state = viewModel.state.collectAsState()
    val magnetHandoff = koinInject<MagnetHandoff>()
    val pagerState = rememberPagerState(pageCount = { state.value.pageCount })
    val coroutineScope = rememberCoroutineScope()

    if (state.value.showDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.dismissDialog() },
            confirmButton = { OpenMagnetButton(viewModel, magnetHandoff, state) },
            dismissButton = { DismissDialogButton(viewModel) },
            title = { ResultsDialogTitle() },
            text = { ResultsDialogText() }
        )
    }

    Scaffold(
        topBar = { ResultsTopBar(state, onBack) },
        content = { padding -> ResultsContent(padding, pagerState, state, coroutineScope, viewModel) }
    )
}

@Composable
fun SectionHeader(
    text: String
) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge
    )
}

@Composable
fun ContentLayout(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // remember keeps the same policy object across recompositions, so Layout is not handed a new
    // policy each time.
    val measurePolicy = remember { ContentMeasurePolicy }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * The title is limited to two lines with an ellipsis. In the row below, only the size, seed count,
 * leecher count and upload time that are non-null get a Text, so missing fields leave no empty
 * gap.
 */
@Composable
fun TorrentResultRow(
    result: TorrentResult,
    onClick: () -> Unit
) {
    val typography = MaterialTheme.typography

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = result.title,
            style = typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            result.size?.let { size ->
                Text(
                    text = size,
                    style = typography.bodySmall
                )
            }

            result.seeds?.let { seeds ->
                Text(
                    text = "↑ $seeds",
                    style = typography.bodySmall
                )
            }

            result.leechers?.let { leechers ->
                Text(
                    text = "↓ $leechers",
                    style = typography.bodySmall
                )
            }

            result.uploadedAt?.let { uploadedAt ->
                Text(
                    text = uploadedAt,
                    style = typography.bodySmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Returns the argument at the position, unwrapped to its value if it is named; an index out of
 * range throws from get.
 */
fun List<Expression>.argAt(index: Int): Expression {
    val argument = get(index)
    return if (argument is NamedArgument) argument.value else argument
}

/**
 * A named argument that matches any given name wins over position, and the first such argument in
 * list order is returned. Otherwise the argument at index is used, unwrapped if named, and null is
 * returned when the index is out of range. Example: for [x, b = v], asking for index 0 or name "b"
 * returns v.
 */
fun List<Expression>.argForNameOrIndex(index: Int, vararg names: String): Expression? {
    for (argument in this) {
        if (argument is NamedArgument) {
            for (name in names) {
                if (argument.name == name) {
                    return argument.value
                }
            }
        }
    }
    val argument = getOrNull(index)
    return if (argument is NamedArgument) argument.value else argument
}

/**
 * Casts to JsonDecoder and throws IllegalStateException naming the actual class when the decoder
 * belongs to another format; asJsonEncoder below does the same for encoders.
 */
fun Decoder.asJsonDecoder(): JsonDecoder = this as? JsonDecoder
    ?: throw IllegalStateException(
        "This serializer can be used only with Json format." +
            "Expected Decoder to be JsonDecoder, got ${this::class}"
    )

fun Encoder.asJsonEncoder(): JsonEncoder = this as? JsonEncoder
    ?: throw IllegalStateException(
        "This serializer can be used only with Json format." +
            "Expected Encoder to be JsonEncoder, got ${this::class}"
    )

/**
 * Finds a content provider for the emoji font action and returns a config pinned to that
 * provider's signing certificates. It returns null when no provider qualifies or its package
 * cannot be found. The helper is chosen by API level because the way signatures are read differs
 * from API 28.
 */
fun createEmojiFontConfig(context: Context): FontRequestEmojiCompatConfig? {
    val helper: DefaultEmojiCompatConfigHelper =
        if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfigHelper()
    val packageManager = context.packageManager
    Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")

    // Only a provider from a system app is trusted
    var provider: ProviderInfo? = null
    for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
        val info = resolveInfo.providerInfo ?: continue
        val applicationInfo = info.applicationInfo
        // Checks the FLAG_SYSTEM bit of the owning app; the first provider that has it is used and
        // the search stops.
        if (applicationInfo != null &&
            (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
        ) {
            provider = info
            break
        }
    }

    val fontRequest = if (provider != null) {
        try {
            val authority = provider.authority
            val packageName = provider.packageName
            val signatures = helper.getSigningSignatures(packageManager, packageName)
            val certificates = ArrayList<ByteArray>()
            for (signature in signatures) {
                certificates.add(signature.toByteArray())
            }
            // All certificates go into one inner list, so they form a single certificate set for
            // the request.
            FontRequest(
                authority,
                packageName,
                "emojicompat-emoji-font",
                Collections.singletonList<List<ByteArray>>(certificates)
            )
        } catch (e: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    return if (fontRequest != null) FontRequestEmojiCompatConfig(context, fontRequest) else null
}

/**
 * Builds the boxed failure value Kotlin's Result uses internally; throwOnFailure is its
 * counterpart, rethrowing the wrapped exception and letting any other value through.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun createFailure(exception: Throwable): Any = Result.Failure(exception)

/**
 * Gives the viewport length along the scroll direction: height for a vertical pager, width
 * otherwise.
 */
val PagerLayoutInfo.mainAxisViewportSize: Int
    get() = if (orientation == Orientation.Vertical) viewportSize.height else viewportSize.width

/**
 * Builds a 24 by 24 black-filled magnifier path the first time it is read, stores it in
 * cachedSearchIcon, and returns the stored vector after that.
 */
val searchIcon: ImageVector
    get() {
        cachedSearchIcon?.let { return it }
        return ImageVector.Builder(
            name = "Filled.Search",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(15.5f, 14.0f)
                horizontalLineToRelative(-0.79f)
                lineToRelative(-0.28f, -0.27f)
                curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                lineToRelative(0.27f, 0.28f)
                verticalLineToRelative(0.79f)
                lineToRelative(5.0f, 4.99f)
                lineTo(20.49f, 19.0f)
                lineToRelative(-4.99f, -5.0f)
                close()
                moveTo(9.5f, 14.0f)
                curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                close()
            }
        }.build().also { cachedSearchIcon = it }
    }

/**
 * nextSpanTransition returns length when no span of the type starts or ends after -1, so any other
 * result means one exists. A span at offset 0 returns 0, which gives true; empty text returns 0,
 * which equals length and gives false.
 */
fun Spanned.hasSpan(type: Class<*>): Boolean =
    nextSpanTransition(-1, length, type) != length

fun putNullString(key: String, bundle: Bundle) {
    bundle.putString(key, null)
}

fun putBundleValue(bundle: Bundle, key: String, value: Bundle) {
    bundle.putBundle(key, value)
}

fun putStringValue(key: String, value: String, bundle: Bundle) {
    bundle.putString(key, value)
}

fun putStringListValue(bundle: Bundle, key: String, value: List<String>) {
    // putStringArrayList needs an ArrayList, so the list is reused when it already is one and
    // copied otherwise.
    bundle.putStringArrayList(key, value as? ArrayList<String> ?: ArrayList(value))
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) {
        throw value.exception
    }
}
