/*
 * Shows a notice that the user must read before going on, in a frameless, non-cancellable dialog
 * sized to most of the screen with a title, an HTML body and a watermark. Builder puts the first
 * notice in the arguments and sets the dismiss listener; onCreateView shows that notice.
 * showNotice starts a three-second CountDownHandler countdown that keeps the button disabled. When
 * the notice says another follows, the button fetches it with a task whose onResult calls
 * showNotice again; otherwise the button dismisses the dialog and notifies the listener. hasNext,
 * set by showNotice, is the state shared between these steps.
 */
package com.mivaro.mobile.home.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.lsy.base.bean.FroceReadNoticeResp;
import com.mivaro.mobile.home.task.GetForceReadNoticeTask;
import com.mivaro.mobile.home.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WatermarkView;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.util.TimesUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 强制阅读公告页
 */
public class ForceReadNoticeDialogFragment extends SuningDialogFragment implements SuningNetTask.OnResultListener {

    /**
     * Task id that onResult checks to recognise the next-notice reply.
     */
    public static final int TASK_ID_GET_FORCE_READ_NOTICE = 21;
    private TextView titleView;
    private TextView nextButton;
    private WebView webView;
    private LinearLayout loadingView;
    private CountDownHandler countDownHandler;
    /**
     * Set from each shown notice; the button click reads it to decide between loading the next
     * notice and closing.
     */
    public String hasNext;

    public OnDismissDialogListener onDismissDialogListener;

