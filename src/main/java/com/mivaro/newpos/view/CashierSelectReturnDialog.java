/*
 * A non-cancellable dialog that lets the cashier pick one of two return types from a radio group
 * and reports the choice through CashierSelectReturnListener. The constructor inflates the layout
 * and routes both buttons to onClick. Confirm maps the checked radio id to a SelectReturnType, and
 * cancel calls onCloseDialog. Neither button dismisses the dialog, so the caller must register a
 * listener and close the dialog itself; with no listener, both buttons do nothing.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;

/**
 * 收银员选择退货dialog
 */
public class CashierSelectReturnDialog extends Dialog implements View.OnClickListener{

    private RadioGroup rgReturn;
    private RadioButton rbOriReturn;
    private RadioButton rbManualReturn;

    private CashierSelectReturnListener selectReturnListener;

    public CashierSelectReturnDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        initView(context);
    }

    private void initView(Context context){
        View rootView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_cashier_select_return,null);
        setContentView(rootView);
        // Back key and outside taps are both disabled, so the two buttons are the only way out,
        // and both depend on the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        rgReturn = rootView.findViewById(R.id.rg_return);
        rbOriReturn = rootView.findViewById(R.id.rb_ori_return);
        rbManualReturn = rootView.findViewById(R.id.rb_manual_return);

        Button btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_cancel){
            if(selectReturnListener != null){
                selectReturnListener.onCloseDialog();
            }
        }else if(id == R.id.btn_confirm){
            if(selectReturnListener != null){
                // NONE is the default, so confirming with no radio checked still calls onSure, and
                // handlers must accept NONE.
                SelectReturnType selectReturnType = SelectReturnType.NONE;
                // getCheckedRadioButtonId returns -1 when nothing is checked, which matches
                // neither branch below and leaves NONE.
                int checkedId = rgReturn.getCheckedRadioButtonId();
                if(checkedId == R.id.rb_ori_return){
                    selectReturnType = SelectReturnType.ORI_RETURN;
                }else if(checkedId == R.id.rb_manual_return){
                    selectReturnType = SelectReturnType.MANUAL_RETURN;
                }
                selectReturnListener.onSure(selectReturnType);
            }
        }
    }

    public interface CashierSelectReturnListener{
        /**
         * 确认
         * @param type 退货类型
         */
        void onSure(SelectReturnType type);

        /**
         * 关闭弹框
         */
        void onCloseDialog();
    }

    /**
     * Replaces any previous listener; passing null makes both buttons inert again.
     */
    public void setCashierSelectReturnListener(CashierSelectReturnListener selectReturnListener){
        this.selectReturnListener = selectReturnListener;
    }

    public enum SelectReturnType{
        /**
         * 暂未选择退货类型
         */
        NONE,
        /**
         * 原单退货
         */
        ORI_RETURN,
        /**
         * 手工退货
         */
        MANUAL_RETURN
    }
}
