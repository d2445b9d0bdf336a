/*
 * Shows one guide image in a frameless, non-cancelable dialog that wraps to the image and is
 * centered. A press in the bottom 88 pixels fires the left or right listener, chosen by which half
 * it hits, then dismisses. The Builder gathers image and listeners, create() copies them into a
 * new instance, and show() displays it under the tag "NoviceGuideDialog"; imageId is read once in
 * onCreateView, so it must be set before the view is built.
 */
package com.mivaro.mobile.lsy.pageguide.customview;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.pageguide.R;

/**
 * 通用指引
 * 用来展示指引图，根据图片尺寸设置外层布局大小。
 */
public class NoviceGuideDialog extends DialogFragment implements View.OnTouchListener {
    /**
     * Drawable resource for the guide; 0, the default, leaves the layout's own image in place.
     */
    private int imageId;
    private View.OnClickListener leftBtnClickListener;
    private View.OnClickListener rightBtnClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.guide_customdialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_guide_dialog_novice_guide, container, false);
        ImageView imageView = view.findViewById(R.id.image_novice_guide);
        imageView.setOnTouchListener(this);
        if (imageId > 0) {
            imageView.setImageResource(imageId);
        }
        // Back presses and outside taps do not close it, so only the two bottom touch zones end
        // the guide.
        setCancelable(false);
        return view;
    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        final WindowManager wm = window.getWindowManager();
        Point size = new Point();
        Display d = wm.getDefaultDisplay();
        d.getSize(size);

        // Wrap content plus centered gravity makes the window take the image's size rather than
        // the screen's.
        window.getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        super.onStart();
    }

    public String getName() {
        return "NoviceGuideDialog";
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the initial press is checked; move and up events fall through and return false, so
        // they are not consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            // Integer division happens before the float conversion: a width of 601 gives half =
            // 300.
            float half = v.getWidth() / 2;
            // Distance from the bottom edge in raw pixels; with height 1000, y = 950 gives 50 <
            // 88, a hit. A press exactly at x == half matches neither branch.
            if (x < half && (v.getHeight() - y) < 88f){
                if (leftBtnClickListener != null){
                    leftBtnClickListener.onClick(v);
                }
                // The listener runs first, then the dialog closes; the state-loss variant does not
                // throw if the host has already saved its state.
                dismissAllowingStateLoss();
                return true;
            } else if (x > half && (v.getHeight() - y) < 88f) {
                if (rightBtnClickListener != null){
                    rightBtnClickListener.onClick(v);
                }
                dismissAllowingStateLoss();
                return true;
            }
        }
        return false;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setmLeftBtnClickListener(View.OnClickListener listener) {
        this.leftBtnClickListener = listener;
    }

    public void setmRightBtnClickListener(View.OnClickListener listener) {
        this.rightBtnClickListener = listener;
    }

    /**
     * Mutable holder; each create() call makes a fresh dialog from the values set so far, so one
     * builder can produce several dialogs.
     */
    public static class Builder {
        private int imageId;
        private View.OnClickListener leftBtnClickListener;
        private View.OnClickListener rightBtnClickListener;

        public Builder() {
        }

        public NoviceGuideDialog create() {
            NoviceGuideDialog instance = new NoviceGuideDialog();
            instance.setmLeftBtnClickListener(leftBtnClickListener);
            instance.setmRightBtnClickListener(rightBtnClickListener);
            instance.setImageId(imageId);

            return instance;
        }

        /**
         * 设置指引图
         */
        public Builder setImageId(int imageId){
            this.imageId = imageId;
            return this;
        }

        /**
         * 设置左按钮的点击监听器
         */
        public Builder setLeftBtnClickListener(View.OnClickListener listener) {
            this.leftBtnClickListener = listener;
            return this;
        }

        /**
         * 设置右按钮的点击监听器
         */
        public Builder setRightBtnClickListener(View.OnClickListener listener) {
            this.rightBtnClickListener = listener;
            return this;
        }

        /**
         * 显示dialog
         */
        public void show(FragmentManager fragmentManager) {
            // With no manager the error is logged and no dialog is created or shown.
            if (fragmentManager == null) {
                SuningLog.e("NoviceGuideDialog","show error : fragment manager is null.");
                return;
            }
            NoviceGuideDialog noviceGuideDialog = create();
            SuningLog.d("NoviceGuideDialog","show NoviceGuideDialog dialog.");
            // The tag from getName() lets the host look this fragment up with findFragmentByTag.
            noviceGuideDialog.show(fragmentManager,noviceGuideDialog.getName());
        }
    }
}
