/*
 * Abstract base with no members that joins the Hilt activity-retained component and its
 * entry-point interfaces into one type.
 */
package app.di;

public abstract class ActivityBase implements dagger.hilt.android.components.ActivityRetainedComponent,
		dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
		dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
		dagger.hilt.internal.GeneratedComponent {
}
