/*
 * Drives a live RTMP publishing session. init builds an RTMP sink and audio and video tracks tied
 * to a camera view. startPublish, stopPublish, release and most other requests are then handed to
 * one background HandlerThread through MessageHandler. Callbacks from the sink, tracks and camera
 * arrive on their own threads; the four IEvent inner classes turn their numeric codes into this
 * class's EVENT_* ids and either post a message to the work thread or pass the Bundle straight to
 * the listener given to init. publishState, connectState and the reconnect fields are shared
 * state, and a Timer re-posts reconnect attempts every 6,000 ms until the sink reopens or the
 * retry limit is reached. Several methods, such as switchCamera, setMirror and changeEncoderSize,
 * act on the caller's thread instead, and nearly all of them need init to have run first.
 */
package com.prirara.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.prirara.camera.ICameraView;
import com.prirara.media.AMediaSink;
import com.prirara.media.MediaAudioTrack;
import com.prirara.media.MediaRTMPSink;
import com.prirara.media.MediaVideoTrack;
import com.prirara.utils.Condition;
import com.prirara.utils.IEvent;
import com.calvavel.jkcracker.gpuimagefilterforandroid.PluAdjusterVisitor;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LivePublisher {
    /**
     * Public event ids, placed under the key "event" in Bundles sent to the listener from init.
     * EVENT_INIT_PUBLISH_RESULT and EVENT_SWITCH_CAMERA_RESULT also serve as what-codes on the
     * work thread before they are reported. Results sent through reportEvent carry their code in
     * "arg1".
     */
    public final static int EVENT_INIT_PUBLISH_RESULT = 0x200;
    public final static int EVENT_START_PUBLISH_RESULT = 0x201;
    public final static int EVENT_PUBLISH_ERROR = 0x202;
    public final static int EVENT_STOP_PUBLISH_RESULT = 0x203;
    public final static int EVENT_ADD_VIDEO_FILTER_RESULT = 0x204;
    public final static int EVENT_REMOVE_VIDEO_FILTER_RESULT = 0x205;
    public final static int EVENT_SWITCH_CAMERA_RESULT = 0x206;
    public final static int EVENT_TURN_LIGHT_RESULT = 0x209;
    public final static int EVENT_PAUSE_SURFACE_VIEW_RESULT = 0x20A;
    public final static int EVENT_RESUME_SURFACE_VIEW_RESULT = 0x20B;
    public final static int EVENT_PLAY_AUDIO_TO_LIVE_STREAM_RESULT = 0x207;
    public final static int EVENT_STOP_PLAY_AUDIO_TO_LIVE_STREAM_RESULT = 0x208;
    public final static int EVENT_STREAMINFO_UPDAATE = 0x20D;
    public final static int EVENT_VIDEO_ENCODER_CONFIG_UPDATE = 0x20C;
    public final static int EVENT_RECEIVED_MEDIADATA = 0x20E;
    public final static int EVENT_RECONNECT_SERVER = 0x20F;
    public final static int EVENT_RESOURCE_RELEASE = 0x210;
    public final static int EVENT_UPDATE_URL = 0x211;
    public final static int EVENT_REPORT_STATISTIC = 0x212;
    public final static int EVENT_INITIALIZATION_FINISHED = 0x213;
    public final static int EVENT_FACE_DETECT_INIT_FINISHED = 0x214;
    public final static int EVENT_UPDATE_BANDWIDTH_RESULT = 0x215;
    public final static int EVENT_CAMERA_FOCUS_COORDINATE = 0x216;
    public final static int EVENT_MIRROR_RESULT = 0x217;
    public final static int EVENT_ADD_IMAGE = 0x218;
    public final static int EVENT_REMOVE_IMAGE = 0x219;
    public final static int EVENT_UPDATE_IMAGE = 0x21A;
    public final static int EVENT_UPDATE_FILTER = 0x21B;
    public final static int EVENT_CAMERA_ERROR = 0x21C;
    public final static int EVENT_STOP_CAMERA_RESULT = 0x21D;
    public final static int EVENT_CALLBACK_MEDIADATA = 0x21E;
    public final static int EVENT_CALLBACK_DROP = 0x21F;
    public final static int EVENT_AUDIO_RECORD_STOP = 0x220;
    public final static int EVENT_AUDIO_RECORD_RESUME = 0x221;
    public final static int EVENT_AGRO_RAND_TEXTURE = 0x222;
    public final static int EVENT_SURFACE_DESTROYED = 0x223;
    public final static int EVENT_YY_RAND_RGBA = 0x224;
    public final static int EVENT_AGRO_FILTER_LOAD = 0x225;
    public final static int EVENT_PUSH_SEI_SUCCESS = 0x226;
    public final static int EVENT_RESET_BITRATE = 0x227;
    public final static int EVENT_WRITE_LOG = 0x228;
    public final static int EVENT_PUBLSIH_MAX = 0x2C8;
	
	/**
	 * Values accepted by setVideoMode, along with 2. applyBitrate picks a rate for each mode, and
	 * a mode other than these two gets the lowest rate of its size tier.
	 */
	public final static int VERTICAL_SCREEN_PUB_MODE = 1; // portrait
    public final static int HORIZONTAL_SCREEN_PUB_MODE = 0;// landscape
	
    /**
     * Values of connectState and of "arg2" in EVENT_RECONNECT_SERVER. While a reconnect run is
     * active, connectState holds PUBLISH_RECONNECT_SUCCESS. PUBLISH_DISCONNECT is set after a
     * successful open or reOpen, and it makes a pending reconnect tick stand down.
     */
    public final static int PUBLISH_DISCONNECT = 0;
    public final static int PUBLISH_RECONNECT_SUCCESS = 1;

    // publish states
    private static final int STATE_IDLE = 0;
    /**
     * Lifecycle: init moves IDLE to INITIALIZED, and handlePublish goes through CONNECTING to
     * PUBLISHING or OPEN_FAILED. The stop paths set STOPPED, and handleQuit returns to IDLE.
     * handlePublish starts only from INITIALIZED, OPEN_FAILED or STOPPED.
     */
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_CONNECTING = 2;
    private static final int STATE_PUBLISHING = 3;
    private static final int STATE_OPEN_FAILED = 4;
    private static final int STATE_STOPPED = 5;

    // messages handled on the work thread
    private static final int EVENT_RTMP_EVENT_OPEN = 0x101;
    /**
     * Private what-codes for MessageHandler, kept apart from the public 0x200–0x2C8 ids. The RTMP
     * open and close codes are also passed to the listener unchanged as event ids.
     */
    private static final int EVENT_RTMP_EVETN_CLOSE = 0x102;
    private static final int EVENT_START_PUBLISH = 0x1001;
    private static final int EVENT_STOP_PUBLISH = 0x1002;
    private static final int EVENT_SWITCH_CAMERA = 0x1005;
    private static final int EVENT_TURN_LIGHT = 0x1009;
    private static final int EVENT_REQUEST_RELEASE = 0x100C;
    private static final int EVENT_STREAM_RETRY = 0x100D;
    private static final int EVENT_NETWORK_RETRY = 0x100E;
    private static final int EVENT_RTMP_RECONNECT_TIMER = 0x1010;
    private static final int EVENT_MIC_MUTE = 0x1011;
    private static final int EVENT_STATISTICS = 0x1013;
    private static final int EVENT_INITIALIZED = 0x1014;
    private static final int EVENT_ROTATION_CHANGE = 0x1015;
    private static final int EVENT_ADD_IMAGE_REQUEST = 0x1016;
    private static final int EVENT_REMOVE_IMAGE_REQUEST = 0x1017;
    private static final int EVENT_UPDATE_IMAGE_BITMAP = 0x1018;
    private static final int EVENT_UPDATE_IMAGE_PATH = 0x1019;
    private static final int EVENT_SET_MIRROR = 0x101A;
    private static final int EVENT_SET_IMAGE_FILTER = 0x101B;
    private static final int EVENT_SET_MIRROR_TYPE = 0x101C;
    private Context context = null;
    /**
     * Set by camera switching and checked by stopCamera. Only handleCameraSwitchResult clears it.
     */
    private volatile boolean cameraTransitioning = false;
    /**
     * The tracks and sink are created in init, then released and nulled in handleQuit. Methods
     * that null-check them do nothing outside that window.
     */
    private MediaVideoTrack videoTrack;
    private MediaAudioTrack audioTrack;
    private AMediaSink rtmpSink;
    /**
     * Receives every Bundle from dispatchEvent, reportEvent and logMessage. It is set by init, so
     * nothing is delivered before that.
     */
    private IEvent eventListener;
    private String url;
    private int width ;
    private int height ;
    /**
     * Holds -1 until the first successful open; see PUBLISH_DISCONNECT for how the reconnect logic
     * reads it.
     */
    private int connectState = -1;
    private int publishState = STATE_IDLE;
    private int videoMode = VERTICAL_SCREEN_PUB_MODE;
    /**
     * Passed to videoTrack.init. After that it only records the arg2 of switch results, so setting
     * it after init changes nothing in this class.
     */
    private int cameraType = 0;
    private Timer reconnectTimer;
    /**
     * True from when a reconnect timer is scheduled until the sink reopens, the tick stands down,
     * or handleStop gives up. This keeps repeated retry events from stacking up timers.
     */
    private boolean reconnecting = false;
    /**
     * Counts failed reOpen calls in the current reconnect run; more than five ends the run with
     * EVENT_PUBLISH_ERROR.
     */
    private int reconnectAttempts = 0;
    /**
     * Set by the last getMaxZoom call. It is false until then, so handleZoom uses texture zoom.
     */
    private boolean hardwareZoom = false;
    /**
     * Both are set by setLogPath, and logMessage writes to a file only when both are non-null.
     */
    private String logDir = null;
    private String logFileName = null;


    /**
     * Guards reportEventOnce so that EVENT_UPDATE_URL goes out once per outage; it is cleared by
     * init and by a successful reOpen.
     */
    private boolean urlEventSent;
    /**
     * Counts reOpen calls; only init resets it.
     */
    private int reopenCount;
    /**
     * Last value given to turnLight, recorded on the work thread.
     */
    private boolean flashOn;
    /**
     * release waits on this, and handleQuit signals it after teardown.
     */
    private Condition releaseCondition = new Condition();

    /**
     * Single background thread whose looper backs messageHandler; it is started in init.
     */
    private HandlerThread workThread = new ShadowHandlerThread("LivePublisher", "\u200bcom.magic.live.LivePublisher");
    private ICameraView cameraView = null;

    /**
     * Null before init and after handleQuit, which makes postMessage and the other post helpers
     * drop messages without notice.
     */
    private MessageHandler messageHandler = null;

    /**
     * Only resets fields and creates the reconnect Timer; no thread or media object exists until
     * init.
     */
    public LivePublisher() {
        context = null;
        flashOn = false;
        publishState = STATE_IDLE;
        reconnectTimer = new ShadowTimer("\u200bcom.magic.live.LivePublisher");
        cameraTransitioning = false;
    }

    /**
     * Each of the RTMP sink and the two tracks gets its own instance. Codes 6 and 7 are posted to
     * the work thread, and 4 and 2 start the retry path. Codes 5, 11, 13 and 14 are relabeled in
     * the same Bundle and handed to the listener on the caller's thread. Any other code is
     * dropped.
     */
    class MediaEventCallback implements IEvent {
        @Override
        public void onEvent(Bundle event) {
            int eventId = event.getInt("event");
            switch (eventId) {
                case 6:
                    // Posting moves the report onto the work thread, where MessageHandler forwards
                    // it with only the event id.
                    Message m = Message.obtain();
                    m.what = LivePublisher.EVENT_RTMP_EVENT_OPEN;
                    postMessage(m);
                    break;
                case 7:
                    Message p = Message.obtain();
                    p.what = LivePublisher.EVENT_RTMP_EVETN_CLOSE;
                    postMessage(p);
                    break;
                case 4:
                    // Both 4 and 2 lead to handleRtmpReconnect; they differ only in which
                    // work-thread message carries them.
                    postNetworkRetry(null);
                    break;
                case 5:
                    // The bandwidth values stay in the Bundle, so the listener reads them under
                    // the same "arg1" and "arg2" keys.
                    int outBandWidth = event.getInt("arg1");
                    int inputBandWidth = event.getInt("arg2");
                    logMessage("outBandWidth:" + outBandWidth + " inputBandWidth:" + inputBandWidth);
                    event.putInt("event", LivePublisher.EVENT_UPDATE_BANDWIDTH_RESULT);
                    dispatchEvent(event);
                    break;
                case 2:
                    postStreamRestart(null);
                    break;
                case 11:
                    event.putInt("event", LivePublisher.EVENT_CALLBACK_DROP);
                    dispatchEvent(event);
                    break;
                case 13:
                    event.putInt("event", LivePublisher.EVENT_PUSH_SEI_SUCCESS);
                    dispatchEvent(event);
                    break;
                case 14:
                    logMessage("EVENT_RESET_BITRATE   " + event.getInt("arg1"));
                    event.putInt("event", LivePublisher.EVENT_RESET_BITRATE);
                    dispatchEvent(event);
                    break;
            }
        }
    }

    /**
     * Relays video-track events, and a null Bundle is ignored. 301 becomes a fresh Bundle with no
     * args, and 302–306 are re-sent through reportEvent with only "arg1" copied. 307 and 309–311
     * are relabeled in place, so all their other keys reach the listener. Any other code is
     * dropped.
     */
    private class MediaEventForwarder implements IEvent {
        @Override
        public void onEvent(Bundle event) {
            if (event == null) {
                return;
            }
            int eventId = event.getInt("event");
            switch (eventId) {
                case 301:
                    Bundle loadEvent = new Bundle();
                    loadEvent.putInt("event", LivePublisher.EVENT_FACE_DETECT_INIT_FINISHED);
                    dispatchEvent(loadEvent);
                    break;
                case 302:
                    reportEvent(LivePublisher.EVENT_MIRROR_RESULT, event.getInt("arg1"));
                    break;
                case 303:
                    reportEvent(LivePublisher.EVENT_UPDATE_IMAGE, event.getInt("arg1"));
                    break;
                case 304:
                    reportEvent(LivePublisher.EVENT_ADD_IMAGE, event.getInt("arg1"));
                    break;
                case 305:
                    reportEvent(LivePublisher.EVENT_REMOVE_IMAGE, event.getInt("arg1"));
                    break;
                case 306:
                    reportEvent(LivePublisher.EVENT_UPDATE_FILTER, event.getInt("arg1"));
                    break;
                case 307:
                    event.putInt("event", LivePublisher.EVENT_CALLBACK_MEDIADATA);
                    LivePublisher.this.dispatchEvent(event);
                    break;
                case 309:
                    event.putInt("event", LivePublisher.EVENT_AGRO_RAND_TEXTURE);
                    LivePublisher.this.dispatchEvent(event);
                    break;
                case 310:
                    event.putInt("event", LivePublisher.EVENT_YY_RAND_RGBA);
                    LivePublisher.this.dispatchEvent(event);
                    break;
                case 311:
                    event.putInt("event", LivePublisher.EVENT_AGRO_FILTER_LOAD);
                    LivePublisher.this.dispatchEvent(event);
                    break;
            }
        }
    }

    /**
     * Handles camera-view events. The open result (7) and the switch result (5) are posted so they
     * are handled on the work thread; 5 carries the result in arg1 and the new camera type in
     * arg2. Code 8 posts EVENT_INITIALIZED, and the remaining codes are relabeled and dispatched
     * at once.
     */
    private class CameraEventCallback implements IEvent {
        @Override
        public void onEvent(Bundle event) {
            int eventId = event.getInt("event");
            switch (eventId) {
                case 7:
                    Message m = Message.obtain();
                    m.what = LivePublisher.EVENT_INIT_PUBLISH_RESULT;
                    m.arg1 = event.getInt("arg1");
                    logMessage("camera open:" + m.arg1);
                    postMessage(m);
                    break;
                case 2:
                    logMessage("open camera failed!!!");
                    event.putInt("event",  LivePublisher.EVENT_CAMERA_ERROR);
                    dispatchEvent(event);
                    break;
                case 10:
                    logMessage("camera stop");
                    event.putInt("event",  LivePublisher.EVENT_STOP_CAMERA_RESULT);
                    dispatchEvent(event);
                    break;
                case 5:
                    logMessage("camera switch");
                    Message s = Message.obtain();
                    s.what = LivePublisher.EVENT_SWITCH_CAMERA_RESULT;
                    s.arg1 = event.getInt("arg1");
                    s.arg2 = event.getInt("arg2");
                    postMessage(s);
                    break;
                case 13:
                    logMessage("camera release");
                    reportEvent(LivePublisher.EVENT_SURFACE_DESTROYED, 0);
                    break;
                case 6:
                    event.putInt("event", LivePublisher.EVENT_CAMERA_FOCUS_COORDINATE);
                    dispatchEvent(event);
                    break;
                case 8:
                    // messageHandler is null after handleQuit clears it, and sending through it
                    // then would throw.
                    if (LivePublisher.this.messageHandler != null) {
                        LivePublisher.this.messageHandler.sendEmptyMessage(EVENT_INITIALIZED);
                    }
                    break;
            }
        }
    }

    /**
     * Audio-record stop (11) and resume (12) become EVENT_AUDIO_RECORD_STOP and
     * EVENT_AUDIO_RECORD_RESUME, keeping the rest of the Bundle.
     */
    private class AudioEventCallback implements IEvent {
        @Override
        public void onEvent(Bundle event) {
            int eventId = event.getInt("event");
            switch (eventId) {
                case 11:
                    event.putInt("event", LivePublisher.EVENT_AUDIO_RECORD_STOP);
                    LivePublisher.this.dispatchEvent(event);
                    break;
                case 12:
                    event.putInt("event", LivePublisher.EVENT_AUDIO_RECORD_RESUME);
                    LivePublisher.this.dispatchEvent(event);
                    break;
            }
        }

    }

    /**
     * Returns -1 for a non-positive size or a missing callback, -5 if not IDLE, and 0 otherwise.
     * The work thread and handler are created before any track, so callbacks fired during track
     * init are not dropped by postMessage's null check. The bitrate is chosen once here from
     * width, height and the current videoMode, so setVideoMode has to be called before init to
     * have an effect.
     */
    public int init(Context context, int width, int height, int beautyFlag, IEvent callback) {
        if (width <= 0 || height <= 0 || callback == null) {
            return -1;
        }
        if (publishState != STATE_IDLE) {
            return -5;
        }
        this.width = width;
        this.height = height;
        this.context = context;
        this.eventListener = callback;
        ShadowThread.setThreadName(workThread, "\u200bcom.magic.live.LivePublisher").start();
        messageHandler = new MessageHandler(workThread.getLooper());


        rtmpSink = new MediaRTMPSink();
        ((MediaRTMPSink) rtmpSink).setEventCallBack(new MediaEventCallback());

        audioTrack = new MediaAudioTrack(context, null);
        // Fixed audio bitrate of 20,000.
        audioTrack.setBitrate(20 * 1000);
        audioTrack.setAudioCallBack(new MediaEventCallback());
        audioTrack.init(new AudioEventCallback(), null);
        videoTrack = new MediaVideoTrack(context, null, width, height);
        videoTrack.setBaseInfo(false);
        applyBitrate(this.width, this.height, videoMode);
        videoTrack.init(cameraType, new CameraEventCallback(), new MediaEventForwarder(), beautyFlag);
        cameraView = videoTrack.getCameraView();
        videoTrack.setVideoCallBack(new MediaEventCallback());

        // Marks readiness for handlePublish; the reopen and URL-event counters start fresh for the
        // session.
        publishState = STATE_INITIALIZED;
        urlEventSent = false;
        reopenCount = 0;
        return 0;
    }
    
    /**
     * Picks the video bitrate from pixel count and mode. At least 921,600 pixels (1280x720) gives
     * 2,200,000 for landscape, 2,000,000 for portrait and 1,000,000 otherwise. At least 518,400
     * (960x540) gives 1,500,000, 1,000,000 or 750,000. Below that the rates are 1,000,000, 800,000
     * or 400,000. Example: 720x1280 in portrait is 921,600 pixels, so 2,000,000; only the product
     * of width and height counts.
     */
    private void applyBitrate(int width, int height, int mode){
		int result = width * height;
		if(result >= 1280 * 720) {
			if (mode == HORIZONTAL_SCREEN_PUB_MODE) {
				videoTrack.setBitrate(2200*1000);
			} else if (mode == VERTICAL_SCREEN_PUB_MODE) {
				videoTrack.setBitrate(2000*1000);
			}else{
			    videoTrack.setBitrate(1000*1000);
			}
		}else if(result >= 960 * 540) {
			if (mode == HORIZONTAL_SCREEN_PUB_MODE) {
				videoTrack.setBitrate(1500*1000);
			} else if(mode == VERTICAL_SCREEN_PUB_MODE) {
				videoTrack.setBitrate(1000*1000);
			} else {
			    videoTrack.setBitrate(750*1000);
			}
		}else{
			if (mode == HORIZONTAL_SCREEN_PUB_MODE){
				videoTrack.setBitrate(1000*1000);
			}else if (mode == VERTICAL_SCREEN_PUB_MODE) {
				videoTrack.setBitrate(800*1000);
			}else{
			    videoTrack.setBitrate(400*1000);
			}
		}
	}

    /**
     * Only queues the request and always returns 0. The real outcome arrives as
     * EVENT_START_PUBLISH_RESULT from handlePublish; before init the message is dropped and no
     * result is sent.
     */
    public int startPublish(String url) {
        Message m = Message.obtain();
        m.what = EVENT_START_PUBLISH;
        m.obj = url;
        postMessage(m);
        return 0;
    }

    /**
     * Accepts 0, 1 or 2 and ignores anything else without an error; it only affects the bitrate
     * chosen at init.
     */
    public int setVideoMode(int videoMode) {
        if (videoMode == VERTICAL_SCREEN_PUB_MODE || videoMode == HORIZONTAL_SCREEN_PUB_MODE
                || videoMode == 2) {
            this.videoMode = videoMode;
        }
        return 0;
    }

    /**
     * Queues the stop and returns at once; EVENT_STOP_PUBLISH_RESULT follows from the work thread.
     * The log line uses the url of the last publish attempt.
     */
    public int stopPublish() {
        postEmptyMessage(EVENT_STOP_PUBLISH);
        logMessage("publish stop:" + url);
        return 0;
    }

    /**
     * Blocks the caller until handleQuit on the work thread has released the tracks and called
     * notifyX.
     */
    public void release() {
        requestRelease();
        releaseCondition.waitX();
    }

    /**
     * Returns 1 when there is no video track, otherwise the track's own result.
     */
    public int pause(boolean pause) {
        if (videoTrack != null) {
            return videoTrack.pause(pause);
        }
        return 1;
    }

    /**
     * Accepts only 0 and 1, otherwise returns -1. The switch runs on the calling thread through
     * handleSwitchCamera, not on the work thread. The outcome comes back later as camera event 5
     * and then EVENT_SWITCH_CAMERA_RESULT.
     */
    public int switchCamera(int type) {
        if ((type != 1) && (type != 0)) {
            return -1;
        }
        Message m = Message.obtain();
        m.what = EVENT_SWITCH_CAMERA;
        m.arg1 = type;
        handleSwitchCamera(m);
        return 0;
    }

    /**
     * The boolean is boxed into msg.obj and unboxed by handleTurnLight.
     */
    public int turnLight(boolean light) {
        Message m = Message.obtain();
        m.what = EVENT_TURN_LIGHT;
        m.obj = light;
        postMessage(m);
        return 0;
    }

    /**
     * Encoded as arg1 1 or 0; applyMicrophoneMute treats only 1 as mute.
     */
    public void setMicrophoneMute(boolean mute) {
        postMessageWithArg(EVENT_MIC_MUTE, mute ? 1 : 0);
    }

    /**
     * videoTrack is dereferenced without a check, so this needs init to have run.
     */
    public SurfaceView getSurfaceView() {
        return videoTrack.getSurfaceView();
    }

    /**
     * Same requirement as getSurfaceView: the video track must exist.
     */
    public void handleCameraData(Bitmap bitmap) {
        videoTrack.handleCameraData(bitmap);
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public void enableMixStream(boolean enable, int audioId){
        if (videoTrack != null){
            videoTrack.enableMixStream(enable, audioId);
        }
    }

    public void cameraPushEnable(boolean enable) {
        if (videoTrack != null) {
            videoTrack.cameraPushEnable(enable);
        }
    }

    /**
     * Queued requests run one at a time on workThread, so publish, stop, reconnect and teardown
     * handled here never overlap. The Bundle built at the top is used only by the cases that
     * forward an id to the listener.
     */
    class MessageHandler extends Handler {
        private MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = new Bundle();
            switch (msg.what) {
                // These three ids reach the listener with no args.
                case LivePublisher.EVENT_RTMP_EVENT_OPEN:
                case LivePublisher.EVENT_RTMP_EVETN_CLOSE:
                case LivePublisher.EVENT_VIDEO_ENCODER_CONFIG_UPDATE:
                    bundle.putInt("event", msg.what);
                    dispatchEvent(bundle);
                    break;
                case LivePublisher.EVENT_START_PUBLISH:
                    handlePublish(msg);
                    break;
                // The camera open result from CameraEventCallback is reported here with its
                // "arg1".
                case LivePublisher.EVENT_INIT_PUBLISH_RESULT:
                    bundle.putInt("event", msg.what);
                    bundle.putInt("arg1", msg.arg1);
                    dispatchEvent(bundle);
                    break;
                case LivePublisher.EVENT_TURN_LIGHT:
                    handleTurnLight(msg);
                    break;
                case LivePublisher.EVENT_SWITCH_CAMERA: {
                    handleSwitchCamera(msg);
                    break;
                }

                case LivePublisher.EVENT_SWITCH_CAMERA_RESULT: {
                    handleCameraSwitchResult(msg);
                    break;
                }

                case EVENT_STATISTICS: {
                    handleStatistics((String) msg.obj);
                    break;
                }
                case EVENT_RTMP_RECONNECT_TIMER: {
                    handleReconnectTimer(msg);
                    break;
                }
                case EVENT_REQUEST_RELEASE: {
                    handleQuit();
                    break;
                }
                case EVENT_MIC_MUTE: {
                    applyMicrophoneMute(msg);
                    break;
                }
                case EVENT_STOP_PUBLISH: {
                    handlePublishStop();
                    break;
                }
                case EVENT_INITIALIZED:
                    notifyInitialized();
                    break;
                // Both retry kinds first tell the listener, once per outage, that the URL may need
                // updating, then share the reconnect path.
                case EVENT_STREAM_RETRY:
                    reportEventOnce(LivePublisher.EVENT_UPDATE_URL);
                    handleStreamRestart(msg);
                    break;
                case EVENT_NETWORK_RETRY:
                    reportEventOnce(LivePublisher.EVENT_UPDATE_URL);
                    handleNetworkRetry(msg);
                    break;
                case EVENT_ROTATION_CHANGE:
                    setRotation(msg.arg1);
                    break;
                case EVENT_ADD_IMAGE_REQUEST:
                    handleAddImage(msg);
                    break;
                case EVENT_REMOVE_IMAGE_REQUEST:
                    handleRemoveImage(msg);
                    break;
                case EVENT_UPDATE_IMAGE_BITMAP:
                    handleUpdateImageBitmap(msg);
                    break;
                case EVENT_UPDATE_IMAGE_PATH:
                    handleUpdateImagePath(msg);
                    break;
                case EVENT_SET_MIRROR:
                    handleSetMirror(msg);
                    break;
                case EVENT_SET_MIRROR_TYPE:
                    handleSetMirrorType(msg);
                    break;
                case EVENT_SET_IMAGE_FILTER:
                    handleSetImageFilter(msg);
                    break;
            }
        }
    }

    /**
     * Starts publishing only from INITIALIZED, OPEN_FAILED or STOPPED with a non-null url;
     * otherwise it reports -4 and still returns 0. The steps are sink open, audio start and video
     * start, each undoing the earlier ones on failure. A failed open reports the sink's own code.
     * An audio failure reports -24 and closes the sink. A video failure reports -25 after stopping
     * audio and closing the sink. Every failure leaves OPEN_FAILED, so a new startPublish can
     * retry.
     */
    private int handlePublish(Message msg) {
        String url = (String) msg.obj;
        if (url != null && publishState != STATE_IDLE && publishState != STATE_CONNECTING
                && publishState != STATE_PUBLISHING) {
            this.url = url;
            publishState = STATE_CONNECTING;
            int ret = rtmpSink.open(this.context, url, true, true);
            if (ret != 0) {
                reportEvent(EVENT_START_PUBLISH_RESULT, ret);
                logMessage("rtmp-server connect error:" + ret);
                publishState = STATE_OPEN_FAILED;
                return -3;
            }
            // Marks the link as up, which is the value handleReconnectTimer reads as nothing left
            // to retry.
            connectState = PUBLISH_DISCONNECT;
            // Fixed audio parameters. The same sink is later handed to the video track, so both
            // tracks feed one stream.
            ret = audioTrack.start(44100, 2, 16, rtmpSink, false);
            if (ret != 0) {
                reportEvent(EVENT_START_PUBLISH_RESULT, -24);
                logMessage("audio start error:" + ret);
                publishState = STATE_OPEN_FAILED;
                rtmpSink.close();
                return -3;
            }
            SystemClock.uptimeMillis();
            ret = videoTrack.start(this.url, this.width, this.height, false, rtmpSink);
            if (ret != 0) {
                audioTrack.stop();
                reportEvent(EVENT_START_PUBLISH_RESULT, -25);
                logMessage("video start error:" + ret);
                publishState = STATE_OPEN_FAILED;
                rtmpSink.close();
                return -3;
            }
            reportEvent(EVENT_START_PUBLISH_RESULT, 0);
            logMessage("publish start success:" + this.url);
            publishState = STATE_PUBLISHING;
            return 0;
        }
        reportEvent(EVENT_START_PUBLISH_RESULT, -4);
        logMessage("publish open in wrong state:" + publishState);
        return 0;
    }

    /**
     * Does nothing once STOPPED. It stops audio, then video, closes the sink, and reports
     * EVENT_STOP_PUBLISH_RESULT with 0. The reconnect flags are left as they are.
     */
    private void handlePublishStop() {
        if (publishState == STATE_STOPPED) {
            return;
        }
        if (audioTrack != null) {
            audioTrack.stop();
        }
        if (videoTrack != null) {
            videoTrack.stop();
        }
        if (rtmpSink != null) {
            rtmpSink.close();
        }
        publishState = STATE_STOPPED;
        reportEvent(LivePublisher.EVENT_STOP_PUBLISH_RESULT, 0);
        logMessage("handle publish stop success:" + url);
    }

    /**
     * Drops the request when no handler exists, that is before init or after handleQuit.
     */
    private void postEmptyMessage(int event) {
        if (messageHandler != null) {
            messageHandler.sendEmptyMessage(event);
        }
    }

    private void postMessageWithArg(int what, int arg1) {
        if (messageHandler != null) {
            Message m = Message.obtain();
            m.what = what;
            m.arg1 = arg1;
            messageHandler.sendMessage(m);
        }
    }

    /**
     * Passes the statistics text to the listener under "statistics" with event
     * EVENT_REPORT_STATISTIC.
     */
    private void handleStatistics(String data) {
        if(eventListener != null) {
			Bundle sts = new Bundle();
			sts.putInt("event", EVENT_REPORT_STATISTIC);
			sts.putString("statistics", data);
			eventListener.onEvent(sts);
		}

    }


    /**
     * Sends the flash request when a track exists, but records flashOn and reports success (0)
     * either way.
     */
    private void handleTurnLight(Message msg) {
        if (videoTrack != null) {
            videoTrack.switchFlash((boolean)msg.obj);
        }
        flashOn = (boolean) msg.obj;
        logMessage("handleTurnLight:" + flashOn);
        reportEvent(EVENT_TURN_LIGHT_RESULT, 0);
    }

    /**
     * Teardown on the work thread, skipped when already IDLE. Quitting the looper first discards
     * the messages queued behind this one, while the rest of this method still runs. Tracks are
     * released and the sink closed. The Timer is cancelled and nulled, since a cancelled Timer
     * cannot schedule again and scheduleReconnectTimer returns early on null. Setting IDLE stops
     * pending TimerTasks from posting, and notifyX wakes release.
     */
    private int handleQuit() {
        logMessage("handleQuit");
        if (publishState == STATE_IDLE) {
            return 0;
        }
        if (Looper.myLooper() != null) {
            Looper.myLooper().quit();
        }

        cameraView.onDestroy();

        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }

        if (videoTrack != null) {
            videoTrack.release();
            videoTrack = null;
        }

        if (rtmpSink != null) {
            rtmpSink.close();
            rtmpSink = null;
        }

        cameraView = null;
        messageHandler = null;
        cancelTimer();
        reconnectTimer = null;
        publishState = STATE_IDLE;
        workThread.quit();
        releaseCondition.notifyX();
        return 0;
    }

    private void setRotation(int rotation) {
        if(videoTrack != null) {
            videoTrack.setRotation(rotation);
        }
    }

    /**
     * Sends eventId with arg1 0 only while urlEventSent is false. The flag is set only when a
     * listener exists, so with no listener nothing is suppressed.
     */
    private int reportEventOnce(int eventId) {
        if (urlEventSent) {
            return 0;
        }
        if (eventListener != null) {
            Bundle b = new Bundle();
            b.putInt("event", eventId);
            b.putInt("arg1", 0);
            eventListener.onEvent(b);
            urlEventSent = true;
        }
        return 0;
    }

    /**
     * Builds a fresh Bundle with the id and the reason in "arg1"; does nothing without a listener.
     */
    private int reportEvent(int eventId, int reason) {
        if (eventListener == null)
            return 0;
        Bundle b = new Bundle();
        b.putInt("event", eventId);
        b.putInt("arg1", reason);
        eventListener.onEvent(b);
        return 0;
    }

    private int requestRelease() {
        postEmptyMessage(EVENT_REQUEST_RELEASE);
        return 0;
    }

    /**
     * Ends a camera switch. It clears cameraTransitioning so the next switch or stopCamera goes
     * ahead, stores the new camera type from arg2, and reports arg1 as the result.
     */
    private int handleCameraSwitchResult(Message msg) {
        cameraTransitioning = false;
        cameraType = msg.arg2;
        return reportEvent(EVENT_SWITCH_CAMERA_RESULT, msg.arg1);
    }

    int postNetworkRetry(Message msg) {
        postEmptyMessage(EVENT_NETWORK_RETRY);
        return 0;
    }

    /**
     * Ignored after a stop; otherwise it joins the shared reconnect path.
     */
    private int handleNetworkRetry(Message msg) {
        if (publishState == STATE_STOPPED) {
            return 0;
        }
        handleRtmpReconnect(msg);
        return 0;
    }

    /**
     * Starts one reconnect run, and a call made while reconnecting is ignored so only one timer
     * chain exists. It sets connectState to the reconnecting value and schedules the first attempt
     * 6,000 ms later.
     */
    private int handleRtmpReconnect(Message msg_in) {
        if (reconnecting) {
            return 0;
        }
        logMessage("rtmp handle Rtmp Reconnect");
        int RTMP_RECONNECTION_DELAY_MS = 6000;
        connectState = PUBLISH_RECONNECT_SUCCESS;
        scheduleReconnectTimer(EVENT_RTMP_RECONNECT_TIMER, RTMP_RECONNECTION_DELAY_MS);
        reconnecting = true;
        return 0;
    }

    /**
     * Tells the listener that the camera side reported code 8, via EVENT_INITIALIZATION_FINISHED.
     */
    private void notifyInitialized() {
        if (eventListener != null) {
            Bundle b = new Bundle();
            b.putInt("event", EVENT_INITIALIZATION_FINISHED);
            eventListener.onEvent(b);
        }
    }

    int postStreamRestart(Message msg) {
        postEmptyMessage(EVENT_STREAM_RETRY);
        return 0;
    }

    /**
     * Same gate as handleNetworkRetry, reached from camera or sink code 2.
     */
    private int handleStreamRestart(Message msg) {
        if (publishState == STATE_STOPPED) {
            return 0;
        }
        handleRtmpReconnect(msg);
        return 0;
    }

    /**
     * One reconnect attempt per timer tick; if the link was marked up in the meantime, the run
     * ends quietly. Each failed reOpen reports EVENT_RECONNECT_SERVER with the attempt number and
     * PUBLISH_DISCONNECT, then reschedules. Traced: failures at 6, 12, 18, 24, 30 and 36 s raise
     * reconnectAttempts to 6. The tick at 42 s sees 6 > 5, reports EVENT_PUBLISH_ERROR -22 and
     * stops. A success reports PUBLISH_RECONNECT_SUCCESS and resets the run and the URL-event
     * flag.
     */
    private int handleReconnectTimer(Message msg) {
        if (connectState == PUBLISH_DISCONNECT) {
            reconnecting = false;
            reconnectAttempts = 0;
            logMessage("rtmp handle Rtmp ReconnectTimer");
            return 0;
        }
        int RTMP_RECONNECTION_DELAY_MS = 6000;

        if (reconnectAttempts > 5) {
            reportEvent(EVENT_PUBLISH_ERROR, -22);
            handleStop();
            return -22;
        }
        String url = this.url;
        // Reopens with the url of the last startPublish.
        rtmpSink.setUrl(url);
        int ret = rtmpSink.reOpen();
        reopenCount++;
        if (ret != 0) {
            Bundle event = new Bundle();
            event.putInt("event", EVENT_RECONNECT_SERVER);
            event.putInt("arg1", reconnectAttempts);
            event.putInt("arg2", PUBLISH_DISCONNECT);
            dispatchEvent(event);
            connectState = PUBLISH_RECONNECT_SUCCESS;

            scheduleReconnectTimer(EVENT_RTMP_RECONNECT_TIMER, RTMP_RECONNECTION_DELAY_MS);
            reconnectAttempts++;
            logMessage("handle Rtmp ReconnectTimer:" + reconnectAttempts);
        } else {
            Bundle event = new Bundle();
            event.putInt("event", EVENT_RECONNECT_SERVER);
            event.putInt("arg1", reconnectAttempts);
            event.putInt("arg2", PUBLISH_RECONNECT_SUCCESS);
            dispatchEvent(event);
            connectState = PUBLISH_DISCONNECT;
            reconnecting = false;
            reconnectAttempts = 0;
            urlEventSent = false;
            logMessage("handle Rtmp Reconnect Timer reconnect succeed url is " + url);
        }
        return 0;
    }


    /**
     * Stop used when reconnecting gives up. It does the same teardown as handlePublishStop but
     * sends no EVENT_STOP_PUBLISH_RESULT, and it also clears the reconnect run.
     */
    private int handleStop() {
        if (publishState == STATE_STOPPED) {
            return 0;
        }
        if (audioTrack != null) {
            audioTrack.stop();
        }
        if (videoTrack != null) {
            videoTrack.stop();
        }
        if (rtmpSink != null) {
            rtmpSink.close();
        }
        publishState = STATE_STOPPED;
        reconnecting = false;
        reconnectAttempts = 0;
        return 0;
    }

    /**
     * Runs on the calling thread and always returns 0, whatever handleResumeCamera returns.
     */
    public int resumeCamera() {
        logMessage("resumeCamera");
        handleResumeCamera();
        return 0;
    }

    /**
     * Runs on the calling thread and always returns 0; handleStopCamera's result is not passed on.
     */
    public int stopCamera() {
        logMessage("stopCamera");
        handleStopCamera();
        return 0;
    }

    /**
     * Returns 1 when there is no video track, otherwise the track's result.
     */
    public int privacyMode(boolean enable) {
        return videoTrack != null ? videoTrack.privacyMode(enable) : 1;
    }

    /**
     * Runs directly on the calling thread rather than being posted. cameraView must exist, so call
     * it only after init.
     */
    public int setMirror(boolean mirror) {
        Message m = Message.obtain();
        m.what = EVENT_SET_MIRROR;
        Bundle b = new Bundle();
        b.putBoolean("mirror", mirror);
        m.setData(b);
        handleSetMirror(m);
        return 0;
    }
    /**
     * Like setMirror, but also passes "type" and uses camera-view code 24 instead of 21.
     */
    public int setMirror(boolean mirror,int type) {
        Message m = Message.obtain();
        m.what = EVENT_SET_MIRROR_TYPE;
        Bundle b = new Bundle();
        b.putBoolean("mirror", mirror);
        b.putInt("type",type);
        m.setData(b);
        handleSetMirrorType(m);
        return 0;
    }

    /**
     * Queued to the work thread; the Bundle with "template", "mXOffset", "mYOffset" and "isScreen"
     * is handed unchanged to the camera view.
     */
    public int addImageToSurface(String id, int x, int y, boolean isScreen) {
        Message m = Message.obtain();
        m.what = EVENT_ADD_IMAGE_REQUEST;
        Bundle b = new Bundle();
        b.putString("template", id);
        b.putInt("mXOffset", x);
        b.putInt("mYOffset", y);
        b.putBoolean("isScreen", isScreen);
        m.setData(b);
        postMessage(m);
        return 0;
    }

    /**
     * 按图片路径更新模板图片
     * @param id 模板名
     * @param path 新更换图片的地址
     */
    public int updateImage(String id, String path) {
        // Queued; the id and the new path go to the camera view under "template" and "path".
        Message m = Message.obtain();
        m.what = EVENT_UPDATE_IMAGE_PATH;
        Bundle b = new Bundle();
        b.putString("template", id);
        b.putString("path", path);
        m.setData(b);
        postMessage(m);
        return 0;
    }


    /**
     * 按位图更新模板图片
     * @param id 模板名
     * @param bitmap 新图片
     */

    public int updateImage(String id,Bitmap bitmap) {
        // The bitmap travels inside the message Bundle as a Parcelable under "bitmap".
        Message m = Message.obtain();
        m.what = EVENT_UPDATE_IMAGE_BITMAP;
        Bundle b = new Bundle();
        b.putString("template", id);
        b.putParcelable("bitmap",bitmap);
        m.setData(b);
        postMessage(m);
        return 0;
    }


    /**
     * 根据模板移除图片
     * @param id 模板名
     */
    public int removeImage(String id) {
        // Queued; only the template id is passed on.
        Message m = Message.obtain();
        m.what = EVENT_REMOVE_IMAGE_REQUEST;
        Bundle b = new Bundle();
        b.putString("template", id);
        m.setData(b);
        postMessage(m);
        return 0;
    }

    /**
     * 传递滤镜key，滤镜名和滤镜资源文件地址
     * @param filterID 滤镜key
     * @param filterName 滤镜名
     * @param resourcePath 滤镜资源文件地址
     */
    public int setImageFilter(String filterID, String filterName, String resourcePath) {
        // Unlike the image requests, this runs on the calling thread through handleSetImageFilter.
        Message m = Message.obtain();
        m.what = EVENT_SET_IMAGE_FILTER;
        Bundle b = new Bundle();
        b.putString("key", filterID);
        b.putString("filterName", filterName);
        b.putString("resourcePath", resourcePath);
        m.setData(b);
        handleSetImageFilter(m);
        return 0;
    }

    /**
     * Drops msg without notice when the handler is absent.
     */
    private void postMessage(Message msg) {
        if (messageHandler != null) {
            messageHandler.sendMessage(msg);
        }
    }

    /**
     * Returns 1 when there is no camera view; otherwise it sends code 3 to the view and returns 0.
     */
    private int handleResumeCamera() {
        if (cameraView == null) {
            return 1;
        }
        cameraView.control(3, null);
        return 0;
    }

    /**
     * While a switch is in flight, this returns 0 without touching the camera. It returns 1 when
     * there is no camera view.
     */
    private int handleStopCamera() {
        if (cameraView == null) {
            return 1;
        }
        if (cameraTransitioning) {
            return 0;
        }
        cameraView.control(2, null);
        return 0;
    }

    /**
     * Sets cameraTransitioning before asking the camera to switch, so a second switch or a
     * stopCamera arriving before the result is ignored. Returns 1 when there is no camera view and
     * 0 otherwise, including when the request is ignored.
     */
    private int handleSwitchCamera(Message msg) {
        if (cameraView == null) {
            return 1;
        }
        if (cameraTransitioning) {
            return 0;
        }

        cameraTransitioning = true;
        cameraView.control(0, null);
        return 0;
    }

    /**
     * These handlers pass the request Bundle unchanged to the camera view, each under its own
     * control code. None checks cameraView, so they need init to have run and handleQuit not to
     * have.
     */
    void handleAddImage(Message msg) {
        Bundle b = msg.getData();
        cameraView.control(17, b);
    }

    void handleRemoveImage(Message msg) {
        Bundle b = msg.getData();
        cameraView.control(18, b);
    }

    void handleUpdateImageBitmap(Message msg) {
        Bundle b = msg.getData();
        cameraView.control(19, b);
    }

    void handleUpdateImagePath(Message msg) {
        Bundle b = msg.getData();
        cameraView.control(20, b);
    }

    void handleSetMirror(Message msg) {
        Bundle b = msg.getData();
        cameraView.control(21, b);
    }

    void handleSetMirrorType(Message msg) {
        Bundle b = msg.getData();
        cameraView.control(24, b);
    }

    void handleSetImageFilter(Message msg) {
        Bundle b = msg.getData();
        cameraView.control(22, b);
    }



    /**
     * Passes the same Bundle object on, so callers that relabel an incoming Bundle give the
     * listener its original keys.
     */
    private int dispatchEvent(Bundle event) {
        if (eventListener == null)
            return 0;
        eventListener.onEvent(event);
        return 0;
    }

    /**
     * audioTrack is not null-checked, so a mute request that reaches the work thread needs init to
     * have created it.
     */
    private void applyMicrophoneMute(Message msg) {
        audioTrack.setMicrophoneMute(msg.arg1 == 1);
    }

    /**
     * Schedules a one-shot task that, on the Timer's thread, posts the event to the work thread
     * unless the session has returned to IDLE. Returns 1 once handleQuit has discarded the Timer,
     * 0 otherwise.
     */
    private int scheduleReconnectTimer(final int event, int delay) {
        if (reconnectTimer == null)
            return 0x1;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = event;
                if (publishState != STATE_IDLE) {
                    messageHandler.sendMessage(message);
                }
            }
        };

        reconnectTimer.schedule(task, delay);
        return 0;
    }

    /**
     * Cancels every pending task. A cancelled Timer cannot be reused, which is why handleQuit
     * nulls it right after.
     */
    private int cancelTimer() {
        if (reconnectTimer == null) {
            return 1;
        }
        reconnectTimer.cancel();
        return 0;
    }

    /**
     * Every message goes to the listener as EVENT_WRITE_LOG with the text in "arg1". When
     * setLogPath has been called, the message is also appended to logDir + logFileName as
     * "[yyyyMMddHHmmss]text\r\n". The two parts are joined with no separator, so logDir needs its
     * trailing one. Opening with "rwd" and seeking to the length appends each line with its
     * content written through synchronously. File errors are printed and swallowed.
     */
    private void logMessage(String message) {
        Bundle b = new Bundle();
        b.putInt("event", EVENT_WRITE_LOG);
        b.putString("arg1", message);
        dispatchEvent(b);

        if (logDir != null && logFileName != null) {
            createLogFile(logDir, logFileName);
            String fileName = logDir + logFileName;
            String logStr = "[" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis())) + "]" + message + "\r\n";
            try {
                File logFile = new File(fileName);
                if (!logFile.exists()) {
                    logFile.getParentFile().mkdirs();
                    logFile.createNewFile();
                }
                RandomAccessFile raf = new RandomAccessFile(logFile, "rwd");
                try {
                    raf.seek(logFile.length());
                    raf.write(logStr.getBytes());
                } finally {
                    raf.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates one directory level and an empty file if they are missing. Errors are printed, and
     * the File is returned even when creation failed.
     */
    private File createLogFile(String path, String logFileName) {
        createDirectory(path);
        File sysApkLogFile = null;
        try {
            sysApkLogFile = new File(path + logFileName);
            if (!sysApkLogFile.exists()) {
                sysApkLogFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sysApkLogFile;
    }

    /**
     * Uses mkdir, which creates only the last directory level; logMessage calls mkdirs on the
     * file's parent when the file is missing.
     */
    private static void createDirectory(String sdcardPath) {
        try {
            File dir = new File(sdcardPath);
            if (!dir.exists()) {
                dir.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置日志存储绝对路径
     * @param logDir 输入绝对路径
     */
    public void setLogPath(String logDir) {
        // The file name is fixed from the clock at call time, so each setLogPath call starts a new
        // file.
        this.logDir = logDir;
        this.logFileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis())) + ".txt";
    }

    /**
     * 获取最大缩放值
     * @return 最大缩放值
     */
    public int getMaxZoom() {
		// A positive value from the track means camera zoom is available, and that value is
		// returned. Otherwise texture zoom is chosen with a fixed maximum of 30. Returns 1 when
		// there is no track.
		if (videoTrack != null) {
			int ret = videoTrack.getMaxZoom();
			if(ret > 0) {
				hardwareZoom = true;
				return ret;
			}
			hardwareZoom = false;
			return 30;
		}
		return 1;
    }

    /**
     * 视频缩放至 value
     * @param value 缩放值
     */
    public void handleZoom(int value) {
        // Follows the choice made by the last getMaxZoom; before any such call it uses texture
        // zoom.
        if(videoTrack != null){
			if(hardwareZoom){
				videoTrack.handleZoom(value);
			}else{
				videoTrack.handleZoomByTexture(value);
			}
		}
    }

    /**
     * 设置编码器比特率
     * @param bitrate 比特率
     */
    public void setEncoderBitrate(int bitrate) {
        // Needs an initialized video track.
        videoTrack.updateEncoderBitrate(bitrate);
    }

    //改变编码尺寸
	public void changeEncoderSize(int width, int height) {
		// Runs on the calling thread: it stops the video track, waits 10 ms, and restarts the
		// track on the same url and sink at the new size. The width and height fields are
		// untouched, so recoverEncoderSize can return to the init size.
		videoTrack.stop();
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
        logMessage("changeEncoderSize " + width + "  " + height);
		videoTrack.start(url, width, height,false, rtmpSink);
	}

	/**
     * 恢复初始编码尺寸
     */
	public void recoverEncoderSize() {
		// Same restart as changeEncoderSize, using the size given to init.
		videoTrack.stop();
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
        logMessage("recoverEncoderSize " + this.width + "  " + this.height);
		videoTrack.start(url, this.width, this.height,false, rtmpSink);
	}


    /**
     * 设置推流视频的SEI字段
     * 输入不是合法JSON时按原字符串写入
     * @param sei JsonString
     */
    public int  sendSei(String sei){
        // Wraps the payload as {"SeiType":5,"SeiData":{"UUID":random,"UnRegData":...}}. If sei
        // parses as a JSON object it is nested as an object; otherwise it is stored as the raw
        // string. For example, {"k":1} nests and hello stays a string. Returns 1 without a track
        // or on a JSON error, otherwise the track's result for the serialized text and 50.
        if(videoTrack != null) {
            JSONObject root = new JSONObject();
            try {
                root.putOpt("SeiType", 5);
                JSONObject seiData = new JSONObject();
                seiData.put("UUID", UUID.randomUUID().toString());
                JSONObject result = parseJson(sei);
                if(result == null) {
                    seiData.put("UnRegData", sei);
                }else{
                    seiData.put("UnRegData", result);
                }
                root.put("SeiData", seiData);
            } catch (JSONException e) {
                e.printStackTrace();
                return 1;
            }
            return videoTrack.sendSei(root.toString(), 50);
        }
        return 1;
    }

    /**
     * Returns null instead of throwing when the text is not a JSON object, after printing the
     * stack trace.
     */
    private JSONObject parseJson(String jsonStr){
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            return jsonObject;
        }catch (JSONException e){
            e.printStackTrace();
        }
        return null;
    }

	/**
     * 设置过滤器的滤镜和参数
     * @param filterName 滤镜名称
     * @param list 滤镜参数
     */
    public void setParam(String filterName, ArrayList<PluAdjusterVisitor> list) {
        // The field is read once into a local, so the null check and the call see the same track.
        MediaVideoTrack mediaVideoTrack = videoTrack;
        if (mediaVideoTrack != null) {
            mediaVideoTrack.setParam(filterName, list);
        }
    }

    /**
     * 设置过滤器的滤镜和参数
     * @param paramType 参数种类
     * @param param 参数
     */
    public void setParam(int paramType, int param) {
        MediaVideoTrack mediaVideoTrack = videoTrack;
        if (mediaVideoTrack != null) {
            mediaVideoTrack.setParam(paramType, param);
        }
    }

    /**
     * 推送YUV视频帧
     * @param dataY 上传视频帧中Y帧信息
     * @param dataU 上传视频帧中U帧信息
     * @param dataV 上传视频帧中V帧信息
     * @param videoFrameW 上传视频帧width
     * @param videoFrameS 上传视频帧heght
     */
    public void pushYUVFrame(byte[] dataY, byte[] dataU, byte[] dataV, int videoFrameW, int videoFrameS,int strideY,
                             int strideU, int strideV,int texWidth) {
        // Forwarded only when a track exists; otherwise the frame is dropped.
        if(videoTrack != null){
            videoTrack.pushYUVFrame(dataY, dataU, dataV, videoFrameW, videoFrameS,strideY, strideU, strideV, texWidth);
        }
    }


    public void pushYUVFrame(byte[] dataRGBA, int videoFrameW, int videoFrameS,int strideY,
                             int strideU, float X, float Y, float Z, float W) {
        // Same rule for the RGBA variant: with no track the frame is dropped.
        if(videoTrack != null){
            videoTrack.pushYUVFrame(dataRGBA, videoFrameW, videoFrameS,strideY, strideU, X, Y, Z, W);
        }
    }


    public void stopPushYUVFrame() {
        if(videoTrack != null){
            videoTrack.stopPushYUVFrame();
        }
    }

    /**
     * 将缓冲区像素读取为位图
     */
    public int  readBufferPixelToBitmap() {
        // Returns 1 when there is no track.
        return videoTrack != null ?  videoTrack.readBufferPixelToBitmap() : 1;
    }


	/**
	 * Does nothing without an audio track.
	 */
	public void getMixAudioFrame(byte[] data, int needLen, int readLen) {
		if (audioTrack != null) {
			audioTrack.getMixAudioFrame(data, needLen, readLen);
		}
	}

	/**
	 * Logs only when a track exists.
	 */
	public void stopAudioRecord(Boolean isSilence) {
		if (audioTrack != null) {
			audioTrack.stopAudioRecord(isSilence);
            logMessage("stopAudioRecord " + isSilence);
		}
	}

    /**
     * Needs an initialized video track.
     */
    public int getVideoKeyBitrate() {
        return videoTrack.getVideoKeyBitrate();
    }

}
