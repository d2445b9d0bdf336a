/*
 * Second confirmation screen for a trust login. It shows the name of the source app and lets the
 * user either log in with the ticket it was started with or skip straight to the target address.
 * onCreate copies ticket, targetUrl and providerType from the intent extras into fields.
 * requestLogin sends them in a TrustLoginTask, whose result comes back to onResult. onResult opens
 * one of two addresses and closes the screen, so each launch ends in a single navigation followed
 * by finish.
 */
package com.mivaro.mobile.ebuy.member.newlogin.doublechecklogin;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.components.view.header.HeaderBuilder;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.doublechecklogin.request.TrustLoginTask;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.config.SuningUrl;

import org.json.JSONObject;

public class DoubleCheck2Activity extends SNBaseActivity implements SuningNetTask.OnResultListener {
    private String ticket;

    private String providerType;

    private String targetUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_double_check2, true);
        setSatelliteMenuVisible(false);

        Button button_sure = (Button) findViewById(R.id.button_sure);
        Button button_sure2 = (Button) findViewById(R.id.button_sure2);

        ticket = getIntent().getStringExtra("ticket");
        targetUrl = getIntent().getStringExtra("targetUrl");
        providerType = getIntent().getStringExtra("providerType");
        String sourceApp = getIntent().getStringExtra("sourceApp");
        // A missing or empty sourceApp falls back to a fixed default name, so the two format
        // strings below never receive null.
        if (TextUtils.isEmpty(sourceApp)) {
            sourceApp = "易付宝";
        }
        // Both resource strings are format templates filled with the same app name: one labels the
        // text view and the other labels the login button.
        String show = String.format(getResources().getString(R.string.login_double_check2_show), sourceApp);
        String use = String.format(getResources().getString(R.string.login_double_check2_ues_yfb), sourceApp);

        ((TextView) findViewById(R.id.tv_use)).setText(show);
        button_sure.setText(use);

        button_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLogin();
            }
        });
        button_sure2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The skip button navigates without any login request. With an empty targetUrl,
                // gotoUrl does nothing and the screen simply closes.
                gotoUrl(targetUrl);
                finish();
            }
        });

    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        builder.setTitle("示例商城登录");
        builder.setHeaderBackgroundColor(getResources().getColor(R.color.member_white));
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A canceled task leaves the screen open and untouched; only live results navigate and
        // finish.
        if (!task.isCanceled()) {
            // Only success calls afterLogin before navigating. The -1 branch and the final else
            // behave alike and just open targetUrl.
            if (result != null && result.isSuccess()) {
                getUserService().afterLogin(false);
                gotoUrl(targetUrl);
            } else if (result != null && result.getErrorCode() == -1) {
                gotoUrl(targetUrl);
            } else if (result != null && result.getErrorCode() == -3) {
                // TrustLoginTask.parseResult builds a -3 result with the snapshotId when errorCode
                // is trustLoginUserNotBinding. Here the error message goes on as bindingTicket,
                // and targetUrl is passed through Uri.encode so it stays a single query value.
                gotoUrl(SuningUrl.REG_SUNING_COM + "srs-web/thirdPartyLogOrReg.do?bindingTicket="
                        + result.getErrorMessage() + "&providerType=" + providerType + "&agentType=wap" + "&targetUrl=" + Uri.encode(targetUrl));
            } else {
                gotoUrl(targetUrl);
            }
            finish();
        }
    }

    @Override
    public String getStatisticsTitle() {
        return null;
    }

    private void requestLogin() {
        // The task is built from the fields set in onCreate. Because this activity is the
        // listener, the answer arrives in onResult.
        final SuningNetTask<JSONObject> loginTask2 = new TrustLoginTask(
                ticket, targetUrl);
        loginTask2.setLoadingType(1);
        loginTask2.setOnResultListener(this);
        loginTask2.execute();
    }

    /**
     * 跳转到指定地址
     */
    private void gotoUrl(String url) {
        // Null or empty addresses are ignored, so callers can pass an intent extra without
        // checking it first.
        if (!TextUtils.isEmpty(url)) {
            BaseModule.homeBtnForward(this, url);
        }
    }
}
