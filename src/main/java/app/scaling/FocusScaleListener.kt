package app.scaling

/**
 * Target of SwitchFocusListener type 6: the view is scaled on focus and callback runs after every
 * focus change.
 */
class FocusScaleListener(val callback: () -> Unit)
