/*
 * Handles adding a new staff member or editing an existing one. onCreate reads the list position,
 * store index and employee bean from the intent. initViews then wires the widgets and calls
 * initEditMode, which either loads the employee from the server (task 402, answered in onResult
 * and shown by fillForm) or builds a blank bean, which initData may prefill from a scanned string.
 * Role clicks, the store picker and the permission switches all write into the shared employee
 * field, so it must exist before any of them fires. saveStaff validates the form, copies those
 * values into a fresh bean and sends it as task 401. Loading an employee, picking a store or
 * prefilling from a scan also triggers task 1, whose answer decides whether the tuoke role
 * checkbox is offered.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.SwitchView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.ProtocolDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.constant.ProtocolConstant;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.user.utils.TimesUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetSignalStaffBean;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCRoleInfo;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.SwitchPair;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.event.GSstaffManageEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.helper.SuxiaotuanElectricalHelper;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.presenter.PSCStaffEditController;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task.GetSignalStaffTask;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task.ModifyStaffTask;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task.QueryBasicFunSwitchTask;
import com.mivaro.mobile.goldshopkeeper.workbench.view.InventoryManageTitleListWindow;
import com.mivaro.mobile.goldshopkeeper.workbench.view.OnMainTabListChange;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Acts as its own click, network-result and checked-change listener, so onClick dispatches on view
 * id and onResult on task id.
 */
public class PSCStaffEditActivity extends SuningLsyBaseActivity implements View.OnClickListener, SuningNetTask.OnResultListener, CompoundButton.OnCheckedChangeListener {

    /**
     * 扫码页面跳入页面添加员工时 传入的参数key
     */
    public static final String DATA_FROM_FIRST_PAGE_SCAN = "data_from_first_page_scan";

    private Button saveButton;
    private AppCompatTextView headerShopName;

    private AppCompatTextView roleSelect;

    private EditText nameInput;
    private EditText phoneInput;

    private CheckBox managerCheck;
    private CheckBox assistantCheck;
    private CheckBox keeperCheck;
    private CheckBox buyerCheck;
    private CheckBox financialCheck;

    private CheckBox storeEmployeeCheck;
    private CheckBox storeTkCheck;
    private CheckBox engineerCheck;
    private RelativeLayout staffRoleLine1;
    private LinearLayout belongStoreLayout;
    private LinearLayout tuokeStoreLayout;
    // 总权限
    private ConstraintLayout checkPricePermissionLayout;
    private View checkPricePermissionLine;
    private ConstraintLayout mobileCashPermissionLayout;
    private View mobileCashPermissionLine;
    private ConstraintLayout cpsPermissionLayout;
    private View cpsPermissionLine;
    private ConstraintLayout salesPermissionLayout;
    private View salesPermissionLine;
    private ConstraintLayout cashPermissionLayout;
    // 库存管理
    private ConstraintLayout stockTakingLayout;
    private View stockTakingLine;

    //订单折扣
    private View lineWholeOrderDiscountPermiss;
    private ConstraintLayout wholeOrderDiscountPermissLayout;
    /**
     * Position in stores of the selected store. It starts at 0 and is replaced by the
     * CurrentStoreIndex extra, then by store-code matching in initEditMode or fillForm, and by the
     * picker in selectShop. saveStaff and refreshStoreNames index stores with it whenever stores
     * is non-empty.
     */
    private int storeIndex = 0;

    /**
     * Store label of the tuoke row; roleSelect is the belong-store label. refreshStoreNames and
     * selectShop both rewrite the two labels.
     */
    private AppCompatTextView roleSelectTk;

    /**
     * successLayout holds the form and modifyErrorView takes its place when loading fails; each
     * load path shows one of them and hides the other.
     */
    private LinearLayout successLayout;
    private PSCCart1ErrorView modifyErrorView;

    /**
     * Store names as loaded in fillForm; confirmExit compares the employee's current store names
     * against it to tell whether an edit changed the store.
     */
    private String originalStoreNames;

    /*查询员工进入修改的tag*/
    private String empCustNo;

    /*员工实体*/
    private PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean employee;

    /**
     * Built in initViews with the financial role first; onCheckedChanged relies on that index, and
     * saveStaff and confirmExit join role codes in this list order.
     */
    private List<PSCRoleInfo> roleInfos;

    /**
     * Taken from the login manager in onCreate and may be null or empty, hence the size guards
     * before every stores.get call.
     */
    private ArrayList<StoreInfo> stores;

    private SwitchView checkPriceSwitch;//是否开启收银机检查商品价格权限

    private SwitchView mobileCashSwitch;//是否开启拓客pos机收银权限开启

    private SwitchView cpsSwitch;//是否开启拓客CPS权限

    private SwitchView salesSwitch;//是否开启支持员工在POS机上查询本人销售日汇单权限

    private SwitchView cashSwitch;//是否开启收银开关

    private SwitchView stockTakingPermission;//是否开启拓客开启员工盘点权限

    private SwitchView orderDiscountSwitch;//是否开启订单折扣权限 0:不开启 1:开启

    private SwitchView suxiaotuanPermiss;

    private SwitchView suxiaotuanElectricalPermiss; //家电处权限开关

    /**
     * Its StoreAuthority is applied to the buyer and keeper boxes at the end of initViews and
     * again on each store-employee click.
     */
    private PSCStaffEditController controller = new PSCStaffEditController();

    /**
     * From the index extra: -1 (the default) means adding, any value >= 0 means editing. It also
     * decides the flag 1 or 0 sent with the bean.
     */
    private int staffIndex;

