/*
 * Event that carries a connection state (connected, disconnected or lost), fixed at construction.
 */
package app.event;

public final class ConnectivityEvent extends Event2 {
  public final ConnectionState state;

  public ConnectivityEvent(ConnectionState state) {

    this.state = state;
  }

  public enum ConnectionState {
    connected,
    disconnected,
    lost
  }
}
