/*
 * Abstract class with no members that joins app-level entry points, among them the cast helper,
 * language setting, item and fragment-context entry points, with ApplicationInjector into one
 * generated-component type.
 */
package app.di;

import app.cast.CastHelper;
import app.ui.LocaleHelper;

import com.ixronia.player.data.models.HiltWrapper_Item_ItemEntryPoint;

public abstract class ItemEntryBase implements LocaleHelper.LanguageSettingProvider,
		HiltWrapper_Item_ItemEntryPoint,
		CastHelper.CastHelperProvider, ApplicationInjector,
		dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
		dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
		dagger.hilt.internal.GeneratedComponent {
}
