/*
 * Timer callback that ignores the emitted value and posts a dismiss request.
 */
package app.commands

class TickHandler(private val fragment: CommandsFragment) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        fragment.commandsViewModel.dismissEvent.postValue(
            Unit
        )
    }
}
