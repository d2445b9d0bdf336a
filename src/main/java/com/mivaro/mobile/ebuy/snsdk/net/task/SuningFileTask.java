package com.mivaro.mobile.ebuy.snsdk.net.task;

import android.os.Handler;
import android.os.Looper;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads files, byte arrays and text fields. A PUT sends the single file or byte array as the raw
 * body; other methods send a multipart form. The request runs on a worker thread, where onResponse
 * and onNetResponse / onNetErrorResponse are called; the result reaches the OnResultListener on
 * the main thread.
 */
public abstract class SuningFileTask {

    public interface OnResultListener {
        void onResult(SuningFileTask task, SuningNetResult result);
    }

    public interface LifecycleCallbacks {
        void onStart(SuningFileTask task);

        void onFinished(SuningFileTask task);

        void onCanceled(SuningFileTask task);
    }

    public interface ProgressListener {
        void update(long done, long total, boolean isFinish);

        void exception(Exception e);
    }

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private int id;
    private int loadingType = 1;
    private boolean loadingCancelable = true;
    private String pageName;
    private OnResultListener onResultListener;
    private LifecycleCallbacks lifecycleCallbacks;
    private ProgressListener progressListener;
    private volatile boolean canceled;
    private volatile Call call;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setLoadingType(int loadingType) {
        this.loadingType = loadingType;
    }

    public int getLoadingType() {
        return loadingType;
    }

    public boolean isLoadingCancelable() {
        return loadingCancelable;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setOnResultListener(OnResultListener listener) {
        this.onResultListener = listener;
    }

    public void setLifecycleCallbacks(LifecycleCallbacks callbacks) {
        this.lifecycleCallbacks = callbacks;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public abstract String getUrl();

    public String getMethod() {
        return "POST";
    }

    /** Form field the files and byte arrays are posted under; "file" unless the task names one. */
    public String getFileFormName() {
        return "file";
    }

    public abstract List<File> getPostFileList();

    public abstract List<NameValuePair> getPostTextList();

    /** Byte arrays to upload, keyed by file name. */
    public Map<String, byte[]> getByteArrayMap() {
        return null;
    }

    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    public int getTimeoutMs() {
        return 60000;
    }

    public abstract SuningNetResult onNetResponse(JSONObject response);

    public abstract SuningNetResult onNetErrorResponse(int statusCode, String error);

    /** Turns the HTTP answer into a result; called on the worker thread. */
    public SuningNetResult onResponse(Response response) {
        ResponseBody body = response.body();
        String text = null;
        try {
            text = body == null ? "" : body.string();
            if (!response.isSuccessful()) {
                return onNetErrorResponse(response.code(), text);
            }
            return onNetResponse(new JSONObject(text));
        } catch (IOException | JSONException e) {
            SuningLog.e("SuningFileTask", e);
            return onNetErrorResponse(response.code(), text != null ? text : e.toString());
        }
    }

    public void execute() {
        canceled = false;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onStart(SuningFileTask.this);
                }
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                deliver(send());
            }
        });
    }

    private SuningNetResult send() {
        try {
            Request.Builder builder = new Request.Builder().url(getUrl()).method(getMethod(), buildBody());
            Map<String, String> headers = getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        builder.header(header.getKey(), header.getValue());
                    }
                }
            }
            SuningCaller caller = SuningCaller.getInstance();
            if (caller.getUserAgent() != null) {
                builder.header("User-Agent", caller.getUserAgent());
            }
            builder.header(caller.getPageHeaderKey(), pageName != null ? pageName : getClass().getName());
            OkHttpClient client = caller.newOkBuilder()
                    .connectTimeout(getTimeoutMs(), TimeUnit.MILLISECONDS)
                    .readTimeout(getTimeoutMs(), TimeUnit.MILLISECONDS)
                    .writeTimeout(getTimeoutMs(), TimeUnit.MILLISECONDS)
                    .build();
            call = client.newCall(builder.build());
            if (canceled) {
                call.cancel();
            }
            Response response = call.execute();
            try {
                return onResponse(response);
            } finally {
                response.close();
            }
        } catch (IOException | RuntimeException e) {
            SuningLog.e("SuningFileTask", e);
            if (progressListener != null) {
                progressListener.exception(e);
            }
            return onNetErrorResponse(0, e.toString());
        }
    }

    private RequestBody buildBody() {
        List<File> files = getPostFileList();
        Map<String, byte[]> byteArrays = getByteArrayMap();
        RequestBody body;
        if ("PUT".equalsIgnoreCase(getMethod())) {
            if (byteArrays != null && !byteArrays.isEmpty()) {
                body = RequestBody.create(OCTET_STREAM, byteArrays.values().iterator().next());
            } else if (files != null && !files.isEmpty()) {
                body = RequestBody.create(OCTET_STREAM, files.get(0));
            } else {
                body = RequestBody.create(OCTET_STREAM, new byte[0]);
            }
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            List<NameValuePair> texts = getPostTextList();
            if (texts != null) {
                for (NameValuePair pair : texts) {
                    multipart.addFormDataPart(pair.getName(), pair.getValue() == null ? "" : pair.getValue());
                }
            }
            if (files != null) {
                for (File file : files) {
                    multipart.addFormDataPart(getFileFormName(), file.getName(), RequestBody.create(OCTET_STREAM, file));
                }
            }
            if (byteArrays != null) {
                for (Map.Entry<String, byte[]> entry : byteArrays.entrySet()) {
                    if (entry.getValue() != null) {
                        multipart.addFormDataPart(getFileFormName(), entry.getKey(), RequestBody.create(OCTET_STREAM, entry.getValue()));
                    }
                }
            }
            body = multipart.build();
        }
        return progressListener == null ? body : new ProgressRequestBody(body, progressListener);
    }

    private void deliver(final SuningNetResult result) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (canceled) {
                    return;
                }
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onFinished(SuningFileTask.this);
                }
                if (onResultListener != null) {
                    onResultListener.onResult(SuningFileTask.this, result);
                }
            }
        });
    }

    public void cancel() {
        canceled = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onCanceled(SuningFileTask.this);
                }
            }
        });
    }

    public boolean isCanceled() {
        return canceled;
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    /** Counts the bytes written and reports them to the progress listener. */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressListener listener;

        ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long done;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    done += byteCount;
                    listener.update(done, total, done == total);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
