/*
 * Runs GET requests on a single background thread, retries failures on a schedule from each
 * request, and delivers the final result on the Looper of the thread that built the client. submit
 * queues a RetryTask. The task fetches, validates through the request's checker, and either posts
 * the response to a ResultHandler or sleeps and tries again. ResultHandler turns a 2xx response
 * into onSuccess and anything else into onError. shutdown sets the shared stopped flag, stops the
 * executor and clears pending messages. A later submit rebuilds the executor and clears the flag.
 */
package com.mivaro.snlive.msg.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.mivaro.snlive.logger.MsgLogger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class RetryHttpClient {
    /**
     * A single worker thread, so requests run one after another in submission order, and a request
     * that keeps retrying holds up the ones queued behind it.
     */
    private ExecutorService executor = null;
    private ResultCallback2 callback;
    private AtomicBoolean stopped = new AtomicBoolean();
    private Looper looper;
    private WeakReference<Handler> handlerRef;
    private static final String EMPTY = "";

    private MsgLogger logger;

    public RetryHttpClient() {
        executor = ShadowExecutors.newOptimizedFixedThreadPool(1, "\u200bcom.suning.snlive.msg.net.a");
        // Results are handed to this Looper. The client must be built on a thread that has one,
        // such as the main thread, because a null Looper makes the handler in submit fail.
        looper = Looper.myLooper();
    }

    /**
     * Every exception, such as a bad URL, a timeout or a refused connection, is turned into an
     * empty response with status 0. RetryTask then treats it as a failed attempt rather than
     * seeing the exception.
     */
    public HttpResponse2 fetch(HttpRequest2 request) {
        HttpResponse2 response = null;
        try {
            response = doGet(request.getUrl());
        } catch (Exception e) {
            return new HttpResponse2.Builder().build();
        }
        return response;
    }

    public void setLogger(MsgLogger logger) {
        this.logger = logger;
    }

    /**
     * Lines are joined without separators and the whole body is trimmed. HttpURLConnection throws
     * from getInputStream for error statuses, so those usually come back through fetch as status-0
     * responses.
     */
    private HttpResponse2 doGet(String urlStr) throws Exception {
        HttpResponse2.Builder builder = new HttpResponse2.Builder();

        log("" + urlStr);
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.setDoInput(true);
        conn.setDoOutput(false);
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        BufferedReader reader;
        try {
            conn.connect();
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
        } catch (Exception e) {
            // The connection is released before the exception propagates, since no caller holds
            // it.
            conn.disconnect();
            throw e;
        }
        builder.setUrl(urlStr);
        builder.setStatusCode(conn.getResponseCode());
        builder.setStatusMessage(conn.getResponseMessage());
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        String result = sb.toString();
        result = result.trim();
        reader.close();
        builder.setBody(result);
        conn.disconnect();

        return builder.build();
    }

    public void setCallback(ResultCallback2 callback2) {
        this.callback = callback2;
    }


    public void submit(HttpRequest2 request) {
        if (executor == null) {
            // After shutdown the executor is null, so a new one is made here and the stopped flag
            // is cleared to let new tasks run.
            executor = ShadowExecutors.newOptimizedFixedThreadPool(1, "\u200bcom.suning.snlive.msg.net.a");
            stopped.set(false);
        }
        if (handlerRef == null) {
            // The handler is created once and reused for later requests. shutdown clears it so
            // that the next submit makes a fresh one.
            handlerRef = new WeakReference<Handler>(new ResultHandler(looper));
        }
        try {
            if (executor != null){
                executor.execute(new RetryTask(request, handlerRef));
            }

        } catch (Throwable e) {
            // If the executor refuses the task, the error is reported synchronously on the
            // submitting thread instead of through the handler.
            if (callback != null) {
                callback.onError(new Exception(e));
            }
        }
    }

    public void shutdown() {
        try {
            // Set first, so a running task leaves its loop at the next check even if the interrupt
            // below is absorbed by its sleep.
            stopped.set(true);
            if (executor != null) {
                try {
                    executor.shutdown();
                    // Waits only 100 ms before interrupting. An interrupted sleep returns early,
                    // and the loop then sees the stopped flag and exits.
                    if (!executor.awaitTermination(100, TimeUnit.MILLISECONDS)) {
                        executor.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    // Cancel currently executing tasks forcefully
                    executor.shutdownNow();
                }
                executor = null;
            }
            if (handlerRef != null) {
                Handler handler = handlerRef.get();
                if (handler != null) {
                    // Drops results already posted but not yet handled, so no callback fires after
                    // shutdown.
                    handler.removeCallbacksAndMessages(null);
                }
                handlerRef.clear();
                handlerRef = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private class ResultHandler extends Handler {
        public ResultHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Non-2xx responses reach this point only when a non-retrying task has run out of
            // intervals.
            if (msg.obj instanceof HttpResponse2) {
                HttpResponse2 response = (HttpResponse2) msg.obj;
                if (response.isSuccess()) {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(new Exception());
                    }
                }
            }
        }

    }

    private void log(String msg) {
        if (logger == null) {
            return;
        }
        logger.log(getClass().getSimpleName(), msg);
    }

    /**
     * One request's retry loop. The attempt counter indexes the request's interval list, and
     * pending stays true until a response has been posted to the handler.
     */
    private class RetryTask implements Runnable {
        private HttpRequest2 request;
        private int attempt;
        private List<Integer> intervals;
        boolean retry;
        private boolean pending = true;
        private WeakReference<Handler> handlerRef;

        public RetryTask(HttpRequest2 httpRequest,
                WeakReference<Handler> handlerRef) {
            this.request = httpRequest;
            this.intervals = httpRequest.getFailedAttempts();
            this.retry = httpRequest.isRetry();
            this.handlerRef = handlerRef;
        }

        private void pause(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                log("");
            }
        }


        @Override
        public void run() {
            boolean isStopped = stopped.get();
            Handler handler = handlerRef != null ? handlerRef.get() : null;
            // The loop ends when shutdown sets the flag, when the handler reference is cleared, or
            // when a result has been delivered.
            while (!isStopped && pending && handler != null) {
                try {
                    HttpResponse2 response = fetch(request);
                    boolean success = response.isSuccess();
                    if (success) {
                        HttpRequest2.ResponseChecker checker = request.getChecker();
                        if (checker != null) {
                            success = checker.validate(response);
                        }
                        if (!success) {
                            log("");
                        }
                    }
                    // Posting the response hands it to ResultHandler on the client's Looper, where
                    // the callback runs.
                    if (success) {
                        Message msg = null;
                        msg = handler.obtainMessage();
                        msg.obj = response;
                        handler.sendMessage(msg);
                        pending = false;
                    } else {
                        // With intervals [0,1,4,10], the first failure waits intervals[1] = 1 s,
                        // the second 4 s and the third 10 s. The fourth failure makes attempt 4,
                        // which is not less than 4, so the retry branch below runs. Since attempt
                        // is always below the size here, the modulo leaves the index unchanged.
                        if (++attempt < intervals.size()) {
                            int sec = intervals.get(attempt % intervals.size());
                            long delay = sec * 1000;
                            log("" + attempt + "" + delay);
                            pause(delay);
                        } else {
                            if (retry) {
                                // Resetting the counter repeats the whole schedule after a
                                // 60-second pause, indefinitely, until a success or shutdown.
                                attempt = 0;
                                log("");
                                pause(60 * 1000);
                            } else {
                                // The last failed response is posted so that ResultHandler reports
                                // onError.
                                Message msg = null;
                                msg = handler.obtainMessage();
                                msg.obj = response;
                                handler.sendMessage(msg);
                                pending = false;
                                log("");
                            }
                        }
                    }
                } catch (Exception ex) {
                    log(ex.toString());
                }
                // Both values are read again on each pass, so a shutdown or a cleared handler
                // during a sleep ends the loop after that sleep.
                isStopped = stopped.get();
                handler = handlerRef != null ? handlerRef.get() : null;
            }

            log("" + isStopped + ",isRetry=" + pending + ",handler=" + handler + "]");
        }
    }

    public static interface ResultCallback2 {
        void onSuccess(HttpResponse2 response);
        void onError(Exception ex);
    }
}
