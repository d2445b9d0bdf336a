/*
 * A dialog pinned to the bottom of the screen that offers take photo, choose from album and
 * cancel, reports the tap to a PopWindowItemClickListener and then closes. show() slides the
 * content up while fading it in. dismiss() plays the reverse animation and only calls Dialog's own
 * dismiss once it ends. mIsAnimating shuts out further dismiss calls while that closing animation
 * runs.
 */
package com.mivaro.mobile.paysdk.kernel.view.sheetdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.epa.kits.utils.DeviceInfoUtil;
import com.mivaro.mobile.paysdk.kernel.R;

/**
 * 选取图片对话框
 */
public class BottomSheetDialog extends Dialog implements View.OnClickListener {

    private final String TAG = "BottomSheetDialog";

    private TextView tvTakePhoto;   //拍照
    private TextView tvChooseFromAlbum;    //从相册中选择
    private TextView tvCancel; //取消

    //弹出/收起动画时长
    private static final int mAnimationDuration = 200;

    private View mContentView;
    private boolean mIsAnimating = false;

    private Context mContext;
    private PopWindowItemClickListener mListener;

    public BottomSheetDialog(@NonNull Context context) {
        super(context, R.style.paysdk_bottom_sheet);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Zero decor padding lets the content reach the window edges.
        getWindow().getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        int screenWidth = DeviceInfoUtil.getScreenWidth(mContext);
        int screenHeight = DeviceInfoUtil.getScreenHeight(mContext);
        // Width is the shorter screen side: 1080×2340 in portrait gives 1080, and 2340×1080 in
        // landscape also gives 1080, so the sheet never spans the long side.
        layoutParams.width = screenWidth >= screenHeight ? screenHeight : screenWidth;
        getWindow().setAttributes(layoutParams);

        // Cancelling by an outside touch goes through dismiss(), so it is animated too.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the layout params are passed to setContentView explicitly.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.pay_kernel_h5_popwindow, null, false);
        tvTakePhoto = mContentView.findViewById(R.id.tv_h5_pop_take_photo);
        tvTakePhoto.setOnClickListener(this);
        tvChooseFromAlbum = mContentView.findViewById(R.id.tv_h5_pop_choose_from_album);
        tvChooseFromAlbum.setOnClickListener(this);
        tvCancel = mContentView.findViewById(R.id.tv_h5_pop_cancel);
        tvCancel.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(mContentView, layoutParams);
    }

    //=====================================动效开始===================================================

    @Override
    public void show() {
        // super.show() runs onCreate on first show, which inflates mContentView before the
        // animation needs it.
        super.show();
        animateUp();
    }

    @Override
    public void dismiss() {
        // Ignores calls while the closing animation runs, so repeated taps start no second
        // animation.
        if (mIsAnimating)
            return;

        animateDown();
    }

    private void animateUp() {
        // Null before onCreate has run, in which case nothing happens.
        if (mContentView == null)
            return;

        // Y moves from one full own height below its final place up to it, a slide in from the
        // bottom edge.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(mAnimationDuration);
        // fillAfter keeps the end state after the animation stops.
        animationSet.setFillAfter(true);

        mContentView.startAnimation(animationSet);
    }

    private void animateDown() {
        if (mContentView == null)
            return;

        // Y moves from its place to one own height down, the reverse of animateUp.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(mAnimationDuration);
        // Keeps the content offscreen and transparent until the window is removed, so it does not
        // flash back.
        animationSet.setFillAfter(true);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimating = false;
                // Posting runs the real dismiss after this callback returns;
                // BottomSheetDialog.super skips the overridden dismiss so it does not animate
                // again. Any exception, such as a window already gone, is ignored.
                mContentView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BottomSheetDialog.super.dismiss();
                        } catch (Exception e) {
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mContentView.startAnimation(animationSet);
    }

    //=====================================动效结束===================================================

    @Override
    public void onClick(View v) {
        // Each item notifies the listener first, if set, and then starts the animated dismiss.
        int id = v.getId();
        if (id == R.id.tv_h5_pop_cancel) {    //取消
            if (mListener != null) {
                mListener.onCancel();
            }
            dismiss();
        } else if(id == R.id.tv_h5_pop_take_photo) {    //拍照
            if (mListener != null) {
                mListener.onTakePhotoClick();
            }
            dismiss();
        } else if (id == R.id.tv_h5_pop_choose_from_album){ //从相册选取
            if (mListener != null) {
                mListener.onChooseFromAlbumClick();
            }
            dismiss();
        }
    }

    public interface PopWindowItemClickListener {
        void onCancel();

        void onTakePhotoClick();

        void onChooseFromAlbumClick();
    }

    /**
     * PopWindow的item的点击事件监听器
     *
     * @param listener
     */
    public void setListener(final PopWindowItemClickListener listener) {
        // With no listener set, taps only close the dialog.
        mListener = listener;
    }
}
