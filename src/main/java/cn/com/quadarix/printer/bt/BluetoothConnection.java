/*
 * Wraps one connected RFCOMM socket and its device as a PrinterDev, giving raw byte reads and
 * writes to the printer. BluetoothUtil fills the public socket and device fields after a
 * successful connect and hands the object to its ConnectCallback; after that, reads and writes go
 * straight to the socket streams. When a read or write throws and the link then proves down, the
 * attached status listener gets a disconnect event. Both close and a failed isConnected check
 * clear socket, so a closed instance cannot carry I/O again.
 */
package cn.com.quadarix.printer.bt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import cn.com.quadarix.printer.PrinterDev;
import cn.com.quadarix.printer.PrinterStatusListener;
import cn.com.quadarix.printer.PrinterType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class BluetoothConnection  implements PrinterDev {

    //Bluetooth
    public BluetoothSocket socket;
    public BluetoothDevice device;

    private PrinterStatusListener statusListener;
    private Context context;
    /**
     * Number of 250 ms polls readDevice makes before giving up, so a read with no incoming data
     * waits about 16 × 250 = 4000 ms.
     */
    private int maxReadRetries = 16;


    public BluetoothConnection(Context context) {
        this.context = context;
    }

    /**
     * Returns true only when device and socket are both set and the socket reports connected. A
     * null socket also ends in the catch, because the close call on it throws; every false result
     * leaves socket null.
     */
    public boolean isConnected() {
        try {
            if (device == null) {
                throw new Exception();
            }
            if (socket == null || (!socket.isConnected())) {
                socket.close();
                throw new Exception();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            socket = null;

            return false;
        }
    }

    /**
     * Always returns true. When the link is already down, isConnected has cleared socket, so the
     * close call is skipped and only the fields are reset.
     */
    public boolean close() {
        if (socket != null) {
            try {
                if (isConnected()) {
                    socket.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                socket = null;
                device = null;
            }
        }
        return true;
    }

    public void setStatusListener(PrinterStatusListener l) {
        this.statusListener = l;
    }



    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    /**
     * Polls available() until bytes are waiting or the retry limit is reached, then makes a single
     * read sized to what was available. Returns null when nothing arrived or when any exception
     * occurs, including a null socket.
     */
    @Override
    public byte[] readDevice() {
        byte[] rdata = null;
        try {
            InputStream inputStream = socket.getInputStream();
            int retryCount = 0;
            int length;
            while (true) {
                if (((length = inputStream.available()) != 0)
                        || (retryCount >= maxReadRetries)) {
                    break;
                }
                retryCount++;
                Thread.sleep(250L);
            }
            if (length > 0) {
                rdata = new byte[length];
                inputStream.read(rdata);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!isConnected()) {
                if (statusListener != null) {
                    statusListener.disconnect(PrinterType.printToBlueTooth, 0);
                }
            }
        }
        return rdata;
    }

    /**
     * Returns len when every write succeeds and -1 on any exception.
     */
    @Override
    public int writeDevice(byte[] data, int len) {

        int returnValue = 0;

        // Larger data goes out as full 4096-byte writes plus a tail: len 10000 gives writes at
        // offsets 0 and 4096, then 1808 bytes at offset 8192.
        int maxNumCharactersPerPacket = 4096;

        try {
            OutputStream oStream = socket.getOutputStream();
            if (len <= maxNumCharactersPerPacket) {
                oStream.write(data, 0, len);
            } else {
                int totalTimes = len / maxNumCharactersPerPacket;
                int leftNumCharactersToPrint = len % maxNumCharactersPerPacket;

                for (int i = 0; i < totalTimes; i++) {
                    oStream.write(data, maxNumCharactersPerPacket * i,
                            maxNumCharactersPerPacket);
                }
                oStream.write(data, maxNumCharactersPerPacket * totalTimes,
                        leftNumCharactersToPrint);
            }
            returnValue = len;
        } catch (Exception e) {
            e.printStackTrace();
            returnValue = -1;
            // Only a failed write that also leaves the link down raises disconnect; a write error
            // on a live socket just returns -1.
            if (!isConnected()) {
                if (statusListener != null) {
                    statusListener.disconnect(PrinterType.printToBlueTooth, 0);
                }
            }
        }
        return returnValue;
    }

    /**
     * 0xFF cast to byte is -1; no status is queried from the printer.
     */
    public byte getStatus() {
        return (byte) 0xFF;
    }

}
