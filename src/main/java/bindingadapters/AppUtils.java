/*
 * Static helpers that use the application context held in BaseApplication.instance to resolve
 * colors, dimensions, drawables and strings, several of them through a context localized to the
 * language stored in UserRepository. Other helpers format dates and durations, delete files, clean
 * search text, hide the keyboard and inspect the device: television mode, screen size, Play
 * Services and installer. Many constants come from StringTable.lookup with numeric keys, so a
 * method's exact output depends on that table. Every method that reads BaseApplication.instance
 * needs it set before the call.
 */
package bindingadapters;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.FontRes;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.brightcove.player.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.ui.base.BaseApplication;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.text.StringTable;
import app.ui.LocaleHelper;

/**
 * Helpers for resources, localized strings, formatting and device checks.
 */
public final class AppUtils
{
    /**
     * Picks the Arabic font when the stored user language equals a table string, ignoring case,
     * and the English font otherwise. Fonts load through the application context, not the view's,
     * unlike the binding adapter of the same name that compares with a literal.
     */
    public static void setLocalizedFont (
        final TextView textView, @FontRes int englishFont, @FontRes int arabicFont )
    {
        String userLanguage
            = UserRepository.getInstance ().getLanguage ();

        boolean arabic = userLanguage.equalsIgnoreCase ( StringTable.lookup ( -62737849283671L ) );

        if ( arabic ) {
            textView.setTypeface ( ResourcesCompat.getFont ( BaseApplication.instance, arabicFont ) );
        } else {
            textView.setTypeface ( ResourcesCompat.getFont ( BaseApplication.instance, englishFont ) );
        }
    }

    /**
     * Deletes a file, or a directory together with everything in it.
     *
     * @param dir The file or directory to delete.
     * @return True if everything was deleted, else false.
     */
    public static boolean deleteRecursively ( File dir )
    {
        // A directory's children are deleted first, because File.delete fails on a non-empty
        // directory. The first child that fails stops the walk and returns false, leaving the
        // remaining children and the directory in place.
        if ( dir.isDirectory () ) {
            String[] children = dir.list ();

            final int length = children.length;

            for ( int i = 0; i < length; i++ ) {
                boolean success = deleteRecursively ( new File ( dir, children[i] ) );

                if ( ! success ) {
                    return false;
                }
            }
        }

        // Reached for plain files and for directories whose children are all gone, so the
        // directory's own delete decides the result.
        return dir.delete ();
    }

    /**
     * Parses rawDate with a table pattern in a table time zone, then reformats it with
     * OUTPUT_PATTERN in the device locale. Null, empty and unparseable input all come back
     * unchanged.
     */
    public static String formatDate ( String rawDate, String OUTPUT_PATTERN )
    {
        if ( TextUtils.isEmpty ( rawDate ) ) {
            return rawDate;
        }

        try {
            final String INPUT_PATTERN = StringTable.lookup ( -62454381442135L );
            // Parsing uses Locale.US so it does not depend on the device language, while the
            // output at the next step uses the default locale.
            SimpleDateFormat inputFormat = new SimpleDateFormat ( INPUT_PATTERN, Locale.US );
            TimeZone timeZone = TimeZone.getTimeZone ( StringTable.lookup ( -62540280788055L ) );
            inputFormat.setTimeZone ( timeZone );
            Date releaseDate = inputFormat.parse ( rawDate );

            SimpleDateFormat outputFormat = new SimpleDateFormat ( OUTPUT_PATTERN, Locale.getDefault () );
            return outputFormat.format ( releaseDate );
        } catch ( ParseException e ) {
            return rawDate;
        }
    }

    /**
     * Builds a context for the stored language on each call, so the wording follows the app
     * language rather than the system one. time serves both as the quantity that picks the plural
     * form and as the format argument.
     */
    public static String getPluralText ( int time )
    {
        Context context = LocaleHelper.createLocalizedContext ( BaseApplication.instance,
                                                                UserRepository.getInstance ()
                                                                    .getLanguage () );
        return context.getResources ().getQuantityString ( R.plurals.minuteString, time, time );
    }

    /**
     * Code 30 gives the exploring string and every other code gives the start-watching string,
     * both in the stored language.
     */
    public static String getLocalizedString ( int code )
    {
        Context context = LocaleHelper.createLocalizedContext ( BaseApplication.instance,
                                                                UserRepository.getInstance ()
                                                                    .getLanguage () );
        return code == 30
                ? context.getResources ().getString ( R.string.exploring )
                : context.getResources ().getString ( R.string.start_watching );
    }

