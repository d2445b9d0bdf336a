/*
 * Lets the user confirm a pending collection account application by entering a trade amount and
 * accepting an agreement, then submitting both through the presenter. The application id and a
 * follow-up URL arrive as intent extras. An input filter, a text watcher and the checkbox listener
 * keep the amount well formed and gate the next button through refreshState. A successful submit
 * posts FinishActivityEvent, routes to page "1001" with the stored URL and closes this screen, but
 * only when that URL is non-empty. The resend link asks the presenter to retry, and its success
 * swaps the link for a sent notice.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.home.utils.TimesUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.event.FinishActivityEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.presenter.UnionPayVerifyPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.utils.RateInputFilter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.UnionPayVerifyView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class UnionPayVerifyActivity extends SuningLsyBaseActivity<UnionPayVerifyPresenter, UnionPayVerifyView>
        implements View.OnClickListener, UnionPayVerifyView {

    private ImageView backIcon;
    private TextView titleView;

    private EditText amountInput;
    private CheckBox agreementCheckBox;
    private TextView agreementText;

    private TextView nextButton;

    private TextView tipsSendView;
    private TextView resendView;

    /**
     * Taken from the "applyId" extra and sent with both the submit and the resend request.
     */
    private String applyId;
    /**
     * Taken from the "requestUrl" extra; when it is null or empty, a successful submit leaves the
     * user on this screen.
     */
    private String requestUrl;


    /**
     * Copies the extras into fields. It runs after initView in onCreate, which works because these
     * fields are only read later, from click handlers and presenter callbacks.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            applyId = intent.getStringExtra("applyId");
            requestUrl = intent.getStringExtra("requestUrl");
        }
    }


    private void initView() {
        backIcon = findViewById(R.id.iv_item_tool_bar_back);
        titleView = findViewById(R.id.tv_item_tool_bar_title);

        amountInput = findViewById(R.id.et_amount);
        agreementCheckBox = findViewById(R.id.cb);
        agreementText = findViewById(R.id.tv_agreement);

        nextButton = findViewById(R.id.tv_next);

        tipsSendView = findViewById(R.id.tv_tips_send);
        resendView = findViewById(R.id.tv_re_send);

        // 设置title文案
        titleView.setText("收款账户申请");

        // 设置点击事件
        backIcon.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        resendView.setOnClickListener(this);

        // 设置输入金额样式和监听
        amountInput.setFilters(new InputFilter[]{new RateInputFilter()});
        // Normalises leading zeros and a leading decimal point as the user types, then refreshes
        // the button state after each edit.
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change at index 1 of text that starts with 0 means a second character was
                // typed after a leading zero. For example, "0" plus "5" gives "05", which is reset
                // to "0", while "0." is kept so decimals can follow. The replacement text reports
                // start 0, so the nested callback caused by setText skips both branches.
                if (s.toString().startsWith("0") && start == 1) {
                    if (!"0.".equals(s.toString())) {
                        amountInput.setText("0");
                        // setText moves the cursor to the start, so it is put back at the end for
                        // continued typing.
                        amountInput.setSelection(amountInput.getText().length());
                    }
                } else if (s.toString().startsWith(".") && start == 0) {
                    // A decimal point typed into an empty field becomes "0.". The nested callback
                    // from this setText sees start 0 and text starting with "0", so neither branch
                    // fires again.
                    amountInput.setText("0.");
                    amountInput.setSelection(amountInput.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs after the corrected text set above, so the button reflects the final
                // value.
                refreshState();
            }
        });

        // Ticking or unticking the agreement re-evaluates the button in the same way as an amount
        // edit.
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshState();
            }
        });

        setAgreementClick();
    }


    /**
     * 提交验证
     */
    private void submitBankAuth() {
        // Sends the application id, the current store's code and the amount text exactly as
        // entered. The presenter reports success through authBankAccountSuccess.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("applyId", applyId));
        list.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        list.add(new BasicNameValuePair("tradeAmount", amountInput.getText().toString()));
        presenter.authBankAccount(list);
    }


    /**
     * 重发收款账户申请
     */
    private void retryBankAuth() {
        // Same request as a submit but without the amount; success arrives in
        // retryAuthBankAccountSuccess.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("applyId", applyId));
        list.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        presenter.retryAuthBankAccount(list);
    }


    /**
     * 刷新按钮状态
     */
    private void refreshState() {
        // The button is enabled only when the amount is non-empty and the agreement is checked:
        // "0." with the box ticked enables it, an empty field does not. It is recomputed only on
        // text or checkbox changes, so its state before the first change comes from the layout.
        if (TextUtils.isEmpty(amountInput.getText())) {
            setEnableFalse();
            return;
        }

        if (!agreementCheckBox.isChecked()) {
            setEnableFalse();
            return;
        }

        nextButton.setEnabled(true);
    }


    /**
     * 设置协议点击
     */
    private void setAgreementClick() {

        // Offsets refer to this text: 《 sits at index 6, the 15-character agreement title at 7 to
        // 21 and 》 at 22. The clickable range 7 to 22 therefore covers the title alone, while the
        // colour span 6 to 23 also tints the brackets.
        SpannableString spannableString = new SpannableString("我已仔细阅读《银联商务商户自助签约知情同意书》并授权示例商城代表我向银联商务办理收款账户");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 跳转协议页面
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }

                new SuningIntent(UnionPayVerifyActivity.this)
                        .toWebview("https://www.chinaums.com/xwzx/gsgs/yszc/201912/t20191212_40242.shtml", "yes");
            }


            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link colour with the same blue as the surrounding colour
                // span and keeps the underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3377FF"));
                ds.setUnderlineText(true);
            }
        }, 7, 22, 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3377FF")), 6, 23, 0);

        // A zero highlight colour removes the background tint shown on tap. LinkMovementMethod is
        // what delivers taps to the ClickableSpan at all.
        agreementText.setHighlightColor(0);
        agreementText.setText(spannableString);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * 设置按钮无法点击
     */
    private void setEnableFalse() {
        nextButton.setEnabled(false);
    }


    /**
     * 提交验证成功
     */
    @Override
    public void authBankAccountSuccess() {
        // 跳转
        if (!TextUtils.isEmpty(requestUrl)) {

            // 关闭页面
            EventBusProvider.postEvent(new FinishActivityEvent(true));

            // The event is posted first, then the routed page opens and this screen finishes, so
            // back navigation does not return here.
            Bundle bundle = new Bundle();
            bundle.putString("url", requestUrl);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1001", bundle);

            finish();
        }
    }


    /**
     * 重发申请成功
     */
    @Override
    public void retryAuthBankAccountSuccess() {
        // After a successful resend, the link is hidden and the sent notice takes its place.
        resendView.setVisibility(View.GONE);
        tipsSendView.setVisibility(View.VISIBLE);
    }


    /**
     * Error and empty responses leave the screen as it is, with the inputs intact.
     */
    @Override
    public void loadError() {

    }


    @Override
    public void noData() {

    }


    @Override
    public void onClick(View v) {
        // Dispatches on the view id; taps on any other view do nothing.
        switch (v.getId()) {
            case R.id.iv_item_tool_bar_back:
                finish();
                break;
            case R.id.tv_next:
                submitBankAuth();
                break;
            case R.id.tv_re_send:
                retryBankAuth();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData so that the views exist. initData only fills fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay_verify, R.color.pub_color_FFFFFF);

        initView();
        initData();
    }


    @Override
    public UnionPayVerifyPresenter createPresenter() {
        // The presenter is handed this activity as its view, which is how the success callbacks
        // above are reached.
        return new UnionPayVerifyPresenter(this);
    }
}
