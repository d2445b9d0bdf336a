/*
 * A side-menu panel for the signed-in user: it inflates one menu layout, keeps references to its
 * rows and wires each row to a web page, an activity, a dialog or a callback. Three public
 * populate methods (getUserInfoSuccess, setMemberChildInfo, setMemberInfo) fill the same header
 * fields from different response shapes, and all of them go through setUserNameAndRole. Dialog
 * paths depend on the host activity passed to setCurrActivity; until it is set, the clear-cache,
 * leave and switch-account taps return without showing anything. The quit-store button and the
 * news-setting row call the callback given to setiQuitStoreCallback, and the log-out row calls the
 * listener given to setMyInfoClickListener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.customview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.ChildInfoResp;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.vi.DataCleanManager;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.about.ui.GSMyinfoAboutActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MemberChildInfoModel;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MemberInfoModel;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSNewsRemindSettingActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.SwitchView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.ui.PrivacyActivity;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.TaskUtil;
import com.mivaro.mobile.lsy.login.ui.LsyLoginActivity;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.service.system.NetConnectService;

/**
 * Every view reference is looked up once in initView, which each constructor calls, so the
 * populate methods and listeners only write to views that already exist.
 */
public class GSMyinfoView extends RelativeLayout {
    private int suggestType;
    /**
     * Host activity that supplies displayDialog, displayToast, quitStore and logout; it is null
     * until setCurrActivity runs, and each dialog path checks it first.
     */
    MainActivity currActivity;
    HeaderImageView headPortraitImage;
    GSNumInLineLayout userInfoLayout;
    TextView companyNameText;
    TextView feedbackCountText;
    TextView companyCodeText;
    Button quitStoreButton;
    LinearLayout companyInfoLayout;
    LinearLayout personalPerformanceLayout;
    LinearLayout royaltyManagementLayout;
    LinearLayout modifyPasswordLayout;
    LinearLayout helpCenterLayout;
    LinearLayout newsSettingLayout;
    LinearLayout offWorkLayout;
    LinearLayout accountSafeLayout;
    LinearLayout clearCacheLayout;
    LinearLayout suggestBackLayout;
    LinearLayout newsTipSettingLayout;
    LinearLayout aboutLayout;
    TextView cacheSizeText;
    LinearLayout logOutLayout;
    LinearLayout protocolLayout;
    Context context;
    /**
     * One character limit shared by all three populate methods, so a given company name gets the
     * same text size whichever response filled it.
     */
    private int longNameThreshold = 12;
    /**
     * Optional; the log-out row checks it for null and does nothing without it.
     */
    myInfoClickListener clickListener;
    /**
     * Read by the quit-store button and the news-setting row, so it should be set before either
     * can be tapped.
     */
    private IQuitStoreCallback quitStoreCallback;
    private SwitchView saveFlowSwitch;
    private IShow showCallback;


