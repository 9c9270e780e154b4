/*
 * Abstract class with no members that joins every fragment and dialog injector interface with
 * Hilt's fragment component and its view-model entry point. FragmentInjector extends it and
 * implements each method, so a single FragmentInjector built by ScopeHolder serves every listed
 * fragment type. A new interface added here must get its method there.
 */
package app.di;

import app.jalvalix.TrackInjector;
import app.jalvalix.ViewInjector;
import app.authfragments.AuthFragmentInjector;
import app.player.dialog.BottomSheetInjector;
import app.playercontrols.InjectionFragmentComponent;
import app.playeroverlay.OverlayFragmentInjector;
import fragments.SeasonsInjector;
import fragments.EpisodesInjector;
import app.hilt.PlayerFragmentComponent;
import app.settings.SettingsFragmentInjector;
import app.tvlanguage.TvLanguageSettingsInjector;
import collection.CategoryFragmentInjector;

public abstract class FragmentBase implements ViewInjector,
		TrackInjector, app.jalvalix.FragmentInjector, InjectionFragmentComponent,
		OverlayFragmentInjector, SeasonsInjector, EpisodesInjector, app.player.dialog.FragmentInjector, BottomSheetInjector,
		PlayerFragmentComponent, AuthFragmentInjector,
		app.injection.base.FragmentInjector, app.hilt.base.FragmentInjector, app.listeners.FragmentInjector,
		TvLanguageSettingsInjector, SettingsFragmentInjector, app.base2.FragmentInjector,
		CategoryFragmentInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
		dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
