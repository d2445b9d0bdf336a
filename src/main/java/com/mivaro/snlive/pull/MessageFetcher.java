/*
 * Downloads message-package URLs on a pool of worker threads, splits each response body into
 * CRLF-terminated binary frames, decodes them into JSON strings and hands those strings to a
 * ParseManager in batches. Callers push URLs through enqueue; the FetchWorker threads take them
 * from urlQueue and record their progress in resultMap. The pollTask thread flushes resultMap in
 * URL order once no entry is still marked in flight, or on every 60th tick. resultMap is shared
 * between all of these threads and guarded by lock. start must be called before any URL is
 * fetched, and stop cancels every loop and drops whatever is still queued.
 */
package com.mivaro.snlive.pull;

import android.os.SystemClock;
import android.util.Log;

import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;
import com.mivaro.snlive.MessageLinkInit;
import com.mivaro.snlive.chat.parse.ParseManager;
import com.mivaro.snlive.chat.utils.Logger2;
import com.mivaro.snlive.messagelink.msgpack.MsgDataConverter;
import com.mivaro.snlive.msg.net.HttpResponse2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请求+解析
 */
public class MessageFetcher {
    private final String logTag = MessageFetcher.class.getSimpleName();
    /**
     * Set by stop; enqueue ignores new URLs and parsePackage returns an empty list once it is
     * true.
     */
    private boolean stopped;

    private ParseManager parseManager;

    /**
     * Every URL ever accepted, used to skip duplicates; only stop clears it, so a URL is fetched
     * at most once while the fetcher lives.
     */
    private List<String> pendingUrls = Collections.synchronizedList(new ArrayList<>());
    private LinkedBlockingQueue<String> urlQueue = new LinkedBlockingQueue<>();
    /**
     * Maps each URL a worker has taken to its decoded packs, with null meaning the download is
     * still in flight; LinkedHashMap keeps the order in which workers took the URLs, and that
     * order is the flush order.
     */
    private LinkedHashMap<String, List<String>> resultMap = new LinkedHashMap<>(5);
    /**
     * Guards resultMap, which FetchWorker threads and pollTask read and write concurrently.
     */
    private final ReentrantLock lock = new ReentrantLock();
    private AtomicBoolean cancelled = new AtomicBoolean(false);
    private final ExecutorService executor;

    private MsgDataConverter converter;

    public MessageFetcher(ParseManager parseManager) {
        this.parseManager = parseManager;
        // Fixed pool of 7 threads with an unbounded queue; start submits six long-running tasks
        // (five workers and the poller).
        this.executor = new ShadowThreadPoolExecutor(7, 7, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(),
                "\u200bcom.suning.snlive.a.c", true);
    }


