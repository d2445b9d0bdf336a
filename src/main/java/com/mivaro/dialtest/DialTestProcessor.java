package com.mivaro.dialtest;

import android.content.Context;
import android.net.Uri;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.statistics.StatisticsProcessor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Network dial test: once started, measures on a background thread how long resolving and
 * connecting to the app's main service hosts takes. Stand-in for the statistics service: the
 * measurements are recorded locally through StatisticsProcessor and nothing is sent.
 */
public final class DialTestProcessor {

    private static final int TIMEOUT_MS = 5000;

    private boolean debug;
    private int env;

    private DialTestProcessor() {
    }

    /** The context is not needed by the measurements. */
    public static DialTestProcessor init(Context context) {
        return new DialTestProcessor();
    }

    public DialTestProcessor setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** 0: pre-release, 1: test (sit), 2: production; recorded with the results. */
    public DialTestProcessor setEnv(int env) {
        this.env = env;
        return this;
    }

    public void start() {
        final String[] urls = {SuningUrl.QUAN_SUNING_COM, SuningUrl.MPAY_SUNING_COM, SuningUrl.RES_M_SUNING_COM};
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String url : urls) {
                    dial(Uri.parse(url));
                }
            }
        }, "DialTestProcessor").start();
    }

    private void dial(Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return;
        }
        int port = uri.getPort() > 0 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
        long start = System.currentTimeMillis();
        long dnsMs = -1;
        long connectMs = -1;
        String error = "";
        try {
            InetAddress address = InetAddress.getByName(host);
            dnsMs = System.currentTimeMillis() - start;
            long connectStart = System.currentTimeMillis();
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(address, port), TIMEOUT_MS);
                connectMs = System.currentTimeMillis() - connectStart;
            } finally {
                socket.close();
            }
        } catch (IOException e) {
            error = e.toString();
        }
        StatisticsProcessor.record("dialTest", env, host, port, dnsMs, connectMs, error);
        if (debug) {
            SuningLog.d("DialTestProcessor", host + ":" + port + " dns " + dnsMs + "ms connect " + connectMs + "ms " + error);
        }
    }
}
