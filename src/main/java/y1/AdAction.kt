package y1

/**
 * What the viewer did on an interactive ad layer; InteractiveAdsViewModel.trackAction reports it.
 */
abstract class AdAction
