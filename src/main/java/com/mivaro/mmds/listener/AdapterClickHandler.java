package com.mivaro.mmds.listener;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mivaro.mmds.EncodedInfo;
import com.mivaro.mmds.touch.ThrowingProxyHandler;

/**
 * Proxy of an AdapterView item click listener: records the click as a tap (type 3) on the item
 * view with its position, then calls the original listener.
 */
public class AdapterClickHandler extends ThrowingProxyHandler {

    public AdapterClickHandler(Object target) {
        super(target);
    }

    @Override
    protected EncodedInfo buildRecord(Object[] args) {
        // onItemClick(AdapterView parent, View view, int position, long id)
        if (args == null || args.length < 3 || !(args[1] instanceof View) || !(args[2] instanceof Integer)) {
            return null;
        }
        View view = (View) args[1];
        return new EncodedInfo(SystemClock.uptimeMillis(), 3, MotionEvent.ACTION_UP, view.getId(), 0, 0, (Integer) args[2]);
    }
}
