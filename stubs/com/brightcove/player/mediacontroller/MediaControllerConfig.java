// Stand-in for the Brightcove Player SDK (not served by any registry): the settings of a media controller (layout, initial duration and position, key dispatcher).
package com.brightcove.player.mediacontroller;

public class MediaControllerConfig {
    private final int layoutId;
    private final long initialDuration;
    private final long initialPlayheadPosition;
    private final boolean showControlsOnCreation;
    private final MediaControllerKeyDispatcher keyDispatcher;

    private MediaControllerConfig(Builder builder) {
        this.layoutId = builder.layoutId;
        this.initialDuration = builder.initialDuration;
        this.initialPlayheadPosition = builder.initialPlayheadPosition;
        this.showControlsOnCreation = builder.showControlsOnCreation;
        this.keyDispatcher = builder.keyDispatcher;
    }

    int getLayoutId() {
        return layoutId;
    }

    long getInitialDuration() {
        return initialDuration;
    }

    long getInitialPlayheadPosition() {
        return initialPlayheadPosition;
    }

    boolean isShowControlsOnCreation() {
        return showControlsOnCreation;
    }

    MediaControllerKeyDispatcher getMediaControllerKeyDispatcher() {
        return keyDispatcher;
    }

    public static class Builder {
        private int layoutId;
        private long initialDuration;
        private long initialPlayheadPosition;
        private boolean showControlsOnCreation;
        private boolean showControlsWhenAdIsPlaying;
        private MediaControllerKeyDispatcher keyDispatcher;

        public Builder() {
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setInitialDuration(long initialDuration) {
            this.initialDuration = initialDuration;
            return this;
        }

        public Builder setInitialPlayheadPosition(long initialPlayheadPosition) {
            this.initialPlayheadPosition = initialPlayheadPosition;
            return this;
        }

        public Builder setShowControlsOnCreation(boolean showControlsOnCreation) {
            this.showControlsOnCreation = showControlsOnCreation;
            return this;
        }

        public Builder setShowControlsWhenAdIsPlaying(boolean showControlsWhenAdIsPlaying) {
            this.showControlsWhenAdIsPlaying = showControlsWhenAdIsPlaying;
            return this;
        }

        public Builder setMediaControllerKeyDispatcher(MediaControllerKeyDispatcher keyDispatcher) {
            this.keyDispatcher = keyDispatcher;
            return this;
        }

        public MediaControllerConfig build() {
            return new MediaControllerConfig(this);
        }
    }
}
