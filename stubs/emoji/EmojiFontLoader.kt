package emoji

import android.content.Context
import androidx.core.provider.FontRequest

/** Stand-in for emoji2's FontRequestEmojiCompatConfig loader (invented name emoji.EmojiFontLoader). */
class EmojiFontLoader(val context: Context, val fontRequest: FontRequest)
