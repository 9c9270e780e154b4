package playerstate;

/** A flag a player event listener raises once the event it waits for has been received. */
public class PlayerStateFlag {
    public boolean eventReceived;
}
