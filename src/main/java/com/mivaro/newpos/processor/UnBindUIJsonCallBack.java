/*
 * Converts an OkHttp response body into the callback's result type with Gson, finding that type by
 * reflection at run time. convertSuccess reads the first type argument of the runtime class's
 * generic superclass. The callback therefore has to be created as a subclass, often anonymous,
 * that fixes T to a parameterized type, such as a wrapper around some payload. A bare instance
 * leaves T as a type variable and throws IllegalStateException. When the payload argument is Void,
 * the body is read as NoDataResult and converted with toCommonResult.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.mivaro.framework.okhttp.callback.AbsCallBack;
import com.mivaro.framework.okhttp.result.NoDataResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public class UnBindUIJsonCallBack<T> extends AbsCallBack<T> {
    public UnBindUIJsonCallBack(Object tag) {
        super(tag);
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        //以下代码是通过泛型解析实际参数,泛型必须传
        Type superclass = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        if (!(type instanceof ParameterizedType))
            throw new IllegalStateException("没有填写泛型参数");
        ParameterizedType parameterizedType = (ParameterizedType) type;
        parameterizedType.getRawType();
        Type typeArgument = parameterizedType.getActualTypeArguments()[0];

        JsonReader jsonReader = new JsonReader(response.body().charStream());

        // The Void check looks only at the first type argument of T. Any other payload is parsed
        // directly into the full type of T.
        if (typeArgument == Void.class) {
            NoDataResult result = new Gson().fromJson(jsonReader, NoDataResult.class);
            return (T) result.toCommonResult();
        } else {
            T result = new Gson().fromJson(jsonReader, type);
            return result;
        }
    }

    @Override
    public boolean isDead() {
        return false;
    }
}
