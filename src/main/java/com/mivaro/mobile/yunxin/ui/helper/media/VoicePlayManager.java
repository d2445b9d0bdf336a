/*
 * Plays a voice message from a local file path with MediaPlayer, routing sound to the earpiece or
 * speaker and driving the screen through a proximity wake lock. One process-wide instance comes
 * from getInstance. startPlayVoice requests transient audio focus, rebuilds the player and wake
 * lock, applies the route, starts playback and, only if that succeeds, registers for proximity
 * events. Each near/far change replays the same path through startPlayVoice. stopPlayVoice runs on
 * completion, on a setup failure or when called; it unregisters the sensor and releases the
 * player, focus and wake lock.
 */
package com.mivaro.mobile.yunxin.ui.helper.media;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;

import com.didiglobal.booster.instrument.ShadowMediaPlayer;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;

public class VoicePlayManager implements SensorEventListener {

    private final String TAG = "VoicePlayManager";
    /**
     * Route asked for by the latest startPlayVoice call; onSensorChanged passes it back in when it
     * replays.
     */
    private boolean isEarpieceMode;
    private AudioManager mAudioManager;
    private final PowerManager mPowerManager;
    private SensorManager mSensorManager;
    private PowerManager.WakeLock mWakeLock;
    private MediaPlayer mMediaPlayer;
    private VoicePlayListener mVoicePlayListener;
    private static VoicePlayManager instance;
    private Sensor mSensorInstance;
    private String mVoiceMsgLocalPath;
    /**
     * True while the proximity reading is at maximum range (far). It starts true, so a first
     * speaker-mode play holds the lock and uses the speaker.
     */
    private boolean isWakeScreen = true;
    private MsgEntity mCurrentVoiceMsg;
    /**
     * Makes the first proximity change after a speaker-mode start skip voicePlayBySpeaker; later
     * changes fire it until stopPlayVoice sets this back to true.
     */
    private boolean isSpeakerModeFirstPlay = true;

