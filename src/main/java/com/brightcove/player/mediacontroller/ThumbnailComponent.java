package com.brightcove.player.mediacontroller;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.brightcove.player.captioning.PreviewThumbnailFormat;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Component to provide and control the PreviewThumbnailView (thumbnail preview when dragging the seek bar)
 */
@Emits(events = {"thumbnailFormatSelected", "seekControllerConfiguration"})
@ListensFor(events = {"didSetVideo", "configurationChanged", "restoreDefaultMediaController"})
public final class ThumbnailComponent extends AbstractComponent {
    @NonNull
    private final BaseVideoView mBaseVideoView;

    @NonNull
    private PreviewLoader mPreviewLoader;

    @Nullable
    private PreviewThumbnailView mPreviewThumbnailView;

    @NonNull
    private PreviewThumbnailFormatSelector mPreviewThumbnailFormatSelector;

    @NonNull
    private ThumbnailDocumentCreator mThumbnailDocumentCreator;

    // Counts videos set; only the load started for the latest video may set its document.
    private int mLoadGeneration;

    // 3 s is 3000 ms, used for both the short and the long seek step.
    private static final int DEFAULT_TV_SEEK_TIME = (int)TimeUnit.SECONDS.toMillis(3);
    private static final int DEFAULT_TV_SEEK_PERCENTAGE = 1;
    // Hold timings in milliseconds: 1000 ms wait, then an update every 100 ms.
    private static final int DEFAULT_TV_ON_HOLD_WAIT_TIME = (int)TimeUnit.SECONDS.toMillis(1);
    private static final int DEFAULT_TV_ON_HOLD_UPDATE_FREQUENCY_TIME = 100;

    // The loader, format selector and document creator are defaults; each can be replaced through
    // its setter before a video is set.
    public ThumbnailComponent(@NonNull BaseVideoView baseVideoView) {
        super(baseVideoView.getEventEmitter(), ThumbnailComponent.class);
        this.mBaseVideoView = baseVideoView;
        this.mPreviewLoader = DefaultPreviewLoader.createDefault(baseVideoView.getContext());
        this.mPreviewThumbnailFormatSelector = ScreenSizeThumbnailFormatSelector.create(baseVideoView.getContext());
        this.mThumbnailDocumentCreator = new DefaultThumbnailDocumentCreator();
    }

    // The map key says "Selector", but its value is the selected format itself; listeners read it
    // under this exact key.
    private void emitThumbnailFormatSelected(PreviewThumbnailFormat mPreviewThumbnailFormat) {
        EventEmitter emitter = getEventEmitter();
        Map<String, Object> map = new HashMap<>();
        map.put("previewThumbnailFormatSelector", mPreviewThumbnailFormat);
        emitter.emit("thumbnailFormatSelected", map);
    }

    // Static entry points used by the event listener classes, which hold the component as their
    // target.
    public static void handleDidSetVideo(ThumbnailComponent component, Event event) {
        component.onDidSetVideo(event);
    }

    public static void handleConfigurationChanged(ThumbnailComponent component, BrightcoveMediaController mediaController, Event event) {
        component.onConfigurationChanged(mediaController, event);
    }

    // Clear the thumbnail document and set it to empty
    private void clearThumbnailDocument() {
        mPreviewLoader.setThumbnailDocument(ThumbnailDocument.EMPTY);
    }

    // Set the thumbnail document that just finished loading
    private void setLoadedThumbnailDocument(ThumbnailDocument thumbnailDocument) {
        mPreviewLoader.setThumbnailDocument(thumbnailDocument);
    }

    private void onDidSetVideo(Event event) {
        Video video = event.getProperty("video", Video.class);
        if (null != video) {
            loadPreviewThumbnails(video);
        }
    }

    private void onRestoreDefaultController(BrightcoveMediaController mediaController, Event event) {
        setPreviewThumbnailController(mediaController);
    }

    private void onConfigurationChanged(BrightcoveMediaController mediaController, Event event) {
        setPreviewThumbnailController(mediaController);
    }

    // Selects a thumbnail format for the video and loads its thumbnails
    private void loadPreviewThumbnails(@NonNull Video video) {
        Objects.requireNonNull(video, "Video cannot be null");

        List<PreviewThumbnailFormat> previewThumbnailSources = video.getPreviewThumbnailSources();
        PreviewThumbnailFormat selectedThumbnailFormat =
                mPreviewThumbnailFormatSelector.select(previewThumbnailSources);

        // The selected format is always emitted, PreviewThumbnailFormat.EMPTY included
        emitThumbnailFormatSelected(selectedThumbnailFormat); 

        final int loadGeneration = ++mLoadGeneration;
        // Without a usable format, any previously loaded thumbnails are cleared
        if (selectedThumbnailFormat == PreviewThumbnailFormat.EMPTY) {
          // Clearing runs on the calling thread, as a loaded document arrives on the main thread
          // through the task's onPostExecute.
          clearThumbnailDocument();
        } else {
          // A new task is created per video and earlier tasks are not cancelled; only the task of
          // the latest video passes its document to the loader when it finishes.
          LoadPreviewThumbnailTask loadPreviewThumbnailTask = new LoadPreviewThumbnailTask(
                  mThumbnailDocumentCreator,
                  (ThumbnailDocument thumbnailDocument) -> {
                      if (loadGeneration == mLoadGeneration) {
                          setLoadedThumbnailDocument(thumbnailDocument);
                      }
                  }
          );
          // The selected format is the only argument; the task reads just the first.
          loadPreviewThumbnailTask.execute(selectedThumbnailFormat);
        }

        // If in television mode, the seekbar forward and rewind must be updated
        Context context = mBaseVideoView.getContext();
        // Checked for every video set, whether or not a usable thumbnail format was found.
        if (BrightcoveMediaController.checkTvMode(context)) {
            setupTelevisionMode();
        }
    }

