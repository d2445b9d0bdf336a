/*
 * Shows a centered dialog that cannot be cancelled, with an estimated gross profit, an estimated
 * gross margin and a confirm button. The values arrive as the string arguments "gross_profit",
 * "gross_margin" and "tips_confirm". initData formats them into the text views once the views
 * exist, and setTvGrossProfit and setTvGrossMargin can replace them later. Tapping confirm
 * dismisses the dialog first and then notifies the OnConfirmClickListener if one is set.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.transaction.R;

public class MSTCheckGrossProfitDialog extends SuningDialogFragment implements View.OnClickListener {


     protected TextView tvGrossProfit;

     protected TextView tvGrossMargin;

     protected TextView tvConfirm;

     protected OnConfirmClickListener listener;

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Style value 2 is DialogFragment.STYLE_NO_FRAME.
          setStyle(2, R.style.customdialog);
          // With cancelling turned off, back presses and outside taps do not close the dialog;
          // only the confirm view does.
          setCancelable(false);
     }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lsy_transaction_check_gross_profit_dialog, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // initView must run first because the listener and data steps use the views it finds.
         initView(view);
         initListener();
         initData();
    }

     private void initData() {
          // getArguments() is used without a null check, so the dialog must be created with
          // arguments set.
          String grossProfitStr = getArguments().getString("gross_profit");
          String grossMarginStr = getArguments().getString("gross_margin");
          String tipsConfirm = getArguments().getString("tips_confirm");

          // A null value clears the text rather than showing the label; otherwise the profit gets
          // a yen sign and the margin a trailing percent sign, e.g. "12.5" becomes the label
          // followed by "12.5%".
          tvGrossProfit.setText(grossProfitStr==null?"":"\u9884\u4f30\u6bdb\u5229\uff1a"+"\u00A5"+grossProfitStr);
          tvGrossMargin.setText(grossMarginStr==null?"":"\u9884\u4f30\u6bdb\u5229\u7387\uff1a"+grossMarginStr+"%");

          // Without a "tips_confirm" argument the button keeps its default label.
          tvConfirm.setText(tipsConfirm==null?"\u5173\u95ed":tipsConfirm);
     }

     private void initListener() {
          tvConfirm.setOnClickListener(this);
     }

     private void initView(View view) {

          tvGrossProfit = view.findViewById(R.id.tv_gross_profit);

          tvGrossMargin = view.findViewById(R.id.tv_gross_margin);

          tvConfirm = view.findViewById(R.id.tv_confirm);
     }

     @Override
     public String getName() {
          return "\u63d0\u793a";
     }

     public TextView getConfirm() {
          return tvConfirm;
     }

     @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        if (window != null) {
            // Window settings are adjusted before super.onStart runs.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        super.onStart();
    }

     public void setTvGrossProfit(String grossProfitStr) {
          // The null check makes calls before onViewCreated do nothing; such values are not kept,
          // and initData later shows the argument values instead.
          if (tvGrossProfit!=null) {
               tvGrossProfit.setText(grossProfitStr==null?"":"\u9884\u4f30\u6bdb\u5229\uff1a"+"\u00A5"+grossProfitStr);
          }
     }

     public void setTvGrossMargin(String grossMarginStr) {
          if (tvGrossMargin!=null) {
               tvGrossMargin.setText(grossMarginStr==null?"":"\u9884\u4f30\u6bdb\u5229\u7387\uff1a"+grossMarginStr+"%");
          }
     }

     public void setConfirmListener(OnConfirmClickListener listener) {
          this.listener = listener;
     }

     @Override
     public void onClick(View view) {
          if (view.getId() == R.id.tv_confirm) {
               // The state-loss-tolerant dismiss keeps a tap that arrives after the host has saved
               // its state from throwing.
               dismissAllowingStateLoss();
               if (listener!=null) {
                    listener.onClicked();
               }
          }
     }

     public interface OnConfirmClickListener {
          void onClicked();
     }
}
