/*
 * Robolectric tests of PlayerActivity and its PlayerFragment, run against a local ApiServer that
 * each test starts and stops. signIn stores what the player reads: the configuration, the
 * logged-in user and a profile token. The player helpers build the activity from an intent holding
 * server details and reach the fragment through its NavHostFragment. play advances the main
 * looper's clock, which is how video time passes in these tests. Watch-time logging is read back
 * through the details endpoint's end_watch_time. The tests cover playback, ads and skipping, the
 * stream limit, the episode and season dialogs, intro and outro, quality and track selection,
 * picture-in-picture and rotation, and the sponsor logo. The last tests exercise DynamicTimeline
 * and VMAP parsing directly.
 */
package com.ixronia.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;
import app.databinding2.EpisodeBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixronia.player.presentation.playerdialogs.EpisodesDialogFragment;
import com.ixronia.player.presentation.playerdialogs.SeasonsDialogFragment;
import app.jalvalix.TvTrackDialog;
import app.player.dialog.QualitySelectionDialogFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.navigation.fragment.NavHostFragment;
import ads.timeline.DynamicTimeline;
import ads.timeline.Timeline2;
import app.locale.LanguageStore;
import app.locale.PreferencesHolder;
import auth.preferences.AuthPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixronia.base.helpers.DataHelper;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Episode;
import com.ixronia.player.data.models.Series;
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;
import com.ixronia.player.presentation.player.PlayerFragment;
import com.brightcove.iab.vmap.Tracking;
import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.model.Video;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.ixronia.vod.Device;
import com.ixronia.vod.refactor.auth.data.models.User;
import com.ixronia.vod.refactor.base.helpers.preferences.ConfigPreferencesHelper;
import com.ixronia.vod.refactor.splash.data.models.ConfigurationResponse;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import response.AdsContext;
import server.ApiServer;

