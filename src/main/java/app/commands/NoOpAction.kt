/*
 * Shared singleton action whose invoke does nothing, used as a default.
 */
package app.commands

object NoOpAction : () -> Unit {

   override fun invoke() {
   }
}
