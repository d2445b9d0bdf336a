// Stand-in for the POS printer SDK's ESC/POS printer (net.posprinter SDK, not on Maven Central).
// No printer is connected: the status query answers STATUS_ERROR and print commands send nothing.
package net.posprinter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class POSPrinter {
    private static final int STATUS_ERROR = 64;

    public POSPrinter(IDeviceConnection connection) {
    }

    public void printerStatus(final IStatusCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.receive(STATUS_ERROR);
            }
        });
    }

    public POSPrinter initializePrinter() {
        return this;
    }

    public POSPrinter printBitmap(Bitmap bitmap, int alignment, int width) {
        return this;
    }

    public POSPrinter feedLine() {
        return this;
    }

    public POSPrinter cutHalfAndFeed(int lines) {
        return this;
    }
}
