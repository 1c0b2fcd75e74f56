package expressions

/** Stand-in for an expression evaluator's expression node (invented name expressions.Expression). */
interface Expression
