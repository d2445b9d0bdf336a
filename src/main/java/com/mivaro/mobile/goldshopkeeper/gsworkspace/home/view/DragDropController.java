/*
 * Relays drag gestures to the registered OnDragDropListener objects, using the DragItemContainer
 * to find the child view under a point. notifyDragStarted reports a start, handleDragHovered
 * reports each move, and handleDragFinished reports the end, optionally preceded by
 * onDroppedOnRemove. Listeners are stored without duplicates, and every event goes to them in
 * registration order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import android.os.Build;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.listener.OnDragDropListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 拖动控制器
 */
public class DragDropController {

    public interface DragItemContainer {

        /**
         * 根据位置x, y 返回对应View。
         */
        View getViewForLocation(int x, int y);
    }

    private final DragItemContainer container;

    private final List<OnDragDropListener> listeners = new ArrayList<>();

    /**
     * Reused buffer for getLocationInWindow, so hover events do not allocate a new array.
     */
    private final int[] windowLocation = new int[2];

    public DragDropController(final DragItemContainer container) {
        this.container = container;
    }

    /**
     * Returns false and notifies no listener when no view lies under the point; the result tells
     * the caller whether a drag target was found.
     */
    boolean notifyDragStarted(final int x, final int y) {
        final View view = container.getViewForLocation(x, y);
        if (view == null) {
            return false;
        }
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onDragStarted(x, y, view);
        }
        return true;
    }

    public void addOnDragDropListener(final OnDragDropListener listener) {
        // contains compares with equals, so adding the same listener twice keeps one entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }


    /**
     * 拖动控制器：结束拖动
     *
     * @param success 为 true 时先通知 onDroppedOnRemove
     */
    public void handleDragFinished(final int begin, final int end, final boolean success) {
        // On success every listener gets onDroppedOnRemove before any listener gets
        // onDragFinished.
        if (success) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onDroppedOnRemove();
            }
        }
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onDragFinished(begin, end);
        }
    }

    public void handleDragHovered(final View view, final int x, final int y) {
        view.getLocationInWindow(windowLocation);
        final int windowAdjustedX = windowLocation[0] + x;
        final int windowAdjustedY = windowLocation[1] + y;

        // From Android N (API 24) the coordinates pass through unchanged. On older versions they
        // are shifted by the view's window position: a view at window (0,200) with x=50 and y=30
        // gives (50,230). The lookup and the listeners always receive the same pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final View child = container.getViewForLocation(x, y);
            if (child == null) {
                return;
            }
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onDragHovered(x, y, child);
            }
        } else {
            final View child = container.getViewForLocation(windowAdjustedX, windowAdjustedY);
            if (child == null) {
                return;
            }
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onDragHovered(windowAdjustedX, windowAdjustedY, child);
            }
        }
    }

    public void removeOnDragDropListener(final OnDragDropListener listener) {
        // Removing a listener that was never added does nothing.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
