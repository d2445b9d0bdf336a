package com.dorsaza.upos.sdk.plugin;

import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPlugin;
import com.dorsaza.upos.sdk.serialport.SerialPortEnum;
import com.dorsaza.upos.sdk.serialport.SerialPortManager;

/**
 * One opened serial port, created per "open" by SerialPortEntry. read and write return the byte
 * count, or a negative code when the SDK refuses (-4) or the service call fails (-5); close
 * returns 0 or the positive entry codes 4 and 5.
 */
public class SerialPort extends HermesPlugin {
    private static final String TAG = "SerialPort";
    private static final int SDK_EXCEPTION = 4;
    private static final int CALL_SERVICE_EXCEPTION = 5;

    private final SerialPortManager manager = new SerialPortManager();

    public int open(SerialPortEnum port, String settings) throws SdkException, CallServiceException {
        manager.init(port);
        return manager.connect(settings);
    }

    public int close() {
        try {
            return manager.disconnect();
        } catch (SdkException e) {
            Log.e(TAG, "close failed", e);
            return SDK_EXCEPTION;
        } catch (CallServiceException e) {
            Log.e(TAG, "close failed", e);
            return CALL_SERVICE_EXCEPTION;
        }
    }

    public void flush() {
        try {
            manager.clrBuffer();
        } catch (SdkException | CallServiceException e) {
            Log.e(TAG, "flush failed", e);
        }
    }

    public int read(byte[] buffer, int size, int timeoutMillis) {
        try {
            return manager.recv(buffer, size, timeoutMillis);
        } catch (SdkException e) {
            Log.e(TAG, "read failed", e);
            return -SDK_EXCEPTION;
        } catch (CallServiceException e) {
            Log.e(TAG, "read failed", e);
            return -CALL_SERVICE_EXCEPTION;
        }
    }

    public int write(byte[] data, int length) {
        try {
            return manager.send(data, length);
        } catch (SdkException e) {
            Log.e(TAG, "write failed", e);
            return -SDK_EXCEPTION;
        } catch (CallServiceException e) {
            Log.e(TAG, "write failed", e);
            return -CALL_SERVICE_EXCEPTION;
        }
    }
}
