// Stand-in for the Aliyun player SDK (com.aliyun.player): only the members the project calls.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.source.UrlSource;

/**
 * A player that decodes nothing: prepare() reports prepared (with loading begun and ended) once a
 * source is set, and start/pause/stop move its state and tell the state listener.
 */
public class AliPlayer implements IPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private UrlSource source;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private OnErrorListener onError;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnInfoListener onInfo;
    private OnLoadingStatusListener onLoading;
    private OnStateChangedListener onState;

    public void setTraceId(String traceId) {
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoading = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onState = l;
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void setSurface(Surface surface) {
    }

    public void surfaceChanged() {
    }

    public void prepare() {
        if (source == null || source.getUri() == null) return;
        main.post(() -> {
            if (onLoading != null) onLoading.onLoadingBegin();
            state(prepared);
            if (onPrepared != null) onPrepared.onPrepared();
            if (onLoading != null) onLoading.onLoadingEnd();
        });
    }

    public void start() {
        state(started);
    }

    public void pause() {
        state(paused);
    }

    public void stop() {
        state(stopped);
    }

    /** Frees the player: a prepare still pending reports nothing. */
    public void release() {
        main.removeCallbacksAndMessages(null);
        source = null;
    }

    private void state(int state) {
        if (onState != null) onState.onStateChanged(state);
    }
}
