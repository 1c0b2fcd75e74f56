package theme

/**
 * The app's theme choice: follow the system, or always light or dark. Stored by name in
 * AppearancePrefs.
 */
enum class ThemeMode {
    /**
     * Stored by name, so renaming an entry loses choices already saved.
     */
    SYSTEM,
    LIGHT,
    DARK,
}
