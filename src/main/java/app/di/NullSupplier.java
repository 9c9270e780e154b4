/*
 * Function0 that always returns null; NetworkReceiver passes it with the connected command.
 */
package app.di;

public final class NullSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        int defaultFlag = NetworkReceiver.DEFAULT_FLAG;
        return (null);
    }
}
