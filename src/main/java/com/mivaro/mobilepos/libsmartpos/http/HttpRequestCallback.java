/*
 * Abstract per-request callback for HttpManger.request, which calls onPreRequest, then
 * onPostRequest, then onSuccess or onFailure, plus onSuccessResponse with the raw text.
 */
package com.mivaro.mobilepos.libsmartpos.http;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

public abstract class HttpRequestCallback<T extends BaseResponse> {

  public IBaseView view;

  public HttpRequestCallback(IBaseView view) {
    this.view = view;
    try {
      // Takes T from the subclass's generic superclass, so new
      // HttpRequestCallback<OrderResponse>(view){...} gives OrderResponse; if that superclass is
      // not parameterized, the cast throws and BaseResponse is used instead.
      Type superClass = getClass().getGenericSuperclass();
      ParameterizedType parameterized = (ParameterizedType) superClass;
      responseClass = parameterized.getActualTypeArguments()[0];
    } catch (Exception e) {
      responseClass = BaseResponse.class;
      e.printStackTrace();
    }
  }

  public Type responseClass;

  public abstract void onFailure(Call call, Response response, Exception e, String s);

  public abstract void onPostRequest();

  public abstract void onPreRequest();

  public abstract void onSuccess(T t);

  protected void onSuccessResponse(String response) {
  }
}
