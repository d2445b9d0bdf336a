/*
 * Shows the same transaction details as the dynamic-code confirm screen and takes a cloud code of
 * at least six characters. A clickable tail on the switch prompt opens CancelConfirmDialog for the
 * operator id. The dialog is created on first use and reused after that. When its checkSuccess
 * callback fires, the dialog closes and the activity returns RESULT_OK and finishes. The top bar
 * and confirm button both send their clicks to this activity's onClick.
 */
package com.mivaro.payment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.dialog.CancelConfirmDialog;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.view.SpanClickable;
import com.mivaro.payment.view.TopbarView;

import java.util.regex.Pattern;

/**
 * 收银员输入云码密钥页面
 *
 */

public class NewCheckoutConfirmActivity extends BaseActivity implements View.OnClickListener {

    private TextView traceNoTV;
    private TextView cardNoTV;
    private TextView amountTV;
    private EditText dyCloudCode;


    private TextView switchInputPsw;
    private TextView casherIdET;
    /**
     * Created lazily by the span click and dismissed and cleared in onDestroy.
     */
    private CancelConfirmDialog cancelConfirmDialog;
    /**
     * Operator id from the Intent; it is shown on screen and passed to the dialog on every open.
     */
    private String realRefundOperatorId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkout_confirm;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The top bar was given this activity as its listener, so its left layout's id arrives
        // here and closes the screen.
        if (i == R.id.top_bar_left_layout) {
            finish();
        } else if (i == R.id.confirmBtn) {
            String imVerifyCode = dyCloudCode.getText().toString();
            // Empty codes and codes shorter than six characters get an error toast; nothing else
            // happens in this handler.
            if (TextUtils.isEmpty(imVerifyCode) || imVerifyCode.length() < 6) {
                displayErrorToast(getString(R.string.payment_input_cloud_code));
            }
        }

    }

    /**
     * Masked values pass through unchanged; all-digit values are grouped in fours, e.g. "12345678"
     * becomes "1234 5678".
     */
    private String getCardNo() {
        String cardNo = getIntent().getStringExtra("transCardNo");
        boolean isTuoMin = isTuoMin(cardNo);
        if (!isTuoMin) {
            cardNo = getProcessedCardNo(cardNo);
        }
        return cardNo;
    }

    private String getProcessedCardNo(String originalCardNo) {
        if (TextUtils.isEmpty(originalCardNo)) {
            return "";
        }
        StringBuilder cardNoTemp = new StringBuilder(100);
        for (int i = 0; i < originalCardNo.length(); i++) {
            char x = originalCardNo.charAt(i);

            cardNoTemp.append(x);
            // A space follows every fourth digit except after the final one, so there is never a
            // trailing space.
            if (((i + 1) % 4 == 0) && (i != originalCardNo.length() - 1)) {
                cardNoTemp.append(" ");
            }
        }

        return cardNoTemp.toString();
    }

    private void initView() {
        TopbarView topbarView = findViewById(R.id.activity_pay_topbar);
        String title = getString(R.string.checkout_confirm);
        topbarView.setViewByData(title, this);
        topbarView.setTopRightLayoutVisiable(View.GONE);

        traceNoTV = findViewById(R.id.traceNoTV);
        cardNoTV = findViewById(R.id.cardNoTV);
        amountTV = findViewById(R.id.amountTV);
        dyCloudCode = findViewById(R.id.dy_cloud_code);
        casherIdET = findViewById(R.id.casherIdET);
        switchInputPsw = findViewById(R.id.switch_input_psw);
        Button confirmBtn = findViewById(R.id.confirmBtn);
        confirmBtn.setOnClickListener(this);
        Intent intent = getIntent();
        String traceNo = StringUtil.nullToString(intent.getStringExtra("traceNo"));
        // Keeps the first six chars of a comma-separated trace value; the value must be at least
        // six chars long for this cut.
        if (traceNo.contains(",")) {
            traceNo = traceNo.substring(0, 6);
        }
        traceNoTV.setText(getString(R.string.pay_water_num) + traceNo);
        cardNoTV.setText(getString(R.string.card_num_pay) + getCardNo());
        String amount = intent.getStringExtra("amount");
        amount = StringUtil.getDecimalMoney(amount, this);
        amountTV.setText(getString(R.string.revoke_money_pay) + amount);
        realRefundOperatorId = intent.getStringExtra("realRefundOperatorId");
        casherIdET.setText(getString(R.string.casherId) + StringUtil.nullToString(
                realRefundOperatorId));

        //spanable 按键事件
        String switchText = getString(R.string.payment_switch_input_psw);
        String tempText1 = switchText;
        SpannableString switchSpan = new SpannableString(tempText1);
        // Only the last six characters are clickable, so the resource string must be at least six
        // characters long.
        switchSpan.setSpan(spanClickable, tempText1.length() - 6, tempText1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int color = ContextCompat.getColor(this, R.color.payment_color_15);
        int color2 = ContextCompat.getColor(this, R.color.navigate_bar);
        // Colors chars 6 through 23, so the string must be at least 24 chars long or setSpan
        // throws.
        switchSpan.setSpan(new ForegroundColorSpan(color), 6, 24, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        switchSpan.setSpan(new ForegroundColorSpan(color2), tempText1.length() - 6,
                tempText1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        switchInputPsw.setText(switchSpan);
        // LinkMovementMethod is what lets the TextView deliver taps to the clickable span.
        switchInputPsw.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 判断是否脱敏卡号
     *
     * @param cardNo 卡号
     * @return true-脱敏卡号；false-正常卡号
     */
    private boolean isTuoMin(String cardNo) {
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!TextUtils.isEmpty(cardNo) && !pattern.matcher(cardNo).matches()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Reached only through checkSuccess; it returns an empty Intent with RESULT_OK to the caller.
     */
    private void setResult() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from staying attached to a destroyed activity.
        if (cancelConfirmDialog != null) {
            cancelConfirmDialog.dismiss();
            cancelConfirmDialog = null;
        }
    }

    // 点击后的操作
    private SpanClickable spanClickable = new SpanClickable(new OnClickListener() {
        @Override
        public void onClick(View widget) {
            // The dialog and listener are created once; later taps reuse them and only refresh the
            // confirm data.
            if (cancelConfirmDialog == null) {
                cancelConfirmDialog = new CancelConfirmDialog(NewCheckoutConfirmActivity.this);
                cancelConfirmDialog.setCancelConfirmListener(cancelConfirmListener);
            }
            // The operator id is pushed again on every open, before show().
            cancelConfirmDialog.setConfirmData(realRefundOperatorId, NewCheckoutConfirmActivity.this);
            cancelConfirmDialog.show();
        }
    }, false);

    // 确认密码验证结果回调
    private CancelConfirmDialog.CancelConfirmListener cancelConfirmListener = new CancelConfirmDialog.CancelConfirmListener() {

        @Override
        public void closeDialog() {
            if (null != cancelConfirmDialog) {
                cancelConfirmDialog.dismiss();
            }
        }

        @Override
        public void checkSuccess() {
            // Closes the dialog before finishing, so it is not left showing when the result goes
            // back to the caller.
            closeDialog();
            setResult();
        }
    };
}
