/*
 * Pushes encoded audio and video to an RTMP server through a MediaRTMPChannel. open connects the
 * channel, creates the holding queues and starts a handler thread. write then posts each frame as
 * message 801, and SinkHandler processes the frames one at a time on that thread, updating bitrate
 * counters and routing each frame through writeAudio or writeVideo to the channel. Until both
 * enabled streams have produced a packet, packets of the stream that started first are copied into
 * queues and flushed once the other arrives. The first audio packet and the latest codec-config
 * video packet are kept so reconnect can resend them, connection state is shared across threads
 * under stateLock, and outcomes reach the IEvent listener as Bundles keyed "event".
 */
package com.prirara.media;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.prirara.utils.ByteBufferList;
import com.prirara.utils.IEvent;
import com.prirara.utils.ITrafficStatsTask;
import com.prirara.utils.TrafficStatistic;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MediaRTMPSink extends AMediaSink {

    private MediaRTMPChannel channel;
    private String url;

    private SinkHandler handler;
    /**
     * Set only at the end of a successful open and cleared first in close; write drops frames
     * while it is false, so no message is posted before the handler exists.
     */
    private boolean opened;

    private boolean audioEnabled = false;
    private boolean videoEnabled = false;

    // 音视频包头序号，-1 表示尚未发送
    private int audioHeaderIndex = -1;
    private int videoHeaderIndex = -1;
    /**
     * Each ByteBuffer in a list lines up by position with the BufferInfo at the same index of the
     * matching info list, so both are appended together and removed together.
     */
    private ByteBufferList audioBuffers, videoBuffers;
    private ArrayList<MediaCodec.BufferInfo> audioInfos, videoInfos;

    private HandlerThread processThread;

    // 码率统计相关
    private long bytesInWindow = 0;
    /**
     * Zero means no measuring window has started yet.
     */
    private long windowStartMs = 0;
    private int bitrateKbps = 0;
    /**
     * Zero means no video frame has been timed since open or since the last failed write.
     */
    private long lastFrameTimeMs = 0;

    /**
     * While true, video frames are dropped until a key frame arrives.
     */
    private boolean waitingKeyFrame = false;

    // 管道事件
    private IEvent eventListener = null;

    // 连接状态
    private final Object stateLock = new Object();
    private boolean connected = false;
    /**
     * Shared by both streams; each stream's first packet takes the next value, so the indices
     * start at 0 and show which stream wrote first.
     */
    private int sequenceCounter = -1;

    /**
     * Returns 0 when the frame is sent or queued, or when audio is disabled, and -7 when draining
     * or sending fails.
     */
    private int writeAudio(byte[] data, int size, int flag, long timestamp) {

        int ret;

        // 未启用音频
        if (!this.audioEnabled)
            return 0;

        // 音频包头
        if (!audioHeaderSent())
            audioHeaderIndex = ++sequenceCounter;

        // 数据缓冲
        if (this.needsVideoHeader()) {

            // Audio is held while video is enabled but has not written yet; the frame is copied so
            // the queued bytes no longer share the caller's array.
            byte[] backup = new byte[size];
            System.arraycopy(data, 0, backup, 0, size);
            return queueAudio(ByteBuffer.wrap(backup), size, flag, timestamp);
        }
        // 清空缓冲区
        else {

            // 清空缓冲区
            ret = drainAudioQueue();
            // Queued audio goes out before the new frame so packets leave in the order they were
            // written.
            if (ret != 0)
                return -7;

            // 发送新数据
            ret = sendAudioPacket(data, size, flag, timestamp);
            if (ret != 0)
                return -7;
        }

        return 0;
    }

    /**
     * Mirror of writeAudio for video: frames are held while audio is enabled but has not written
     * yet, and failures return -8.
     */
    private int writeVideo(byte[] data, int size, int flag, long timestamp) {

        int ret;

        // 未启用视频
        if (!this.videoEnabled)
            return 0;

        // 视频包头
        if (!videoHeaderSent())
            videoHeaderIndex = ++sequenceCounter;

        // 数据缓冲
        if (this.needsAudioHeader()) {

            byte[] backup = new byte[size];
            System.arraycopy(data, 0, backup, 0, size);
            return queueVideo(ByteBuffer.wrap(backup), size, flag, timestamp);
        }
        // 清空缓冲区
        else {

            // 清空缓冲区
            ret = drainVideoQueue();
            if (ret != 0)
                return -8;

            // 发送新数据
            ret = sendVideoPacket(data, size, flag, timestamp);
            if (ret != 0)
                return -8;
        }

        return 0;
    }

    private void notifyEvent(Bundle event) {
        // The field is read once, so the null check and the call use the same listener.
        IEvent listener = this.eventListener;
        if (listener != null)
            listener.onEvent(event);
    }

    private boolean audioHeaderSent() {
        return this.audioHeaderIndex != -1;
    }

    private boolean videoHeaderSent() {
        return this.videoHeaderIndex != -1;
    }

    private boolean needsAudioHeader() {
        // False whenever audio is disabled, so a video-only sink never holds video back.
        return this.audioEnabled && this.audioHeaderIndex == -1;
    }

    private boolean needsVideoHeader() {
        return this.videoEnabled && this.videoHeaderIndex == -1;
    }

    private int queueAudio(ByteBuffer data, int size, int flag, long timestamp) {

        // 放入缓冲区
        this.audioBuffers.put(data);

        // 包信息
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, size, timestamp, flag);
        this.audioInfos.add(info);

        return 0;
    }

    private int queueVideo(ByteBuffer data, int size, int flag, long timestamp) {

        // 放入缓冲区
        this.videoBuffers.put(data);

        // 包信息
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, size, timestamp, flag);
        this.videoInfos.add(info);

        return 0;
    }

    /**
     * Sends queued audio in arrival order and returns -7 at the first failed send, leaving the
     * rest queued; an exception is printed and reported as 0.
     */
    private int drainAudioQueue() {

        int ret;

        try {

            while (true) {

                // 读取缓冲区
                if (this.audioBuffers == null || this.audioBuffers.isEmpty())
                    break;

                // array() works here because queueAudio only stores buffers wrapped around copied
                // arrays.
                ByteBuffer data = this.audioBuffers.get();
                MediaCodec.BufferInfo info = this.audioInfos.remove(0);

                // 发送数据
                ret = sendAudioPacket(data.array(), info.size, info.flags, info.presentationTimeUs);
                if (ret != 0) {
                    return -7;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    private int drainVideoQueue() {

        int ret;

        try {

            while (true) {

                // 读取缓冲区
                if (this.videoBuffers == null || this.videoBuffers.isEmpty()) {
                    break;
                }

                ByteBuffer data = this.videoBuffers.get();
                MediaCodec.BufferInfo info = this.videoInfos.remove(0);

                // 发送数据
                ret = sendVideoPacket(data.array(), info.size, info.flags, info.presentationTimeUs);
                if (ret != 0) {
                    return -8;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Filled from the first audio packet sent while it is null, and resent by reconnect.
     */
    private ByteBuffer audioHeader = null;
    private int audioTimestamp;

    private int sendAudioPacket(byte[] data, int size, int flag, long timestamp) {

        // 音频包头
        if (this.audioHeader == null) {
            this.audioHeader = ByteBuffer.allocate(size);
            this.audioHeader.put(data, 0, size);
            ((Buffer) this.audioHeader).flip();
        }

        // Keeps the low 32 bits, the size of an RTMP timestamp: 4294967396 becomes 100. The int
        // cast turns values of 2^31 and above negative.
        this.audioTimestamp = (int) (timestamp % 0x100000000L);
        // The constant arguments are the same for every audio packet; any non-zero result maps to
        // -7.
        if (channel.sendAudio(10, 3, 1, 1, data, size, audioTimestamp) != 0)
            return -7;

        return 0;
    }

    /**
     * Replaced by each packet flagged BUFFER_FLAG_CODEC_CONFIG, so it holds the latest codec
     * configuration for reconnect.
     */
    private ByteBuffer videoHeader = null;

    private int videoDts;
    private int videoPts;

    private int sendVideoPacket(byte[] data, int size, int flag, long timestamp) {

        this.videoPts = (int) (timestamp % 0x100000000L);
        // Decode time is sent equal to presentation time for every frame.
        this.videoDts = videoPts;

        // 视频包头
        if ((flag & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            this.videoHeader = ByteBuffer.allocate(size);
            this.videoHeader.put(data, 0, size);
            ((Buffer) this.videoHeader).flip();
        }

        // 发送数据
        if (channel.sendVideo(data, size, this.videoDts, this.videoPts) != 0) {
            return -8;
        }

        return 0;
    }

    private boolean isConnected() {
        // The lock is needed because the handler thread and the caller of reconnect both read and
        // write the flag.
        synchronized (this.stateLock) {
            return this.connected;
        }
    }

    private void setConnected(boolean connected) {
        synchronized (this.stateLock) {
            this.connected = connected;
        }
    }

    private int avgBitrate;

    private ArrayList<Integer> bitrateSamples = new ArrayList<>();
    /**
     * Delivers periodic byte counts to TrafficReporter; started in open and stopped in close.
     */
    private TrafficStatistic trafficStatistic = new TrafficStatistic(new TrafficReporter(), 5000);

    private class TrafficReporter implements ITrafficStatsTask {

        /**
         * Collects each reported byte count. Once six have accumulated it averages them, clears
         * the list and emits event 5 with the average divided by 1000 as arg1 and the 30-second
         * rate bitrateKbps as arg2. Six samples of 600000 give arg1 600.
         */
        @Override
        public void trafficStats(long timestamp, long bytes) {

            bitrateSamples.add((int) bytes);

            int count = bitrateSamples.size();
            if (count >= 6) {
                avgBitrate = 0;
                for (int i = 0; i < count; i++) {
                    avgBitrate += bitrateSamples.get(i);
                }

                avgBitrate = avgBitrate / count;
                bitrateSamples.clear();

                if (MediaRTMPSink.this.eventListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("event", 5);
                    bundle.putInt("arg1", avgBitrate / 1000);
                    bundle.putInt("arg2", MediaRTMPSink.this.bitrateKbps);
                    eventListener.onEvent(bundle);
                }
            }
        }
    }

    /**
     * Adds every frame's size, including frames dropped later, to a window that is measured in
     * uptime milliseconds.
     */
    private void updateBitrate(int dataLength) {

        bytesInWindow += dataLength;
        if (windowStartMs == 0)
            windowStartMs = SystemClock.uptimeMillis();

        long now = SystemClock.uptimeMillis();
        long delta = now - windowStartMs;

        if (delta >= 30000) {

            // 3,750,000 bytes over 30,000 ms give 30,000,000 bits, then 30,000 after /1000, then
            // 30,000,000 after *1000, and /30000 yields 1000 kbps. Dividing by 1000 first drops
            // any bits left over below a kilobit.
            bitrateKbps = (int) ((((bytesInWindow * 8) / 1000) * 1000) / delta);

            bytesInWindow = 0;
            // The next window starts empty; nothing carries over.
            windowStartMs = SystemClock.uptimeMillis();
        }
    }

    // 通道事件回调
    private class ChannelEventListener implements IntEventCallback {

        /**
         * Forwards the channel's integer event unchanged under the "event" key.
         */
        @Override
        public void onEvent(int event) {

            Message msg = Message.obtain();
            msg.what = event;
            Bundle bundle = new Bundle();
            bundle.putInt("event", msg.what);

            notifyEvent(bundle);
        }
    }

    /**
     * Runs on processThread, so the queues, header indices and timing fields are only touched from
     * that thread.
     */
    private class SinkHandler extends Handler {

        SinkHandler(Looper loop) {
            super(loop);
        }

        @Override
        public void handleMessage(Message msg) {

            if (msg.what != 801)
                return;

            MediaData data = (MediaData) msg.obj;

            // Counted before the type checks, so frames dropped below still add to the rate.
            updateBitrate(data._size);

            // 音频
            if (data._type == 0) {

                // Audio that arrives while disconnected is dropped without an event.
                if (!isConnected())
                    return;

                if (writeAudio(data._data, data._size, data._flag, data._timestamp) != 0) {

                    // After a failed audio write the next video must start at a key frame, and the
                    // gap timer restarts. Event 2 fires only on the change from connected, so
                    // repeated failures report once.
                    lastFrameTimeMs = 0;
                    waitingKeyFrame = true;

                    if (isConnected()) {
                        setConnected(false);

                        Bundle bundle = new Bundle();
                        bundle.putInt("event", 2);

                        notifyEvent(bundle);
                    }
                }
            }
            // 视频
            else if (data._type == 1) {

                // While disconnected, every video frame is dropped and reported as event 11.
                if (!isConnected()) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("event", 11);
                    notifyEvent(bundle);
                    return;
                }

                if (lastFrameTimeMs == 0) {
                    lastFrameTimeMs = SystemClock.uptimeMillis();
                } else {
                    // Frames timed at 5000 ms and then 6200 ms leave a gap of 1200, so the stream
                    // waits for a key frame.
                    long delta = SystemClock.uptimeMillis() - lastFrameTimeMs;

                    if (delta > 1000)
                        waitingKeyFrame = true;

                    lastFrameTimeMs = SystemClock.uptimeMillis();
                }

                if (waitingKeyFrame) {
                    if (!data.isKeyFrame()) {

                        Bundle bundle = new Bundle();
                        bundle.putInt("event", 11);
                        notifyEvent(bundle);
                        return;
                    }
                    waitingKeyFrame = false;
                }

                if (!waitingKeyFrame && writeVideo(data._data, data._size, data._flag, data._timestamp) != 0) {

                    // Event 4 marks the change to disconnected, and event 11 reports the dropped
                    // frame every time.
                    lastFrameTimeMs = 0;
                    waitingKeyFrame = true;

                    if (isConnected()) {
                        setConnected(false);

                        Bundle bundle = new Bundle();
                        bundle.putInt("event", 4);
                        notifyEvent(bundle);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("event", 11);
                    notifyEvent(bundle);
                }
            }
        }
    }

    @Override
    public int setUrl(String url) {
        return 0;
    }

    @Override
    public int addAudioSource(int samplerate, int channel, int bitrate) {
        return 0;
    }

    @Override
    public int addVideoSource(int width, int height, int fps, int bitrate) {
        return 0;
    }

    @Override
    public void setEvent(IEvent e) {
    }

    @Override
    public void close() {

        if (!opened)
            return;

        opened = false;

        // Stats stop first, then pending frame messages are discarded before the looper quits, so
        // frames still waiting are not processed.
        trafficStatistic.stop();

        // 结束运行
        handler.removeMessages(801);
        processThread.quit();

        // 清理内存
        videoBuffers = null;
        // The drain methods check for null buffers, so a drain that runs afterwards sends nothing.
        audioBuffers = null;
        videoInfos = null;
        audioInfos = null;

        // 关闭连接
        channel.close();
    }

    @Override
    public int open(String url, int width, int height, int fps, boolean video, boolean audio) {
        return 0;
    }

    @Override
    public int open(String url, boolean video, boolean audio) {

        // Cleared first so write drops frames while the channel and thread are being rebuilt.
        opened = false;

        this.url = url;
        this.audioEnabled = audio;
        this.videoEnabled = video;

        channel = new MediaRTMPChannel();
        channel.setEventCallback(new ChannelEventListener());
        int ret = channel.connect(this.url, 0);
        // On failure the channel's code is returned, opened stays false and no thread is started.
        if (ret != 0) {
            channel.close();
            return ret;
        }

        setConnected(true);

        // 创建缓冲区
        videoBuffers = new ByteBufferList();
        audioBuffers = new ByteBufferList();
        videoInfos = new ArrayList<MediaCodec.BufferInfo>();
        audioInfos = new ArrayList<MediaCodec.BufferInfo>();

        // 启动统计
        trafficStatistic.start();

        processThread = new ShadowHandlerThread("RtmpSinkProcess",  "\u200bcom.magic.media.MediaRTMPSink");
        ShadowThread.setThreadName(processThread,  "\u200bcom.magic.media.MediaRTMPSink").start();

        // getLooper waits until the started thread has prepared its looper, which is why start
        // comes first.
        handler = new SinkHandler(processThread.getLooper());

        this.opened = true;
        // The first video frame starts the gap timer, and no key frame is required at the start.
        lastFrameTimeMs = 0;
        waitingKeyFrame = false;

        return 0;
    }

    @Override
    public int open(Context context, String url, boolean video, boolean audio) {
        return this.open(url, video, audio);
    }

    @Override
    public int write(byte[] data, int type, int size, int flags, long timestamp) {

        if (data == null || size == 0 || !opened)
            return 0;

        MediaData mediaData = new MediaData(data, type, size, flags, timestamp);
        Message msg = Message.obtain();
        msg.what = 801;
        msg.obj = mediaData;
        handler.sendMessage(msg);

        return 0;
    }

    @Override
    public int reOpen() {
        return this.reconnect();
    }

    /**
     * Reconnects the existing channel to the stored url and resends the saved headers with the
     * last sent timestamps. Without both an audio and a video header the channel is closed and 1
     * returned. connected becomes true only after both headers go out; send failures return -7 or
     * -8 and leave it unchanged. A failed write has set waitingKeyFrame, so video then resumes at
     * a key frame.
     */
    public int reconnect() {

        int ret;

        // 建立连接
        String url = this.url;
        ret = channel.connect(url, 0);
        if (ret != 0) {
            channel.close();
            return 1;
        }

        // 发送包头
        if (audioHeader != null && videoHeader != null) {

            // remaining() equals the header length because each header buffer was flipped after a
            // single put.
            ret = channel.sendAudio(10, 3, 1, 1, audioHeader.array(), audioHeader.remaining(), audioTimestamp);
            if (ret != 0)
                return -7;

            ret = channel.sendVideo(videoHeader.array(), videoHeader.remaining(), videoDts, videoPts);
            if (ret != 0)
                return -8;
        }
        // 没有包头，重新连接失败
        else {
            channel.close();
            return 1;
        }

        setConnected(true);
        return 0;
    }

    /**
     * Sets the listener used by notifyEvent and by TrafficReporter; null silences all events.
     */
    public void setEventCallBack(IEvent event) {
        this.eventListener = event;
    }
}
