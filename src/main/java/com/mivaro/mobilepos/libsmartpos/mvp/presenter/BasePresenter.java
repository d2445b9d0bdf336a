/*
 * Base presenter that holds a model and a weakly referenced view. It exposes the view through a
 * dynamic proxy, so calls made after the view is gone are dropped instead of failing. attachView
 * must come before any use of proxyView or getView. detachView calls the subclass's cancelTask and
 * then clears the reference.
 */
package com.mivaro.mobilepos.libsmartpos.mvp.presenter;

import com.mivaro.mobilepos.libsmartpos.mvp.model.IBaseModel;
import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public abstract class BasePresenter<V extends IBaseView, M extends IBaseModel> implements IBasePresenter<V> {
    protected M model;
    protected V proxyView;
    /**
     * MVP是为了解耦，View层使用WeakReference的弱引用，
     * 假设View中发生内存泄露，垃圾回收时弱引用对象也应该被回收。
     */
    private WeakReference<V> viewRef;

    public BasePresenter(M model) {
        this.model = model;
    }

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
        //在由系统生成代理类时候输入对应的类加载器，接口数组，和代理对象
        ViewInvocationHandler viewInvocationHandler = new ViewInvocationHandler(
                viewRef.get());
        // The proxy implements only the interfaces the view's own class declares directly, so that
        // class must itself list the V interface or this cast fails.
        proxyView = (V) Proxy.newProxyInstance(
                view.getClass().getClassLoader(), view.getClass()
                        .getInterfaces(), viewInvocationHandler);

        //生成代理类
        Proxy.getProxyClass(view.getClass().getClassLoader(),
                view.getClass().getInterfaces());
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            // cancelTask runs while the view is still reachable, before the reference is cleared
            // and nulled.
            this.cancelTask();
            viewRef.clear();
            viewRef = null;
        }
    }

    protected abstract void cancelTask();

    public V getView() {
        // Throws NullPointerException before attachView or after detachView, because viewRef is
        // then null; check isAttachView first.
        return viewRef.get();
    }

    /**
     * 是否与View建立连接
     * <p>
     * 每次调用业务请求的时候都要出先调用方法检查是否与View建立连接
     */
    public boolean isAttachView() {
        return viewRef != null && viewRef.get() != null;
    }

    private class ViewInvocationHandler implements InvocationHandler {

        private IBaseView target;

        public ViewInvocationHandler(IBaseView target) {
            // The view is looked up through viewRef on each call, so it is not held strongly here.
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args)
                throws Throwable {
            WeakReference<V> ref = viewRef;
            // viewRef is read on every call, so once detachView nulls it or the view is collected,
            // the call is skipped and returns null.
            V view = ref != null ? ref.get() : null;
            if (view != null) {
                return method.invoke(view, args);
            } else {
                return null;
            }
        }

    }


}
