/*
 * Shows an anti-fraud reminder dialog with a title, a body, an optional tips text and image, and
 * two buttons, keeping all its settings in static fields. show removes any fragment already tagged
 * NAME, builds a new instance, stores the two click listeners and calls initData to fill the texts
 * and flags from the bundle before adding the fragment. onCreateView then reads those fields. The
 * buttons look up the static listeners at click time, so once dismissDialog has cleared them a
 * click does nothing. Failures while showing are logged and reported through SnStatisticUtils
 * rather than thrown.
 */
package com.mivaro.mobile.paysdk.kernel.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;

public class CsiAntiFraudAndFaceDialog extends DialogFragment {

    /**
     * The current instance, set by show and again in onCreate, so a recreated fragment becomes the
     * one dismissDialog closes.
     */
    private static CsiAntiFraudAndFaceDialog mDialog;
    public static final String NAME = "CsiAntiFraudAndFaceDialog";
    private static String mTitle;
    private static String mContent;

    /**
     * Unlike the texts, these flags are assigned only when their bundle key is present, so an
     * absent key keeps the value left by the previous show.
     */
    private static boolean mIsTipsShow;
    private static boolean mIsMarkShow;
    private static String mTips;
    private static String mLeftBtnTxt;
    private static String mRightBtnTxt;
    private static View.OnClickListener mLeftListener;
    private static View.OnClickListener mRightListener;

    /**
     * Nulling mDialog makes the next show build a new instance. The listeners are cleared; the
     * other static fields keep their values until the next initData.
     */
    public static void dismissDialog() {
        if (null != mDialog) {
            mDialog.dismissAllowingStateLoss();
            mDialog = null;
            // 释放掉
            mLeftListener = null;
            mRightListener = null;
        }
    }

    /**
     * show a dialog.
     */
    public static CsiAntiFraudAndFaceDialog show(FragmentManager fragmentManager, Bundle bundle,
                                                 View.OnClickListener leftListener, View.OnClickListener rightListener) {
        try {
            CsiAntiFraudAndFaceDialog fragment;
            fragmentManager.executePendingTransactions();
            fragment = (CsiAntiFraudAndFaceDialog) fragmentManager.findFragmentByTag(NAME);
            FragmentTransaction ft = null;
            if (fragment != null) {
                ft = fragmentManager.beginTransaction();
            }
            if (ft != null) {
                ft.remove(fragment).commitAllowingStateLoss();
            }
            // 重新创建一个Dialog
            mDialog = newInstance();
            mLeftListener = leftListener;
            mRightListener = rightListener;
            // bundle must not be null. A NullPointerException here falls into the generic catch
            // below, so the dialog is not shown but the new instance is still returned.
            initData(bundle);
            mDialog.show(fragmentManager, NAME);
        } catch (IllegalStateException e) {
            // Double remove of error dialog fragment
            LogUtils.w("Double remove of error dialog fragment: ");
            SnStatisticUtils.log("CustomDialog", "CustomDialog初始化失败IllegalStateException：" + e.toString());
        } catch (Exception e) {
            LogUtils.e(e);
            SnStatisticUtils.log("CustomDialog", "CustomDialog初始化失败Exception：" + e.toString());
        }
        // This can be an instance that was never added, when an exception was caught above.
        return mDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialog = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.pay_kernel_fraud_face_dialog, container,
                false);

        ImageView tipsImg = layout.findViewById(R.id.fraud_face_dialog_img_content);
        TextView titleText = layout.findViewById(R.id.fraud_face_dialog_title);
        TextView contentText = layout.findViewById(R.id.fraud_face_dialog_content);
        TextView tipsText = layout.findViewById(R.id.fraud_face_dialog_tips);

        // Title and content hide their view when empty, which also covers a key present in the
        // bundle with a null or empty value.
        if (!TextUtils.isEmpty(mTitle)) {
            titleText.setText(mTitle);
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mContent)) {
            contentText.setText(mContent);
            contentText.setVisibility(View.VISIBLE);
        } else {
            contentText.setVisibility(View.GONE);
        }

        // An empty tip keeps the layout's own text; whether the tip shows at all is decided
        // separately by mIsTipsShow.
        if (!TextUtils.isEmpty(mTips)) {
            tipsText.setText(mTips);
        }

        if (mIsMarkShow) {
            tipsImg.setVisibility(View.VISIBLE);
        } else {
            tipsImg.setVisibility(View.GONE);
        }

        if (mIsTipsShow) {
            tipsText.setVisibility(View.VISIBLE);
        } else {
            tipsText.setVisibility(View.GONE);
        }

        Button leftBtn = layout.findViewById(R.id.fraud_face_dialog_left);
        if (!TextUtils.isEmpty(mLeftBtnTxt)) {
            leftBtn.setText(mLeftBtnTxt);
        }
        // The wrapper reads mLeftListener at click time and does not dismiss the dialog, so the
        // supplied listener decides whether to call dismissDialog.
        leftBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mLeftListener != null) {
                    mLeftListener.onClick(v);
                }
            }
        });

        Button rightBtn = layout.findViewById(R.id.fraud_face_dialog_right);
        if (!TextUtils.isEmpty(mRightBtnTxt)) {
            rightBtn.setText(mRightBtnTxt);
        }
        rightBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mRightListener != null) {
                    mRightListener.onClick(v);
                }
            }
        });
        return layout;
    }

    private static void initData(Bundle bundle) {
        // Without the isCancelable key, setCancelable is never called and DialogFragment's default
        // of cancelable stays in effect.
        if (bundle.containsKey("isCancelable")) {
            boolean isCancelable = bundle.getBoolean("isCancelable", false);
            mDialog.setCancelable(isCancelable);// 设置dialogfragment是否可取消
        }
        if (bundle.containsKey("mIsTipsShow")) {
            mIsTipsShow = bundle.getBoolean("mIsTipsShow", false);
        }
        if (bundle.containsKey("mIsMarkShow")) {
            mIsMarkShow = bundle.getBoolean("mIsMarkShow", false);
        }
        // For the title, content, tips and both button labels, a present key uses its value even
        // when it is null; only an absent key falls back to the built-in default text.
        if (bundle.containsKey("mTitle")) {
            mTitle = bundle.getString("mTitle");
        } else {
            mTitle = "安全提醒";
        }
        if (bundle.containsKey("mContent")) {
            mContent = bundle.getString("mContent");
        } else {
            mContent = "请勿相信兼职刷单、信用卡提额，或冒充客服、公检法人员等要求您转账或付款的行为。确认支付后无法撤回，谨防电信诈骗。";
        }
        if (bundle.containsKey("mTips")) {
            mTips = bundle.getString("mTips");
        } else {
            mTips = "继续支付将获取设备相机权限进行人脸识别以核验身份";
        }
        if (bundle.containsKey("mLeftBtnTxt")) {
            mLeftBtnTxt = bundle.getString("mLeftBtnTxt");
        } else {
            mLeftBtnTxt = "继续支付";
        }
        if (bundle.containsKey("mRightBtnTxt")) {
            mRightBtnTxt = bundle.getString("mRightBtnTxt");
        } else {
            mRightBtnTxt = "我再想想";
        }
    }

    /**
     * Each call returns a new fragment styled frameless with paysdk_dialog.
     */
    private static CsiAntiFraudAndFaceDialog newInstance() {
        CsiAntiFraudAndFaceDialog dialog = new CsiAntiFraudAndFaceDialog();
        /**
         * 设定自定义的Dialog样式。
         */
        dialog.setStyle(STYLE_NO_FRAME, R.style.paysdk_dialog);
        return dialog;
    }
}
