package app.viewutils;

import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import com.ixronia.vod.data.helpers.UserRepository;

/**
 * Switches a focused text between its regular and bold font: the caller passes the font for the
 * English and for the Arabic interface, and the user's language picks one.
 */
public final class TextFonts {

    private TextFonts() {
    }

    public static void animateFontWeight(TextView view, @FontRes int englishFont, @FontRes int arabicFont) {
        String language = UserRepository.getInstance().getLanguage();
        view.setTypeface(ResourcesCompat.getFont(view.getContext(),
                "ar".equalsIgnoreCase(language) ? arabicFont : englishFont));
    }
}
