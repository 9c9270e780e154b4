/*
 * Drives the leanback playback controls for one episode. Once setEpisode supplies an Episode,
 * setupControls builds a row adapter holding a PlaybackControlsRow. The row carries favourite,
 * skip-previous, play/pause, skip-next and watch-later buttons, takes its duration and position
 * from the episode, and starts a ProgressUpdater on mHandler. The same happens in onViewCreated if
 * an episode was already set. showRelatedContent adds a row of related cards below the controls.
 * The toggle methods flip the two MultiAction buttons and call the hosting EpisodePlayerActivity,
 * and onStop cancels the pending progress task.
 */
package com.ixronia.vod.ui.tv.episode_player;

import app.core.util.common.CommonUtils;
import app.vod.main.ui.tv.cards.CardPresenter;
import app.vod.main.ui.tv.episodeplayer.ActionCallback;
import app.vod.main.ui.tv.episodeplayer.EpisodeActionCallback;
import app.vod.main.ui.tv.episodeplayer.EpisodeDescriptionPresenter;
import app.vod.main.ui.tv.episodeplayer.EpisodeItemClickListener;
import app.vod.main.ui.tv.episodeplayer.FavouriteAction;
import app.vod.main.ui.tv.episodeplayer.ProgressUpdater;
import app.vod.main.ui.tv.episodeplayer.WatchLaterAction;
import res.text.table.StringTable;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.PlaybackSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.ControlButtonPresenterSelector;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.PlaybackControlsRow;
import androidx.leanback.widget.PlaybackControlsRowPresenter;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.Content;
import com.ixronia.vod.data.model.Episode;

import java.util.List;

public class EpisodePlayerFragment extends PlaybackSupportFragment {

    /**
     * These ids are passed to the FavouriteAction and WatchLaterAction constructors to tell the
     * two toggle buttons apart.
     */
    private static int ACTION_FAVOURITE = 11;
    private static int ACTION_WATCH_LATER = 12;
    /**
     * Created in onCreate. setupControls posts to it, so the controls can only be built after the
     * fragment has been created.
     */
    public Handler mHandler;
    /**
     * Holds only the most recently built ProgressUpdater, and onStop removes callbacks for this
     * reference.
     */
    public Runnable progressRunnable;
    public Episode episode;
    public ArrayObjectAdapter rowsAdapter, primaryActionsAdapter;
    public PlaybackControlsRow controlsRow;
    public PlaybackControlsRowPresenter controlsPresenter;
    public PlaybackControlsRow.SkipNextAction skipNextAction;
    public PlaybackControlsRow.SkipPreviousAction skipPreviousAction;
    public PlaybackControlsRow.PlayPauseAction playPauseAction;
    public PlaybackControlsRow.MultiAction watchLaterAction, favouriteAction;

    /**
     * Built at field initialization with this fragment, and sent along with every toggle request
     * to the activity.
     */
    public ActionCallback actionCallback = new EpisodeActionCallback(this);

    public static Episode getEpisode(EpisodePlayerFragment fragment) {
        return fragment.episode;
    }

    public static PlaybackControlsRow.MultiAction getFavouriteAction(EpisodePlayerFragment fragment) {
        return fragment.favouriteAction;
    }

    public static Handler getHandler(EpisodePlayerFragment fragment) {
        return fragment.mHandler;
    }

    public static PlaybackControlsRow.MultiAction getWatchLaterAction(EpisodePlayerFragment fragment) {
        return fragment.watchLaterAction;
    }

    public static PlaybackControlsRow.PlayPauseAction getPlayPauseAction(EpisodePlayerFragment fragment) {
        return fragment.playPauseAction;
    }

    /**
     * Does nothing when the fragment is detached (getActivity() returns null) or is hosted by
     * another activity type, because the instanceof check then fails.
     */
    public static void stopPresenter(EpisodePlayerFragment fragment) {
        if (fragment.getActivity() instanceof EpisodePlayerActivity) {
            ((EpisodePlayerActivity) fragment.getActivity()).stopPresenter();
        }
    }

