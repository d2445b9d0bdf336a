/*
 * Captures touch events from an app's activity windows and dialogs and hands them to
 * ActionRecorder. onActivityAttached keeps each activity under its toString key and replaces its
 * window's Window.Callback with a proxy built on WindowCallbackHandler. When a window loses focus,
 * onWindowFocus does the same for every root view window in WindowManagerGlobal, keyed as
 * activityKey%viewHashCode. onTouch turns down and up events into EncodedInfo records;
 * dispatchRecord maps the key back to its activity, may look up the touched view's id, and drops
 * records for unknown or finishing activities. moveCount is one counter shared by all windows.
 */
package com.mivaro.mmds.touch2;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.mivaro.mmds.ActionRecorder;
import com.mivaro.mmds.DeviceUtils2;
import com.mivaro.mmds.EncodedInfo;
import com.mivaro.mmds.hierarchy.reflect.FieldReflector;
import com.mivaro.mmds.windowproxy.ActivityCallback;
import com.mivaro.mmds.windowproxy.WindowCallbackHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TouchTracker extends TrackerBase implements ActivityCallback {
    /**
     * Separates the activity key from a root view's hashCode in window keys; split treats it as a
     * regex, where % has no special meaning.
     */
    private static String SEPARATOR = "%";
    /**
     * Keys are Activity.toString values. Entries hold strong references to their activities until
     * onActivityDetached removes them.
     */
    private Map<String, Activity> activities = new HashMap<>();
    private int moveCount = 0;

    public TouchTracker(int sourceId) {
        super(sourceId);
    }

    /**
     * 触摸尺寸和压力数值乘以1000，最大4095
     */
    private int quantize(float x) {
        // Scales a value to an integer; for example, pressure 0.85 gives 850, while a size of 5.0
        // gives 5000, which is capped to 4095.
        int quantized = (int) (x * 1000);
        if (quantized > 4095) {
            quantized = 4095;
        }
        return quantized;
    }

    /**
     * Searches depth first and checks children from last to first, the ones drawn on top. The
     * deepest shown view whose global visible rectangle contains the point wins, and a parent is
     * returned only when none of its children matches.
     */
    private View findViewAt(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            // reverse find
            for (int count = parent.getChildCount() - 1; count >= 0; count--) {
                View child = parent.getChildAt(count);
                View hitView = findViewAt(child, x, y);
                if (hitView != null) {
                    return hitView;
                }
            }
        }

        if (view != null && view.isShown()) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Rect frame = new Rect();
            view.getGlobalVisibleRect(frame);

            if (frame.contains(x, y)) {
                return view;
            }
        }
        return null;
    }

    private String buildKey(View view, String preKey) {
        return preKey + SEPARATOR + view.hashCode();
    }

    private void hookWindowCallback(Window window, String key) throws IllegalAccessException {
        if (window == null) {
            return;
        }

        Field mCallbackField = FieldReflector.getAccessibleField(Window.class, "mCallback", true);
        mCallbackField.setAccessible(true);
        Object mCallback = mCallbackField.get(window);
        // The proxy check stops a window from being wrapped twice when hooks run again, for
        // example after repeated focus loss.
        if (mCallback != null && !Proxy.isProxyClass(mCallback.getClass())) {
            // The proxy implements only Window.Callback and routes calls through
            // WindowCallbackHandler, which gets the original callback, this tracker and the key.
            Object hookCallback = Proxy.newProxyInstance(
                    Thread.currentThread().getContextClassLoader(),
                    new Class[]{Window.Callback.class}, new WindowCallbackHandler(mCallback, this, key));

            mCallbackField.set(window, hookCallback);
        }
    }

    private void hookAllWindows(String preKey) {
        //dialog or other window
        try {
            ArrayList<View> array = getRootViews();
            for (View v : array) {
                // From SDK 24 the root DecorView holds its window in mWindow. On older releases
                // DecorView was an inner class of PhoneWindow, reached through the synthetic outer
                // reference this$0.
                String fieldName = Build.VERSION.SDK_INT > 23 ? "mWindow" : "this$0";
                Field field = v.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                Object window = field.get(v);
                if (window instanceof Window) {
                    String key = buildKey(v, preKey);
                    hookWindowCallback((Window) window, key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void recordEvent(String key, MotionEvent event, int movesCount) {
        long timestamp = event.getEventTime();
        int type = 0x01;
        // Raw x and y are screen coordinates; codes J and K set below keep the event's x and y
        // relative to the receiving window.
        EncodedInfo info = new EncodedInfo(
                timestamp, type, event.getAction(), -1, (int) event.getRawX(), (int) event.getRawY(), movesCount);

        info.noteText(key);
        info.setCodeI(quantize(event.getSize()));
        info.setCodeH(quantize(event.getPressure()));
        info.setCodeJ((int) event.getX());
        info.setCodeK((int) event.getY());

        dispatchRecord(key, info);
    }

    private void dispatchRecord(String key, EncodedInfo info) {
        String activityKey = key;

        if (activityKey.contains(SEPARATOR)) {
            String[] keyArray = activityKey.split(SEPARATOR);
            // For a key "act%123", the part "act" selects the activity; a plain activity key is
            // used unchanged.
            activityKey = keyArray[0];
        }

        Activity activity = activities.get(activityKey);
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Only when flag 32 is set is the touched view looked up. The search runs in the root view
        // whose rebuilt key equals the given key, or else in the activity's decor view.
        if (DeviceUtils2.testFlag(32)) {
            View rootView = null;
            if (key.contains(SEPARATOR)) {
                ArrayList<View> array = getRootViews();
                // The loop keeps the last match. If none matches, rootView stays null and
                // findViewAt returns null, so code D is left unchanged.
                for (View v : array) {
                    String vKey = buildKey(v, activityKey);
                    if (key.equals(vKey)) {
                        rootView = v;
                    }
                }
            } else {
                rootView = activity.getWindow().getDecorView();
            }

            View targetView = findViewAt(rootView, info.getCodeJ(), info.getCodeK());
            if (targetView != null) {
                info.setCodeD(targetView.getId());
            }
        }

        // Records with a negative code D and zero codes F and G are dropped before they reach
        // ActionRecorder.
        if (info.getCodeD() < 0 && info.getCodeF() == 0 && info.getCodeG() == 0) {
            return;
        }

        ActionRecorder.getInstance().handle(info);
    }

    @SuppressWarnings("unchecked")
    private ArrayList<View> getRootViews() {
        ArrayList<View> array = null;
        try {
            // Reads the process's root views from WindowManagerGlobal by reflection; on any
            // failure the method returns null.
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstanceMethod = globalClass.getDeclaredMethod("getInstance");
            Object instance = getInstanceMethod.invoke(null);
            Field mViews = globalClass.getDeclaredField("mViews");
            mViews.setAccessible(true);
            array = (ArrayList<View>) mViews.get(instance);
        } catch (Exception e) {
        }
        return array;
    }

    private String keyOf(Activity activity) {
        return activity.toString();
    }

    @Override
    public void onActivityAttached(Activity activity) {
        try {
            String key = keyOf(activity);
            // Returning early stops a second attach of the same activity from hooking its window
            // again.
            if (activities.containsKey(key)) {
                return;
            }

            activities.put(key, activity);
            hookWindowCallback(activity.getWindow(), key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityDetached(Activity activity) {
        try {
            String key = keyOf(activity);
            if (activities.containsKey(key)) {
                activities.remove(key);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onTouch(String key, MotionEvent event) {
        int moves = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down event starts a new gesture: the shared counter is reset, and the down is
                // recorded with zero moves.
                moves = 0;
                moveCount = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // moves are only counted, not recorded
                moveCount++;
                return;
            case MotionEvent.ACTION_UP:
                // An up event carries the number of moves since the last down. For example, down,
                // five moves, then up records 0 for the down and 5 for the up.
                moves = moveCount;
                break;
            // getAction includes the pointer index for secondary pointers, so pointer down and up,
            // cancel and all other actions end here and are not recorded.
            default:
                return;
        }

        recordEvent(key, event, moves);
    }

    @Override
    public void onWindowFocus(String key, boolean hasFocus) {
        // On focus loss every current root window is hooked, which reaches windows such as dialogs
        // that were never attached as activities. Their keys extend this window's key.
        if (!hasFocus) {
            hookAllWindows(key);
        }
    }
}
