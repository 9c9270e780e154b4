package bindingadapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;

/**
 * Static binding adapters for text views, buttons and icons: the fonts and the layout direction
 * follow the user's language, as in {@link AppUtils#setLocalizedFont}.
 */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    private static boolean isArabic() {
        String language = UserRepository.getInstance().getLanguage();
        return language != null && language.equalsIgnoreCase("ar");
    }

    /** One-time setup of a view: its layout direction follows the user's language. */
    public static void initView(View view) {
        view.setLayoutDirection(isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        if (view instanceof TextView) {
            AppUtils.setLocalizedFont((TextView) view, R.font.rubik_regular, R.font.roboto_medium);
        }
    }

    public static void setupView(View view) {
        initView(view);
    }

    /**
     * The label's own string, with the bound text filled into its placeholder when there is one. The
     * keyboards bind their letter keys here; their click listeners type the key's tag, so it gets the
     * same text.
     */
    public static void bindText(TextView view, String text, @StringRes int resId) {
        if (text == null) {
            view.setText(resId);
        } else {
            view.setText(view.getResources().getString(resId, text));
        }
        view.setTag(view.getText().toString());
    }

    public static void setText(TextView view, String text, @StringRes int resId) {
        bindText(view, text, resId);
    }

    /** Text in the regular face of the user's language. */
    public static void setFontStyle(TextView view) {
        AppUtils.setLocalizedFont(view, R.font.rubik_regular, R.font.roboto_medium);
    }

    /** Buttons take the bold face of the user's language. */
    public static void applyTextStyle(TextView view) {
        AppUtils.setLocalizedFont(view, R.font.open_sans_bold, R.font.arial_bold);
    }

    public static void applyButtonStyle(TextView view) {
        applyTextStyle(view);
    }

    public static void applyStyle(TextView view) {
        applyTextStyle(view);
    }

    /** Icons that point a way (back, next) are mirrored for right-to-left languages. */
    public static void applyStyle(ImageView view) {
        applyIcon(view);
    }

    public static void applyIcon(ImageView view) {
        view.setScaleX(isArabic() ? -1f : 1f);
    }

    /** A text view gets the bold face, an icon is mirrored as {@link #applyIcon} does. */
    public static void setDefaultStyle(View view) {
        if (view instanceof TextView) {
            applyTextStyle((TextView) view);
        } else {
            view.setScaleX(isArabic() ? -1f : 1f);
        }
    }

    /** A null colour leaves the text colour as it is. */
    public static void setTextColor(TextView view, Integer color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    /** Marks the menu entry that names the fragment now shown (by its text or its tag). */
    public static void setTextValue(TextView view, String currentFragmentName) {
        boolean current = currentFragmentName != null
                && (currentFragmentName.equals(view.getTag())
                    || currentFragmentName.contentEquals(view.getText()));
        view.setSelected(current);
    }

    /** The field whose id is the focused one shows the focused background. */
    public static void bindProgress(View view, Integer focusedViewId) {
        boolean focused = focusedViewId != null && focusedViewId == view.getId();
        view.setBackground(ContextCompat.getDrawable(view.getContext(),
                focused ? R.drawable.login_fields_bg_focused : R.drawable.login_fields_bg));
    }

    /** The login screen's buttons and links: yellow while focused, grey otherwise. */
    public static void setFocusHighlight(View view, boolean hasFocus) {
        view.setBackground(ContextCompat.getDrawable(view.getContext(),
                hasFocus ? R.drawable.rounded_corners_btn_yellow_bg : R.drawable.rounded_corners_btn_grey_bg));
    }
}
