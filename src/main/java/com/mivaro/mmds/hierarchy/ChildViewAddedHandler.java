/*
 * Sits as a dynamic-proxy handler in front of a hierarchy-change listener. When a child is added
 * to a parent that is not a RecyclerView, it hands the new child to ViewListenerHooks.hookViewTree
 * right away on the calling thread. It then forwards every call, added or removed, to the wrapped
 * target. The view field only carries the child from invoke to detachView.
 */
package com.mivaro.mmds.hierarchy;

import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mmds.ViewListenerHooks;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ChildViewAddedHandler implements InvocationHandler {
    /**
     * The wrapped listener; when null, calls are still intercepted but invoke returns null.
     */
    private Object target;

    private View view;

    public ChildViewAddedHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String methodName = method.getName();
        if ("onChildViewRemoved".equals(methodName)){
        }else if ("onChildViewAdded".equals(methodName)){
            View parent = (View) args[0];
            if (!RecyclerView.class.isInstance(parent)){
                // Only the latest child is held. It is hooked right away on the calling thread, so
                // each add hooks its own child.
                view = (View) args[1];
                detachView();
            }
        }

        if (target != null) {
            return method.invoke(target, args);
        }
        return null;
    }
    /**
     * Any exception from the hook is swallowed; view is then left set until the next add
     * overwrites it.
     */
    private void detachView(){
        try {
            if (view != null){
                ViewListenerHooks.hookViewTree(view);
                view = null;
            }
        }catch (Exception e){

        }
    }

    /**
     *
     * 该Task 持有View的引用，在子线程走动 会有问题
     */
    public class DetachViewTask extends AsyncTask<View, Void, String> {
        @Override
        protected String doInBackground(View... voids) {
            long start = System.currentTimeMillis();

            detachView();

            long end = System.currentTimeMillis();
            return String.valueOf(end - start);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }
}
