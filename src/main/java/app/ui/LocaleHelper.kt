/*
 * Picks an app language and returns a Context whose resources use it. applyAppLanguage reads the
 * stored choice through a Hilt entry point and falls back to getLanguageCode. It then hands the
 * code to createLocalizedContext, which also sets the JVM default locale.
 */
package app.ui

import dagger.hilt.android.EntryPointAccessors
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import app.locale.LanguageStore
import java.util.Locale

object LocaleHelper
{
	// Hilt entry point that applyAppLanguage resolves from the application component to reach the
	// LanguageStore.
	interface LanguageSettingProvider
	{
		fun getLanguageSetting(): LanguageStore?
	}

	fun getLanguageCode(fallbackContext: Context?): String
	{
		// Arabic when the context's locale is Arabic, English otherwise
		val lang = if (fallbackContext?.resources?.configuration?.locale?.language == "ar"
		) "ar" else "en"
		return lang
	}

	@JvmStatic
	fun applyAppLanguage(context: Context): Context
	{
		val languageStore = (EntryPointAccessors.fromApplication(context, LanguageSettingProvider::class.java)
			.getLanguageSetting())
		// A null store and a null stored value both fall back to the code derived from the
		// context's locale.
		val chosenLang = languageStore?.getAppLanguage() ?: getLanguageCode(context)
		Log.v(
			"AppliedLanguage",
			chosenLang)
		return createLocalizedContext(context, chosenLang)
	}

	@JvmStatic
	fun createLocalizedContext(
		context: Context,
		langCode: String): Context
	{
		var localContext = context
		// From Android N a new configuration context is returned. Older versions update the given
		// context's resources in place and return that same context.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			val locale = Locale(langCode)
			Locale.setDefault(locale)
			val configuration: Configuration = context.resources.configuration
			configuration.setLocale(locale)
			localContext = context.createConfigurationContext(configuration)
		}
		else
		{
			val locale = Locale(langCode)
			Locale.setDefault(locale)
			val resources = context.resources
			val configuration = resources.configuration
			configuration.locale = locale
			configuration.setLayoutDirection(locale)
			resources.updateConfiguration(configuration, resources.displayMetrics)
		}
		return localContext
	}
}