/** The player, started with the intent the details screen builds, plays the item's video from the catalogue. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    // Each test a new server: the streams a test opened do not count against the next one.
    @Before
    public void startServer() throws Exception {
        ApiServer.start();
    }

    @After
    public void stopServer() {
        // Pairs with the start above, so the next test's start brings up a server with no record
        // of this test's streams or watch times.
        ApiServer.stop();
    }

    /** A signed-in user with a chosen profile, and the configuration the splash stored. */
    public static String signIn() throws Exception {
        // Repeats the splash's and sign-in's steps in order: save the configuration, log in, store
        // the user, then fetch and store a token for the first profile.
        android.app.Application app = RuntimeEnvironment.getApplication();
        LanguageStore language = new LanguageStore(app);
        // The configuration JSON is parsed into ConfigurationResponse and saved through a helper
        // built on the same application's preferences and language store.
        new ConfigPreferencesHelper(app, new DataHelper(new PreferencesHolder(app), language), language).saveConfiguration(
                new Gson().fromJson(Device.http("GET", "configuration", null, null), ConfigurationResponse.class));
        // Logs in with fixed test credentials. The response holds the account token and the list
        // of profiles.
        JsonObject login = JsonParser.parseString(Device.http("POST", "v2/login", null,
                "{\"username\":\"viewer@example.com\",\"password\":\"watch123\"}")).getAsJsonObject();
        AuthPreferences stored = new AuthPreferences(app);
        stored.saveUser(new Gson().fromJson(login, User.class));
        // The first profile in the login response is the one chosen.
        String profile = login.getAsJsonArray("profiles").get(0).getAsJsonObject().get("id").getAsString();
        // The account token from login authorizes the profile request, and that response's token
        // becomes the profile token.
        String token = JsonParser.parseString(Device.http("GET", "user/profile/" + profile, login.get("token").getAsString(),
                null)).getAsJsonObject().get("token").getAsString();
        // commit writes synchronously, so the token is readable before any player is built. The
        // same token is returned so tests can read watch time as this profile.
        stored.getPrefs().edit().putString(AuthPreferences.PROFILE_TOKEN, token).commit();
        return token;
    }

    /** The item as the details screen has it from the server. */
    public static Content content(String id) throws Exception {
        // Fetched without a token, as the details screen has it before any user progress is added.
        return new Gson().fromJson(Device.http("GET", "movie/details?movie_id=" + id, null, null), Content.class);
    }

    /**
     * Builds the intent the details screen would: position 0 and the item as the "content" extra.
     */
    static PlayerFragment player(Content content) {
        return player(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("episode_position", 0).putExtra("content", content));
    }

    public static PlayerFragment player(Intent intent) {
        // setup() takes the activity through create, start and resume, so the fragment is already
        // attached when it is looked up.
        return player(Robolectric.buildActivity(PlayerActivity.class, intent).setup().get());
    }

    /** The player screen of a film, started by its intent. */
    static ActivityController<PlayerActivity> screen(String id) throws Exception {
        // Returns the controller rather than the fragment, so tests can drive the lifecycle
        // themselves (userLeaving, pause, stop, recreate). No episode_position extra is added for
        // a film.
        return Robolectric.buildActivity(PlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("content", content(id))).setup();
    }

    /** The player fragment that a player screen hosts. */
    static PlayerFragment player(PlayerActivity activity) {
        // The player fragment is the primary navigation fragment in the NavHostFragment's child
        // manager. The cast fails if another destination is showing.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (PlayerFragment) f;
    }

    static void play(long ms) {
        // idleFor moves Robolectric's main-looper clock forward by ms and runs everything that
        // falls due, including playback progress callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playsTheItemFromTheCatalogue() throws Exception {
        Device.phone();
        String token = signIn();
        PlayerFragment player = player(content("101"));
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        // The current video's name comes from item 101's catalogue entry.
        assertEquals("The Long Road", player.getViewModel().getCurrentVideo().getName());
        // No screenshots or recordings of the video.
        assertTrue((player.requireActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        play(3000);
        // Three seconds of looper time were played. The 2500 lower bound leaves room for the time
        // before playback began.
        assertTrue(player.getViewModel().getCurrentPositionMs() >= 2500);
        // Back leaves the player, and the server holds the time watched.
        player.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(player.requireActivity().isFinishing());
        // The position logged on back must lie between 2.5 s and 4 s, around the 3 s played. Each
        // watchedMs call is its own HTTP request.
        assertTrue(Device.waitFor(() -> watchedMs(token, "101") >= 2500 && watchedMs(token, "101") <= 4000));
    }

    @Test
    public void anUnknownVideoIsAnErrorOnScreen() throws Exception {
        Device.phone();
        signIn();
        // Both the id and asset_id are 999, so whichever field the player uses to look up the
        // video, it asks for the same unknown one.
        Content unknown = new Content("999", "MOVIES");
        unknown.asset_id = "999";
        PlayerFragment player = player(unknown);
        assertTrue(Device.waitFor(() -> Boolean.TRUE.equals(player.getViewModel().videoError.getValue())));
        // After the error no video is set as current.
        assertEquals(null, player.getViewModel().getCurrentVideo());
    }

    @Test
    public void pausingLogsTheWatchedTime() throws Exception {
        Device.phone();
        String token = signIn();
        PlayerFragment player = player(content("103"));
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        // Plays 12 s. The watched time checked below must fall between 11.5 s and 13 s.
        play(12000);
        // The control bar's play/pause button.
        player.baseVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.play).performClick();
        // About the 12 s played (the film runs 95 minutes).
        assertTrue(Device.waitFor(() -> watchedMs(token, "103") >= 11500 && watchedMs(token, "103") <= 13000));
    }

    /**
     * Reads end_watch_time from the item's details as seen with the profile token, so it is this
     * profile's stored position. Any failure is rethrown as an AssertionError, which is unchecked,
     * so it can be called inside polling lambdas.
     */
    public static int watchedMs(String token, String id) {
        try {
            return JsonParser.parseString(Device.http("GET", "movie/details?movie_id=" + id, token, null)).getAsJsonObject()
                    .get("end_watch_time").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anItemWithAdsPlaysItsPreRollThenTheContent() throws Exception {
        Device.phone();
        signIn();
        PlayerFragment player = player(content("102"));
        BrightCoveViewModel model = player.getViewModel();
        // The pre-roll is known once getPreRollAds is non-null. Playing then means the ad break
        // has started.
        assertTrue(Device.waitFor(() -> model.getPreRollAds() != null && player.baseVideoView.isPlaying()));
        // Item 102's ads carry a single ad pod.
        assertEquals(1, model.getPreRollAds().getAdPods().size());
        play(5000);
        // At 5 s the player is still inside the break.
        assertTrue("in the ad break", model.getHasAdsId());
        play(12000);
        assertFalse("the content after the break", model.getHasAdsId());
        // After 17 s in all, the position is under 3 s. So the content position counts from the
        // end of the break, not from the ad's start.
        assertTrue(model.getCurrentPositionMs() > 0 && model.getCurrentPositionMs() < 3000);
    }

    @Test
    public void thePreRollCanBeSkippedOnlyAfterItsSkipOffsetAndSkipGoesToTheContent() throws Exception {
        Device.phone();
        signIn();
        PlayerFragment player = player(content("102"));
        BrightCoveViewModel model = player.getViewModel();
        assertTrue(Device.waitFor(() -> model.getPreRollAds() != null && player.baseVideoView.isPlaying()));
        // 2 s into an ad whose skip offset is 5 s: the ad controls show no skip button yet.
        play(2000);
        // The skip label belongs to the ad controls inside the video view.
        View skip = player.baseVideoView.findViewById(R.id.text_ad_skip);
        assertNotEquals(View.VISIBLE, skip.getVisibility());
        // Before the offset the label has no click listener, so even a tap on it could not skip.
        assertFalse(skip.hasOnClickListeners());
        // 2 s plus 4 s makes 6 s, past the 5 s skip offset but still inside the ad, as the next
        // check confirms.
        play(4000);
        assertTrue(model.getHasAdsId());
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertTrue(skip.performClick());
        play(1000);
        // One second after the skip the break is over. The content sits near its start (under 2
        // s), so the skip went straight to it.
        assertFalse(model.getHasAdsId());
        assertTrue(model.getCurrentPositionMs() < 2000);
    }

    @Test
    public void anotherDevicePlayingOnASingleScreenBundleGetsTheStreamLimitMessage() throws Exception {
        Device.phone();
        String token = signIn();
        // The user's bundle allows one stream; a TV of the same account is playing (its heartbeat).
        String jwt = JsonParser.parseString(Device.http("GET", "user/profile/playerToken", token, null))
                .getAsJsonObject().get("token").getAsString();
        // A heartbeat for item 101 from outside the app makes the server count one stream already
        // playing on this account.
        HttpURLConnection tv = (HttpURLConnection) new URL("http://127.0.0.1:18080/playback/heartbeat/101").openConnection();
        tv.setRequestProperty("BCOV-Auth", jwt);
        // getResponseCode sends the request. A 200 means the server accepted the other device's
        // stream.
        assertEquals(200, tv.getResponseCode());

        // This second stream goes over the one-stream bundle, so the player shows the limit
        // message in its title and does not play.
        PlayerFragment player = player(content("103"));
        assertTrue(Device.waitFor(() -> player.getBinding().controlsBinding.getRoot().getVisibility() == View.VISIBLE));
        assertEquals(player.getString(R.string.player_limit_error), player.getBinding().titleText.getText().toString());
        assertEquals(View.VISIBLE, player.getBinding().playerLayout.getVisibility());
        assertFalse(player.baseVideoView.isPlaying());
    }

    /** The first episode plays; Episodes opens the episodes dialog, its season button the seasons; season 2, tapped, closes them; its first episode is tapped. */
    static PlayerFragment playingSeasonTwo() throws Exception {
        Device.phone();
        signIn();
        // The episode comes as "content", its series as "parent_content", and position 0 is its
        // place in the season.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("episode_position", 0).putExtra("content", new Gson().fromJson(
                        Device.http("GET", "episode/details?episode_id=1001", null, null), Episode.class))
                .putExtra("parent_content", new Gson().fromJson(Device.http("GET", "series/details?series_id=111", null, null), Series.class));
        PlayerFragment player = player(intent);
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        // The episodes button on the control bar is present for an episode with a parent series,
        // and it is asserted visible.
        View episodes = player.baseVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.tv_episodes_player);
        assertEquals(View.VISIBLE, episodes.getVisibility());
        // Its close image closes it; Episodes opens it again.
        episodes.performClick();
        // The dialog is looked for in the player's parent fragment manager. After its close image
        // is tapped, the test waits for it to be removed, because dismissal runs asynchronously.
        EpisodesDialogFragment closed = shown(player, EpisodesDialogFragment.class);
        closed.getBinding().backImage.performClick();
        assertTrue(Device.waitFor(() -> !closed.isAdded()));
        episodes.performClick();
        EpisodesDialogFragment list = shown(player, EpisodesDialogFragment.class);
        // The first season's episodes are listed; its season button opens the seasons.
        RecyclerView items = list.getBinding().episodeList;
        // Row 1 must be bound, which shows that the first season's list has loaded.
        assertTrue(row(items, 1));
        list.getBinding().actionButton.performClick();
        SeasonsDialogFragment seasonsDialog = shown(player, SeasonsDialogFragment.class);
        RecyclerView seasons = seasonsDialog.getBinding().list;
        assertTrue(row(seasons, 1));
        // Adapter position 1 in the seasons list is season 2.
        seasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The choice closes the seasons; the episodes dialog, still open, lists season 2's episodes.
        assertTrue(Device.waitFor(() -> !seasonsDialog.isAdded()) && list.isAdded());
        BrightCoveViewModel model = player.getViewModel();
        // The view model's episode list must switch to season 2, whose first episode has id 1003.
        // Row 0 is then waited for again, because the list was rebound.
        assertTrue(Device.waitFor(() -> !model.episodeList.getValue().isEmpty() && "1003".equals(model.episodeList.getValue().get(0).id)) && row(items, 0));
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The choice closes the dialog; the chosen episode plays.
        assertTrue(Device.waitFor(() -> !list.isAdded() && "Oasis".equals(model.getCurrentVideo().getName()) && player.baseVideoView.isPlaying()));
        return player;
    }

    /** Once the player plays with its tracks known, taps the control bar's quality button; the dialog it opens, if any. */
    static QualitySelectionDialogFragment openQuality(PlayerFragment player) {
        // The quality button is tapped only once ExoPlayer has mapped its tracks, because the
        // dialog builds its rows from that mapping.
        assertTrue(Device.waitFor(() -> player.getTrackSelector().getCurrentMappedTrackInfo() != null && player.baseVideoView.isPlaying()));
        player.baseVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.ll_quality).performClick();
        // Running the main looper commits the dialog's fragment transaction so it can be found by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if the tap opened no dialog, which callers such as the picture-in-picture
        // test check.
        return (QualitySelectionDialogFragment) player.getChildFragmentManager().findFragmentByTag("QualitySelectionDialog");
    }

    /** The list, scrolled to the row as a user scrolls, shows it (the dialog's window is laid out as frames pass). */
    static boolean row(RecyclerView list, int position) {
        // Each poll scrolls only when the adapter already has the row, advances 20 ms so a layout
        // frame passes, and succeeds once a view holder exists at that position.
        return Device.waitFor(() -> {
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > position) list.scrollToPosition(position);
            play(20);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
    }

    /**
     * Looks for the fragment in the player's parent manager, where its dialogs are added. The wait
     * succeeds on any instance of the type, and the first such instance is returned.
     */
    static <T extends Fragment> T shown(PlayerFragment player, Class<T> type) {
        FragmentManager nav = player.getParentFragmentManager();
        assertTrue(Device.waitFor(() -> nav.getFragments().stream().anyMatch(type::isInstance)));
        return type.cast(nav.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void anEpisodeChosenFromAnotherSeasonPlaysAndNextEpisodeFollowsIt() throws Exception {
        PlayerFragment player = playingSeasonTwo();
        BrightCoveViewModel model = player.getViewModel();
        // The next-episode button.
        player.baseVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.next_episode).performClick();
        // Market Day, id 1004, is the episode after Oasis in season 2.
        assertTrue(Device.waitFor(() -> "Market Day".equals(model.getCurrentVideo().getName()) && player.baseVideoView.isPlaying()));
        assertEquals("1004", model.getCurrentContent().getValue().id);
    }

    @Test
    public void afterASkipTheOutroCountsDownAndTheNextEpisodeFollowsByItself() throws Exception {
        // Season 2 from the episodes dialog queues its two episodes; its first one plays.
        PlayerFragment player = playingSeasonTwo();
        BrightCoveViewModel model = player.getViewModel();
        // The viewer skips the intro by hand; from then on the outro's countdown advances by itself.
        play(3000);
        assertTrue(player.getBinding().durationText.isShown());
        player.getBinding().durationText.performClick();
        play(600);
        // Into the outro (10 s window): its countdown (8 s) runs out and the queued next episode plays.
        player.baseVideoView.seekTo(2_600_100);
        // Nine seconds is one more than the 8 s countdown, so the next episode has been asked for
        // by the end of this step.
        play(9000);
        assertTrue(Device.waitFor(() -> "Market Day".equals(model.getCurrentVideo().getName()) && player.baseVideoView.isPlaying()));
        assertEquals("1004", model.getCurrentContent().getValue().id);
    }

    @Test
    public void theQualityDialogListsEachRenditionHeightOnce() throws Exception {
        Device.phone();
        signIn();
        PlayerFragment player = player(content("101"));
        // The quality button is used only once tracks are mapped and the video plays.
        assertTrue(Device.waitFor(() -> player.getTrackSelector().getCurrentMappedTrackInfo() != null && player.baseVideoView.isPlaying()));
        View quality = player.baseVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.ll_quality);
        assertEquals(View.VISIBLE, quality.getVisibility());
        quality.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QualitySelectionDialogFragment dialog = (QualitySelectionDialogFragment) player.getChildFragmentManager()
                .findFragmentByTag("QualitySelectionDialog");
        // Collects the text of each visible CheckedTextView in order. Auto comes first, then each
        // rendition height exactly once.
        List<String> rows = new ArrayList<>();
        ViewGroup list = dialog.binding.trackSelectionView;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof CheckedTextView && list.getChildAt(i).getVisibility() == View.VISIBLE) {
                rows.add(((CheckedTextView) list.getChildAt(i)).getText().toString());
            }
        }
        assertEquals(Arrays.asList(player.getString(R.string.auto_quality), "480p", "720p", "1080p"), rows);

        // Choosing 720p makes the selector play that rendition; a tap beside the list closes the dialog.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof CheckedTextView && "720p".equals(((CheckedTextView) list.getChildAt(i)).getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        // The root layout around the list closes the dialog when tapped.
        dialog.binding.constraintLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The override set for renderer 0's track groups gives the chosen track index. In group 0
        // that track's format is 720 pixels high.
        DefaultTrackSelector.SelectionOverride chosen = player.getTrackSelector().getParameters().getSelectionOverride(0,
                player.getTrackSelector().getCurrentMappedTrackInfo().getTrackGroups(0));
        assertEquals(720, player.getTrackSelector().getCurrentMappedTrackInfo().getTrackGroups(0).get(0)
                .getFormat(chosen.tracks[0]).height);
        // After closing, the dialog is gone from the child fragment manager.
        assertEquals(null, player.getChildFragmentManager().findFragmentByTag("QualitySelectionDialog"));
    }

    @Test
    public void anAudioTrackChosenInTheTracksDialogBecomesTheTrackPlayed() throws Exception {
        Device.phone();
        signIn();
        PlayerFragment player = player(content("101"));
        // The captions-and-audio button opens the tracks dialog.
        View tracks = player.baseVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.custom_captions_audio);
        // The button shows with the subtitles (known with the video); the audio tracks come with the stream's playlist.
        assertTrue(Device.waitFor(() -> tracks.getVisibility() == View.VISIBLE && player.baseVideoView.isPlaying()
                && player.getAudioTracks() != null && player.getAudioTracks().size() == 2));
        // Running the main looper after the tap commits the dialog so it can be found by its tag.
        tracks.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's local state holds the two audio tracks in playlist order and two subtitle
        // entries.
        TvTrackDialog dialog = (TvTrackDialog) player.getChildFragmentManager().findFragmentByTag("TrackFragment");
        assertEquals(Arrays.asList("English", "Arabic"), Arrays.asList(dialog.getMLocalState().getAudioTracks().get(0).getName(),
                dialog.getMLocalState().getAudioTracks().get(1).getName()));
        // The stream's one subtitle rendition, after "off".
        assertEquals(2, dialog.getMLocalState().getSubtitleTracks().size());
        // The viewer taps Arabic, then Save.
        assertTrue(row(dialog.getBinding().rvAudio, 1));
        // TvPlayerTest.text finds the row in the audio list whose text is Arabic.
        TvPlayerTest.text(dialog.getBinding().rvAudio, "Arabic").performClick();
        dialog.getBinding().btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving passes Arabic to the track selector as its only preferred audio language, "ar",
        // while playback continues.
        assertEquals(Arrays.asList("ar"), player.getTrackSelector().getParameters().preferredAudioLanguages);
        assertTrue(player.baseVideoView.isPlaying());
    }

    @Test
    public void skipIntroJumpsToTheEndOfTheIntro() throws Exception {
        Device.phone();
        signIn();
        // Only the episode is passed, with no series or position, which is enough for the intro to
        // be known.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("content", new Gson().fromJson(Device.http("GET", "episode/details?episode_id=1001", null, null), Episode.class));
        PlayerFragment player = player(intent);
        BrightCoveViewModel model = player.getViewModel();
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        // At the start, before the intro begins at 2 s, there is no skip button.
        assertFalse(player.getBinding().durationText.isShown());
        // The intro starts at 2 s; its skip button shows for the configured 8 s.
        play(3000);
        assertTrue(player.getBinding().durationText.isShown());
        player.getBinding().durationText.performClick();
        play(600);
        // 60 s is where the intro ends, so from 3.6 s the skip jumps straight to 60 s or later,
        // and the button hides.
        assertTrue(model.getCurrentPositionMs() >= 60_000);
        assertFalse(player.getBinding().durationText.isShown());
    }

    /** Episodes opened on an episode played a while: each row's bar shows its own episode's progress, and the dialog settles. */
    @Test
    public void theEpisodesDialogShowsEachEpisodesOwnProgress() throws Exception {
        // The episode is played, its intro skipped and then paused, so the server stores a
        // position. The episodes dialog is then opened to read each row's progress bar.
        Device.phone();
        String token = signIn();
        PlayerFragment player = player(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("episode_position", 0).putExtra("content", new Gson().fromJson(
                        Device.http("GET", "episode/details?episode_id=1001", null, null), Episode.class))
                .putExtra("parent_content", new Gson().fromJson(Device.http("GET", "series/details?series_id=111", null, null), Series.class)));
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        // The intro skipped (the app drops a watch-time log while one is in flight, so its log first), two seconds on,
        // paused: the server has 62 s of the 45-minute episode (2 %).
        play(3000);
        player.getBinding().durationText.performClick();
        // Waiting for the skip's log to reach the server first keeps the pause's log from being
        // dropped while that one is in flight.
        assertTrue(Device.waitFor(() -> watchedMs(token, "1001") > 0));
        play(2000);
        player.baseVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.play).performClick();
        // Pausing at 60 s plus the 2 s played logs about 62 s.
        assertTrue(Device.waitFor(() -> watchedMs(token, "1001") >= 60_000));
        player.baseVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.tv_episodes_player).performClick();
        RecyclerView items = shown(player, EpisodesDialogFragment.class).getBinding().episodeList;
        assertTrue(row(items, 0) && row(items, 1));
        // Each row's binding is read from its item view to reach its progress bar.
        ProgressBar playing = DataBindingUtil.<EpisodeBinding>getBinding(items.findViewHolderForAdapterPosition(0).itemView).progress;
        ProgressBar other = DataBindingUtil.<EpisodeBinding>getBinding(items.findViewHolderForAdapterPosition(1).itemView).progress;
        assertEquals(View.VISIBLE, playing.getVisibility());
        // 62,000 ms of 2,700,000 ms is about 2.3 %, shown as 2.
        assertEquals(2, playing.getProgress());
        // Episode 1002 has no watched time, so its bar is hidden.
        assertEquals(View.GONE, other.getVisibility());
    }

    /** Episodes opened on the season's second episode: the list opens at that episode's row. */
    @Test
    public void theEpisodesListOpensAtThePlayingEpisode() throws Exception {
        Device.phone();
        signIn();
        // Position 1 and episode 1002 make the second episode of the season the one playing.
        PlayerFragment player = player(new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("episode_position", 1).putExtra("content", new Gson().fromJson(
                        Device.http("GET", "episode/details?episode_id=1002", null, null), Episode.class))
                .putExtra("parent_content", new Gson().fromJson(Device.http("GET", "series/details?series_id=111", null, null), Series.class)));
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        player.baseVideoView.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.tv_episodes_player).performClick();
        RecyclerView items = shown(player, EpisodesDialogFragment.class).getBinding().episodeList;
        // The list holds the season's two episodes, and its last fully visible row is 1, so it
        // opened scrolled to the playing episode.
        assertTrue(Device.waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2
                && ((LinearLayoutManager) items.getLayoutManager()).findLastCompletelyVisibleItemPosition() == 1));
    }

    @Test
    public void leavingTheAppWhilePlayingGoesToPictureInPictureThenStopsInTheBackground() throws Exception {
        Device.phone();
        signIn();
        // The controller is kept so the test can send the activity user-leave and background
        // events.
        ActivityController<PlayerActivity> screen = screen("101");
        PlayerFragment player = player(screen.get());
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        // userLeaving calls onUserLeaveHint as a Home press would. The next check shows the
        // activity entered picture-in-picture in response.
        screen.userLeaving();
        assertTrue(screen.get().isInPictureInPictureMode());
        // Then into the background: playback stops once, with no error on the player.
        screen.pause().saveInstanceState(new android.os.Bundle()).stop();
        // Runs the callbacks that the stop posted, so the checks see playback after it has
        // stopped.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.baseVideoView.isPlaying());
        // videoError may be null or false here, but not true.
        assertFalse(Boolean.TRUE.equals(player.getViewModel().videoError.getValue()));
    }

    @Test
    public void goingToPictureInPictureClosesTheOpenQualityDialog() throws Exception {
        Device.phone();
        signIn();
        ActivityController<PlayerActivity> screen = screen("101");
        PlayerFragment player = player(screen.get());
        // A non-null dialog means the quality dialog is open before the mode change.
        assertTrue(openQuality(player) != null);
        screen.userLeaving();
        assertTrue(screen.get().isInPictureInPictureMode());
        // The system tells the activity of its new mode (Robolectric does not).
        screen.get().onPictureInPictureModeChanged(true, screen.get().getResources().getConfiguration());
        shadowOf(Looper.getMainLooper()).idle();
        // The quality dialog has been removed once the mode change is delivered.
        assertEquals(null, player.getChildFragmentManager().findFragmentByTag("QualitySelectionDialog"));
        // Back out of picture-in-picture: the player's manager is one for the process.
        screen.get().onPictureInPictureModeChanged(false, screen.get().getResources().getConfiguration());
    }

    @Test
    public void aRotationWithTheQualityDialogOpenKeepsThePlayer() throws Exception {
        Device.phone();
        signIn();
        ActivityController<PlayerActivity> screen = screen("101");
        PlayerFragment player = player(screen.get());
        openQuality(player);
        // recreate destroys the activity and builds it again, as a rotation does. The fragments
        // are restored by the fragment manager.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The rotated screen plays on without the old dialog; its quality button opens a new one.
        PlayerFragment again = player(screen.get());
        assertEquals(null, again.getChildFragmentManager().findFragmentByTag("QualitySelectionDialog"));
        // More than three children means the new dialog built its rows from the still-playing
        // stream.
        assertTrue(openQuality(again).binding.trackSelectionView.getChildCount() > 3);
    }

    @Test
    public void theSponsorLogoShowsDuringItsWindow() throws Exception {
        Device.phone();
        signIn();
        // Item 104 carries a sponsor logo window.
        PlayerFragment player = player(content("104"));
        BrightCoveViewModel model = player.getViewModel();
        assertTrue(Device.waitFor(() -> player.baseVideoView.isPlaying()));
        // Before the window opens, isFullscreen is false. At 2 s it is true and previewSubtitle
        // holds the logo image. Three seconds later, at 5 s, it is false again.
        assertFalse(model.isFullscreen.get());
        play(2000);
        assertTrue(model.isFullscreen.get());
        assertEquals("http://127.0.0.1:18080/img/sponsor1.png", model.previewSubtitle.get());
        play(3000);
        assertFalse(model.isFullscreen.get());
    }

    @Test
    public void aLiveTimelinesFirstWindowIsItsContentSegment() {
        // A live stream's first duration change: its window runs from 60 s to 90 s.
        DynamicTimeline timeline = new DynamicTimeline(new AdsContext(null, new Video(null, null, null), Timeline2.TimelineType.DYNAMIC));
        // For an update from 60,000 to 90,000, the first segment's offset is 60,000 and the
        // duration is 90,000 − 60,000 = 30,000.
        timeline.update(60000, 90000);
        assertEquals(60000, timeline.getSegments().get(0).getAbsoluteOffset());
        assertEquals(30000, timeline.getDurationUs());
    }

    @Test
    public void aVmapBreaksTrackingGivesWhereToReportIt() throws Exception {
        // The SSAI document of an item with ads, its break carrying a tracking event.
        String xml = Device.http("GET", "ads/vmap/102", null, null).replace("</vmap:AdSource>", "</vmap:AdSource><vmap:TrackingEvents>"
                + "<vmap:Tracking event=\"breakStart\">http://127.0.0.1:18080/track/start</vmap:Tracking></vmap:TrackingEvents>");
        VMAP vmap = new VMAP(xml);
        // parse reads the XML into the ad break list used below.
        vmap.parse();
        // The first break's first tracking event is the one inserted above, with its event name
        // and its URL as text.
        Tracking tracking = vmap.getAdBreakList().get(0).getTrackingEvents().getTrackingEvents().get(0);
        assertEquals("breakStart", tracking.getEvent());
        assertEquals("http://127.0.0.1:18080/track/start", tracking.getText());
    }
}
