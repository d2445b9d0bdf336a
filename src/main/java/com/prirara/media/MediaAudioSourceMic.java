/*
 * Supplies PCM audio either from the microphone through AudioRecord (mode 1) or by decoding a
 * media file with MediaExtractor and MediaCodec (modes 0 and 2). Callers pick the mode with
 * setMode, set up the source with setAudioParams or setDataSource, call start for the microphone,
 * then poll read for blocks, and end with stop and release. The state field moves from idle to
 * prepared or error, then to running while blocks are read, and to stopped at stop, at the end of
 * the file or on release. For the microphone, a Bluetooth receiver registered after the recorder
 * is created drives SCO through BluetoothUtil, and finish undoes both. Failures reach the IEvent
 * listener as event 9.
 */
package com.prirara.media;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.prirara.utils.IEvent;

import java.nio.ByteBuffer;
import java.util.Arrays;

//关于录音的相关操作的统一工具类
class MediaAudioSourceMic extends VideoEncoderBase{

    private final String logTag = MediaAudioSourceMic.class.getSimpleName();

    private int audioSource = 1;// MediaRecorder.AudioSource.MIC;
    /**
     * Set by initRecorder; the recorder's buffer is twice this size.
     */
    private int minBufferSize = 0;
    /**
     * When set, every returned block is zero-filled. It is also set when the recorder does not
     * initialize.
     */
    private boolean silent = false;
    private Context context;

    /**
     * Set by stop and cleared only by a successful setDataSource. While it is set, read and
     * readPcm return null.
     */
    private boolean stopRequested = false;
    private AudioRecord audioRecord = null;


    private IEvent eventListener = null;

    /**
     * The Bundle carries "event" = 9 and "info" = message. Nothing is sent without a listener.
     */
    private void sendErrorEvent(String message) {
        if (eventListener != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("event", 9);
            bundle.putString("info", message);
            eventListener.onEvent(bundle);
        }
    }

    MediaAudioSourceMic(Context context) {
        this.context = context;
    }

    private BluetoothStateBroadcastReceive bluetoothReceiver;

    /**
     * Called only after initRecorder succeeds. initRecorder returns early once a recorder exists,
     * so this normally runs once per recorder.
     */
    private void registerBluetoothReceiver() {
        if (this.bluetoothReceiver == null) {
            this.bluetoothReceiver = new BluetoothStateBroadcastReceive();
        }

        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        iFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        iFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        iFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        iFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        this.context.registerReceiver(this.bluetoothReceiver, iFilter);
    }

    private void unregisterBluetoothReceiver() {
        if (this.bluetoothReceiver != null) {
            this.context.unregisterReceiver(this.bluetoothReceiver);
            this.bluetoothReceiver = null;
        }
    }

    /**
     * Releases the recorder first, then the Bluetooth receiver and SCO, then the base class part.
     */
    @Override
    void finish() {
        if (this.audioRecord != null) {
            this.audioRecord.release();
            this.audioRecord = null;
            Log.e(this.logTag, "release AudioRecord");
        }

        this.unregisterBluetoothReceiver();
        BluetoothUtil.getInstance(this.context).closeSco();

        super.finish();
    }

