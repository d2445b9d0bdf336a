/*
 * Shows a full-width popup at the bottom of the screen that lists payment methods and reports the
 * user's choice through ShowPayListener. Callers build it, register a listener, pass the items to
 * setSupportPayInfos, then call show. show dims the host activity to 0.3 alpha, and the dismiss
 * listener sets it back to 1. The list given to setSupportPayInfos also feeds the adapter and
 * holds the selection flags, so a click updates that same list and then redraws it. The close
 * button does not dismiss the popup; it only tells the listener.
 */
package com.mivaro.payment.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.ShowPayAdapter;
import com.mivaro.payment.entity.PayItem;

import java.util.List;

public class ShowPayPopupWindow extends PopupWindow implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Host activity. backgroundAlpha changes its window alpha, and setSupportPayInfos uses it to
     * convert dp to pixels.
     */
    private Activity context;
    private ImageView showPayClose;
    private ListView showPayLv;
    private ShowPayAdapter showPayAdapter;
    /**
     * The adapter receives this same list, so a click position indexes straight into it. It stays
     * null until setSupportPayInfos runs, and clicks before then do nothing.
     */
    private List<PayItem> payItemList;
    public ShowPayPopupWindow(Activity context) {
        super(context);
        initView(context);
    }

    /**
     * Dims or restores the whole activity window behind the popup by setting its layout alpha; 1
     * means fully opaque.
     */
    private void backgroundAlpha(float alpha) {
        if (context != null) {
            WindowManager.LayoutParams lp = context.getWindow()
                    .getAttributes();
            lp.alpha = alpha;
            context.getWindow().setAttributes(lp);
        }
    }

    private void initView(Activity context) {

        this.context = context;

        View popView = LayoutInflater.from(context).inflate(
                R.layout.payment_window_show_pay, null);
        showPayClose = popView.findViewById(R.id.show_pay_close);
        showPayClose.setOnClickListener(this);
        showPayLv = popView.findViewById(R.id.show_pay_lv);
        showPayLv.setOnItemClickListener(this);
        setContentView(popView);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置弹出窗体的宽

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(),
                (Bitmap) null));
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        // Brings the activity back to full opacity however the popup closes, including through the
        // outside touches enabled below.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        this.setOutsideTouchable(true);
        // initView runs only from the constructor, so the field is still null here and an adapter
        // is always created; setSupportPayInfos fills it later.
        if (showPayAdapter == null)
            showPayAdapter = new ShowPayAdapter(context);
        showPayLv.setAdapter(showPayAdapter);
    }

    @Override
    public void onClick(View v) {
        // Closing is left to the listener; this popup does not dismiss itself from the close
        // button.
        if (v.getId() == R.id.show_pay_close) {
            if(payListener != null){
                payListener.closeShowPay();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only one pay type can be selected. Each item whose pay type equals the clicked one is
        // flagged and all others are cleared. For example, clicking position 2 of [A, B, C] leaves
        // only C selected.
        if(!CommUtil.isEmpty(payItemList)){
            PayItem selectItem = payItemList.get(position);
            for (PayItem payItem : payItemList){
                payItem.setSelect(payItem.getPayType().equals(selectItem.getPayType()));
            }
            if(showPayAdapter != null){
                showPayAdapter.notifyDataSetChanged();
            }
            if(payListener != null){
                payListener.selectShowPay(selectItem);
            }
        }
    }

    private ShowPayListener payListener;

    public void setShowPayListener(ShowPayListener payListener){
        this.payListener = payListener;
    }

    public interface ShowPayListener{
        void selectShowPay(PayItem payItem);
        void closeShowPay();
    }

    public void setSupportPayInfos(PayItem selectItem, List<PayItem> supportPayInfos, String qrCode){
        this.payItemList = supportPayInfos;
        // More than seven methods switch the popup to a fixed 440 dp height. Seven or fewer, or an
        // empty or null list, wrap their content.
        int dp9xItemNum = 7;
        boolean showAllPayType = false;
        if(!CommUtil.isEmpty(supportPayInfos)){
            showAllPayType = supportPayInfos.size() > dp9xItemNum;
        }
        this.setHeight(showAllPayType ?
                ScreenUtil.dp2px(context, 440) : WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null selectItem presets the selection by pay type. With null, the items keep the
        // flags they already carry.
        if(selectItem != null){
            for (PayItem payItem : supportPayInfos){
                payItem.setSelect(payItem.getPayType().equals(selectItem.getPayType()));
            }
        }
        if(showPayAdapter == null){
            showPayAdapter = new ShowPayAdapter(context);
        }
        showPayAdapter.setSupportPays(supportPayInfos, qrCode);
    }

    /**
     * Dims the host first, then anchors the popup to the bottom of the window that holds the given
     * view.
     */
    public void show(View view){
        backgroundAlpha(0.3f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
