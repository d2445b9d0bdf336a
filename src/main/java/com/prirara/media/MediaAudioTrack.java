/*
 * Captures 16-bit PCM audio from a microphone or file source, or from frames pushed in through
 * getMixAudioFrame, and queues it as timestamped chunks. A background encoder thread turns those
 * chunks into compressed frames and writes them to an AMediaSink. init starts a reader thread and
 * an encoder thread, which wait on their conditions until a start overload wakes them. Both
 * threads share the chunk list under lock and the idle flag. The reader fills the list while idle
 * stays false and the encoder drains it; stop, a new start or release set idle and wait on
 * stopCondition until the reader's pass ends.
 */
package com.prirara.media;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.didiglobal.booster.instrument.ShadowThread;
import com.prirara.utils.Condition;
import com.prirara.utils.FileReader;
import com.prirara.utils.IEvent;
import com.prirara.utils.ISimpleEvent;
import com.prirara.utils.MediaUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class MediaAudioTrack {
    private ReadThread readThread;
    private Condition readCondition;
    private Condition pauseCondition;
    private Condition stopCondition;
    private IEvent eventCallBack = null;
    private RecordThread recordThread;
    private Condition recordCondition;
    /**
     * Filled by the reader thread or getMixAudioFrame and drained from the front by the encoder
     * thread; adding, removing and clearing all happen under lock.
     */
    private ArrayList<AudioChunk> chunks;
    /**
     * Guards chunks, the mix buffer, bufferOffset, recordEnabled and recordDataWritten.
     */
    private final Object lock;
    private boolean recordEnabled;
    private boolean recordDataWritten;
    private int bitrate;
    /**
     * Held in microseconds; chunk timestamps are computed as milliseconds elapsed since this
     * value. Only the constructors and the microphone start set it.
     */
    private long startTime;
    /**
     * Write position inside buffer, from 0 to 4096; a chunk is queued each time buffer fills.
     */
    private int bufferOffset;
    /**
     * Staging area of 4096 bytes for mixed frames, allocated on first use in getMixAudioFrame.
     */
    private byte[] buffer;
    private AudioTrack audioTrack;
    private boolean running;
    private boolean initialized;
    private boolean paused;
    /**
     * Set by a successful start; while it is false, stop returns at once.
     */
    private boolean started;
    private int minBufferSize;
    /**
     * Added to the source position in getCurrentPosition; set by seek and by the looping file
     * start.
     */
    private int startOffset;
    private int loopEnd;
    private Context context;
    private int audioFormat, sampleRate, channelConfig;
    private int readReady;
    private AMediaSink mediaSink;
    private MediaAudioSourceMic audioSourceMic;
    private FFAudioEncoder encoder;
    private IEvent audioCallBack;
    private int sourceMode;//0- mic,1- file
    private ISimpleEvent listener;

    /**
     * Builds the shared state and names both worker threads but starts neither; init starts them.
     * Without a context, null is passed to every MediaAudioSourceMic this object creates.
     */
    public MediaAudioTrack(ISimpleEvent listener) {
        chunks = new ArrayList<AudioChunk>();
        lock = new Object();
        recordEnabled = false;
        recordDataWritten = false;
        startTime = System.nanoTime() / 1000;
        bufferOffset = 0;
        buffer = null;
        audioTrack = null;
        minBufferSize = 0;
        readCondition = new Condition();
        pauseCondition = new Condition();
        stopCondition = new Condition();
        recordCondition = new Condition();
        this.listener = listener;

        readThread = new ReadThread();
        readThread.setName(ShadowThread.makeThreadName("audio-read", "\u200bcom.magic.media.MediaAudioTrack"));

        recordThread = new RecordThread();
        recordThread.setName(ShadowThread.makeThreadName("audio-record", "\u200bcom.magic.media.MediaAudioTrack"));

        initialized = false;
        paused = false;
        idle = true;
        startOffset = 0;
        // -1 stands for no loop end until the looping file start supplies one; seek passes it on
        // to the source.
        loopEnd = -1;
        // Default bitrate handed to initEncoder each time the encoder thread begins a pass, unless
        // setBitrate has changed it.
        bitrate = 20000;
    }

    /**
     * Same setup as the other constructor, plus a Context kept for the sources created by start
     * and by the reader thread.
     */
    public MediaAudioTrack(Context context, ISimpleEvent listener) {
        chunks = new ArrayList<AudioChunk>();
        lock = new Object();
        recordEnabled = false;
        recordDataWritten = false;
        startTime = System.nanoTime() / 1000;
        bufferOffset = 0;
        buffer = null;
        audioTrack = null;
        minBufferSize = 0;
        readCondition = new Condition();
        pauseCondition = new Condition();
        stopCondition = new Condition();
        recordCondition = new Condition();

        this.context = context;
        this.listener = listener;

        readThread = new ReadThread();
        readThread.setName(ShadowThread.makeThreadName("audio-read", "\u200bcom.magic.media.MediaAudioTrack"));

        recordThread = new RecordThread();
        recordThread.setName(ShadowThread.makeThreadName("audio-record", "\u200bcom.magic.media.MediaAudioTrack"));

        initialized = false;
        paused = false;
        idle = true;
        startOffset = 0;
        loopEnd = -1;
        bitrate = 20000;
    }

    /**
     * True whenever no capture pass is running. The threads clear it when woken; stop, start and
     * release set it to end their inner loops.
     */
    private boolean idle;

    /**
     * Accepts the channel-count argument of the microphone start: 1 for mono, 2 for stereo.
     */
    private boolean isValidSourceType(int sourceType) {
        return sourceType == 1 ||
                sourceType == 2;
    }

    private boolean isValidSampleRate(int sampleRate) {
        return sampleRate == 44100 ||
                sampleRate == 48000 ||
                sampleRate == 22050 ||
                sampleRate == 11025 ||
                sampleRate == 8000;
    }

    private void clearBuffer() {
        synchronized (lock) {
            chunks.clear();
        }
    }

    /**
     * Creates and plays a streaming AudioTrack at the current sampleRate and channelConfig, with a
     * buffer twice the platform minimum. If no minimum size can be reported for the rate, it
     * returns before releasing anything, so no new track is made and any old one stays. Only the
     * looping file start calls this.
     */
    private void initAudioTrack() {
        minBufferSize = AudioTrack.getMinBufferSize(sampleRate,
                AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);

        //check minBufferSize
        if (minBufferSize == AudioTrack.ERROR_BAD_VALUE || minBufferSize == AudioTrack.ERROR) {
            return;
        }

        releaseAudioTrack();

        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                channelConfig, AudioFormat.ENCODING_PCM_16BIT,
                minBufferSize * 2, AudioTrack.MODE_STREAM);
        audioTrack.play();
    }

    private void releaseAudioTrack() {
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
    }

    /**
     * Drops every queued chunk, so the encoder only sees data read after the reset.
     */
    private void onPlaybackReset(float timeUs) {
        clearBuffer();

    }

    private void notifyPauseCondition() {
        pauseCondition.notifyX();
    }

    /**
     * Widens mono 16-bit audio to interleaved stereo by writing each two-byte sample twice. size
     * is the input byte count, and the output is twice as long: bytes a,b,c,d with size 4 become
     * a,b,a,b,c,d,c,d.
     */
    byte[] duplicateSamples(byte[] samples, int size) {
        byte[] newSamples = new byte[size * 2];

        for (int i = 0; i < size; i += 2) {
            newSamples[2 * i] = samples[i];
            newSamples[2 * i + 1] = samples[i + 1];
            newSamples[2 * i + 2] = samples[i];
            newSamples[2 * i + 3] = samples[i + 1];
        }

        return newSamples;
    }

    /**
     * Only command 11 has an effect: it clears the chunk queue.
     */
    public void control(int what, float timeUs) {

        if (what == 11) {
            onPlaybackReset(timeUs);
        }
    }

    /**
     * Returns the source position plus startOffset; after seek(5000), a source position of 200
     * gives 5200. Returns 0 when there is no source.
     */
    public long getCurrentPosition() {

        MediaAudioSourceMic source = audioSourceMic;
        if (source != null) {
            source.getPosition();
            return source.getPosition() + startOffset;
        }

        return 0;

    }

    /**
     * Reports the source duration only while the source state is 0 or 2; in every other case it
     * returns 0.
     */
    public int getDuration() {
        if (audioSourceMic != null && (audioSourceMic.getState() == 0 || audioSourceMic.getState() == 2)) {
            return audioSourceMic.getDuration();
        }

        return 0;
    }


    /**
     * While recording is enabled, accepts externally mixed 44100 Hz frames and cuts them into
     * 4096-byte chunks stamped with milliseconds since startTime. Frames at any other rate are
     * dropped. Mono frames are widened first from their first 2048 bytes, giving 4096 stereo
     * bytes.
     */
    public void getMixAudioFrame(byte[] audioData, int channels, int sampleRate) {

        if (sampleRate != 44100) {
            return;
        }
        if (channels == 1) {//=mono
            audioData = duplicateSamples(audioData, 2048);
        }

        synchronized (lock) {

            if (recordEnabled) {
                // Tells the reader thread that real mixed data has arrived, so it stops queueing
                // silence.
                recordDataWritten = true;
                if (buffer == null) {
                    buffer = new byte[4096];
                }

                // Overflow case: with bufferOffset 3000 and a 4096-byte frame, 1096 bytes complete
                // the chunk, the chunk is queued, and the other 3000 bytes start the next one,
                // leaving bufferOffset at 3000.
                if (audioData.length + bufferOffset > 4096) {

                    int samplesLeft = 4096 - bufferOffset;
                    System.arraycopy(audioData, 0, buffer, bufferOffset, samplesLeft);
                    long time = (System.nanoTime() / 1000 - startTime) / 1000;
                    // A clone keeps the queued chunk intact while buffer is reused for the next
                    // one.
                    byte[] data = buffer.clone();

                    AudioChunk chunk = new AudioChunk(data,time);
                    chunks.add(chunk);
                    System.arraycopy(audioData, samplesLeft, buffer, 0, audioData.length - samplesLeft);
                    bufferOffset = audioData.length - samplesLeft;

                } else if (audioData.length + bufferOffset < 4096) {
                    // The frame fits with room to spare, so it is only appended and nothing is
                    // queued yet.
                    System.arraycopy(audioData, 0, buffer, bufferOffset, audioData.length);
                    bufferOffset = bufferOffset + audioData.length;
                } else {
                    // Exact fit: the chunk is queued and the offset goes back to 0. 4096 bytes
                    // hold 1024 stereo 16-bit frames, about 23.2 ms at 44100 Hz.
                    System.arraycopy(audioData, 0, buffer, bufferOffset, audioData.length);
                    long time = (System.nanoTime() / 1000 - startTime) / 1000;
                    byte[] data = buffer.clone();

                    AudioChunk chunk = new AudioChunk(data,time);
                    chunks.add(chunk);

                    bufferOffset = 0;
                }
            }

        }

    }

    /**
     * True while a pause is in effect; the reader clears the flag after it is woken from
     * pauseCondition.
     */
    public boolean getPlayerState() {
        return paused == true;
    }

    /**
     * Acts only while not initialized: stores the callbacks, sets running and starts both worker
     * threads, which then block on their conditions until a start call. Always returns 0.
     */
    public int init(IEvent ev, IEvent audioCallBack) {

        if (initialized)
            return 0;

        initialized = true;
        running = true;
        eventCallBack = ev;
        this.audioCallBack = audioCallBack;

        if (readThread != null) {
            ShadowThread.setThreadName(readThread,"\u200bcom.magic.media.MediaAudioTrack").start();
        }

        if (recordThread != null) {
            ShadowThread.setThreadName(recordThread,"\u200bcom.magic.media.MediaAudioTrack").start();
        }

        return 0;
    }

    /**
     * Only sets the flag; the reader blocks on pauseCondition at its next loop pass, until a stop,
     * a start or the looping file start notifies it.
     */
    public void pause() {
        paused = true;
    }

    /**
     * Ends both worker threads. Clearing running and then calling notifyX on each wait condition
     * lets the threads leave waitX and see the flag; a paused reader is woken first. Afterwards
     * the AudioTrack is released.
     */
    public void release() {

        if (!initialized)
            return;

        running = false;
        initialized = false;
        idle = true;
        if (paused)
            notifyPauseCondition();

        if (readThread != null) {
            readCondition.notifyX();
            MediaUtils.exitThread(readThread);

            readThread = null;
        }

        if (recordThread != null) {
            recordCondition.notifyX();
            MediaUtils.exitThread(recordThread);

            recordThread = null;
        }

        releaseAudioTrack();
    }

    /**
     * Forwards the position and loopEnd to the source, and keeps nSec as startOffset for
     * getCurrentPosition.
     */
    public void seek(int nSec) {
        if (this.audioSourceMic != null)
            audioSourceMic.seek(nSec, loopEnd);

        startOffset = nSec;
    }

    public void setAudioCallBack(IEvent audioCallBack) {
        this.audioCallBack = audioCallBack;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setMicrophoneMute(boolean muted) {
        if (audioSourceMic != null)
            audioSourceMic.setMute(muted);
    }

    public void setSpeed(float speed) {
    }

    /**
     * Microphone start. Returns 1 for an unsupported rate, a channel count other than 1 or 2, or a
     * null sink; 3 if the microphone source fails to start; and 0 after waking both threads. A
     * running pass is ended first. Being synchronized, it never runs at the same time as another
     * start overload on this object.
     */
    public synchronized int start(int sampleRate, int channelConfig, int audioFormat, AMediaSink mediaSink, boolean needEncoder) {

        if (!isValidSampleRate(sampleRate) || !isValidSourceType(channelConfig) || mediaSink == null)
            return 1;

        // Setting idle ends the reader's inner loop; waiting on stopCondition holds this call
        // until the reader signals that its pass is over.
        if (!idle) {//maybe it's working
            idle = true;
            if (paused)
                notifyPauseCondition();

            stopCondition.waitX();
        }

        if (audioSourceMic != null) {
            audioSourceMic.stop();
            audioSourceMic.release();
        }

        clearBuffer();
        this.sampleRate = sampleRate;
        this.audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        // A count of 2 maps to the stereo input mask; 1 maps to mono.
        this.channelConfig = channelConfig == 2 ?
                AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;

        sourceMode = 0;
        audioSourceMic = new MediaAudioSourceMic(context);
        audioSourceMic.setAudioCallBack(audioCallBack);
        audioSourceMic.setMode(1);
        audioSourceMic.setAudioParams(this.sampleRate, this.channelConfig, this.audioFormat);

        int ret = audioSourceMic.start();
        if (ret != 0) {
            return 3;
        }

        this.mediaSink = mediaSink;
        // notify thread to start working
        readCondition.notifyX();
        recordCondition.notifyX();

        started = true;
        // Restarts the clock, so chunk timestamps count from this start.
        startTime =System.nanoTime() / 1000;

        return 0;
    }

    /**
     * Looping file start; returns 1 if the file is missing or the sink is null. When paused, it
     * resumes without reopening the file: it takes the format from the existing source and wakes
     * the paused reader and the encoder thread. Otherwise it ends any running pass, opens the file
     * in mode 2 with the start offset and loop end, starts an AudioTrack, and wakes both threads.
     */
    public synchronized int start(String uri, int startOffset, int loopEnd, AMediaSink mediaSink) {

        if (!FileReader.fileExist(uri)) {
            return 1;
        }

        if (mediaSink == null)
            return 1;

        if (paused) { // resume from pause

            this.mediaSink = mediaSink;

            this.sampleRate = audioSourceMic.getSampleRate();
            this.audioFormat = audioSourceMic.getAudioFormat();
            this.channelConfig = audioSourceMic.getChannelCount() == 2 ?
                    AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;

            this.audioSourceMic.getChannelCount();

            // notify thread that is pending
            notifyPauseCondition();
            recordCondition.notifyX();

            started = true;
            return 0;
        }

        if (!idle) {//maybe it's working
            idle = true;
            stopCondition.waitX();
        }

        if (audioSourceMic != null) {
            audioSourceMic.stop();
            audioSourceMic.release();
        }

        clearBuffer();

        sourceMode = 1;
        audioSourceMic = new MediaAudioSourceMic(context);
        audioSourceMic.setAudioCallBack(audioCallBack);
        audioSourceMic.setMode(2);
        audioSourceMic.setDataSource(uri, startOffset, loopEnd, true);

        this.sampleRate = audioSourceMic.getSampleRate();
        this.audioFormat = audioSourceMic.getAudioFormat();
        this.channelConfig = audioSourceMic.getChannelCount() == 2 ?
                AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        this.audioSourceMic.getChannelCount();

        this.mediaSink = mediaSink;
        this.startOffset = startOffset;
        this.loopEnd = loopEnd;

        // init audio track
        initAudioTrack();

        // notify thread to start working
        readCondition.notifyX();
        recordCondition.notifyX();

        started = true;
        return 0;
    }

    /**
     * File start that passes the requested rate and channel count to a source in mode 0. It then
     * reads back the rate, format and channel layout the source reports. Returns 1 only when the
     * file is missing, and creates no AudioTrack.
     */
    public synchronized int start(String uri, int sample_rate, int channels) {

        if (!FileReader.fileExist(uri))
            return 1;

        if (!idle) {//maybe it's working
            idle = true;
            if (paused)
                notifyPauseCondition();

            stopCondition.waitX();
        }

        if (audioSourceMic != null) {
            audioSourceMic.stop();
            audioSourceMic.release();
        }

        clearBuffer();

        sourceMode = 1;
        audioSourceMic = new MediaAudioSourceMic(context);
        audioSourceMic.setAudioCallBack(audioCallBack);
        audioSourceMic.setMode(0);

        audioSourceMic.setDataSource(uri, sample_rate, channels, true);

        this.sampleRate = audioSourceMic.getSampleRate();
        this.channelConfig = audioSourceMic.getChannelCount() == 2 ?
                AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        this.audioSourceMic.getChannelCount();
        this.audioFormat = audioSourceMic.getAudioFormat();
        this.audioSourceMic.getChannelCount();

        // notify thread to start working
        readCondition.notifyX();
        recordCondition.notifyX();

        started = true;

        return 0;
    }

    /**
     * Ends the current pass: idle stops the reader loop, and a paused reader is woken so it can
     * see idle. The call then blocks on stopCondition until the reader signals, and finally
     * releases the source.
     */
    public void stop() {

        if (!started)
            return;

        idle = true;

        if (audioSourceMic != null)
            audioSourceMic.stop();
        if (paused)
            pauseCondition.notifyX();

        stopCondition.waitX();

        if (audioSourceMic != null) {
            audioSourceMic.release();
            audioSourceMic = null;
        }

        started = false;
    }

    /**
     * Sets recordEnabled to the argument. While it is true, the reader drops its own source and
     * only getMixAudioFrame or silence feeds the queue; when it is false, the reader reopens a
     * microphone source. Each call also empties the partial buffer and clears the written flag.
     */
    public void stopAudioRecord(Boolean enabled) {
        synchronized (lock) {
            recordEnabled = enabled;
            recordDataWritten = false;
            bufferOffset = 0;
        }
    }

    /**
     * Producer: each readCondition wake runs one pass that keeps queueing chunks until idle is
     * set, then notifies stopCondition.
     */
    private class ReadThread extends Thread {
        private ReadThread() {
            super("\u200bcom.magic.media.MediaAudioTrack$ReadThread");
        }

        @NonNull
        @Override
        public State getState() {
            return super.getState();
        }

        @Override
        public void run() {

            while (running) {
                readCondition.waitX();
                if (!running)
                    break;

                if (audioSourceMic==null)
                    continue;

                // One info object is reused for every read in this pass.
                AudioBufferInfo bufferInfo = new AudioBufferInfo();
                idle = false;
                while (!idle) {

                    // Mixed-frame mode: the source is stopped and released once, and event 11
                    // reports that.
                    if (recordEnabled) {
                        if (audioSourceMic != null) {
                            audioSourceMic.stop();
                            audioSourceMic.release();

                            audioSourceMic = null;

                            if (eventCallBack != null) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("event", 11);
                                eventCallBack.onEvent(bundle);
                            }
                        }

                        // Paces this loop while getMixAudioFrame supplies the data.
                        try {
                            Thread.sleep(23);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // no mixed audio arrived yet: queue a chunk of silence
                        if (!recordDataWritten) {

                            // A zero-filled 4096-byte chunk keeps the encoder fed with timestamps
                            // until the first mixed frame comes.
                            byte[] data = new byte[4096];
                            Arrays.fill(data, (byte) 0);

                            synchronized (lock) {

                                long time = (System.nanoTime() / 1000 - startTime) / 1000;

                                AudioChunk chunk = new AudioChunk(data,time);
                                chunks.add(chunk);
                            }
                        }
                        continue;
                    }

                    // On leaving mixed-frame mode, this reopens a microphone source with the
                    // stored rate, channel mask and format, and event 12 announces it. If that
                    // start fails, this code clears started, sets idle and returns from run, so
                    // this thread ends.
                    if (audioSourceMic == null) {
                        audioSourceMic = new MediaAudioSourceMic(context);
                        sourceMode = 0;
                        readReady = 1;
                        audioSourceMic.setAudioCallBack(audioCallBack);
                        audioSourceMic.setMode(1);
                        audioSourceMic.setAudioParams(sampleRate, channelConfig, audioFormat);
                        int ret = audioSourceMic.start();
                        if (ret != 0) {
                            started = false;
                            idle = true;
                            return;
                        }

                        if (eventCallBack!=null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("event", 12);
                            eventCallBack.onEvent(bundle);
                        }
                    }

                    // Blocks while paused until pauseCondition is notified, then clears the flag.
                    if (paused) {
                        pauseCondition.waitX();
                        paused = false;
                    }

                    // File sources are throttled: while more than three chunks wait, the loop
                    // polls every millisecond instead of reading ahead. Microphone data is not
                    // held back.
                    if (sourceMode == 1)
                        if (chunks.size() > 3) {
                            MediaUtils.sleep(1);
                            continue;
                        }

                    // A null result means no data is ready yet, so the loop polls again after a
                    // millisecond.
                    byte[] audioData = audioSourceMic.read(bufferInfo);
                    if (audioData == null) {
                        //sleep for a while or no available data,
                        MediaUtils.sleep(1);
                        continue;
                    }

                    synchronized (lock) {

                        long time = (System.nanoTime() / 1000 - startTime) / 1000;
                        AudioChunk chunk = new AudioChunk(audioData,time);

                        chunks.add(chunk);
                    }
                }

                // Lets a stop or start waiting on stopCondition continue once this pass is over.
                stopCondition.notifyX();
            }
        }
    }

    /**
     * Consumer: each recordCondition wake builds a new encoder from sampleRate and bitrate and
     * writes its config bytes to the sink with flag 2. It then loops, taking one chunk at a time,
     * feeding it to the encoder and writing each output with flag 0 and the latest chunk's
     * timestamp.
     */
    private class RecordThread extends Thread {
        private RecordThread() {
            super("\u200bcom.magic.media.MediaAudioTrack$RecordThread");
        }

        @Override
        public void run() {

            while (running) {
                recordCondition.waitX();
                if (!running)
                    break;

                idle = false;

                encoder = new FFAudioEncoder();
                encoder.initEncoder(2, sampleRate, bitrate);

                byte[] encodedData;
                encodedData = encoder.getConfigBytes();

                if (encodedData != null)
                    mediaSink.write(encodedData, 0, encodedData.length,
                            2, 0);

                // Counts polls that produced no output while idle was set. The counter is not
                // reset within a pass, and on the eleventh such poll the pass ends.
                int idleTime = 0;
                long startOffset = 0;

                while (true) {

                    AudioChunk chunk = null;

                    synchronized (lock) {
                        if (chunks.size() > 0) {
                            chunk = chunks.remove(0);
                        }
                    }

                    if (chunk != null) {
                        encoder.feedPcm(chunk.getData());

                        // Output frames carry the timestamp of the most recently fed chunk.
                        startOffset = chunk.getOffset();

                    }

                    encodedData = encoder.getAacBytes();
                    if (encodedData == null) {
                        // Pass end: once idle is set and output has been empty more than 10 times,
                        // the encoder is destroyed, the listener gets event 0, and the thread goes
                        // back to waiting on recordCondition.
                        if (idle) {
                            idleTime++;

                            if (idleTime > 10) {
                                if (encoder != null) {
                                    encoder.destroy();
                                    encoder = null;
                                }

                                if (listener != null)
                                    listener.onEvent(0);

                                break;
                            }
                        }
                        // Sleeps 10 ms between polls both with and without output, so each pass
                        // takes at least about 110 ms to wind down after idle.
                        MediaUtils.sleep(10);
                        continue;
                    }

                    if (encodedData != null && mediaSink != null) {
                        mediaSink.write(encodedData, 0, encodedData.length,
                                0, startOffset);
                    }

                    MediaUtils.sleep(10);
                }
            }
        }
    }

    /**
     * Pairs PCM bytes with the timestamp its creator computed; every caller here passes
     * milliseconds elapsed since startTime.
     */
    class AudioChunk {
        private byte[] data;
        private long offsetUs;

        public AudioChunk(byte[] data, long offset) {
            this.data = data;
            this.offsetUs = offset;
        }

        byte[] getData() {
            return data;
        }

        long getOffset() {
            return offsetUs;
        }
    }
}
