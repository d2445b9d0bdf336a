/*
 * Plays one in-memory PCM clip through an AudioTrack in static mode and reports when playback
 * reaches the clip's end. Callers chain setAudioParams, setPCMBytes and setListener, then call
 * start, which builds the track, loads the whole buffer, arms a notification marker at the end
 * frame and plays; the marker callback calls onFinish. pause, play, rePlay and release act on the
 * current track and do nothing when none exists.
 */
package com.jaltatia.smbcloudsdk.media;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog;

import org.jetbrains.annotations.Nullable;

public class AudioTrackStatic {

    private static final String TAG = AudioTrackStatic.class.getSimpleName();
    /**
     * Bytes taken off the clip length when placing the end marker on releases before API 23.
     */
    public static final int AUDIO_REDUNDANCE = 300;

    private AudioTrackStaticListener listener;

    @Nullable
    private AudioTrack audioTrack;
    private byte[] pcmBytes;
    /**
     * Defaults of 16000 Hz, 16-bit, mono apply unless setAudioParams runs before start.
     */
    private int sampleRate = 16000;
    private int bitDepth = 16;
    private int channelCount = 1;

    public AudioTrackStatic setAudioParams(int sampleRate, int bitDepth, int channelCount){
        this.sampleRate = sampleRate;
        this.bitDepth = bitDepth;
        this.channelCount = channelCount;

        return this;
    }

    public AudioTrackStatic setPCMBytes(byte[] pcmBytes){
        this.pcmBytes = pcmBytes;

        return this;
    }

    public AudioTrackStatic setListener(AudioTrackStaticListener listener){
        this.listener = listener;

        return this;
    }

    public void pause() {
        if (null != audioTrack) {
            audioTrack.pause();
        }
    }

    public void play() {
        if (null != audioTrack) {
            audioTrack.play();
        }
    }

    /**
     * From API 23 the existing track is rewound with reloadStaticData and the marker re-armed at
     * the full clip length; on older releases the track is rebuilt by start, which reloads the
     * data and plays.
     */
    public void rePlay(){
        if (null != audioTrack) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioTrack.pause();
                audioTrack.reloadStaticData();
                audioTrack.setNotificationMarkerPosition(markerFrames(pcmBytes.length));
                audioTrack.play();
            }
            else{
                release();
                start();
            }
        }
    }

    public void release() {
        if(null != audioTrack){
            audioTrack.release();
            audioTrack = null;
        }
    }

    /**
     * Converts a byte count to frames: 8-bit uses one byte per sample, any other encoding two,
     * times the channel count, so 32000 bytes of 16-bit stereo give 8000 frames. Needs a live
     * audioTrack.
     */
    private int markerFrames(int byteCount) {
        int bytesPerSample = audioTrack.getAudioFormat() == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2;
        return byteCount / (bytesPerSample * audioTrack.getChannelCount());
    }

    public boolean start() {
        int channel;
        switch (channelCount) {
            case 1:
                channel = AudioFormat.CHANNEL_OUT_MONO;
                break;
            case 2:
                channel = AudioFormat.CHANNEL_OUT_STEREO;
                break;
            default:
                // Channel counts other than 1 and 2 fall back to the platform default mask.
                channel = AudioFormat.CHANNEL_OUT_DEFAULT;
                break;
        }

        int audioFormat;
        switch (bitDepth) {
            case 8:
                audioFormat = AudioFormat.ENCODING_PCM_8BIT;
                break;
            case 16:
                audioFormat = AudioFormat.ENCODING_PCM_16BIT;
                break;
            default:
                // unsupported depths fall back to 16-bit PCM
                bitDepth = 16;
                audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        }

        AudioTrack.getMinBufferSize(sampleRate, channel, audioFormat);
        // Any earlier track is freed before a new one is built, so repeated start calls hold one
        // track at a time.
        release();
        try {
            // The buffer size equals the clip length so the whole clip fits the static buffer;
            // pcmBytes must be set before start.
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channel, audioFormat,
                    pcmBytes.length, AudioTrack.MODE_STATIC);
        } catch (IllegalArgumentException e) {
            SMBCloudSDKLog.d(TAG, "" + e);
            // No track is left behind, so the control methods stay no-ops and the caller sees
            // false.
            audioTrack = null;
            return false;
        }

        audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
            @Override
            public void onPeriodicNotification(AudioTrack track) {

            }

            @Override
            public void onMarkerReached(AudioTrack track) {
                // The listener is read when the marker fires, so one set after start still
                // receives onFinish.
                if(null != listener) {
                    listener.onFinish();
                }
            }
        });

        audioTrack.write(pcmBytes, 0, pcmBytes.length);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The marker counts frames; the byte count is divided by the frame size, so 32000 bytes
            // of 16-bit mono puts it at frame 16000, one second at 16000 Hz.
            audioTrack.setNotificationMarkerPosition(markerFrames(pcmBytes.length));
        }
        else{
            // Here the marker sits AUDIO_REDUNDANCE bytes early: 32000 bytes of 16-bit mono gives
            // (32000 - 300) / 2 = 15850.
            audioTrack.setNotificationMarkerPosition(markerFrames(pcmBytes.length - AUDIO_REDUNDANCE));
        }

        audioTrack.play();

        return true;
    }

    public interface AudioTrackStaticListener{
        void onFinish();
    }

}
