/*
 * A row with a customer-service title and an enterprise title, plus a divider, inflated from a
 * layout. A tap on the customer title opens customer service and then runs the caller's optional
 * click listener. A tap on the enterprise title opens a fixed registration page in a web view and
 * records a tracking event. Whether customer service opens through a configured jump URL or
 * through the default LoginUtils route depends on a switch that is read once at construction.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginSwitches;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.config.SuningUrl;

public class LoginCustomerView extends LinearLayout{
    private Context context ;
    /**
     * Captured once in initView; a later change of the switch does not affect this view instance.
     */
    private boolean kefuEnabled;
    private View.OnClickListener customerClickListener;
    private TextView qiyeTitle;
    private View lineView;
    /**
     * Built from a base URL constant plus a fixed page path, and opened from the enterprise title.
     */
    private final static String  customerUrl = SuningUrl.REG_SUNING_COM + "wap/companystep1_show1.do";
    public void setCustomerOnClickListener(View.OnClickListener customerClickListener){
        this.customerClickListener = customerClickListener;
    }
    /**
     * Shows or hides the divider and the enterprise title together. It relies on initView having
     * set both fields, which every constructor does.
     */
    public void setType(boolean isShowEnterpriseInfo){
        lineView.setVisibility(isShowEnterpriseInfo ? VISIBLE : GONE);
        qiyeTitle.setVisibility(isShowEnterpriseInfo ? VISIBLE:GONE);
    }

    public LoginCustomerView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LoginCustomerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LoginCustomerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        kefuEnabled = LoginSwitches.isKefuPhoneEnabled();
        View rootView = View.inflate(context,R.layout.login_customer_layout,null);
        addView(rootView);
        View customTitle = rootView.findViewById(R.id.tv_login_title_custom);
        // openKefu runs first, so the caller's listener is notified after navigation has started.
        customTitle.setOnClickListener(view -> {
            openKefu();
            if(customerClickListener != null){
                customerClickListener.onClick(view);
            }
        });
        qiyeTitle = rootView.findViewById(R.id.tv_login_title_qiye);
        lineView = rootView.findViewById(R.id.view_line);
        qiyeTitle.setOnClickListener(view -> {
            SuningBaseIntent suningBaseIntent = new SuningBaseIntent(context);
            suningBaseIntent.toWebView(customerUrl);
            StatisticsTracker.track("alV22qAAaA", "2jae56y", "15");
        });
    }
    private void openKefu(){
        // Falls back to the default customer-service route when the switch is off or no jump URL
        // is configured. Only when both are present is the URL forwarded.
        if(!kefuEnabled || TextUtils.isEmpty(LoginApplication.getInstance().getJumpKefuUrl())){
            LoginUtils.openCustomerService(context);
            return;
        }
        String kefuUrl = LoginApplication.getInstance().getJumpKefuUrl();
        BaseModule.homeBtnForward(context,kefuUrl);
    }
}
