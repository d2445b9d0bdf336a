/*
 * Shows the account-security screen: a list of setting rows built from a string array, plus a
 * linked-account row whose visibility comes from a network reply. onCreate inflates the layout,
 * wires the RecyclerView to AccountSecurityAdapter with this activity as click listener, builds
 * and filters the rows, and then starts the status request. onResult passes a successful reply to
 * setIconStatus. Taps are routed by comparing the row's name with the strings cached in
 * AccountSecurityHelper. Device management opens its own activity, and every other name opens a
 * web view.
 */
package com.mivaro.mobile.user.accoutsecurity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.accoutsecurity.bean.IconAndBndingStatusBean;
import com.mivaro.mobile.user.accoutsecurity.task.IconAndBndingStatusTask;
import com.mivaro.mobile.user.config.UserSuningIntent;

import java.util.List;

import org.json.JSONObject;

/**
 * 账户安全
 */
public class AccountSecurityActivity extends SuningLsyBaseActivity
        implements AccountSecurityAdapter.AccountSafeClickListener, SuningNetTask.OnResultListener {

    private AccountSecurityAdapter mAdapter;
    private List<SettingItem> settingItems;
    private ConstraintLayout mClXTJR;
    private TextView mTvAssociated;
    /**
     * Stamped on the status task so that onResult can recognise that task's reply by comparing
     * ids.
     */
    private int taskId = 9;

    private void initHeader() {
        setHeaderBackVisible(true);
        setHeaderTitle(getString(R.string.user_accout_security));
        setSatelliteMenuVisible(false);
    }

    private void initView() {
        initHeader();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.account_safe_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new AccountSecurityAdapter();
        mAdapter.setListener(this);
        recyclerView.setAdapter(mAdapter);
        // Both views must be found here, before requestBindingStatus runs, because setIconStatus
        // uses them without null checks.
        mClXTJR = (ConstraintLayout) findViewById(R.id.cl_xtjr);
        mTvAssociated = (TextView) findViewById(R.id.tv_associated);
    }

    //获取图标状态
    private void requestBindingStatus() {
        SuningNetTask<JSONObject> task = new IconAndBndingStatusTask();
        task.setId(taskId);
        task.setOnResultListener(this);
        task.execute();
    }

    private void setIconStatus(IconAndBndingStatusBean iconBean) {
        if (iconBean != null) {
            // The data's icon status alone decides the outcome. True shows both views and makes
            // the row open the binding page; false hides both. A null bean leaves them as the
            // layout set them.
            if (iconBean.getData().getIconStatus()) {
                mClXTJR.setVisibility(View.VISIBLE);
                mTvAssociated.setVisibility(View.VISIBLE);
                mClXTJR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new UserSuningIntent(AccountSecurityActivity.this).
                                toWebview(SuningUrl.MY_SUNING_COM + "wap/eppBind1.do", false);
                    }
                });
            } else {
                mClXTJR.setVisibility(View.GONE);
                mTvAssociated.setVisibility(View.GONE);
            }
        }
    }

    private void loadSecurityItems() {
        settingItems = AccountSecurityHelper.getAccountSecurityList(R.array.user_accout_safe, this);
        SuningLog.d("===readAccountSecurityList mSettingItems:" + settingItems);
        // Unless the merchant type is exactly "2", the login-mail row is removed together with the
        // separator that follows it.
        if (!"2".equals(getPSCUserService().getYgMerchantType())) {
            removeLoginMailItem();
        }
        // The phone row takes the main account first and falls back to the YG account when that is
        // empty. If both are empty, the row keeps the error tip the helper placed there. false
        // means no adapter call here.
        if (!updateMobileNumber(getPSCUserService().getAccount(), false)) {
            updateMobileNumber(getPSCUserService().getYGAccount(), false);
        }
        // refreshList runs last, so one full redraw covers both the removed rows and the changed
        // supplement.
        if (null != mAdapter) {
            mAdapter.refreshList(settingItems);
        }
    }

    /**
     * Removes the first row with this name and, if a row follows, that next row too; in the built
     * list that is the separator. Example: [A, sep, B, sep, C] minus B removes index 2 twice,
     * leaving [A, sep, C]. Removing C leaves [A, sep], because nothing follows C.
     */
    private void removeItemByName(@NonNull String name) {
        int index = -1;
        for (int idx = 0; idx < settingItems.size(); idx++) {
            if (name.equals(settingItems.get(idx).getName())) {
                index = idx;
                break;
            }
        }
        if (index >= 0) {
            settingItems.remove(index);
            if (index >= settingItems.size()) {
                return;
            }
            // 删除一项后，同时删除它之后的 sep item
            settingItems.remove(index);
        }
    }

    private void removeLoginMailItem() {
        removeItemByName(AccountSecurityHelper.LOGIN_MAIL);
    }

    /**
     * Returns true only when account is non-empty, so the caller knows whether to try a fallback
     * account.
     */
    private boolean updateMobileNumber(String account, boolean needUpdate) {
        if (!TextUtils.isEmpty(account)) {
            // The row's supplement becomes the value returned here, not the raw account.
            CharSequence hidePartMobileNum = StringEffectUtils.hidePartMobileNum(account);
            updateMobileSupplement(hidePartMobileNum, needUpdate);
            return true;
        }
        return false;
    }

    private void updateSupplementByName(CharSequence supplement, @NonNull String name,
                                        boolean needNotifyAdapter) {
        int idx = 0;
        for (; idx < settingItems.size(); ++idx) {
            SettingItem item = settingItems.get(idx);
            if (name.equals(item.getName())) {
                item.setSupplement(supplement);
                break;
            }
        }
        if (!needNotifyAdapter) {
            return;
        }
        // When no row matched, the loop leaves idx equal to size and nothing is notified. When one
        // matched, only that position is redrawn.
        if (idx == settingItems.size()) {
            return;
        }
        mAdapter.update(settingItems, idx);
    }

    private void updateMobileSupplement(CharSequence number, boolean needNotifyAdapter) {
        updateSupplementByName(number, AccountSecurityHelper.MOBILE_NUM, needNotifyAdapter);
    }

    @Override
    public void onClick(SettingItem item) {
        // Starts empty, so a name that matches none of the branches opens a web view with an empty
        // url.
        String url = "";
        if (item.getName().equals(AccountSecurityHelper.LOGIN_MAIL)) {
            url = SuningUrl.ACCOUNT_SECURITY_BASE_URL + "/wap/email/show_${id}.do";
        } else if (item.getName().equals(AccountSecurityHelper.MOBILE_NUM)) {
            url = SuningUrl.ACCOUNT_SECURITY_BASE_URL + "/wap/mobile/manage_${id}.do";
        } else if (item.getName().equals(AccountSecurityHelper.MODIFY_PWD)) {
            url = SuningUrl.ACCOUNT_SECURITY_BASE_URL + "/wap/password/check_${id}.do";
            // finish() only marks the activity to close. Execution continues, and the web view
            // below is still opened for this row.
            finish();
        } else if (item.getName().equals(AccountSecurityHelper.SAFE_SETTINGS)) {
            url = SuningUrl.ACCOUNT_SECURITY_BASE_URL + "/wap/securityquestion/check_${id}.do";
        } else if (item.getName().equals(AccountSecurityHelper.WRITE_OFF)) {
            url = SuningUrl.ACCOUNT_SECURITY_BASE_URL + "/wap/cancellation/cancellationreason_1.do";
        } else if (item.getName().equals(AccountSecurityHelper.LOGIN_DEVICE_MANAGEMENT)) {
            // Device management returns here, so the url code below never runs for it.
            LoginDeviceManagementActivity.start(this);
            return;
        }
        // Each ${id} becomes "1". Example: .../wap/mobile/manage_${id}.do becomes
        // .../wap/mobile/manage_1.do. The write-off url has no placeholder and passes through
        // unchanged.
        url = url.replace("${id}", "1");
        new UserSuningIntent(this).toWebview(url, true, (String) item.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_account_security_layout, true);
        initView();
        loadSecurityItems();
        requestBindingStatus();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Ignores null results, replies from other tasks, null data, and beans that do not report
        // success. The cast assumes the task with taskId delivers an IconAndBndingStatusBean.
        if (result == null) {
            return;
        }
        if (task.getId() == taskId) {
            if (result.getData() == null) {
                return;
            }
            IconAndBndingStatusBean bindingBean = (IconAndBndingStatusBean) result.getData();
            if (bindingBean.isSuccess()) {
                setIconStatus(bindingBean);
            }
        }

    }
}
