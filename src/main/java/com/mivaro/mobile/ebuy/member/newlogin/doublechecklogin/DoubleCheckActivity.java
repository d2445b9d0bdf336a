/*
 * First confirmation screen for handing a third-party login to this app. onCreate reads sysCode,
 * adId, ticket and providerType from the intent; adId is URL-decoded and then serves as the target
 * address. With no ticket it opens adId and closes at once; otherwise it wires the confirm button,
 * which sends a LoginTask2 tagged with id 1. onResult tells answers apart by task id: id 1 is the
 * login outcome, and id 2 expects a ThirdPartyCheckResult like the one ThirdTicketUserTask
 * produces. An id 2 result may bind the account, replace the ticket, or forward to
 * DoubleCheck2Activity.
 */
package com.mivaro.mobile.ebuy.member.newlogin.doublechecklogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mivaro.mobile.components.view.header.HeaderBuilder;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.doublechecklogin.model.ThirdPartyCheckResult;
import com.mivaro.mobile.ebuy.member.newlogin.doublechecklogin.request.LoginTask2;
import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class DoubleCheckActivity extends SNBaseActivity implements SuningNetTask.OnResultListener {

    private String sysCode;
    private String adId;
    private String ticket;
    private String providerType;

    /**
     * The field is kept so a later click can cancel a request that is still running before
     * starting a new one.
     */
    private LoginTask2 loginTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_double_check, true);
        setSatelliteMenuVisible(false);

        sysCode = getIntent().getStringExtra("sysCode");
        adId = getIntent().getStringExtra("adId");
        // adId is decoded once here and used as the target everywhere below. It is re-encoded with
        // URLEncoder when placed in the registration query.
        adId = URLDecoder.decode(adId);
        ticket = getIntent().getStringExtra("ticket");
        providerType = getIntent().getStringExtra("providerType");
        getIntent().getStringExtra("MAName");
        getIntent().getStringExtra("MAValue");
        String sourceApp = getIntent().getStringExtra("sourceApp");
        String show = String.format(getResources().getString(R.string.login_double_check_use), sourceApp);

        ((TextView) findViewById(R.id.tv_use)).setText(show);

        // Without a ticket there is nothing to confirm, so the user is sent straight to adId.
        if (TextUtils.isEmpty(ticket)) {
            gotoUrl(adId);
            finish();
        } else {
            bindSureButton();
        }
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
        if (!task.isCanceled()) {
            // The id set on the task before execute tells which request answered.
            if (task.getId() == 1) {
                // The mapping matches DoubleCheck2Activity. Success runs afterLogin first, and -3
                // opens the third-party registration page with the error message as bindingTicket.
                // Any other result just opens adId, and every path closes the screen.
                if (result != null && result.isSuccess()) {
                    getUserService().afterLogin(false);
                    gotoUrl(adId);
                } else if (result != null && result.getErrorCode() == -1) {
                    gotoUrl(adId);
                } else if (result != null && result.getErrorCode() == -3) {
                    gotoUrl(SuningUrl.REG_SUNING_COM + "srs-web/thirdPartyLogOrReg.do?bindingTicket="
                            + result.getErrorMessage() + "&providerType=" + providerType + "&agentType=wap" + "&targetUrl=" + URLEncoder.encode(adId));
                } else {
                    gotoUrl(adId);
                }
                finish();
            } else if (task.getId() == 2) {
                // The button is rebound whatever the outcome, so a failed check still leaves it
                // usable.
                bindSureButton();
                if (result != null && result.isSuccess()) {
                    ThirdPartyCheckResult data = (ThirdPartyCheckResult) result.getData();
                    // needBind is checked before isOwn. When it is set, the returned ticket
                    // becomes bindingTicket for the registration page and the screen closes.
                    if (data.needBind()) {
                        gotoUrl(SuningUrl.REG_SUNING_COM + "srs-web/thirdPartyLogOrReg.do?bindingTicket="
                                + data.getTicket() + "&providerType=" + providerType + "&agentType=wap" + "&targetUrl=" + URLEncoder.encode(adId));
                        finish();
                    } else {
                        // For the user's own account, only the ticket is swapped and the screen
                        // stays open, so the next confirm click logs in with the new ticket.
                        if (data.isOwn()) {
                            ticket = data.getTicket();
                        } else {
                            // For an account that is not the user's own, an empty ticket sends the
                            // user to adId. Otherwise the ticket moves to the second confirmation
                            // screen, with adId as targetUrl and the same providerType.
                            if (TextUtils.isEmpty(data.getTicket())) {
                                gotoUrl(adId);
                                finish();
                            } else {
                                Intent intent = new Intent(this, DoubleCheck2Activity.class);
                                intent.putExtra("ticket", data.getTicket());
                                intent.putExtra("targetUrl", adId);
                                intent.putExtra("providerType", providerType);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                } else {
                    // A null or failed check result only shows a toast and keeps the screen open.
                    Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @Override
    public String getStatisticsTitle() {
        return null;
    }

    /**
     * 跳转到指定地址
     */
    private void gotoUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            BaseModule.homeBtnForward(this, url);
        }
    }

    private void bindSureButton() {
        findViewById(R.id.button_sure).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (LoginUtils.isFastClick(500)) {
                    return;
                }
                // The ticket is read at click time rather than when the listener is bound, because
                // an id 2 result may have replaced it in the meantime.
                if (TextUtils.isEmpty(ticket)) {
                    gotoUrl(adId);
                    finish();
                    return;
                }
                // A running login is canceled before the new one starts. If its result still
                // arrives, the isCanceled check in onResult drops it.
                if (loginTask != null && loginTask.isRunning()) {
                    loginTask.cancel();
                }
                loginTask = new LoginTask2(adId, sysCode, ticket);
                // Id 1 routes the answer to the login branch of onResult.
                loginTask.setId(1);
                loginTask.setOnResultListener(DoubleCheckActivity.this);
                loginTask.execute();
            }
        });
    }
}
