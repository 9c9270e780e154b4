package c6

/**
 * The interactive ad container: whether it is shown, its layout, its transition and the overlay behind it.
 */
open class UiState(
    val visible: Boolean,
    val layout: LayoutState,
    val transition: TransitionState,
    val overlay: OverlayState
)

/** The container before any ad: hidden, nothing behind it. */
object UiEmpty : UiState(false, HideLayout, HideTransition, NoOverlay)

sealed class LayoutState
object ShowLayout : LayoutState()
object HideLayout : LayoutState()

sealed class TransitionState
object ShowTransition : TransitionState()
object HideTransition : TransitionState()

sealed class OverlayState
object NoOverlay : OverlayState()
