package com.mivaro.mobile.lsy.base.download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Downloads files into the app's cache folder "download", one background thread per download.
 * Listener calls come on the main thread.
 */
public class DownloadImpl {

    private static volatile DownloadImpl instance;

    private final Context context;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Future<?>> running = new ArrayList<>();

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadImpl.class) {
                if (instance == null) {
                    instance = new DownloadImpl(context);
                }
            }
        }
        return instance;
    }

    public Request url(String url) {
        return new Request(url);
    }

    /**
     * Stops every running download; their listeners hear nothing more.
     */
    public synchronized void cancelAll() {
        for (Future<?> future : running) {
            future.cancel(true);
        }
        running.clear();
    }

    public final class Request {
        private final String url;
        private boolean uniquePath = true;

        private Request(String url) {
            this.url = url;
        }

        /**
         * false: the file is named after the address, so a new download replaces the old one;
         * true (the default): every download gets a file of its own.
         */
        public Request setUniquePath(boolean uniquePath) {
            this.uniquePath = uniquePath;
            return this;
        }

        public void enqueue(final SimpleDownloadListener listener) {
            File dir = new File(context.getCacheDir(), "download");
            String name = uniquePath ? UUID.randomUUID().toString() : Integer.toHexString(url.hashCode());
            final File file = new File(dir, name + suffix(url));
            final Extra extra = new Extra(url, file);
            synchronized (DownloadImpl.this) {
                running.removeIf(Future::isDone);
                running.add(executor.submit(() -> download(url, dir, file, extra, listener)));
            }
        }
    }

    private static String suffix(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot > 0 && path.length() - dot <= 5 ? path.substring(dot) : "";
    }

    private void download(String url, File dir, File file, Extra extra, SimpleDownloadListener listener) {
        HttpURLConnection connection = null;
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            final String disposition = connection.getHeaderField("Content-Disposition");
            final String mimetype = connection.getContentType();
            final long length = connection.getContentLengthLong();
            final String userAgent = connection.getRequestProperty("User-Agent");
            mainHandler.post(() -> listener.onStart(url, userAgent, disposition, mimetype, length, extra));
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, read);
                }
            }
            if (!Thread.currentThread().isInterrupted()) {
                final Uri uri = Uri.fromFile(file);
                mainHandler.post(() -> listener.onResult(null, uri, url, extra));
            }
        } catch (final Exception e) {
            if (!Thread.currentThread().isInterrupted()) {
                mainHandler.post(() -> listener.onResult(e, null, url, extra));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
