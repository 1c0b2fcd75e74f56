package arguments

import expressions.Expression

/** Stand-in for an expression evaluator's named call argument (invented name arguments.NamedArgument). */
class NamedArgument(val name: String, val value: Expression) : Expression