    @Override
    public String getName() {
        // Builder.show uses this null name as the fragment tag.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, with the customdialog theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.lsy_home_act_psc_force_notice, container, false);
        initView(dialogView);
        Bundle bundle = getArguments();
        countDownHandler = new CountDownHandler(this);
        // The notice comes from the Builder under the key data. When it is missing, nothing is
        // shown, and the button dismisses the dialog because hasNext stays null.
        FroceReadNoticeResp.DataBean data = (FroceReadNoticeResp.DataBean) bundle.getSerializable("data");
        if (GeneralUtils.isNotNull(data)) {
            showNotice(data);
        }
        getDialog().setCancelable(false); //点击屏幕外围，对话框不消失,按钮返回键不能关闭弹窗
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true for the back key consumes it, so together with the two calls above, the
        // dialog can only be closed by its button.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else
                    return false;
            }
        });

        //增加水印
        String cityCode = "";
        // The watermark is built from the current store's code, or from an empty string when there
        // is no store.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if(storeInfo != null){
            cityCode = storeInfo.getStoreCode();
        }
        WatermarkView watermarkView = WaterMarkUtils.getOldWatermarkView(getActivity(), cityCode);
        // The watermark is attached only when the root layout is a RelativeLayout.
        if(dialogView != null && dialogView instanceof RelativeLayout && watermarkView != null){
            ((RelativeLayout)dialogView).addView(watermarkView);
        }
        return dialogView;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A missing result for a known task is ignored.
        if (result == null && task != null) {
            return;
        }
        if (task.getId() == TASK_ID_GET_FORCE_READ_NOTICE) {//获取强制阅读公告
            // The loading view is hidden before the reply is checked, so it disappears even when
            // loading failed.
            hideFragmentLoadingView();
            // Only a successful reply holding a FroceReadNoticeResp, with its own success flag
            // true and its data present, replaces the notice. Otherwise the current notice and its
            // enabled button stay, so the user can tap again.
            if (result != null && result.isSuccess() & result.getData() != null
                    && result.getData() instanceof FroceReadNoticeResp) {
                FroceReadNoticeResp froceReadNoticeResp = (FroceReadNoticeResp) result.getData();
                if (froceReadNoticeResp != null && froceReadNoticeResp.getData() != null) {
                    if (froceReadNoticeResp.isSuccess()) {
                        showNotice(froceReadNoticeResp.getData());
                    }
                }
            }
        }
    }

    private void initView(View rootView) {
        nextButton = rootView.findViewById(R.id.tv_next);
        titleView = rootView.findViewById(R.id.tv_title);
        loadingView = rootView.findViewById(R.id.loadingview);
        webView = rootView.findViewById(R.id.wb);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollBarStyle(android.view.View.SCROLLBARS_OUTSIDE_OVERLAY);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast repeated taps are dropped, so one tap starts one request or one dismissal.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                // Only hasNext "1" loads another notice; any other value, null included, closes
                // the dialog.
                if ("1".equals(hasNext)) {
                    loadForceReadNotice();
                } else {
                    ForceReadNoticeDialogFragment.this.dismiss();
                    if (onDismissDialogListener != null) {
                        onDismissDialogListener.onDismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER); //设置位置
        // The window takes 85% of the screen width and 80% of its height; on a 1080 by 1920 screen
        // that is 918 by 1536 pixels.
        lp.width = dm.widthPixels * 85 / 100;
        lp.height = dm.heightPixels * 80 / 100;
        dialogWindow.setAttributes(lp);
    }

    private void showNotice(FroceReadNoticeResp.DataBean dataBean) {
        // A notice whose isShow is anything other than "1" is not displayed; the dialog closes and
        // the listener is told at once.
        if ("1".equals(dataBean.getIsShow())) {
            hasNext = dataBean.getHasNext();
            titleView.setText(dataBean.getNoticeTitle());
            String content = getNewContent(dataBean.getNoticeContent());
            // A null base URL loads the HTML as inline data in UTF-8.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            Message message = countDownHandler.obtainMessage();
            // arg1 picks the button label: 0 gives 知道了 when hasNext is "0", and 1 gives 下一条 for
            // any other value.
            if ("0".equals(hasNext)) {
                message.arg1 = 0;
            } else {
                message.arg1 = 1;
            }
            message.what = 88888;
            // what tags the countdown message, and obj holds the seconds left, starting at 3; a
            // delay of 0 sends it right away.
            message.obj = 3;
            countDownHandler.sendMessageDelayed(message, 0);
        } else {
            dismiss();
            if (onDismissDialogListener != null) {
                onDismissDialogListener.onDismiss();
            }
        }
    }

    /**
     * Static, and holding the fragment only through a weak reference, so queued countdown messages
     * do not keep a discarded fragment in memory.
     */
    public static class CountDownHandler extends Handler {
        public final WeakReference<ForceReadNoticeDialogFragment> mainActivityWeakReference;

        public CountDownHandler(ForceReadNoticeDialogFragment activity) {
            mainActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ForceReadNoticeDialogFragment dialogFragment = mainActivityWeakReference.get();
            if (msg.what == 88888) {
                // Once the fragment has been collected, no next message is sent and the countdown
                // ends.
                if (dialogFragment == null) {
                    return;
                }
                // Each message shows the seconds left and posts the next one with one less, a
                // second later. At 3, 2 and 1 the count is shown with the button disabled; at 0
                // the plain label shows, the button is enabled and the chain ends.
                int i = (int) msg.obj;
                int hasNext = msg.arg1;
                Message msg1 = Message.obtain();
                msg1.what = 88888;
                msg1.obj = (i - 1);
                msg1.arg1 = hasNext;
                if (i > 0) {
                    String countNum = "";
                    if (hasNext == 0) {
                        countNum = "知道了(" + i + "s)";
                    } else {
                        countNum = "下一条(" + i + "s)";
                    }
                    // getmCountNumber returns the next button, so the countdown writes straight
                    // onto it.
                    dialogFragment.getmCountNumber().setText(countNum);
                    dialogFragment.getmCountNumber().setEnabled(false);
                    sendMessageDelayed(msg1, 1000);
                } else {
                    String countNum = "";
                    if (hasNext == 0) {
                        countNum = "知道了";
                    } else {
                        countNum = "下一条";
                    }
                    dialogFragment.getmCountNumber().setText(countNum);
                    dialogFragment.getmCountNumber().setEnabled(true);
                }
            }
        }
    }

    public String getNewContent(String htmltext) {
        // Each <img tag gets an inline style that limits it to the view width and keeps its height
        // in proportion.
        String newhtmltext = htmltext.replace("<img", "<img style='max-width:100%;height:auto;'");
        return newhtmltext;
    }

    public TextView getmCountNumber() {
        return nextButton;
    }

    public void setOnDismissDialogListener(OnDismissDialogListener onDismissDialogListener) {
        this.onDismissDialogListener = onDismissDialogListener;
    }

    private void loadForceReadNotice() {
        // The reply comes back to onResult under TASK_ID_GET_FORCE_READ_NOTICE.
        SuningNetTask<JSONObject> mGetForceReadNoticeTask = new GetForceReadNoticeTask();
        mGetForceReadNoticeTask.setId(TASK_ID_GET_FORCE_READ_NOTICE);
        mGetForceReadNoticeTask.setLoadingType(0);            //设置了用户的loading样式；
        mGetForceReadNoticeTask.setOnResultListener(ForceReadNoticeDialogFragment.this);//加载结果监听
        mGetForceReadNoticeTask.execute();
        // The fragment's own loading view is shown after execute and hidden again in onResult.
        showFragmentLoadingView();
    }

    public void showFragmentLoadingView() {
        // Both loading-view methods do nothing until onCreateView has bound the view.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideFragmentLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public interface OnDismissDialogListener {
        void onDismiss();
    }

    public static class Builder {
        private Bundle arguments = new Bundle();
        private OnDismissDialogListener dismissListener;

        public ForceReadNoticeDialogFragment create() {
            // Each call makes a new fragment with this builder's argument bundle; the listener is
            // set directly on the instance rather than stored in the bundle.
            ForceReadNoticeDialogFragment mForceReadNoticeDialog = new ForceReadNoticeDialogFragment();
            mForceReadNoticeDialog.setArguments(arguments);
            mForceReadNoticeDialog.setOnDismissDialogListener(dismissListener);
            return mForceReadNoticeDialog;
        }

        public Builder() {
        }

        public Builder setData(FroceReadNoticeResp.DataBean data) {
            arguments.putSerializable("data", data);
            return this;
        }

        public Builder setOnDismissDialogListener(OnDismissDialogListener listener) {
            dismissListener = listener;
            return this;
        }

        public void show(FragmentManager fm) {
            // A null FragmentManager shows nothing, and any exception from show is caught and
            // dropped, so a failed show is silent.
            if (fm != null) {
                ForceReadNoticeDialogFragment dialog = create();
                try {
                    dialog.show(fm, dialog.getName());
                } catch (Exception e) {
                }
            }
        }
    }
}
