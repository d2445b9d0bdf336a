package com.mivaro.mobile.ebuy.snsdk.net.task;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.modify.HttpModifier;
import com.mivaro.mobile.ebuy.snsdk.net.request.SuningRequest;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.HashMap;
import java.util.Map;

/**
 * A network request with its result handling. execute() queues the request built by getRequest()
 * on SuningCaller's request queue; the answer goes to onNetResponse (or onNetErrorResponse on a
 * failure) on the main thread, and the result they return goes to the OnResultListener there.
 */
public abstract class SuningNetTask<T> {

    public interface OnResultListener {
        <T> void onResult(SuningNetTask<T> task, SuningNetResult result);
    }

    public interface LifecycleCallbacks {
        <T> void onStart(SuningNetTask<T> task);

        <T> void onFinished(SuningNetTask<T> task);

        <T> void onCanceled(SuningNetTask<T> task);
    }

    /** Page name and timings of one run of a task. */
    public static class TaskRecorder {
        private String taskPageName;

        public String getTaskPageName() {
            return taskPageName;
        }
    }

    protected static final int DEFAULT_TIMEOUT_MS = 15000;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final TaskRecorder taskRecorder = new TaskRecorder();
    private int id;
    private Object tag;
    /** 0: no loading view, 1: loading view while running, 2: loading view left showing at the end. */
    private int loadingType = 1;
    private boolean loadingCancelable = true;
    private OnResultListener onResultListener;
    private LifecycleCallbacks lifecycleCallbacks;
    private volatile boolean canceled;
    private volatile Request<T> request;
    private Map<String, String> requestHeaders;
    private long requestStartTime;
    private long requestFinishTime;
    private long parseStartTime;
    private long parseFinishTime;
    private long dataStartTime;
    private long dataEndTime;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setLoadingType(int loadingType) {
        this.loadingType = loadingType;
    }

    public int getLoadingType() {
        return loadingType;
    }

    public void setLoadingCancelable(boolean loadingCancelable) {
        this.loadingCancelable = loadingCancelable;
    }

    public boolean isLoadingCancelable() {
        return loadingCancelable;
    }

    public void setOnResultListener(OnResultListener listener) {
        this.onResultListener = listener;
    }

    public void setLifecycleCallbacks(LifecycleCallbacks callbacks) {
        this.lifecycleCallbacks = callbacks;
    }

    public void setPageName(String pageName) {
        taskRecorder.taskPageName = pageName;
    }

    /**
     * Sent in the page header; the task's class name unless one was set. Package-private so that
     * tasks may keep their own getPageName; others read it through getTaskRecorder().
     */
    String getPageName() {
        return taskRecorder.taskPageName != null ? taskRecorder.taskPageName : getClass().getName();
    }

    public TaskRecorder getTaskRecorder() {
        if (taskRecorder.taskPageName == null) {
            taskRecorder.taskPageName = getPageName();
        }
        return taskRecorder;
    }

    /** Extra request headers; a new mutable map each call. */
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public int getTimeoutMs() {
        return DEFAULT_TIMEOUT_MS;
    }

    /** Subclasses may return a modifier for URL, headers and bodies; none by default. */
    public HttpModifier getHttpModifier() {
        return null;
    }

    public boolean encryptRequestBody() {
        return false;
    }

    public boolean encryptResponseBody() {
        return false;
    }

    /** Builds the request to send; null when there is nothing to send. */
    protected abstract Request<T> getRequest();

    public abstract SuningNetResult onNetResponse(T response);

    public abstract SuningNetResult onNetErrorResponse(SuningNetError error);

    /** Called on the main thread just before the request is queued. */
    protected void onStart() {
    }

    /** Called before the request is sent again after a failure. */
    protected void onRetry(int retryIndex, Request<T> request) {
    }

    /** Called when the server redirects; the redirect is followed when this returns true. */
    protected boolean onRedirect(String location) {
        return true;
    }

