/*
 * Lets the user type a keyword and shows either matching modules or the saved search history.
 * Matching modules come from the module list passed in the launching intent, and the history comes
 * from one preference string of "/"-terminated words, newest first. saveSearchHistory writes that
 * string, and onResume splits it into historyWords, the list the history adapter draws from.
 * Submitting a non-empty word saves it, opens GSSearchResultActivity with the word and the module
 * list, and closes this screen. As the presenter's view, a withholding-status event received while
 * resumed opens a dialog that requests rescission info, and a successful store quit runs the local
 * logout sequence.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.GSAssoWordAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.GSSearchHistoryAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.customview.SearchEditText;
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
 * 搜索页面
 */

public class GSHomeSearchActivity extends SuningLsyBaseActivity<GSSearchResultPresenter, IGsSearchResultView>
        implements View.OnClickListener, IGsSearchResultView {

    private LayoutInflater inflater;
    private ListView historyListView;
    private LinearLayout backLayout;
    private TextView goSearchButton;
    private SearchEditText searchEditText;
    private GSSearchHistoryAdapter historyAdapter;
    /**
     * historyAdapter holds this same list object, so it is cleared and refilled in place and the
     * adapter is notified after every change.
     */
    private List<String> historyWords = new ArrayList<>();
    private ListView assoListView;
    private GSAssoWordAdapter assoAdapter;
    /**
     * Read from the "realAllModuleList" extra and may be null; filterAssoWords returns early when
     * it is null or empty, and it is passed on unchanged to the result screen.
     */
    private List<GsHomeModule> allModuleList;
    private Context activityContext;
    /**
     * True only between onResume and onPause; onSuningEvent checks it so the dialog appears only
     * while this screen is in the foreground.
     */
    private boolean resumed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_search, R.color.white);
        // initView uses the inflater for the footer and the history adapter, so it must be set
        // first; likewise initView must run before setClick, which attaches listeners to the views
        // it finds.
        inflater = LayoutInflater.from(this);
        activityContext = this;
        initView();
        setClick();
    }

    /**
     * A null or empty word only shows a toast. Otherwise the word is saved first, so the history
     * already holds it the next time this screen resumes. finish() removes this screen from the
     * back stack, so going back from the results skips it.
     */
    private void goSearch(String searchWord) {
        if (!TextUtils.isEmpty(searchWord)) {
            saveSearchHistory(searchWord);
            Intent intent = new Intent(this, GSSearchResultActivity.class);
            intent.putExtra("functionName", searchWord);
            // The cast requires the list object to be serializable; a null list travels as a null
            // extra.
            intent.putExtra("realAllModuleList", (Serializable) allModuleList);
            startActivity(intent);
            finish();
        } else {
            displayToast("请输入搜索关键字");
        }

    }

    private void initView() {
        if (getIntent() != null) {
            allModuleList = (List<GsHomeModule>) getIntent().getSerializableExtra("realAllModuleList");
        }
        historyListView = (ListView) findViewById(R.id.lv_history_word);
        backLayout = findViewById(R.id.lin_back);
        goSearchButton = findViewById(R.id.go_search);
        searchEditText = findViewById(R.id.et_search_view);
        // The footer holds the clear-history button, whose clicks reach onClick through
        // R.id.ll_clear. It is added before setAdapter, which older ListView versions require.
        View view = inflater.inflate(R.layout.layout_clear_history_view, null);
        LinearLayout clearLayout = view.findViewById(R.id.ll_clear);
        clearLayout.setOnClickListener(this);
        historyListView.addFooterView(view);
        historyAdapter = new GSSearchHistoryAdapter(GSHomeSearchActivity.this, historyWords, inflater);
        historyListView.setAdapter(historyAdapter);
        // This list gets no adapter until filterAssoWords first finds a match.
        assoListView = (ListView) findViewById(R.id.lv_asso_word);
        // 启动视图后自动弹出软键盘
        delayShowKeyboad(searchEditText.mEtSearch);
    }

    /**
     * Logout teardown: the customer number and account are read and the saved menu preference is
     * stored for that account before GSClearLogin runs, then logout events are posted and the
     * screen closes.
     */
    private void logout2() {
        YunXinUtils.logout(GSHomeSearchActivity.this, BaseLoginManager.getCustNo());
        new LoginHistoryDao(SuningApplication.getInstance().getDataBaseHelper()).updateMenuJson(BaseLoginManager.getAccount(), SuningSP.getInstance().getPreferencesVal("menu_editor_list", ""));
        new SuningIntent(GSHomeSearchActivity.this).toLogin();
        GsLoginManager.GSClearLogin();
        SuningApplication.getInstance().postEvent(new UserEvent(UserEvent.TYPE_LOGOUT));
        SuningApplication.getInstance().postEvent(new SrcUserEvent(1));
        finish();
    }

    private void requestRescissionInfo() {
        presenter.getEnterpriseRescissionInfo();
    }

    private void hideAssoList() {
        assoListView.setVisibility(View.GONE);
    }

    private void setClick() {
        backLayout.setOnClickListener(this);
        goSearchButton.setOnClickListener(this);
        searchEditText.setSearchEditTextListener(new SearchEditText.OnSearchEditTextListener() {
            @Override
            public void searchEditTextListener() {
                // 发起搜索请求返回功能
                goSearch(searchEditText.getEditText());
            }
        });
        // Only afterTextChanged acts. Text that is empty or only spaces hides the suggestion list
        // without showing the history list; anything else is filtered.
        searchEditText.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String oriName = editable.toString().trim();
                if (!TextUtils.isEmpty(oriName)) {
                  String  inputStr = oriName.trim();
                    // 获取联想词数据
                    filterAssoWords(inputStr);
                } else {
                    hideAssoList();
                }
            }
        });
        // The tapped word is saved here and again inside goSearch. The second save gives the same
        // string: with history "b/a/" and word "a", each save yields "a/b/".
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String teb = historyWords.get(position);
                saveSearchHistory(teb);
                goSearch(teb);
            }
        });
    }

    private void showDialog() {
        String sureStr = activityContext.getResources().getString(R.string.app_dialog_confirm);
        String cancelStr = activityContext.getResources().getString(R.string.app_dialog_cancel);
        // The cancel button gets a null listener, so only confirming clears anything.
        displayDialog(null, activityContext.getResources().getString(R.string.clear_history_data_txt), cancelStr, null, sureStr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored string is removed and historyWords is emptied, and the list is hidden.
                SuningSP.getInstance().removeSP("homeSearchHistoryKey");
                historyWords.clear();
                historyAdapter.notifyDataSetChanged();
                historyListView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 最新一次搜索的词汇放在前面
     */
    private void saveSearchHistory(String text) {
        // The "/" prepended to the stored string lets "/word/" match only whole entries, the first
        // one included. Example: stored "ab/b/", text "b": "/ab/b/" contains "/b/", replace gives
        // "/ab/", substring(1) gives "ab/", and the result is "b/ab/". replace removes every copy
        // of the word. No limit is placed on the number of stored words, and a word containing "/"
        // comes back as several words when onResume splits the string.
        String historyStr = SuningSP.getInstance().getPreferencesVal("homeSearchHistoryKey", "");
        if (TextUtils.isEmpty(historyStr)) {
            historyStr = text + "/";
        } else if (("/" + historyStr).contains("/" + text + "/")) {
            // 如果存储的关键字中包含要存储的关键字则去除包含的
            historyStr = ("/" + historyStr).replace("/" + text + "/", "/").substring(1);
            historyStr = text + "/" + historyStr;
        } else {
            // 如果不包含则直接存入
            historyStr = text + "/" + historyStr;
        }
        SuningSP.getInstance().putPreferencesVal("homeSearchHistoryKey", historyStr);
    }

    /**
     * Keeps modules whose non-empty function name contains the text, matching case-sensitively and
     * skipping null entries. If nothing matches, or the edit box has been emptied in the meantime,
     * it falls back to the history list. The suggestion adapter is created once and then only fed
     * new data.
     */
    private void filterAssoWords(String text) {
        // With no modules it returns without touching visibility, so whichever list was showing
        // stays as it is.
        if (GeneralUtils.isNullOrZeroSize(allModuleList)) {
            return;
        }
        List<GsHomeModule> realList = new ArrayList<>();
        for (int i = 0; i < allModuleList.size(); i++) {
            if (GeneralUtils.isNotNull(allModuleList.get(i)) && GeneralUtils.isNotNullOrZeroLenght(allModuleList.get(i).getFunctionName())
                    && allModuleList.get(i).getFunctionName().contains(text)) {
                realList.add(allModuleList.get(i));
            }
        }
        if (!GeneralUtils.isNotNullOrZeroSize(realList) || TextUtils.isEmpty(searchEditText.getEditText())) {
            showHistoryList();
            return;
        }
        showAssoList();
        if (assoAdapter == null) {
            assoAdapter = new GSAssoWordAdapter(GSHomeSearchActivity.this, realList, text);
            assoListView.setAdapter(assoAdapter);
        } else {
            assoAdapter.setData(realList, text);
        }
    }

    /**
     * showHistoryList and showAssoList keep exactly one of the two lists visible.
     */
    private void showHistoryList() {
        historyListView.setVisibility(View.VISIBLE);
        assoListView.setVisibility(View.GONE);
    }

    private void showAssoList() {
        assoListView.setVisibility(View.VISIBLE);
        historyListView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_back:
                // The keyboard is hidden before finishing, so it does not stay open over the
                // previous screen.
                hideKeyboard(searchEditText);
                finish();
                break;
            case R.id.go_search:
                goSearch(searchEditText.getEditText());
                break;
            case R.id.ll_clear:
                showDialog();
                break;
        }
    }

    /**
     * historyWords is rebuilt from the preference on every resume, so words saved elsewhere show
     * up. split drops trailing empty pieces: "a/b/" gives ["a","b"], and a string of only slashes
     * such as "/" gives no words. That second case is the reason for the size check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        String historyStr = SuningSP.getInstance().getPreferencesVal("homeSearchHistoryKey", "");
        if (!TextUtils.isEmpty(historyStr)) {
            historyWords.clear();
            String[] words = historyStr.split("/");
            for (String tepStr : words) {
                historyWords.add(tepStr);
            }
            if (historyWords.size() > 0) {
                // If suggestions are already showing, the history list stays hidden, which keeps
                // only one of the two lists visible.
                if (assoListView != null && assoListView.getVisibility() == View.VISIBLE) {
                    historyListView.setVisibility(View.GONE);
                } else {
                    historyListView.setVisibility(View.VISIBLE);
                }
            } else {
                historyListView.setVisibility(View.GONE);
            }
        } else {
            historyListView.setVisibility(View.GONE);
        }
        // Runs in every branch, because historyWords may have been refilled even when the list
        // ends up hidden.
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Handles a delivered WithHoldOpenStatusEvent. While resumed, it shows a prompt to end the
     * enterprise withholding first; its confirm button calls requestRescissionInfo, and the
     * outcome comes back through the two getEnterpriseRescissionInfo callbacks.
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
     * Asks the presenter to quit the store; the result arrives through quitSuccess or quitFail.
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
        // The posted refresh event tells other listeners that the withholding status has changed.
        EventBusProvider.postEvent(new RefreshWithHoldOpenStatusEvent());
    }

    @Override
    public void getEnterpriseRescissionInfoFailure(BaseRespBean respBean) {
        PSCNetBackUtils.showFailedMessage(respBean);
    }

    /**
     * Logs a click statistic, then asks the user service to log out. The callback ignores the
     * success flag and always hides the loading view, runs the logout net task and logout2, and
     * then removes all cookies. Those steps still run after logout2 calls finish(), because
     * finish() does not stop the current method.
     */
    public void logoutAfterQuitStore() {
        StatisticsToolsUtil.setClickEvent("退出账号","1070207");
        getUserService().logout(new UserService.LogoutCallback() {
            @Override
            public void onLogoutResult(boolean success) {
                hideLoadingView();
                GSNewLoginOutTask task = new GSNewLoginOutTask();
                executeNetTask(task);
                logout2();
                SuningCaller.getInstance().removeAllCookies();
            }
        });
    }
}