    /**
     * Rejects a whole inserted chunk when any of its characters falls in the listed ranges.
     * Returning an empty string discards the input and null keeps it unchanged, so pasting a word
     * with one such character drops the entire paste.
     */
    InputFilter emojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            Matcher emojiMatcher = pattern.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }
    };

    /**
     * Set from task 1's answer: true only when a switch with code "2" has value "1". It controls
     * whether storeTkCheck is shown.
     */
    private boolean hasTuokeSwitch = false;

    /**
     * financialSelected and storeTkSelected are set only at the end of fillForm. Once either is
     * true, onCheckedChanged clears the other role boxes on every checked change of the financial
     * or store-employee box.
     */
    private boolean financialSelected = false;

    private boolean storeTkSelected = false;

    /**
     * Service type of the selected store; refreshEngineerVisibility offers the engineer role only
     * when it equals "ST1".
     */
    private String storeServiceType;

    /**
     * 按角色编码勾选对应角色
     */
    private synchronized void selectRoleByCode(String code) {
        // Checks each role whose code equals the given code and records its position in the list;
        // an unknown code checks nothing. set() writes the same element back to the same index,
        // which is not a structural change, so the for-each iteration does not fail.
        int indexTemp = 0;
        for (PSCRoleInfo info : roleInfos) {
            if (TextUtils.equals(info.getCode(), code)) {
                info.setIndex(indexTemp);
                info.getCheckBox().setChecked(true);
            }
            roleInfos.set(indexTemp, info);
            indexTemp++;
        }
    }

    /**
     * 根据TAG查询已经存在员工 进入修改
     */
    private void loadSignalStaff(String empCustNo) {
        // Offline, no request is made. The form is hidden and the error view shows a retry button,
        // which initViews wires to call this method again.
        if (isNetworkAvailable()) {
            SuningNetTask<JSONObject> staffListTask = new GetSignalStaffTask(empCustNo);
            // Id 402 routes the response to the load branch of onResult.
            staffListTask.setId(402);
            staffListTask.setOnResultListener(this);
            staffListTask.setLoadingType(1);
            staffListTask.execute();
        } else {
            successLayout.setVisibility(View.GONE);
            modifyErrorView.setStatus(4);
            modifyErrorView.setErrorImage(R.drawable.shopping_cart_network_loadfail);
            modifyErrorView.setErrorContent("网络异常，请刷新后重试~");
            modifyErrorView.setRetryButton("立即刷新");
            modifyErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 保存
     */
    private void submitStaff(PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean info) {
        if (isNetworkAvailable()) {
            // Flag 1 tells the modify task this is an edit and 0 a new staff member; saveStaff has
            // already put the same value into the bean.
            int flag = staffIndex >= 0 ? 1 : 0;
            SuningNetTask<JSONObject> Task = new ModifyStaffTask(info, flag);
            // Id 401 routes the response to onResult, which closes the screen on success and
            // toasts the error otherwise.
            Task.setId(401);
            Task.setOnResultListener(this);
            Task.setLoadingType(1);
            Task.execute();
        } else {
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    /**
     * Asks which basic functions are switched on for the given store, with the answer arriving in
     * onResult under id 1. It is called after a scan prefill, after picking a different store and
     * after an employee loads.
     */
    private void queryBasicFunSwitch(String storeCode) {
        SuningNetTask task = new QueryBasicFunSwitchTask();
        ((QueryBasicFunSwitchTask) task).setStoreCode(storeCode);
        task.setId(1);
        task.setOnResultListener(this);
        task.setLoadingType(1);
        task.execute();
    }

    /**
     * Unchecks every role box so fillForm can tick exactly the loaded roles; unchecking the
     * financial box here also fires onCheckedChanged.
     */
    private synchronized void clearRoleSelection() {
        int indexTemp = 0;
        for (PSCRoleInfo info : roleInfos) {
            info.getCheckBox().setChecked(false);
            roleInfos.set(indexTemp, info);
            indexTemp++;
        }
    }

    /**
     * 保存成功后的操作
     */
    private void onSaveSuccess(PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean info) {
        // Posts a refresh event so listeners can reload the staff list, then closes the screen;
        // the returned bean is not read.
        EventBusProvider.postEvent(new GSstaffManageEvent("com.mivaro.mobile.psc.workbench.ui.refresh", "", ""));
        ToastUtil.showMessage(R.string.staff_save_success);
        finish();
    }

    /**
     * Only sure() stores the acceptance in preferences and submits, so later tuoke saves skip this
     * dialog. cancel() sends nothing and leaves the form open.
     */
    private void checkProtocolThenSubmit(PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean info) {
        ProtocolDialog.showTuoKeEditInfoProtocolView(this, new ProtocolDialog.OnRegisterBtnClick() {
            @Override
            public void sure() {
                SuningSP.getInstance().putPreferencesVal(ProtocolConstant.getTuoKeEditInfoProtocol(), true);
                submitStaff(info);
            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * The tuoke label prefers the employee's store names and otherwise uses the selected store.
     * The belong-store label prefers the logged-in store and otherwise uses the selected store.
     */
    private void refreshStoreNames() {
        String sNames = employee != null ? employee.getStoreNames() : null;
        if (!TextUtils.isEmpty(sNames)) {
            roleSelectTk.setTextColor(getResources().getColor(R.color.pub_color_444444));
            roleSelectTk.setText(sNames);
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(stores)) {
                roleSelectTk.setText(stores.get(storeIndex).getStoreName());
                roleSelectTk.setTextColor(getResources().getColor(R.color.pub_color_444444));
            }
        }
        // Whichever store fills the belong-store label also sets storeServiceType, which refreshes
        // the engineer box; when a logged-in store has a name, its type wins over the selected
        // store's.
        StoreInfo storeInfo = BaseLoginManager.getStoreInfo();
        String sName ="";
        if(storeInfo !=null){
            sName=storeInfo.getStoreName();
            storeServiceType = storeInfo.getStoreServiceType();
            refreshEngineerVisibility();
        }
        if (!TextUtils.isEmpty(sName)) {
            roleSelect.setTextColor(getResources().getColor(R.color.pub_color_444444));
            roleSelect.setText(sName);
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(stores)) {
                roleSelect.setText(stores.get(storeIndex).getStoreName());
                roleSelect.setTextColor(getResources().getColor(R.color.pub_color_444444));
                storeServiceType = stores.get(storeIndex).getStoreServiceType();
                refreshEngineerVisibility();
            }
        }
    }

    /**
     * Runs only for a new staff member. The scan extra is split on "_" into name, account and
     * customer number, e.g. "Ann_x_7" gives name Ann, account x and customer number 7. Fewer than
     * three parts throws inside the try, which logs, toasts and closes the screen.
     */
    private void initData() {
        String codeStr = getIntent().getStringExtra(DATA_FROM_FIRST_PAGE_SCAN);

        if (!TextUtils.isEmpty(codeStr)) {
            //判断当前页面有非法权限进入添加员工页面
            if (GSFunctionAuthority.isSupportFunction(this, "FUNCTION_STAFF_NEW") <= 2) {

                String[] infos = codeStr.split("_");
                try {
                    employee.setEmployeeName(infos[0]);
                    employee.setEbuyAccount(infos[1]);
                    employee.setEbuyCustNo(infos[2]);

                    nameInput.setText(employee.getEmployeeName());
                    // The account goes into the phone field only when it passes the phone check,
                    // so a non-phone account leaves the field empty for manual entry.
                    if (StringUtil.isPhone(employee.getEbuyAccount())) {
                        phoneInput.setText(employee.getEbuyAccount());
                    }
                    // Queries the selected store's switches so that tuoke role visibility matches
                    // that store.
                    if (GeneralUtils.isNotNullOrZeroSize(stores) && storeIndex<stores.size()) {
                        queryBasicFunSwitch(stores.get(storeIndex).getStoreCode());
                    }
                } catch (Exception e) {
                    SuningLog.e(TAG, "TO_ADD_STAFF: " + e);
                    ToastUtil.showMessage(getString(R.string.add_staff_error));
                    finish();
                }
            } else {
                displayDialog(null, "对不起，仅老板和店长有权添加员工。", null, null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }

        }
    }

    /**
     * Binds the widgets, picks which permission rows show, builds the role list and attaches
     * switch listeners that write auth flags into employee. It calls initEditMode last because
     * that method needs every widget bound.
     */
    private void initViews() {
        saveButton = findViewById(R.id.staff_save);
        saveButton.setOnClickListener(this);

        findViewById(R.id.permission_specification).setOnClickListener(this);

        headerShopName = findViewById(R.id.header_shopname);
        findViewById(R.id.header_back).setOnClickListener(this);

        roleSelect = findViewById(R.id.staff_role_select);
        // The store pickers open only with at least two stores; with one or none, the arrow is
        // hidden and the label is not clickable.
        if (GeneralUtils.isNotNullOrZeroSize(stores) && stores.size() > 1) {
            roleSelect.setOnClickListener(this);
            findViewById(R.id.staff_role_select_arrow).setOnClickListener(this);
        } else {
            findViewById(R.id.staff_role_select_arrow).setVisibility(View.GONE);
        }


        lineWholeOrderDiscountPermiss = findViewById(R.id.line_whole_order_discount_permiss);
        wholeOrderDiscountPermissLayout = findViewById(R.id.whole_order_discount_permiss);

        roleSelectTk = findViewById(R.id.staff_role_select_tk);
        if (GeneralUtils.isNotNullOrZeroSize(stores) && stores.size() > 1) {
            roleSelectTk.setOnClickListener(this);
            findViewById(R.id.staff_role_select_arrow_tk).setOnClickListener(this);
        } else {
            findViewById(R.id.staff_role_select_arrow_tk).setVisibility(View.GONE);
        }

        AppCompatTextView companyCode = findViewById(R.id.tv_company_code);
        companyCode.setText(getPSCUserService().getMerchantCode());

        nameInput = findViewById(R.id.staff_name_value);
        // Names are capped at 10 characters and pass through emojiFilter.
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), emojiFilter});
        phoneInput = findViewById(R.id.staff_phone_value);

        financialCheck = findViewById(R.id.staff_role_financial);
        storeEmployeeCheck = findViewById(R.id.staff_role_store_employee);
        managerCheck = findViewById(R.id.staff_role_manager);
        assistantCheck = findViewById(R.id.staff_role_assistant);
        keeperCheck = findViewById(R.id.staff_role_keeper);
        buyerCheck = findViewById(R.id.staff_role_buyer);
        engineerCheck = findViewById(R.id.staff_role_engineer);

        storeTkCheck = findViewById(R.id.staff_role_store_tk);
        successLayout = findViewById(R.id.ll_success);
        modifyErrorView = findViewById(R.id.modify_error_view);

        // Retry reloads by empCustNo, which initEditMode sets before the first load.
        modifyErrorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSignalStaff(empCustNo);
            }
        });

        mobileCashPermissionLayout = (ConstraintLayout) findViewById(R.id.rl_mobile_cash_permission);
        mobileCashPermissionLine = findViewById(R.id.rl_mobile_cash_permission_line);
        checkPricePermissionLayout = (ConstraintLayout) findViewById(R.id.rl_check_price_permission);
        checkPricePermissionLine = findViewById(R.id.rl_check_price_permission_line);
        cpsPermissionLayout = (ConstraintLayout) findViewById(R.id.rl_cps_permission);
        cpsPermissionLine = findViewById(R.id.rl_cps_permission_line);
        salesPermissionLayout = (ConstraintLayout) findViewById(R.id.rl_sales_permission);
        salesPermissionLine = findViewById(R.id.rl_sales_permission_line);
        cashPermissionLayout = (ConstraintLayout) findViewById(R.id.rl_cash_permission);

        staffRoleLine1 = (RelativeLayout) findViewById(R.id.staff_role_line1);
        belongStoreLayout = (LinearLayout) findViewById(R.id.belong_store);
        tuokeStoreLayout = (LinearLayout) findViewById(R.id.ll_tuoke_store);
        // Hidden here; fillForm or a tuoke role click shows it.
        tuokeStoreLayout.setVisibility(View.GONE);

        stockTakingLayout = (ConstraintLayout) findViewById(R.id.rl_stock_taking);
        stockTakingLine = findViewById(R.id.rl_stock_taking_line);
        stockTakingPermission = findViewById(R.id.stock_taking_permission);
        suxiaotuanPermiss = findViewById(R.id.stock_suxiaotuan_permiss);
        suxiaotuanElectricalPermiss=findViewById(R.id.stock_suxiaotuan_electrical_permiss);

        // Every permission row and divider is shown only when the login role code is non-empty and
        // equals the literal text "null"; for any other code all of them are hidden.
        if (GeneralUtils.isNotNullOrZeroLenght(BaseLoginManager.getRoleCode()) && BaseLoginManager.getRoleCode().equals("null")) {
            mobileCashPermissionLayout.setVisibility(View.VISIBLE);
            mobileCashPermissionLine.setVisibility(View.VISIBLE);
            checkPricePermissionLayout.setVisibility(View.VISIBLE);
            checkPricePermissionLine.setVisibility(View.VISIBLE);
            cpsPermissionLayout.setVisibility(View.VISIBLE);
            cpsPermissionLine.setVisibility(View.VISIBLE);
            salesPermissionLayout.setVisibility(View.VISIBLE);
            salesPermissionLine.setVisibility(View.VISIBLE);
            cashPermissionLayout.setVisibility(View.VISIBLE);

            stockTakingLayout.setVisibility(View.VISIBLE);
            stockTakingLine.setVisibility(View.VISIBLE);


            findViewById(R.id.rl_suxiaotuan_permiss).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_suxiaotuan_permiss_line).setVisibility(View.VISIBLE);
            // The electrical row additionally needs the helper's version check; the sxt switch
            // listener shows or hides it again later.
            if (SuxiaotuanElectricalHelper.isSeptemberVersion(this)){
                findViewById(R.id.rl_suxiaotuan_electrical_permiss).setVisibility(View.VISIBLE);
                findViewById(R.id.line_suxiaotuan_electrical_permiss).setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.rl_suxiaotuan_electrical_permiss).setVisibility(View.GONE);
                findViewById(R.id.line_suxiaotuan_electrical_permiss).setVisibility(View.GONE);
            }

            lineWholeOrderDiscountPermiss.setVisibility(View.VISIBLE);
            wholeOrderDiscountPermissLayout.setVisibility(View.VISIBLE);

        } else {
            mobileCashPermissionLayout.setVisibility(View.GONE);
            mobileCashPermissionLine.setVisibility(View.GONE);
            checkPricePermissionLayout.setVisibility(View.GONE);
            checkPricePermissionLine.setVisibility(View.GONE);
            cpsPermissionLayout.setVisibility(View.GONE);
            cpsPermissionLine.setVisibility(View.GONE);
            salesPermissionLayout.setVisibility(View.GONE);
            salesPermissionLine.setVisibility(View.GONE);
            cashPermissionLayout.setVisibility(View.GONE);

            stockTakingLayout.setVisibility(View.GONE);
            stockTakingLine.setVisibility(View.GONE);

            findViewById(R.id.rl_suxiaotuan_permiss).setVisibility(View.GONE);
            findViewById(R.id.rl_suxiaotuan_permiss_line).setVisibility(View.GONE);
            findViewById(R.id.rl_suxiaotuan_electrical_permiss).setVisibility(View.GONE);
            findViewById(R.id.line_suxiaotuan_electrical_permiss).setVisibility(View.GONE);
            lineWholeOrderDiscountPermiss.setVisibility(View.GONE);
            wholeOrderDiscountPermissLayout.setVisibility(View.GONE);
        }

        nameInput.setOnClickListener(this);
        phoneInput.setOnClickListener(this);
        managerCheck.setOnClickListener(this);
        assistantCheck.setOnClickListener(this);
        keeperCheck.setOnClickListener(this);
        engineerCheck.setOnClickListener(this);
        buyerCheck.setOnClickListener(this);
        financialCheck.setOnClickListener(this);
        storeTkCheck.setOnClickListener(this);
        storeEmployeeCheck.setOnClickListener(this);
        storeEmployeeCheck.setOnCheckedChangeListener(this);
        financialCheck.setOnCheckedChangeListener(this);

        // Unless the stored mainFlag is exactly "0" (a missing value reads as ""), the financial
        // and manager roles are disabled and drawn unchecked.
        String mainFlag = SuningSP.getInstance().getPreferencesVal("mainFlag", "");
        if (!TextUtils.equals(mainFlag, "0")) {
            //财务、管理置灰
            financialCheck.setButtonDrawable(R.mipmap.non_checked);
            managerCheck.setButtonDrawable(R.mipmap.non_checked);

            financialCheck.setEnabled(false);
            managerCheck.setEnabled(false);
        }

        // The list order is significant. Index 0 must be the financial role for onCheckedChanged,
        // and codes are joined in this order, so ticking assistant and manager yields "1,2".
        roleInfos = new ArrayList<>();
        roleInfos.add(new PSCRoleInfo("6", getResources().getString(R.string.staff_role_financial), financialCheck));
        roleInfos.add(new PSCRoleInfo("1", getResources().getString(R.string.staff_role_manager), managerCheck));
        roleInfos.add(new PSCRoleInfo("2", getResources().getString(R.string.staff_role_assistant), assistantCheck));
        roleInfos.add(new PSCRoleInfo("5", getResources().getString(R.string.staff_role_buyer), buyerCheck));
        roleInfos.add(new PSCRoleInfo("4", getResources().getString(R.string.staff_role_keeper), keeperCheck));
        roleInfos.add(new PSCRoleInfo("10", "工程师", engineerCheck));
        roleInfos.add(new PSCRoleInfo("9", getResources().getString(R.string.staff_role_tk), storeTkCheck));

        checkPriceSwitch = (SwitchView) findViewById(R.id.staff_edit_check_price_permission);
        mobileCashSwitch = (SwitchView) findViewById(R.id.staff_edit_mobile_cash_permission);
        cpsSwitch = (SwitchView) findViewById(R.id.staff_edit_cps_permission);
        salesSwitch = (SwitchView) findViewById(R.id.staff_sales_permission);
        cashSwitch = (SwitchView) findViewById(R.id.staff_edit_check_cash_permission);
        orderDiscountSwitch=findViewById(R.id.stock_whole_order_discount_permiss);

        //收银开关是打开状态时，拓客购机收款权限也才能被打开
        cashSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                employee.setCashAuth("0");
                cashSwitch.setOpened(false);
                //若收银开关关闭时，拓客购机收款权限也要同时被关闭
                employee.setMobileCashAuth("0");
                mobileCashSwitch.setOpened(false);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                employee.setCashAuth("1");
                cashSwitch.setOpened(true);
            }
        });

        // Each listener pairs the bean flag ("0" or "1") with the switch state; saveStaff reads
        // the bean, not the switches, except for the sxt flags of a new staff member.
        checkPriceSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                employee.setPosAuth("0");
                checkPriceSwitch.setOpened(false);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_NO_CHECK_PRICE);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                employee.setPosAuth("1");
                checkPriceSwitch.setOpened(true);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_CHECK_PRICE);
            }
        });

        //当收银开关打开时，购机收款权限才能被打开
        mobileCashSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                employee.setMobileCashAuth("0");
                mobileCashSwitch.setOpened(false);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                // Opening fails while cash is off: the flag is forced to "0", the switch is set
                // back to closed, and a toast explains why.
                if(cashSwitch.isOpened()){
                    employee.setMobileCashAuth("1");
                    mobileCashSwitch.setOpened(true);
                }else{
                    employee.setMobileCashAuth("0");
                    mobileCashSwitch.setOpened(false);
                    ToastUtil.showMessage("请先打开收银权限");
                }
            }
        });

        cpsSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                employee.setCpsRebateAuth("0");
                cpsSwitch.setOpened(false);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                employee.setCpsRebateAuth("1");
                cpsSwitch.setOpened(true);
            }
        });

        salesSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                employee.setPosOrderAuth("0");
                salesSwitch.setOpened(false);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                employee.setPosOrderAuth("1");
                salesSwitch.setOpened(true);
            }
        });

        orderDiscountSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                employee.setOrderDiscountAuth("0");
                orderDiscountSwitch.setOpened(false);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                employee.setOrderDiscountAuth("1");
                orderDiscountSwitch.setOpened(true);
            }
        });


        stockTakingPermission.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                employee.setTakeAuth("0");
                stockTakingPermission.setOpened(false);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                employee.setTakeAuth("1");
                stockTakingPermission.setOpened(true);
            }
        });

        suxiaotuanPermiss.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                // Closing sxt hides the electrical row only when the helper's version check
                // passes; the electrical flag on the bean keeps its value.
                employee.setSxtAuth("0");
                suxiaotuanPermiss.setOpened(false);

                //关闭苏小团权限时，隐藏家电权限
                if(SuxiaotuanElectricalHelper.isSeptemberVersion(PSCStaffEditActivity.this)){
                    findViewById(R.id.rl_suxiaotuan_electrical_permiss).setVisibility(View.GONE);
                    findViewById(R.id.line_suxiaotuan_electrical_permiss).setVisibility(View.GONE);
                }
            }

            @Override
            public void toggleToOn(SwitchView view) {
                employee.setSxtAuth("1");
                suxiaotuanPermiss.setOpened(true);

                if(SuxiaotuanElectricalHelper.isSeptemberVersion(PSCStaffEditActivity.this)){
                    findViewById(R.id.rl_suxiaotuan_electrical_permiss).setVisibility(View.VISIBLE);
                    findViewById(R.id.line_suxiaotuan_electrical_permiss).setVisibility(View.VISIBLE);
                }
            }
        });

        suxiaotuanElectricalPermiss.setOnStateChangedListener(new SwitchView.OnStateChangedListener(){

            @Override
            public void toggleToOff(SwitchView view) {
                employee.setSxtJdAuth("0");
                suxiaotuanElectricalPermiss.setOpened(false);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                employee.setSxtJdAuth("1");
                suxiaotuanElectricalPermiss.setOpened(true);
            }
        });

        //根据门店状态修改员工权限
        controller.StoreAuthority(buyerCheck,keeperCheck);
        // initEditMode either starts the employee load or builds the new-staff bean that the
        // listeners above write into.
        initEditMode();
    }

    /**
     * Shows the store list as a bottom popup over a window dimmed to alpha 0.4; dismissing it
     * restores alpha 1.
     */
    private void selectShop(View view) {
        final InventoryManageTitleListWindow window = new InventoryManageTitleListWindow(this, stores, storeIndex);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        window.setOnMainTabListChange(new OnMainTabListChange() {
            @Override
            public void mainListViewTabChange(int itemIndex) {
                // Picking the store that is already selected does nothing. A new pick updates both
                // labels and the employee's store code, name and names, re-queries switches for
                // that store and refreshes the engineer box.
                if (!(storeIndex == itemIndex) && GeneralUtils.isNotNullOrZeroSize(stores)) {
                    storeIndex = itemIndex;
                    roleSelectTk.setText(stores.get(storeIndex).getStoreName());
                    roleSelectTk.setTextColor(getResources().getColor(R.color.pub_color_444444));

                    roleSelect.setText(stores.get(storeIndex).getStoreName());
                    roleSelect.setTextColor(getResources().getColor(R.color.pub_color_444444));

                    employee.setStoreCode(stores.get(storeIndex).getStoreCode());
                    if(storeIndex<stores.size()){
                        StoreInfo newStoreInfo= stores.get(storeIndex);
                        if (employee != null) {
                            employee.setStoreCode(newStoreInfo.getStoreCode());
                            employee.setStoreName(newStoreInfo.getStoreName());
                            employee.setStoreNames(newStoreInfo.getStoreName());
                        }
                        queryBasicFunSwitch(newStoreInfo.getStoreCode());
                    }
                    storeServiceType = stores.get(storeIndex).getStoreServiceType();
                    refreshEngineerVisibility();
                }
            }
        });

        window.hasShutup(true);
        backgroundAlpha(0.4f);
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the view only while the store-employee box is checked, so the same call reveals or
     * hides the store rows depending on the role; null is ignored.
     */
    private void setVisibilltyOrGone(View view) {
        if (view == null) {
            return;
        }
        if (storeEmployeeCheck.isChecked()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding the engineer box also makes saveStaff skip code "10", even if the box is still
     * checked.
     */
    private void refreshEngineerVisibility(){
        if(TextUtils.equals("ST1", storeServiceType)) {
            engineerCheck.setVisibility(View.VISIBLE);
        } else {
            engineerCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the checked role codes in list order, as saveStaff does, then decides whether anything
     * was entered or changed.
     */
    private void confirmExit() {
        String nameX = nameInput.getText().toString();
        String phoneX = phoneInput.getText().toString();
        String storeNames = employee.getStoreNames();
        String positionX = "";
        for (PSCRoleInfo info : roleInfos) {
            if (info.getCheckBox().isChecked()) {
                if (!TextUtils.isEmpty(positionX)) {
                    positionX += ",";
                }
                positionX += info.getCode();
            }
        }

        // For a new staff member, any typed name or phone, any store names or any ticked role
        // counts as an edit. For an existing one, values are compared with the loaded ones: roles
        // "1,2" against a stored "1,2" are unchanged, but a stored "2,1" counts as changed.
        boolean hasEditContent = false;
        if (staffIndex < 0) {
            hasEditContent = !TextUtils.isEmpty(nameX) || !TextUtils.isEmpty(phoneX) || !TextUtils.isEmpty(storeNames) || !TextUtils.isEmpty(positionX);
        } else {
            hasEditContent = !TextUtils.equals(employee.getEmployeeName(), nameX) || !TextUtils.equals(employee.getMobile(), phoneX) ||
                    !TextUtils.equals(storeNames, originalStoreNames) || !TextUtils.equals(positionX, employee.getEmployeeRole());
        }

        if (hasEditContent) {
            String okContent = getResources().getString(R.string.app_dialog_confirm);
            String cancelContent = getResources().getString(R.string.app_dialog_cancel);
            // Confirming closes without saving; cancelling keeps the form open.
            displayDialog(null, getResources().getString(R.string.staff_edit_query), cancelContent, null, okContent, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Edit mode needs both a non-negative index and a bean from the intent; an index without a
     * bean falls into the add branch.
     */
    private void initEditMode() {
        if (staffIndex >= 0 && employee != null) {
            headerShopName.setText(R.string.staff_edit);
            empCustNo = employee.getEmpCustNo();
            loadSignalStaff(empCustNo);

        } else {
            employee = new PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean();
            // "-1" is the empCustNo that saveStaff copies into the bean for a new staff member.
            employee.setEmpCustNo("-1");
            if (GeneralUtils.isNotNullOrZeroSize(stores)) {
                for (int i = 0; i < stores.size(); i++) {
                    StoreInfo store = stores.get(i);
                    // Selects the store whose code equals the current store's code; without a
                    // match, the intent's index is kept.
                    if (store != null && store.getStoreCode() != null && store.getStoreCode().equals(AddressUtil.getCurrentStoreInfo().getStoreCode())) {
                        storeIndex = i;
                        storeServiceType = store.getStoreServiceType();
                        refreshEngineerVisibility();
                        break;
                    }
                }
            }
            headerShopName.setText(R.string.staff_add);
            //员工开关设置默认值
            employee.setPosAuth("0");
            employee.setCashAuth("1");
            employee.setPosOrderAuth("1");

            checkPriceSwitch.setOpened(false);
            mobileCashSwitch.setOpened(false);
            cpsSwitch.setOpened(false);
            salesSwitch.setOpened(true);
            orderDiscountSwitch.setOpened(false);
            cashSwitch.setOpened(true);
            belongStoreLayout.setVisibility(View.GONE);
            staffRoleLine1.setVisibility(View.GONE);
            // initData writes into employee, so it must run after the bean is created above.
            initData();
        }
    }


    /**
     * Checks in this order: name present, phone present, phone format, a role chosen, and a store
     * for a store employee. The first failure toasts and returns without sending anything.
     */
    private void saveStaff() {
        String nameX = nameInput.getText().toString();
        if (TextUtils.isEmpty(nameX)) {
            ToastUtil.showMessage(R.string.staff_name_blank);
            return;
        }

        String phoneX = phoneInput.getText().toString();
        if (TextUtils.isEmpty(phoneX)) {
            ToastUtil.showMessage(R.string.staff_account_blank);
            return;
        }

        if (!StringUtil.isPhone(phoneX)) {
            ToastUtil.showMessage(R.string.staff_phone_format_error);
            return;
        }

        // The financial role alone gives "6", store employee gives the checked role codes
        // comma-joined, and tuoke alone gives "9"; financial takes precedence over the other two.
        String positionX = "";
        if (financialCheck.isChecked()) {
            positionX = "6";
        } else if (storeEmployeeCheck.isChecked()) {
            for (PSCRoleInfo info : roleInfos) {
                if (info.getCheckBox().isChecked()) {
                    // A checked but hidden engineer box is left out of the role string.
                    if (TextUtils.equals(info.getCode(), "10") && engineerCheck.getVisibility() == View.GONE) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(positionX)) {
                        positionX += ",";
                    }
                    positionX += info.getCode();
                }
            }
        } else if (storeTkCheck.isChecked()) {
            positionX = "9";
        }
        if (TextUtils.isEmpty(positionX)) {
            ToastUtil.showMessage(R.string.staff_role_blank);
            return;
        }

        // storeIndex is negative only if the intent passed a negative CurrentStoreIndex; this
        // blocks a store employee without a store.
        if (storeEmployeeCheck.isChecked() && storeIndex < 0) {
            ToastUtil.showMessage(R.string.staff_stores_blank);
            return;
        }

        // A fresh bean is sent, so only the fields set below are filled.
        PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean info = new PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean();
        boolean isEditModel = staffIndex >= 0 ? true : false;
        info.setFlag("" + (isEditModel ? 1 : 0));
        info.setEbuyCustNo(employee.getEbuyCustNo());
        info.setEmpCustNo(employee.getEmpCustNo());

        info.setMobile(phoneX);
        info.setEmployeeRole(positionX);
        info.setEmployeeName(nameX);

        info.setStoreName(roleSelect.getText().toString());
        //权限设置
        info.setPosAuth(employee.getPosAuth());
        info.setPosOrderAuth(employee.getPosOrderAuth());
        info.setCpsRebateAuth(employee.getCpsRebateAuth());
        info.setMobileCashAuth(employee.getMobileCashAuth());
        info.setCashAuth(employee.getCashAuth());
        info.setTakeAuth(employee.getTakeAuth());
        info.setOrderDiscountAuth(employee.getOrderDiscountAuth());
        // In edit mode the sxt flags come from the bean, which the load and switch listeners keep
        // current. For a new staff member they are read from the switches, since initEditMode
        // gives the bean no sxt defaults.
        if(isEditModel){
            info.setSxtAuth(employee.getSxtAuth());
            info.setSxtJdAuth(employee.getSxtJdAuth());
        }else{
            info.setSxtAuth(suxiaotuanPermiss.isOpened() ? "1":"0");
            info.setSxtJdAuth(suxiaotuanElectricalPermiss.isOpened()?  "1":"0" );
        }

        // Financial staff get every store, e.g. stores S1 and S2 give "S1,S2". Everyone else gets
        // only the selected store's code, and with no stores the code stays unset.
        if (financialCheck.isChecked()) {
            String tempStores = "";
            if (GeneralUtils.isNotNullOrZeroSize(stores)) {
                for (StoreInfo store : stores) {
                    if (!TextUtils.isEmpty(tempStores)) {
                        tempStores += ",";
                    }
                    tempStores += store.getStoreCode();
                }
            }
            info.setStoreCode(tempStores);
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(stores)) {
                info.setStoreCode(stores.get(storeIndex).getStoreCode());
            }
        }

        // Tuoke staff need the protocol accepted once; until the preference is set, the dialog
        // stands between the form and the request.
        if (storeTkCheck.isChecked()) {
            if (!SuningSP.getInstance().getPreferencesVal(ProtocolConstant.getTuoKeEditInfoProtocol(), false)) {
                checkProtocolThenSubmit(info);
            } else {
                submitStaff(info);
            }
        } else {
            submitStaff(info);
        }

    }

    /**
     * Pushes the loaded bean into the form. It remembers the store names for confirmExit, fills
     * name and phone with the cursor after the name, ticks the roles, chooses which store rows
     * show, finds the store index and sets each switch whose flag is present.
     */
    private void fillForm() {
        if (GeneralUtils.isNull(employee)) {
            return;
        }

        originalStoreNames = employee.getStoreNames();

        nameInput.setText(employee.getEmployeeName());
        nameInput.setSelection(nameInput.getText().toString().trim().length());
        phoneInput.setText(employee.getMobile());

        if (!TextUtils.isEmpty(employee.getEmployeeRole())) {
            // clearRoleSelection runs first so that roles missing from the loaded list end up
            // unticked.
            String[] roles = employee.getEmployeeRole().split(",");
            clearRoleSelection();
            for (String role : roles) {
                selectRoleByCode(role);
            }

            for (PSCRoleInfo info : roleInfos) {
                SuningLog.d("选中情况", info.getIndex() + ":" + info.getCheckBox().isChecked());
            }

            // "9" alone shows only the tuoke row. A role string without "6" is treated as a store
            // employee with its store rows. Exactly "6" hides all store rows.
            if (roles.length == 1 && roles[0].equals("9")) {
                staffRoleLine1.setVisibility(View.GONE);
                belongStoreLayout.setVisibility(View.GONE);
                tuokeStoreLayout.setVisibility(View.VISIBLE);
            } else if (roles.length > 0 && !employee.getEmployeeRole().contains("6")) {
                storeEmployeeCheck.setChecked(true);
                setVisibilltyOrGone(findViewById(R.id.staff_role_line1));
                setVisibilltyOrGone(findViewById(R.id.belong_store));
                tuokeStoreLayout.setVisibility(View.GONE);
            } else if (roles.length > 0 && TextUtils.equals(employee.getEmployeeRole(), "6")) {
                staffRoleLine1.setVisibility(View.GONE);
                belongStoreLayout.setVisibility(View.GONE);
                tuokeStoreLayout.setVisibility(View.GONE);
            }
        } else {
            storeEmployeeCheck.setChecked(true);
            setVisibilltyOrGone(findViewById(R.id.staff_role_line1));
            setVisibilltyOrGone(findViewById(R.id.belong_store));
            tuokeStoreLayout.setVisibility(View.GONE);
        }


        // The last store whose code equals the employee's wins; without a match, storeIndex keeps
        // its earlier value.
        if (GeneralUtils.isNotNullOrZeroSize(stores)) {
            for (int i = 0; i < stores.size(); i++) {
                StoreInfo info = stores.get(i);
                if (TextUtils.equals(info.getStoreCode(), employee.getStoreCode())) {
                    storeIndex = i;
                }
            }
        }


        //收银门店权限初始化
        if (!TextUtils.isEmpty(employee.getPosAuth())) {
            if (employee.getPosAuth().equals("1")) {
                checkPriceSwitch.setOpened(true);
            } else {
                checkPriceSwitch.setOpened(false);
            }
        }

        if (!TextUtils.isEmpty(employee.getMobileCashAuth())) {
            if (employee.getMobileCashAuth().equals("1")) {
                mobileCashSwitch.setOpened(true);
            } else {
                mobileCashSwitch.setOpened(false);
            }
        }

        if (!TextUtils.isEmpty(employee.getCpsRebateAuth())) {
            if (employee.getCpsRebateAuth().equals("1")) {
                cpsSwitch.setOpened(true);
            } else {
                cpsSwitch.setOpened(false);
            }
        }

        if (!TextUtils.isEmpty(employee.getPosOrderAuth())) {
            if (employee.getPosOrderAuth().equals("1")) {
                salesSwitch.setOpened(true);
            } else {
                salesSwitch.setOpened(false);
            }
        }

        if (!TextUtils.isEmpty(employee.getOrderDiscountAuth())) {
            if (employee.getOrderDiscountAuth().equals("1")) {
                orderDiscountSwitch.setOpened(true);
            } else {
                orderDiscountSwitch.setOpened(false);
            }
        }

        if (!TextUtils.isEmpty(employee.getCashAuth())) {
            if (employee.getCashAuth().equals("1")) {
                cashSwitch.setOpened(true);
            } else {
                cashSwitch.setOpened(false);
            }
        }

        if (!TextUtils.isEmpty(employee.getTakeAuth())) {
            if (employee.getTakeAuth().equals("1")) {
                stockTakingPermission.setOpened(true);
            } else {
                stockTakingPermission.setOpened(false);
            }
        }

        if (GeneralUtils.isNotNullOrZeroLenght(employee.getSxtAuth())) {
            if (TextUtils.equals("1", employee.getSxtAuth())) {
                suxiaotuanPermiss.setOpened(true);
                if(SuxiaotuanElectricalHelper.isSeptemberVersion(this)){
                    findViewById(R.id.rl_suxiaotuan_electrical_permiss).setVisibility(View.GONE);
                    findViewById(R.id.line_suxiaotuan_electrical_permiss).setVisibility(View.GONE);
                }
            } else {
                suxiaotuanPermiss.setOpened(false);
                if(SuxiaotuanElectricalHelper.isSeptemberVersion(this)){
                    findViewById(R.id.rl_suxiaotuan_electrical_permiss).setVisibility(View.VISIBLE);
                    findViewById(R.id.line_suxiaotuan_electrical_permiss).setVisibility(View.VISIBLE);
                }
            }

        }

        if (GeneralUtils.isNotNullOrZeroLenght(employee.getSxtJdAuth())) {
            if (TextUtils.equals("1", employee.getSxtJdAuth())) {
                suxiaotuanElectricalPermiss.setOpened(true);
            } else {
                suxiaotuanElectricalPermiss.setOpened(false);
            }
        }

        // These flags arm onCheckedChanged for the rest of the screen's life.
        if (financialCheck.isChecked())
            financialSelected = true;
        if (storeTkCheck.isChecked())
            storeTkSelected = true;
        refreshStoreNames();
    }


    //弹窗显示的时候设置背景的透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Back goes through the same unsaved-changes check as the header back button.
        confirmExit();
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Fires for the financial and store-employee boxes only. Once fillForm has armed a flag,
        // every change unticks all roles after the first list entry; for example, ticking store
        // employee for a loaded financial staff member unticks manager, assistant and the rest.
        if (financialSelected || storeTkSelected) {
            List<PSCRoleInfo> roleInfoList = new ArrayList<>();
            roleInfoList.addAll(roleInfos);
            // Removing from the copy keeps roleInfos and its index order intact.
            roleInfoList.remove(0);
            for (PSCRoleInfo roleInfo : roleInfoList) {
                if (roleInfo.getCheckBox().isChecked())
                    roleInfo.getCheckBox().setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Ids with only a tracking call just record the click. The three role groups (financial,
        // store employee, tuoke) are kept mutually exclusive here.
        switch (v.getId()) {
            case R.id.staff_role_accountant:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_INCOME_VALUE);
                break;
            case R.id.staff_role_cashier:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_CASHIER_VALUE);
                break;
            case R.id.staff_role_manager:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_MANAGE_VALUE);
                break;
            case R.id.staff_role_assistant:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_ASSISTANT_VALUE);
                break;
            case R.id.staff_role_keeper:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_WAREHOUSE_VALUE);
                break;
            case R.id.staff_role_buyer:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_PURCHASE_VALUE);
                break;
            case R.id.staff_role_financial:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_FINANCE_VALUE);
                // Choosing financial drops store employee, clears the check-price flag and switch,
                // and hides the store rows, since setVisibilltyOrGone follows the now unticked
                // box.
                if (storeEmployeeCheck.isChecked()) {
                    storeEmployeeCheck.setChecked(false);
                    employee.setPosAuth("0");
                    checkPriceSwitch.setOpened(false);
                    setVisibilltyOrGone(findViewById(R.id.staff_role_line1));
                    setVisibilltyOrGone(findViewById(R.id.line));
                    setVisibilltyOrGone(findViewById(R.id.belong_store));
                }

                if (storeTkCheck.isChecked()) {
                    storeTkCheck.setChecked(false);
                    tuokeStoreLayout.setVisibility(View.GONE);
                }
                // Hidden again even when tuoke was not ticked, so the tuoke row is always closed
                // after this click.
                tuokeStoreLayout.setVisibility(View.GONE);
                break;
            case R.id.staff_role_store_employee:
                // A checkbox toggles before its click listener runs, so these helpers already see
                // the new store-employee state.
                setVisibilltyOrGone(findViewById(R.id.staff_role_line1));
                setVisibilltyOrGone(findViewById(R.id.line));
                setVisibilltyOrGone(findViewById(R.id.belong_store));

                //门店权限初始化
                controller.StoreAuthority(buyerCheck, keeperCheck);

                refreshEngineerVisibility();

                if (financialCheck.isChecked()) {
                    financialCheck.setChecked(false);
                }

                if (storeTkCheck.isChecked()) {
                    storeTkCheck.setChecked(false);
                    tuokeStoreLayout.setVisibility(View.GONE);
                }
                tuokeStoreLayout.setVisibility(View.GONE);
                refreshStoreNames();
                break;
            case R.id.staff_role_store_tk:
                if (storeEmployeeCheck.isChecked()) {
                    storeEmployeeCheck.setChecked(false);
                    employee.setPosAuth("0");
                    checkPriceSwitch.setOpened(false);
                    setVisibilltyOrGone(findViewById(R.id.staff_role_line1));
                    setVisibilltyOrGone(findViewById(R.id.line));
                    setVisibilltyOrGone(findViewById(R.id.belong_store));
                }

                if (financialCheck.isChecked()) {
                    financialCheck.setChecked(false);
                }

                // Forced to checked so that a second tap on tuoke cannot untick it.
                storeTkCheck.setChecked(true);
                tuokeStoreLayout.setVisibility(View.VISIBLE);
                refreshStoreNames();
                break;
            case R.id.staff_save:
                // A repeated quick tap returns early, so one save sends one request.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent("保存", "1280012");
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_SAVE_CONTENT);
                saveStaff();
                break;
            case R.id.header_back:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_BACK);
                confirmExit();
                break;
            case R.id.staff_name_value:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_NAME_VALUE);
                break;
            case R.id.staff_phone_value:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_PHONE_VALUE);
                break;
            case R.id.staff_role_select:
            case R.id.staff_role_select_arrow:
            case R.id.staff_role_select_tk:
            case R.id.staff_role_select_arrow_tk:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_STORE_VALUE);
                selectShop(v);
                break;
            case R.id.permission_specification:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ADD_STAFF_INSTRUCTION_VALUE);
                // Opens the role description page through the router, passing the built url and a
                // show-title flag.
                String roleDescriptionUrl = SuningUrl.PSC_BASE_SRCFEWSH5 + "rules/pages/roleDescription/index.htm";
                Bundle bundle = new Bundle();
                bundle.putString("url", roleDescriptionUrl);
                bundle.putBoolean("isShowTitle", true);
                BridgeFactory.getInstance().getModuleManager().pageRouter(PSCStaffEditActivity.this, "1001", bundle);
                break;
        }
    }

    /**
     * Intent extras and the store list must be read before initViews, because initViews and
     * initEditMode use staffIndex, storeIndex, employee and stores.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_edit, R.color.pub_color_F5F7FA);
        staffIndex = getIntent().getIntExtra("index", -1);
        storeIndex = getIntent().getIntExtra("CurrentStoreIndex", 0);
        employee = (PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean) getIntent().getSerializableExtra("bean");
        stores = BaseLoginManager.geStoresInfo();
        initViews();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        switch (task.getId()) {
            // A null result changes nothing. A loaded employee replaces the bean, fills the form
            // and re-queries switches for that employee's store. A failed or empty answer hides
            // the form and shows the error view with the server message or a default text.
            case 402:
                if (null != result) {
                    if (result.isSuccess()) {
                        PSCGetSignalStaffBean data = (PSCGetSignalStaffBean) result.getData();
                        if (data.isSuccess() && GeneralUtils.isNotNull(data.getData())) {
                            employee = data.getData();
                            fillForm();
                            queryBasicFunSwitch(employee.getStoreCode());
                            successLayout.setVisibility(View.VISIBLE);
                            modifyErrorView.setVisibility(View.GONE);
                        } else {
                            successLayout.setVisibility(View.GONE);
                            modifyErrorView.setStatus(3);
                            if (GeneralUtils.isNotNullOrZeroLenght(data.getMsg())) {
                                modifyErrorView.setErrorContent(data.getMsg());
                            } else {
                                modifyErrorView.setErrorContent("服务器连接异常");
                            }
                            modifyErrorView.setRetryButton("立即刷新");
                            modifyErrorView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        successLayout.setVisibility(View.GONE);
                        modifyErrorView.setStatus(3);
                        modifyErrorView.setErrorContent("服务器连接异常");
                        modifyErrorView.setRetryButton("立即刷新");
                        modifyErrorView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 401:
                if (null != result) {
                    if (result.isSuccess()) {
                        PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean info = (PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean) result.getData();
                        onSaveSuccess(info);
                    } else {
                        // On failure the data holds an error string: it is shown if non-empty,
                        // otherwise a generic failure toast appears.
                        String errorData = (String) result.getData();
                        if (!TextUtils.isEmpty(errorData)){
                            ToastIconUtils.showErrorToast(errorData);
                        }else{
                            ToastUtil.showMessage(R.string.staff_save_fail);
                        }
                    }
                }
                break;
            case 1:
                // hasTuokeSwitch is reset only on success, so a failed query keeps the previous
                // answer. The scan stops at the first switch with code "2" and value "1".
                if (result.isSuccess()) {
                    hasTuokeSwitch = false;
                    List<SwitchPair> allSwitches = (List<SwitchPair>) result.getData();
                    for (int i = 0; i < allSwitches.size(); i++) {
                        SwitchPair info = allSwitches.get(i);
                        if (info != null) {
                            if ("2".equals(info.getSwitchCode())) {
                                if ("1".equals(info.getSwitchValue())) {
                                    hasTuokeSwitch = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Without the switch, the tuoke role is hidden and unticked, and the belong-store
                // row returns if the store-employee box is ticked.
                storeTkCheck.setVisibility(hasTuokeSwitch ? View.VISIBLE : View.GONE);
                if (!hasTuokeSwitch) {
                    storeTkCheck.setChecked(false);
                    tuokeStoreLayout.setVisibility(View.GONE);
                    if (storeEmployeeCheck.isChecked()) {
                        belongStoreLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page descriptor reported to the statistics tools.
        return "pageid:lsygj077_pgcate:10005_pgtitle:员工编辑页面_lsyshopid_roleid_companyid";
    }
}
