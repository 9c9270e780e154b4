package v1

/**
 * A tick period, in seconds, for the interactive ad player.
 */
class Ticker(val periodSeconds: Int)
