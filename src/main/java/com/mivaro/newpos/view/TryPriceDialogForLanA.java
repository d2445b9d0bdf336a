/*
 * Dialog that shows a trial price result: the lowest price, the available allowance and the price
 * after the coupon, each taken from a TryPriceBean and formatted by
 * StringUtil.getDecimalMoneyFloat. The constructor reads the bean, finds and fills the views, sets
 * whether the operation row is visible and chooses the confirm label. Each button dismisses the
 * dialog and then calls the listener set with setListener.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.utils.StringUtil;

/**
 * 乐安存试算价格弹窗
 */
public class TryPriceDialogForLanA extends Dialog {
    private View view;
    private Context mContext;
    private ImageView closeBtn;
    private Button lanASendCouponBtn;
    private Button OkBtn;
    private TextView lowestTV;
    private TextView lanACouponTv;
    private TextView postCouponPrice;
    private String lowestPrice; //售价
    private String availableAllowance;  //乐安存额度
    private String lanAPrice;   //券后价
    private TryPriceDialogListener listener;
    private LinearLayout opLayout;
    /**
     * A null bean ends construction right after setContentView. No view is filled and no button
     * gets a click listener, so the dialog shows the layout as inflated. Touching outside never
     * closes it.
     */
    public TryPriceDialogForLanA (@NonNull Context context , TryPriceBean bean, boolean isShowOp, boolean isUseLanACoupon) {
        super(context, R.style.Pos_Dialog);
        mContext = context;
        view= LayoutInflater.from(context).inflate(R.layout.dialog_try_price_lana,null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        if(bean == null){
            return;
        }
        lowestPrice = bean.getLowestPrice();
        availableAllowance = bean.getAvailableAllowance();
        lanAPrice = bean.getLanAPrice();
        findView();
        initView(context);
        opLayout.setVisibility(isShowOp ? View.VISIBLE : View.GONE);
        // isUseLanACoupon only chooses the confirm label. A confirm tap calls onOkBtnClick either
        // way.
        String okText = mContext.getString(isUseLanACoupon ? R.string.use_lan_a : R.string.dialog_try_minorder3);
        OkBtn.setText(okText);
    }
    private void findView(){
        closeBtn = (ImageView) view.findViewById(R.id.imageview_close);
        OkBtn = view.findViewById(R.id.btn_ok);
        lowestTV = view.findViewById(R.id.lowestTV);
        lanACouponTv = view.findViewById(R.id.tv_lana_coupon);
        postCouponPrice = view.findViewById(R.id.tv_post_coupon_price);
        lanASendCouponBtn = view.findViewById(R.id.btn_lana_send_coupon);
        opLayout = view.findViewById(R.id.layout_op);
    }
    private void initView(Context context){
        // Each line is a string resource followed by the formatted amount. The post-coupon line
        // puts a colon between the two.
        lowestTV.setText(context.getString(R.string.low_price) + StringUtil.getDecimalMoneyFloat(lowestPrice, context));
        lanACouponTv.setText(StringUtil.getDecimalMoneyFloat(availableAllowance, context));
        postCouponPrice.setText(context.getString(R.string.coupon_after_price) + ":" + StringUtil.getDecimalMoneyFloat(lanAPrice, context));
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        OkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying. With no listener set, the tap only closes the
                // dialog.
                dismiss();
                if(listener != null){
                    listener.onOkBtnClick();
                }
            }
        });
        lanASendCouponBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener != null){
                    listener.onSendCouponClick();
                }
            }
        });
    }

    /**
     * The listener is read at click time, so it may be set after construction or after show.
     */
    public void setListener(TryPriceDialogListener listener){
        this.listener = listener;
    }

    /**
     * Callbacks from the two action buttons. Each one runs after the dialog has been dismissed.
     */
    public interface TryPriceDialogListener{
        /**
         * 点击确定按钮
         */
        void onOkBtnClick();

        /**
         * 点击发券按钮（乐安存）
         */
        void onSendCouponClick();
    }
}
