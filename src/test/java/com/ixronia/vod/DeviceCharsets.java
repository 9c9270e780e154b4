package com.ixronia.vod;

import app.text.StringTable;
import java.nio.charset.Charset;
import java.nio.charset.spi.CharsetProvider;
import java.util.Collections;
import java.util.Iterator;

/**
 * The device's charsets under the name the app asks for. The legacy client's CommonHeadersInterceptor
 * URL-encodes the device name with a charset whose name the code hides; as Device does for the hidden
 * service names, this answers that one token with the device's default charset. Nothing is decoded.
 * Registered through META-INF/services for the tests only.
 */
public final class DeviceCharsets extends CharsetProvider {

    @Override
    public Iterator<Charset> charsets() {
        return Collections.emptyIterator();
    }

    @Override
    public Charset charsetForName(String name) {
        return StringTable.lookup(-32527049323607L).equals(name) ? Charset.defaultCharset() : null;
    }
}
