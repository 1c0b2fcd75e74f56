package actions

import kotlinx.serialization.Serializable

/**
 * Stand-in for the JSON content types under the invented package `actions` (Action and their
 * kinds) that ui.textinput.ModuleInitializer kind 7 registers: only serializer() is called.
 */
interface Action

@Serializable object NoAction : Action
@Serializable object OpenAction : Action
@Serializable object ShareAction : Action
