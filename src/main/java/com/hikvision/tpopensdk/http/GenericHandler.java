/*
 * Base for HTTP response handlers that turn a text reply into an object of the subclass's type
 * argument with Gson. The constructor reads T from the generic superclass, so the handler must be
 * created as a subclass that names T, such as an anonymous class; otherwise the cast to
 * ParameterizedType fails. Parsed replies reach the typed onSuccess, while transport errors, parse
 * exceptions and null results all go to onFail.
 */
package com.hikvision.tpopensdk.http;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.apache.http.Header;

/**
 * @Description：泛型异步回调
 */
public abstract class GenericHandler<T> extends TextHttpResponseHandler {

    private com.google.gson.Gson gson;
    private java.lang.reflect.Type type; // T实例的类对象

    /**
     * For new GenericHandler<TPInfoResponse>() {...} the first type argument, and so type, is
     * TPInfoResponse.
     */
    public GenericHandler() {
        super();
        this.gson = new com.google.gson.Gson();
        this.type = null;
        // 获取的是泛型父类的类型信息
        java.lang.reflect.ParameterizedType superClass = (java.lang.reflect.ParameterizedType) this
                .getClass().getGenericSuperclass();

        // Type也是一个接口,getActualTypeArguments方法获取泛型列表，比如泛型可能有多个
        type = superClass.getActualTypeArguments()[0];
    }

    /**
     * 请求失败
     */
    @Override
    public void onFailure(int statusCode, Header[] headers,
                          String response, Throwable error) {
        error.printStackTrace();

        // The Throwable is wrapped, so onFail gets an Exception whose cause is the original error.
        onFail(statusCode, headers, response, new Exception(error));
    }

    /**
     * 请求成功，但不一定调用Api成功
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {

        T res;
        try {
            res = gson.fromJson(response, type);// 将reponse转换成泛型T对象
        } catch (Exception e) {
            // A parse exception is treated like a transport failure, printed and wrapped the same
            // way.
            onFailure(statusCode, headers, response, e);// 本次访问失败
            return;
        }

        if (res == null) {
            // A null result goes to onFailure with a fixed message in place of the body.
            onFailure(statusCode, headers, "结果对象解析失败",
                    new NullPointerException("无法通过Gson得到T res"));
            return;
        }

        onSuccess(statusCode, headers, response, res);
    }

    /**
     * 若用户因为某种原因无法调用Api成功(比如Api内部出错)，会执行此方法
     */
    public abstract void onFail(int statusCode, Header[] headers,
                                String rawJsonResponse, Exception e);

    /**
     * 若用户成功调用Api，会执行此方法
     */
    public abstract void onSuccess(int statusCode, Header[] headers,
                                   String rawJsonResponse, @NonNull T response);
}
