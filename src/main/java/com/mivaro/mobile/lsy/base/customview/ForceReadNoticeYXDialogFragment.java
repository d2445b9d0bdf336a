/*
 * Shows one notice in a dialog: a title and an HTML body in a WebView, taken from a Serializable
 * bean in the arguments or from a network result for task id 21. updateView starts a three-second
 * countdown on CountDownHandler, which keeps the bottom button disabled and relabels it each
 * second until it is enabled with its plain label. Back presses and outside touches are ignored, a
 * store watermark is laid over the layout, and onStart sizes the window. Tapping the enabled
 * button dismisses the dialog and calls OnDismissDialogListener.
 */
package com.mivaro.mobile.lsy.base.customview;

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
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.bean.FroceReadNoticeResp;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WatermarkView;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.util.TimesUtils;

import java.lang.ref.WeakReference;

public class ForceReadNoticeYXDialogFragment extends SuningDialogFragment implements SuningNetTask.OnResultListener {
    /**
     * Compared with task.getId() in onResult; only results for this id update the view.
     */
    public static final int TASK_ID_GET_FORCE_READ_NOTICE = 21;
    private LinearLayout loadingView;
    private TextView tvNext;
    private TextView tvTitle;
    private WebView wb;
    public OnDismissDialogListener onDismissDialogListener;
    /**
     * Copied from the bean; the string 0 means no further notice, and any other value, null
     * included, is treated as having one.
     */
    public String hasNext;

    /**
     * Created in onCreateView before updateView, which posts its first tick to it.
     */
    private CountDownHandler mCountDownHandler;

    /**
     * Static and holding the fragment only weakly, so delayed ticks waiting in the queue do not
     * keep the fragment reachable; once it is collected the countdown stops.
     */
    public static class CountDownHandler extends Handler {
        public final WeakReference<ForceReadNoticeYXDialogFragment> mainActivityWeakReference;

        public CountDownHandler(ForceReadNoticeYXDialogFragment activity) {
            mainActivityWeakReference = new WeakReference<ForceReadNoticeYXDialogFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ForceReadNoticeYXDialogFragment activity = mainActivityWeakReference.get();
            // Only messages with what 88888 are countdown ticks; obj carries the seconds left and
            // arg1 is 0 when there is no next notice.
            if (msg.what == 88888) {
                if (activity == null) {
                    return;
                }

                int obj = (int) msg.obj;
                int hasNext = msg.arg1;
                // The next tick is built with obj one lower but is only sent while obj is above
                // zero.
                Message delayedMessage = Message.obtain();
                delayedMessage.what = 88888;
                delayedMessage.obj = obj - 1;
                delayedMessage.arg1 = hasNext;
                // With a next notice and a start of 3, the button reads 下一条(3s), (2s), (1s) one
                // second apart while disabled; the tick carrying 0 sets the plain label and
                // enables it, about three seconds after the first.
                if (obj > 0) {
                    String title = hasNext == 0 ? "知道了" + "(" + obj + "s)" : "下一条" + "(" + obj + "s)";
                    activity.getmCountNumber().setText(title);
                    activity.getmCountNumber().setEnabled(false);
                    sendMessageDelayed(delayedMessage, 1000);
                } else {
                    String title = hasNext == 0 ? "知道了" : "下一条";
                    activity.getmCountNumber().setText(title);
                    activity.getmCountNumber().setEnabled(true);
                }
            }
        }
    }

