/*
 * Adapts five unrelated operations to one four-argument function, choosing the operation by the
 * integer kind and casting the untyped payload and arguments to the types that branch expects.
 * Each branch reads only the arguments it needs, and a wrong cast fails with a ClassCastException
 * when invoked. Any kind other than 0 to 3 falls through to the SQLite cursor branch.
 */
package app.tasks

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.cache.TypefaceLink
import app.composable.NestCallback
import app.db.SqlBinder
import app.eval.EvalContext
import app.eval.Evaluator
import app.eval.Missing
import app.font.FontFamily
import app.font.FontMatcher
import app.font.FontSpec
import app.font.FontStyleSpec
import app.font.FontWeight
import app.font.Success
import app.model.Property
import app.model.Resolver
import app.model.Scope
import app.result.Found
import app.runtime.UiComposer
import app.sqlite.SqlProgram
import app.state.State
import app.text.TokenSet

class DispatchFunction(val kind: Int, val payload: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(a1: Any?, a2: Any?, a3: Any?, a4: Any?): Any? {
        return when (kind) {
            0 -> {
                val block = payload as NestCallback
                val pos = a1 as ItemContent
                val composer = a3 as UiComposer
                val flags = a4 as Int
                // When bits 1 and 2 of flags are both clear, the bits are filled in from
                // composer.changed: 4 if pos changed, else 2. For example, flags 0 with a changed
                // pos gives mask 4.
                val mask = if ((flags and 6) == 0) {
                    flags or (if (composer.changed(pos)) 4 else 2)
                } else flags
                // Continuing the example, mask 4 gives 0 for the first argument and 4 and 0x83 =
                // 0, which is not 130, so the second argument is true; the block then receives 4
                // and 0xe = 4.
                if (composer.shouldExecute(mask and 1, (mask and 0x83) != 130)) {
                    block(pos, composer, mask and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val selector = payload as (Scope) -> Any?
                val scope = a1 as Scope
                val state = a4 as State
                // A null resolver or a null resolved value both yield Missing rather than a
                // wrapped null.
                val resolver = selector(scope) as Resolver?
                val value = resolver?.resolve(state)
                if (value != null) Found.of(value) else Missing
            }
            2 -> {
                val evaluator = payload as Evaluator
                val text = a1 as String
                // The evaluated Number is truncated by toInt; an index outside the text throws
                // from String.get.
                val index = evaluator.evaluate(a2 as Property, a3 as EvalContext, a4 as State) as Number
                text[index.toInt()].code
            }
            3 -> {
                val tokenSet = payload as TokenSet
                val family = a1 as FontFamily?
                val weight = a2 as FontWeight
                val style = a3 as FontStyleSpec
                val synthesis = a4 as FontSpec
                // Family may be null; style and synthesis are passed as their value fields.
                val result = (tokenSet.loader as FontMatcher).resolve(family, weight, style.value, synthesis.value)
                // Any other result is pushed onto the token set's chain and read from there
                val typeface = if (result !is Success) {
                    val link = TypefaceLink(result, tokenSet.resolved)
                    tokenSet.resolved = link
                    link.typeface as Typeface
                } else {
                    result.value as Typeface
                }
                typeface
            }
            else -> {
                // A null query throws at the !! below, before any cursor is made.
                val statement = payload as SqlBinder
                val driver = a2 as SQLiteCursorDriver?
                val editTable = a3 as String?
                val query = a4 as SQLiteQuery?
                statement.bindTo(SqlProgram(query!!))
                SQLiteCursor(driver, editTable, query)
            }
        }
    }
}
