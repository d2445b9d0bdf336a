/*
 * Wraps one TCP socket to a network printer. writeDevice sends data in 4096-byte chunks, and
 * readDevice waits for and discards pending input. isStartPrinter sends a probe and maps the reply
 * to a status code, and tryOpenExistSocket reconnects to the stored module IP and port. When
 * IsConnect judges the link gone, it clears both socket and module. After a failed write or read,
 * the status listener gets a disconnect if that check also fails.
 */
package cn.com.quadarix.printer.wifi;

import cn.com.quadarix.printer.PrinterStatusListener;
import cn.com.quadarix.printer.PrinterType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class WifiDev {

    private Socket socket;
    /**
     * Default printer port, read only by tryOpenExistSocket when reconnecting.
     */
    private int port = 9100; // 默认端口
    private Module devModule;              //设备模块
    /**
     * Number of 250 ms waits readDevice makes for input, about 4 s in all.
     */
    private int retryCount = 16;
    private PrinterStatusListener statusListener;

    public boolean IsConnect(){
        if(socket != null) {
            // A failed check drops the module too, so tryOpenExistSocket cannot reconnect until
            // setDevModule is called again.
            if (!IsConnect(socket.getInetAddress().getHostAddress())) {
                socket = null;
                devModule = null;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean closeDevice(){
        boolean isSuccess = false;
        try {
            // Closes only a socket that passes IsConnect; the result is true unless close throws.
            if(IsConnect()){
                socket.close();
                socket = null;
            }
            isSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        closeDevice();
    }

    public String getWifiPrintIP(){
        if(socket != null) {
            return socket.getInetAddress().getHostAddress();
        }
        return  "0.0.0.0";
    }

    /**
     * Status codes: 0 when the reply is "33333", 1 when not connected, 2 for any other reply, 3
     * for no reply within 5 s, 4 for other I/O errors or end of stream, and 5 when interrupted.
     */
    public int isStartPrinter(){
        if(IsConnect()){
            try {
                String str = "";
                byte[] buffer = new byte[1024];

                byte[] valCmd = {0x1b, 0x7c, 0x00, 0x04, 0x00, 0x55, (byte)0xaa, 0x2a, 0x04};
                writeDevice(valCmd,valCmd.length);
                InputStream inputStream = socket.getInputStream();
                int n;
                socket.setSoTimeout(5000);
                // A short pause comes before the blocking read, which then waits up to the 5 s
                // timeout.
                Thread.sleep(50);
                n = inputStream.read(buffer);
                if (n < 0)
                    throw new IOException("end of stream");
                str = (new String(buffer,0,n));
                // A timeout of 0 makes later reads block without limit; the exception paths return
                // before this line and keep the 5 s timeout.
                socket.setSoTimeout(0);
                if(str.equals("33333"))
                    return  0;
                else
                    return  2;


            } catch (InterruptedException e) {
                e.printStackTrace();
                return 5;
            }
            catch (SocketTimeoutException e){
                e.printStackTrace();
                return 3;
            }
            catch (IOException e) {
                e.printStackTrace();
                return 4;
            }
        }
        else
            return 1;
    }

    public byte[] readDevice(){
        if(socket != null) {
            try {
                InputStream inputStream = socket.getInputStream();
                int byteCount = 0;
                int reReadCount = 0;

                // Polls available up to retryCount times and stops waiting as soon as bytes
                // arrive.
                while ((byteCount = inputStream.available()) == 0 && reReadCount < retryCount) {
                    reReadCount++;
                    Thread.sleep(250);
                }

                // pending bytes are consumed and discarded
                if (byteCount > 0) {
                    byte[] data = new byte[byteCount];
                    inputStream.read(data);
                }
            } catch (IOException e) {
                e.printStackTrace();
                if(!IsConnect() && statusListener != null)
                    statusListener.disconnect(PrinterType.printToWifi, 0);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Returns null on every path, even after data was read.
        return null;
    }

    public void setDevModule(Module devModule) {
        this.devModule = devModule;
    }

    public void setDevSocket(Socket socket) {
        this.socket = socket;
    }

    public void setIpPort(int port){
        this.port = port;
    }

    public void setPrinterStatusListener(PrinterStatusListener PrinterStatusListener){
        this.statusListener = PrinterStatusListener;
    }

    public boolean tryOpenExistSocket(){
        // A socket that passes IsConnect counts as success without reconnecting.
        boolean isSuccess = IsConnect();
        if (!isSuccess){
            //还未连接，尝试重新打开，判断之前是否有打开的设备
            if(devModule != null){
                try {
                    socket = new Socket(devModule.getIp(), port);
                    isSuccess = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    isSuccess = false;
                }
            } else {
                isSuccess = false;
            }
        }
        return isSuccess;
    }

    /**
     * Returns len on success, -1 after a write error and 0 when there is no socket; data must hold
     * at least len bytes.
     */
    public int writeDevice(byte[] data, int len) {
        int writeIndex = 0;
        if(socket != null) {
            try {
                OutputStream outStream = socket.getOutputStream();
                // Example: len 10000 gives count 2 and remain 1808; the loop writes at offsets 0
                // and 4096, then writeIndex moves from 4096 to 8192 and the last 1808 bytes go
                // out.
                if (len <= 4096) {
                    outStream.write(data, writeIndex, len);
                } else {
                    int count = len / 4096;
                    int remain = len % 4096;
                    for (int i = 0; i < count; i++) {
                        writeIndex = 4096 * i;
                        outStream.write(data, writeIndex, 4096);
                    }
                    writeIndex += 4096;
                    outStream.write(data, writeIndex, remain);
                }
            } catch (IOException e) {
                len = -1;
                e.printStackTrace();
                if(!IsConnect() && statusListener != null)
                    statusListener.disconnect(PrinterType.printToWifi, 0);
            }
        } else {
            len = 0;
        }
        return len;
    }

    protected boolean IsConnect(String ip) {
        boolean flag = false;
        Process process = null;
        try {
            if(socket != null) {
                // isConnected stays true once a socket has connected, even after close, so only a
                // socket that never connected reaches the ping.
                if (socket == null || !socket.isConnected()) {
                    // One ping with a 1 s wait; exit status 0 means the host answered. The urgent
                    // byte then tests the socket itself, and any exception leaves the result
                    // false.
                    String str = "ping -c 1 -i 0.2 -W 1 " + ip;
                    process = Runtime.getRuntime().exec(str);
                    int i = process.waitFor();
                    if (i == 0) {
                        if(socket != null) {
                            socket.sendUrgentData(0xFF);
                            flag = true;
                        } else {
                            flag = false;
                        }
                    }
                } else {
                    flag = true;
                }
            }
        } catch (IOException e) {

        } catch (InterruptedException e) {

        } finally {
            // The ping process is destroyed whether or not the check succeeded.
            if (process != null)
                process.destroy();
        }
        return flag;
    }
}
