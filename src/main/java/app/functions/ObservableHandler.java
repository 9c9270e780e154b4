package app.functions;

import io.reactivex.functions.Consumer;

/**
 * A value handler that a subscription calls with each item or error; implementations pick their
 * behaviour from a kind number.
 */
public interface ObservableHandler extends Consumer<Object> {
    @Override
    void accept(Object value);
}
