/*
 * Shows the modules whose function name contains the keyword from the launching intent, or an
 * empty view when none match. initData reads the "functionName" and "realAllModuleList" extras and
 * hands the word to showResults, which filters the list and switches between the result list and
 * the empty layout. onNewIntent runs initData again on the intent that getIntent() returns.
 * Tapping the keyword opens GSHomeSearchActivity with the same module list, and "see all" opens
 * the module manager. As the presenter's view, a withholding-status event received while resumed
 * opens the rescission dialog, and a successful store quit runs the logout sequence.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.base.entrance.event.WithHoldOpenStatusEvent;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSNewModuleManagerActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.GSAssoWordAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.GSSearchResultPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.IGsSearchResultView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.dao.LoginHistoryDao;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.manager.GsLoginManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.GSNewLoginOutTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.GsHomeModule;
import com.mivaro.mobile.lsy.base.event.RefreshWithHoldOpenStatusEvent;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.user.UserService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果页面
 */

public class GSSearchResultActivity extends SuningLsyBaseActivity<GSSearchResultPresenter, IGsSearchResultView>
        implements View.OnClickListener, IGsSearchResultView {

    private TextView searchTextView;
    private TextView cancelTextView;
    private ListView resultListView;
    private GSAssoWordAdapter resultAdapter;
    /**
     * Comes from the intent extra; it is passed back to the search screen when the keyword is
     * tapped, so both screens filter the same list.
     */
    private List<GsHomeModule> allModuleList;
    private LinearLayout emptyLayout;
    private TextView seeAllTextView;
    /**
     * Set in onResume and cleared in onPause; onSuningEvent shows its dialog only while this is
     * true.
     */
    private boolean resumed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result, R.color.white);
        LayoutInflater.from(this);
        initView();
        setClick();
        // Must follow initView and setClick, because it writes into searchTextView and may change
        // list visibility.
        initData();
    }

    private void initView() {
        searchTextView = findViewById(R.id.tv_search);
        cancelTextView = findViewById(R.id.tv_cancel);
        resultListView = (ListView) findViewById(R.id.lv);
        emptyLayout = findViewById(R.id.ll_empty);
        seeAllTextView = findViewById(R.id.tv_see_all);
    }

    private void initData() {
        String searchWord = "";
        if (getIntent() != null) {
            searchWord = getIntent().getStringExtra("functionName");
            allModuleList = (List<GsHomeModule>) getIntent().getSerializableExtra("realAllModuleList");
        }
        searchTextView.setText(searchWord);
        // The keyword shown in the header is also the filter, so the header always names the
        // results below it.
        showResults(searchWord);
    }

    /**
     * The same teardown as the search screen: account data is read and the menu preference saved
     * before GSClearLogin, then logout events are posted and the screen closes.
     */
    private void logout3() {
        YunXinUtils.logout(GSSearchResultActivity.this, BaseLoginManager.getCustNo());
        new LoginHistoryDao(SuningApplication.getInstance().getDataBaseHelper()).updateMenuJson(BaseLoginManager.getAccount(), SuningSP.getInstance().getPreferencesVal("menu_editor_list", ""));
        new SuningIntent(GSSearchResultActivity.this).toLogin();
        GsLoginManager.GSClearLogin();
        SuningApplication.getInstance().postEvent(new UserEvent(UserEvent.TYPE_LOGOUT));
        SuningApplication.getInstance().postEvent(new SrcUserEvent(1));
        finish();
    }

    private void requestRescissionInfo() {
        presenter.getEnterpriseRescissionInfo();
    }

    /**
     * Matching is case-sensitive containment on non-empty function names, and null entries are
     * skipped. An empty keyword matches every module with a name, because contains("") is true.
     * With no module list it returns early and neither view's visibility changes.
     */
    private void showResults(String searchWord) {
        if (GeneralUtils.isNullOrZeroSize(allModuleList)) {
            return;
        }
        List<GsHomeModule> realList = new ArrayList<>();
        for (int i = 0; i < allModuleList.size(); i++) {
            if (GeneralUtils.isNotNull(allModuleList.get(i)) && GeneralUtils.isNotNullOrZeroLenght(allModuleList.get(i).getFunctionName())
                    && allModuleList.get(i).getFunctionName().contains(searchWord)) {
                realList.add(allModuleList.get(i));
            }
        }
        if (!GeneralUtils.isNotNullOrZeroSize(realList)) {
            showEmptyView();
        } else {
            showResultList();
            // The adapter is created on the first call and reused afterwards, so a rerun from
            // onNewIntent replaces its data instead of its adapter.
            if (resultAdapter == null) {
                resultAdapter = new GSAssoWordAdapter(GSSearchResultActivity.this, realList,searchWord);
                resultListView.setAdapter(resultAdapter);
            } else {
                resultAdapter.setData(realList,searchWord);
            }
        }
    }

    private void setClick() {
        searchTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        seeAllTextView.setOnClickListener(this);
    }

    private void showEmptyView() {
        resultListView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    private void showResultList() {
        resultListView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // 进入搜索页面
                Intent searchIntent = new Intent(this, GSHomeSearchActivity.class);
                searchIntent.putExtra("realAllModuleList", (Serializable) allModuleList);
                startActivity(searchIntent);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_see_all:
                // Opens the full module manager and closes the results, so back does not return
                // here.
                startActivity(new Intent(this, GSNewModuleManagerActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the keyword and modules from getIntent() and filters again.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Handles a delivered WithHoldOpenStatusEvent by showing the rescission prompt, but only while
     * resumed. Confirming asks the presenter for rescission info, whose result arrives in the
     * getEnterpriseRescissionInfo callbacks.
     */
    public void onSuningEvent(WithHoldOpenStatusEvent event) {
        if (resumed) {
            displayDialog("", "先解约企业易付宝代扣功能后，才可开通个人易付宝代扣", "取消", null, "立即解约", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestRescissionInfo();
                }
            });
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public GSSearchResultPresenter createPresenter() {
        return new GSSearchResultPresenter(this);
    }

    @Override
    public void quitFail() {
        displayToast("退出失败");
    }
    /**
     * Starts the store quit through the presenter; quitSuccess continues with
     * logoutAfterQuitStore, and quitFail shows a toast.
     */
    public void quitStore() {
        presenter.quitStore();
    }
    @Override
    public void quitSuccess() {
        logoutAfterQuitStore();
    }

    @Override
    public void getEnterpriseRescissionInfoSuccess(BaseRespBean respBean) {
        ToastUtil.showMessage("企业易付宝代扣服务已关闭");
        EventBusProvider.postEvent(new RefreshWithHoldOpenStatusEvent());
    }

    @Override
    public void getEnterpriseRescissionInfoFailure(BaseRespBean respBean) {
        PSCNetBackUtils.showFailedMessage(respBean);
    }

    /**
     * Logs a click statistic and asks the user service to log out. Whatever the reported result,
     * the callback hides the loading view, runs the logout net task and logout3, and removes all
     * cookies. That cookie removal still runs after logout3 calls finish().
     */
    public void logoutAfterQuitStore() {
        StatisticsToolsUtil.setClickEvent("退出账号","1070207");
        getUserService().logout(new UserService.LogoutCallback() {
            @Override
            public void onLogoutResult(boolean success) {
                hideLoadingView();
                GSNewLoginOutTask task = new GSNewLoginOutTask();
                executeNetTask(task);
                logout3();
                SuningCaller.getInstance().removeAllCookies();
            }
        });
    }
}
