/*
 * Carries a video's playback state between screens as a Parcelable: path, title, progress, flags,
 * scene and status. Boolean flags are stored as bytes, 0x01 for true and 0x00 for false, and each
 * getter reports true only for 0x01. The shorter constructors chain into the eight-argument one
 * with defaults, while the ten-argument one also sets status and looping. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.mivaro.mobile.components.media.view;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo implements Parcelable {
    /**
     * Parcelable lookup point that rebuilds an instance through the protected Parcel constructor.
     */
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
    private byte isMute;
    private String videoPath;
    private String videoTitle;
    private int playProgress;
    private byte playState;
    private byte isCompleted;
    private byte enableMute;
    private String playScene;
    /**
     * Stays -1 unless the ten-argument constructor or a parcel supplies another value.
     */
    private int videoStatus = -1;
    private byte isLoopPlay;

    public VideoInfo(String videoPath) {
        // Example: new VideoInfo(path) gives an empty title, progress 0, not playing, not muted,
        // not completed, mute control off, empty scene, status -1 and no looping.
        this(videoPath, "", 0, false, false, false);
    }

    public VideoInfo(String videoPath, String videoTitle, int playProgress, boolean playState, boolean isMute, boolean isCompleted) {
        this(videoPath, videoTitle, playProgress, playState, isMute, isCompleted, false, "");
    }

    public VideoInfo(String videoPath, String videoTitle, int playProgress, boolean playState, boolean isMute, boolean isCompleted, boolean enableMute, String playScene) {
        this.videoPath = videoPath;
        this.videoTitle = videoTitle;
        this.playProgress = playProgress;
        // Flags become bytes so they pass through Parcel.writeByte and readByte unchanged.
        this.playState = (byte) (playState ? 0x01 : 0x00);
        this.isMute = (byte) (isMute ? 0x01 : 0x00);
        this.isCompleted = (byte) (isCompleted ? 0x01 : 0x00);
        this.enableMute = (byte) (enableMute ? 0x01 : 0x00);
        this.playScene = playScene;
    }

    public VideoInfo(String videoPath, String videoTitle, int playProgress, boolean playState, boolean isMute, boolean isCompleted, boolean enableMute, String playScene, int videoStatus, boolean isLoopPlay) {
        this.videoPath = videoPath;
        this.videoTitle = videoTitle;
        this.playProgress = playProgress;
        this.playState = (byte) (playState ? 0x01 : 0x00);
        this.isMute = (byte) (isMute ? 0x01 : 0x00);
        this.isCompleted = (byte) (isCompleted ? 0x01 : 0x00);
        this.enableMute = (byte) (enableMute ? 0x01 : 0x00);
        this.playScene = playScene;
        this.videoStatus = videoStatus;
        this.isLoopPlay = (byte) (isLoopPlay ? 0x01 : 0x00);
    }

    /**
     * Reads in exactly the order writeToParcel writes, and moving one read shifts every later
     * field onto the wrong data.
     */
    protected VideoInfo(Parcel in) {
        videoPath = in.readString();
        videoTitle = in.readString();
        playProgress = in.readInt();
        playState = in.readByte();
        isMute = in.readByte();
        isCompleted = in.readByte();
        enableMute = in.readByte();
        playScene = in.readString();
        videoStatus = in.readInt();
        isLoopPlay = in.readByte();
    }

    public int getPlayProgress() {
        return playProgress;
    }

    public String getPlayScene() {
        return playScene;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public boolean isCompleted() {
        // Any stored value other than 0x01 reads as false, including bytes taken from a parcel.
        return isCompleted == 0x01;
    }

    public boolean isLoopPlay() {
        return isLoopPlay == 0x01;
    }

    public boolean isMute() {
        return isMute == 0x01;
    }

    public boolean isMuteEnable() {
        return enableMute == 0x01;
    }

    public boolean isPlaying() {
        return playState == 0x01;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor reads back, so the two must change
        // together.
        dest.writeString(videoPath);
        dest.writeString(videoTitle);
        dest.writeInt(playProgress);
        dest.writeByte(playState);
        dest.writeByte(isMute);
        dest.writeByte(isCompleted);
        dest.writeByte(enableMute);
        dest.writeString(playScene);
        dest.writeInt(videoStatus);
        dest.writeByte(isLoopPlay);
    }
}
