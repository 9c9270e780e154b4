/*
 * Hosts the tournament rows. In onViewCreated it creates the rows adapter that
 * TournamentDetailsObserver fills, registers the click and selection listeners, and attaches the
 * activity's BackgroundManager to the details background image view. rowsAdapter is replaced on
 * each view creation, so rows added to an earlier adapter are not shown.
 */
package tournament;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRowPresenter;

import com.ixronia.vod.R;

import java.util.Objects;

public class TournamentRowsFragment extends RowsSupportFragment {
    public static final int DEFAULT_INDEX = 0;
    public ArrayObjectAdapter rowsAdapter;
    public String tournamentId;

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ListRowPresenter rowPresenter = new ListRowPresenter();
        // The adapter is set before any data arrives, so TournamentDetailsObserver can insert rows
        // into it.
        this.setAdapter(this.rowsAdapter = new ArrayObjectAdapter(rowPresenter));
        this.setOnItemViewClickedListener(new RowClickListener(this));
        this.setOnItemViewSelectedListener(new RowSelectionListener(this));
        // Throws NullPointerException when the fragment has no activity, before the background
        // view lookup.
        final BackgroundManager instance = BackgroundManager.getInstance(Objects.requireNonNull(this.getActivity()));
        final ImageView backgroundView = this.getActivity().findViewById(R.id.details_background_view);
        // BackgroundManager belongs to the activity and may be attached only once, so this check
        // stops a recreated view from attaching again.
        if (!instance.isAttached()) {
            instance.attachToView(backgroundView);
        }
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }
}