    public static int getColor ( final @ColorRes int color )
    {
        return ContextCompat.getColor ( BaseApplication.instance, color );
    }

    /**
     * Starts from a table default and replaces it with a secure setting read by a table key. An
     * exception keeps the default, but a setting that does not exist makes
     * Settings.Secure.getString return null, and that null is returned.
     */
    public static String getSecureSetting ()
    {
        String value = StringTable.lookup ( -61466538964055L );

        try {
            value = Settings.Secure.getString (
                BaseApplication.instance.getContentResolver (), StringTable.lookup ( -61470833931351L ) );
        } catch ( Exception ignore ) {
            // keep the default value
        }

        return value;
    }

    public static String getDeviceType ()
    {
        return isTelevision () ? StringTable.lookup ( -61518078571607L )
                                : StringTable.lookup ( -61561028244567L );
    }

    /**
     * Takes a dimension resource id and returns its size in whole pixels, as rounded by
     * getDimensionPixelSize.
     */
    public static int getDimensionPixels ( final int input )
    {
        return BaseApplication.instance.getResources ().getDimensionPixelSize ( input );
    }

    public static Drawable getDrawable ( final int id )
    {
        return AppCompatResources.getDrawable ( BaseApplication.instance, id );
    }

    /**
     * A zero duration returns a table string at once. If suffix equals a table string, the value
     * goes to formatTime as milliseconds.
     */
    public static String formatDuration ( float duration, final String suffix )
    {
        if ( duration == 0 ) {
            return StringTable.lookup ( -63674152154199L );
        }

        if ( suffix.equals ( StringTable.lookup ( -63678447121495L ) ) ) {
            return formatTime ( duration );
        } else {
            // The cast drops fractional milliseconds before conversion, so 150,000 ms gives 2
            // minutes, which then fills a table format.
            long minutes = TimeUnit.MILLISECONDS.toMinutes ( (long) duration );
            return String.format ( Locale.getDefault (), StringTable.lookup (
                -63704216925271L ), minutes );
        }
    }

    /**
     * Treats duration as milliseconds, and zero gets its own table string before any arithmetic.
     */
    public static String formatTime ( float duration )
    {
        if ( duration == 0 ) {
            return StringTable.lookup ( -63790116271191L );
        }

        // For example, 3,725,000 ms gives hours 1, minutes 62 and seconds 3725 - 3720 =
        // 5. Only minutes and seconds are passed to the format, so whole hours stay in minutes.
        long x = (long) duration;
        long hours = TimeUnit.MILLISECONDS.toHours ( x );
        long minutes = TimeUnit.MILLISECONDS.toMinutes ( x );
        // Seconds are the remainder after whole minutes, so for non-negative input they stay
        // within 0 to 59.
        long seconds =
            TimeUnit.MILLISECONDS.toSeconds ( x ) - TimeUnit.MINUTES.toSeconds (
                TimeUnit.MILLISECONDS.toMinutes ( x ) );

        return String.format ( Locale.getDefault (), StringTable.lookup (
            -63794411238487L ), minutes, seconds );
    }

    /**
     * Repeatedly replaces one table string with another, then drops a matching first and last character.
     */
    public static String collapseAndTrim ( final String value )
    {
        String result = value;

        // The loop runs while the checked table string is present and replaces another table
        // string on each pass. It ends only once a replace leaves no occurrence of the checked
        // string.
        while ( result.contains ( StringTable.lookup ( -62810863727703L ) ) ) {
            result = result.replace ( StringTable.lookup ( -62823748629591L ),
                                      StringTable.lookup ( -62836633531479L ) );
        }

        if ( result.startsWith ( StringTable.lookup ( -62845223466071L ) ) ) {
            // substring(1) removes exactly one character, whatever the length of the matched table
            // string. A one-character result becomes empty.
            result = result.substring ( 1 );
        }

        if ( result.endsWith ( StringTable.lookup ( -62853813400663L ) ) ) {
            result = result.substring ( 0, result.length () - 1 );
        }
        return result;
    }

    /**
     * Returns one table string when the installer package name equals an expected table value.
     * Otherwise it returns another table string followed by this app's package name. A null
     * installer name takes the second branch.
     */
    public static String getInstallSource ()
    {
        final String expectedInstaller = StringTable.lookup ( -63420749083735L );

        final String installerPackageName =
            BaseApplication.instance.getPackageManager ().getInstallerPackageName (
                BaseApplication.instance.getPackageName () );
        final boolean fromExpectedInstaller
            = installerPackageName != null && installerPackageName.equals ( expectedInstaller );
        if ( fromExpectedInstaller ) {
            return StringTable.lookup ( -62948302681175L );
        }

        return StringTable.lookup ( -63218885620823L ) + BaseApplication.instance.getPackageName ();
    }

