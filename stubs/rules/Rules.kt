package rules

import kotlinx.serialization.Serializable

/**
 * Stand-in for the JSON content types under the invented package `rules` (Condition, Effect and their
 * kinds) that ui.textinput.ModuleInitializer kind 7 registers: only serializer() is called.
 */
interface Condition

@Serializable object AlwaysCondition : Condition
@Serializable object AndCondition : Condition
@Serializable object OrCondition : Condition
@Serializable object NotCondition : Condition
@Serializable object EqualsCondition : Condition

interface Effect

@Serializable object ShowEffect : Effect
@Serializable object HideEffect : Effect
@Serializable object SetEffect : Effect
@Serializable object ClearEffect : Effect
@Serializable object NoEffect : Effect
