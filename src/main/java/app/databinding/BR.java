package app.databinding;

/**
 * The binding variable ids for the bindings in this package. They use only _all here.
 */
public class BR {
  public static final int _all = 0;
}
