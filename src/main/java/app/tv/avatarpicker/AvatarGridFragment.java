/*
 * Leanback vertical grid that holds the avatar choices. It sets up only its presenter and adapter;
 * AvatarListObserver fills the adapter and selects the entry whose id matches selectedAvatarId.
 */
package app.tv.avatarpicker;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;

import app.presenters.AvatarPresenter;
import app.presenters.GridPresenter;

import com.ixronia.vod.data.model.Avatar;

import java.util.ArrayList;
import java.util.List;

public class AvatarGridFragment extends VerticalGridSupportFragment {
    public ArrayObjectAdapter adapter;
    public List<Avatar> avatars = new ArrayList<>();
    public GridPresenter presenter;
    /**
     * Id of the avatar to focus when a list arrives; null means nothing is preselected.
     */
    public final ObservableField<String> selectedAvatarId = new ObservableField<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is kept in a field because AvatarListObserver reaches its gridView to set
        // focus.
        this.presenter = new GridPresenter();
        setGridPresenter(this.presenter);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // adapter stays null until onViewCreated, so a list that arrives earlier is stored in
        // avatars but not shown.
        this.adapter = new ArrayObjectAdapter(new AvatarPresenter());
        setAdapter(this.adapter);
    }
}
