package emoji

/** Stand-in for emoji2's FontRequestEmojiCompatConfig (invented name emoji.EmojiFontConfig). */
class EmojiFontConfig(val loader: EmojiFontLoader)
