/*
 * Downloads a URL with plain GET requests on one worker thread and retries on a schedule until a
 * response is accepted, retries run out, or the sender is stopped. enqueue wraps each HttpRequest2
 * in a RetryTask for the executor; the task calls fetch, sleeps between attempts using the
 * request's interval list, and posts the final HttpResponse2 to a ResultHandler on a dedicated
 * HandlerThread, which reports it to the Callback2 listener. stop sets the shared stopped flag,
 * shuts the executor down and releases the handler thread; each task checks the flag and the
 * weakly held handler before every attempt.
 */
package com.mivaro.snlive.http.retry;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.snlive.logger.MsgLogger;
import com.mivaro.snlive.msg.net.HttpRequest2;
import com.mivaro.snlive.msg.net.HttpResponse2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class HttpRetrySender {

    private static final String threadName = "a";/**结果回调线程的名字*/
    private Handler handler;/**请求回调后的数据返回*/
    private HandlerThread handlerThread;/**用于返回数据的线程*/

    /**请求回调后的数据返回*/
    private Callback2 listener;
    /**
     * Taken once by enqueue from the current handler and shared by every RetryTask; stop clears
     * it, and a task that finds no handler ends its loop.
     */
    private WeakReference<Handler> handlerRef;
    private ExecutorService executor;
    private MsgLogger logger;
    /**
     * Read by every RetryTask before each attempt; set true by stop and back to false when enqueue
     * recreates the executor.
     */
    private AtomicBoolean stopped;

    public HttpRetrySender() {
        // A pool of one thread, so enqueued requests run one after another, and a task that keeps
        // retrying holds that thread and delays the ones queued behind it.
        executor = ShadowExecutors.newOptimizedFixedThreadPool(1, "\u200bcom.suning.snlive.a.a.a");/**实例化线程池*/
        stopped = new AtomicBoolean();/**停止标志，初始为 false*/
        // The result thread starts here; only stop, through releaseHandler, quits it.
        ensureHandler();
    }

    private void log(String message) {
        // Logging does nothing while logger is null.
        if (logger == null) {
            return;
        }
        logger.log(getClass().getSimpleName(), message);
    }

    /**
     * 如果不存在就创建一个 handler，用于返回请求结果
     */
    private void ensureHandler() {
        if (handler == null) {
            handlerThread = new ShadowHandlerThread(threadName, "\u200bcom.suning.snlive.a.a.a");/**创建一个线程*/
            ShadowThread.setThreadName(handlerThread, "\u200bcom.suning.snlive.a.a.a").start();/**开启*/
            // getLooper() waits for the started thread's looper, so results are handled on that
            // thread.
            handler = new ResultHandler(handlerThread.getLooper());/**为子线程创建 handler，用于返回请求结果*/
        }
    }

    /**
     * 释放 handler。
     */
    private void releaseHandler() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (handlerThread != null) {
                handlerThread.quit();
                handlerThread = null;
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * 执行网络请求
     */
    public HttpResponse2 fetch(HttpRequest2 request) {
        try {
            /**
             * 网站请求，获取到数据
             */
            return doRequest(request.getUrl(), request.getRetryCount());
        } catch (Exception e) {
            // Any exception from doRequest, such as a malformed URL or a failed connection, turns
            // into a response built with no values set, which RetryTask then judges by isSuccess.
            e.printStackTrace();
            return new HttpResponse2.Builder().build();
        }
    }

    /**
     * 结果交给接口返回
     */
    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    /**
     * 发送网络请求
     */
    public void enqueue(HttpRequest2 request) {
        // After stop the executor is null, so the next enqueue makes a new pool and clears the
        // stopped flag, letting new tasks run.
        if (executor == null) {
            /**重新启用初始化线程池*/
            executor = ShadowExecutors.newOptimizedFixedThreadPool(1, "\u200bcom.suning.snlive.a.a.a");

            /**修改状态*/
            stopped.set(false);
        }

        if (handlerRef == null) {
            // The reference is created once and reused until stop clears it, so it wraps whichever
            // handler exists at that first enqueue.
            handlerRef = new WeakReference<>(handler);
        }

        try {
            if (executor != null) {

                /**使用线程来请求网络*/
                executor.execute(new RetryTask(request, handlerRef));
            }
        } catch (Throwable e) {
            // execute can throw, for example a RejectedExecutionException once the pool is shut
            // down; that error reaches the listener on the calling thread, not on the result
            // thread.
            if (listener != null) {
                listener.onError(new Exception(e));
            }
        }
    }

    private HttpResponse2 doRequest(String path, int retryCount) throws Exception {
        HttpResponse2.Builder rb = new HttpResponse2.Builder();/**创建返回body 实例*/

        /**
         * 超时时间：
         *  默认 10秒
         */
        if (retryCount <= 0) {
            // Despite its name, retryCount here is the connect and read timeout in milliseconds; 0
            // or a negative value becomes 10000 ms.
            retryCount = 10000;
        }
        /**
         * 网络请求
         */
        HttpURLConnection con;
        URL url = new URL(path);
        con = (HttpURLConnection) url.openConnection();

        /**
         * 请求方式
         */
        con.setRequestMethod("GET");
        con.setDoInput(true);
        con.setDoOutput(false);
        con.setConnectTimeout(retryCount);
        con.setReadTimeout(retryCount);

        /**
         * 开始请求
         */
        DataInputStream dis;
        try {
            con.connect();


            /**
             * 获取数据流
             */
            dis = new DataInputStream(con.getInputStream());
        } catch (Exception e) {
            // For an HTTP status of 400 or more, getInputStream throws, so such responses also end
            // up in fetch's empty fallback; the connection is closed before rethrowing.
            con.disconnect();
            throw e;
        }
        // Reads in 512-byte chunks, and a short read is trimmed so that only the bytes read are
        // written: a 300-byte read writes 300 bytes, not 512.
        final int len = 512;
        byte data[] = new byte[len];
        int count = 0;
        int total = 0;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {

            /**
             * 循环读取
             */
            while ((count = dis.read(data)) != -1) {
                total += count;
                if (count < len) {
                    data = Arrays.copyOfRange(data, 0, count);
                }
                outputStream.write(data);
                // A new buffer each pass, because the trimmed copy replaced data.
                data = new byte[len];
            }

            /**设置 body*/
            rb.setBytes(outputStream.toByteArray());

            /**设置网址*/
            rb.setUrl(path);

            /**设置响应码*/
            rb.setStatusCode(con.getResponseCode());

            /**设置响应信息*/
            rb.setStatusMessage(con.getResponseMessage());
        } catch (Exception e) {
            // A read error is swallowed, and whatever the builder holds so far is returned.
            e.printStackTrace();
        } finally {

            /**
             * 关闭数据流和网络连接
             */
            dis.close();
            outputStream.close();
            con.disconnect();
        }
        return rb.build();
    }

    /**
     * 停止发送网络请求
     */
    public void stop() {
        try {

            /**
             * 原子 类型修改
             */
            stopped.set(true);

            if (executor != null) {
                /**线程池初始化过，回收*/
                try {
                    /**
                     * 线程池。之前创建执行网络请求的，进行回收释放
                     */
                    executor.shutdown();

                    // Waits up to 100 ms for the running task, then interrupts it; an interrupted
                    // sleep in pause only logs, and the loop then sees stopped and exits.
                    if (!executor.awaitTermination(100, TimeUnit.MILLISECONDS)) {
                        executor.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    executor.shutdownNow();
                }
                // Clearing the field lets a later enqueue create a new pool.
                executor = null;
            }

            /**
             * 如果存在，不为空
             * 回收
             */
            if (handlerRef != null) {
                final Handler h = handlerRef.get();

                if (h != null) {
                    // Drops any result message still queued, so the listener hears nothing after
                    // stop.
                    h.removeCallbacksAndMessages(null);
                }
                handlerRef.clear();
                handlerRef = null;
            }
            releaseHandler();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Runs on the result thread. A successful response goes to onSuccess, any other to onError
     * with a plain Exception that carries no detail, and messages whose obj is not an
     * HttpResponse2 are ignored.
     */
    private class ResultHandler extends Handler {

        public ResultHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Object obj = msg.obj;
            if (obj instanceof HttpResponse2) {
                final HttpResponse2 response = (HttpResponse2) obj;
                if (response.isSuccess()) {
                    if (listener != null) {
                        listener.onSuccess(response);
                    }
                } else {
                    if (listener != null) {
                        listener.onError(new Exception());
                    }
                }
            }
        }
    }

    private class RetryTask implements Runnable {

        private HttpRequest2 request;
        private List<Integer> retryIntervals;/**重试时间间隔（秒）*/
        private int retryCount;/**记录重试的次数*/
        private WeakReference<Handler> handlerRef;
        boolean retryForever;/**重试次数用完后是否继续重试*/
        /**
         * Cleared once a response is delivered, which ends the loop on the next pass.
         */
        private boolean shouldRetry = true;

        public RetryTask(HttpRequest2 request, WeakReference<Handler> handler) {
            this.request = request;

            retryIntervals = request.getFailedAttempts();

            retryForever = request.isRetry();
            this.handlerRef = handler;
        }

        private void pause(long pause) {
            try {
                /**
                 * 停止请求网络一定的时间
                 */
                Thread.sleep(pause);
            } catch (InterruptedException e) {
                log("\u7ebf\u7a0b\u4f11\u7720\u5f02\u5e38");
            }
        }

        @Override
        public void run() {
            // Each pass makes one attempt; the loop leaves only through the break below.
            while (true) {
                boolean singal = stopped.get();

                Handler h = null;
                if (handlerRef != null)
                    h = handlerRef.get();

                /**
                 * 只要 stopped.get() 为 true
                 * 不再进行重试。
                 */
                if (!singal && shouldRetry && h != null) {
                    try {
                        /**
                         * 执行网络请求
                         */
                        final HttpResponse2 response = fetch(request);

                        /**
                         * 判断是否需要进行重试的标志  shouldStop
                         */
                        boolean shouldStop = response.isSuccess();

                        /**
                         * 可重试的点为 请求是否成功以及内容是否合法(如果有校验器：shouldStop && request.getChecker() != null)，
                         * 这意味着网络请求成功之后，如果未配置 checker 将不对数据合法性进行判断
                         */
                        if (shouldStop) {
                            HttpRequest2.ResponseChecker checker = request.getChecker();
                            if (checker != null) {
                                shouldStop = checker.validate(response);
                            }
                            if (!shouldStop) {
                                log("\u6570\u636e\u4e0d\u5408\u6cd5");
                            }
                        }
                        /**
                         * 停止网络请求
                         */
                        if (shouldStop) {
                            // Hands the accepted response to the result thread; the loop ends on
                            // its next check.
                            Message msg = h.obtainMessage();
                            msg.obj = response;
                            h.sendMessage(msg);
                            shouldRetry = false;
                        } else {
                            /**
                             * 重试次数加一
                             */
                            retryCount += 1;
                            // Trace with intervals [0, 1, 4, 10] (seconds): failures one to three
                            // sleep 1, 4 and 10 s, and index 0 is skipped here; the fourth failure
                            // reaches size(), then either gives up or, with retryForever, resets
                            // the count and waits intervals[0] s.
                            if (retryCount < retryIntervals.size()) {
                                long pause = retryIntervals.get(retryCount % retryIntervals.size()) * 1000;
                                log("\u91cd\u8bd5\u6b21\u6570:" + retryCount + "|\u65f6\u95f4:" + pause);
                                pause(pause);
                            } else {
                                if (retryForever) {
                                    retryCount = 0;
                                    log("\u91cd\u8bd5\u7ed3\u675f,\u7ee7\u7eed\u91cd\u8bd5\uff5e");
                                    // An empty list never enters the branch above, so with
                                    // retryForever each attempt is followed by a 6000 ms wait.
                                    long pause = retryIntervals.size() > 0 ? (retryIntervals.get(0) * 1000) : 2000 * 3;
                                    pause(pause);
                                } else {
                                    // Out of retries without retryForever: the last response is
                                    // delivered and the loop ends.
                                    Message msg = h.obtainMessage();
                                    msg.obj = response;
                                    h.sendMessage(msg);
                                    shouldRetry = false;
                                    log("\u91cd\u8bd5\u7ed3\u675f,\u5faa\u73af\u7ed3\u675f");
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception here, for example from the checker, is only logged, and the
                        // next attempt starts at once without a pause or a change to retryCount.
                        log(e.toString());
                    }
                } else {
                    // Reached when stop was called, a response was delivered, or the handler was
                    // released or garbage-collected.
                    log("enqueue\u7ebf\u7a0b\u7ed3\u675f [stop=" + singal + ",isRetry=" + shouldRetry + ",handler=" + h + "]");
                    break;
                }
            }
        }
    }

    /**
     * Calls arrive on the result thread, except onError from a failed enqueue, which runs on the
     * caller's thread.
     */
    public interface Callback2 {
        void onSuccess(HttpResponse2 response);

        void onError(Exception exception);
    }
}
