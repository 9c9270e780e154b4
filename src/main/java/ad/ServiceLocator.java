package ad;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import com.ixronia.vod.data.helpers.UserRepository;

/**
 * Number text in the user's language: the digits of an already formatted number are written in
 * the digits of the app language's locale (prices of the subscription bundles).
 */
public final class ServiceLocator {
    private ServiceLocator() {}

    public static String formatNumber(String number) {
        String language = UserRepository.getInstance().getLanguage();
        if (number == null || language == null) {
            return number;
        }
        char zero = DecimalFormatSymbols.getInstance(new Locale(language)).getZeroDigit();
        StringBuilder out = new StringBuilder(number.length());
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            out.append(c >= '0' && c <= '9' ? (char) (zero + (c - '0')) : c);
        }
        return out.toString();
    }
}
