/*
 * Callback that parses a successful HTTP response body with Gson into the subclass's type
 * argument. The constructor resolves that type from the runtime class's generic superclass, and
 * convertSuccess reads the body and parses it with a Gson created on first use.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.mivaro.framework.okhttp.callback.AbsCallBack;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

public class DataCallBack<T> extends AbsCallBack<T> {
    private Type parameterTyp;

    public DataCallBack(Object tag) {
        super(tag);
        parameterTyp = getParameterTyp(getClass());
    }

    private Gson mGson ;

    /**
     * A subclass such as new DataCallBack<Foo>(tag){} yields Foo; a subclass extending the raw
     * type has a plain Class as its superclass and throws.
     */
    private Type getParameterTyp(Class<? extends DataCallBack> clazz) {


        Type superclass = clazz.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("you should instantiate type");
        } else {
            ParameterizedType parameterizedType = (ParameterizedType) superclass;
            Type actualTypeArguments = parameterizedType.getActualTypeArguments()[0];
            Type canonicalize = $Gson$Types.canonicalize(actualTypeArguments);
            return canonicalize;
        }
    }

    @Override
    public T convertSuccess(Response response) throws Exception {

        if (parameterTyp == null) {
            parameterTyp = getParameterTyp(getClass());
        }
        if (mGson==null){
            mGson=new Gson();
        }

        // OkHttp's string() reads the whole body into memory and consumes it, so the body can be
        // read only once.
        return mGson.fromJson(response.body().string(),parameterTyp);
    }


    @Override
    public void onError(Call call, Response response, Exception e, String responseStr) {
        super.onError(call, response, e, responseStr);
    }

    @Override
    public void onSuccess(T t, Call call, Response response) {
        super.onSuccess(t, call, response);
    }
}
