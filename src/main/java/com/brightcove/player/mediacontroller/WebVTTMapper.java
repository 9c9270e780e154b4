/*
 * Turns a parsed WebVTT document into a ThumbnailDocument. Each cue's text is parsed as a URI and
 * paired with the cue's begin and end times as a TimedThumbnail. The list mapper does this for
 * every cue in order. The outer mapper then hands the resulting list to the injected
 * ThumbnailDocumentCreator, which builds the document.
 */
package com.brightcove.player.mediacontroller;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.brightcove.player.captioning.BrightcoveClosedCaption;
import com.brightcove.player.model.WebVTTDocument;
import com.brightcove.player.util.Objects;
import com.brightcove.player.util.functional.Function;

import java.util.ArrayList;
import java.util.List;

final class WebVTTMapper implements Function<WebVTTDocument, ThumbnailDocument> {
    @NonNull
    private final ThumbnailDocumentCreator mThumbnailDocumentCreator;
    @NonNull
    private final BrightcoveClosedCaptionListMapper mBrightcoveClosedCaptionListMapper;

    public WebVTTMapper(@NonNull ThumbnailDocumentCreator thumbnailDocumentCreator) {
        this.mThumbnailDocumentCreator = Objects.requireNonNull(thumbnailDocumentCreator, "ThumbnailDocumentCreator cannot be null");
        this.mBrightcoveClosedCaptionListMapper = new BrightcoveClosedCaptionListMapper();
    }

    @NonNull
    @Override
    public ThumbnailDocument apply(@NonNull WebVTTDocument webVTTDocument) {
        // An empty cue list yields an empty thumbnail list, and the creator decides what document
        // that becomes.
        List<BrightcoveClosedCaption> brightcoveClosedCaptions = webVTTDocument.getCaptions();
        List<TimedThumbnail> timedThumbnails = mBrightcoveClosedCaptionListMapper.apply(brightcoveClosedCaptions);
        return mThumbnailDocumentCreator.createThumbnailDocument(timedThumbnails);
    }

    public static class BrightcoveClosedCaptionListMapper implements Function<List<BrightcoveClosedCaption>, List<TimedThumbnail>> {
        @NonNull
        private final BrightcoveClosedCaptionMapper mBrightcoveClosedCaptionMapper;

        public BrightcoveClosedCaptionListMapper() {
            mBrightcoveClosedCaptionMapper = new BrightcoveClosedCaptionMapper();
        }

        @NonNull
        @Override
        public List<TimedThumbnail> apply(@NonNull List<BrightcoveClosedCaption> brightcoveClosedCaptions) {
            // A fresh list on each call keeps cue order and duplicates, with one TimedThumbnail
            // per cue.
            List<TimedThumbnail> result = new ArrayList<>();
            for (BrightcoveClosedCaption brightcoveClosedCaption : brightcoveClosedCaptions) {
                TimedThumbnail timedThumbnail = mBrightcoveClosedCaptionMapper.apply(brightcoveClosedCaption);
                result.add(timedThumbnail);
            }

            return result;
        }
    }

    public static class BrightcoveClosedCaptionMapper implements Function<BrightcoveClosedCaption, TimedThumbnail> {
        /**
         * The private constructor means only code inside WebVTTMapper, such as the list mapper,
         * can create instances.
         */
        private BrightcoveClosedCaptionMapper() {}

        @NonNull
        @Override
        public TimedThumbnail apply(@NonNull BrightcoveClosedCaption brightcoveClosedCaption) {
            // The whole cue text becomes the thumbnail URI; Android's Uri.parse does not check
            // syntax, so any text maps.
            Uri thumbnailUri = Uri.parse(brightcoveClosedCaption.getCaption());
            // Begin and end are copied unchanged, so each thumbnail covers exactly its cue's span.
            long beginTime = brightcoveClosedCaption.getBeginTimeLong();
            long endTime = brightcoveClosedCaption.getEndTimeLong();
            return new TimedThumbnail(beginTime, endTime, thumbnailUri);
        }
    }
}
