package app.home;

import com.ixronia.player.data.models.LogTimeResponse;

import functions.Callback1;
import types.Unit;

/**
 * Discards the log-time response and always returns Unit.INSTANCE.
 */
public final class LogTimeMapper implements Callback1 {
    @Override
    public Object invoke(Object value) {
        LogTimeResponse data = (LogTimeResponse) value;
        return Unit.INSTANCE;
    }
}
