/*
 * Hosts the app's bottom tab bar (home, purchase, goods, sales, and a workspace tab for roles that
 * pass GSCommonUtil.checkRole) together with the slide-out personal info menu. onCreate wires the
 * menu's callbacks, may start an update check and fetches member info; onNewIntent repeats the tab
 * selection and the fetch for each later intent. onNetResult tells network tasks apart by numeric
 * id: 5 and 6 fill the menu with boss or employee info and post a home title, 8 drops the store
 * and then logs out, 9 opens the tutorial link, and 7 runs cleanup. The logout paths end in
 * performLogoutCleanup, which saves the menu order, opens login, clears stored login data, posts
 * logout events and finishes the activity.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TabHost;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.NewerStudyBean;
import com.mivaro.mobile.goldshopkeeper.base.entrance.event.UserInfoEvent;
import com.mivaro.mobile.goldshopkeeper.base.entrance.task.GetNewerStudyTask;
import com.mivaro.mobile.goldshopkeeper.base.upgrade.manager.UpdateManager;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.event.LoginStatusEvent;
import com.mivaro.mobile.goldshopkeeper.common.event.SessionExpiredEvent;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.customview.GSMyinfoView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.memberinfo.DropCurrentStoreTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.memberinfo.MasterBossInfoTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.memberinfo.MasterEmployeeInfoTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MemberChildInfoModel;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MemberInfoModel;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.fragment.GoodsHomeFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.event.GSHomeTitleEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.HomeFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.GSCoordinatorMenu;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.dao.LoginHistoryDao;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.UserPreferences;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.LogoutRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.SalesFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.stockhome.a.StockHomeFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.homeworkbench.HomeWorkbenchFragment;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.yunxin.main.config.YunXinUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页主界面
 */
public class MainActivity extends SuningTabActivity implements SuningTabHost.TabChangeListener {

    /**
     * Index of the "Purchase" (stock purchasing) tab, the second entry of getTabList.
     */
    public static final int TAB_INDEX_PRE = 1;

    /**
     * Name of the tab last passed to onPreTabChanged. It starts as "Home", so a first selection of
     * Home does not report a visibility change.
     */
    private String currentTabName = "Home";
    /**
     * Static, so a single listener is shared by every instance. It is set through
     * setHomeVisibilityListener and told whenever a tab change enters or leaves Home.
     */
    private static HomeVisibilityListener homeVisibilityListener;
    private static MainActivity instance = new MainActivity();
    private GSMyinfoView myInfoView;

    /**
     * Returns the shared static field and builds a new object only when the field is null;
     * synchronized so that concurrent first calls create just one.
     */
    public static final synchronized MainActivity getInstance() {
        if (instance == null) {
            instance = new MainActivity();
        }
        return instance;
    }

    /**
     * Set to this activity in onCreate; the network and logout callbacks read strings through it.
     */
    private Context context;
    /**
     * Application database helper; performLogoutCleanup uses it to save the per-account menu
     * order.
     */
    private SuningDBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = MainActivity.this;
        dbHelper = SuningApplication.getInstance().getDataBaseHelper();
        // Tab bar height scales with screen width at 98/720; for example, a 1080 px wide screen
        // gives 1080*98/720 = 147 px.
        setTabHeight(getScreenWidth() * 98 / 720);
        // Registers this activity so that onPreTabChanged runs before each tab switch.
        setOnPreTabChangedListener(this);
        // Sends the launching intent through the same tab-index and member-info path that later
        // intents take.
        onNewIntent(getIntent());
        // The update check runs only when auto-login is on. Its listener only passes the
        // need-update flag to the info menu, and the null check covers a result that arrives
        // before myInfoView is assigned below.
        if (UserPreferences.isAutoLogin()) {
            UpdateManager.UpdateListener updateListener = new UpdateManager.UpdateListener() {

                @Override
                public void onUpdateChecked(boolean isUpdateNeeded) {
                    if (myInfoView != null) {
                        myInfoView.setUpdResult(isUpdateNeeded);
                    }
                }

                @Override
                public void onUpdateCancelled() {
                }

                @Override
                public void onDownloadFinished(boolean result) {
                }

            };

            UpdateManager um = new UpdateManager(this, true, updateListener);
            um.startUpdateCheck();
        }

