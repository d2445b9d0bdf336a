package com.mivaro.mobile.yunxin.view.floatball.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.view.floatball.bean.FloatBeans;

/**
 * The robot float ball shown over other pages. It can be dragged up and down; a tap opens the
 * chat of its channel and the close button removes it.
 */
public class FloatLayout extends FrameLayout {

    private final int mTouchSlop;
    private WindowManager.LayoutParams mParams;
    private FloatLayoutCallBack mCallBack;
    private String mChannelId;
    private float mDownRawY;
    private int mDownY;
    private boolean mDragging;

    public interface FloatLayoutCallBack {
        void onClick(Context context, String hrefUrl, String conversionId);

        void onClose(Context context);

        void onTouchMove(int x, int y);
    }

    public FloatLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutInflater.from(context).inflate(R.layout.yx_view_float_ball, this);
        findViewById(R.id.iv_float_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onClose(getContext());
                }
            }
        });
    }

    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
    }

    public void setFloatLayoutCallBack(FloatLayoutCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * The chat a tap opens (the channel; the business code is read from the message on tap).
     */
    public void setViewInfo(FloatBeans floatBeans, String channelId, String bizCode) {
        mChannelId = channelId;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawY = event.getRawY();
                mDownY = mParams == null ? 0 : mParams.y;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - mDownRawY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging && mParams != null) {
                    mParams.y = Math.max(0, mDownY + (int) dy);
                    WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    try {
                        windowManager.updateViewLayout(this, mParams);
                    } catch (Exception ignored) {
                        // not attached
                    }
                    if (mCallBack != null) {
                        mCallBack.onTouchMove(mParams.x, mParams.y);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging && mCallBack != null) {
                    mCallBack.onClick(getContext(), null, mChannelId);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