    /**
     * The field is assigned before initView because loadCacheSize, which initView calls, reads
     * this.context from a worker thread. The listeners inside initView capture initView's
     * parameter, not the field.
     */
    public GSMyinfoView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    /**
     * The constructor used when the view is inflated from XML; it is the only one that also runs
     * initExtra after initView.
     */
    public GSMyinfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
        initExtra();
    }

    private void initExtra() {

    }

    /**
     * Follows the same order as the other constructors, storing the context first and then
     * building the views.
     */
    public GSMyinfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Measures the cache on a shared executor so the size scan runs off the UI thread, then hands
     * the result back to the view. If the scan throws, cache stays null and the label shows
     * "0.00M".
     */
    private void loadCacheSize() {
        TaskUtil.executors.execute(new Runnable() {
            @Override
            public void run() {
                String cache = null;
                try {
                    cache = DataCleanManager.getTotalCacheSize(context);
                    SuningLog.d("==csize:" + cache);
                } catch (Exception e) {
                    SuningLog.e("==csize:" + e.toString());
                    e.printStackTrace();
                }

                // cache is reassigned inside the try, so it is not effectively final; this copy is
                // what the inner Runnable may capture.
                final String cacheSize = cache;
                // View.post queues the update on the UI thread, because views must not be changed
                // from the executor thread.
                cacheSizeText.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(cacheSize)) {
                            cacheSizeText.setText(cacheSize);
                        } else {
                            cacheSizeText.setText("0.00M");
                        }
                    }
                });
            }
        });

    }

    /**
     * Asks for confirmation before clearing. On confirm it clears the cache, shows a toast and
     * writes "0.00M" straight to the label instead of measuring the cache again.
     */
    private void showClearCacheDialog() {
        if (currActivity == null) {
            return;
        }
        View.OnClickListener onDBClickListener = new OnClickListener() {

            @Override
            public void onClick(View view) {
                DataCleanManager.clearAllCache(currActivity);
                currActivity.displayToast(context.getString(R.string.gs_setting_clear_cache_success));
                cacheSizeText.setText("0.00M");
            }
        };
        // The confirm listener is passed right after the confirm string. The slot after the cancel
        // string gets null, so cancel only closes the dialog.
        currActivity.displayDialog(null, context
                .getString(R.string.gs_remove_cache_detail), context
                .getString(R.string.gs_app_dialog_cancel), null, context
                .getString(R.string.gs_app_dialog_confirm), onDBClickListener);
    }

    public void setUpdResult(boolean upgradeFlag) {
    }


    /**
     * inflate with this as the root attaches the layout to this view and returns this view. For
     * that reason view.findViewById and the plain findViewById calls further down search the same
     * tree.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.gs_home_left_menu, this);
        headPortraitImage = (HeaderImageView) view.findViewById(R.id.img_head_portrait);
         // Routes through the module manager with a fixed page key and no extra data; the target
         // page is resolved outside this class.
         headPortraitImage.setOnClickListener(new OnClickListener() {

             @Override
             public void onClick(View v) {
                 BridgeFactory.getInstance().getModuleManager().pageRouter(context,"11001",null);
             }
         });
        userInfoLayout = (GSNumInLineLayout) view.findViewById(R.id.gs_myinfo_user_info);
        // Centres the name and role children that setUserNameAndRole adds later.
        userInfoLayout.setGravity(GSNumInLineLayout.CENTER);
        companyNameText = (TextView) view.findViewById(R.id.tv_company_name);
        feedbackCountText = (TextView) view.findViewById(R.id.tv_feedback_count);
        companyCodeText = (TextView) view.findViewById(R.id.tv_company_code);
        quitStoreButton = (Button) view.findViewById(R.id.btn_quit_store);
        // Passes the company name as it currently appears in the label, meaning the value from the
        // most recent populate call, or the layout's default text if no populate call has run yet.
        quitStoreButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                quitStoreCallback.onCallBackListener(companyNameText.getText().toString());
            }
        });
        companyInfoLayout = (LinearLayout) view.findViewById(R.id.ll_company_info);
        // Passing null sets no action, but setOnClickListener still marks the view clickable, so
        // taps on this row are consumed here.
        companyInfoLayout.setOnClickListener(null);
        personalPerformanceLayout = (LinearLayout) view.findViewById(R.id.ll_prsonal_performance);
        // Shows a toast and then opens the login activity; the row does not use any user data.
        personalPerformanceLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ToastUtil.showMessage("个人绩效");
                Intent intent =new Intent();
                intent.setClass(context, LsyLoginActivity.class);
                context.startActivity(intent);
            }
        });
        // From here on the lookups call this view's own findViewById, which finds the same
        // children because the layout was attached to this view.
        royaltyManagementLayout = (LinearLayout) findViewById(R.id.ll_royalty_management);
        royaltyManagementLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ToastUtil.showMessage("提成管理");
            }
        });
        modifyPasswordLayout = (LinearLayout) findViewById(R.id.ll_modify_password);
        modifyPasswordLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_MAIN_MOD_PASSWORD_VALUE);
                // Replaces the placeholder with "1", so the page opened is the account-security
                // base URL followed by "/wap/password/check_1.do".
                String str =(SuningUrl.ACCOUNT_SECURITY_BASE_URL + "/wap/password/check_${id}.do").replace("${id}", "1");
                new SuningIntent(context).toWebview(str,"yes",context.getResources().getString(R.string.change_psw));
            }
        });
        helpCenterLayout = (LinearLayout) findViewById(R.id.ll_help_center);
        helpCenterLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The click is recorded after the web view is opened; the password row records its
                // click before opening its page.
                new SuningIntent(context).toWebview(SuningUrl.HELP_CENTER_URL,"yes",false);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_MAIN_HELP_VALUE);
            }
        });
        newsSettingLayout = (LinearLayout) findViewById(R.id.ll_news_setting);
        newsSettingLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only forwards the tap; the host decides what to open.
                quitStoreCallback.onNewerStudyClick();
            }
        });
        offWorkLayout = (LinearLayout) findViewById(R.id.ll_off_work);
        // The row is shown only when the role code is non-empty and is not the literal text
        // "null". For example, "" and "null" both hide it. Visibility is set once here, and the
        // TUOKE check at the end of initView can hide the row again.
        if ((GeneralUtils.isNotNullOrZeroLenght(BaseLoginManager.getRoleCode()))&&(!BaseLoginManager.getRoleCode().equals("null"))){
            offWorkLayout.setVisibility(VISIBLE);
        }else {
            offWorkLayout.setVisibility(GONE);
        }
        offWorkLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The click is recorded before the activity check, so it is counted even when no
                // dialog can be shown.
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_LEAVE);
                if (currActivity == null) {
                    return;
                }
                View.OnClickListener onDBClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming the dialog hands the whole leave-store flow to the host
                        // activity.
                        currActivity.quitStore();
                    }
                };
                currActivity.displayDialog(context.getString(R.string.confirm_leave), context
                        .getString(R.string.confirm_leave_hint), context
                        .getString(R.string.cancel),null,
                        context.getString(R.string.gs_confirm),
                        onDBClickListener);
            }
        });
        accountSafeLayout = (LinearLayout) findViewById(R.id.ll_account_safe);
        accountSafeLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Fully qualified because the imported StatisticsToolsUtil is the goldshopkeeper
                // class, while this row reports through the lsy.base class of the same name.
                com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil.setClickEvent(GSCfg.PERSONAL_ACCOUNT_SECURITY_STATS);
                BridgeFactory.getInstance().getModuleManager().pageRouter(context,"11002",null);

            }
        });
        // The label has to be found before loadCacheSize runs, because the worker posts its result
        // to this reference.
        cacheSizeText = (TextView) findViewById(R.id.cacheSize);
        loadCacheSize();
        clearCacheLayout = (LinearLayout) findViewById(R.id.ll_clear_cache);
        clearCacheLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showClearCacheDialog();
            }
        });
        saveFlowSwitch = (SwitchView) findViewById(R.id.save_flow_switch);
        // The switch always starts in the on position, whatever image mode is currently stored.
        saveFlowSwitch.setOpened(true);
        // Each callback sets the switch state explicitly and then stores an image mode in the
        // device-info service.
        saveFlowSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                saveFlowSwitch.setOpened(true);
                DeviceInfoService deviceInfoService = Module.getDeviceInfoService();
                NetConnectService netConnectService = (NetConnectService) Module.getService("net_connect");
                // When on, the mode depends on the current network type: type 3 selects mode 1 and
                // any other type selects mode 2. Turning the switch off always selects mode 3.
                if (netConnectService.getNetworkType() == 3) {
                    deviceInfoService.setImageMode(1);
                } else {
                    deviceInfoService.setImageMode(2);
                }

            }

            @Override
            public void toggleToOff(SwitchView view) {
                saveFlowSwitch.setOpened(false);
                Module.getDeviceInfoService().setImageMode(3);
            }
        });

        suggestBackLayout = (LinearLayout) findViewById(R.id.ll_suggest_back);
        suggestBackLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_MAIN_FEEFBACK_VALUE);
                // The shared static flag decides the path. When it is true, a feedback URL is
                // built from the logged-in store, for example base +
                // "feedBack/#/home?storeCode=S01&storeType=2". When it is false, the
                // switch-account dialog is shown instead.
                if(GSCommonUtil.isByYG){
                    StringBuilder urlBuilder = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5);
                    urlBuilder.append("feedBack/#/home?");
                    String storeCode = BaseLoginManager.getStoreCode();
                    String storeType = BaseLoginManager.getUserType();
                    urlBuilder.append("storeCode=");
                    urlBuilder.append(storeCode);
                    urlBuilder.append("&storeType=");
                    urlBuilder.append(storeType);
                    String url = urlBuilder.toString();

                    // suggestType is handed through with the URL; nothing in this class assigns
                    // it.
                    new SuningIntent(context).toSuggest(url, suggestType);
                }else{
                    showSwitchAccountDialog();
                }

            }
        });

        newsTipSettingLayout = (LinearLayout) findViewById(R.id.ll_news_tip_setting);
        // Opens the reminder-settings screen; the click is recorded before the activity starts.
        newsTipSettingLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_MAIN_NEWS_SETTING_VALUE);
                Intent intent = new Intent();
                intent.setClass(context, GSNewsRemindSettingActivity.class);
                context.startActivity(intent);
            }
        });

        aboutLayout = (LinearLayout) findViewById(R.id.ll_about_gold_shopkeeper);
        // Opens the about screen, using the same record-then-start pattern.
        aboutLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_MAIN_ABOUT_VALUE);
                Intent intent = new Intent();
                intent.setClass(context, GSMyinfoAboutActivity.class);
                context.startActivity(intent);
            }
        });

        logOutLayout = (LinearLayout) findViewById(R.id.ll_log_out);
        // Exit handling belongs to whoever registered the listener; without one the tap has no
        // effect.
        logOutLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (clickListener != null) {
                    clickListener.exitApp();
                }
            }
        });

        protocolLayout = (LinearLayout) findViewById(R.id.ll_protocol);
        // Opens the privacy screen directly and records no click event.
        protocolLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(context, PrivacyActivity.class);
                context.startActivity(intent);
            }
        });
        // Runs after every listener is wired and after the leave row's role check, so for this
        // authority it overrides that row's visibility and hides four rows in total.
        if(AuthorityUtils.isTUOKE()){
            helpCenterLayout.setVisibility(View.GONE);
            suggestBackLayout.setVisibility(View.GONE);
            offWorkLayout.setVisibility(View.GONE);
            accountSafeLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Updates nothing at all, including the company fields, unless the user-info object is
     * present. The role shown comes from the response's role name, while the other two populate
     * methods use the login manager's role code. A blank head URL keeps whatever image was already
     * displayed.
     */
    public void getUserInfoSuccess(ChildInfoResp result) {
        if (GeneralUtils.isNotNull(result.getData().getUserInfoVO())) {
            String roleName = result.getData().getUserInfoVO().getRoleName();
            if (!TextUtils.isEmpty(result.getData().getUserInfoVO().getHeadUrl())) {
                ImageLoaderUtil.getInstance().displayImage(context, result.getData().getUserInfoVO().getHeadUrl(), headPortraitImage);
            }
            String userName = TextUtils.isEmpty(result.getData().getUserInfoVO().getSnAccount()) ? "" : result.getData().getUserInfoVO().getSnAccount();
            setUserNameAndRole(userName, roleName);
            // Company data is read from the response's company object without its own presence
            // check, unlike the user-info object above.
            String companyName = result.getData().getCompany().getCompanyName();
            if (!TextUtils.isEmpty(companyName)) {
                companyNameText.setText(companyName);
                // Company names of 12 or more characters drop to the 26px size so they fit;
                // shorter names use 30px. The dimension is applied as raw pixels.
                if (companyName.length() >= longNameThreshold) {
                    companyNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                } else {
                    companyNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                }
                companyNameText.setVisibility(VISIBLE);
            } else {
                companyNameText.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(result.getData().getCompany().getMerchantCode())) {
                companyCodeText.setVisibility(VISIBLE);
                // The merchant code is appended to a localized prefix string, so the label reads
                // the prefix followed immediately by the code.
                companyCodeText.setText(context.getString(R.string.gs_company_code) + result.getData().getCompany().getMerchantCode());
            } else {
                companyCodeText.setVisibility(GONE);
            }
        }
    }


    /**
     * Required before any dialog can appear; see the null checks in the dialog paths.
     */
    public void setCurrActivity(MainActivity activity) {
        this.currActivity = activity;
    }


    /**
     * Fills the header from the member child model. The store name goes into the company label,
     * the role comes from the login manager, and the company code gets the same prefix used
     * elsewhere.
     */
    public void setMemberChildInfo(MemberChildInfoModel.ResultDataBean resultData) {
        String role = BaseLoginManager.getRoleCode();
        if (!TextUtils.isEmpty(resultData.getImgUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context,resultData.getImgUrl(),headPortraitImage);
        }
        String userName = TextUtils.isEmpty(resultData.getEmployeeName()) ? "" : resultData.getEmployeeName();
        setUserNameAndRole(userName, role);
        String companyName = resultData.getStoreName();
        if (!TextUtils.isEmpty(companyName)) {
            companyNameText.setText(companyName);
            if (companyName.length() >= longNameThreshold) {
                companyNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
            } else {
                companyNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
            }
            companyNameText.setVisibility(VISIBLE);
        } else {
            companyNameText.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(resultData.getCompanyCode())) {
            companyCodeText.setVisibility(VISIBLE);
            companyCodeText.setText(context.getString(R.string.gs_company_code) + resultData.getCompanyCode());
        } else {
            companyCodeText.setVisibility(GONE);
        }
    }

    /**
     * Unlike the other populate methods, it leaves the head image alone. It also saves a non-empty
     * company code into the login manager, so later readers of that code see this value.
     */
    public void setMemberInfo(MemberInfoModel.DataBean data) {

        String userName = TextUtils.isEmpty(data.getContactPerson()) ? "" : data.getContactPerson();
        String companyName = "";
        if (!TextUtils.isEmpty(data.getCompanyName())) {
            companyName = data.getCompanyName();
            companyNameText.setText(companyName);
            if (companyName.length() >= longNameThreshold) {
                companyNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
            } else {
                companyNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
            }
            companyNameText.setVisibility(VISIBLE);
        } else {
            companyNameText.setVisibility(GONE);

        }

        if (!TextUtils.isEmpty(data.getCompanyCode())) {
            companyCodeText.setVisibility(VISIBLE);
            companyCodeText.setText(context.getString(R.string.gs_company_code) + data.getCompanyCode());
            // Saved only when non-empty, so an empty code in the response does not overwrite a
            // stored one.
            BaseLoginManager.setCompanyCode(data.getCompanyCode());
        } else {
            companyCodeText.setVisibility(GONE);
        }

        // Uses the role code from the login manager, as setMemberChildInfo does.
        setUserNameAndRole(userName, BaseLoginManager.getRoleCode());
    }

    /**
     * Passing null disables the log-out row without any error.
     */
    public void setMyInfoClickListener(myInfoClickListener clickListener) {
        this.clickListener = clickListener;

    }

    /**
     * Builds the name and role children again on each call. removeAllViews runs before adding
     * them, so repeated populate calls replace the header rather than stacking new rows.
     */
    private void setUserNameAndRole(String userName, String role) {
        View userNameView = RelativeLayout.inflate(context, R.layout.gs_myinfo_title_user_name, null);
        TextView v = (TextView) userNameView.findViewById(R.id.gs_myinfo_user_name_text);
        // Names of 11 or more characters keep their first 3 and last 4 characters, and the part in
        // between becomes "****". For example, "abcdefghijk" takes substring(3, 7) = "defg" and
        // displays as "abc****hijk". Only the part at index 3 is replaced, by position.
        if (!TextUtils.isEmpty(userName) && userName.length() >= 11) {
            int idx = 3;
            int len = 4;
            String start = userName.substring(idx, userName.length() - len);
            // idx plus start.length() always equals the length minus four, so the tail is exactly
            // the last four characters. For a 13-character name, the six middle characters become
            // four asterisks and the displayed text is 11 characters long.
            userName = userName.substring(0, idx) + "****" + userName.substring(idx + start.length());
            v.setText(userName);
        } else {
            v.setText(userName);
        }
        userInfoLayout.removeAllViews();
        userInfoLayout.addView(userNameView);

        //setUserRole
        View userRoleView = RelativeLayout.inflate(context, R.layout.gs_myinfo_title_user_role, null);
        TextView roleTv = (TextView) userRoleView.findViewById(R.id.tv_role);
        // The role is wrapped in corner brackets, so "R1" displays as "【R1】". A null role becomes
        // "【null】" through string concatenation.
        roleTv.setText("【" + role + "】");

        userInfoLayout.addView(userRoleView);

    }

    /**
     * Supplies both quit-store callbacks; see the interface below.
     */
    public void setiQuitStoreCallback(IQuitStoreCallback callback) {
        this.quitStoreCallback = callback;
    }

    /**
     * Single hook for the log-out row.
     */
    public interface myInfoClickListener {
        void exitApp();
    }

    /**
     * onCallBackListener receives the displayed company name when the quit-store button is tapped;
     * onNewerStudyClick is called from the news-setting row.
     */
    public interface IQuitStoreCallback {
        void onCallBackListener(String companyName);

        void onNewerStudyClick();
    }


    /**
     * 换账号弹窗
     */
    private void showSwitchAccountDialog() {
        // Returns silently without a host activity. On confirm it sets the same static flag that
        // the feedback row tests and then logs out, so the flag is already true before logout
        // starts.
        if (currActivity == null) {
            return;
        }
        View.OnClickListener onDBClickListener = new OnClickListener() {

            @Override
            public void onClick(View view) {
                GSCommonUtil.isByYG = true;
                currActivity.logout();
            }
        };
        currActivity.displayDialog(null, context.getString(R.string.feedback_text), context.getString(R.string.app_dialog_cancel),null,
                context.getString(R.string.switch_account), onDBClickListener);
    }

    /**
     * Stores the display callback given by the host.
     */
    public void setiShow(IShow callback) {
        this.showCallback = callback;
    }

    /**
     * A parameterless hook that setiShow stores.
     */
    public interface IShow {
        void show();
    }

}
