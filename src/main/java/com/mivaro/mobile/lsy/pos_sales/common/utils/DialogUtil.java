/*
 * Builds and shows three dialogs: a bottom sheet for choosing a payment method, a bottom sheet
 * showing a title and HTML text, and a centered prompt that collects a customer phone number. Each
 * method inflates a layout, wires click handlers that dismiss the dialog and report to a caller's
 * listener, then sizes and positions the window. A static Handler counts down once per second over
 * shared static fields and dismisses countdownDialog when the count reaches zero.
 */
package com.mivaro.mobile.lsy.pos_sales.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.components.toast.ToasterUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.adapter.MSTPayWayAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.adapter.MobilePayWayAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.MobilePayType;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.util.MSTPayUtils;

import java.util.List;

public class DialogUtil {

    /**
     * 获取屏幕高度
     *
     * @return
     */
    public static int getScreenHeight(Context context) {
        // The context must be an Activity, since it is cast to reach the window manager; any other
        // Context throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取屏幕宽度
     * @return
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * onDialogClosed fires only from the close icon, not on a back press or an outside tap,
     * although those also dismiss the sheet; onPayWaySelected receives the tapped list index.
     */
    public interface IPayWayListener {
        void onDialogClosed();

        void onPayWaySelected(int position);
    }


    /**
     * 底部支付方式选择框
     * @param context
     * @param listener
     * @param list
     * @return
     */
    public static Dialog showChoosePayWayDialog(Context context, IPayWayListener listener, List<MobilePayType.PayType> list,boolean isMobilePay) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.lsy_pos_sales_dialog_choose_pay_method, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_pay_way);
        // isMobilePay picks the adapter, and both adapters receive the same list, so a clicked
        // row's position is also its index in list.
        ListAdapter payWayAdapter = isMobilePay ? new MobilePayWayAdapter(context, list) : new MSTPayWayAdapter(context, list);
        listView.setAdapter(payWayAdapter);

        ImageView iv_cancel_choose = (ImageView) view.findViewById(R.id.iv_cancel_choose);


        iv_cancel_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(new String[]{"点击关闭"}, "1350201");

                dialog.dismiss();
                listener.onDialogClosed();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The list must not change while the sheet is open, since the position indexes it
                // directly. A null entry skips the statistics event but is still reported to the
                // listener, before the sheet closes.
                MobilePayType.PayType payType = list.get(i);
                if (payType != null) {
                    MSTPayUtils.statisticsEvent(payType.getTradeCode());
                }

                listener.onPayWaySelected(i);
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getScreenWidth(context);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(lp);

        dialog.show();
        return dialog;
    }

    /**
     * 底部弹窗展示标题和HTML内容
     *
     * @param context
     * @param html
     */
    public static void showDialog(Context context, String title, String html) {
        // Nothing is shown for a finishing Activity, because adding a window to one can fail;
        // contexts that are not Activities skip this check.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        // A null or empty html shows nothing, while an empty title still shows the sheet.
        if (TextUtils.isEmpty(html)) {
            return;
        }

        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.lsy_pos_sales_dialog_show_html_content, null);
        AppCompatImageView iv = view.findViewById(R.id.iv_close);
        AppCompatTextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        iv.setOnClickListener(v -> dialog.dismiss());
        AppCompatTextView tvDesc = view.findViewById(R.id.tv_desc);
        tvDesc.setText(Html.fromHtml(html + "\n"));

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            int width = context.getResources().getDisplayMetrics().widthPixels;
            // The sheet takes 70% of the screen height, and multiplying before dividing keeps
            // integer precision, so 1920 px gives 1920 * 7 / 10 = 1344 px.
            int height = context.getResources().getDisplayMetrics().heightPixels * 7 / 10;
            lp.width = width;
            lp.height = height;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimBottom);
            window.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * Countdown state read by countdownHandler, which stops at once unless countdownDialog and
     * countdownView are both non-null.
     */
    private static Dialog countdownDialog;
    private static TextView countdownView;
    private static int countdownSeconds = 0;
    private static String countdownSuffix;
    /**
     * Handler() binds to the Looper of the thread that first loads DialogUtil, and throws if that
     * thread has none, so ticks run on that thread.
     */
    static Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (countdownDialog == null || countdownView == null) {
                countdownHandler.removeMessages(0);
                return;
            }
            // What 0 is a tick. With 3 seconds left it shows 2, then 1 and 0 a second apart, and
            // the tick after 0 dismisses the dialog, three seconds after the first tick.
            if (msg.what == 0) {
                if (countdownSeconds > 0) {
                    countdownSeconds--;
                    countdownView.setText(countdownSeconds + countdownSuffix);
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    countdownDialog.dismiss();
                    countdownHandler.removeMessages(0);
                }
            } else {
                // Any other what value only schedules the first tick one second later, which
                // starts the countdown without changing the count.
                countdownHandler.sendEmptyMessageDelayed(0, 1000);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Shows a non-cancelable phone-number prompt by reusing the voucher confirm layout with its
     * remark field and tip hidden; only the left button or a valid number closes it.
     */
    public static void stuffTel(Context mContext,OnDialogConfirmListener dialogConfirmListener) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_dialog_confirm_voucher, null);
        dialog.setCancelable(false);
        // show() must come before setContentView, because AlertDialog installs its own content
        // when first shown and that would replace a view set earlier.
        dialog.show();
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background means only the inflated layout's own background is
            // drawn.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mContext.getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(params);
        }
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its own content has no text input; clearing
        // the flag lets the phone EditText open the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_dialog_tips1);
        TextView dialogLeftBtn = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_left);
        TextView dialogRightBtn = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_right);
        EditText etMarkValue = (EditText) dialogView.findViewById(R.id.et_mark);
        TextView tvVoucherTips = (TextView) dialogView.findViewById(R.id.tv_voucher_tips);
        etMarkValue.setVisibility(View.GONE);
        tvVoucherTips.setVisibility(View.GONE);
        tvTitle.setText("请输入顾客手机号");

        EditText etPhone = (EditText) dialogView.findViewById(R.id.et_dialog_phone);
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);

        // Cancel closes the prompt without calling the listener.
        dialogLeftBtn.setOnClickListener(v -> {
            if(dialog.isShowing()){
                dialog.dismiss();
            }
        });
        // The trimmed number must be non-empty and pass StringUtil.isPhone, and each failure shows
        // a toast and leaves the prompt open. On success the prompt closes first, then a non-null
        // listener receives the trimmed number.
        dialogRightBtn.setOnClickListener(v -> {
            String confirmPhone = etPhone.getText().toString().trim();
            if(TextUtils.isEmpty(confirmPhone)){
                ToasterUtil.showToast(mContext,"请输入手机号", Toast.LENGTH_SHORT);
                return;
            }if(!StringUtil.isPhone(confirmPhone)){
                ToasterUtil.showToast(mContext,"请输入正确的手机号", Toast.LENGTH_SHORT);
                return;
            }
            if(dialog.isShowing()){
                dialog.dismiss();
            }
            if(dialogConfirmListener!=null){
                dialogConfirmListener.onDialogConfirm(confirmPhone);
            }
        });
    }

    public interface OnDialogConfirmListener{
        void onDialogConfirm(String phone);
    }
}
