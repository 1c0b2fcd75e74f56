package app.changelog

/**
 * One released version and its changes, as listed in [ChangelogEntries] and shown by the
 * changelog dialog (ListBuilder.VersionRow and ChangeEntryRow).
 */
class Release(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val date: String,
    @JvmField val items: List<ChangeItem>,
)

/**
 * One line in a release's changes. Its type decides how the dialog marks it.
 */
class ChangeItem(@JvmField val type: ChangeType, @JvmField val text: String)

enum class ChangeType { NEW, IMPROVED, FIXED }
