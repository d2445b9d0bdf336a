/*
 * A platform Fragment that forwards each of its lifecycle callbacks, plus configuration changes
 * and activity results, to a list of registered listeners. Each override first calls super, then
 * notifies the listeners in registration order by iterating over a snapshot of the list. The list
 * is created lazily on the first add, so forwarding does nothing until a listener exists.
 * Listeners are kept unique by equals and can be removed at any time.
 */
package com.mivaro.mobile.components.media.view;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleFragment extends Fragment {
    public static final String TAG = LifecycleFragment.class.getSimpleName();
    /**
     * Null until the first addLifecycleListener; every forwarding method checks for that before
     * iterating.
     */
    private List<LifecycleListener> mLifecycleListenerList;

    public void addLifecycleListener(LifecycleListener mLifecycleListener) {
        if (mLifecycleListenerList == null) {
            mLifecycleListenerList = new ArrayList<>();
        }

        // Adding the same listener twice keeps one entry, so it is notified once per callback.
        if (!mLifecycleListenerList.contains(mLifecycleListener)) {
            mLifecycleListenerList.add(mLifecycleListener);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mLifecycleListenerList != null) {
            // Iterating over a copy lets a listener add or remove listeners from inside a callback.
            for (LifecycleListener mLifecycleListener : new ArrayList<>(mLifecycleListenerList)) {
                mLifecycleListener.onConfigurationChanged(newConfig);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mLifecycleListenerList != null) {
            // A listener added after this fragment's onCreate has run misses it and only sees
            // callbacks that fire later.
            for (LifecycleListener mLifecycleListener : new ArrayList<>(mLifecycleListenerList)) {
                mLifecycleListener.onCreate(savedInstanceState);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLifecycleListenerList != null) {
            for (LifecycleListener mLifecycleListener : new ArrayList<>(mLifecycleListenerList)) {
                mLifecycleListener.onDestroy();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLifecycleListenerList != null) {
            for (LifecycleListener mLifecycleListener : new ArrayList<>(mLifecycleListenerList)) {
                mLifecycleListener.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLifecycleListenerList != null) {
            for (LifecycleListener mLifecycleListener : new ArrayList<>(mLifecycleListenerList)) {
                mLifecycleListener.onResume();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mLifecycleListenerList != null) {
            for (LifecycleListener mLifecycleListener : new ArrayList<>(mLifecycleListenerList)) {
                // Listeners write into the same outState bundle the fragment saves, so their keys
                // share one bundle with the fragment's own.
                mLifecycleListener.onSaveInstanceState(outState);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mLifecycleListenerList != null) {
            for (LifecycleListener mLifecycleListener : new ArrayList<>(mLifecycleListenerList)) {
                mLifecycleListener.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mLifecycleListenerList != null) {
            for (LifecycleListener mLifecycleListener : new ArrayList<>(mLifecycleListenerList)) {
                mLifecycleListener.onStop();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mLifecycleListenerList != null) {
            for (LifecycleListener mLifecycleListener : new ArrayList<>(mLifecycleListenerList)) {
                // Every listener receives every result; matching on requestCode is up to each
                // listener.
                mLifecycleListener.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Removing a listener that was never added, or calling this before any add, does nothing.
     */
    public void removeLifecycleListener(LifecycleListener mLifecycleListener) {
        if (mLifecycleListenerList == null) {
            return;
        }
        if (mLifecycleListenerList.contains(mLifecycleListener)) {
            mLifecycleListenerList.remove(mLifecycleListener);
        }
    }

    /**
     * Implementers must supply all nine callbacks, even the ones they ignore.
     */
    public interface LifecycleListener {
        void onConfigurationChanged(Configuration newConfig);

        void onCreate(Bundle savedInstanceState);

        void onDestroy();

        void onPause();

        void onResume();

        void onSaveInstanceState(Bundle outState);

        void onStart();

        void onStop();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
