/*
 * Shows a privacy-agreement row with a checkbox and a partly underlined protocol text. The
 * checkbox starts in the state LoginSwitches reports; setCheckBoxChecked changes it and isAgreed
 * reads it back. Clicking the text logs one of two click statistics, chosen by the type field, and
 * then opens the privacy page through BaseModule.
 */
package com.mivaro.mobile.ebuy.member.newlogin.custom.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginSwitches;
import com.mivaro.mobile.module.BaseModule;

/**
 * 隐私协议布局
 */
public class CustomPrivacyProtocolView extends LinearLayout implements View.OnClickListener {

    private Context context;
    private CheckBox cbRule;
    private TextView tvPrivacyProtocol;
    /**
     * Defaults to 0 until setType is called; 0 selects the first statistics code in onClick, and
     * any other value selects the second.
     */
    private int type;

    public CustomPrivacyProtocolView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CustomPrivacyProtocolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CustomPrivacyProtocolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View v_login_privacy = View.inflate(context, R.layout.login_privacy_protocol_layout, null);
        // No params are passed, so the inflated layout gets LinearLayout's default params.
        addView(v_login_privacy);
        TextView tv_login_privacy_protocol = (TextView) findViewById(R.id.tv_login_privacy_protocol);
        SpannableString spannableString = new SpannableString(context.getResources().getText(R.string.login_register_snys));
        // Underlines every character except the first and the last; for example, a 6-character
        // string gets indexes 1 to 4 underlined. The string must have at least 2 characters, or
        // the end would fall before the start.
        spannableString.setSpan(new UnderlineSpan(), 1, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_login_privacy_protocol.setText(spannableString);
        // Looks up the same view again and keeps it in a field; this instance receives the click
        // listener.
        tvPrivacyProtocol = (TextView) findViewById(R.id.tv_login_privacy_protocol);
        tvPrivacyProtocol.setOnClickListener(this);
        // Its initial checked state below comes from LoginSwitches, not from the layout.
        cbRule = (CheckBox) findViewById(R.id.tv_login_rule_checkbox);

        //安卓登录协议框 开关设置
        cbRule.setChecked(LoginSwitches.isCheckboxEnabled());
    }

    /**
     * 跳转隐私协议页面
     */
    private void openPrivacyPage() {
        String url = "https://privacy.example/privacy.html#/detail?channelId=163047897905013764";
        if(!TextUtils.isEmpty(url)) {
            // Navigation is handed to BaseModule.homeBtnForward with the page address.
            BaseModule.homeBtnForward(context, url);
        }
    }

    public boolean isAgreed() {
        // Returns the checkbox's current state, which is the LoginSwitches default until the user
        // or setCheckBoxChecked changes it.
        return cbRule.isChecked();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_login_privacy_protocol) {
            // Type 0 logs the first statistic and any other value logs the second; both paths then
            // open the page.
            if(type == 0) {
                StatisticsTracker.trackClick("kkrp1", "ndxdlfr", "ndxdlfr15");
            } else {
                StatisticsTracker.trackClick("1Jej", "lhdlsc", "lhdlsc11");
            }
            openPrivacyPage();
        }
    }

    public void setCheckBoxChecked(boolean checked) {
        // Does nothing if the checkbox was not found in the layout.
        if(cbRule != null) {
            cbRule.setChecked(checked);
        }
    }

    public void setType(int type) {
        // Affects only which statistic onClick logs.
        this.type = type;
    }
}
