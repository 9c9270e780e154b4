package previousorder;

/** Listener handed to the message dialog that tells the user about a previous, still open order. */
public interface PreviousOrderListener {
}
