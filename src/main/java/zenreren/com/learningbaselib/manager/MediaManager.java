/*
 * Wraps one MediaPlayer at a time. setUpMedia releases any earlier player, builds a new one and
 * prepares it asynchronously, and the prepared and paused flags then gate start, pause, isPlay and
 * position reads. Player callbacks and the wrapper's own reports go to the listener stored by
 * setUpMedia.
 */
package zenreren.com.learningbaselib.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/** Plays one source (a local path or a URL) at a time and reports its course to an OnPlayListener. */
public class MediaManager {
    public interface OnPlayListener {
        void onPrepare();

        void onComplete();

        void onBufferingUpdate(MediaPlayer mp, int percent);

        void onStopPlay();

        void onPausePlay();

        void onResumePlay();

        void onSourceError();

        void onStartError();
    }

    private final Context context;
    private MediaPlayer player;
    private OnPlayListener listener;
    private boolean prepared, paused;

    public MediaManager(Context context) {
        this.context = context;
    }

    /** Releases the current source and prepares path; onPrepare follows when it can start. */
    public void setUpMedia(String path, OnPlayListener listener) {
        // Runs before the listener field is replaced, so onStopPlay for a still-playing old source
        // reaches the old listener.
        release();
        this.listener = listener;
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            // Set before onPrepare, so a listener that calls start() from onPrepare passes the
            // prepared check.
            prepared = true;
            listener.onPrepare();
        });
        player.setOnCompletionListener(mp -> listener.onComplete());
        player.setOnBufferingUpdateListener(listener::onBufferingUpdate);
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onSourceError();
            // Returning true marks the error as handled, so MediaPlayer does not also fire
            // onComplete for it.
            return true;
        });
        try {
            player.setDataSource(context, Uri.parse(path));
            player.prepareAsync();
        } catch (Exception e) {
            // A bad path leaves player non-null but unprepared, so start and pause do nothing
            // until the next setUpMedia.
            listener.onSourceError();
        }
    }

    public void start() {
        if (!prepared) return;
        try {
            player.start();
        } catch (IllegalStateException e) {
            listener.onStartError();
            return;
        }
        // onResumePlay fires only for a start that follows a pause; the first start reports
        // nothing.
        if (paused) listener.onResumePlay();
        paused = false;
    }

    public void pause() {
        if (!isPlay()) return;
        player.pause();
        paused = true;
        listener.onPausePlay();
    }

    public void release() {
        if (player == null) return;
        // Read before release, because afterwards prepared is false and the player is gone.
        boolean playing = isPlay();
        player.release();
        player = null;
        prepared = paused = false;
        if (playing) listener.onStopPlay();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPlay() {
        return prepared && player.isPlaying();
    }

    /** The position in ms; 0 before the source is prepared. */
    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }
}