    /**
     * The button index moves before the request is sent, so the icon changes at once. With two
     * drawables it goes from 0 to 1 or from 1 back to 0. The request carries a fixed table string
     * and is sent only when the host is an EpisodePlayerActivity.
     */
    public static void toggleFavourite(EpisodePlayerFragment fragment) {
        fragment.favouriteAction.nextIndex();
        if (fragment.getActivity() instanceof EpisodePlayerActivity) {
            ((EpisodePlayerActivity) fragment.getActivity()).playVideo(StringTable.get(337), fragment.actionCallback);
        }
    }

    /**
     * Follows the same pattern as toggleFavourite, but uses the watch-later button and a different
     * table string.
     */
    public static void toggleWatchLater(EpisodePlayerFragment fragment) {
        fragment.watchLaterAction.nextIndex();
        if (fragment.getActivity() instanceof EpisodePlayerActivity) {
            ((EpisodePlayerActivity) fragment.getActivity()).playVideo(StringTable.get(336), fragment.actionCallback);
        }
    }

    public static ArrayObjectAdapter getPrimaryActionsAdapter(EpisodePlayerFragment fragment) {
        return fragment.primaryActionsAdapter;
    }

    /**
     * Exposes the private computeProgressDelay to callers outside the class.
     */
    public static long getProgressDelay(EpisodePlayerFragment fragment) {
        return fragment.computeProgressDelay();
    }

