/*
 * Sealed hierarchy of screen states, with Idle as a stateless singleton case.
 */
package app.ui

sealed class ScreenState
{
	object Idle : ScreenState()
}
