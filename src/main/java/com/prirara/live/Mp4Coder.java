/*
 * Drives a recording session that feeds camera video and microphone audio into an MP4 media sink.
 * It reports every outcome to a single IEvent callback as a Bundle keyed by EVENT_TAG, EVENT_ARG1
 * and EVENT_ARG2. init must run first: it starts a HandlerThread, builds the sink and both tracks,
 * and wires their callbacks. After that, most public calls become Messages run one at a time by
 * PublisherHandler, while switchCamera, setMirror, setImageFilter and the zoom helpers act on the
 * calling thread. Sink errors and closes start a timer-driven reopen loop that gives up after
 * repeated failures. release posts a quit command and then waits until the handler thread has
 * freed everything.
 */
package com.prirara.live;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.prirara.camera.ICameraView;
import com.prirara.media.AMediaSink;
import com.prirara.media.MediaAudioTrack;
import com.prirara.media.MediaMp4Sink;
import com.prirara.media.MediaVideoTrack;
import com.prirara.utils.Condition;
import com.prirara.utils.IEvent;
import com.calvavel.jkcracker.gpuimagefilterforandroid.PluAdjusterVisitor;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Mp4Coder {
    // 在{@link #setVideoMode(int)}下竖屏直播模式
	public static final int VERTICAL_SCREEN_PUB_MODE = 1;
     // 在{@link #setVideoMode(int)}下水平方向直播模式
	public static final int HORIZONTAL_SCREEN_PUB_MODE = 0;

	// 已连接
	public static final int PUBLISH_RECONNECT_SUCCESS = 1;

	// 连接断开
	public static final int PUBLISH_DISCONNECT = 0;
	// 媒体流推流相关常量定义
	public static final int EVENT_INIT_PUBLISH_RESULT = 512;
	/**
	 * Sent with arg1 0 on success, -4 when the URL is empty or the state forbids starting, the
	 * sink's own code when opening fails, -24 when audio fails to start and -25 when video fails
	 * to start.
	 */
	public static final int EVENT_START_PUBLISH_RESULT = 513;
	/**
	 * Sent with arg1 0 once handleStopRecord has stopped both tracks and closed the sink.
	 */
	public static final int EVENT_STOP_PUBLISH_RESULT = 515;
	/**
	 * The reconnect loop reports -22 here when it gives up.
	 */
	public static final int EVENT_PUBLISH_ERROR = 514;
	//添加视频滤镜
	public static final int EVENT_ADD_VIDEO_FILTER_RESULT = 516;

	public static final int EVENT_REMOVE_VIDEO_FILTER_RESULT = 517;

	// 切换摄像头
	public static final int EVENT_SWITCH_CAMERA_RESULT = 518;
	// 背景音乐添加
	public static final int EVENT_PLAY_AUDIO_TO_LIVE_STREAM_RESULT = 519;
	// 背景音乐停止
	public static final int EVENT_STOP_PLAY_AUDIO_TO_LIVE_STREAM_RESULT = 520;
	// 开关Flash返回结构
	public static final int EVENT_TURN_LIGHT_RESULT = 521;

	// 暂停CameraView预览
	public static final int EVENT_PAUSE_SURFACE_VIEW_RESULT = 522;
	// 恢复CameraView预览
	public static final int EVENT_RESUME_SURFACE_VIEW_RESULT = 523;

	public static final int EVENT_VIDEO_ENCODER_CONFIG_UPDATE = 524;

	public static final int EVENT_STREAMINFO_UPDAATE = 525;

	public static final int EVENT_RECEIVED_MEDIADATA = 526;

	/**
	 * Sent on each reconnect tick that finds the channel not open; arg1 carries how many reopens
	 * have failed so far.
	 */
	public static final int EVENT_RECONNECT_SERVER = 527;

	public static final int EVENT_RESOURCE_RELEASE = 528;

	/**
	 * Sent at most once per connection, on the first sink error or close; callbackSent gates it,
	 * and init or a successful reopen re-arms it.
	 */
	public static final int EVENT_UPDATE_URL = 529;

	public static final int EVENT_REPORT_STATISTIC = 530;

	public static final int EVENT_FACE_DETECT_INIT_FINISHED = 532;

	/**
	 * Sent after the camera reports code 8 and a video bitrate has been chosen.
	 */
	public static final int EVENT_INITIALIZATION_FINISHED = 531;

	public static final int EVENT_CAMERA_FOCUS_COORDINATE = 534;

	public static final int EVENT_MIRROR_RESULT = 535;

	public static final int EVENT_ADD_IMAGE = 536;

	public static final int EVENT_REMOVE_IMAGE = 537;
	public static final int EVENT_UPDATE_IMAGE = 538;

	public static final int EVENT_UPDATE_FILTER = 539;

	public static final int EVENT_PUBLSIH_MAX = 712;

	/**
	 * The camera's own Bundle is forwarded with only EVENT_TAG rewritten to this value.
	 */
	public static final int EVENT_CAMERA_ERROR = 541;

	/**
	 * The video track's Bundle for code 307 is forwarded with EVENT_TAG rewritten to this value.
	 */
	public static final int EVENT_CALLBACK_MEDIADATA = 542;

	/**
	 * Sink code 12 is forwarded as this event, reusing the sink's Bundle.
	 */
	public static final int EVENT_CALLBACK_TIMESTAMP = 543;
	
	// 媒体流推流输入输出参数相关常量定义
	/**
	 * 请求输入事件 {@link IEvent}初始事件
	 */
	public static final String EVENT_TAG = "event";
	/**
	 * 请求输入事件 {@link IEvent}统计信息
	 */
	public static final String EVENT_STATISTICS = "info";
	/**
	 * 请求输入事件 {@link IEvent}*第一位参数
	 */
	public static final String EVENT_ARG1 = "arg1";
	/**
	 * 请求输入事件 {@link IEvent}*第2位参数
	 */
	public static final String EVENT_ARG2 = "arg2";

	private static final String LOG_TAG = "Mp4Coder";

	private Context context;
	// media components
	private AMediaSink sink;
	/**
	 * Both tracks and the sink are created in init and set back to null by handleQuit.
	 */
	private MediaVideoTrack videoTrack;
	private MediaAudioTrack audioTrack;
	
	/**
	 * Internal Message codes handled only by PublisherHandler; the timer code is what
	 * scheduleTimer posts when a reconnect delay ends.
	 */
	private static final int EVENT_TIMER_RTMP_RECONN = 4112;
	private static final int EVENT_CMD_START_RECORD = 4097;
	private static final int EVENT_CMD_STOP_RECORD = 4098;
	private static final int EVENT_CMD_MICROPHONE_MUTE = 4113;
	private static final int EVENT_CMD_PLAY_AUDIO_TO_LIVE_STREAM = 4103;
	private static final int EVENT_CMD_STOP_PLAY_AUDIO = 4104;
	private static final int EVENT_CMD_SWITCH_CAMERA = 4101;
	private static final int EVENT_CMD_FLASH_SWITCH = 4105;
	private static final int EVENT_CMD_PAUSE_SURFACE = 4106;
	private static final int EVENT_CMD_RESUME_SURFACE = 4107;
	private static final int EVENT_CMD_QUIT = 4108;
	private static final int EVENT_CMD_SET_MIRROR = 4122;
	private static final int EVENT_CMD_ADD_IMAGE = 4118;
	private static final int EVENT_CMD_REMOVE_IMAGE = 4119;
	private static final int EVENT_CMD_UPDATE_IMAGE = 4121;
	private static final int EVENT_CMD_SEND_STATISTICS = 4115;
	private static final int EVENT_CMD_OPEN_URL_SUCCESS = 4116;
	private static final int EVENT_CMD_SET_ROTATION = 4117;
	private static final int EVENT_CMD_UPDATE_IMAGE_BITMAP = 4120;

	private static final int EVENT_CMD_SINK_CLOSED = 4110;
	private static final int EVENT_CMD_SINK_ERROR = 4109;

	/**
	 * Posted by SinkEventCallback for codes 6 and 7, then forwarded to the callback tagged with
	 * these values.
	 */
	private static final int EVENT_AUD_MIC_DATA = 257;
	private static final int EVENT_VID_DATA = 258;

	private static final int EVENT_CMD_SET_FILTER = 4123;
	/**
	 * Passed to videoTrack.init, so it only matters if set before init; handleSwitchCameraResult
	 * overwrites it with the camera the switch reported in arg2.
	 */
	private int cameraType = 0;
	//摄像头是否正在切换
	private volatile boolean cameraSwitching=false;

	/**
	 * Gates dispatchEventOnce: true once EVENT_UPDATE_URL went out; reset by init and by a
	 * successful reopen.
	 */
	private boolean callbackSent;
	private String url;
	private int height;
	private int width;

	/**
	 * -1 before any open, 0 after a successful open or reopen, 1 while a reconnect is pending; the
	 * reconnect tick checks for 0.
	 */
	private int channelState=-1;
	/**
	 * 0 not initialized, 1 initialized, 2 opening, 3 recording, 4 start failed, 5 stopped or
	 * aborted.
	 */
	private int publishState=0;

	/**
	 * One Timer serves every reconnect delay; handleQuit cancels it and sets it to null, after
	 * which scheduleTimer returns -1.
	 */
	private Timer timer;

	/**
	 * True from the first scheduled reconnect until a reopen succeeds, the channel is found open,
	 * or the loop aborts; while true, further sink failures start no new timer.
	 */
	private boolean reconnecting;
	/**
	 * Counts every reopen attempt and is reset only by init.
	 */
	private int reopenCount;
	/**
	 * Failed reopens since the last success; the loop aborts when a tick finds it above 5.
	 */
	private int reconnectCount;
	/**
	 * Set by getMaxZoom and read by handleZoom to choose camera zoom or texture zoom; it starts
	 * false.
	 */
	private boolean hasNativeZoom;

	/**
	 * release waits on it, and handleQuit signals it after resources are freed.
	 */
	private Condition stopCondition;

	private IEvent publisherCallback;
	private HandlerThread handlerThread;
	private ICameraView cameraView;
	private PublisherHandler handler;
	private int videoMode;

	/**
	 * 构造函数
	 */
	public Mp4Coder(){
		context = null;
		// Created here but not started; init starts it and builds the handler on its Looper.
		handlerThread = new ShadowHandlerThread("Mp4Coder", "\u200bcom.magic.live.Mp4Coder");
		stopCondition = new Condition();
		cameraView = null;
		handler = null;
		videoMode = VERTICAL_SCREEN_PUB_MODE;
		publishState = 0;
		reconnecting = false;
		reconnectCount = 0;
		hasNativeZoom = false;
		timer = new ShadowTimer("\u200bcom.magic.live.Mp4Coder");
		cameraSwitching=false;
	}

	/**
	 * The path travels as msg.obj and the orientation as arg1. The return of 0 only means the
	 * request was queued; the outcome arrives as EVENT_START_PUBLISH_RESULT. Before init there is
	 * no handler and the request is dropped.
	 */
	public int startRecord(String savePath, int orient)
	{
		Message msg = Message.obtain();
		msg.what = EVENT_CMD_START_RECORD;
		msg.obj = savePath;
		msg.arg1 = orient;
		postMessage(msg);
		return 0;
	}

	/**
	 * Queued like startRecord; the result arrives as EVENT_STOP_PUBLISH_RESULT, and nothing
	 * happens before init.
	 */
	public int stopRecord()
	{
		postEmptyMessage(EVENT_CMD_STOP_RECORD);
		return 0;
	}

	/**
	 * 请求API事件
	 * 
	 * @param mode 0、1 或 2
	 * 
	 * @return int 始终为0
	 */
	public int setVideoMode(int mode)
	{
		// Mode 2 selects the lowest rate of each bitrate tier. An invalid mode is logged and
		// leaves the old one. The mode is read only when the camera reports code 8, so it must be
		// set before then.
		if (mode != 0 && mode != 1 && mode != 2)
		{
			Log.e(LOG_TAG, "LivePublisher1||setVideoMode|invalid parameters");
			return 0;
		}

		videoMode = mode;

		return 0;
	}

	/**
	 * 请求API事件
	 *
	 * @param isMute
	 *            true 麦克风静音 false：取消静音
	 */
	public void setMicrophoneMute(boolean isMute) {
		// Encoded as arg1 1 or 0; handleMicrophoneMute turns it back into a boolean on the handler
		// thread.
		postMessageWithArg(EVENT_CMD_MICROPHONE_MUTE, ((isMute == true) ? 1 : 0));
	}

	public void setCameraType(int cameraType) {
		this.cameraType = cameraType;
	}

    /*
    * switch camera
    * */
	public int switchCamera(int cameraIndex) {
		// Only indexes 0 and 1 are accepted. The switch runs on the caller's thread, and 0 is
		// returned even when handleSwitchCamera finds no camera view or a switch already in
		// flight.
		if (cameraIndex != 1
				&& cameraIndex != 0) {
			return -1;
		}

		Message msg = Message.obtain();
		msg.what = EVENT_CMD_SWITCH_CAMERA;
		msg.arg1 = cameraIndex;
		handleSwitchCamera(msg);
		return 0;
	}

	/**
	 *  turn flash open or close
	 * */
	public int turnLight(boolean isOpen) {
		Message msg = Message.obtain();
		msg.what = EVENT_CMD_FLASH_SWITCH;
		// The Boolean in obj is unboxed by handleSwitchFlash, and EVENT_TURN_LIGHT_RESULT follows
		// with arg1 0.
		msg.obj = Boolean.valueOf(isOpen);
		postMessage(msg);
		return 0;
	}

	/**
	 * 请求API事件
	 * 
	 * @param context
	 *            上下文
	 * @param width
	 *            分辨率，宽
	 * @param height
	 *            分辨率，高
	 * @param facing
	 *            传给视频轨道初始化的参数
	 * @param eventCallback
	 *            SDK输出事件
	 * @return 0：成功 -1：参数无效 -5：状态错误
	 */
	public int init(Context context, int width, int height, int facing,
					IEvent eventCallback) {
		if (width <= 0 || height <= 0 || eventCallback == null) {
			Log.e(LOG_TAG, "LivePublisher1||init|invalid parameters");
			return -1;
		}

		// Only state 0 may init; a second call before release returns -5 without touching
		// anything.
		if (publishState != 0) {
			Log.e(LOG_TAG, "Publisher||init|wrong state, mPublishState = "
					+ String.valueOf(publishState));
			return -5;
		}

		this.context = context;

		publisherCallback = eventCallback;

		// The thread must be running before its Looper is read; getLooper waits until the thread
		// has created one.
		ShadowThread.setThreadName(handlerThread, "\u200bcom.magic.live.Mp4Coder").start();
		handler = new PublisherHandler(handlerThread.getLooper());

		this.width = width;
		this.height = height;
		this.context = context;

		// Separate SinkEventCallback instances are given to the sink, the audio track and the
		// video track, and all feed the same code switch.
		sink = new MediaMp4Sink();
		((MediaMp4Sink) sink).setEventCallBack(new SinkEventCallback());

		audioTrack = new MediaAudioTrack(this.context, null);
		// Audio bitrate is 20 * 1000 = 20000.
		audioTrack.setBitrate(20 * 1000);
		audioTrack.setAudioCallBack(new SinkEventCallback());
		audioTrack.init(null, null);

		videoTrack = new MediaVideoTrack(this.context, null, width, height);
		videoTrack.setBaseInfo(false);
		// cameraType must already be set. The camera callback drives bitrate choice and the
		// initialization notice; the video callback forwards overlay, mirror and filter results.
		videoTrack.init(cameraType, new CameraEventCallback(), new VideoEventCallback(), facing);

		// Cached so that overlay, mirror, filter and switch commands can call the camera view's
		// control method directly.
		cameraView = videoTrack.getCameraView();

		videoTrack.setVideoCallBack(new SinkEventCallback());

		// State 1 lets startRecord proceed; callbackSent and reopenCount start fresh for the
		// session.
		publishState = 1;
		callbackSent = false;
		reopenCount = 0;

		Log.e(LOG_TAG, "LivePublisher1||init|succeed, width = " + this.width + " mHeight = " + this.height
				+ " mPublisherCallback = " + publisherCallback);
		return 0;
	}

	/**
	 * Returns the camera's own maximum when positive and records that native zoom exists;
	 * otherwise it reports 30 steps of texture zoom. Returns -1 before init. Call it before
	 * handleZoom, since hasNativeZoom starts false.
	 */
	public int getMaxZoom() {
		if (videoTrack != null) {
			int maxZoom = videoTrack.getMaxZoom();
			if (maxZoom > 0) {
				hasNativeZoom = true;
				return maxZoom;
			}
			// no native zoom: fall back to texture zoom
			hasNativeZoom = false;
			return 30;
		}
		return -1;
	}

	/**
	 * Without a prior getMaxZoom that found native zoom, the zoom is applied to the texture.
	 */
	public void handleZoom(int zoom) {
		if (videoTrack != null) {
			if (hasNativeZoom) {
				videoTrack.handleZoom(zoom);
			} else {
				videoTrack.handleZoomByTexture(zoom);
			}

		}
	}

	/**
	 * Requires init to have run, since videoTrack is created there.
	 */
	public SurfaceView getSurfaceView() {
		return videoTrack.getSurfaceView();
	}

	/**
	 * Returns -1 before init; otherwise returns the video track's own result.
	 */
	public int privacyMode(boolean isFace) {
		if (videoTrack != null) {
			return videoTrack.privacyMode(isFace);
		} else {
			return -1;
		}
	}

	public int readBufferPixelToBitmap() {
		if (videoTrack != null) {
			return videoTrack.readBufferPixelToBitmap();
		} else {
			return -1;
		}
	}

	public void stopAudioRecord(Boolean muteBgAudio) {
		if (audioTrack != null) {
			audioTrack.stopAudioRecord(muteBgAudio);
		}

	}

	/**
	 * Only checks that a camera view exists: returns -1 without one, else 0.
	 */
	public int handlePauseSurfaceView()
	{
		int result = 0;

		if (null == cameraView)
		{
			result = -1;
			return result;
		}

		return result;
	}
    
	public int handleResumeSurfaceView()
	{
		int result = 0;

		if (null == cameraView)
		{
			result = -1;
			return result;
		}

		return result;
	}

	/**
	 * 请求API事件
	 * 
	 * 释放资源
	 */
	public void release(){
		// Posts the quit command, then waits on stopCondition, which handleQuit signals after the
		// tracks, sink and timer are released.
		requestQuit();
		stopCondition.waitX();
	}

	/**
	 * obj is read as an AssetFileDescriptor array when arg1 is 0 and as a path array otherwise; -1
	 * is reported in either case.
	 */
	private int handleStopPlayAudio(Message msg) {
		AssetFileDescriptor[] assetList = null;
		String[] fileList = null;
		if (msg.arg1 == 0) {
			assetList = (AssetFileDescriptor[]) msg.obj;
		} else {
			fileList = (String[]) msg.obj;
		}

		dispatchEventWithArg(EVENT_STOP_PLAY_AUDIO_TO_LIVE_STREAM_RESULT, (-1));

		return -1;
	}

	/**
	 * Called from SinkEventCallback on the sink's reporting thread; it only posts, so the
	 * reconnect logic runs on the handler thread.
	 */
	int onSinkError(Message msg)
	{
		postEmptyMessage(EVENT_CMD_SINK_ERROR);
		return 0;
	}

	int onSinkClosed(Message msg)
	{
		postEmptyMessage(EVENT_CMD_SINK_CLOSED);
		return 0;
	}

	/**
	 * The Bundle is passed unchanged to the camera view's control call on the handler thread; the
	 * outcome returns through VideoEventCallback as EVENT_ADD_IMAGE.
	 */
	public int addImageToSurface(String template, int x, int y, boolean isScreen)
	{
		Message msg = Message.obtain();
		msg.what = EVENT_CMD_ADD_IMAGE;
		Bundle b = new Bundle();
		b.putString("template", template);
		b.putInt("mXOffset", x);
		b.putInt("mYOffset", y);
		b.putBoolean("isScreen", isScreen);
		msg.setData(b);
		postMessage(msg);
		return 0;
	}

	/**
	 * Needs init, since cameraView is null before it and after handleQuit.
	 */
	void handleAddImage(Message msg)
	{
		Bundle b = msg.getData();
		cameraView.control(17, b);
	}

	/**
	 * Bitmap and template share one Bundle handed to control on the handler thread; the outcome
	 * arrives as EVENT_UPDATE_IMAGE.
	 */
	public int updateImage(String template, Bitmap bitmap)
	{
		Message msg = Message.obtain();
		msg.what = EVENT_CMD_UPDATE_IMAGE_BITMAP;
		Bundle b = new Bundle();
		b.putString("template", template);
		b.putParcelable("bitmap", bitmap);
		msg.setData(b);
		postMessage(msg);
		return 0;
	}

	/**
	 * Same flow as the bitmap variant but with a file path and a separate command code, which
	 * leads to a different control code.
	 */
	public int updateImage(String template, String path)
	{
		Message msg = Message.obtain();
		msg.what = EVENT_CMD_UPDATE_IMAGE;
		Bundle b = new Bundle();
		b.putString("template", template);
		b.putString("path", path);
		msg.setData(b);
		postMessage(msg);
		return 0;
	}

	void handleUpdateImagePath(Message msg)
	{
		Bundle b = msg.getData();
		cameraView.control(20, b);
	}

	void handleRemoveImage(Message msg)
	{
		Bundle b = msg.getData();
		cameraView.control(18, b);
	}

	void handleUpdateImageBitmap(Message msg) {
		Bundle b = msg.getData();
		cameraView.control(19, b);
	}

	/**
	 * The outcome arrives as EVENT_REMOVE_IMAGE through the video callback.
	 */
	public int removeImage(String template)
	{
		Message msg = Message.obtain();
		msg.what = EVENT_CMD_REMOVE_IMAGE;
		Bundle b = new Bundle();
		b.putString("template", template);
		msg.setData(b);
		postMessage(msg);
		return 0;
	}

	/**
	 * Applied on the caller's thread, not queued; EVENT_MIRROR_RESULT reports the outcome later.
	 */
	public int setMirror(boolean isMirror)
	{
		Message msg = Message.obtain();
		msg.what = EVENT_CMD_SET_MIRROR;
		Bundle b = new Bundle();
		b.putBoolean("mirror", isMirror);
		msg.setData(b);
		handleSetMirror(msg);
		return 0;
	}

	void handleSetMirror(Message msg)
	{
		Bundle b = msg.getData();
		cameraView.control(21, b);
	}

	/**
	 * Also applied directly on the caller's thread; filterSample and filterParamPath are stored
	 * under filterName and resourcePath, and the outcome arrives as EVENT_UPDATE_FILTER.
	 */
	public int setImageFilter(String key, String filterSample, String filterParamPath) {
		Message msg = Message.obtain();
		msg.what = EVENT_CMD_SET_FILTER;
		Bundle b = new Bundle();
		b.putString("key", key);
		b.putString("filterName", filterSample);
		b.putString("resourcePath", filterParamPath);
		msg.setData(b);
		handleSetImageFilter(msg);
		return 0;
	}

	void handleSetImageFilter(Message msg) {
		Bundle b = msg.getData();
		cameraView.control(22, b);
	}

	/**
	 * The statistics text goes under the key statistics rather than EVENT_ARG1.
	 */
	private void dispatchStatistics(String info) {
		if (null != publisherCallback) {
			Bundle b = new Bundle();
			b.putInt(EVENT_TAG, EVENT_REPORT_STATISTIC);
			b.putString("statistics", info);
			publisherCallback.onEvent(b);
		}
	}

	/**
	 * Starts at most one reconnect cycle: it marks the channel as reconnecting and schedules the
	 * first tick 6000 ms later. Calls arriving while a cycle runs are logged and ignored.
	 */
	private int handleRtmpReconnect(Message msg)
	{
			if (reconnecting)
			{
				Log.e(LOG_TAG, "LivePublisher1||handleRtmpReconnect|the time is working now, please wait ......");
				return 0;
			}

			channelState = 1;
			scheduleTimer(EVENT_TIMER_RTMP_RECONN, 6000);
			reconnecting = true;

			Log.e(LOG_TAG, "LivePublisher1||handleRtmpReconnect| reconnect");
			return 0;
	}

    /**
     *
     * handles the reconnect timer
     */
	private int handleRtmpReconnectTimer(Message msg)
	{
		// If the channel is already open when the tick fires, the cycle ends without a reopen.
		if (channelState == 0)//rtmp connect success
		{
			reconnecting = false;
			reconnectCount = 0;
			Log.e(LOG_TAG, "LivePublisher1||handleRtmpReconnectTimer|mChannelState == RtmpChannelState.OPEN");

			return 0;
		}

		// Reported before the limit check, so the app also sees the count on the final, aborting
		// tick.
		Bundle b = new Bundle();
		b.putInt(EVENT_TAG, EVENT_RECONNECT_SERVER);
		b.putInt(EVENT_ARG1, reconnectCount);
		b.putInt(EVENT_ARG2, 0);
		dispatchEvent(b);

		// 重连失败，报错，退出推流
		if (reconnectCount > 5)
		{
			// abort publishing
			dispatchEventWithArg(EVENT_PUBLISH_ERROR, -22);
			// Tears down quietly; the -22 report just above is the only error the app gets.
			abortPublish();
			Log.e(LOG_TAG,
					"LivePublisher1||handleRtmpReconnectTimer|mReconnCount > PublishConfig.RTMP_RECONNECT_COUNT_MAX");

			return -22;
		}

		int ret = 0;

		// Reopens the URL saved by the last handleStartRecord that got past its checks.
		String backupUrls=url;
		sink.setUrl(backupUrls);

		// Trace: the first tick sees a count of 0, and each failed reopen adds one. Ticks with
		// counts 0 to 5 make six attempts, and the seventh tick, about 7 × 6000 = 42000 ms after
		// the first failure, sees 6 and aborts.
		ret = sink.reOpen();
		reopenCount++;
		if (ret != 0)
		{
			// On failure the cycle stays active: the next tick is scheduled 6000 ms out and the
			// failure is counted.
			channelState = 1;
			scheduleTimer(EVENT_TIMER_RTMP_RECONN, 6000);
			reconnectCount++;
			Log.e(LOG_TAG, "LivePublisher1||handleRtmpReconnectTimer|mSink.reconnect(), ret = " + ret
					+ " mReconnCount = " + reconnectCount);

			return 0;
		}

		// Success ends the cycle and re-arms the once-only EVENT_UPDATE_URL notice for the next
		// failure.
		channelState = 0;
		reconnecting = false;
		reconnectCount = 0;
		callbackSent = false;

		Log.e(LOG_TAG, "LivePublisher1||handleRtmpReconnect| reconnect succeed");
		return 0;
	}

	/**
	 * Codes 2 and 4 become error and close commands on the handler thread. Code 12 is forwarded as
	 * EVENT_CALLBACK_TIMESTAMP, and codes 6 and 7 become data notices.
	 */
	class SinkEventCallback implements IEvent {
		@Override
		public void onEvent(Bundle b) {
			int code = b.getInt(EVENT_TAG);
			switch (code) {
				case 2: {
					onSinkError(null);
				}
				break;

				case 4: {
					onSinkClosed(null);
				}
				break;

				case 12: {
					b.putInt(EVENT_TAG, EVENT_CALLBACK_TIMESTAMP);
					dispatchEvent(b);
				}
				break;

				case 6: {
					Message msg = Message.obtain();
					msg.what = EVENT_AUD_MIC_DATA;
					postMessage(msg);
				}
				break;

				case 7: {
					Message msg = Message.obtain();
					msg.what = EVENT_VID_DATA;
					postMessage(msg);
				}
				break;
			}
		}
	}

	/**
	 * Maps video track codes 301 to 307 to public events; 302 to 306 carry the track's arg1
	 * result, and unknown codes are dropped.
	 */
	private class VideoEventCallback implements IEvent {
		@Override
		public void onEvent(Bundle msg) {
			if (msg == null) {
				return;
			}

			int event = msg.getInt(EVENT_TAG);

			switch (event) {

				case 301:
					Bundle b = new Bundle();
					b.putInt(EVENT_TAG, EVENT_FACE_DETECT_INIT_FINISHED);
					dispatchEvent(b);
					break;
				case 302:
					int isMirror = msg.getInt(EVENT_ARG1);
					dispatchEventWithArg(EVENT_MIRROR_RESULT, isMirror);
					break;
				case 303:
					int updateResult = msg.getInt(EVENT_ARG1);
					dispatchEventWithArg(EVENT_UPDATE_IMAGE, updateResult);
					break;
				case 304:
					int addResult = msg.getInt(EVENT_ARG1);
					dispatchEventWithArg(EVENT_ADD_IMAGE, addResult);
					break;
				case 305:
					int removeResult = msg.getInt(EVENT_ARG1);
					dispatchEventWithArg(EVENT_REMOVE_IMAGE, removeResult);
					break;
				case 306:
					int filterResult = msg.getInt(EVENT_ARG1);
					dispatchEventWithArg(EVENT_UPDATE_FILTER, filterResult);
					break;
				case 307:
					msg.putInt(EVENT_TAG, EVENT_CALLBACK_MEDIADATA);
					dispatchEvent(msg);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Codes 2 and 6 forward the camera's Bundle on the reporting thread, while codes 5 and 7 are
	 * posted so the switch and init results are handled on the handler thread.
	 */
	private class CameraEventCallback implements IEvent {
		@Override
		public void onEvent(Bundle msg) {
			int event = msg.getInt(EVENT_TAG);

			switch (event) {
				case 2: {
					msg.putInt(EVENT_TAG, EVENT_CAMERA_ERROR);
					dispatchEvent(msg);
				}
				break;
				case 5: {
					Message e = Message.obtain();
					e.what = EVENT_SWITCH_CAMERA_RESULT;
					e.arg1 = msg.getInt(EVENT_ARG1);
					e.arg2 = msg.getInt(EVENT_ARG2);
					postMessage(e);
				}
				break;
				case 6: {
					msg.putInt(EVENT_TAG, EVENT_CAMERA_FOCUS_COORDINATE);
					dispatchEvent(msg);
				}
				break;
				case 7: {
					Message e = Message.obtain();
					e.what = EVENT_INIT_PUBLISH_RESULT;
					e.arg1 = msg.getInt(EVENT_ARG1);
					postMessage(e);
				}
				break;
				// Tiers by pixel count: 1280 × 720 = 921600 reaches the top tier (2,200,000
				// horizontal, 2,000,000 vertical). 960 × 540 = 518400 lands in the middle tier
				// (1,000,000 vertical). 640 × 480 = 307200 falls to the bottom tier (800,000
				// vertical). Unknown modes get the vertical rate of their tier.
				case 8: {
					// pick the video bitrate from the resolution and the video mode
					if (width * height >= 921600) {
						if (videoTrack != null) {
							if (videoMode == HORIZONTAL_SCREEN_PUB_MODE) {
								videoTrack.setBitrate(2200 * 1000);
							} else if (videoMode == VERTICAL_SCREEN_PUB_MODE) {
								videoTrack.setBitrate(2000 * 1000);
							} else if (videoMode == 2) {
								videoTrack.setBitrate(1000 * 1000);
							} else {
								videoTrack.setBitrate(2000 * 1000);
							}
						}
					} else if (width * height >= 518400) {
						if (videoTrack != null) {
							if (videoMode == HORIZONTAL_SCREEN_PUB_MODE) {
								videoTrack.setBitrate(1500 * 1000);
							} else if (videoMode == VERTICAL_SCREEN_PUB_MODE) {
								videoTrack.setBitrate(1000 * 1000);
							} else if (videoMode == 2) {
								videoTrack.setBitrate(750 * 1000);
							} else {
								videoTrack.setBitrate(1000 * 1000);
							}
						}
					} else {
						if (videoTrack != null) {
							if (videoMode == HORIZONTAL_SCREEN_PUB_MODE) {
								videoTrack.setBitrate(1000 * 1000);
							} else if (videoMode == VERTICAL_SCREEN_PUB_MODE) {
								videoTrack.setBitrate(800 * 1000);
							} else if (videoMode == 2) {
								videoTrack.setBitrate(400 * 1000);
							} else {
								videoTrack.setBitrate(800 * 1000);
							}
						}
					}
					// Posting after setBitrate keeps the bitrate choice ahead of the
					// EVENT_INITIALIZATION_FINISHED notice.
					if (null != handler) {
						handler.sendEmptyMessage(EVENT_CMD_OPEN_URL_SUCCESS);
					}
				}
				break;
				default:
					break;

			}
		}
	}

	/**
	 * Commands posted here run one at a time in posting order on the handler thread, which is how
	 * state changes in the handlers avoid racing each other.
	 */
	class PublisherHandler extends Handler {
		private PublisherHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			Bundle b = new Bundle();
			switch (msg.what) {
				case EVENT_AUD_MIC_DATA:
				case EVENT_VID_DATA:
				case EVENT_VIDEO_ENCODER_CONFIG_UPDATE: {
					b.putInt(EVENT_TAG, msg.what);
					dispatchEvent(b);
				}
					// falls through: these events also run the start-record handling
				case EVENT_CMD_START_RECORD: {
					handleStartRecord(msg);
				}
					break;
				case EVENT_INIT_PUBLISH_RESULT: {
					b.putInt(EVENT_TAG, msg.what);
					b.putInt(EVENT_ARG1, msg.arg1);
					handleInitPublishResult(b);
				}
					break;
				case EVENT_SWITCH_CAMERA_RESULT: {
					handleSwitchCameraResult(msg);
				}
					break;
				case EVENT_TIMER_RTMP_RECONN: {
					handleRtmpReconnectTimer(msg);
				}
					break;
				case EVENT_CMD_SWITCH_CAMERA: {
					handleSwitchCamera(msg);
				}
					break;
				case EVENT_CMD_MICROPHONE_MUTE: {
					handleMicrophoneMute(msg);
				}
					break;
				case EVENT_CMD_STOP_RECORD:
					handleStopRecord();
					break;
				case EVENT_CMD_PLAY_AUDIO_TO_LIVE_STREAM:
					handlePlayAudio(msg);
					break;
				case EVENT_CMD_STOP_PLAY_AUDIO:
					handleStopPlayAudio(msg);
					break;
				case EVENT_CMD_FLASH_SWITCH:
					handleSwitchFlash(msg);
					break;
				case EVENT_CMD_PAUSE_SURFACE:{
					handlePauseSurfaceView();
				}
					break;
				case EVENT_CMD_RESUME_SURFACE:{
					handleResumeSurfaceView();
				}
					break;
				case EVENT_CMD_QUIT:{
					handleQuit();
				}
					break;
				case EVENT_CMD_SINK_ERROR: {
					// Both sink failure kinds first send the once-only URL notice, then enter the
					// reconnect path unless publishing has stopped.
					dispatchEventOnce(EVENT_UPDATE_URL);
					handleSinkError(msg);
				}
					break;
				case EVENT_CMD_SINK_CLOSED: {
					dispatchEventOnce(EVENT_UPDATE_URL);
					handleSinkClosed(msg);
				}
					break;
				case EVENT_CMD_SEND_STATISTICS: {
					dispatchStatistics((String) msg.obj);
				}
					break;
				case EVENT_CMD_OPEN_URL_SUCCESS:{
					notifyInitialized();
				}
					break;
				case EVENT_CMD_SET_ROTATION: {
					handleSetRotation(msg.arg1);
				}
					break;
				case EVENT_CMD_ADD_IMAGE:
				{
					handleAddImage(msg);
				}
					break;
				case EVENT_CMD_REMOVE_IMAGE:
				{
					handleRemoveImage(msg);
				}
					break;
				case EVENT_CMD_UPDATE_IMAGE_BITMAP:
				{
					handleUpdateImageBitmap(msg);
				}
					break;
				case EVENT_CMD_UPDATE_IMAGE:
				{
					handleUpdateImagePath(msg);
				}
					break;
				case EVENT_CMD_SET_MIRROR:
				{
					handleSetMirror(msg);
				}
					break;
				case EVENT_CMD_SET_FILTER:
				{
					handleSetImageFilter(msg);
				}
					break;
				default: {
					Log.e(LOG_TAG, "LivePublisher1||PublisherHandler handleMessage|unknown message");
					break;
				}
			}
		}
	}

	private void notifyInitialized()
	{
		if (null != publisherCallback)
		{
			Bundle b = new Bundle();
			b.putInt(EVENT_TAG, EVENT_INITIALIZATION_FINISHED);
			publisherCallback.onEvent(b);
		}
	}

	private void handleSetRotation(int rotation)
	{
		if (null != videoTrack)
		{
			videoTrack.setRotation(rotation);
		}
	}

	//初始化推流
	private int handleInitPublishResult(Bundle b) {
		dispatchEvent(b);
		return 0;
	}

	//切换摄像头
	private int handleSwitchCameraResult(Message msg) {
		cameraSwitching=false;
		cameraType = msg.arg2;
		dispatchEventWithArg(EVENT_SWITCH_CAMERA_RESULT, msg.arg1);
		return 0;
	}



	private int dispatchEvent(Bundle b)
	{
		if (null == publisherCallback)
		{
			return 0;
		}

		publisherCallback.onEvent(b);
		return 0;
	}

	/**
	 * Sends the event with arg1 0 only while callbackSent is false; with no callback, nothing is
	 * sent and the flag stays false.
	 */
	private int dispatchEventOnce(int event) {
		if (callbackSent == true) {
			return 0;
		}

		if (null != publisherCallback) {
			Bundle b = new Bundle();
			b.putInt(EVENT_TAG, event);
			b.putInt(EVENT_ARG1, 0);
			publisherCallback.onEvent(b);
			callbackSent = true;
		}

		return 0;
	}

	private int dispatchEventWithArg(int event, int arg1)
	{
		if (null == publisherCallback)
		{
			return 0;
		}

		Bundle b = new Bundle();
		b.putInt(EVENT_TAG, event);
		b.putInt(EVENT_ARG1, arg1);
		publisherCallback.onEvent(b);
		return 0;
	}

	/**
	 * After a stop or abort (state 5), sink closes are ignored; otherwise they trigger
	 * reconnection.
	 */
	private int handleSinkClosed(Message msg) {
		if (publishState == 5) {
			return 0;
		}

		handleRtmpReconnect(msg);
		return 0;
	}

	private int handleSinkError(Message msg)	{
		if (publishState == 5)
		{
			return 0;
		}

		handleRtmpReconnect(msg);
		return 0;
	}

	/**
	 * The flash result is reported as 0 for both on and off.
	 */
	private int handleSwitchFlash(Message msg) {
		if (null != videoTrack) {
			videoTrack.switchFlash((Boolean) msg.obj);
		}
		if (((Boolean) msg.obj))
			dispatchEventWithArg(EVENT_TURN_LIGHT_RESULT, 0);
		else
			dispatchEventWithArg(EVENT_TURN_LIGHT_RESULT, 0);
		return 0;
	}

	/**
	 * State 5 makes repeated stops no-ops. Both tracks were started with the sink as their output,
	 * so they are stopped before it closes.
	 */
	private void handleStopRecord()
	{
		if (publishState == 5) {
			return;
		}

		// stop data acquisition
		if(audioTrack != null){
			audioTrack.stop();
		}

		if(videoTrack != null){
			videoTrack.stop();
		}

		if(sink != null){
			sink.close();
		}

		// update state and notify user
		publishState = 5;
		dispatchEventWithArg(EVENT_STOP_PUBLISH_RESULT, 0);
	}

	/**
	 * Same teardown as handleStopRecord, but it sends no event and also ends the reconnect cycle;
	 * its caller reports the error.
	 */
	private int abortPublish() {
		if (publishState == 5) {
			return 0;
		}

		// stop data acquisition
		if(audioTrack != null){
			audioTrack.stop();
		}
		if(videoTrack != null){
			videoTrack.stop();
		}
		if(sink != null){
			sink.close();
		}

		// update state
		publishState = 5;
		reconnecting = false;
		reconnectCount = 0;

		return 0;
	}

	/**
	 * Runs on the handler thread with the URL in obj and the orientation in arg1. States 1, 4 and
	 * 5 may start, so a failed or stopped session can be started again.
	 */
	private int handleStartRecord(Message msg)
	{
		int result = 0;
		int channelResult = 0;

		String url = (String) msg.obj;
		//check the live state
		if (TextUtils.isEmpty(url) || publishState == 0 || publishState == 2 || publishState == 3) {
			dispatchEventWithArg(EVENT_START_PUBLISH_RESULT, -4);
			return 0;
		}


		this.url = url;
		publishState = 2;
		// The sink opens first because both tracks take it as their output; channelState becomes 0
		// only after it opens.
		channelResult = sink.open(url, this.width,this.height, msg.arg1, true, true);
		if (channelResult != 0) {
			dispatchEventWithArg(EVENT_START_PUBLISH_RESULT, channelResult);
			publishState = 4;
			return -3;
		}
		channelState = 0;
		// start audio channel
		channelResult = audioTrack.start(44100, 2, 16, sink, true);
		if (channelResult != 0)
		{
			dispatchEventWithArg(EVENT_START_PUBLISH_RESULT, -24);
			publishState = 4;

			// close the sink
			sink.close();

			return -3;
		}
		SystemClock.uptimeMillis();

		videoTrack.setRotation(msg.arg1);

		// On failure the running audio track is stopped and the sink closed, so state 4 leaves
		// nothing running.
		channelResult = videoTrack.start(this.url, this.width,this.height,false,sink);
		if (channelResult != 0)
		{
			audioTrack.stop();
			dispatchEventWithArg(EVENT_START_PUBLISH_RESULT, -25);
			publishState = 4;

			// close the sink
			sink.close();
			return -3;
		}

		dispatchEventWithArg(EVENT_START_PUBLISH_RESULT, 0);
		publishState = 3;

		return result;
	}

	/**
	 * 切换摄像头
	 *
	 * @return int 0：已处理 -1：摄像头不可用
	 */

	private int handleSwitchCamera(Message msg) {
		// Returns -1 without a camera view, and 0 with no action while a switch is in flight.
		// Otherwise the flag is set before control(0) so that handleSwitchCameraResult can clear
		// it.
		if (null == cameraView) {
			return -1;
		}
		if(cameraSwitching){
			return 0;
		}
		cameraSwitching=true;
		cameraView.control(0,null);
		return 0;
	}

	/**
	 * Outside state 3 it reports -5; otherwise it reads obj by arg1 as in handleStopPlayAudio and
	 * reports -1.
	 */
	private int handlePlayAudio(Message msg) {

		if (publishState != 3) {
			dispatchEventWithArg(EVENT_PLAY_AUDIO_TO_LIVE_STREAM_RESULT, -5);
			return -1;
		}

		AssetFileDescriptor[] assetList = null;
		String[] fileList = null;
		if (msg.arg1 == 0) {
			assetList = (AssetFileDescriptor[]) msg.obj;
		} else {
			fileList = (String[]) msg.obj;
		}

		dispatchEventWithArg(EVENT_PLAY_AUDIO_TO_LIVE_STREAM_RESULT, (-1));
		return -1;
	}

	private void handleMicrophoneMute(Message msg)
	{

		// arg1 1 means mute; any other value unmutes.
		audioTrack.setMicrophoneMute((msg.arg1 == 1) ? true : false);
	}

	private int requestQuit() {
		postEmptyMessage(EVENT_CMD_QUIT);
		return 0;
	}

	/**
	 * Ignored before init. Quitting the current Looper stops the loop after this message. The
	 * camera view, tracks and sink are then released and handler cleared, so later posts are
	 * dropped. Cancelling the timer discards pending reconnect ticks, and stopCondition wakes
	 * release last.
	 */
	private int handleQuit() {
		if (publishState == 0) {
			return 0;
		}

		Looper looper = Looper.myLooper();
		if (looper != null) {
			looper.quit();
		}

		cameraView.onDestroy();

		if (null != audioTrack) {
			audioTrack.release();
			audioTrack = null;
		}

		if (null != videoTrack) {
			videoTrack.release();
			videoTrack = null;
		}

		if (null != sink) {
			sink.close();
			sink = null;
		}

		cameraView = null;
		handler = null;
		publishState = 0;

		handlerThread.quit();
		cancelTimer();
		timer = null;
		Log.e(LOG_TAG, "LivePublisher1||handleQuit| release safely");
		stopCondition.notifyX();

		return 0;
	}

	/**
	 * Each post helper drops the message when handler is null, that is, before init or after quit.
	 */
	private void postEmptyMessage(int eventType) {
		if (null != handler) {
			handler.sendEmptyMessage(eventType);
		}
	}

	private void postMessageWithArg(int eventType, int arg1) {
		if (null != handler) {
			Message msg = Message.obtain();
			msg.what = eventType;
			msg.arg1 = arg1;
			handler.sendMessage(msg);
		}
	}

	private void postMessage(Message msg) {
		if (null != handler) {
			handler.sendMessage(msg);
		}
	}

	private int cancelTimer()
	{
		int result = 0;

		if (null == timer)
		{
			return -1;
		}

		timer.cancel();
		return result;
	}

	private int scheduleTimer(int timerType, int delay)
	{
		int result = 0;

		if (null == timer)
		{
			result = -1;
			return result;
		}

		// Runs on the timer's thread and posts the tick to the handler, so the reconnect work
		// happens on the handler thread; once publishState is back to 0, the tick is dropped.
		TimerTask task = new TimerTask()
		{
			@Override
			public void run()
			{
				Message msg = Message.obtain();
				msg.what = timerType;
				if (publishState != 0)
				{
					handler.sendMessage(msg);
				}
			}
		};

		timer.schedule(task, delay);

		return result;
	}

	/**
	 * Forwarded only after init has created the video track.
	 */
	public void setParam(String tag, ArrayList<PluAdjusterVisitor> list) {
		if (videoTrack != null) {
			videoTrack.setParam(tag, list);
		}

	}
}
