package cn.com.quadarix.printer.wifi;

import com.didiglobal.booster.instrument.ShadowThread;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * WIFI 设备链接帮助类
 * 通过广播包的形式，向局域网内监听广播包的设备发送数据，接受设备返回的响应
 */
public abstract class UdpBroadcast {
    /**
     * Serves both as the local bind port in open and as the destination port in send, so setPort
     * affects binding only if called before open.
     */
    private int port = 48899;

    public abstract void onReceived(List<DatagramPacket> packets);

    private InetAddress broadcastAddress;//广播地址

    private DatagramSocket socket;
    private DatagramPacket sendPacket;
    /**
     * Volatile because the helper thread replaces it while callers may call stopReceive.
     */
    private volatile ReceiveData receiveData;

    public UdpBroadcast() {
        try {
            broadcastAddress = InetAddress.getByName("255.255.255.255");
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
    }

    public void close() {
        stopReceive();
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    public void open() {
        try {
            String portStr = String.valueOf(port);
            socket = new DatagramSocket(port);
            socket.setBroadcast(true);
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    public void send(String data) {
        if (socket == null || data == null) {
            return;
        }
        data = data.trim();
        sendPacket = new DatagramPacket(data.getBytes(), data.getBytes().length, broadcastAddress, port);
        try {
            // The 200 ms timeout lets the drain loop below end quickly once no stale packets
            // remain.
            socket.setSoTimeout(200);
            // The old collector stops reporting, and its thread is joined below so it has finished
            // before the new thread reads the socket.
            stopReceive();
            final ReceiveData previous = receiveData;
            ShadowThread.setThreadName(new Thread("\u200bcn.com.itep.printer.wifi.UdpBroadcast$1"){
                @Override
                public void run() {
                    // drain pending packets until the short timeout fires, then broadcast and collect replies
                    DatagramPacket recvPacket = new DatagramPacket(new byte[100], 100);
                    try {
                        if (previous != null) {
                            previous.thread.join();
                        }
                        // The loop ends only by exception, normally the 200 ms timeout, so the
                        // catch block is the regular path that sends the broadcast with a 5 s
                        // reply timeout.
                        while (true){
                            socket.receive(recvPacket);
                        }
                    } catch (Exception e) {
                        try {
                            socket.setSoTimeout(5000);
                            socket.send(sendPacket);
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                        receiveData = new ReceiveData();
                        receiveData.startThread();
                    }
                }
            }, "\u200bcn.com.itep.printer.wifi.UdpBroadcast").start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void stopReceive() {
        if (receiveData != null) {
            if (!receiveData.isStopped())
                receiveData.stop();
        }
    }

    /**
     * Collects replies on its own thread until 15 s pass, a receive times out or stop is called;
     * it calls onReceived once with the packets only if it was not stopped.
     */
    private class ReceiveData implements Runnable {
        private Thread thread;
        private volatile boolean stoped;
        private List<DatagramPacket> packets;

        {
            thread = new ShadowThread(this,"\u200Bcn.com.itep.printer.wifi.UdpBroadcast$ReceiveData");
            packets = new ArrayList<>();
        }

        boolean isStopped() {
            return stoped;
        }

        void startThread() {
            ShadowThread.setThreadName(thread,"\u200Bcn.com.itep.printer.wifi.UdpBroadcast$ReceiveData").start();
        }

        void stop() {
            this.stoped = true;
        }

        @Override
        public void run() {
            long millis = System.currentTimeMillis();
            while (System.currentTimeMillis() - millis < 15000l && !stoped) {
                try {
                    // Each buffer holds 100 bytes; a longer datagram is cut to that size.
                    DatagramPacket recvPacket = new DatagramPacket(new byte[100], 100);
                    socket.receive(recvPacket);
                    packets.add(recvPacket);
                } catch (SocketTimeoutException e) {
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (!stoped) {
                stoped = true;
                onReceived(packets);
            }
        }
    }
}
