package standin.camera;

import android.os.SystemClock;

import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus;
import com.jaltatia.smbcloudsdk.bean.PlayerStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A plain stand-in for the camera SDK's native player (SMBCloudSDKPlayer), which streams a camera's
 * live view or recordings and draws them; here no stream is opened and no frame is drawn. A player
 * is made for one camera of CameraCloudStandIn: a live view or a playback of a camera that the cloud
 * holds online loads, then plays once connected (a playback from the asked time, if the camera recorded then), one of
 * a camera offline or unknown fails with the cloud's reason. Pause, resume, stop, seek, quality and
 * volume change the player's status as the SDK asks; a snapshot writes a picture file, and a
 * recording, when it stops, a video file at the path that the code gives, each reported through the
 * player's own callbacks (Events). Hooked to the SDK's native members under Robolectric
 * (CameraPlayerShadow, robolectric.properties).
 */
public final class CameraPlayerStandIn {

    /** The reason a stream of a camera that is offline or not held ends with. */
    public static final int DEVICE_OFFLINE = -20571;
    /** The reason a playback ends with when the camera recorded nothing at the time asked. */
    public static final int NO_RECORDING = -20600;

    /** The player's callbacks into the SDK: a status change (the SDK's change bits) and a saved file. */
    public interface Events {
        void changed(int changeModule, long handle);

        void saved(long handle, int type, int finishCode, String url);

        /** Runs the step a little later, on the SDK's thread. */
        void later(Runnable step);
    }

    private static final Map<Long, CameraPlayerStandIn> PLAYERS = new HashMap<>();
    private static long next = 1;

    private final String deviceId;
    private final Events events;
    private final PlayerAllStatus status = new PlayerAllStatus();
    private long handle;
    private boolean playback;
    private long playbackEnd;
    private long recordStarted;
    private String recordUrl;

    private CameraPlayerStandIn(String deviceId, Events events) {
        this.deviceId = deviceId;
        this.events = events;
    }

    /** initNative: a player of the camera; its pointer. */
    public static synchronized long open(String deviceId, Events events) {
        long pointer = next++;
        PLAYERS.put(pointer, new CameraPlayerStandIn(deviceId, events));
        return pointer;
    }

    /** deInitNative. */
    public static synchronized void close(long pointer) {
        PLAYERS.remove(pointer);
    }

    /** The player of a pointer (null once closed). */
    public static synchronized CameraPlayerStandIn of(long pointer) {
        return PLAYERS.get(pointer);
    }

    private synchronized long session() {
        synchronized (CameraPlayerStandIn.class) {
            handle = next++;
        }
        long started = handle;
        status.setPlayerStatus(PlayerStatus.Playing);
        status.setChannelStatus(PlayerStatus.Loading);
        status.setChannelFinishReason(0);
        status.setPlayVolume(10);
        // The stream connects after the call returns, as a device's does (a pause asked meanwhile finds nothing playing).
        events.later(() -> connected(started));
        return handle;
    }

    private synchronized void connected(long started) {
        if (handle != started || status.getChannelStatus() != PlayerStatus.Loading) {
            return;
        }
        if (!CameraCloudStandIn.isOnline(deviceId)) {
            status.setChannelStatus(PlayerStatus.Failure);
            status.setChannelFinishReason(DEVICE_OFFLINE);
        } else if (playback && CameraCloudStandIn.recordings(deviceId, status.getPlayTime(), playbackEnd).isEmpty()) {
            status.setChannelStatus(PlayerStatus.NoStream);
            status.setChannelFinishReason(NO_RECORDING);
        } else {
            status.setChannelStatus(PlayerStatus.Playing);
        }
        events.changed(2 | 16, handle);
    }

    /** startPreview: a live view at the quality asked; its handle. */
    public synchronized long startPreview(int resolution) {
        status.setQuality(resolution);
        status.setPlayTime(System.currentTimeMillis() / 1000);
        playback = false;
        return session();
    }

    /** startPlayback: the camera's recordings from start to end (UTC milliseconds); its handle. */
    public synchronized long startPlayback(long start, long end) {
        status.setPlayTime(start / 1000);
        playback = true;
        playbackEnd = Math.max(end, start + 1000) / 1000;
        return session();
    }

