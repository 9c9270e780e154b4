/*
 * Vertical grid of sport matches rendered with MatchPresenter. It sets a shadowless grid presenter
 * at creation and builds its adapter when the view is created. MatchesObserver later replaces the
 * matches list and refills this adapter.
 */
package app.sports;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;

import app.presenters.MatchPresenter;
import app.presenters.ShadowlessGridPresenter;

import com.ixronia.vod.data.model.sports.Match;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment to display a vertical grid of sport matches.
 * Uses MatchPresenter to render the content.
 */
public class MatchesFragment extends VerticalGridSupportFragment
{
    /**
     * Replaced as a whole by MatchesObserver with a copy of each emitted list.
     */
    public List<Match> matches = new ArrayList<>();
    public ArrayObjectAdapter adapter;

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setGridPresenter(new ShadowlessGridPresenter());
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ArrayObjectAdapter(new MatchPresenter());
        setAdapter(adapter);
    }
}
