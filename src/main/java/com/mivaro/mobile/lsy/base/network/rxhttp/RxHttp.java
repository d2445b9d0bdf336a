/*
 * Builds and runs JSON network tasks through a fluent Builder. The caller sets the path and method
 * with get or post, adds parameters, and optionally sets a loading target and start/finish
 * callbacks. subscribe then wraps these in a task subclass that supplies the URL, method and
 * parameters and turns the JSON reply or network error into a result. Lifecycle callbacks show and
 * hide the loading view and relay start and finish. A result listener hands the data or an error
 * code and message to the Consumers. The static initUrl and Hgson are shared by every builder, so
 * initRxHttp should be called before requests are built.
 */
package com.mivaro.mobile.lsy.base.network.rxhttp;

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
     * Every task's URL is this prefix joined to the builder's path. While it is empty, the path
     * alone is used.
     */
    public static String initUrl = "";
    /**
     * This Gson is used by get and post when no Gson is passed. While it is null, each of those
     * calls creates a new default Gson.
     */
    private static Gson Hgson;

    public static void initRxHttp(String url) {
        initUrl = url;
    }

    /**
     * Unlike the one-argument overload, this also replaces the shared Gson. The one-argument form
     * leaves any earlier Gson in place.
     */
    public static void initRxHttp(String url, Gson Hgson) {
        initUrl = url;
        RxHttp.Hgson = Hgson;
    }

    public static boolean isNetworkAvailable() {
        // The service is looked up by the key "net_connect" and cast. The result is whatever that
        // service reports.
        NetConnectService netConnectService = (NetConnectService) BridgeFactory.getInstance().getServiceManager().getService("net_connect");
        boolean networkAvailable = netConnectService.isNetworkAvailable();
        return networkAvailable;
    }

    public static <T extends BaseRespBean> Builder<T> builder() {
        return new Builder<>();
    }

    public static class Builder<T extends BaseRespBean> {
        private String path;
        private RxHttpMethod httpMethod;
        private List<NameValuePair> params = new ArrayList<>();
        private Gson gson;
        private onRxHttpCallbacks onRxHttpCallbacks;
        /**
         * Both an activity and a fragment may be set. Each show/hide step checks the activity
         * first and uses the fragment only when the activity is null or finishing.
         */
        private SuningNetworkActivity mActivity;
        private SuningNetworkFragment mFragment;
        /**
         * A null value behaves like NONE: no loading view is shown, and none is hidden on finish.
         */
        private LoadType loadType;
        /**
         * 设置加载动画
         */
        public Builder<T> setShowLoading(SuningNetworkActivity activity, LoadType loadType) {
            mActivity = activity;
            this.loadType = loadType;
            return this;
        }

        public Builder<T> setShowLoading(SuningNetworkFragment fragment, LoadType loadType) {
            mFragment = fragment;
            this.loadType = loadType;
            return this;
        }

        public interface onRxHttpCallbacks {
            /**
             * 请求开始,可以做一些动画等操作
             */
            void onStart();

            /**
             * 请求完成,可以停止动画等操作
             */
            void onFinished();

        }

        public interface Consumers<T> {
            /**
             * 请求成功返回 data数据
             *
             * @param data 数据
             */
            void accept(T data);

            /**
             * 请求失败返回code 和message
             *
             * @param code    code 状态
             * @param message message 内容
             */
            void error(String code, String message);

        }

        /**
         * 设置请求结果回调
         *
         * @param onRxHttpCallbacks 回调
         */
        public Builder<T> setOnRxHttpCallbacks(onRxHttpCallbacks onRxHttpCallbacks) {
            this.onRxHttpCallbacks = onRxHttpCallbacks;
            return this;
        }


        /**
         * 设置 gson
         *
         * @param gson gson
         */
        private Builder<T> setGson(Gson gson) {
            this.gson = gson;
            return this;
        }

        /**
         * 设置请求方式
         *
         * @param httpMethod 请求方式
         */
        private Builder<T> setHttpMethod(RxHttpMethod httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        /**
         * 设置请求路径
         *
         * @param path 请求路径
         */
        private Builder<T> setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * get请求
         *
         * @param path 请求路径
         * @return this
         */
        public Builder<T> get(String path) {
            // Hgson is read at the moment get is called, so a later initRxHttp does not affect a
            // builder that has already been configured.
            setPath(path).setHttpMethod(RxHttpMethod.GET).setGson(Hgson == null ? new GsonBuilder().create() : Hgson);
            return this;
        }

        /**
         * get请求
         *
         * @param path 请求路径
         * @return this
         */
        public Builder<T> get(String path, Gson gson) {
            setPath(path).setHttpMethod(RxHttpMethod.GET).setGson(gson);
            return this;
        }

        /**
         * post请求
         *
         * @param path 请求路径
         * @return this
         */
        public Builder<T> post(String path) {
            setPath(path).setHttpMethod(RxHttpMethod.POST).setGson(Hgson == null ? new GsonBuilder().create() : Hgson);
            return this;
        }

        /**
         * post请求
         *
         * @param path 请求路径
         * @return this
         */
        public Builder<T> post(String path, Gson gson) {
            setPath(path).setHttpMethod(RxHttpMethod.POST).setGson(gson);
            return this;
        }

        /**
         * 传入参数
         */
        public Builder<T> add(String key, String value) {
            // Pairs keep insertion order, and duplicate keys are all sent.
            params.add(new BasicNameValuePair(key, value));
            return this;
        }

        /**
         * 传入参数
         */
        public Builder<T> add(Map<String, String> map) {
            // A null map is ignored. Otherwise the entries are appended in the map's own iteration
            // order.
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
                }
            }
            return this;
        }


        /**
         * 交付请求
         *
         * @param consumers 结果回调
         */
        public void subscribe(final Consumers<T> consumers) {
            // getTType reads the generic superclass of the builder's runtime class. For a builder
            // from builder(), that superclass is Object, so tType is null and the raw-JSON branch
            // in onNetResponse is taken. Only an anonymous subclass such as new Builder<Foo>(){}
            // yields Foo.
            final Type tType = getTType(this.getClass());
            SuningNetTask<JSONObject> netTask = new LsySuningJsonTask<T>() {
                @Override
                public int getMethod() {
                    // If neither get nor post was called, httpMethod is null and this throws
                    // NullPointerException when the task asks for its method.
                    Objects.requireNonNull(httpMethod, "请传入请求方式:httpMethod是post还是get");
                    // 1 为 POST, 0 为 GET
                    switch (httpMethod) {
                        case POST:
                            return 1;
                        case GET:
                        default:
                            return 0;
                    }
                }

                @Override
                public List<NameValuePair> getRequestBody() {
                    // With no parameters added, the task falls back to the superclass's default
                    // body.
                    if (params != null && params.size() >= 1) {
                        return params;
                    }
                    return super.getRequestBody();
                }

                @Override
                public String getUrl() {
                    // Nothing is inserted between the two parts. For example, a prefix of "base/"
                    // and a path of "api/list" give "base/api/list", and a missing slash joins
                    // them directly.
                    return initUrl + path;
                }

                @Override
                public SuningNetResult onNetErrorResponse(SuningNetError error) {
                    SuningNetResult defaultParse = null;
                    LsySuningTaskBiz.getInstance().netErrorResponseStatistics(getUrl(), getRequestBody(), error.toString());
                    // Error types 1 to 4 map to fixed client-side messages. Every other type gets
                    // the generic server message. In each case the error type becomes the result's
                    // error code.
                    switch (error.errorType) {
                        case 1:
                            defaultParse = new BasicNetResult(error.errorType, "客户端解析错误");
                            break;
                        case 2:
                            defaultParse = new BasicNetResult(error.errorType, "客户端连接服务器超时错误");
                            break;
                        case 3:
                            defaultParse = new BasicNetResult(error.errorType, "客户端没有登录");
                            break;
                        case 4:
                            defaultParse = new BasicNetResult(error.errorType, "客户端没有连接错误");
                            break;
                        default:
                            defaultParse = new BasicNetResult(error.errorType, "服务器开小差，请您稍后再试");
                            break;
                    }
                    return defaultParse;
                }

                @Override
                public SuningNetResult onNetResponse(JSONObject json) {
                    SuningNetResult netResult = null;
                    // Success statistics are reported before parsing, so they are recorded even if
                    // the reply later turns into an error result.
                    LsySuningTaskBiz.getInstance().netResponseSuccessStatistics(json, getUrl(), getRequestBody(), getClass().getName());
                    //没有泛型类型时,把原始json放进msg返回
                    if (tType == null) {

                        // Without a target type, the whole reply is returned as text in the msg
                        // field of a plain BaseRespBean.
                        BaseRespBean baseRespBean = new BaseRespBean();
                        baseRespBean.setMsg(json.toString());
                        netResult = new BasicNetResult(true, baseRespBean);
                    } else {
                        Objects.requireNonNull(gson, "gson未初始化");
                        // When the parsed bean reports failure, the result carries error code -1
                        // and the server's msg. When Gson returns null, the code is 1 with a
                        // serialization-failure message.
                        BaseRespBean baseRespBean = gson.fromJson(json.toString(), tType);
                        if (baseRespBean != null) {
                            netResult = !baseRespBean.isSuccess() ? new BasicNetResult(-1, baseRespBean.getMsg()) :
                                    new BasicNetResult(true, baseRespBean);
                        } else {
                            netResult = new BasicNetResult(1, "序列化失败");
                        }
                    }

                    return netResult;
                }
            };

            // Loading is driven by the lifecycle callbacks below rather than by this task setting.
            netTask.setLoadingType(0);
            netTask.setLifecycleCallbacks(new SuningNetTask.LifecycleCallbacks() {
                @Override
                public <T> void onCanceled(SuningNetTask<T> task) {
                    /*
                     * 恢复隐藏的loading
                     */
                    if (mActivity != null && !mActivity.isFinishing()) {
                        // A cancel hides any loading view whatever loadType is, and it does not
                        // call onRxHttpCallbacks.onFinished.
                        mActivity.hideLoadingView();
                    } else if (mFragment != null && !mFragment.isDetached()) {
                        mFragment.hideLoadingView();
                    }
                }

                @Override
                public <T> void onFinished(SuningNetTask<T> task) {
                    if (loadType != null && loadType == LoadType.SHOW_LOAD) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            mActivity.hideLoadingView();
                        } else if (mFragment != null && !mFragment.isDetached()) {
                            mFragment.hideLoadingView();
                        }
                    }
                    if (onRxHttpCallbacks != null) {
                        onRxHttpCallbacks.onFinished();
                    }
                }

                @Override
                public <T> void onStart(SuningNetTask<T> task) {
                    if (loadType != null && loadType == LoadType.SHOW_LOAD) {
                        /*
                         * 每一次需要的时候显示loading
                         */
                        if (mActivity != null && !mActivity.isFinishing()) {
                            // The activity view is always shown with true. The fragment view
                            // receives the task's own isLoadingCancelable value.
                            mActivity.showLoadingView(true);
                        } else if (mFragment != null && !mFragment.isDetached()) {
                            mFragment.showLoadingView(task.isLoadingCancelable());
                        }
                    }
                    if (onRxHttpCallbacks != null) {
                        onRxHttpCallbacks.onStart();
                    }
                }
            });
            netTask.setOnResultListener(new SuningNetTask.OnResultListener() {
                @Override
                public void onResult(SuningNetTask netTask, SuningNetResult result) {
                    // A successful result with null data is still delivered through error, using
                    // the result's error code and message. With null consumers, no outcome is
                    // reported.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // The cast is unchecked. When tType is null, the data is a plain
                            // BaseRespBean holding the raw JSON in msg.
                            T data = (T) result.getData();
                            if (consumers != null) {
                                consumers.accept(data);
                            }
                        } else if (consumers != null) {
                            consumers.error(result.getErrorCode() + "", result.getErrorMessage());
                        }

                    } else {
                        if (consumers != null) {
                            consumers.error(result.getErrorCode() + "", result.getErrorMessage());
                        }
                    }
                }
            });

            // The path, method, gson and params are read from this builder when the task calls
            // them. Changing the builder after subscribe can therefore alter a request that has
            // not run yet.
            netTask.execute();
        }

        public Gson getGson() {
            return gson;
        }

        public String getPath() {
            return path;
        }

        public RxHttpMethod getHttpMethod() {
            return httpMethod;
        }
    }

    @Nullable
    public static Type getTType(@NotNull Class<?> cls) {
        Type type = cls.getGenericSuperclass();
        if (type == null) {
            return null;
        } else if (!(type instanceof ParameterizedType)) {
            return null;
        } else {
            Type[] params = ((ParameterizedType) type).getActualTypeArguments();
            if (params != null && params.length > 0) {
                return params[0];
            }
            return null;
        }
    }

}
