/*
 * Shows a dialog that asks which of two delivery orders to use in the take-old flow and routes the
 * choice to a callback. Both options start unchecked, with the tip and the confirm button hidden.
 * Checking an option reveals the button with a matching label, and the second option also shows a
 * tip with the old address. Confirm calls OnClickContinue or OnClickBackShopCar according to the
 * checked button and then dismisses. Touches outside the dialog do not close it.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;

public class TakeOldSelDeliveryDialog extends Dialog {

    private Context mContext;
    private View view;
    private RadioGroup radioGroup;
    private RadioButton takeOldFirstRb, takeOldSendNewRb;
    private LinearLayout tipLayout;
    private TextView takeOldAddressTv;
    private Button confirmBtn;

    private OnTakeOldSelDeliveryDialogCallBack onTakeOldSelDeliveryDialogCallBack;

    public interface OnTakeOldSelDeliveryDialogCallBack {
        void OnClickContinue();
        void OnClickBackShopCar();
    }

    /**
     * The listener captures oldAddress and shows it only while the second option is checked. The
     * callback may be null, in which case confirm only dismisses.
     */
    public TakeOldSelDeliveryDialog(@NonNull Context context, String oldAddress, OnTakeOldSelDeliveryDialogCallBack onTakeOldSelDeliveryDialogCallBack) {
        super(context, R.style.Pos_Dialog);
        mContext = context;
        this.onTakeOldSelDeliveryDialogCallBack = onTakeOldSelDeliveryDialogCallBack;

        initView();

        initData(oldAddress);
    }

    private void initView() {
        //获取布局
        view = LayoutInflater.from(mContext).inflate(R.layout.pos_dialog_takeold_sel_delivery, null);
        setContentView(view);
        //点击外部不关闭
        setCanceledOnTouchOutside(false);

        //查找控件
        radioGroup = (RadioGroup) view.findViewById(R.id.rgp_deliverys);
        takeOldFirstRb = (RadioButton) view.findViewById(R.id.rb_take_old_first);
        takeOldSendNewRb = (RadioButton) view.findViewById(R.id.rb_takeold_sendnew);
        tipLayout = (LinearLayout) view.findViewById(R.id.layout_tips);
        takeOldAddressTv = (TextView) view.findViewById(R.id.tv_take_old_address);
        confirmBtn = (Button) view.findViewById(R.id.btn_confirm);
    }

    private void initData(final String oldAddress) {
        // Nothing is checked yet, so hiding both views keeps confirm out of reach until a choice
        // is made.
        tipLayout.setVisibility(View.GONE);
        confirmBtn.setVisibility(View.GONE);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_take_old_first) {//先替换后领新
                    tipLayout.setVisibility(View.GONE);
                    confirmBtn.setVisibility(View.VISIBLE);
                    // The first option changes the button to a continue label and shows no address
                    // tip.
                    confirmBtn.setText(mContext.getString(R.string.pos_continue));
                }
                else if (checkedId == R.id.rb_takeold_sendnew) {//先领新后替换
                    tipLayout.setVisibility(View.VISIBLE);
                    // Fills the pos_take_old_address_label format string with the address given to
                    // the constructor.
                    takeOldAddressTv.setText(String.format(mContext.getString(R.string.pos_take_old_address_label), oldAddress));
                    confirmBtn.setVisibility(View.VISIBLE);
                    confirmBtn.setText(mContext.getString(R.string.pos_back_shopcar_modify));
                }
                else {
                    // Reached when the check is cleared, where checkedId is -1. This hides confirm
                    // again.
                    tipLayout.setVisibility(View.GONE);
                    confirmBtn.setVisibility(View.GONE);
                }
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the checked state of the buttons rather than the last checkedId. With
                // neither button checked, the tap only dismisses.
                if(takeOldFirstRb.isChecked()){
                    if (onTakeOldSelDeliveryDialogCallBack != null){
                        onTakeOldSelDeliveryDialogCallBack.OnClickContinue();
                    }
                }
                else if(takeOldSendNewRb.isChecked()){
                    if (onTakeOldSelDeliveryDialogCallBack != null){
                        onTakeOldSelDeliveryDialogCallBack.OnClickBackShopCar();
                    }
                }
                // Dismisses after the callback runs, and also when the callback is null.
                dismiss();
            }
        });

    }

}