    private void initView(View view) {
        tvNext = view.findViewById(R.id.tv_next);
        tvTitle = view.findViewById(R.id.tv_title);
        loadingView = (LinearLayout) view.findViewById(R.id.loadingview);
        wb = (WebView) view.findViewById(R.id.wb);
        wb.getSettings().setDefaultTextEncodingName("utf-8");
        wb.setVerticalScrollBarEnabled(true);
        wb.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that TimesUtils.isFastDoubleClick reports as too quick are dropped.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                // Dismisses before notifying; the listener is called directly, so it must be set
                // before the button is tapped.
                dismiss();
                onDismissDialogListener.onDismiss();
            }
        });
    }

    /**
     * Only an isShow of exactly 1 displays the notice; any other value dismisses the dialog. The
     * countdown always starts at 3 with arg1 taken from hasNext, so hasNext 0 gives the 知道了 label
     * and anything else 下一条.
     */
    private void updateView(FroceReadNoticeResp.DataBean data) {
        if ("1".equals(data.getIsShow())) {
            hasNext = data.getHasNext();
            tvTitle.setText(data.getNoticeTitle());
            wb.loadDataWithBaseURL(null, getNewContent(data.getNoticeContent()), "text/html", "UTF-8", null);
            Message message = mCountDownHandler.obtainMessage();
            if ("0".equals(hasNext)) {
                message.arg1 = 0;
            } else {
                message.arg1 = 1;
            }
            message.what = 88888;
            message.obj = 3;
            mCountDownHandler.sendMessageDelayed(message, 0);
        } else {
            dismiss();
        }

    }

    /**
     * Adds an inline style to every <img so images scale down to the WebView width; for example
     * <img src=a> becomes <img style='max-width:100%;height:auto;' src=a>. The match is
     * case-sensitive, so <IMG is left as is.
     */
    public String getNewContent(String htmltext) {
        return htmltext.replace("<img", "<img style='max-width:100%;height:auto;'");
    }

    @Override
    public String getName() {
        // Returns null, and Builder.show passes this as the fragment tag, so the dialog is added
        // without a tag.
        return null;
    }

    public TextView getmCountNumber() {
        return tvNext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
    }


    public void hideFragmentLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void showFragmentLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnDismissDialogListener(OnDismissDialogListener onDismissDialogListener) {
        this.onDismissDialogListener = onDismissDialogListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.lsy_base_act_psc_force_notice, container, false);
        initView(itemView);
        Bundle bundle = getArguments();
        // Must exist before updateView below, which posts to it; the arguments are taken as
        // non-null, and Builder.create always sets them.
        mCountDownHandler = new CountDownHandler(ForceReadNoticeYXDialogFragment.this);
        FroceReadNoticeResp.DataBean dataBean = (FroceReadNoticeResp.DataBean) bundle.getSerializable("data");
        if (GeneralUtils.isNotNull(dataBean)) {
            updateView(dataBean);
        }
        // With back presses also consumed below, the user closes the dialog only through the
        // bottom button.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        //加水印
        StoreInfo info = AddressUtil.getCurrentStoreInfo();
        String storeCode = "";
        if (info != null){
            storeCode = info.getStoreCode();
        }
        WatermarkView watermarkView = WaterMarkUtils.getOldWatermarkView(getActivity(), storeCode);
        // The watermark is added only when the layout root is a RelativeLayout; added last, it is
        // drawn over the other children.
        if (itemView != null && itemView instanceof RelativeLayout && watermarkView != null){
            ((RelativeLayout)itemView).addView(watermarkView);
        }
        return itemView;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        if (result == null && task != null) {
            return;
        }

        if (task.getId() == TASK_ID_GET_FORCE_READ_NOTICE) {

            hideFragmentLoadingView();

            // Requires a successful result whose data is a FroceReadNoticeResp, then an inner
            // success flag and non-null notice data, before the notice is shown.
            if (result != null && result.isSuccess() & result.getData() != null && result.getData() instanceof FroceReadNoticeResp) {
                FroceReadNoticeResp froceReadNoticeResp = (FroceReadNoticeResp) result.getData();
                if (froceReadNoticeResp != null && froceReadNoticeResp.getData() != null && froceReadNoticeResp.isSuccess()) {//有公告则显示公告弹窗
                    updateView(froceReadNoticeResp.getData());
                }
            }
        }
    }

    /**
     * Collects the bean in a Bundle along with the listener, then hands both to a new fragment in
     * create.
     */
    public static class Builder {
        private OnDismissDialogListener onDismissDialogListener;
        private Bundle mmBundle = new Bundle();

        public ForceReadNoticeYXDialogFragment create() {
            ForceReadNoticeYXDialogFragment dialogFragment = new ForceReadNoticeYXDialogFragment();
            dialogFragment.setArguments(mmBundle);
            dialogFragment.setOnDismissDialogListener(onDismissDialogListener);
            return dialogFragment;
        }

        public Builder setData(FroceReadNoticeResp.DataBean data) {
            mmBundle.putSerializable("data", data);
            return this;
        }

        public Builder setOnDismissDialogListener(OnDismissDialogListener onDismissDialogListener) {
            this.onDismissDialogListener = onDismissDialogListener;
            return this;
        }

        /**
         * Does nothing for a null manager, and any exception thrown by show is caught and dropped,
         * so a failed show leaves no trace.
         */
        public void show(FragmentManager manager) {
            if (manager != null) {
                ForceReadNoticeYXDialogFragment dialogFragment = create();
                try {
                    dialogFragment.show(manager, dialogFragment.getName());
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        window.setGravity(Gravity.CENTER);
        // Integer arithmetic multiplies before dividing; on a 1080 by 1920 screen this gives
        // 1080*85/100 = 918 wide and 1920*50/100 = 960 high.
        p.width = (d.widthPixels) * 85 / 100; // 宽度为屏幕宽度85%
        p.height = (d.heightPixels) * 50 / 100; // 高度为屏幕高度50%
        window.setAttributes(p);
    }

    public interface OnDismissDialogListener {
        void onDismiss();
    }
}