    /**
     * Flush loop: about every 50 ms it checks resultMap and forwards completed packs to the parse
     * manager.
     */
    private Runnable pollTask = new Runnable() {

        private long tickCount = 0;

        @Override
        public void run() {
            while (!cancelled.get()) {
                try {
                    tickCount++;
                    List<String> sendTask = new ArrayList<>();
                    lock.lockInterruptibly();
                    // Flush when no entry is null, or every 60th tick (roughly 3 s plus work time)
                    // so that a stalled URL cannot hold back later ones indefinitely.
                    if (allTasksDone(resultMap) || tickCount % 60 == 0) {
                        sendTask = collectTasks(resultMap);
                        // Clearing also drops in-flight null entries; a worker that finishes later
                        // re-adds its URL with put, so its packs go out in a later flush.
                        resultMap.clear();
                        tickCount = 0;
                    }
                    lock.unlock();
                    // Forwarding happens after unlock so that parse-manager work never blocks the
                    // workers waiting on the lock.
                    for (String packJson : sendTask) {
                        if (parseManager != null) {
                            parseManager.put(packJson);
                        }
                    }
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Concatenates the pack lists in map order and skips entries that are null or empty,
        // logging a running count of the skipped ones.
        private List<String> collectTasks(LinkedHashMap<String, List<String>> resultMap) {
            Set<String> strings = resultMap.keySet();
            List<String> tasks = new ArrayList<>();
            int notDoneCount = 1;
            for (String key : strings) {
                List<String> packs = resultMap.get(key);
                if (packs != null && !packs.isEmpty()) {
                    tasks.addAll(packs);

                } else {
                    Logger2.log("TAG", "checkTasksDone not done" + notDoneCount++);
                }
            }
            return tasks;
        }

        // An empty map counts as done, in which case collectTasks returns nothing.
        private boolean allTasksDone(LinkedHashMap<String, List<String>> resultMap) {
            boolean done = true;
            Set<String> strings = resultMap.keySet();
            for (String key : strings) {
                List<String> packs = resultMap.get(key);
                if (packs == null) {
                    done = false;
                }
            }
            return done;
        }


    };


    /**
     * Blocks on urlQueue, downloads and decodes one URL at a time, and publishes the result into
     * resultMap for pollTask.
     */
    private class FetchWorker implements Runnable {

        @Override
        public void run() {

            while (!cancelled.get()) {
                try {
                    // 阻塞式获取
                    String url = urlQueue.take();
                    long startTime = SystemClock.elapsedRealtime();
                    lock.lockInterruptibly();
                    // Marks the URL as in flight so pollTask waits for it instead of flushing past
                    // it.
                    resultMap.put(url, null);
                    lock.unlock();
                    HttpResponse2 response = fetchBody(url);
                    List<String> packArray = null;
                    if (response.isSuccess()) {
                        packArray = parsePackage(response);
                    }
                    long timeCost = SystemClock.elapsedRealtime() - startTime;
                    Logger2.log("TAG", "parse package time " + timeCost + " work task: " + resultMap.size() + " pending task: " + urlQueue.size() + " Thread " + Thread.currentThread().getId());
                    // Results that took more than 3 s are discarded, and empty results are not
                    // stored either; in both cases the entry stays null until the 60th-tick flush
                    // clears it.
                    if (timeCost <= 3 * 1000) {
                        lock.lockInterruptibly();
                        if (packArray != null && !packArray.isEmpty()) {
                            resultMap.put(url, packArray);
                        }
                        lock.unlock();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Splits the body into frames that end in \r\n, decodes each frame with the converter and
     * returns one JSON string per frame; on any exception it returns the frames decoded so far.
     */
    private List<String> parsePackage(HttpResponse2 response) {
        List<String> packArray = new ArrayList<>();
        try {
            if (stopped) {
                return packArray;
            }
            byte[] messageBody = response.getBytes();
            if (messageBody.length == 0) {
                return packArray;
            }
            // The converter class comes from MessageLinkInit and is instantiated once by
            // reflection; if none is configured, nothing is decoded.
            if (converter == null) {
                Class msgPackMsgConverter = MessageLinkInit.getInstance().getMsgPackMsgConverter();
                if (msgPackMsgConverter != null) {
                    converter = (MsgDataConverter) msgPackMsgConverter.newInstance();
                }
            }
            if (converter == null) {
                return packArray;
            }
            int startIndex = 0;
            int msgCount = 0;
            int msgSize = messageBody.length;
            long startTime = SystemClock.elapsedRealtime();
            for (int index = 0; index < msgSize; index++) {
                // A frame may end only where the next byte starts a MessagePack map (fixmap
                // 0x80–0x8F or map16 0xDE) or at the last byte, and the check below also requires
                // the two bytes ending here to be \r\n.
                if ((index == msgSize - 1) || (((messageBody[index + 1] & 0xFF) >= 0x80 && (messageBody[index + 1] & 0xFF) <= 0x8F) || (messageBody[index + 1] & 0xFF) == 0xDE)) {
                    if (messageBody[index - 1] == '\r' && messageBody[index] == '\n') {
                        // The end bound is exclusive, so the \r\n is dropped; for example, with
                        // frame bytes at 0..9, \r at 10 and \n at 11, the frame is bytes 0..9 and
                        // the next frame starts at 12.
                        byte[] msgBuffer = Arrays.copyOfRange(messageBody, startIndex, index - 1);
                        startIndex = index + 1;
                        //解码
                        Object decoded = converter.converterBinaryMsg(msgBuffer);
                        if (decoded instanceof JSONObject) {
                            // The decoded msg field holds an array of byte values; they are
                            // rebuilt as UTF-8 text, so [104,105] becomes "hi", and the result is
                            // written back as a string.
                            JSONArray jsonArray = ((JSONObject) decoded).optJSONArray("msg");
                            byte[] decodeArray = new byte[jsonArray.length()];
                            for (int i = 0; i < jsonArray.length(); i++) {
                                decodeArray[i] = (byte) (jsonArray.getInt(i));
                            }
                            String result = new String(decodeArray, Charset.forName("UTF-8"));
                            ((JSONObject) decoded).put("msg", result);
                            packArray.add(decoded.toString());
                        } else {
                            Log.e("TAG", "parsePackage error");
                        }
                        msgCount++;


                    }
                }
            }
            Logger2.log("TAG", "onSuccess: msgCount " + msgCount);
            long parseTime = SystemClock.elapsedRealtime() - startTime;
            Logger2.log("TAG", "onSuccess: parse time: " + parseTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return packArray;
    }


    /**
     * Queues the URL only if it has never been seen before, recording it in pendingUrls first.
     */
    private void addPending(String url) {
        if (!pendingUrls.contains(url)) {
            pendingUrls.add(url);
            try {
                urlQueue.put(url);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Plain GET with a 1 s connect and a 2 s read timeout; it reads the whole body into memory and
     * wraps the body with the URL, status code and status message.
     */
    private HttpResponse2 fetchBody(String url) throws Exception {

        HttpResponse2.Builder builder = new HttpResponse2.Builder();
        URL remoteUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) remoteUrl.openConnection();
        conn.setRequestMethod("GET");
        conn.setDoInput(true);
        conn.setDoOutput(false);
        conn.setConnectTimeout(1000);
        conn.setReadTimeout(2000);
        DataInputStream input;
        try {
            conn.connect();
            input = new DataInputStream(conn.getInputStream());
        } catch (Exception e) {
            conn.disconnect();
            throw e;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            int len = -1;
            byte[] buffer = new byte[512];
            while ((len = input.read(buffer)) != -1) {
                // The final read may fill only part of the buffer, so it is trimmed to len bytes
                // before writing; this keeps trailing zero bytes out of the body.
                if (len < buffer.length) {
                    buffer = Arrays.copyOfRange(buffer, 0, len);
                }
                baos.write(buffer);
                buffer = new byte[512];
            }
            builder.setBytes(baos.toByteArray());
            Logger2.log("TAG", "url: " + url + " Thread\uff1a" + Thread.currentThread().getId() + " enqueue: binary size :" + baos.toByteArray().length);
            builder.setUrl(url);
            builder.setStatusCode(conn.getResponseCode());
            builder.setStatusMessage(conn.getResponseMessage());
        } catch (Exception e) {
            // Read errors are only printed, so build() may return a response with whatever fields
            // were set before the failure.
            e.printStackTrace();
        }finally {
            input.close();
            baos.close();
            conn.disconnect();
        }

        return builder.build();
    }

    /**
     * Starts five download workers and the flush loop.
     */
    public void start() {
        for (int i = 0; i < 5; i++) {
            executor.execute(new FetchWorker());
        }
        executor.execute(pollTask);
    }

    /**
     * cancelled is set before shutdownNow so that the loops, which swallow interrupts, see it and
     * exit; nulling parseManager stops any further forwarding.
     */
    public void stop() {
        stopped = true;
        cancelled.set(true);
        urlQueue.clear();
        pendingUrls.clear();
        executor.shutdownNow();
        parseManager = null;
    }

    //urlFlag-----false 按顺序加
//urlFlag-----true 加snList顺序队列中的末尾
    public void enqueue(List<String> snList, boolean urlFlag) {
        // When urlFlag is true, only the last URL of the list is queued, and the whole list is
        // marked as seen so the earlier ones are never fetched; otherwise each URL is queued in
        // list order unless it was seen before.
        if (stopped) {
            return;
        }
        if (snList == null || snList.isEmpty()) {
            return;
        }
        if (urlFlag) {
            String urlStr = snList.get(snList.size() - 1);
            if (!pendingUrls.contains(urlStr)) {
                try {
                    urlQueue.put(urlStr);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            pendingUrls.addAll(snList);
        } else {
            for (String sn : snList) {
                addPending(sn);
            }
        }
        // Caps the backlog at 10 by draining the oldest queued URLs from the head; for example,
        // with 14 queued, the first 4 are removed and only counted in the log.
        if (urlQueue.size() > 10) {
            List<String> list = new LinkedList<>();
            urlQueue.drainTo(list, urlQueue.size() - 10);
            Logger2.log(logTag, "\u4e22\u5f03\u7f13\u5b58\u7684\u6d88\u606f " + list.size());
            list.clear();
        }
    }

}
