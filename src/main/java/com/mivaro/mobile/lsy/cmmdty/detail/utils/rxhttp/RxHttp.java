/*
 * Wraps the app's JSON network task in a chained builder: get or post sets the path, method and
 * Gson, add collects name-value pairs, and subscribe creates the task, runs it and hands the
 * outcome to a Consumers callback. Static state set by initRxHttp, the base URL and an optional
 * default Gson, is shared by all builders. The response type is read from the builder's generic
 * superclass, so only an anonymous subclass gets typed parsing; otherwise the raw JSON reaches the
 * consumer as a message. Loading views on an activity or fragment, and the start and finish hooks,
 * are driven from the task lifecycle.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils.rxhttp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.SuningNetworkFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.network.LsySuningTaskBiz;
import com.mivaro.service.ebuy.service.system.NetConnectService;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public class RxHttp {

    /**
     * Shared default Gson for every builder, read only when get(path) or post(path) runs; if it is
     * null, those calls build a fresh default Gson instead.
     */
    private static Gson gson;

    /**
     * Base address put in front of each builder's path; it is read whenever the task asks for its
     * URL, so a later initRxHttp call also changes requests that have not yet done so.
     */
    public static String initUrl = "";

    /**
     * 初始化rxhttp
     *
     * @param url  前缀路径（服务器地址config)
     * @param gson json序列化，不传内部会自动帮你创建
     */
    public static void initRxHttp(String url, Gson gson) {
        RxHttp.initUrl = url;
        RxHttp.gson = gson;
    }

    /**
     * 初始化rxhttp
     *
     * @param url 前缀路径（服务器地址config)
     */
    public static void initRxHttp(String url) {
        // Leaves the shared Gson as it is, so an instance set earlier through the two-argument
        // form stays in use.
        RxHttp.initUrl = url;
    }

    // 获取TType
    @Nullable
    public static Type getTType(@NotNull final Class<?> clazz) {
        // Returns the first type argument of clazz's direct generic superclass, or null when that
        // superclass is not parameterized. Example: an anonymous new Builder<FooResp>() {} yields
        // FooResp, while a plain new Builder<FooResp>() yields null, because erasure leaves
        // Builder's superclass as the raw Object class.
        Type superClass = clazz.getGenericSuperclass();
        if (superClass == null) return null;
        if (!(superClass instanceof ParameterizedType)) return null;
        final Type[] types = ((ParameterizedType) superClass).getActualTypeArguments();
        if (types != null && types.length > 0) return types[0];
        return null;
    }



    public static boolean isNetworkAvailable() {
        // Looks up the connectivity service under the "net_connect" key and casts it; its answer
        // is returned unchanged.
        NetConnectService netConnectService = (NetConnectService) BridgeFactory.getInstance().getServiceManager().getService("net_connect");
        return netConnectService.isNetworkAvailable();
    }

    /**
     * Collects one request. Call get or post first, since they set the path, method and Gson; then
     * optionally add parameters, a loading target and callbacks; then call subscribe. Each setter
     * returns the same builder so calls chain, and the task's overrides read these fields when the
     * task calls them, not when subscribe builds it.
     */
    public static class Builder<T extends BaseRespBean> {

        /**
         * 公共参数
         */
        private List<NameValuePair> params = new ArrayList<>();

        /**
         * 请求方式
         */
        private RxHttpMethod httpMethod;

        /**
         * 后缀路劲
         */
        private String path;

        /**
         * gson
         */
        private Gson gson;

        /**
         * 展示loading的activity
         */
        private SuningNetworkActivity activity;
        /**
         * 展示loading的fragment
         */
        private SuningNetworkFragment fragment;

        /**
         * loading类型
         */
        private LoadType loadType;
        /**
         * Optional start and finish hooks, run after the loading view is shown or hidden; a
         * cancelled task does not call them.
         */
        private onRxHttpCallbacks callbacks;

        /**
         * Receives the outcome: accept gets the parsed bean on success, and error gets a code and
         * message in every other case.
         */
        public interface Consumers<T> {
            void accept(T value);

            void error(String code, String msg);
        }

        public interface onRxHttpCallbacks {
            /**
             * 网络开始执行
             */
            void onStart();
            /**
             * 网络执行结束
             */
            void onFinished();
        }

        public Builder<T> setOnRxHttpCallbacks(onRxHttpCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /**
         * Appends without replacing, so adding the same key twice sends both pairs in insertion
         * order.
         */
        public Builder<T> add(final String key, final String value) {
            params.add(new BasicNameValuePair(key, value));
            return this;
        }

        public Builder<T> add(final Map<String, String> map) {
            // A null map is ignored; entries are added in the map's own iteration order.
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
                }
            }
            return this;
        }

        private Builder<T> setHttpMethod(final RxHttpMethod httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        private Builder<T> setPath(final String path) {
            this.path = path;
            return this;
        }

        /**
         * This method and the fragment overload are the only ways to set loadType, and each call
         * overwrites it; setting both an activity and a fragment keeps both, and the lifecycle
         * callbacks below prefer the activity.
         */
        public Builder<T> setShowLoading(SuningNetworkActivity activity, LoadType loadType) {
            this.activity = activity;
            this.loadType = loadType;
            return this;
        }

        public Builder<T> setShowLoading(SuningNetworkFragment fragment, LoadType loadType) {
            this.fragment = fragment;
            this.loadType = loadType;
            return this;
        }

        private Builder<T> setGson(final Gson gson) {
            this.gson = gson;
            return this;
        }

        public Gson getGson() {
            return gson;
        }

        public RxHttpMethod getHttpMethod() {
            return httpMethod;
        }

        public String getPath() {
            return path;
        }

        /**
         * get请求,不设置gson
         */
        public Builder<T> get(String path) {
            setPath(path);
            setHttpMethod(RxHttpMethod.GET);
            // Falls back to a new default Gson when initRxHttp supplied none; the shared instance
            // is read at this moment, so setting it later does not affect this builder.
            setGson(RxHttp.gson == null ? new GsonBuilder().create() : RxHttp.gson);
            return this;
        }

        /**
         * get请求，设置gson
         */
        public Builder<T> get(String path, Gson gson) {
            setPath(path);
            setHttpMethod(RxHttpMethod.GET);
            // A null gson passed here is only caught when a typed response is parsed, where it
            // throws a NullPointerException.
            setGson(gson);
            return this;
        }

        /**
         * post请求,不设置gson
         */
        public Builder<T> post(String path) {
            setPath(path);
            setHttpMethod(RxHttpMethod.POST);
            setGson(RxHttp.gson == null ? new GsonBuilder().create() : RxHttp.gson);
            return this;
        }

        /**
         * post请求，设置gson
         */
        public Builder<T> post(String path, Gson gson) {
            setPath(path);
            setHttpMethod(RxHttpMethod.POST);
            setGson(gson);
            return this;
        }

        /**
         * Builds and runs one network task whose overrides read this builder's fields, with the
         * response type taken from getTType. It needs get or post to have been called first: a
         * null httpMethod fails in getMethod, and a null Gson fails once a typed response arrives.
         */
        public void subscribe(Consumers<T> consumers) {
            // 获取泛型类型
            final Type responseType = getTType(getClass());
            SuningNetTask<JSONObject> jsonTask = new LsySuningJsonTask<T>() {

                @Override
                public int getMethod() {
                    Objects.requireNonNull(httpMethod, "请传入请求方式:httpMethod是post还是get");
                    // POST maps to 1, and GET, the only other constant, maps to 0.
                    switch (httpMethod) {
                        case POST:
                            return 1;
                        default:
                            return 0;
                    }
                }

                @Override
                public List<NameValuePair> getRequestBody() {
                    // An empty list falls back to whatever body the parent task supplies.
                    if (params == null || params.size() < 1) {
                        return super.getRequestBody();
                    }
                    return params;
                }

                @Override
                public String getUrl() {
                    // Joins the two strings with no separator added, e.g. initUrl "base/" and path
                    // "item" give "base/item", so any slash must come from one of them.
                    return initUrl + path;
                }

                @Override
                public SuningNetResult onNetErrorResponse(SuningNetError error) {
                    // Reports the failure with its URL and body to the statistics helper before a
                    // message is chosen.
                    LsySuningTaskBiz.getInstance().netErrorResponseStatistics(getUrl(), getRequestBody(), error.toString());
                    int errorType = error.errorType;
                    String msg;
                    // Maps the error type to a user-facing message as the inline comments
                    // describe; any other type, such as 0 or 5, gets the generic server-busy
                    // message, and the type itself stays the result's code.
                    switch (errorType) {
                        case 2:
                            //访问服务器超时
                            msg = "客户端连接服务器超时错误";
                            break;
                        case 1:
                            //客户端解析错误
                            msg = "客户端解析错误";
                            break;
                        case 4:
                            //客户端没有连接错误
                            msg = "客户端没有连接错误";
                            break;
                        case 3:
                            //客户端没有登录
                            msg = "客户端没有登录";
                            break;
                        default:
                            msg = "服务器开小差，请您稍后再试";
                    }
                    return new BasicNetResult(errorType, msg);
                }

                @Override
                public SuningNetResult onNetResponse(JSONObject json) {
                    // Logs every successful response before any parsing.
                    LsySuningTaskBiz.getInstance().netResponseSuccessStatistics(json, getUrl(), getRequestBody(), this.getClass().getName());
                    // With no generic type, the raw JSON text is stored as the message of a plain
                    // BaseRespBean and reported as success, and Gson is not used.
                    if (responseType == null) {
                        BaseRespBean baseRespBean = new BaseRespBean();
                        baseRespBean.setMsg(json.toString());
                        return new BasicNetResult(true, baseRespBean);
                    }
                    Objects.requireNonNull(gson, "gson未初始化");
                    // Parses the whole JSON into the builder's generic type; success is then
                    // decided by isSuccess on that bean, not by the transport.
                    BaseRespBean respBean = gson.fromJson(json.toString(), responseType);
                    // 这里封装返回值
                    if (respBean != null) {
                        return new BasicNetResult(respBean.isSuccess(), respBean);
                    } else {
                        // A null parse result becomes a failed result with code 1 and a fixed
                        // message.
                        return new BasicNetResult(false, 1, "序列化失败");
                    }

                }
            };

            jsonTask.setLoadingType(0);

            jsonTask.setLifecycleCallbacks(new SuningNetTask.LifecycleCallbacks() {

                // Cancel hides any loading view whatever loadType is, and does not call onFinished
                // on the callbacks.
                @Override
                public <T> void onCanceled(SuningNetTask<T> netTask) {
                    if (null != activity && !activity.isFinishing()) {
                        activity.hideLoadingView();
                    } else if (null != fragment && !fragment.isDetached()) {
                        fragment.hideLoadingView();
                    }
                }

                @Override
                public <T> void onFinished(SuningNetTask<T> netTask) {
                    // Hiding mirrors onStart: it happens only under SHOW_LOAD, on the activity
                    // unless it is finishing, otherwise on the fragment unless it is detached.
                    if (loadType != null && loadType == LoadType.SHOW_LOAD) {
                        if (null != activity && !activity.isFinishing()) {
                            activity.hideLoadingView();
                        } else if (null != fragment && !fragment.isDetached()) {
                            fragment.hideLoadingView();
                        }
                    }
                    if (null != callbacks) {
                        callbacks.onFinished();
                    }
                }

                @Override
                public <T> void onStart(SuningNetTask<T> netTask) {
                    // Shows loading only for SHOW_LOAD; the activity's loading view is always
                    // cancelable, while the fragment's follows the task's own setting.
                    if (loadType != null && loadType == LoadType.SHOW_LOAD) {
                        if (null != activity && !activity.isFinishing()) {
                            activity.showLoadingView(true);
                        } else if (null != fragment && !fragment.isDetached()) {
                            fragment.showLoadingView(netTask.isLoadingCancelable());
                        }
                    }
                    if (null != callbacks) {
                        callbacks.onStart();
                    }
                }
            });

            jsonTask.setOnResultListener(new SuningNetTask.OnResultListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onResult(SuningNetTask netTask, SuningNetResult result) {
                    // Results without data are reported to error with the result's code and
                    // message.
                    if (result.getData() == null) {
                        // Null data goes to error with the result's own code and message; this
                        // check comes before the cast, so the bean is never null below.
                        if (consumers != null)
                            consumers.error(String.valueOf(result.getErrorCode()),
                                    result.getErrorMessage());
                        return;
                    }
                    T bridgeResp = (T) result.getData();
                    if (result.isSuccess()) {
                        if (consumers != null) consumers.accept(bridgeResp);
                    } else {
                        // On a failed flag, the code and message come from the parsed bean, so a
                        // body that parsed but reported failure reaches error with the bean's
                        // values.
                        if (consumers != null)
                            consumers.error(bridgeResp.getCode(), bridgeResp.getMsg());
                    }
                }
            });
            // Starts the request; each subscribe call on the same builder creates and runs a
            // separate task.
            jsonTask.execute();
        }

    }

}
