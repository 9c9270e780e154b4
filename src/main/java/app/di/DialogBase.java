package app.di;

/**
 * Abstract base with no members; it only joins the listed interfaces.
 */
public abstract class DialogBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
		dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
