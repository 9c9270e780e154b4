/*
 * Holds the constant used as the "no id" value, 0.
 */
package app.layout;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {
    public static final int NO_ID = 0;

    static {
        new AtomicInteger(1);
    }
}
