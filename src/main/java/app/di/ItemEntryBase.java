package app.di;

import app.cast.CastHelper;
import app.languagesettings.LanguageSettings;

import com.ixronia.player.data.models.HiltWrapper_Item_ItemEntryPoint;

/**
 * Joins the entry-point interfaces so one component can supply language settings, cast helper and
 * application injection.
 */
public abstract class ItemEntryBase implements LanguageSettings.LanguageSettingProvider,
		HiltWrapper_Item_ItemEntryPoint,
		CastHelper.CastHelperProvider, ApplicationInjector,
		ob.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2,
		tb.a_2 {
}
