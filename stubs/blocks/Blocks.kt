package blocks

import kotlinx.serialization.Serializable

/**
 * Stand-in for the JSON content types under the invented package `blocks` (Block and their
 * kinds) that ui.textinput.ModuleInitializer kind 7 registers: only serializer() is called.
 */
interface Block

@Serializable object HeadingBlock : Block
@Serializable object TextBlock : Block
@Serializable object ImageBlock : Block
@Serializable object ListBlock : Block
@Serializable object TableBlock : Block
@Serializable object QuoteBlock : Block
