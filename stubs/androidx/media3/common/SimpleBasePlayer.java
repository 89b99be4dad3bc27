package androidx.media3.common;

import android.os.Looper;
import android.os.SystemClock;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Stand-in for media3's simple base player. A subclass reports its whole state from
 * {@link #getState()}; {@link #invalidateState()} reads it again. The car's calls, as a media
 * session forwards them, are handed to the subclass's handler methods with media3's command
 * numbers, and only while the last state offers that command; the car reads the last state through
 * the player's getters.
 */
public abstract class SimpleBasePlayer implements Player {

    /** media3's C.TIME_UNSET. */
    private static final long TIME_UNSET = -9223372036854775807L;

    private State state;

    /** The looper the player is called on; this stand-in is called on it alone. */
    protected SimpleBasePlayer(Looper applicationLooper) {
    }

    /** The current state. */
    protected abstract State getState();

    /** Reads the state again from {@link #getState()}. */
    protected final void invalidateState() {
        state = getState();
    }

    /**
     * The futures these handlers return are ignored here, and the state is not read again after a
     * handler runs, while media3 calls getState() again once the future completes.
     */
    protected abstract ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady);

    protected abstract ListenableFuture<?> handleAddMediaItems(int index, List<MediaItem> mediaItems);

    protected abstract ListenableFuture<?> handleSetMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs);

    protected abstract ListenableFuture<?> handleSetShuffleModeEnabled(boolean shuffleModeEnabled);

    protected abstract ListenableFuture<?> handleSetRepeatMode(int repeatMode);

    protected abstract ListenableFuture<?> handlePrepare();

    protected abstract ListenableFuture<?> handleSeek(int mediaItemIndex, long positionMs, int seekCommand);

    /** The state that {@link #invalidateState()} last read; the first call reads it. */
    private State lastState() {
        if (state == null) {
            invalidateState();
        }
        return state;
    }

    public final boolean getPlayWhenReady() {
        return lastState().playWhenReady;
    }

    public final int getPlaybackState() {
        return lastState().playbackState;
    }

    public final boolean getShuffleModeEnabled() {
        return lastState().shuffleModeEnabled;
    }

    public final int getRepeatMode() {
        return lastState().repeatMode;
    }

    public final int getCurrentMediaItemIndex() {
        return lastState().currentMediaItemIndex;
    }

    public final int getMediaItemCount() {
        return lastState().playlist.size();
    }

    public final MediaItem getMediaItemAt(int index) {
        return lastState().playlist.get(index).mediaItem;
    }

    /** The current item's duration in ms. */
    public final long getDuration() {
        // With an empty playlist this stub throws IndexOutOfBoundsException, while media3 gives
        // C.TIME_UNSET.
        long durationUs = lastState().playlist.get(getCurrentMediaItemIndex()).durationUs;
        return durationUs == TIME_UNSET ? TIME_UNSET : durationUs / 1000;
    }

    /** The position now: while playing, the state's position moves on with the clock. */
    public final long getCurrentPosition() {
        State current = lastState();
        boolean advancing = current.playWhenReady && current.playbackState == 3;
        return current.contentPositionMs + (advancing ? SystemClock.elapsedRealtime() - current.builtAtMs : 0);
    }

    private boolean offers(int command) {
        return lastState().availableCommands.contains(command);
    }

    public final void play() {
        if (offers(1)) handleSetPlayWhenReady(true);
    }

    public final void pause() {
        if (offers(1)) handleSetPlayWhenReady(false);
    }

    public final void prepare() {
        if (offers(2)) handlePrepare();
    }

    public final void setShuffleModeEnabled(boolean enabled) {
        if (offers(14)) handleSetShuffleModeEnabled(enabled);
    }

    public final void setRepeatMode(int repeatMode) {
        if (offers(15)) handleSetRepeatMode(repeatMode);
    }

    public final void seekTo(long positionMs) {
        if (offers(5)) handleSeek(getCurrentMediaItemIndex(), positionMs, 5);
    }

    public final void seekTo(int mediaItemIndex, long positionMs) {
        if (offers(10)) handleSeek(mediaItemIndex, positionMs, 10);
    }

    public final void seekToNext() {
        // This stub always asks for the next index, past the end too, whatever the repeat and
        // shuffle modes are, while media3 takes the next index from the timeline using those
        // modes.
        if (offers(9)) handleSeek(getCurrentMediaItemIndex() + 1, TIME_UNSET, 9);
    }

    public final void seekToPrevious() {
        // This stub always asks for the previous index, even -1 from the first item, while media3
        // goes to the previous item only near the current item's start and otherwise seeks back to
        // that start.
        if (offers(7)) handleSeek(getCurrentMediaItemIndex() - 1, TIME_UNSET, 7);
    }

    public final void setMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        if (offers(20)) handleSetMediaItems(mediaItems, startIndex, startPositionMs);
    }

    public final void addMediaItems(int index, List<MediaItem> mediaItems) {
        if (offers(20)) handleAddMediaItems(index, mediaItems);
    }

    /** Stand-in for the player's state: an immutable value made by {@link Builder}. */
    protected static final class State {

        public final Player.Commands availableCommands;
        public final boolean playWhenReady;
        public final int playbackState;
        public final ImmutableList<MediaItemData> playlist;
        public final int currentMediaItemIndex;
        public final long contentPositionMs;
        public final boolean shuffleModeEnabled;
        public final int repeatMode;
        final long builtAtMs = SystemClock.elapsedRealtime();

        /**
         * This stub accepts any values, while media3 throws IllegalArgumentException for an empty
         * playlist outside the idle and ended states, or for a current index at or past a
         * non-empty playlist's size.
         */
        private State(Builder builder) {
            availableCommands = builder.availableCommands;
            playWhenReady = builder.playWhenReady;
            playbackState = builder.playbackState;
            playlist = builder.playlist;
            currentMediaItemIndex = builder.currentMediaItemIndex;
            contentPositionMs = builder.contentPositionMs;
            shuffleModeEnabled = builder.shuffleModeEnabled;
            repeatMode = builder.repeatMode;
        }

        public static final class Builder {

            private Player.Commands availableCommands = new Player.Commands.Builder().build();
            private boolean playWhenReady;
            private int playbackState = 1;
            private ImmutableList<MediaItemData> playlist = ImmutableList.of();
            private int currentMediaItemIndex;
            private long contentPositionMs;
            private boolean shuffleModeEnabled;
            private int repeatMode;

            public Builder setAvailableCommands(Player.Commands value) {
                availableCommands = value;
                return this;
            }

            /** The reason it changed is not kept. */
            public Builder setPlayWhenReady(boolean value, int reason) {
                playWhenReady = value;
                return this;
            }

            public Builder setPlaybackState(int value) {
                playbackState = value;
                return this;
            }

            public Builder setPlaylist(List<MediaItemData> items) {
                // Duplicate uids are kept here, while media3 throws IllegalArgumentException for
                // them.
                playlist = ImmutableList.copyOf(items);
                return this;
            }

            public Builder setCurrentMediaItemIndex(int value) {
                currentMediaItemIndex = value;
                return this;
            }

            public Builder setContentPositionMs(long value) {
                contentPositionMs = value;
                return this;
            }

            public Builder setShuffleModeEnabled(boolean value) {
                shuffleModeEnabled = value;
                return this;
            }

            public Builder setRepeatMode(int value) {
                repeatMode = value;
                return this;
            }

            public State build() {
                return new State(this);
            }
        }
    }

    /** Stand-in for a playlist item's data: an immutable value made by {@link Builder}. */
    protected static final class MediaItemData {

        public final Object uid;
        public final MediaItem mediaItem;
        public final long durationUs;

        private MediaItemData(Builder builder) {
            uid = builder.uid;
            mediaItem = builder.mediaItem;
            durationUs = builder.durationUs;
        }

        public static final class Builder {

            private final Object uid;
            private MediaItem mediaItem = new MediaItem.Builder().build();
            private long durationUs = TIME_UNSET;

            public Builder(Object uid) {
                this.uid = uid;
            }

            public Builder setMediaItem(MediaItem value) {
                mediaItem = value;
                return this;
            }

            /** Duration in µs. */
            public Builder setDurationUs(long value) {
                durationUs = value;
                return this;
            }

            public MediaItemData build() {
                return new MediaItemData(this);
            }
        }
    }
}
