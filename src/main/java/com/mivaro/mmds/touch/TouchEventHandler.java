/*
 * Builds a touch record from the view and MotionEvent passed to a touch callback, and
 * ThrowingProxyHandler stores it. Only down, up and move events are kept, with moves stored as
 * down, and pressure and size are attached in scaled form.
 */
package com.mivaro.mmds.touch;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.mmds.EncodedInfo;

public class TouchEventHandler extends ThrowingProxyHandler {

    public TouchEventHandler(Object target) {
        super(target);
    }

    @Override
    protected EncodedInfo buildRecord(Object[] args) {
        EncodedInfo record = null;
        if (args == null) {
            return null;
        }
        // Fewer than two arguments cannot be a view plus an event, so nothing is recorded.
        if (args.length < 2) {
            return null;
        }
        View view = (View) args[0];
        if (view == null) {
            return null;
        }
        MotionEvent e = (MotionEvent) args[1];
        if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_UP) {
            // The event is dropped only when the id is negative and both raw coordinates truncate
            // to zero. For example, View.NO_ID (-1) at raw (0.4, 0.7) gives no record.
            if (view.getId() >= 0 || (int) e.getRawX() != 0 || (int) e.getRawY() != 0) {
                record = new EncodedInfo(e.getEventTime(),
                        1,
                        e.getAction(),
                        view.getId(),
                        (int) e.getRawX(),
                        (int) e.getRawY(),
                        0
                );
            } else {
                return null;
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            if (view.getId() >= 0 || (int) e.getRawX() != 0 || (int) e.getRawY() != 0) {
                // 移动事件按 ACTION_DOWN 记录
                record = new EncodedInfo(e.getEventTime(),
                        1,
                        MotionEvent.ACTION_DOWN,
                        view.getId(),
                        (int) e.getRawX(),
                        (int) e.getRawY(),
                        0
                );
            } else {
                return null;
            }
        } else {
            return null;
        }
        // record is non-null here, because every branch that builds none has already returned.
        record.setCodeH(scaleValue(e.getPressure()));
        record.setCodeI(scaleValue(e.getSize()));
        return record;
    }

    // 放大 1000 倍并限制在 0xFFF 以内
    private int scaleValue(float f) {
        // For example, pressure 0.5 gives 500, while 5.0 gives 5000, which is clamped to 4095.
        // Negative input passes through unclamped.
        int i = (int) (f * 1000);
        if (i > 0xFFF) {
            i = 0XFFF;
        }
        return i;
    }
}
