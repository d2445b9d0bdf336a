/*
 * Runs the polling cycle for one pull URL: it requests the URL, decodes the reply into a JSON
 * object, and passes the package URLs it lists to a MessageFetcher. Requests go through an
 * HttpRetrySender, and each successful reply schedules the next request on a dedicated handler
 * thread. Spacing between requests follows the interval named in the reply. The first reply
 * enqueues only its newest URL; later replies enqueue every URL in order. An error stops the cycle
 * by removing the scheduled request.
 */
package com.mivaro.snlive.pull;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.snlive.MessageLinkInit;
import com.mivaro.snlive.chat.parse.ParseManager;
import com.mivaro.snlive.messagelink.msgpack.MsgDataConverter;
import com.mivaro.snlive.msg.net.HttpRequest2;
import com.mivaro.snlive.msg.net.HttpResponse2;
import com.mivaro.snlive.http.retry.HttpRetrySender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PullSession {
    private static final String threadName = "d";
    private HttpRetrySender requestClient;
    private MsgDataConverter converter;
    private HandlerThread handlerThread;
    private PollHandler handler;
    private int interval = 5000;
    private long lastTime;

    private MessageFetcher fetcher;

    private int timeoutSeconds;
    /**
     * Holds retryCounts copies of timeoutSeconds; for example, 3 retries with a 2 s timeout gives
     * [2, 2, 2].
     */
    private List<Integer> retryList = new ArrayList<>();
    private String url;
    private List<String> pendingList = Collections.synchronizedList(new ArrayList<>());
    private JSONArray msgArray;

    /**
     * True only until the first reply is handled; it makes the fetcher start from the newest
     * package.
     */
    private boolean firstFlag = true;

    public PullSession(ParseManager parseManager, String url, int retryCounts, int timeoutSeconds) {
        this.url = url;
        this.timeoutSeconds = timeoutSeconds;
        init(parseManager, retryCounts, timeoutSeconds);
    }

    private void fillRetries(int count, int initVal) {
        for (int i = 0; i < count; i++) {
            retryList.add(initVal);
        }
    }

    private void init(ParseManager parseManager, int retryCounts, int timeoutSeconds) {
        fillRetries(retryCounts, timeoutSeconds);
        startThread();
        fetcher = new MessageFetcher(parseManager);
        requestClient = new HttpRetrySender();
        requestClient.setListener(listener);


    }

    /**
     * Decodes each reply body with the lazily instantiated converter and always reschedules in
     * finally, even when decoding fails.
     */
    private HttpRetrySender.Callback2 listener = new HttpRetrySender.Callback2() {
        @Override
        public void onSuccess(HttpResponse2 response) {
            try {
                byte[] bytes = response.getBytes();
                if (bytes.length == 0) {
                    return;
                }
                if (converter == null) {
                    Class msgPackMsgConverter = MessageLinkInit.getInstance().getMsgPackMsgConverter();
                    if (msgPackMsgConverter != null) {
                        converter = (MsgDataConverter) msgPackMsgConverter.newInstance();
                    }
                }
                if (converter == null) {
                    return;
                }
                Object object = converter.converterBinaryMsg(bytes);
                if (object instanceof JSONObject) {
                    String str = "onSuccess: " + object.toString();
                    handleResponse((JSONObject) object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                long elapsedTime = SystemClock.elapsedRealtime() - lastTime;
                if (handler != null) {
                    //首先确定是否有需要阻塞的时间。如果有，将剩下的时间继续阻塞，再请求；如果没有，直接请求
                    handler.sendEmptyMessageDelayed(1, interval - elapsedTime < 0 ? 0 : interval - elapsedTime);
                }
            }
        }

        @Override
        public void onError(Exception e) {
            PollHandler h = handler;
            if (h != null) {
                // Removing pending messages ends polling, because a new request is only scheduled
                // from onSuccess.
                h.removeCallbacksAndMessages(null);
            }
        }

    };

    private void handleResponse(JSONObject body) throws JSONException {

        // If itvl is absent, optInt yields 0, so the next request is sent without delay.
        int itvl = body.optInt("itvl");
        if (interval != itvl) {
            interval = itvl;
        }
        msgArray = body.optJSONArray("msgs");
        int size = msgArray.length();

        for (int i = 0; i < size; i++) {
            pendingList.add(msgArray.getString(i));
        }
        // pendingList is reused for every reply, so it is cleared right after the fetcher has
        // queued from it.
        fetcher.enqueue(pendingList, firstFlag);
        pendingList.clear();
        if (firstFlag) {
            firstFlag = false;
        }

    }


    private void startFetching() {
        fetcher.start();
    }


    private void sendRequest() {
        //发送请求
        lastTime = SystemClock.elapsedRealtime();
        HttpRequest2.Builder builder = new HttpRequest2.Builder();
        // The request uses timeoutSeconds * 1000 as its retry count and retryList as its failed
        // attempts.
        builder.setUrl(url).setRetryCount(timeoutSeconds * 1000).setFailedAttempts(retryList).
                setRetry(true);
        requestClient.enqueue(builder.build());
    }

    /**
     * Creates and starts the handler thread before binding PollHandler to its looper; getLooper
     * waits until the thread's looper is ready.
     */
    private void startThread() {
        if (handler == null) {
            handlerThread = new ShadowHandlerThread(threadName, "\u200bcom.suning.snlive.a.d");
            ShadowThread.setThreadName(handlerThread, "\u200bcom.suning.snlive.a.d").start();
            handler = new PollHandler(handlerThread.getLooper());
        }
    }


    /**
     * Sends the first request directly; later ones come from PollHandler.
     */
    public void start() {
        sendRequest();

        startFetching();
    }

    public void stop() {

        // The handler is nulled first so that an onSuccess still in progress skips rescheduling.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
        if (requestClient != null) {
            requestClient.stop();
        }
        pendingList.clear();
        msgArray = null;
        if (fetcher != null) {
            fetcher.stop();
        }
    }


    /**
     * Every message, whatever its what value, triggers one request on the handler thread.
     */
    private class PollHandler extends Handler {
        PollHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            sendRequest();
        }
    }
}
