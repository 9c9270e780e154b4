// Stand-in for the Brightcove Player SDK (not served by any registry): a value that may be absent.
package com.brightcove.player.data;

import java.util.NoSuchElementException;

public class Optional<T> {
    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
