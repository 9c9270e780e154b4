/*
 * Bundles app helpers around a Context and a DataHelper: font and string lookup keyed on
 * dataHelper.getTokenOrEmpty(), device checks, input validation and list joining, plus the Play
 * in-app review request, whose result is handled by ReviewCompleteListener.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.provider.Settings
import android.text.TextUtils
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import app.di.BaseActivity
import app.ui.LocaleHelper
import com.google.android.play.core.review.ReviewManagerFactory
import com.ixronia.base.R
import com.ixronia.base.helpers.DataHelper
import java.util.regex.Matcher
import java.util.regex.Pattern

class AppUtils(val context: Context, @JvmField val dataHelper: DataHelper)
{
	fun applyLocalizedFont(textView: TextView, @FontRes englishFont: Int, @FontRes arabicFont: Int)
	{
		// Picks arabicFont only when the token equals "ar" ignoring case, so "AR" also matches;
		// any other value, empty included, gets englishFont.
		textView.typeface = if (dataHelper.getTokenOrEmpty().equals("ar", ignoreCase = true)) ResourcesCompat.getFont(textView.context, arabicFont) else
			ResourcesCompat.getFont(textView.context, englishFont)
	}
	
	@SuppressLint("HardwareIds")
	fun getAndroidId(): String
	{
		return try
		{
			Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
		}
		catch (e: Exception)
		{
			// Any failure while reading the ID yields an empty string instead of an exception.
			e.printStackTrace()
			""
		}
		
	}
	
	fun getLocalizedString(@StringRes resId: Int): String?
	{
		// Resolves the string through a context that LocaleHelper builds for the current token on
		// every call.
		return LocaleHelper.createLocalizedContext(context, dataHelper.getTokenOrEmpty()).resources?.getString(resId)
	}
	
	companion object
	{
		fun requestInAppReview(context: BaseActivity<*, *>)
		{
			try
			{
				// The application context is used for the manager, while the activity itself goes
				// to the listener that launches the flow.
				val manager = ReviewManagerFactory.create(context.applicationContext ?: context)
				
				val request = manager.requestReviewFlow()
				
				request.addOnCompleteListener(ReviewCompleteListener(manager,context,request))
			}
			catch (e: Exception)
			{
				e.printStackTrace()
			}
		}
		
		fun isArabicDigits(target: String): Boolean
		{
			// Needs at least one character, all in U+0660 to U+0669; an empty string returns
			// false.
			val p: Pattern = Pattern.compile("^[\\u0660-\\u0669]+$")
			val m: Matcher = p.matcher(target.toString())
			return m.matches()
		}
		
		fun isValidEmail(target: CharSequence): Boolean {
			val pattern: Pattern = Pattern.compile("(^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,9})$)")
			val matcher = pattern.matcher(target.toString())
			return matcher.matches()
		}
		
		// Accepts either a valid e-mail address or a number of 8 to 15 digits.
		fun isValidPhoneNumber(target: String): Boolean {
			// Non-email input must be all digits with length 8 to 15: "12345678" passes, "1234567"
			// fails, and "" fails on length even though the digit pattern matches it.
			if (!isValidEmail(target) )
			{
				val pattern: Pattern = Pattern.compile("(^[0-9]*$)")
				val matcher = pattern.matcher(target.toString())
				if (!(matcher.matches() && (target.length >= 8 && target.length <=15)) )
				{
					return false;
				}
			}
			return true;
		}
	}
	
	fun isLeanbackDevice (): Boolean
	{
		val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
		return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION
		       && context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
	}
	
	fun joinStrings(delimiter: String, c: ArrayList<*>): String
	{
		if (c.isEmpty())
		{
			return ""
		}
		// A delimiter other than the localized comma gets a leading space, so "and" joins
		// ["a","b"] as "a and b", while the comma gives "a, b".
		val prefix = if(delimiter != getLocalizedString(R.string.comma)) " $delimiter" else delimiter
		return TextUtils.join(prefix + " ", c)
	}
}
