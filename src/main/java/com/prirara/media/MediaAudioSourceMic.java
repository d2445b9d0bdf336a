package com.prirara.media;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Bundle;
import android.util.Log;

import com.prirara.utils.IEvent;

import java.util.Arrays;

//关于录音的相关操作的统一工具类
class MediaAudioSourceMic extends VideoEncoderBase{

    /**
     * Captures microphone PCM through AudioRecord and routes input to Bluetooth SCO when a headset
     * connects.
     */
    private final String logTag = MediaAudioSourceMic.class.getSimpleName();

    private int audioSource = 1;// MediaRecorder.AudioSource.MIC;
    private int minBufferSize = 0;
    private boolean silent = false;
    private Context context;

    private boolean stopRequested = false;
    private AudioRecord audioRecord = null;


    private IEvent eventListener = null;

    /**
     * Sends a bundle with "event" 9 and the message under "info". It does nothing without a
     * listener.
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
     * The recorder is released, then the Bluetooth receiver removed and SCO closed, before the
     * base class finishes.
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
     * Returns 0 on success, or if a recorder already exists. Returns 1 on failure.
     */
    int initRecorder(int sampleRateInHz,int audioChannel,int audioFormat) {

        if (this.audioRecord != null) {
            return 0;
        }

        minBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, audioChannel, audioFormat);
        if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            // When the requested channel layout is rejected, the size is retried in mono, and mono
            // is used if that succeeds.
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

            audioRecord = new AudioRecord(audioSource,
                    sampleRateInHz, audioChannel, audioFormat, minBufferSize * 2);

        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }

        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            // A recorder that failed to initialize also marks the source silent.
            silent = true;
            Log.e(logTag, "AudioRecord->AudioRecord.STATE_INITIALIZED");
            sendErrorEvent("Error code is AudioRecord state is uninitialized");
            return 1;
        }

        // 注册蓝牙设备监听广播
        this.registerBluetoothReceiver();
        return 0;

    }

    public byte[] readPcm(MediaSinkBase mediaSink) {

        // After stop, this returns null and reports true to the sink. Otherwise it reports false
        // and reads.
        if (stopRequested) {
            mediaSink.setRecording(true);
            return null;
        }

        mediaSink.setRecording(false);
        // Each call reads at most 4096 bytes.
        int bufferSize = 1024 * 4;

        byte[] buffer = new byte[bufferSize];
        int ret = audioRecord.read(buffer, 0, bufferSize);

        // Negative read results are AudioRecord error codes.
        if (ret < 0) {
            return null;
        }

        if( this.silent ){
            //静音处理
            Arrays.fill(buffer, (byte) 0);
        }
        return buffer;

    }

    public class BluetoothStateBroadcastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = (BluetoothDevice)intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // ACL connect opens SCO with reason 2, which skips the headset-profile check. The
            // adapter turning on and ACL disconnect both close SCO.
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
     * Returns 1 without a recorder or if startRecording throws.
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

            } catch (Exception e) {
                this.sendErrorEvent(e.getMessage());
                return 1;
            }
        }

        return 0;
    }

    public int stop() {
        int code = 0;

        try {
            // The flag is set before stopping, so readPcm returns null even if stop throws.
            this.stopRequested = true;
            if (this.audioRecord != null && this.audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                Log.e(this.logTag, "stop AudioRecord");
                this.audioRecord.stop();
            }
        } catch (Exception e) {
            code = 1;
        }
        return code;
    }

}
