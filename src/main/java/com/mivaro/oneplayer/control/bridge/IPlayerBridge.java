package com.mivaro.oneplayer.control.bridge;

import com.mivaro.oneplayer.commonutils.control.model.SNStatsInfoBean;
import com.mivaro.oneplayer.commonutils.playerapi.data.AccurateRecorderOptions;
import com.mivaro.oneplayer.commonutils.playerapi.data.LiveBackUrlBean;
import com.mivaro.oneplayer.control.bridge.model.BaseRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Control surface that callers use to drive playback, ads, recording and callbacks on one player.
 */
public interface IPlayerBridge {

    /**
     * 播放视频
     * @param data
     */
    void play(BaseRequest data);

    /**
     * keep chooses whether the last decoded frame stays on screen.
     */
    void keepLastFrame(boolean keep);

    void setPlayRate(float rate);

    void stop();

    void stop(int clearType);

    void reset();

    void pause();

    void destroy();

    void destroy(int clearType);

    void resume();

    void pause(boolean pauseAudio);

    int getCurrentPosition();

    int getDuration();

    void vodSeek(int seekTime);

    void liveSeek(int seekTime);

    /**
     * Time-shift takes a long startTime, while vodSeek and liveSeek take int seek times.
     */
    void liveBackSwitch(long startTime);

    /**
     * 回看直播流切换
     * @param item
     */
    void liveBackUrlSwitch(LiveBackUrlBean.PlayInfoBean item);

    void setLight(float percent);

    /**
     * 设置是否循环播放
     * @param looping
     */
    void setLooping( boolean looping);


    /**
     * 设置是否静音
     * @param isMute
     */
    void setVideoMute(boolean isMute);


    /**
     * change file type
     * @param ft
     */
    void changeFt(int ft);

    /**
     * 切换码流，同时指定无缝方式和解码器类型
     * @param ft
     * @param seamlessDRM
     * @param codecType
     */
    void changeFt(int ft, String seamlessDRM, int codecType);

    /**
     * 设置拼接片段
     * @param seamlessDRM
     * @param codecType
     */
    void setConcatClip(int seamlessDRM, int codecType);

    /**
     * 设置拼接片段
     * @param isHeaderChange
     * @param trailerNumber
     */
    void setConcatClip(int isHeaderChange, int trailerNumber, boolean fromTrailerToContent);

    /**
     * Set SSA related info bean.Used for ssa statistics.
     * @param bean
     */
    void setSsaBeanInfo(SNStatsInfoBean bean);

    /**
     * 设置player view可见性
     * @param visibility
     */
    void setPlayerViewVisibility(int visibility);

    /**
     * 设置数据缓存时长
     * @param cacheTimeMs 单位ms
     */
    void setDataCacheTimeMs(int cacheTimeMs);

    /**
     * set fit type
     * @param fitType
     * @param fromType
     */
    void changeFitType(int fitType, int fromType);

    /**
     * 兼容老接口
     * @param fitType
     */
    void changeFitType( int fitType);

    /**
     * 设置视频统一缩放比例
     * @param scaleRate
     */
    void setVideoScaleRate( float scaleRate);

    /**
     * 设置音量
     * @param percent
     */
    void setVolume( float percent);

    /**
     * 设置视频音量
     * @param volume
     */
    void setVideoVolume(float volume);

    /**
     * 处理截屏
     * @param path
     */
    void screenShot(String path);

    /**
     * 开始预加载
     */
    void preLoadStart();

    /**
     * 获取当前音量
     * @return
     */
    float getCurrentVolume();
    /**
     * 设置查询参数
     * @param dataSource
     */
    void requestBoxplay(BaseRequest dataSource);

    /**
     * 开始录屏功能
     * @param name
     */
    void startRecord(String name);

    /**
     * 开始录屏功能
     * @param options
     */
    void startRecord (AccurateRecorderOptions options);

    /**
     * 停止录屏
     * @param isAutoSave
     */
    void stopRecord(boolean isAutoSave);

    /**
     * 设置播放回调
     * @param callback
     */
    void setPlayingCallBack(IPlayingCallback callback);

    /**
     * remove play call back
     * @param callBack
     */
    void clearPlayingCallBack(IPlayingCallback callBack);

    /**
     * remove pre ad callback
     * @param callback
     */
    void clearPreAdCallBack(IAdStatusCallback callback);

    /**
     * remove pause ad callback
     * @param callback
     */
    void clearPauseAdCallBack(IAdStatusCallback callback);

    /**
     * remove mid ad callback
     * @param callback
     */
    void clearMidAdCallBack(IAdStatusCallback callback);

    /**
     * set carrier callback
     * @param callBack
     */
    void setCarrierCallBack(ICarrierSdkCallBack callBack);

    /**暂停拆包机
     *
     */
    @Deprecated
    void carrierPause();

    /**
     * 恢复拆包机
     */
    @Deprecated
    void carrierResume();

    /**
     * remove callback
     * @param callBack
     */
    void cleanCarrierCallBack(ICarrierSdkCallBack callBack);

    /**
     * remove end ad status callback
     * @param callBack
     */
    void cleanEndAdCallBack(IAdStatusCallback callBack);

    /**
     * SOURCE retention drops this annotation at compile time; the constants stay plain ints that
     * callers can pass directly.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Seamless {
        /**
         * Interface fields are implicitly public static final; 0, 1 and 2 are the accepted values
         * and must stay distinct.
         */
        int DEFAULT = 0;
        int SEAMLESS = 1;
        int UNSEAMLESS = 2;
    }
}
