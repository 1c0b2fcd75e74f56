package app.math

/** Stand-in for an expression evaluator's number coercion (invented name app.math.toNumberOrSelf): a numeric string becomes its number. */
fun toNumberOrSelf(value: Any): Any = (value as? String)?.toDoubleOrNull() ?: value
