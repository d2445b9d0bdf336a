/*
 * Exposes a native video player to Weex pages. initComponentHostView builds and configures the
 * player and turns its prepare, completion, buffer, status and error callbacks into Weex events.
 * Attribute setters apply the URL, autoplay, looping, mute and controls, and JS methods drive
 * playback. The last URL from playUrl or playWithUrl is kept in videoUrl so that shouldAutoPlay
 * can load it, which means autoplay only works once a URL has been set. Activity pause records
 * whether the video was playing so that resume restarts it only in that case.
 */
package com.mivaro.mobile.weex.extend.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.media.IWXMediaPlayer;
import com.mivaro.mobile.weex.media.WXVideoView;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import java.util.HashMap;
import java.util.Map;

public class WeexVideoView extends WXComponent<WXVideoView> {

    /**
     * Public type string for this component; nothing in this class reads it.
     */
    public static final String WX_VIDEO_VIEW = "SNVideo";

    /**
     * Created in initComponentHostView and null before then, which is why most methods below check
     * it before use.
     */
    private WXVideoView videoView;

    /**
     * Last URL from playUrl or playWithUrl; it is stored even while the player is missing, so
     * autoPlay can load it later.
     */
    private String videoUrl;

    /**
     * Set from isPlaying in onActivityPause, so a video the user had already paused stays paused
     * after resume; starts false, so a resume with no earlier pause starts nothing.
     */
    private boolean wasPlayingBeforePause = false;

    public WeexVideoView(WXSDKInstance instance, WXVContainer parent, String type, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, type, lazy, basicComponentData);
    }

    public WeexVideoView(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public WeexVideoView(WXSDKInstance instance, WXVContainer parent, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, lazy, basicComponentData);
    }

    public WeexVideoView(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @WXComponentProp(name = "shouldAutoPlay")
    public void autoPlay(boolean autoPlay) {
        if (SuningLog.logEnabled) SuningLog.e("WeexVideoView", "autoPlay set" + autoPlay);
        if (!TextUtils.isEmpty(videoUrl) && autoPlay) {
            videoView.setVideoPath(videoUrl);
            videoView.post(new Runnable() {
                @Override
                public void run() {
                    if (videoView != null) {
                        videoView.start();
                    }
                }
            });
        }
    }

    @JSMethod
    public void changeStreamWithFt(int ft) {

        if (videoView != null) {
            videoView.changeFt(ft);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (videoView != null) {
            videoView.destory();
        }
    }


    @JSMethod
    public void getCurrentPlaybackTime(JSCallback jsCallback) {
        if (videoView != null) {
            Map<String, Object> values = new HashMap<String, Object>();
            int currentPosition = videoView.getCurrentPosition();
            values.put("currentPosition", currentPosition);
            int duration = videoView.getDuration();
            values.put("duration", duration);
            jsCallback.invoke(values);
        }
    }

    @WXComponentProp(name = "isLoopPlay")
    public void loopPlay(boolean loop) {
        if (SuningLog.logEnabled) SuningLog.e("WeexVideoView", "loopPlay set" + loop);
        if (videoView != null) {
            videoView.setLoopPlay(loop);
        }
    }

    @Override
    public void onActivityDestroy() {
        if (videoView != null) {
            videoView.destory();
        }
    }

    @Override
    public void onActivityPause() {
        if (videoView != null) {
            if (videoView.isPlaying()) {
                wasPlayingBeforePause = true;
            } else {
                wasPlayingBeforePause = false;
            }
            videoView.pause();
        }
    }

    @Override
    public void onActivityResume() {
        if (wasPlayingBeforePause) {
            if (videoView != null) {
                videoView.start();
            }
        }
    }


    @JSMethod
    public void pausePlay() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    @JSMethod
    public void playWithUrl(String url) {
        if (SuningLog.logEnabled) SuningLog.e("WeexVideoView", "play url == " + url);
        this.videoUrl = url;
        if (videoView != null && !TextUtils.isEmpty(url)) {
            videoView.setVideoPath(url);
            videoView.start();
        }
    }


    @JSMethod
    public void reReadyPlay() {
        if (videoView != null) {
            videoView.resume();
        }
    }

    @JSMethod
    public void reStartPlay() {
        if (videoView != null) {
            videoView.restart();
        }
    }


    @JSMethod
    public void seekToPosition(int p) {
        if (videoView != null) {
            videoView.seekTo(p);
        }
    }

    @WXComponentProp(name = "mutePlay")
    public void setMute(boolean mute) {
        if (videoView != null) {
            videoView.setMute(mute);
        }
    }

    @WXComponentProp(name = "playUrl")
    public void setVideoUri(String source) {
        this.videoUrl = source;
        if (videoView != null && !TextUtils.isEmpty(source)) {
            videoView.setVideoPath(source);
        }
    }

    @WXComponentProp(name = "hideCtrl")
    public void showControls(boolean showControls) {
        if (videoView != null) {
            videoView.setMediaControllerEnable(!showControls);
        }
    }

    @JSMethod
    public void startPlay() {
        if (videoView != null) {
            videoView.start(false);
        }
    }

    @JSMethod
    public void stopPlay() {
        if (videoView != null) {
           videoView.pause();
        }
    }

    @Override
    protected WXVideoView initComponentHostView(Context context) {
        videoView = new WXVideoView(context);
        videoView.setBackgroundColor(Color.BLACK);
        videoView.setMediaControllerEnable(false);
        videoView.setFullScreenEnable(false);
        videoView.setOnPreparedListener(new IWXMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                fireEvent("loadFinished");
            }
        });

        videoView.setOnCompletionListener(new IWXMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                fireEvent("playBackDidFinished");
            }
        });
        videoView.setOnBufferListener(new IWXMediaPlayer.OnBufferListener() {
            @Override
            public void onBuffer(int type) {
                // Only buffer types 6 and 7 produce events (buffering and bufferFinished); every
                // other type is dropped.
                if (type == 6) {
                    fireEvent("buffering");
                } else if (type == 7) {
                    fireEvent("bufferFinished");
                }
            }
        });

        videoView.setOnStatusChangeListener(new IWXMediaPlayer.OnStatusChangeListener() {
            @Override
            public void onStatusChange() {
                fireEvent("playBackStateChanged");
            }
        });

        videoView.setOnErrorListener(new IWXMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(int what, int extra) {
                // Every player error becomes the same event with no what or extra data attached,
                // and false is returned to the player.
                fireEvent("loadFailedWithError");
                return false;
            }
        });

        return videoView;
    }
}