    public static void handleRestoreDefaultController(ThumbnailComponent component, BrightcoveMediaController mediaController, Event event) {
        component.onRestoreDefaultController(mediaController, event);
    }

    public static void clearPreviewThumbnails(ThumbnailComponent component) {
        component.clearThumbnailDocument();
    }

    // Attach the preview loader and preview frame to the controller's seek bar
    private void setPreviewThumbnailController(BrightcoveMediaController mediaController) {
        // The previous seek bar is reset before the new controller's seek bar replaces it.
        if (null != mPreviewThumbnailView) {
            mPreviewThumbnailView.reset();
        }

        BrightcoveSeekBar brightcoveSeekBar = mediaController.getBrightcoveSeekBar();
        // The controller's layout must supply a PreviewThumbnailView seek bar; otherwise thumbnail
        // scrubbing cannot be attached.
        if (!(brightcoveSeekBar instanceof PreviewThumbnailView)) {
            throw new IllegalStateException("Brightcove controller does not support thumbnail scrubbing");
        }
        mPreviewThumbnailView = (PreviewThumbnailView) brightcoveSeekBar;
        mPreviewThumbnailView.setPreviewLoader(mPreviewLoader);

        BrightcoveControlBar brightcoveControlBar = mediaController.getBrightcoveControlBar();
        // The preview frame is placed relative to the video view and the control bar.
        mPreviewThumbnailView.attachPreviewFrameLayout(mBaseVideoView, brightcoveControlBar);
    }

    @NonNull
    public PreviewLoader getPreviewLoader() {
        return mPreviewLoader;
    }

    @NonNull
    public ThumbnailDocumentCreator getThumbnailDocumentCreator() {
        return mThumbnailDocumentCreator;
    }

    // The new loader is pushed to the current seek bar at once; a document set on the old loader
    // does not move to the new one.
    public void setPreviewLoader(@NonNull PreviewLoader previewLoader) {
        Objects.requireNonNull(previewLoader, "PreviewLoader cannot be null");
        mPreviewLoader = previewLoader;
        if (null != mPreviewThumbnailView) {
            mPreviewThumbnailView.setPreviewLoader(mPreviewLoader);
        }
    }

    // Only tasks created afterwards use the new creator; a running task keeps the mapper it was
    // built with.
    public void setThumbnailDocumentCreator(@NonNull ThumbnailDocumentCreator thumbnailDocumentCreator) {
        Objects.requireNonNull(thumbnailDocumentCreator, "ThumbnailDocumentCreator cannot be null");
        this.mThumbnailDocumentCreator = thumbnailDocumentCreator;
    }
    // Takes effect at the next didSetVideo event.
    public void setThumbnailFormatSelector(@NonNull PreviewThumbnailFormatSelector thumbnailFormatSelector) {
        Objects.requireNonNull(thumbnailFormatSelector, "PreviewThumbnailFormatSelector cannot be null");
        this.mPreviewThumbnailFormatSelector = thumbnailFormatSelector;
    }

    // Emits the seek controller configuration used in television mode
    @VisibleForTesting
    public void setupTelevisionMode() {
        Map<String, Object> map = new HashMap<>();
        map.put("seekDefault", DEFAULT_TV_SEEK_TIME);
        map.put("seekDefaultLong", DEFAULT_TV_SEEK_TIME);
        map.put("seekRelativeEabled", true);
        map.put("seekPercentage", DEFAULT_TV_SEEK_PERCENTAGE);
        map.put("seekOnHoldWaitTime", DEFAULT_TV_ON_HOLD_WAIT_TIME);
        map.put("seekOnHoldUpdateFreq", DEFAULT_TV_ON_HOLD_UPDATE_FREQUENCY_TIME);
        eventEmitter.emit("seekControllerConfiguration", map);
    }

    /*
     * Call this method in your application to use the auto thumbnail seek bar in a BrightcoveMediaController
     */
    public void setupPreviewThumbnailController() {
        // The preview layout must provide a PreviewThumbnailView seek bar, or
        // setPreviewThumbnailController throws.
        final BrightcoveMediaController mediaController = new BrightcoveMediaController(mBaseVideoView, R.layout.media_controller_with_preview);
        setPreviewThumbnailController(mediaController);
        /*
         * Subscribe for future events to provide the PreviewLoader to the PreviewThumbnailView
         */
        addListener("didSetVideo", new ThumbnailEventListener(this, 2));
        // Both listeners reattach to this same controller; calling this method again registers
        // another set of listeners.
        addListener("configurationChanged", new ComponentEventListener(0, this, mediaController));
        addListener("restoreDefaultMediaController", new SharedPairListener(0, this, mediaController));
    }
}
