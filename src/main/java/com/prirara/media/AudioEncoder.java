/*
 * Encodes PCM audio to AAC with the platform MediaCodec encoder and can put a 7-byte ADTS header
 * before each encoded frame. initialize stores the sample rate and channel count that
 * writeAdtsHeader later packs into that header, then creates, configures and starts the encoder.
 * After that, each fireAudio call feeds one PCM block and copies out at most one encoded frame,
 * and release stops the codec. getConfig does not use the codec: it builds the 2-byte
 * AudioSpecificConfig through AudioSpecificConfig.
 */
package com.prirara.media;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class AudioEncoder {
    private boolean addAdtsHeader = false;
    private MediaCodec codec;
    private int sampleRate = 44100;
    private int channelCount = 2;
    /**
     * A rate's position in this table is the frequency index that writeAdtsHeader writes; 48000
     * gives index 3.
     */
    private static final int[] ADTS_SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000,
            24000, 22050, 16000, 12000, 11025, 8000, 7350};

    //添加AAC头
    private void writeAdtsHeader(byte[] packet,int packetLength) {

        int profile=2; // AAC LC
        int freqIdx=4; // 44.1KHz unless the configured rate is found below
        for (int i = 0; i < ADTS_SAMPLE_RATES.length; i++) {
            if (ADTS_SAMPLE_RATES[i] == sampleRate) {
                freqIdx = i;
                break;
            }
        }
        int chanCfg=channelCount; // MPEG-4 Audio Channel Configuration. 1 mono, 2 front-left, front-right
        packet[0] = (byte)0xFF;
        packet[1] = (byte)0xF1;
        // With profile 2, index 4 and 2 channels this byte is 64 + 16 + 0 = 0x50. The top channel
        // bit goes here and the low two channel bits go into byte 3.
        packet[2] = (byte)(((profile-1)<<6) + (freqIdx<<2) +((chanCfg&4)>>2));

        // packetLength is the 13-bit frame size, header included, split as 2 + 8 + 3 bits over
        // bytes 3 to 5. For 371 this gives 0 here, 46 in byte 4 and (3 << 5) + 0x1F = 127 in byte
        // 5.
        packet[3] = (byte)(((chanCfg&3)<<6) + (packetLength>>11));
        packet[4] = (byte)((packetLength & 0x7FF) >> 3);
        packet[5] = (byte)(((packetLength & 7)<<5) +0x1F);
        packet[6] = (byte)0xFC;
    }



    /**
     * Blocks until an input buffer is free, queues iUsedLen bytes of pcm, then polls for output
     * without waiting. A call therefore returns 0 when no frame is ready yet, and that frame is
     * copied out by a later call. out must hold info.size bytes, plus 7 with ADTS, and the return
     * value is the number of bytes written.
     */
    public int fireAudio(byte[] pcm, int iUsedLen,byte[] out) {
        int ret =0;
        if(codec != null && android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.JELLY_BEAN) {

            ByteBuffer[] inputBuffers = codec.getInputBuffers();
            ByteBuffer[] outputBuffers = codec.getOutputBuffers();

            int inputBufferIndex = codec.dequeueInputBuffer(-1);

            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                inputBuffer.clear();
                inputBuffer.put(pcm);
                codec.queueInputBuffer(inputBufferIndex, 0, iUsedLen,
                        System.nanoTime(), 0);
            }

            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

            // Negative results, such as format or buffer changes, fall through and give a return
            // value of 0.
            int outputBufferIndex = codec.dequeueOutputBuffer(info, 0);

            if (outputBufferIndex >= 0) {

                if(addAdtsHeader){
                    // The header's length field counts the 7 header bytes as well as the payload.
                    ret =info.size+7;
                    ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
                    writeAdtsHeader(out,ret);
                    outputBuffer.get(out, 7, info.size);

                }else{
                    ret = info.size;
                    ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
                    outputBuffer.get(out,0,ret);
                }
                // The buffer is handed back to the codec only after its bytes have been copied
                // into out.
                codec.releaseOutputBuffer(outputBufferIndex, false);

            }
        }

        return ret;
    }



    /**
     * Uses its own arguments, not the rate and channel count stored by initialize.
     */
    public byte[] getConfig(int sampleRate,int channelCount)
    {
        // 2 = AAC LC object type
        AudioTag audioTag = AudioSpecificConfig.getTag(2,
                sampleRate, channelCount);
        return audioTag.getData();
    }

    /**
     * The fields are set before the codec is created, so the ADTS header uses these values even if
     * creation fails. When createEncoderByType throws IOException, this call assigns no codec.
     */
    protected void initialize(int sampleRatelnHz, int channel, int bitrate, boolean addAdts) {

        Log.e("AudioEncoder", "initialize");
        addAdtsHeader = addAdts;
        sampleRate = sampleRatelnHz;
        channelCount = channel;
        try {
            if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.JELLY_BEAN) {
                codec = MediaCodec.createEncoderByType("audio/mp4a-latm");

                MediaFormat mFormat = MediaFormat.createAudioFormat(
                        MediaFormat.MIMETYPE_AUDIO_AAC,
                        sampleRatelnHz, channel);
                mFormat.setInteger(
                        MediaFormat.KEY_BIT_RATE, bitrate);
                mFormat.setInteger(MediaFormat.KEY_AAC_PROFILE,
                        MediaCodecInfo.CodecProfileLevel.AACObjectLC);

                // configure must come before start, and fireAudio needs a started codec.
                codec.configure(mFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                codec.start();
            }

        } catch (IOException e) {
            Log.e("AudioEncoder", "initialize:" + e.getMessage());
            e.printStackTrace();
            return;
        }

        Log.e("AudioEncoder", "initialize:success");
    }
    public void release(){
        if (codec != null && android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.JELLY_BEAN) {
            codec.stop();
            codec.release();
        }

    }

}