    /**
     * Creates a context for the stored language on every call, so the string follows the in-app
     * language even when it differs from the system locale.
     */
    public static String getString2 ( @StringRes final int id )
    {
        return LocaleHelper.createLocalizedContext ( BaseApplication.instance,
                                                     UserRepository.getInstance ()
                                                         .getLanguage () ).getResources ().getString (
            id );
    }

    // Callers name the localized lookup both getString and getString2.
    public static String getString ( @StringRes final int id )
    {
        return getString2 ( id );
    }

    /**
     * With no arguments, getString(id) returns the text without formatting, so a literal percent
     * sign stays as written. With arguments, the text goes through String.format.
     */
    public static String getFormattedString (
        @StringRes final int id, final Object... formatArgs )
    {
        final Context get = LocaleHelper.createLocalizedContext ( BaseApplication.instance,
                                                                  UserRepository.getInstance ()
                                                                      .getLanguage () );

        if ( formatArgs.length == 0 ) {
            return get.getResources ().getString ( id );
        } else {
            return get.getResources ().getString ( id, formatArgs );
        }
    }

    /**
     * Gets a system service by a table name from the view's context, falling back to the
     * application context, and casts it to InputMethodManager. The view's window token identifies
     * the window. HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
     */
    public static void hideKeyboard ( final View view )
    {
        InputMethodManager imm = (InputMethodManager) ( view.getContext () != null ? view.getContext ()
            : BaseApplication.instance )
            .getSystemService ( StringTable.lookup ( -63510943396951L ) );
        imm.hideSoftInputFromWindow ( view.getWindowToken (), InputMethodManager.HIDE_NOT_ALWAYS );
    }

    /**
     * Returns true if the device supports Google Play Services.
     */
    public static boolean isPlayServicesAvailable ()
    {
        // Any result other than SUCCESS counts as unavailable, including states where Play
        // Services is present but needs an update.
        int isAvailable =
            GoogleApiAvailability.getInstance ().isGooglePlayServicesAvailable (
                BaseApplication.instance );
        return isAvailable == ConnectionResult.SUCCESS;
    }

    /**
     * Checks if a list is null or empty
     *
     * @param list The list to be checked.
     * @return True if the list is null or empty.
     */
    public static boolean isListEmpty ( final List<?> list )
    {
        return list == null || list.size () <= 0;
    }

    /**
     * True for null, for a string equal to a table value ignoring case, and for a string that is
     * empty after trimming, such as three spaces.
     */
    public static boolean isBlank ( final String s )
    {
        return s == null || s.compareToIgnoreCase ( StringTable.lookup ( -61878855824471L ) )
            == 0 || s.trim().length () <= 0;
    }

    /**
     * Both conditions must hold: the UI mode must be television, and the package manager must
     * report a table feature. The service is looked up by a table name and cast to UiModeManager.
     */
    public static boolean isTelevision ()
    {
        final String requiredFeature = StringTable.lookup ( -61595387982935L );

        final UiModeManager uiModeManager
            =
            (UiModeManager) BaseApplication.instance.getSystemService (
                StringTable.lookup ( -61848791053399L ) );

        return uiModeManager.getCurrentModeType () == Configuration.UI_MODE_TYPE_TELEVISION
            && BaseApplication.instance.getPackageManager ().hasSystemFeature (
            requiredFeature );
    }

    /**
     * Masks screenLayout with SCREENLAYOUT_SIZE_MASK and compares only the size bits with 4. Every
     * other size class returns false.
     */
    public static boolean isTablet ()
    {
        boolean xlarge =
            ( ( BaseApplication.instance.getResources ().getConfiguration ().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK )
                == 4 );

        return ( xlarge );
    }

    /**
     * tintColor is a color resource id, resolved through the view's context. SRC_IN replaces each
     * drawable's colors with the tint while keeping its alpha shape. Empty slots in the four-entry
     * array are skipped. An exception stops tinting silently, and drawables already tinted stay
     * tinted.
     */
    public static void tintCompoundDrawables ( final TextView textView, final int tintColor )
    {
        try {
            for ( final Drawable drawable : textView.getCompoundDrawables () ) {
                if ( drawable != null ) {
                    drawable.setColorFilter (
                        new PorterDuffColorFilter (
                            ContextCompat.getColor ( textView.getContext (), tintColor ),
                            PorterDuff.Mode.SRC_IN ) );
                }
            }
        } catch ( final Exception ignored ) {
            // ignored
        }
    }
}