    /**
     * Returns 0 on success and 1 on failure, and returns 0 at once if a recorder already exists.
     * If the channel mask is rejected with ERROR_BAD_VALUE, the buffer size is asked for again
     * with mono and, if that works, the recorder is built as mono.
     */
    int initRecorder(int sampleRateInHz,int audioChannel,int audioFormat) {

        if (this.audioRecord != null) {
            return 0;
        }

        minBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, audioChannel, audioFormat);
        if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            if(minBufferSize == AudioRecord.ERROR_BAD_VALUE){
                minBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, AudioFormat.CHANNEL_IN_MONO , audioFormat);
                if (minBufferSize < 0) {
                    return 1;
                }else{
                    audioChannel = AudioFormat.CHANNEL_IN_MONO;
                }
            }else{
                return 1;
            }
        }

        audioRecord = null;
        try {

            // Twice the minimum buffer size leaves room between reads.
            audioRecord = new AudioRecord(audioSource,
                    sampleRateInHz, audioChannel, audioFormat, minBufferSize * 2);

        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }

        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            silent = true;
            Log.e(logTag, "AudioRecord->AudioRecord.STATE_INITIALIZED");
            sendErrorEvent("Error code is AudioRecord state is uninitialized");
            return 1;
        }

        // 注册蓝牙设备监听广播
        this.registerBluetoothReceiver();
        return 0;

    }

    /**
     * When a stop has been requested, it tells the sink setRecording(true) and returns null.
     * Otherwise it tells the sink setRecording(false) and reads up to 4096 bytes into a new
     * buffer. The whole buffer is returned whatever count was read, unless the read failed.
     */
    public byte[] readPcm(MediaSinkBase mediaSink) {

        if (stopRequested) {
            mediaSink.setRecording(true);
            return null;
        }

        mediaSink.setRecording(false);
        int bufferSize = 1024 * 4;

        byte[] buffer = new byte[bufferSize];
        int ret = audioRecord.read(buffer, 0, bufferSize);

        if (ret < 0) {
            return null;
        }

        if( this.silent ){
            //静音处理
            Arrays.fill(buffer, (byte) 0);
        }
        return buffer;

    }

    /**
     * Adapter turning on and ACL disconnect both close SCO. ACL connect opens it with reason 2,
     * which skips the headset check in openSco.
     */
    public class BluetoothStateBroadcastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = (BluetoothDevice)intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int blueState = intent.getIntExtra("android.bluetooth.adapter.extra.STATE",
                            0);
                    if(blueState == BluetoothAdapter.STATE_ON){
                        BluetoothUtil.getInstance(context).closeSco();
                    }
                    break;
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    BluetoothUtil.getInstance(context).openSco(2);
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    BluetoothUtil.getInstance(context).closeSco();
                    break;

            }

        }
    }

    void setEventListener(IEvent listener) {
        this.eventListener = listener;
    }
    void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * Returns 1 with no recorder or when starting throws, and 0 otherwise. openSco(0) afterwards
     * needs a connected headset, or SCO is left alone.
     */
    public int start() {

        if(audioRecord == null){
            return 1;
        }
        if (this.audioRecord != null && this.audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
            try {
                Log.e(this.logTag, "startRecording AudioRecord");
                this.audioRecord.startRecording();
                //初始化蓝牙录音透传
                BluetoothUtil.getInstance(this.context).openSco(0);
                this.state = STATE_RUNNING;

            } catch (Exception e) {
                this.sendErrorEvent(e.getMessage());
                return 1;
            }
        }

        return 0;
    }

    /**
     * stopRequested is set before the recorder stops, so a read running alongside returns null.
     * The recorder is only stopped here; release frees it.
     */
    public int stop() {
        int code = 0;

        try {
            this.stopRequested = true;
            this.state = STATE_STOPPED;
            if (this.audioRecord != null && this.audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                Log.e(this.logTag, "stop AudioRecord");
                this.audioRecord.stop();
            }
        } catch (Exception e) {
            code = 1;
        }
        return code;
    }


    // ---- Track-facing API used by MediaAudioTrack ----
    //
    // Mode 1 captures the microphone. Modes 0 and 2 decode a media file to 16-bit PCM with
    // MediaExtractor and MediaCodec; in mode 2 setDataSource takes a start position and a loop end
    // (milliseconds, -1 for none), in mode 0 the two ints are the caller's wished sample rate and
    // channel count, which are not resampled: getSampleRate and getChannelCount report the file's
    // real format. Positions and durations are in milliseconds.

    /** No source set up yet. */
    static final int STATE_IDLE = -1;
    /** Source set up (recorder created or file opened), not running. */
    static final int STATE_PREPARED = 0;
    /** Setting up the source failed. */
    static final int STATE_ERROR = 1;
    /** Capturing or decoding. */
    static final int STATE_RUNNING = 2;
    /** Stopped or released. */
    static final int STATE_STOPPED = 3;

    /**
     * Defaults to microphone capture.
     */
    private int mode = 1;
    private int state = STATE_IDLE;
    private int sampleRate = 44100;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Bytes read from the microphone by read; getPosition turns the count into milliseconds.
     */
    private long capturedBytes;

    private MediaExtractor extractor;
    private MediaCodec decoder;
    /**
     * Set once the end-of-stream marker has been queued, which stops further reads from the
     * extractor until a seek, loop or new source.
     */
    private boolean decoderInputDone;
    private boolean decoderOutputDone;
    private boolean loop;
    private long loopStartMs;
    private long loopEndMs = -1;
    private long durationMs;
    private long positionMs;
    private int fileChannels;
    private int fileSampleRate;

    void setAudioCallBack(IEvent listener) {
        setEventListener(listener);
    }

    void setMode(int mode) {
        this.mode = mode;
    }

    void setMute(boolean mute) {
        setSilent(mute);
    }

    /**
     * Microphone mode: creates the recorder for these parameters (AudioFormat channel mask and
     * encoding). A failure leaves the state at STATE_ERROR and start() then returns 1.
     */
    void setAudioParams(int sampleRate, int channelConfig, int audioFormat) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.pcmEncoding = audioFormat;
        if (mode == 1) {
            // The result of initRecorder decides between the prepared and error states.
            state = initRecorder(sampleRate, channelConfig, audioFormat) == 0 ? STATE_PREPARED : STATE_ERROR;
        }
    }

    int getSampleRate() {
        // File mode reports 0 until a file has opened, then the decoder's output rate.
        return mode == 1 ? sampleRate : fileSampleRate;
    }

    /** Number of channels: 1 or 2. */
    int getChannelCount() {
        // Only CHANNEL_IN_STEREO counts as two channels; every other mask is reported as 1.
        if (mode == 1)
            return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        return fileChannels;
    }

    int getAudioFormat() {
        // The decoded file output is reported as 16-bit PCM.
        return mode == 1 ? pcmEncoding : AudioFormat.ENCODING_PCM_16BIT;
    }

    int getState() {
        return state;
    }

    /** Length of the file source, 0 for the microphone. */
    int getDuration() {
        return mode == 1 ? 0 : (int) durationMs;
    }

    /** Microphone: time captured so far. File: position of the last decoded block. */
    long getPosition() {
        if (mode == 1) {
            int channels = getChannelCount();
            if (sampleRate <= 0)
                return 0;
            // Assumes 2 bytes per sample. For example, 88200 bytes at 44100 Hz mono give 88200 *
            // 1000 / 88200 = 1000 ms.
            return capturedBytes * 1000L / (sampleRate * 2L * channels);
        }
        return positionMs;
    }

    /**
     * Opens a file source. Failures leave the state at STATE_ERROR with a zero format, and send
     * event 9 to the listener.
     */
    void setDataSource(String path, int arg1, int arg2, boolean loop) {
        // Any previous decoder and extractor are freed first, so opening a second file reuses
        // neither of them.
        releaseDecoder();
        this.loop = loop;
        fileSampleRate = 0;
        fileChannels = 0;
        durationMs = 0;
        positionMs = 0;
        // In mode 2, a negative start becomes 0. In mode 0, the two ints do not affect looping:
        // playback starts at 0 with no loop end.
        loopStartMs = mode == 2 ? Math.max(0, arg1) : 0;
        loopEndMs = mode == 2 ? arg2 : -1;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(path);
            int track = -1;
            MediaFormat format = null;
            // The first track whose MIME type starts with "audio/" is used.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                    format = f;
                    break;
                }
            }
            if (track < 0)
                throw new IllegalArgumentException("no audio track in " + path);
            extractor.selectTrack(track);
            fileSampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            fileChannels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            if (format.containsKey(MediaFormat.KEY_DURATION))
                durationMs = format.getLong(MediaFormat.KEY_DURATION) / 1000;
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            decoder.configure(format, null, null, 0);
            decoder.start();
            decoderInputDone = false;
            decoderOutputDone = false;
            // Seeking to the previous sync sample may start decoding slightly before loopStartMs.
            if (loopStartMs > 0)
                extractor.seekTo(loopStartMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // Clearing the stop flag lets a source opened after stop be read again.
            stopRequested = false;
            state = STATE_PREPARED;
        } catch (Exception e) {
            Log.e(logTag, "setDataSource failed: " + path, e);
            // Frees whatever was created before the failure. durationMs and positionMs stay at the
            // zero set above.
            releaseDecoder();
            fileSampleRate = 0;
            fileChannels = 0;
            state = STATE_ERROR;
            sendErrorEvent("audio file cannot be opened: " + e.getMessage());
        }
    }

    /**
     * Moves a file source to positionMs and sets a new loop end (-1 for none). Ignored for the
     * microphone.
     */
    void seek(int positionMs, int loopEndMs) {
        // Does nothing for the microphone or before a file has opened.
        if (mode == 1 || extractor == null || decoder == null)
            return;
        this.loopEndMs = loopEndMs;
        extractor.seekTo(Math.max(0, positionMs) * 1000L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        // Flushing drops buffers decoded from the old position. Clearing the done flags lets a
        // file that already reached its end be decoded again.
        decoder.flush();
        decoderInputDone = false;
        decoderOutputDone = false;
        // Reports the requested position, not the sync sample the extractor landed on.
        this.positionMs = Math.max(0, positionMs);
    }

    /**
     * Returns the next PCM block, or null when none is available yet, after stop, or at the end of
     * a non-looping file (then info.endOfStream is set).
     */
    byte[] read(AudioBufferInfo info) {
        if (stopRequested)
            return null;
        if (mode == 1) {
            if (audioRecord == null)
                return null;
            state = STATE_RUNNING;
            int bufferSize = 1024 * 4;
            byte[] buffer = new byte[bufferSize];
            // Reads up to 4096 bytes. A count of 0 or less returns null, and capturedBytes is left
            // unchanged.
            int ret = audioRecord.read(buffer, 0, bufferSize);
            if (ret <= 0)
                return null;
            if (silent)
                Arrays.fill(buffer, (byte) 0);
            // A short read is trimmed, so a count of 2048 gives a 2048-byte array.
            byte[] out = ret == bufferSize ? buffer : Arrays.copyOf(buffer, ret);
            if (info != null) {
                info.size = ret;
                // Microphone blocks are stamped with elapsed realtime in microseconds.
                info.presentationTimeUs = SystemClock.elapsedRealtimeNanos() / 1000;
                info.endOfStream = false;
            }
            capturedBytes += ret;
            return out;
        }
        return readDecoded(info);
    }

    /**
     * Each call feeds at most one compressed sample and takes at most one decoded buffer, waiting
     * 5 ms for each. Calls often return null (no output yet, or a format change), so the caller
     * must keep polling until endOfStream.
     */
    private byte[] readDecoded(AudioBufferInfo info) {
        if (decoder == null || extractor == null)
            return null;
        state = STATE_RUNNING;
        try {
            if (!decoderInputDone) {
                int in = decoder.dequeueInputBuffer(5000);
                if (in >= 0) {
                    ByteBuffer input = decoder.getInputBuffers()[in];
                    input.clear();
                    int size = extractor.readSampleData(input, 0);
                    long timeUs = extractor.getSampleTime();
                    // With loopEndMs 30000, the first sample at or after 30000000 µs ends the
                    // input as if the file had ended.
                    boolean pastLoopEnd = loopEndMs >= 0 && timeUs >= loopEndMs * 1000;
                    if (size < 0 || pastLoopEnd) {
                        // An empty buffer flagged as end of stream makes the decoder later emit
                        // output carrying the same flag, which is handled below.
                        decoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        decoderInputDone = true;
                    } else {
                        decoder.queueInputBuffer(in, 0, size, timeUs, 0);
                        extractor.advance();
                    }
                }
            }
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            int out = decoder.dequeueOutputBuffer(bufferInfo, 5000);
            // The decoder's real output format replaces the rate and channel count read from the
            // track. No PCM comes with this result.
            if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat format = decoder.getOutputFormat();
                fileSampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                fileChannels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                return null;
            }
            if (out < 0)
                return null;
            byte[] pcm = null;
            // A buffer with no data, such as one that only carries the end flag, is still released
            // and its flags are still checked, but null is returned.
            if (bufferInfo.size > 0) {
                ByteBuffer output = decoder.getOutputBuffers()[out];
                output.position(bufferInfo.offset);
                output.limit(bufferInfo.offset + bufferInfo.size);
                pcm = new byte[bufferInfo.size];
                output.get(pcm);
                if (silent)
                    Arrays.fill(pcm, (byte) 0);
                positionMs = bufferInfo.presentationTimeUs / 1000;
                if (info != null) {
                    info.size = pcm.length;
                    info.presentationTimeUs = bufferInfo.presentationTimeUs;
                    info.endOfStream = false;
                }
            }
            decoder.releaseOutputBuffer(out, false);
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                // Looping seeks back to loopStartMs and flushes, so the next calls decode from the
                // loop start again with the same loop end.
                if (loop) {
                    extractor.seekTo(loopStartMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                    decoder.flush();
                    decoderInputDone = false;
                    decoderOutputDone = false;
                } else {
                    decoderOutputDone = true;
                    state = STATE_STOPPED;
                    if (info != null)
                        info.endOfStream = true;
                }
            }
            return pcm;
        } catch (RuntimeException e) {
            Log.e(logTag, "decode failed", e);
            state = STATE_ERROR;
            sendErrorEvent("audio decode error: " + e.getMessage());
            return null;
        }
    }

    private void releaseDecoder() {
        if (decoder != null) {
            try {
                // An exception from stop is swallowed so that release still runs.
                decoder.stop();
            } catch (RuntimeException ignored) {
            }
            decoder.release();
            decoder = null;
        }
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
    }

    /**
     * Releases the recorder or the file decoder.
     */
    void release() {
        // Frees the file decoder, then the recorder and Bluetooth through finish, and marks the
        // source stopped.
        releaseDecoder();
        finish();
        state = STATE_STOPPED;
    }
}
