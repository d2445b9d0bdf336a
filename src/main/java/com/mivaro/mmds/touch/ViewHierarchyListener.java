/*
 * When a child is added to a parent that is not a RecyclerView, both views are stored and an
 * AsyncTask is started. The task hooks the parent and child trees through ViewListenerHooks off
 * the calling thread. The two fields carry the views from the adding thread to the task and are
 * guarded by this object's lock. An add made before a task runs replaces the pair, so one task may
 * hook the latest pair while another finds nothing.
 */
package com.mivaro.mmds.touch;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mmds.ViewListenerHooks;

public class ViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    private View parentView;
    private View childView;
    @Override
    public void onChildViewAdded(View parent, View child) {
        if(!RecyclerView.class.isInstance(parent)) {
            synchronized (this) {
                this.parentView = parent;
                this.childView = child;
            }
            // Each add starts its own task, and its result is only the elapsed milliseconds, which
            // onPostExecute ignores.
            new ChildAddedTask().execute();
        }
    }
    private void clearViews(){
        try {
            // Each field is taken and cleared before hooking, so one task hooks each view at most once.
            // Exceptions are swallowed.
            View parent;
            View child;
            synchronized (this) {
                parent = parentView;
                child = childView;
                parentView = null;
                childView = null;
            }
            if (parent != null){
                ViewListenerHooks.hookViewTree(parent);
            }
            if (child != null){
                ViewListenerHooks.hookViewTree(child);

            }
        }catch (Exception e){

        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }


    /**
     *
     * 该Task 持有View的引用，在子线程走动 会有问题
     */
    public class ChildAddedTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... voids) {
            long start = System.currentTimeMillis();

            clearViews();

            long end = System.currentTimeMillis();
            return String.valueOf(end - start);
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }
}
