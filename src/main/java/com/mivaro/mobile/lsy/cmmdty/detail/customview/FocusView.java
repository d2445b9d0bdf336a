/*
 * A compound follow toggle made of an icon and a label inflated from a layout, whose look depends
 * on the focused flag and on whether a finger is down. setFocus stores the flag and rewrites the
 * label, while touch handling switches between pressed and normal colours and icons. The view
 * takes every touch away from its children and reports a short tap to the EventCallback. It never
 * flips focused itself, so the owner has to call setFocus after handling the click.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class FocusView extends RelativeLayout {

    private ImageView icon;
    private TextView focusText;
    /**
     * Selected state. It starts false, so the constructor shows the unfocused label and icon, and
     * only setFocus changes it.
     */
    private boolean focused;

    /**
     * Time of the last ACTION_DOWN in milliseconds, compared on ACTION_UP to tell a tap from a
     * long hold.
     */
    private long pressTime = 0L;
    private EventCallback eventCallback;

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cydl_focus_view_layout, this, true);
        icon = findViewById(R.id.iv_focus_view_icon);
        focusText = (TextView) findViewById(R.id.tv_cmmdty_focus);
        // Runs while focused is still false, giving the unfocused text and normal-state appearance
        // before any setFocus call.
        updateFocusText();
    }

    private void updatePressedState() {
        if (focused) {
            focusText.setTextColor(getResources().getColor(R.color.pub_color_7FFF8A00));
            icon.setImageResource(R.drawable.cydl_goods_focus_pressed);
        } else {
            focusText.setTextColor(getResources().getColor(R.color.pub_color_CCCCCC));
            icon.setImageResource(R.drawable.cydl_goods_unfocus_pressed);
        }
    }

    private void updateNormalState() {
        if (focused) {
            focusText.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
            icon.setImageResource(R.drawable.cydl_goods_focus);
        } else {
            focusText.setTextColor(getResources().getColor(R.color.pub_color_999999));
            icon.setImageResource(R.drawable.cydl_goods_unfocus);
        }
    }

    /**
     * Sets the label for the current flag and then restores the normal, not pressed, colours and
     * icon, so a setFocus call during a press also ends the pressed look.
     */
    private void updateFocusText() {
        if (focused) {
            focusText.setText("已关注");
        } else {
            focusText.setText("关注");
        }
        updateNormalState();
    }

    private void onClick() {
        if (eventCallback != null) {
            eventCallback.onClick();
        }
    }

    /**
     * Returning true sends every gesture to this view's onTouchEvent, so the icon and label never
     * receive touches themselves.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressTime = System.currentTimeMillis();
                updatePressedState();
                break;
            case MotionEvent.ACTION_UP:
                updateNormalState();
                // Tap threshold: a press at 1000 ms released at 1300 ms gives 300 and fires
                // onClick, while a release at 1600 ms gives 600 and no callback.
                long delta = System.currentTimeMillis() - pressTime;
                if (delta < 500) {
                    onClick();
                }
                break;
            // A cancelled gesture only restores the normal look and never counts as a click.
            case MotionEvent.ACTION_CANCEL:
                updateNormalState();
                break;
        }
        // Consuming ACTION_DOWN is what keeps the following MOVE, UP and CANCEL events of the same
        // gesture coming here.
        return true;
    }

    public void setEventCallback(EventCallback callback) {
        eventCallback = callback;
    }

    public void setFocus(boolean focus) {
        focused = focus;
        updateFocusText();
    }

    public interface EventCallback {
        void onClick();
    }



}
