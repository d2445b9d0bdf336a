package com.mivaro.oneplayer.utils.playerkernel.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.mivaro.oneplayer.commonutils.constant.PlayerConstant;
import com.mivaro.oneplayer.commonutils.constant.PlayerInfoCode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The player kernel: the platform MediaPlayer drawing into a TextureView. Features the platform
 * player lacks (clip concatenation, recording, preloading, cache sizes) answer with the matching
 * failure info code instead of acting.
 */
public class PlayerKernelWrapper {
    private final TextureView view;
    private MediaPlayer player;
    private Surface surface;
    private VideoViewListener listener;
    private String dataSource;
    private int startOffsetMs;
    private boolean looping;
    private float volume = 1f;
    private float playRate = 1f;
    private boolean accurateSeek = true;
    private int scalingMode = PlayerConstant.ScreenFitType.MODE_SCALE_TO_FIT;
    private int videoWidth;
    private int videoHeight;

    public PlayerKernelWrapper(Context context) {
        view = new TextureView(context);
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (player != null) {
                    player.setSurface(surface);
                }
                applyScaling();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                applyScaling();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (player != null) {
                    player.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    public View getView() {
        return view;
    }

    public void setListener(VideoViewListener listener) {
        this.listener = listener;
    }

    public void initialize(MediaPlayerOptionsBean options, int renderWindowDataSourceResetDelayMs,
                           boolean isEnableReportLastRenderWindowHistory) {
        releasePlayer();
        if (options != null) {
            accurateSeek = options.isAccurateSeek;
        }
    }

    public void setDataSource(String path, int startOffsetMs) {
        open(path, startOffsetMs);
    }

    public void setDataSource(String path, int startOffsetMs, StrategyOptionsBean options) {
        open(path, startOffsetMs);
    }

    public void setDataSource(String path, int fastStartPercent, int startPlay, int startOffset) {
        open(path, startOffset);
    }

    /** Plays the source marked final, else the first one. */
    public void setMultiDataSource(MediaSourceBean[] sources, int startOffsetMs, StrategyOptionsBean options) {
        String url = null;
        if (sources != null) {
            for (MediaSourceBean source : sources) {
                if (source != null && (url == null || source.isFinalUrl)) {
                    url = source.url;
                    if (source.isFinalUrl) {
                        break;
                    }
                }
            }
        }
        open(url, startOffsetMs);
    }

    private void open(String path, int offsetMs) {
        releasePlayer();
        dataSource = path;
        startOffsetMs = Math.max(offsetMs, 0);
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        player.setLooping(looping);
        player.setVolume(volume, volume);
        if (surface != null) {
            player.setSurface(surface);
        }
        final MediaPlayer mp = player;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                if (p != player) {
                    return;
                }
                if (startOffsetMs > 0) {
                    seekTo(startOffsetMs);
                }
                applyPlayRate();
                if (listener != null) {
                    listener.onPrepared();
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                if (p == player && listener != null) {
                    listener.onCompletion();
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                if (p == player && listener != null) {
                    listener.onError(what, extra);
                }
                return true;
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer p, int what, int extra) {
                if (p == player && listener != null) {
                    listener.onInfo(toInfoCode(what), extra);
                }
                return true;
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer p, int percent) {
                if (p == player && listener != null) {
                    listener.onBufferingUpdate(percent);
                }
            }
        });
        mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer p) {
                if (p == player && listener != null) {
                    listener.OnSeekComplete();
                }
            }
        });
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer p, int width, int height) {
                if (p != player) {
                    return;
                }
                videoWidth = width;
                videoHeight = height;
                applyScaling();
                if (listener != null) {
                    listener.onVideoSizeChanged(width, height);
                }
            }
        });
        try {
            mp.setDataSource(view.getContext(), Uri.parse(path));
        } catch (Exception e) {
            notifyError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    private static int toInfoCode(int what) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                return PlayerInfoCode.INFO_BUFFERING_START;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                return PlayerInfoCode.INFO_BUFFERING_END;
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                return PlayerInfoCode.INFO_VIDEO_RENDERING_START;
            case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                return PlayerInfoCode.INFO_NOT_SEEKABLE;
            default:
                return what;
        }
    }

    private void notifyError(final int what, final int extra) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(what, extra);
                }
            }
        });
    }

    private void notifyInfo(final int what, final int extra) {
        view.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInfo(what, extra);
                }
            }
        });
    }

    public void prepareAsync() {
        prepareAsyncWithStartPos(startOffsetMs);
    }

    public void prepareAsyncWithStartPos(int startPosMs) {
        if (player == null) {
            notifyError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
        startOffsetMs = Math.max(startPosMs, 0);
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            notifyError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void prepareAsyncWithStartPos(int startPosMs, boolean isAccurateSeek, int renderStartBufferTimeMs) {
        accurateSeek = isAccurateSeek;
        prepareAsyncWithStartPos(startPosMs);
    }

    /** Tells the caller at once that the platform player cannot preload. */
    public void preLoadDataSource(String url) {
        notifyInfo(PlayerInfoCode.INFO_PRELOAD_FAIL, 0);
    }

    public void start() {
        try {
            if (player != null) {
                player.start();
            }
        } catch (IllegalStateException ignored) {
            // not prepared yet
        }
    }

    public void pause() {
        try {
            if (player != null && player.isPlaying()) {
                player.pause();
            }
        } catch (IllegalStateException ignored) {
            // not prepared yet
        }
    }

    public void stop(boolean clearLastFrame) {
        try {
            if (player != null) {
                player.stop();
            }
        } catch (IllegalStateException ignored) {
            // never started
        }
        if (clearLastFrame) {
            clearSurface();
        }
    }

    private void clearSurface() {
        SurfaceTexture texture = view.getSurfaceTexture();
        if (surface == null || texture == null) {
            return;
        }
        if (player != null) {
            player.setSurface(null);
        }
        surface.release();
        Surface blank = new Surface(texture);
        try {
            Canvas canvas = blank.lockCanvas(null);
            canvas.drawColor(Color.BLACK);
            blank.unlockCanvasAndPost(canvas);
        } catch (Exception ignored) {
            // surface not drawable now
        }
        blank.release();
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    public void release() {
        releasePlayer();
    }

    private void releasePlayer() {
        if (player != null) {
            MediaPlayer old = player;
            player = null;
            old.release();
        }
        videoWidth = 0;
        videoHeight = 0;
    }

    public void seekTo(int msec) {
        try {
            if (player == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 26) {
                player.seekTo(msec, accurateSeek ? MediaPlayer.SEEK_CLOSEST : MediaPlayer.SEEK_PREVIOUS_SYNC);
            } else {
                player.seekTo(msec);
            }
        } catch (IllegalStateException ignored) {
            // not prepared yet
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public int getCurrentPosition() {
        try {
            return player == null ? 0 : player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public int getDuration() {
        try {
            return player == null ? 0 : player.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public String getSourceProtocol() {
        String scheme = dataSource == null ? null : Uri.parse(dataSource).getScheme();
        return scheme == null ? "" : scheme;
    }

    public String getSourceRemoteAddr() {
        String host = dataSource == null ? null : Uri.parse(dataSource).getHost();
        return host == null ? "" : host;
    }

    /** MIME type of the playing video track, "" when unknown. */
    public String getVideoCodecType() {
        try {
            if (player != null) {
                for (MediaPlayer.TrackInfo info : player.getTrackInfo()) {
                    if (info.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO && info.getFormat() != null) {
                        String mime = info.getFormat().getString(MediaFormat.KEY_MIME);
                        return mime == null ? "" : mime;
                    }
                }
            }
        } catch (Exception ignored) {
            // track info not available in this state
        }
        return "";
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public void setPlayRate(float rate) {
        playRate = rate;
        applyPlayRate();
    }

    private void applyPlayRate() {
        if (player == null || Build.VERSION.SDK_INT < 23) {
            return;
        }
        try {
            boolean wasPlaying = player.isPlaying();
            player.setPlaybackParams(new PlaybackParams().setSpeed(playRate));
            if (!wasPlaying) {
                player.pause();
            }
        } catch (Exception ignored) {
            // not prepared yet; applied on prepare
        }
    }

    /** Zooms the picture by the given factor around the view's centre. */
    public void setVideoScaleRate(float rate) {
        view.setScaleX(rate);
        view.setScaleY(rate);
    }

    public void setVideoScalingMode(int mode) {
        scalingMode = mode;
        applyScaling();
    }

    private void applyScaling() {
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float sx = 1f;
        float sy = 1f;
        float videoRatio = (float) videoWidth / videoHeight;
        float viewRatio = (float) viewWidth / viewHeight;
        if (scalingMode == PlayerConstant.ScreenFitType.MODE_SCALE_TO_FIT) {
            if (videoRatio > viewRatio) {
                sy = viewRatio / videoRatio;
            } else {
                sx = videoRatio / viewRatio;
            }
        } else if (scalingMode == PlayerConstant.ScreenFitType.MODE_SCALE_TO_FIT_WITH_CROPPING) {
            if (videoRatio > viewRatio) {
                sx = videoRatio / viewRatio;
            } else {
                sy = viewRatio / videoRatio;
            }
        }
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy, viewWidth / 2f, viewHeight / 2f);
        view.setTransform(matrix);
    }

    /** The platform player keeps its own buffer size. */
    public void setDataCacheTimeMs(int maxBufferMs) {
    }

    public void setConcatClip(int currentClipEndPositionMs, int nextClipStartPositionMs) {
        notifyInfo(PlayerInfoCode.INFO_CLIP_FAILED, 0);
    }

    public void setConcatClip(int currentClipEndPositionMs, int nextClipStartPositionMs, boolean accurate) {
        notifyInfo(PlayerInfoCode.INFO_CLIP_FAILED, 0);
    }

    public void accurateRecordStart(String path) {
        notifyInfo(PlayerInfoCode.INFO_ACCURATE_RECORDER_ERROR, 0);
    }

    public void accurateRecordStart(AccurateRecorderOptionsBean options) {
        notifyInfo(PlayerInfoCode.INFO_ACCURATE_RECORDER_ERROR, 0);
    }

    /** A start was refused, so there is no recording to stop. */
    public void accurateRecordStop(boolean cancel) {
    }

    /** Saves the current picture as a JPEG file and reports success or failure as info. */
    public void grabDisplayShot(String path) {
        Bitmap bitmap = view.isAvailable() ? view.getBitmap() : null;
        boolean saved = false;
        if (bitmap != null && path != null) {
            try (OutputStream out = new FileOutputStream(path)) {
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception ignored) {
                saved = false;
            }
        }
        notifyInfo(saved ? PlayerInfoCode.INFO_GRAB_DISPLAY_SHOT_SUCCESS : PlayerInfoCode.INFO_GRAB_DISPLAY_SHOT_FAIL, 0);
    }
}
