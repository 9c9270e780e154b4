/*
 * Callback for the video time logging call: it casts the response to LogTimeResponse and discards
 * it.
 */
package app.contentdetails;

import com.ixronia.player.data.models.LogTimeResponse;

public final class LogTimeResponseIgnorer implements kotlin.jvm.functions.Function1 {
    // No operation
    @Override
    public Object invoke(Object response) {
        LogTimeResponse logTimeResponse = (LogTimeResponse) response;
        return kotlin.Unit.INSTANCE;
    }
}