    public static PlaybackControlsRow getControlsRow(EpisodePlayerFragment fragment) {
        return fragment.controlsRow;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
        setControlsOverlayAutoHideEnabled(true);
        // Clicks on any row item go to EpisodeItemClickListener, whether the item is a control or
        // a related card.
        setOnItemViewClickedListener(new EpisodeItemClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // apply the Leanback theme to the fragment's context before inflating
        getContext().getTheme().applyStyle(androidx.leanback.R.style.Theme_Leanback, true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStop() {
        // Cancels the pending progress update so it does not run while the fragment is stopped.
        // Both fields are still null if the controls were never built, hence the checks.
        if (mHandler != null && progressRunnable != null) {
            mHandler.removeCallbacks(progressRunnable);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where setEpisode ran before the view existed: the controls are built
        // again now that the view is ready.
        if (episode != null) {
            setupControls();
        }
        setControlsOverlayAutoHideEnabled(true);
        // The overlay starts hidden, and the false argument hides it without animation.
        hideControlsOverlay(false);
    }

    /**
     * Needs a created, attached fragment, because setupControls reads resources and the activity
     * and posts to mHandler. Each call rebuilds every adapter and posts another progress task.
     */
    public void setEpisode(Episode episode) {
        this.episode = episode;
        setupControls();
    }

    public void showRelatedContent(List<Content> relatedList) {
        // A non-null episode means setupControls has run, so rowsAdapter exists. A list that
        // CommonUtils.isEmpty reports as empty adds nothing. Each call appends a new row, and
        // earlier related rows stay in place.
        if (episode != null && !CommonUtils.isEmpty(relatedList)) {
            showControlsOverlay(true);
            ArrayObjectAdapter adapter = new ArrayObjectAdapter(new CardPresenter());
            for (Content video : relatedList) {
                adapter.add(video);
            }

            HeaderItem header = new HeaderItem(0, getString(R.string.related_items));
            rowsAdapter.add(new ListRow(header, adapter));
        }
    }

    private void setupControls() {
        /**
         * Here we create all the controls that we'll add to the PlaybackControlsRowPresenter
         */

        controlsPresenter = new PlaybackControlsRowPresenter(new EpisodeDescriptionPresenter(this));
        // The selector picks a presenter by row class. This lets one adapter hold both the
        // controls row and the ListRows of related cards.
        ClassPresenterSelector ps = new ClassPresenterSelector();
        //add controls for the player
        ps.addClassPresenter(PlaybackControlsRow.class, controlsPresenter);
        //add controls for the related items
        ps.addClassPresenter(ListRow.class, new ListRowPresenter());
        rowsAdapter = new ArrayObjectAdapter(ps);
        controlsRow = new PlaybackControlsRow(episode);
        rowsAdapter.add(controlsRow);

        ControlButtonPresenterSelector presenterSelector = new ControlButtonPresenterSelector();
        primaryActionsAdapter = new ArrayObjectAdapter(presenterSelector);
        playPauseAction = new PlaybackControlsRow.PlayPauseAction(getActivity());
        playPauseAction.setIndex(1); // index 1 is PlayPauseAction.INDEX_PAUSE
        //always force the first Play/Pause action to PAUSED
        playPauseAction.setIcon(playPauseAction.getDrawable(1));
        // Index 1 uses the ic_favorite_red drawable and matches episode.isFavourite being true;
        // index 0 uses ic_favorite.
        favouriteAction = new FavouriteAction(this, ACTION_FAVOURITE);
        Drawable[] drawables = {getResources().getDrawable(R.drawable.ic_favorite),
                getResources().getDrawable(R.drawable.ic_favorite_red)};
        favouriteAction.setDrawables(drawables);
        favouriteAction.setIndex(episode.isFavourite ? 1 : 0);
        // Index 1 uses the baseline_alarm_24 drawable when episode.isWatchLater is true; index 0
        // uses baseline_add_alarm_24.
        watchLaterAction = new WatchLaterAction(this, ACTION_WATCH_LATER);
        Drawable[] loaderDrawables = {getResources().getDrawable(R.drawable.baseline_add_alarm_24),
                getResources().getDrawable(R.drawable.baseline_alarm_24)};
        watchLaterAction.setDrawables(loaderDrawables);
        watchLaterAction.setIndex(episode.isWatchLater ? 1 : 0);
        skipNextAction = new PlaybackControlsRow.SkipNextAction(getActivity());
        skipPreviousAction = new PlaybackControlsRow.SkipPreviousAction(getActivity());

        // The order of these adds sets the left-to-right order of the buttons: favourite,
        // previous, play/pause, next, watch later.
        primaryActionsAdapter.add(favouriteAction);
        primaryActionsAdapter.add(skipPreviousAction);
        primaryActionsAdapter.add(playPauseAction);
        primaryActionsAdapter.add(skipNextAction);
        primaryActionsAdapter.add(watchLaterAction);

        controlsRow.setPrimaryActionsAdapter(primaryActionsAdapter);
        // computeProgressDelay divides this duration by the view width, so the value set here sets
        // the update rate.
        controlsRow.setDuration((long) episode.duration);

        controlsRow.setCurrentPosition((long) episode.lastWatchTime);

        progressRunnable = new ProgressUpdater(this);

        // The first progress update waits one computed interval, and ProgressUpdater receives this
        // fragment.
        mHandler.postDelayed(progressRunnable, computeProgressDelay());

        // The adapter is handed over last, once every row and action is in place.
        setAdapter(rowsAdapter);
    }

    /**
     * Computes the delay that should be used between successive progress updates of the SeekBar.
     */
    private long computeProgressDelay() {
        // Falls back to one second when there is no view, activity or window yet, or when the
        // duration is zero or negative.
        if (getView() == null || controlsRow.getDuration() <= 0 || getActivity() == null
                || getActivity().getWindow() == null) {
            // Set the progress update interval to an arbitrary, non-zero value to avoid a
            // divide-by-zero error that would otherwise break the app.
            return DateUtils.SECOND_IN_MILLIS;
        }
        // Uses the fragment view's width once it has been laid out, and otherwise the window's
        // decor view.
        View currentFocus = getView().getWidth() > 0 ? getView()
                : getActivity().getWindow().getDecorView();
        int width = currentFocus.getWidth();
        // A zero width would divide by zero below, so one second is used instead. Otherwise the
        // delay is the duration divided by the width in pixels, which is about one pixel of seek
        // bar per update. For example, 600000 over 1920 gives 312 by integer division, while 10000
        // over 1920 gives 5, which is raised to the 16 ms floor.
        if (width == 0) {
            return DateUtils.SECOND_IN_MILLIS;
        }
        //We do not want the interval to be less than 16ms, as this would result in too many updates.
        return Math.max(16L, controlsRow.getDuration() / width);
    }
}
