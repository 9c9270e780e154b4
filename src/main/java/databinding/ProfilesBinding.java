package databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesViewModel;

/**
 * Binding of the TV profiles screen's layout (R.layout.tv_profiles_activity): its edit and done buttons, the view
 * that takes focus on an edit-mode toggle, and the screen's view model. The concrete binding applies the view model in setViewModel.
 */
public abstract class ProfilesBinding extends ViewDataBinding {

    @NonNull
    public final Button editBtn;
    @NonNull
    public final Button doneBtn;
    /** Takes focus when edit mode is toggled, so focus leaves the buttons. */
    @NonNull
    public final View focusView;

    @Bindable
    protected TvProfilesViewModel mViewModel;

    protected ProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button editBtn, Button doneBtn, View focusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editBtn = editBtn;
        this.doneBtn = doneBtn;
        this.focusView = focusView;
    }

    @Nullable
    public TvProfilesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TvProfilesViewModel viewModel);
}
