/*
 * Completion function for video time logging. Any value that is not a LogTimeResponse throws
 * ClassCastException; otherwise it returns Unit.
 */
package app.home;

import com.ixronia.player.data.models.LogTimeResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LogTimeMapper implements Function1 {
    @Override
    public Object invoke(Object value) {
        LogTimeResponse data = (LogTimeResponse) value;
        return Unit.INSTANCE;
    }
}
