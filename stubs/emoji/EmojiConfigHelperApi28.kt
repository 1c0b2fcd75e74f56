package emoji

/** Stand-in for emoji2's DefaultEmojiCompatConfig API 28 helper (invented name emoji.EmojiConfigHelperApi28). */
class EmojiConfigHelperApi28(sdk: Int) : shared.EmojiConfigHelper(sdk)
