/*
 * Shows a notification-permission prompt on top of a base dialog helper. The overridden
 * setContentView inflates the layout and wires the backdrop, left and right buttons to this class.
 * The backdrop and left button close the dialog; the right button only forwards to the listener,
 * which closes the dialog itself if needed.
 */
package com.mivaro.mobile.yunxin.calendar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.helper.BaseDialogHelper;

/**
 * 通知提示弹窗帮助类
 */
public class NotificationPromptDialogHelper extends BaseDialogHelper implements View.OnClickListener {
    private OnClickListener mOnClickListener;
    private View mContentView;

    public NotificationPromptDialogHelper(Activity that) {
        super(that);
        // Animation is turned off, so the dialog appears and disappears without animation.
        setAnimEnable(false);
    }

    @Override
    public View setContentView() {
        initView();
        return mContentView;
    }

    private void initView() {
        // Inflated with a null parent and the application context; a new view is built each time
        // setContentView is called.
        mContentView = LayoutInflater.from(mThat.getApplicationContext())
                .inflate(R.layout.yx_calendar_dialog_notification_prompt, null);
        mContentView.findViewById(R.id.fl_root).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_left).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_right).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the backdrop behaves like the left button.
        if (R.id.fl_root == id || R.id.tv_left == id) {
            closeDialog();
        } else if (R.id.tv_right == id) {
            // With no listener set, the right button does nothing, and the dialog stays open.
            if (null != mOnClickListener) {
                mOnClickListener.onClickRight();
            }
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * 去开启
         */
        void onClickRight();
    }
}
