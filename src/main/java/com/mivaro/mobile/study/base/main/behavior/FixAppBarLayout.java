/*
 * On each ACTION_DOWN, the behavior reads its own inherited state by reflection, finds the
 * OverScroller that drives the app bar's fling and aborts it before normal touch interception goes
 * ahead. The lookup tries the field name scroller first, then mScroller, and does nothing if
 * neither name resolves.
 */
package com.mivaro.mobile.study.base.main.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 按下时停止AppBarLayout仍在进行的惯性滚动
 */
public class FixAppBarLayout extends AppBarLayout.Behavior {


    private static final String TAG = "AppBarLayoutBehavior";

    public FixAppBarLayout() {}

    //反射获取对象类层级中声明的属性field，失败时返回null
    private Object getSuperSuperField(Object object, String fieldName) {
        Field field;
        Object value = null;
        try {
            Class<?> clazz = object.getClass();
            // getDeclaredField sees only fields declared in that exact class, so each class up the
            // hierarchy is searched in turn.
            Class<?> superClazz = clazz;
            while (superClazz != null) {
                try {
                    field = superClazz.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    // setAccessible is needed because the field is private to its declaring class;
                    // the value is read from this behavior instance.
                    return field.get(object);
                } catch (NoSuchFieldException e) {
                    superClazz = superClazz.getSuperclass();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * This two-argument signature lets CoordinatorLayout create the behavior when it is named in a
     * layout attribute.
     */
    public FixAppBarLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction()==MotionEvent.ACTION_DOWN){
            // The lookup runs again on every press, with nothing cached; a missing field or a
            // value that is not an OverScroller leaves the fling running.
            Object objectField = getSuperSuperField(this, "scroller");
            if (objectField == null) {
                objectField = getSuperSuperField(this, "mScroller");
            }
            if (objectField != null) {
                if (objectField instanceof OverScroller) {
                    ((OverScroller) objectField).abortAnimation();
                }
            }
        }

        // Interception is still decided by the superclass, so stopping the fling has no effect on
        // whether the touch is intercepted.
        return super.onInterceptTouchEvent(parent, child, ev);
    }
}
