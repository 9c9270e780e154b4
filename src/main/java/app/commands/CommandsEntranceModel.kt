/*
 * Pairs a commands type with an action, which defaults to NoOpAction.
 */
package app.commands

data class CommandsEntranceModel(val commandsType: CommandsType, val action: () -> Unit = NoOpAction)
