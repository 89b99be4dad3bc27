package g0;

import android.os.Looper;
import android.os.SystemClock;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Stand-in for media3's simple base player. A subclass reports its whole state from {@link #K2()};
 * {@link #l3()} reads it again. The car's calls, as a media session forwards them, are handed to
 * the subclass's handler methods with media3's command numbers, and only while the last state
 * offers that command.
 */
public abstract class a1_2 {

    /** media3's C.TIME_UNSET. */
    private static final long TIME_UNSET = -9223372036854775807L;

    private g_2 state;

    /** The looper the player is called on; this stand-in is called on it alone. */
    protected a1_2(Looper applicationLooper) {
    }

    /** The current state. */
    protected abstract g_2 K2();

    /** Invalidates the state: reads it again from {@link #K2()}. */
    protected final void l3() {
        state = K2();
    }

    /** Handles play or pause. */
    protected abstract ListenableFuture<?> c3(boolean playWhenReady);

    /** Handles added items. */
    protected abstract ListenableFuture<?> O2(int index, List<A_2> mediaItems);

    /** Handles replaced items. */
    protected abstract ListenableFuture<?> b3(List<A_2> mediaItems, int startIndex, long startPositionMs);

    /** Handles shuffle. */
    protected abstract ListenableFuture<?> g3(boolean shuffleModeEnabled);

    /** Handles repeat. */
    protected abstract ListenableFuture<?> f3(int repeatMode);

    /** Handles prepare. */
    protected abstract ListenableFuture<?> T2();

    /** Handles a seek. */
    protected abstract ListenableFuture<?> X2(int mediaItemIndex, long positionMs, int seekCommand);

    /** The state that {@link #l3()} last read; the first call reads it. */
    public final g_2 getState() {
        if (state == null) {
            l3();
        }
        return state;
    }

    /** The position now: while playing, the state's position moves on with the clock. */
    public final long getCurrentPosition() {
        g_2 current = getState();
        boolean advancing = current.playWhenReady && current.playbackState == 3;
        return current.contentPositionMs + (advancing ? SystemClock.elapsedRealtime() - current.builtAtMs : 0);
    }

    private boolean offers(int command) {
        return getState().availableCommands.contains(command);
    }

    public final void play() {
        if (offers(1)) c3(true);
    }

    public final void pause() {
        if (offers(1)) c3(false);
    }

    public final void prepare() {
        if (offers(2)) T2();
    }

    public final void setShuffleModeEnabled(boolean enabled) {
        if (offers(14)) g3(enabled);
    }

    public final void setRepeatMode(int repeatMode) {
        if (offers(15)) f3(repeatMode);
    }

    public final void seekTo(long positionMs) {
        if (offers(5)) X2(getState().currentMediaItemIndex, positionMs, 5);
    }

    public final void seekTo(int mediaItemIndex, long positionMs) {
        if (offers(10)) X2(mediaItemIndex, positionMs, 10);
    }

    public final void seekToNext() {
        if (offers(9)) X2(getState().currentMediaItemIndex + 1, TIME_UNSET, 9);
    }

    public final void seekToPrevious() {
        if (offers(7)) X2(getState().currentMediaItemIndex - 1, TIME_UNSET, 7);
    }

    public final void setMediaItems(List<A_2> mediaItems, int startIndex, long startPositionMs) {
        if (offers(20)) b3(mediaItems, startIndex, startPositionMs);
    }

    public final void addMediaItems(int index, List<A_2> mediaItems) {
        if (offers(20)) O2(index, mediaItems);
    }

    /** Stand-in for the player's state: an immutable value made by {@link a_2}. */
    public static final class g_2 {

        public final N_2 availableCommands;
        public final boolean playWhenReady;
        public final int playbackState;
        public final ImmutableList<b_2> playlist;
        public final int currentMediaItemIndex;
        public final long contentPositionMs;
        public final boolean shuffleModeEnabled;
        public final int repeatMode;
        final long builtAtMs = SystemClock.elapsedRealtime();

        private g_2(a_2 builder) {
            availableCommands = builder.availableCommands;
            playWhenReady = builder.playWhenReady;
            playbackState = builder.playbackState;
            playlist = builder.playlist;
            currentMediaItemIndex = builder.currentMediaItemIndex;
            contentPositionMs = builder.contentPositionMs;
            shuffleModeEnabled = builder.shuffleModeEnabled;
            repeatMode = builder.repeatMode;
        }

        /** Stand-in for the state builder. */
        public static final class a_2 {

            private N_2 availableCommands = new N_2.b_2.a_2().f();
            private boolean playWhenReady;
            private int playbackState = 1;
            private ImmutableList<b_2> playlist = ImmutableList.of();
            private int currentMediaItemIndex;
            private long contentPositionMs;
            private boolean shuffleModeEnabled;
            private int repeatMode;

            /** Available commands. */
            public a_2 U(N_2 value) {
                availableCommands = value;
                return this;
            }

            /** Play when ready; the reason it changed is not kept. */
            public a_2 d0(boolean value, int reason) {
                playWhenReady = value;
                return this;
            }

            /** Playback state. */
            public a_2 f0(int value) {
                playbackState = value;
                return this;
            }

            /** Playlist: a list of {@link b_2}. */
            public a_2 i0(List<?> items) {
                ImmutableList.Builder<b_2> copy = ImmutableList.builder();
                for (Object item : items) {
                    copy.add((b_2) item);
                }
                playlist = copy.build();
                return this;
            }

            /** Current item index. */
            public a_2 Y(int value) {
                currentMediaItemIndex = value;
                return this;
            }

            /** Content position in ms. */
            public a_2 W(long value) {
                contentPositionMs = value;
                return this;
            }

            /** Shuffle. */
            public a_2 l0(boolean value) {
                shuffleModeEnabled = value;
                return this;
            }

            /** Repeat mode. */
            public a_2 k0(int value) {
                repeatMode = value;
                return this;
            }

            /** Build. */
            public g_2 Q() {
                return new g_2(this);
            }
        }
    }

    /** Stand-in for a playlist item's data: an immutable value made by {@link a_2}. */
    public static final class b_2 {

        public final Object uid;
        public final A_2 mediaItem;
        public final long durationUs;

        private b_2(a_2 builder) {
            uid = builder.uid;
            mediaItem = builder.mediaItem;
            durationUs = builder.durationUs;
        }

        /** Stand-in for the item data builder. */
        public static final class a_2 {

            private final Object uid;
            private A_2 mediaItem = new A_2.c_2().a();
            private long durationUs = TIME_UNSET;

            public a_2(Object uid) {
                this.uid = uid;
            }

            /** Media item. */
            public a_2 z(A_2 value) {
                mediaItem = value;
                return this;
            }

            /** Duration in µs. */
            public a_2 s(long value) {
                durationUs = value;
                return this;
            }

            /** Build. */
            public b_2 q() {
                return new b_2(this);
            }
        }
    }
}
