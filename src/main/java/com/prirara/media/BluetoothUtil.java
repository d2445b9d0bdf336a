/*
 * Routes audio through a Bluetooth SCO link. A process-wide instance wraps AudioManager, using the
 * context passed to the first getInstance call. openSco starts SCO and registers an inner receiver
 * for SCO state updates. The receiver turns SCO routing on once the link connects and then
 * unregisters itself, or starts SCO again when state 0 arrives. closeSco turns routing and SCO off
 * and unregisters the receiver only while scoRequested is still set, that is, only if the receiver
 * has not already removed itself.
 */
package com.prirara.media;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.Log;

public class BluetoothUtil {
    private String tag = "BluetoothUtil";
    private static BluetoothUtil instance = null;
    /**
     * Set only when the instance is first created; contexts passed to later getInstance calls are
     * ignored.
     */
    static Context appContext;
    private AudioManager audioManager = null;
    /**
     * Set by openSco and cleared once SCO connects. It tells closeSco that the receiver is still
     * registered.
     */
    private boolean scoRequested = false;
    private BluetoothStateBroadcastReceive stateReceiver = null;
    private  BluetoothUtil() {
        audioManager = (AudioManager)appContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public static BluetoothUtil getInstance(Context context){
        if (instance == null) {
            appContext = context;
            instance = new BluetoothUtil();
        }
        return instance;
    }

    public void closeSco(){
        boolean iscoOn = audioManager.isBluetoothScoOn();
        Log.e(tag, "closeSco" + " bluetoothScoOn=" + iscoOn);
        audioManager.setBluetoothScoOn(false);
        audioManager.stopBluetoothSco();
        if(scoRequested){
            scoRequested = false;
            if (stateReceiver != null) {
                appContext.unregisterReceiver(stateReceiver);
                stateReceiver = null;
            }
        }
    }

    /**
     * reason 0 additionally requires a connected headset profile. Other reasons, such as the 2
     * passed on an ACL connect, skip that check. Every call that passes the checks registers the
     * receiver again.
     */
    public void openSco(int reason){
        if(!audioManager.isBluetoothScoAvailableOffCall()) {
            //系统不支持蓝牙录音
            Log.e(tag,"系统不支持蓝牙录音");
            return;
        }
        if(reason == 0) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            int headset = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            Log.e(tag,"headset->" + headset);
            if(headset != BluetoothProfile.STATE_CONNECTED){
                //蓝牙设备没有连接
                return;
            }
        }
        if(!scoRequested ) {
            scoRequested = true;
        }
        audioManager.startBluetoothSco();
        if (stateReceiver == null)
        {
            stateReceiver = new BluetoothStateBroadcastReceive();

        }
        IntentFilter filter = new IntentFilter("android.media.ACTION_SCO_AUDIO_STATE_UPDATED");
        appContext.registerReceiver(stateReceiver, filter);
    }
    public class BluetoothStateBroadcastReceive extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
            boolean isBluetoothAudio = audioManager.isBluetoothScoOn();

            // Once connected, routing is switched on and the receiver removes itself. The
            // stateReceiver field keeps pointing at it, so the next openSco reuses the object.
            if (AudioManager.SCO_AUDIO_STATE_CONNECTED == state)
            {
                Log.e(tag, "onReceive success!");
                audioManager.setBluetoothScoOn(true);
                scoRequested = false;
                appContext.unregisterReceiver(this);

            }
            else if (state == 0)
            {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                audioManager.startBluetoothSco();

            }
        }
    }
}