    public void execute() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    start();
                }
            });
        }
    }

    private void start() {
        canceled = false;
        requestStartTime = 0;
        requestFinishTime = 0;
        parseStartTime = 0;
        parseFinishTime = 0;
        dataStartTime = 0;
        dataEndTime = 0;
        onStart();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onStart(this);
        }
        Request<T> newRequest;
        try {
            newRequest = getRequest();
        } catch (RuntimeException e) {
            SuningLog.e("SuningNetTask", e);
            newRequest = null;
        }
        if (newRequest == null) {
            finish(onNetErrorResponse(new SuningNetError(SuningNetError.TYPE_UNKNOWN, 0, "no request to send", null)));
            return;
        }
        if (newRequest instanceof SuningRequest) {
            ((SuningRequest<T>) newRequest).setNetTask(this, new SuningRequest.RedirectHandler() {
                @Override
                public boolean onRedirect(String location) {
                    return SuningNetTask.this.onRedirect(location);
                }
            });
        }
        newRequest.setTag(this);
        newRequest.setRetryPolicy(new TaskRetryPolicy(newRequest));
        try {
            requestHeaders = newRequest.getHeaders();
        } catch (AuthFailureError e) {
            requestHeaders = null;
        }
        request = newRequest;
        requestStartTime = System.currentTimeMillis();
        SuningCaller.getInstance().getRequestQueue().add(newRequest);
    }

    /** Delivers the answer on the main thread: onNetResponse, then the result listener. */
    public Response.Listener<T> getResponseListener() {
        return new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                requestFinishTime = System.currentTimeMillis();
                if (canceled) {
                    return;
                }
                parseStartTime = System.currentTimeMillis();
                SuningNetResult result = onNetResponse(response);
                parseFinishTime = System.currentTimeMillis();
                finish(result);
            }
        };
    }

    public Response.ErrorListener getErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestFinishTime = System.currentTimeMillis();
                if (canceled) {
                    return;
                }
                if (SuningLog.logEnabled) {
                    SuningLog.w("SuningNetTask", SuningNetTask.this.getClass().getName() + " failed: " + error);
                }
                parseStartTime = System.currentTimeMillis();
                SuningNetResult result = onNetErrorResponse(new SuningNetError(error));
                parseFinishTime = System.currentTimeMillis();
                finish(result);
            }
        };
    }

    private void finish(SuningNetResult result) {
        dataStartTime = System.currentTimeMillis();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onFinished(this);
        }
        if (onResultListener != null) {
            onResultListener.onResult(this, result);
        }
        dataEndTime = System.currentTimeMillis();
    }

    public void cancel() {
        if (canceled) {
            return;
        }
        canceled = true;
        Request<T> current = request;
        if (current != null) {
            current.cancel();
        }
        final LifecycleCallbacks callbacks = lifecycleCallbacks;
        if (callbacks != null) {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    callbacks.onCanceled(SuningNetTask.this);
                }
            });
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** True from the moment the request is queued until its result is delivered or it is canceled. */
    public boolean isRunning() {
        return requestStartTime != 0 && dataStartTime == 0 && !canceled;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public Map<String, String> getResponseHeaders() {
        Request<T> current = request;
        return current instanceof SuningRequest ? ((SuningRequest<T>) current).getResponseHeaders() : null;
    }

    /** The decoded response text of the last run, once it has arrived. */
    public String getResponseString() {
        Request<T> current = request;
        return current instanceof SuningRequest ? ((SuningRequest<T>) current).getResponseString() : null;
    }

    public long getRequestStartTime() {
        return requestStartTime;
    }

    public long getRequestFinishTime() {
        return requestFinishTime;
    }

    public long getParseStartTime() {
        return parseStartTime;
    }

    public long getParseFinishTime() {
        return parseFinishTime;
    }

    public long getDataStartTime() {
        return dataStartTime;
    }

    public long getDataEndTime() {
        return dataEndTime;
    }

    /** Volley retry policy that tells the task before each new attempt. */
    private class TaskRetryPolicy extends DefaultRetryPolicy {
        private final Request<T> retried;

        TaskRetryPolicy(Request<T> retried) {
            super(getTimeoutMs(), 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            this.retried = retried;
        }

        @Override
        public void retry(VolleyError error) throws VolleyError {
            super.retry(error);
            onRetry(getCurrentRetryCount(), retried);
        }
    }
}
