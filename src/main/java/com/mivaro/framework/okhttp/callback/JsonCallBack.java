/*
 * Parses the response body as JSON into the type that a concrete subclass binds as its type
 * argument, using a default Gson, so @JsonIgnore is not applied here.
 */
package com.mivaro.framework.okhttp.callback;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.mivaro.framework.okhttp.result.NoDataResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallBack<T> extends AbsCallBack<T> {

    public JsonCallBack(Object referenceObj) {
        super(referenceObj);
    }

    /**
     * 按子类声明的泛型类型解析响应；数据类型为Void时按NoDataResult解析并转成CommonResult
     */
    @SuppressWarnings("resource")
    @Override
    public T convertSuccess(Response rawResponse) throws Exception {
        // The type argument is read from the direct superclass declaration, so a subclass must
        // bind T concretely, e.g. new JsonCallBack<CommonResult<User>>(this) {}.
        Type genType = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        // T must itself be parameterized, because its first type argument chooses the parsing
        // path; a plain class or a type variable throws here.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("没有填写泛型参数");
        }
        ParameterizedType p = (ParameterizedType) type;
        p.getRawType();
        Type dataType = p.getActualTypeArguments()[0];
        JsonReader jsonReader = new JsonReader(rawResponse.body().charStream());
        // A Void payload is read as NoDataResult and converted with toCommonResult, so T is
        // expected to match that result type. Any other payload is parsed directly into the full
        // type T.
        if(dataType == Void.class){
            NoDataResult foo = new Gson().fromJson(jsonReader, NoDataResult.class);
            return (T) foo.toCommonResult();
        }else {
            return (T) new Gson().fromJson(jsonReader, type);
        }
    }

}
