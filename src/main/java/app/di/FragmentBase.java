package app.di;

import app.jalvalix.JalvaLixInjector;
import app.jalvalix.ViewInjector;
import app.authfragments.AuthFragmentInjector;
import app.hilt.base.HiltFragmentInjector;
import app.injection.base.BaseFragmentInjector;
import app.player.dialog.BottomSheetInjector;
import app.player.dialog.QualityDialogFragmentInjector;
import app.playercontrols.InjectionFragmentComponent;
import app.playeroverlay.OverlayFragmentInjector;
import fragments.SeasonsInjector;
import app.playerscreen.PlayerFragmentInjector;
import app.settings.SettingsFragmentInjector;
import app.tvlanguage.TvLanguageSettingsInjector;
import collection.CategoryFragmentInjector;

/**
 * Gathers every fragment injector interface. FragmentInjector implements their methods, so an
 * interface added here needs a matching method there.
 */
public abstract class FragmentBase implements ViewInjector,
		JalvaLixInjector, InjectionFragmentComponent,
		OverlayFragmentInjector, SeasonsInjector, QualityDialogFragmentInjector, BottomSheetInjector,
		PlayerFragmentInjector, AuthFragmentInjector,
		BaseFragmentInjector, HiltFragmentInjector,
		TvLanguageSettingsInjector, SettingsFragmentInjector,
		CategoryFragmentInjector, qb.a_2.b_2, tb.a_2 {
}
