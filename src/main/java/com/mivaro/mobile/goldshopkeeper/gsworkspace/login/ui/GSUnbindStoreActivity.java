/*
 * Tells the user which stores they are still employed at and lets them leave, because they must
 * quit those stores before joining a new one. Store names come from the "store" string-list extra,
 * and the hint layout depends on whether there is one name or several. Leaving asks for
 * confirmation, then sends a quit request; a successful reply opens the fill-data screen and
 * closes this one. Both the header back action and the back key log the user out and return to the
 * login activity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.task.GSQuitStoreTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.login.ui.LsyLoginActivity;
import com.mivaro.service.ebuy.service.user.UserService;

import java.util.ArrayList;

/**
 * 解绑门店界面
 *
 */
public class GSUnbindStoreActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private TextView leaveButton;
    private TextView hintText;
    private TextView hintTextSecond;
    private LinearLayout storeListLayout;
    /**
     * Names from the "store" extra; when null or empty, initData leaves the hints as the layout
     * defines them.
     */
    private ArrayList<String> storeNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbind_store, true);
        setHeaderTitle(R.string.unbind_store);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    private void initView() {
        leaveButton = (TextView) findViewById(R.id.tv_leave);
        hintText = (TextView) findViewById(R.id.tv_hint);
        hintTextSecond = (TextView) findViewById(R.id.tv_hint_1);
        storeListLayout = (LinearLayout) findViewById(R.id.ll_store_list);
        leaveButton.setOnClickListener(this);
        // Header back does not just close the screen: it logs out, and on success opens the login
        // screen with CLEAR_TOP so activities above an existing login instance are closed.
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUserService().logout(new UserService.LogoutCallback() {
                    @Override
                    public void onLogoutResult(boolean isSuccess) {
                        if (isSuccess) {
                            Intent intent = new Intent();
                            intent.setClass(GSUnbindStoreActivity.this, LsyLoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            displayToast(getString(R.string.cancel_error));
                        }
                    }
                });
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        storeNames = intent.getStringArrayListExtra("store");
        // Null or empty lists change nothing on screen.
        if (GeneralUtils.isNotNullOrZeroSize(storeNames)) {
            // With several stores a numbered list is built; for example ["A", "B"] gives the rows
            // "(1)A" and "(2)B".
            if (storeNames.size() > 1) {
                hintText.setVisibility(View.VISIBLE);
                storeListLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < storeNames.size(); ++i) {
                    TextView text = new TextView(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    text.setLayoutParams(params);
                    text.setText("(" + (i + 1) + ")" + storeNames.get(i));
                    text.setTextColor(getResources().getColor(R.color.color_black_333333));
                    // The dimension is already in pixels, so it is applied in PX units to avoid
                    // scaling it a second time.
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
                    storeListLayout.addView(text);
                }
                hintTextSecond.setText("您需要先解除与以上店铺的员工关系，才能加入新的店铺。");
            } else {
                // With one store the list and first hint are hidden and the name goes into the
                // sentence itself.
                hintText.setVisibility(View.GONE);
                storeListLayout.setVisibility(View.GONE);
                String storeName = storeNames.get(0);
                hintTextSecond.setText(storeName + "，您需要先解除与该店铺的员工关系，才能加入新的店铺。");
            }
        }
    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        // Only the leave button is handled; the confirm dialog's cancel button has no listener.
        if (i == R.id.tv_leave) {
            displayDialog(getString(R.string.confirm_leave), getString(R.string.confirm_leave_hint),
                    getString(R.string.cancel), null, getString(R.string.gs_confirm), new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The quit task runs only after the user confirms; its reply arrives
                            // in onNetResult.
                            GSQuitStoreTask task = new GSQuitStoreTask();
                            executeNetTask(task);
                        }

                    });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean onBackKeyPressed() {
        SuningLog.d(TAG, " onBackKeyPressed()");
        // The back key uses the same logout-then-login flow as the header back action.
        getUserService().logout(new UserService.LogoutCallback() {
            @Override
            public void onLogoutResult(boolean isSuccess) {
                if (isSuccess) {
                    Intent intent = new Intent();
                    intent.setClass(GSUnbindStoreActivity.this, LsyLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    displayToast(getString(R.string.cancel_error));
                }
            }
        });
        // Returning true marks the press as handled by this logout flow.
        return true;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Any result is treated as the quit reply without checking which task produced it; success
        // needs a non-null result that reports success and carries data.
        super.onNetResult(task, result);
        if (result != null && result.isSuccess() & result.getData() != null) {
            SuningIntent suningIntent = new SuningIntent(this);
            suningIntent.toFillData();
            finish();
        } else {
            // On failure the response data, or null when there is no result, goes to the shared
            // failure message as a BaseRespBean.
            GSNetBackUtils.showFailedMessage(result == null ? null : (BaseRespBean) result.getData());
        }
    }
}