    /** seekTime: plays from the time (UTC milliseconds), if the camera recorded then; else no stream. */
    public synchronized void seek(long time) {
        if (status.getChannelStatus() == PlayerStatus.Failure || status.getChannelStatus() == PlayerStatus.Loading) {
            return;
        }
        status.setPlayTime(time / 1000);
        boolean recorded = !CameraCloudStandIn.recordings(deviceId, time / 1000, time / 1000 + 1).isEmpty();
        status.setChannelStatus(recorded ? PlayerStatus.Playing : PlayerStatus.NoStream);
        status.setChannelFinishReason(recorded ? 0 : NO_RECORDING);
        events.changed(2 | 32, handle);
    }

    /** pause / resume: a playing stream pauses, a paused one plays on. */
    public synchronized void pause(boolean pause) {
        int from = pause ? PlayerStatus.Playing : PlayerStatus.Paused;
        if (status.getChannelStatus() == from) {
            status.setChannelStatus(pause ? PlayerStatus.Paused : PlayerStatus.Playing);
            events.changed(2, handle);
        }
    }

    /** stop: the stream ends (a recording in progress is saved first). */
    public synchronized void stop() {
        stopRecord();
        if (status.getChannelStatus() != PlayerStatus.Stopped && handle != 0) {
            status.setChannelStatus(PlayerStatus.Stopped);
            events.changed(2, handle);
        }
    }

    /** changeResolution. */
    public synchronized void quality(int resolution) {
        status.setQuality(resolution);
        events.changed(16, handle);
    }

    /** setVolume: 0 to 1, kept in tenths as the SDK reads it. */
    public synchronized void volume(float volume) {
        status.setPlayVolume(Math.round(volume * 10));
        events.changed(128, handle);
    }

    /** snapshot: while playing, writes a picture at the path and reports it saved. */
    public synchronized boolean snapshot(String url) {
        if (!status.isPlaying()) {
            return false;
        }
        events.saved(handle, 2, write(url, PICTURE) ? 0 : -1, url);
        return true;
    }

    /** startRecord: while playing, records to the path ("file://" and a path) until stopRecord. */
    public synchronized boolean startRecord(String url) {
        if (!status.isPlaying() || status.isRecording()) {
            return false;
        }
        recordUrl = url;
        recordStarted = SystemClock.elapsedRealtime();
        status.setRecording(true);
        status.setRecordDuration(0);
        events.changed(8, handle);
        long recording = handle;
        events.later(() -> ticked(recording));
        return true;
    }

    /** While recording, its duration is reported as it grows. */
    private synchronized void ticked(long recording) {
        if (handle == recording && status.isRecording()) {
            events.changed(64, handle);
            events.later(() -> ticked(recording));
        }
    }

    /** stopRecord: a recording in progress is written and reported saved. */
    public synchronized void stopRecord() {
        if (!status.isRecording()) {
            return;
        }
        status.setRecording(false);
        status.setRecordDuration((SystemClock.elapsedRealtime() - recordStarted) / 1000);
        events.changed(8, handle);
        events.saved(handle, 1, write(recordUrl, VIDEO) ? 0 : -1, path(recordUrl).getPath());
    }

    /** getPlayerStatusNative: a copy of the status. */
    public synchronized PlayerAllStatus status() {
        PlayerAllStatus copy = new PlayerAllStatus();
        copy.setPlayerStatus(status.getPlayerStatus());
        copy.setChannelStatus(status.getChannelStatus());
        copy.setChannelFinishReason(status.getChannelFinishReason());
        copy.setQuality(status.getQuality());
        copy.setPlayTime(status.getPlayTime());
        copy.setRecording(status.isRecording());
        copy.setRecordDuration(status.isRecording() ? (SystemClock.elapsedRealtime() - recordStarted) / 1000 : status.getRecordDuration());
        copy.setPlayVolume(status.getPlayVolume());
        copy.setLoadingProgress(status.isPlaying() ? 100f : 0f);
        return copy;
    }

    /** A 1 x 1 grey PNG, the plainest picture. */
    private static final byte[] PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");
    /** An MP4 file's type box alone: no frames. */
    private static final byte[] VIDEO = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};

    /** The file of a path or a "file://" address. */
    private static File path(String url) {
        return new File(url.startsWith("file://") ? url.substring("file://".length()) : url);
    }

    private static boolean write(String url, byte[] bytes) {
        File file = path(url);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
