package operations

import expressions.Expression

/** Stand-in for an expression evaluator's == / === node (invented name operations.EqualityOperation). */
class EqualityOperation(val a: Expression, val b: Expression, val isStrict: Boolean, val flags: Int) : Expression
