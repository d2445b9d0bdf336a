/*
 * Implements BasePlayerStatusListener with an empty body for every callback, so a subclass
 * overrides only the player, advertising, definition-change and recording events it needs.
 * Unhandled events are silently ignored.
 */
package com.zalnera.player;

import com.zalnera.sdk.PPTVPlayInfo;
import com.zalnera.sdk.PPTVSdkError;
import com.zalnera.videoplayer.BasePlayerStatusListener;
import com.zalnera.videoplayer.bean.BoxPlay2;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;

import java.util.List;
import java.util.Map;

/**
 * 播放器事件回调接口
 */
public class PPTVPlayerStatusListener implements BasePlayerStatusListener {

	public void onPaused() {
	}

	public void onStarted() {
	}

	@Override
	public void onVideoLoop() {

	}

	/**
	 * Two onError overloads exist, one with raw int codes and one with SDK error objects; a
	 * subclass must override the signature the caller actually uses.
	 */
	public void onError(int errorType, int errorCode, int subErrorCode) {
	}

	public void onError(int errorType, PPTVSdkError sdkError,
			PPTVSdkError playerErrorCode) {
	}

	public void onCompletion() {
	}

	public void onMediaPlayerEvent(MediaPlayerEvent event) {
	}

	public void onPrepared() {
	}

	/**
	 * Position and duration are dropped here; override to track playback progress.
	 */
	public void onProgressUpdate(int position, int duration) {
	}

	public void onAdStarted(boolean isVod) {
	}

	public void onEndAdStarted() {

	}

	public void onEndAdSuccess(boolean isVod) {

	}

	public void onEndAdFinished() {

	}

	public void onAdFinished() {
	}

	public void onPauseAdFinished() {
	}

	public void onAdCountDown(int countDown) {
	}

	public void onAdLoading() {
	}

	public void onSizeChanged(int width, int height) {
	}

	public void onAdSizeChanged(int width, int height) {
	}

	public void onAdError(int type, int arg) {
	}

	/**
	 * Like onError, onGetFirstKeyFrame has two overloads, one with server and size and one with
	 * only a type, and each must be overridden separately.
	 */
	public void onGetFirstKeyFrame(int server, final int width, final int height) {
	}

	public void onGetFirstKeyFrame(int vodType) {
	}

	public void onAdWebViewVisibleChanged(final int isVisible) {
	}

	public void onBufferingUpdate(int percent) {
	}

	public void onStatus(int changetype) {
	}

	public void onLoading(boolean isstart) {
	}

	public void onSeekComplete(int seektime, int time) {
	}

	public void onBufferStart() {
	}

	public void onBufferEnd() {
	}

	public void onFullBufferComplete() {
	}

	public void onMaxBufferComplete() {
	}

	public void onPauseAdView() {
	}

	/**
	 * The second onAdClick overload adds an h5link argument; overriding one does not cover the
	 * other.
	 */
	public void onAdClick(String adUrl, int ot) {
	}

	@Override
	public void onAdHasLink(final boolean haslink) {
	}

	@Override
	public void onStatisticInfo(Map<String, String> map, Map<String, String> map1, int i) {

	}

	public void onPlayerStartTimeout(int p2pType, String errCode,
			PPTVPlayInfo info) {
	}

	public void onResolutionChanged(int vtype) {
	}

	/**
	 * This and the two-string onPlayInfoErrorCode are separate overloads taking different error
	 * forms.
	 */
	public void onPlayInfoErrorCode(PPTVSdkError ip, PPTVPlayInfo info) {
	}

	@Override
	public void onLiveStreamSwitchState(int state, String errorInfo) {
	}

	@Override
	public void onChangFtStart(int desft) {

	}

    @Override
    public void onChangFtEnd(int currentFt) {

    }

    @Override
    public void onPlayInfoErrorCode(String errorCode, String errorDetail) {

    }

	public void onGetFtList(int currentFt, List<BoxPlay2.Channel.Item> ftList, long lastReserveTime) {

	}

	public void onAdClick(String adUrl, String h5link, int ot) {

    }

    public void onChangFtSeamlessStart(int paramInt1, int paramInt2) {

    }

    public void onChangFtSeamlessEnd(int paramInt, long paramLong) {

    }

    public void onRecordSuccess() {

    }

    public void onRecordFail(int code) {

    }

	@Override
	public void onSeekStartFromUser() {
		
	}

	@Override
	public void onSubmitPeerLog(String log) {
		
	}
}
