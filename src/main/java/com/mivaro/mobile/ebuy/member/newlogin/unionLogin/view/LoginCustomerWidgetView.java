/*
 * Title-bar widget offering a customer-help entry and an enterprise-registration entry.
 * Construction reads the help-phone switch, resets the shared help URL to empty, starts an
 * asynchronous fetch for a new one, and inflates the layout. A customer tap opens the fetched URL
 * when allowed, otherwise the default customer-service route, and then notifies an external
 * listener; an enterprise tap opens a registration web page and records a click statistic.
 */
package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.view;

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
import com.mivaro.mobile.ebuy.member.newlogin.task.VisitorTask;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginSwitches;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.config.SuningUrl;

import org.json.JSONObject;

/***
 * 登录标题栏的客服与企业入口控件
 */
public class LoginCustomerWidgetView extends LinearLayout {

    /**
     * Kept from the constructor for inflation, navigation and the fetch callback's null check.
     */
    private Context context;

    private TextView customerView;
    private View lineView;
    private TextView enterpriseView;


    /**
     * Defaults to 1; only the value 2 changes behaviour, forcing the default customer-service
     * route in onCustomerClick.
     */
    private int type = 1;
    private View.OnClickListener customerClickListener;


    public LoginCustomerWidgetView(Context context) {
        super(context);

        this.context = context;

        initViews();
    }


    public LoginCustomerWidgetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initViews();
    }


    public LoginCustomerWidgetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        initViews();
    }


    public void setCustomerOnClickListener(View.OnClickListener customerClickListener) {
        this.customerClickListener = customerClickListener;
    }


    /**
     * Whatever the value, this hides the divider and enterprise entry and sets the help text, so
     * it is only valid after initViews has created those views.
     */
    public void setType(int type) {
        this.type = type;


        lineView.setVisibility(GONE);
        enterpriseView.setVisibility(GONE);
        customerView.setText(getResources().getString(R.string.login_customer_help));

    }


    private void initViews() {

        // The switch must be read before fetchKefuUrl, which returns early when it is off; the
        // shared URL is emptied so a stale value is not left behind if the fetch is skipped or
        // fails.
        kefuEnabled = LoginSwitches.isKefuPhoneEnabled();
        LoginApplication.getInstance().setJumpKefuUrl("");
        fetchKefuUrl();

        // Inflated without a parent and then added, so this widget is the layout's parent.
        View itemView = View.inflate(context, R.layout.login_customer_widget_layout2, null);
        addView(itemView);

        customerView = (TextView) itemView.findViewById(R.id.tv_login_title_custom);
        customerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The widget's own navigation runs before the external listener is told of the
                // click.
                onCustomerClick();
                if (customerClickListener != null) {
                    customerClickListener.onClick(v);
                }
            }
        });

        lineView = itemView.findViewById(R.id.view_line);
        enterpriseView = (TextView) itemView.findViewById(R.id.tv_login_title_qiye);
        enterpriseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openEnterpriseRegister();
                StatisticsTracker.recordClick("kkrp1", "ndxdlfr", "ndxdlfr8");
            }
        });
    }

    /**
     * Null until the fetch delivers a string; clicks before then fall back to the default
     * customer-service route.
     */
    private String kefuUrl;
    private boolean kefuEnabled;

    private void onCustomerClick() {
        // With type 1, the switch on and a fetched URL, the tap goes to that URL; with type 2, or
        // an empty URL, it goes to LoginUtils.toCustomerService instead.
        if (type != 2 && kefuEnabled && !TextUtils.isEmpty(kefuUrl)) {
            BaseModule.homeBtnForward(context, kefuUrl);
        } else {
            LoginUtils.toCustomerService(context);
        }
    }

    private void openEnterpriseRegister() {
        // Path appended to the configured registration base address.
        String url = SuningUrl.REG_SUNING_COM + "wap/companystep1_show1.do";
        new SuningBaseIntent(context).toWebView(url);
    }

    private void fetchKefuUrl() {
        if (!kefuEnabled) {
            return;
        }
        SuningNetTask<JSONObject> task = new VisitorTask();
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // Ignores results after cancellation or with no result object, leaving kefuUrl
                // unchanged.
                if (context == null || task.isCanceled() || result == null) {
                    return;
                }
                Object obj = result.getData();
                // Only string data counts as a URL; any other type leaves the fallback route in
                // use.
                if (obj == null || !(obj instanceof String)) {
                    return;
                }
                // Stored both here for this widget's clicks and in LoginApplication for other
                // readers of the help URL.
                kefuUrl = (String) obj;
                LoginApplication.getInstance().setJumpKefuUrl(kefuUrl);
            }
        });
        task.execute();
    }
}
