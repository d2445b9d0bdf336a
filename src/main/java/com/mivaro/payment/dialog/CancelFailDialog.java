/*
 * Tells the user a cancellation failed and offers one button that leaves the payment flow for
 * order management. The dialog cannot be cancelled by back press or outside touch, so that button
 * is its only built-in way to close.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.utils.PayUtils;

/**
 * @desc 撤销失败提示
 */
public class CancelFailDialog extends Dialog implements View.OnClickListener {

    private final View contentView;
    private Context mContext;
    /**
     * Extra key under which onClick passes the value 1, alongside a separate "from" extra also set
     * to 1.
     */
    public static final String INTENT_EXTRA_KEY = "tab_index";
    // 去处理
    private Button btnGoHandle;


    public CancelFailDialog(Context context) {
        super(context, R.style.Payment_Dialog);
        this.mContext = context;
        contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_fail, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initListener();
    }

    private void initListener() {
        btnGoHandle.setOnClickListener(this);
    }

    private void initView() {
        // 去处理
        btnGoHandle = contentView.findViewById(R.id.btn_go_handle);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_go_handle) {
            dismiss();
            // mContext must be a BaseActivity, since the cast below throws ClassCastException
            // otherwise; the target activity is named by a class-name string.
            PayUtils.getInstance().popAllExceptHomeActivity(mContext);
            BaseActivity basePayActivity = (BaseActivity) mContext;
            PluginIntent intent = new PluginIntent(mContext, "com.mivaro.newpos.activity.OrderManageActivity");
            intent.putExtra(INTENT_EXTRA_KEY, 1);
            intent.putExtra("from", 1);
            basePayActivity.openActivity(intent);
            basePayActivity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
        }
    }

}
