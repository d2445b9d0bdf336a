// Stand-in for the POS printer SDK's connection factory (net.posprinter SDK, not on Maven Central).
// No printer port is available: every connect is answered with CONNECT_FAIL.
package net.posprinter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class POSConnect {
    private static final int CONNECT_FAIL = 2;

    public static void init(Context context) {
    }

    public static IDeviceConnection createDevice(int deviceType) {
        return new UnavailableConnection();
    }

    public static IDeviceConnection connectMac(String macAddress, IConnectListener listener) {
        IDeviceConnection connection = createDevice(0);
        connection.connect(macAddress, listener);
        return connection;
    }

    private static final class UnavailableConnection implements IDeviceConnection {
        @Override
        public void connect(final String info, final IConnectListener listener) {
            if (listener == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onStatus(CONNECT_FAIL, info, "printer connection unavailable");
                }
            });
        }

        @Override
        public void close() {
        }
    }
}
