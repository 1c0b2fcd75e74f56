package content

import kotlinx.serialization.Serializable

/**
 * Stand-in for the JSON content types under the invented package `content` (Source, Filter, Sort, Layout, Value, Target and their
 * kinds) that ui.textinput.ModuleInitializer kind 7 registers: only serializer() is called.
 */
interface Source

@Serializable object LocalSource : Source
@Serializable object RemoteSource : Source
@Serializable object CachedSource : Source

interface Filter

@Serializable object TextFilter : Filter
@Serializable object RangeFilter : Filter
@Serializable object TagFilter : Filter

interface Sort

@Serializable object AscendingSort : Sort
@Serializable object DescendingSort : Sort
@Serializable object CustomSort : Sort

interface Layout

@Serializable object ColumnLayout : Layout
@Serializable object GridLayout : Layout
@Serializable object ListLayout : Layout

interface Value

@Serializable object StringValue : Value
@Serializable object NumberValue : Value
@Serializable object BooleanValue : Value
@Serializable object NullValue : Value

interface Target

@Serializable object PageTarget : Target
@Serializable object LinkTarget : Target