        // The side menu view comes from the activity layout; its exit action goes through
        // onLogout's confirmation dialog.
        myInfoView = (GSMyinfoView) findViewById(R.id.home_menu);
        myInfoView.setCurrActivity(this);
        myInfoView.setMyInfoClickListener(new GSMyinfoView.myInfoClickListener() {
            @Override
            public void exitApp() {
                onLogout();
            }
        });
        // Leave-store flow: the menu passes the store name, a dialog warns that the boss must bind
        // the store again, and the listener passed to it starts the drop-store task (id 8).
        myInfoView.setiQuitStoreCallback(new GSMyinfoView.IQuitStoreCallback() {
            @Override
            public void onNewerStudyClick() {
                requestNewerStudy();
            }

            @Override
            public void onCallBackListener(String storeName) {
                displayDialog(null, "确认退出 " + storeName + "?\n退出后需老板为你重新绑定店铺", "取消",
                        null, null, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                requestLogout();
                            }
                        });
            }
        });

        // Login type "0" without a BIND_FLAG of "1" shows a one-button hint from bind_hint_8; any
        // other combination shows nothing.
        String bindFlag = getIntent().getStringExtra("BIND_FLAG");
        if ("0".equals(LoginPreferences.getLoginType()) && !"1".equals(bindFlag)) {
            displayDialog(null, getString(R.string.bind_hint_8), null,
                    null, getString(R.string.confirm), null);
        }

        Log.i(TAG,"onCreate: ");
        // With a non-null launch intent, this call and the onNewIntent call above both run the
        // fetch, so it runs twice during onCreate.
        refreshMemberInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i(TAG,"onNewIntent: ");
        if (intent != null) {
            // A missing main_tab_index falls back to 0, the Home tab.
            setCurrentTab(intent.getIntExtra("main_tab_index", 0));
            refreshMemberInfo();
        }
    }

    @Override
    protected List<TabEntry> getTabList() {
        // The order sets the tab indices used elsewhere: 0 Home, 1 Purchase (TAB_INDEX_PRE), 2
        // goods, 3 sales, and 4 Workspace only when checkRole returns true.
        List<TabEntry> entryList = new ArrayList<TabEntry>();
        entryList.add(createTab("Home", HomeFragment.class, R.drawable.tab_home, null));
        entryList.add(createTab("Purchase", StockHomeFragment.class, R.drawable.tab_stock, null));
        entryList.add(createTab("goods", GoodsHomeFragment.class, R.drawable.tab_goods, null));
        entryList.add(createTab("sales", SalesFragment.class, R.drawable.tab_sales, null));
        if (GSCommonUtil.checkRole()) {
            entryList.add(createTab("Workspace", HomeWorkbenchFragment.class, R.drawable.tab_workbench, null));
        }
        return entryList;
    }

    @Override
    protected void onResume() {
        Log.i(TAG,"onResume: ");
        super.onResume();
    }

    /**
     * Chooses the request by login role: a main flag of "0" sends boss task 5, and any other
     * value, null included, sends employee task 6.
     */
    private void refreshMemberInfo() {
        if ("0".equals(LoginPreferences.getMainFlag())) { // 判断是否老板登陆（0 为老板登陆）
            requestCompanyInfo();
            Log.i(TAG,"requestMemberInfo: 1");
        } else {
            Log.i(TAG,"requestMemberInfo: 2");
            requestChildMemberInfo();
        }
    }

    /**
     * Only starts the drop-store task with id 8; the account is logged out later in onNetResult,
     * and only when that task succeeds.
     */
    private void requestLogout() {
        DropCurrentStoreTask dropCurrentStoreTask = new DropCurrentStoreTask();
        dropCurrentStoreTask.setLoadingType(0);
        dropCurrentStoreTask.setId(8);
        executeNetTask(dropCurrentStoreTask);
    }

    private void requestCompanyInfo() {
        MasterBossInfoTask companyInfoTask = new MasterBossInfoTask();
        companyInfoTask.setLoadingType(0);
        companyInfoTask.setId(5);
        executeNetTask(companyInfoTask);
    }

    /**
     * Loads the novice tutorial entry (task id 9); its link opens in the web view.
     */
    private void requestNewerStudy() {
        GetNewerStudyTask newerStudyTask = new GetNewerStudyTask();
        newerStudyTask.setLoadingType(0);
        newerStudyTask.setId(9);
        executeNetTask(newerStudyTask);
    }

    /**
     * Opens the first tag that has a non-empty link URL. Missing data, a missing tutorial section,
     * a null tag list or no usable link all return quietly, with no message.
     */
    private void openNewerStudy(NewerStudyBean bean) {
        if (bean.getData() == null || bean.getData().getXinshoujiaoxue() == null) {
            return;
        }
        // The guards above are needed because this chain reads two nested levels before reaching
        // the tag list.
        List<NewerStudyBean.DataBean.XinshoujiaoxueBean.TagBean> tags = bean.getData().getXinshoujiaoxue().getTag();
        if (tags == null) {
            return;
        }
        for (NewerStudyBean.DataBean.XinshoujiaoxueBean.TagBean tag : tags) {
            if (tag != null && !TextUtils.isEmpty(tag.getLinkUrl())) {
                new PageNavigator(this).openWebView(tag.getLinkUrl(), "yes");
                return;
            }
        }
    }

    /**
     * Called by the side menu after its own confirmation (switch account): logs out at once.
     */
    public void logout() {
        logoutUserWithResult();
    }

    /**
     * Called by the side menu's leave-store row after its confirmation: drops the current store
     * (task id 8), then logs out.
     */
    public void quitStore() {
        requestLogout();
    }

    /**
     * Employee info request with id 6; a UserInfoEvent tagged "1" also triggers it.
     */
    private void requestChildMemberInfo() {
        MasterEmployeeInfoTask memberInfoTask = new MasterEmployeeInfoTask();
        memberInfoTask.setLoadingType(0);
        memberInfoTask.setId(6);
        executeNetTask(memberInfoTask);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null || task == null) {
            switch (task.getId()) {
                // Drop-store result: success goes on to a full account logout through logoutUser,
                // and failure only shows a toast.
                case 8:
                    if (result != null && result.isSuccess()) {
                        logoutUser();
                    } else {
                        displayToast("退出失败");
                    }
                    break;
                // Id 7 success runs the local logout cleanup directly; failure shows the
                // cancel_error text.
                case 7:
                    if (result != null && result.isSuccess()) {
                        performLogoutCleanup();
                    } else {
                        displayToast(context.getString(R.string.cancel_error));
                    }
                    break;
                // Employee info fills the menu, stores a non-empty mobile number and posts the
                // store name as the home title. All of these updates wait on myInfoView being set,
                // and failed results go to bizCustomData instead.
                case 6:
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof MemberChildInfoModel) {
                        MemberChildInfoModel childInfo = (MemberChildInfoModel) result.getData();
                        if (childInfo.getResultData() != null) {
                            if (myInfoView != null) {
                                myInfoView.setMemberChildInfo(childInfo.getResultData());
                                if (!TextUtils.isEmpty(childInfo.getResultData().getMobile())) {
                                    UserPrefs.setMobile(childInfo.getResultData().getMobile());
                                }
                                if (!TextUtils.isEmpty(childInfo.getResultData().getStoreName())) {
                                    GSHomeTitleEvent sEvent = new GSHomeTitleEvent();
                                    sEvent.setTitle(childInfo.getResultData().getStoreName());
                                    SuningApplication.getInstance().postEvent(sEvent);
                                }
                            }
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                // Any failure, including data of another type, shows the network error toast.
                case 9:
                    if (result != null && result.isSuccess() && result.getData() instanceof NewerStudyBean) {
                        openNewerStudy((NewerStudyBean) result.getData());
                    } else {
                        displayToast(R.string.act_network_error);
                    }
                    break;
                // Boss info follows the employee case, but it titles the home page with the
                // company name and stores the contact phone as the mobile number.
                case 5:
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof MemberInfoModel) {
                        MemberInfoModel baseInfo = (MemberInfoModel) result.getData();
                        if (baseInfo.getData() != null) {
                            if (myInfoView != null) {
                                myInfoView.setMemberInfo(baseInfo.getData());
                                if (!TextUtils.isEmpty(baseInfo.getData().getCompanyName())) {
                                    GSHomeTitleEvent sEvent2 = new GSHomeTitleEvent();
                                    sEvent2.setTitle(baseInfo.getData().getCompanyName());
                                    SuningApplication.getInstance().postEvent(sEvent2);
                                }
                                if (!TextUtils.isEmpty(baseInfo.getData().getContactPhone())) {
                                    UserPrefs.setMobile(baseInfo.getData().getContactPhone());
                                }
                            }
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SuningLog.e("--------hou----onRestart-------------");
    }

    /**
     * Each indicator is an image button with no padding and a transparent background, so only the
     * drawable shows.
     */
    private TabEntry createTab(String tag, Class<?> clazz, int drawableId, Bundle param) {
        TabHost.TabSpec tabSpec = createTabSpec(tag);
        ImageButton tabBtn = new ImageButton(this);
        tabBtn.setPadding(0, 0, 0, 0);
        tabBtn.setBackgroundColor(0x0);
        tabBtn.setImageResource(drawableId);
        tabSpec.setIndicator(tabBtn);
        return new TabEntry(tabSpec, clazz, param);
    }

    @Override
    public void setTab(int index, Bitmap normalBitmap, Bitmap selectedBitmap) {
        // Index 3, the sales tab in getTabList order, gets a state-list drawable of the two
        // bitmaps placed into the iv_tab_icon view of its tab; every other index uses the
        // superclass.
        if (index == 3) {
            View tabview = getTabContentView(index);
            if (tabview != null) {
                View view = tabview.findViewById(R.id.iv_tab_icon);
                if (view != null && view instanceof ImageView) {
                    BitmapDrawable drawableNormal = new BitmapDrawable(getResources(),
                            normalBitmap);
                    BitmapDrawable drawableSelected = new BitmapDrawable(getResources(),
                            selectedBitmap);
                    ((ImageView) view).setImageDrawable(getStateListDrawable(drawableNormal,
                            drawableSelected));
                }
            }
        } else {
            super.setTab(index, normalBitmap, selectedBitmap);
        }
    }

    /**
     * True for 2000 ms after a first back press on the Home tab; a second press within that window
     * leaves the app.
     */
    private boolean exitPending;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean onBackKeyPressed() {
        SuningLog.d(TAG, " onBackKeyPressed()");
        // On any tab but Home, the current fragment may consume the back press first; otherwise
        // back returns to Home.
        if (getCurrentTab() > 0) {
            Fragment currentFragment = getCurrentFragment();// call before
            // setCurrentTab
            if (currentFragment != null && currentFragment instanceof BaseEntranceFragment
                    && ((BaseEntranceFragment) currentFragment).handleBackPressed()) {
                SuningLog.d(TAG, " onBackKeyPressed() currentFragment");
            } else {
                setCurrentTab(0);
                SuningLog.d(TAG, " onBackKeyPressed() setCurrentTab 0");
            }
        } else {
            // On Home, a side menu that is open or still sliding is closed before the exit logic
            // is considered.
            if (gsCoordinatorMenu.isOpened() || gsCoordinatorMenu.isSliding()) {
                gsCoordinatorMenu.closeMenu();
            } else {
                exitOnDoubleBack();
            }
        }
        // Returns true on every path.
        return true;
    }

    /**
     * The first call shows the press-again toast and schedules a Timer that clears exitPending
     * after 2000 ms. A call inside that window starts the launcher's home screen as a new task and
     * then calls the application's exit.
     */
    private void exitOnDoubleBack() {
        if (!exitPending) {
            exitPending = true;
            displayToast(R.string.click_twice_to_exit_app);
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    exitPending = false;

                }
            }, 2000);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            SuningApplication.getInstance().exit();
        }
    }


    /*
     * 重写登陆、退出事件
     */
    @Override
    public void onSuningEvent(UserEvent event) {
        super.onSuningEvent(event);
        SuningLog.d(TAG, " onSuningEvent: " + isLogin());
        // A login event syncs the pay cookie; a logout event adds no step here.
        if (event.getEventType() == UserEvent.TYPE_LOGIN) {
            synPayCookie();
        } else if (event.getEventType() == UserEvent.TYPE_LOGOUT) {
        }
    }

    /*
     * 单独处理UserInfoEvent
     */
    public void onSuningEvent(UserInfoEvent event) {
        // Only tag "1" refreshes employee info; other tags are ignored.
        if ("1".equals(event.getTag())) {
            requestChildMemberInfo();
        }
    }

    /**
     * Cleanup opens the login page and finishes this activity before the token-check login page is
     * started.
     */
    public void onSuningEvent(SessionExpiredEvent event) {
        if (event != null) {
            performLogoutCleanup();//清除本地账号信息
            gotoLoginByCheckToken();//回到提示重新登录的界面
        }
    }

    @Override
    public boolean onPreTabChanged(String tabName) {
        SuningLog.d(TAG, " onPreTabChanged: " + tabName);
        if ("Home".equals(tabName)) {
            if (homeVisibilityListener != null && !currentTabName.equals(tabName)) {
                homeVisibilityListener.onHomeVisibilityChanged(true);
            }
        } else {
            if (homeVisibilityListener != null) {
                homeVisibilityListener.onHomeVisibilityChanged(false);
            }
        }
        currentTabName = tabName;
        // A name outside the five tab tags logs no click event.
        switch (currentTabName) {
            case "Home":
                StatisticsToolsUtil.setClickEvent("主按钮首页", "0000101");//埋点
                break;
            case "Purchase":
                StatisticsToolsUtil.setClickEvent("主按钮进货", "0000102");//埋点
                break;
            case "goods":
                StatisticsToolsUtil.setClickEvent("主按钮货品", "0000103");//埋点
                break;
            case "sales":
                StatisticsToolsUtil.setClickEvent("主按钮销售", "0000104");//埋点
                break;
            case "Workspace":
                StatisticsToolsUtil.setClickEvent("主按钮工作台", "0000105");//埋点
                break;
        }
        //是否设置首页可以打开个人信息页
        if ("Home".equals(currentTabName)) {
            // setCanSlide is static, so this rule applies to GSCoordinatorMenu as a whole, not to
            // one instance.
            GSCoordinatorMenu.setCanSlide(true);
        } else {
            GSCoordinatorMenu.setCanSlide(false);
        }
        return false;
    }

    public void setHomeVisibilityListener(HomeVisibilityListener listener) {
        homeVisibilityListener = listener;
    }

    public interface HomeVisibilityListener {
        void onHomeVisibilityChanged(boolean isHome);
    }

    /**
     * 退出当前账户
     */
    public void onLogout() {
        // Confirm dialog: the left cancel button has no action, and the right confirm button runs
        // logoutUserWithResult.
        String right = getString(R.string.app_dialog_confirm);
        String left = getString(R.string.app_dialog_cancel);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                logoutUserWithResult();

            }
        };
        displayDialog(null, getString(R.string.setting_logon_out_or_not_prompt), left, null, right, onClickListener);
    }

    /**
     * 退出账号
     */
    public void logoutUser() {
        StatisticsToolsUtil.setClickEvent("退出账号", "1070207");//埋点
        getUserService().logout(new UserService.LogoutCallback() {
            @Override
            public void onLogoutResult(boolean result) {
                // The loading view is hidden only here, once the user service has answered.
                hideLoadingView();
                LogoutRequest logoutRequest = new LogoutRequest();

                executeNetTask(logoutRequest);
                performLogoutCleanup();
                SuningCaller.getInstance().removeAllCookies();
            }
        });
    }

    /**
     * Unlike logoutUser, only a successful user-service logout sends the server request and runs
     * cleanup. A failure shows cancel_error and keeps the stored login, and cookies are not
     * cleared on this path.
     */
    public void logoutUserWithResult() {
        StatisticsToolsUtil.setClickEvent("退出账号", "1070207");//埋点
        getUserService().logout(new UserService.LogoutCallback() {
            @Override
            public void onLogoutResult(boolean result) {
                hideLoadingView();
                if (result) {
                    LogoutRequest logoutRequest = new LogoutRequest();
                    executeNetTask(logoutRequest);
                    performLogoutCleanup();
                } else {
                    displayToast(context.getString(R.string.cancel_error));
                }
            }
        });
    }


    /**
     * Order matters here: the IM logout and the menu save read the current customer number and
     * logon account before clearLoginInfo runs. The method then opens the login page, posts the
     * logout and login-status events, and finishes.
     */
    private void performLogoutCleanup() {
        YunXinUtils.logout(this, UserPrefs.getCustNo());
        // 存储当前登录用户账号菜单排序
        LoginHistoryDao loginHistoryDao = new LoginHistoryDao(dbHelper);
        // The menu order stored under menu_editor_list, or an empty string when none is set, is
        // written against the logon account in the login history table.
        String menu = SuningSP.getInstance().getPreferencesVal("menu_editor_list", "");
        loginHistoryDao.updateMenuJson(UserPrefs.getLogonAccount(), menu);

        PageNavigator navigator = new PageNavigator(this);
        navigator.openEbuyLogin();
        //清除账号信息
        LoginPreferences.clearLoginInfo();
        //发退出消息事件
        SuningApplication.getInstance().postEvent(new UserEvent(UserEvent.TYPE_LOGOUT));

        //发退出登录事件
        SuningApplication.getInstance().postEvent(new LoginStatusEvent(1));

        // Ends this activity after the login page has been started above.
        finish();
    }
}
