/*
 * Leanback vertical grid that, on creation, installs a ShadowlessGridPresenter and an adapter
 * whose cells use PlaceholderPresenter. The adapter is not kept in a field, so later changes to it
 * go through getAdapter.
 */
package app.tv.browse;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;

import app.presenters.PlaceholderPresenter;
import app.presenters.ShadowlessGridPresenter;

import java.util.ArrayList;

public class SearchGridFragment extends VerticalGridSupportFragment {

    public SearchGridFragment() {
        new ArrayList<>();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setGridPresenter(new ShadowlessGridPresenter());
        setAdapter(new ArrayObjectAdapter(new PlaceholderPresenter()));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
