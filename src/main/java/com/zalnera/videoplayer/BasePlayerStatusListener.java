package com.zalnera.videoplayer;

import com.zalnera.sdk.PPTVPlayInfo;
import com.zalnera.sdk.PPTVSdkError;
import com.zalnera.videoplayer.bean.BoxPlay2;
import com.mivaro.oneplayer.utils.playerkernel.sdk.MediaPlayerEvent;

import java.util.List;
import java.util.Map;

/**
 * Player event callbacks of {@link PPTVView}. Every method has an empty default, so a listener
 * implements only the events it needs.
 */
public interface BasePlayerStatusListener {

    default void onPaused() {
    }

    default void onStarted() {
    }

    default void onVideoLoop() {
    }

    default void onError(int errorType, int errorCode, int subErrorCode) {
    }

    default void onError(int errorType, PPTVSdkError sdkError, PPTVSdkError playerErrorCode) {
    }

    default void onCompletion() {
    }

    default void onMediaPlayerEvent(MediaPlayerEvent event) {
    }

    default void onPrepared() {
    }

    default void onProgressUpdate(int position, int duration) {
    }

    default void onAdStarted(boolean isVod) {
    }

    default void onEndAdStarted() {
    }

    default void onEndAdSuccess(boolean isVod) {
    }

    default void onEndAdFinished() {
    }

    default void onAdFinished() {
    }

    default void onPauseAdFinished() {
    }

    default void onAdCountDown(int countDown) {
    }

    default void onAdLoading() {
    }

    default void onSizeChanged(int width, int height) {
    }

    default void onAdSizeChanged(int width, int height) {
    }

    default void onAdError(int type, int arg) {
    }

    default void onGetFirstKeyFrame(int server, int width, int height) {
    }

    default void onGetFirstKeyFrame(int vodType) {
    }

    default void onAdWebViewVisibleChanged(int isVisible) {
    }

    default void onBufferingUpdate(int percent) {
    }

    default void onStatus(int changetype) {
    }

    default void onLoading(boolean isstart) {
    }

    default void onSeekComplete(int seektime, int time) {
    }

    default void onBufferStart() {
    }

    default void onBufferEnd() {
    }

    default void onFullBufferComplete() {
    }

    default void onMaxBufferComplete() {
    }

    default void onPauseAdView() {
    }

    default void onAdClick(String adUrl, int ot) {
    }

    default void onAdHasLink(boolean haslink) {
    }

    default void onStatisticInfo(Map<String, String> map, Map<String, String> map1, int i) {
    }

    default void onPlayerStartTimeout(int p2pType, String errCode, PPTVPlayInfo info) {
    }

    default void onResolutionChanged(int vtype) {
    }

    default void onPlayInfoErrorCode(PPTVSdkError ip, PPTVPlayInfo info) {
    }

    default void onLiveStreamSwitchState(int state, String errorInfo) {
    }

    default void onChangFtStart(int desft) {
    }

    default void onChangFtEnd(int currentFt) {
    }

    default void onPlayInfoErrorCode(String errorCode, String errorDetail) {
    }

    default void onGetFtList(int currentFt, List<BoxPlay2.Channel.Item> ftList, long lastReserveTime) {
    }

    default void onAdClick(String adUrl, String h5link, int ot) {
    }

    default void onChangFtSeamlessStart(int paramInt1, int paramInt2) {
    }

    default void onChangFtSeamlessEnd(int paramInt, long paramLong) {
    }

    default void onRecordSuccess() {
    }

    default void onRecordFail(int code) {
    }

    default void onSeekStartFromUser() {
    }

    default void onSubmitPeerLog(String log) {
    }

    default void onAdStarted() {
    }

    default void onStoped() {
    }

    default void changFtStart(int ft) {
    }

    default void changFtEnd(int ft) {
    }
}
