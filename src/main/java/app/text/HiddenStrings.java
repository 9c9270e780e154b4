package app.text;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * What every hidden-string table returns for a key. There is no decoder: a key that the classpath
 * file app-settings.properties assigns gives that setting, and any other key gives the token
 * "s" + the key's digits (sign dropped), e.g. -33536366638167L gives "s33536366638167".
 */
public final class HiddenStrings {

    private static final Properties SETTINGS = load();

    private HiddenStrings() {
    }

    public static String resolve(long key) {
        String setting = SETTINGS.getProperty(Long.toString(key));
        return setting != null ? setting : "s" + Math.abs(key);
    }

    private static Properties load() {
        Properties settings = new Properties();
        try (InputStream in = HiddenStrings.class.getClassLoader().getResourceAsStream("app-settings.properties")) {
            if (in == null) {
                throw new IllegalStateException("app-settings.properties is not on the class path");
            }
            settings.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return settings;
    }
}