    private VoicePlayManager(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (mPowerManager != null) {
            mWakeLock = mPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "VoicePlayManager");
        }
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        if (mSensorManager != null) {
            // 获取感应器实例
            mSensorInstance = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    /**
     * Double-checked creation: only the first caller's application context is kept, and later
     * arguments are ignored.
     */
    public static VoicePlayManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (VoicePlayManager.class) {
                if (instance == null) {
                    instance = new VoicePlayManager(activity.getApplicationContext());
                }
            }
        }
        return instance;
    }


    /**
     * Needs mMediaPlayer to exist; startPlayVoice calls it before setDataSource and prepare, so
     * the stream type is applied before the player is prepared.
     */
    private void makeEarpieceMode() {
        mAudioManager.setSpeakerphoneOn(false);
        // MODE_IN_COMMUNICATION plus the voice-call stream sends playback to the earpiece.
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
    }

    private void makeSpeakerMode() {
        mAudioManager.setSpeakerphoneOn(true);
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * 请求audio focus
     *
     * @return focus是否获取成功
     */
    private boolean requestAudioFocus() {
        // A null listener means focus loss is never reported back; only a GRANTED result counts as
        // success.
        return mAudioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * 重置播放器
     */
    private void resetMediaPlayer() {
        // Leaves the field pointing at the released player; startPlayVoice replaces it on the next
        // line group. Any exception is swallowed so a new start can go on.
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
            }
        } catch (Exception e) {}
    }

    /**
     * 根据当前距离状态持有或释放亮屏锁
     */
    private void wakeScreen() {
        // Acts only when the lock is not held; because the lock is non-reference-counted, one
        // release undoes any acquire.
        if (mWakeLock != null && !mWakeLock.isHeld()) {
            mWakeLock.setReferenceCounted(false);

            if (isWakeScreen) {
                mWakeLock.acquire();
            } else {
                mWakeLock.release();
            }
        }
    }

    /**
     * Speaker mode follows proximity: far keeps the screen on with the speaker, near switches to
     * the earpiece and lets the sensor turn the screen off.
     */
    private void wakeScreenWithPlayMode(boolean isWakeScreen) {
        if (mWakeLock != null && !mWakeLock.isHeld()) {
            mWakeLock.setReferenceCounted(false);
            if (isWakeScreen) {
                mWakeLock.acquire();
                makeSpeakerMode();
            } else {
                makeEarpieceMode();
                mWakeLock.release();
            }
        }
    }

    public MsgEntity getCurrentVoiceMsg() {
        return mCurrentVoiceMsg;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 某个传感器只有两个状态，近和离表现为0和最大值，所以
        // 只需要事件发生时调用getMaximumRange方法判断当前值应该为0还是最大值。
        boolean isWake = !(event.values[0] < mSensorInstance.getMaximumRange());
        // Only a real change triggers a replay, and the replay starts the file from the beginning
        // because startPlayVoice builds a new player.
        if (isWakeScreen != isWake) {
            isWakeScreen = isWake;
            if (!isEarpieceMode) {
                if (isSpeakerModeFirstPlay) {
                    isSpeakerModeFirstPlay = false;
                } else {
                    if (mVoicePlayListener != null) {
                        mVoicePlayListener.voicePlayBySpeaker();
                    }
                }
            }
            //重新播放
            startPlayVoice(mVoiceMsgLocalPath, isEarpieceMode);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public interface VoicePlayListener {
        void voicePlayStart();

        void voicePlayStop();

        void voicePlayBySpeaker();
    }

    /**
     * Returns this so the setters can be chained.
     */
    public VoicePlayManager setCurrentVoiceMsg(MsgEntity entity) {
        mCurrentVoiceMsg = entity;
        return this;
    }

    public VoicePlayManager setVoicePlayListener(VoicePlayListener listener) {
        mVoicePlayListener = listener;
        return this;
    }

    public void startPlayVoice(String voivePlayNativeUrl, boolean isEarpieceMode) {
        // On denial nothing changes: the current player keeps going and no listener is called.
        if (!requestAudioFocus()) {
            return;
        }
        resetMediaPlayer();
        this.isEarpieceMode = isEarpieceMode;
        this.mVoiceMsgLocalPath = voivePlayNativeUrl;

        // A fresh player is needed because resetMediaPlayer released the old one.
        mMediaPlayer = ShadowMediaPlayer.newMediaPlayer();
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Replacing the lock on every call means the not-held checks in wakeScreen and
        // wakeScreenWithPlayMode always pass here.
        mWakeLock = mPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "VoicePlayManager");
        if (this.isEarpieceMode) {
            wakeScreen();
            makeEarpieceMode();
        } else {
            wakeScreenWithPlayMode(isWakeScreen);
        }
        if (mVoicePlayListener != null) {
            mVoicePlayListener.voicePlayStart();
        }
        try {
            // prepare is synchronous. A bad path throws here, and stopPlayVoice then fires
            // voicePlayStop after voicePlayStart has already fired.
            mMediaPlayer.setDataSource(voivePlayNativeUrl);
            mMediaPlayer.prepare();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayVoice();
                }
            });
            mMediaPlayer.start();
        } catch (Exception e) {
            stopPlayVoice();
            return;
        }
        // Registered only after a successful start, so a failed file never gets replayed by sensor
        // changes.
        mSensorManager.registerListener(this, mSensorInstance, SensorManager.SENSOR_DELAY_NORMAL);
    }


    public void stopPlayVoice() {
        // Resetting this lets the next speaker-mode play skip its first proximity change again.
        isSpeakerModeFirstPlay = true;
        if (mVoicePlayListener != null) {
            mVoicePlayListener.voicePlayStop();
        }
        // 消除注册过的传感器事件监听
        mSensorManager.unregisterListener(this);
        try {
            if (mMediaPlayer != null) {
                try {
                    // stop throws IllegalStateException in some player states; catching it here
                    // still lets release run.
                    mMediaPlayer.stop();
                } catch (IllegalStateException e) {}
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            if (mAudioManager != null) {
                mAudioManager.abandonAudioFocus(null);
            }

            if (mWakeLock != null) {
                mWakeLock.release();
                // Cleared so the next startPlayVoice makes its own lock.
                mWakeLock = null;
            }

        } catch (Exception e) {}
    }

    /**
     * Returns false after stopPlayVoice has cleared the player.
     */
    public boolean voiceIsPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

}
