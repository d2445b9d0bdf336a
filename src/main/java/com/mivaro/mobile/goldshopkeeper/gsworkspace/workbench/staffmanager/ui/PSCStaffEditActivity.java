/*
 * Shows a form for adding a new staff member or editing an existing one, then sends the result to
 * the server. onCreate reads the list position, store index and employee bean from the intent, and
 * initViews wires the views and builds the role table before bindData fills the form. Two groups
 * of roles cannot be picked together: the financial role covers every store, and the
 * store-employee role unlocks the per-store roles and one chosen store. On save, the inputs are
 * checked and packed into a new bean for EditStaffTask. onResult reports the outcome, and a
 * successful save posts a list refresh event and closes the page.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.ui;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.homeworkbench.dialog.DialogFactory;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo.DataBean.DataListBean.EmployeeListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.event.GSstaffManageEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.task.EditStaffTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view.InventoryManageTitleListWindow;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view.ItemSelectedCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 员工编辑／新增
 */
public class PSCStaffEditActivity extends SuningActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SuningNetTask.OnResultListener {


    /**
     * 当前店铺所在位置
     */
    private int currentStoreIndex = 0;
    /**
     * 员工资料
     */
    private EmployeeListBean employeeBean;

    /**
     * Position of the edited employee in the caller's list, or -1 when the intent has no "index".
     * A value of 0 or more together with a non-null bean means edit mode; any other case is add
     * mode.
     */
    private int position;

    private Button saveButton;

    /**
     * Role codes in a fixed order, with financial ("6") first. onCheckedChanged depends on that
     * first slot, and saveStaff and confirmExit build the comma-joined role string in this order.
     */
    private List<RoleItem> roleItems;

    private EditText nameEdit;
    private EditText phoneEdit;

    private TextView shopNameText;
    private TextView roleSelectText;

    private CheckBox bossCheck;
    private CheckBox financialCheck;
    private CheckBox storeEmployeeCheck;

    private CheckBox managerCheck;
    private CheckBox assistantCheck;
    private CheckBox cashierCheck;
    private CheckBox keeperCheck;
    private CheckBox buyerCheck;
    private CheckBox accountantCheck;

    /**
     * Stores from UserPrefs; currentStoreIndex indexes into this list when the picker,
     * refreshStoreText or saveStaff need a store.
     */
    private ArrayList<StoreInfo> storeList;

    /**
     * Store text shown once bindData finishes; confirmExit compares against it in edit mode to
     * detect a changed store.
     */
    private String storeNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_edit);

        // A missing "index" extra gives -1, which makes bindData treat the page as add mode.
        position = getIntent().getIntExtra("index", -1);
        currentStoreIndex = getIntent().getIntExtra("CurrentStoreIndex", 0);
        employeeBean = (EmployeeListBean) getIntent().getSerializableExtra("bean");
        storeList = UserPrefs.getStoreInfoList();

        // initViews ends by calling bindData, so every view and roleItems exist before any data is
        // written into them.
        initViews();

    }

    private void initViews() {
        saveButton = findViewById(R.id.staff_save);
        saveButton.setOnClickListener(this);
        findViewById(R.id.permission_specification).setOnClickListener(this);

        shopNameText = findViewById(R.id.header_shopname);
        findViewById(R.id.header_back).setOnClickListener(this);

        roleSelectText = findViewById(R.id.staff_role_select);
        // With zero or one store there is nothing to choose, so the arrow is hidden and no click
        // listener is set on the store text.
        if (!GeneralUtils.isNotNullOrZeroSize(storeList) || storeList.size() <= 1) {
            findViewById(R.id.staff_role_select_arrow).setVisibility(View.GONE);
        } else {
            roleSelectText.setOnClickListener(this);
            findViewById(R.id.staff_role_select_arrow).setOnClickListener(this);
        }

        ((TextView) findViewById(R.id.tv_company_code)).setText(UserPrefs.getCompanyCode());

        nameEdit = findViewById(R.id.staff_name_value);
        // The length filter runs before emojiFilter, so typed input is first cut to 10 characters
        // and then dropped if it holds a matched symbol.
        nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), emojiFilter});
        phoneEdit = findViewById(R.id.staff_phone_value);

        bossCheck = findViewById(R.id.staff_role_boss);
        // The boss box is shown but can never be toggled here, and it is not part of roleItems, so
        // it never adds to the saved role string.
        bossCheck.setEnabled(false);
        financialCheck = findViewById(R.id.staff_role_financial);
        storeEmployeeCheck = findViewById(R.id.staff_role_store_employee);

        managerCheck = findViewById(R.id.staff_role_manager);
        assistantCheck = findViewById(R.id.staff_role_assistant);
        cashierCheck = findViewById(R.id.staff_role_cashier);
        keeperCheck = findViewById(R.id.staff_role_keeper);
        buyerCheck = findViewById(R.id.staff_role_buyer);
        accountantCheck = findViewById(R.id.staff_role_accountant);

        // The click listeners on the text fields and role boxes mostly log statistics; the
        // financial and store-employee cases in onClick also enforce the exclusive choice between
        // them.
        nameEdit.setOnClickListener(this);
        phoneEdit.setOnClickListener(this);
        managerCheck.setOnClickListener(this);
        assistantCheck.setOnClickListener(this);
        cashierCheck.setOnClickListener(this);
        keeperCheck.setOnClickListener(this);
        buyerCheck.setOnClickListener(this);
        accountantCheck.setOnClickListener(this);
        financialCheck.setOnClickListener(this);
        storeEmployeeCheck.setOnClickListener(this);

        // Only the store-employee box gets this listener. Unchecking it clears the per-store
        // roles.
        storeEmployeeCheck.setOnCheckedChangeListener(this);

        //只有总店长（mainFlag为0）可以新增店长与财务
        if (!TextUtils.equals(SuningSP.getInstance().getPreferencesVal("mainFlag", ""), "0")) {
            // Accounts whose mainFlag is anything other than "0" get the financial and manager
            // boxes greyed out and disabled, so they cannot add those roles. An edited employee
            // who already holds them still has them checked by bindData.
            financialCheck.setButtonDrawable(R.mipmap.non_checked);
            managerCheck.setButtonDrawable(R.mipmap.non_checked);
            financialCheck.setEnabled(false);
            managerCheck.setEnabled(false);
        }

        roleItems = new ArrayList<RoleItem>();
        // Financial must stay at index 0, because onCheckedChanged removes index 0 to keep that
        // role when the store roles are cleared.
        roleItems.add(new RoleItem("6", getResources().getString(R.string.staff_role_financial), financialCheck));
        roleItems.add(new RoleItem("1", getResources().getString(R.string.staff_role_manager), managerCheck));
        roleItems.add(new RoleItem("2", getResources().getString(R.string.staff_role_assistant), assistantCheck));
        roleItems.add(new RoleItem("3", getResources().getString(R.string.staff_role_cashier), cashierCheck));
        roleItems.add(new RoleItem("4", getResources().getString(R.string.staff_role_keeper), keeperCheck));
        roleItems.add(new RoleItem("5", getResources().getString(R.string.staff_role_buyer), buyerCheck));
        roleItems.add(new RoleItem("7", getResources().getString(R.string.staff_role_accountant), accountantCheck));

        bindData();
    }

    private void bindData() {
        // Edit mode fills the form from the bean; otherwise a blank bean is made and any scan data
        // is applied.
        if (position >= 0 && employeeBean != null) {
            storeNames = employeeBean.getStoreNames();
            shopNameText.setText(R.string.staff_edit);
            nameEdit.setText(employeeBean.getEmployeeName());
            //设置光标的位置
            nameEdit.setSelection(nameEdit.getText().toString().trim().length());
            phoneEdit.setText(employeeBean.getMobile());

            if (!TextUtils.isEmpty(employeeBean.getEmployeeRole())) {
                // The stored role string is comma-separated. For example, "1,3" checks the manager
                // and cashier boxes, and codes with no matching box are skipped.
                String roles[] = employeeBean.getEmployeeRole().split(",");
                for (String role : roles) {
                    CheckBox checkBox = findRoleCheckBox(role);
                    if (checkBox != null) {
                        checkBox.setChecked(true);
                    }
                }
                if (roles.length > 0) {
                    // The store-employee box is checked only when the role text does not contain
                    // "6". The per-store rows and the store row are then shown; otherwise they
                    // keep their layout visibility.
                    if (!employeeBean.getEmployeeRole().contains("6")) {
                        // The roles above are already checked when this fires. A true state makes
                        // onCheckedChanged do nothing, so they stay set.
                        storeEmployeeCheck.setChecked(true);
                        updateViewVisibility(findViewById(R.id.staff_role_line1));
                        updateViewVisibility(findViewById(R.id.staff_role_line2));
                        updateViewVisibility(findViewById(R.id.line));
                        updateViewVisibility(findViewById(R.id.belong_store));

                    }
                }
            }

            // The loop does not stop early, so if several stores share the employee's code the
            // last one wins. With no match, the index from the intent stays.
            for (int i = 0; i < storeList.size(); i++) {
                if (TextUtils.equals(storeList.get(i).getStoreCode(), employeeBean.getStoreCode())) {
                    currentStoreIndex = i;
                }
            }

        } else {
            employeeBean = new EmployeeListBean();
            // An empCustNo of "-1" marks a new employee. saveStaff copies it into the request
            // bean.
            employeeBean.setEmpCustNo("-1");
            shopNameText.setText(R.string.staff_add);
            handleScanData();
        }
        refreshStoreText();
        // The baseline is taken after refreshStoreText, so it matches exactly what the user first
        // sees in the store field.
        storeNames = roleSelectText.getText().toString();
    }

    //对第一页扫码返回的数据进行处理
    private void handleScanData() {
        // Nothing happens when the extra is absent or empty, and the form stays blank.
        String data = getIntent().getStringExtra("data_from_first_page_scan");
        if (!TextUtils.isEmpty(data)) {
            int permissionInfo = AuthorityDbHelper.getMinRoleLevel(PSCStaffEditActivity.this, "FUNCTION_STAFF_NEW");
            // The scan is applied only when the minimum role level for FUNCTION_STAFF_NEW is 2 or
            // below. Otherwise a dialog is shown whose only button closes the page.
            if (permissionInfo <= 2) {
                // The data is expected as three underscore-separated parts: name, account and
                // customer number. With fewer than three parts the array access throws, and the
                // catch shows an error toast and closes the page.
                String staffInfos[] = data.split("_");
                try {
                    employeeBean.setEmployeeName(staffInfos[0]);
                    employeeBean.setEbuyAccount(staffInfos[1]);
                    employeeBean.setEbuyCustNo(staffInfos[2]);
                    nameEdit.setText(employeeBean.getEmployeeName());
                    // The phone field is filled only when the scanned account passes
                    // StringUtil.isPhone; otherwise only the name is filled.
                    if (StringUtil.isPhone(employeeBean.getEbuyAccount())) {
                        phoneEdit.setText(employeeBean.getEbuyAccount());
                    }
                } catch (Exception e) {
                    SuningLog.e(TAG, "TO_ADD_STAFF: " + e);
                    ToastUtil.showMessage(getString(R.string.add_staff_error));
                    finish();
                }
            } else {
                displayDialog(null, "对不起，仅老板和店长有权添加员工。", null, null, "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });

            }
        }
    }

    /**
     * The given row is visible exactly while the store-employee box is checked, so every call site
     * passes the same four rows to keep them in step.
     */
    private void updateViewVisibility(View view) {
        if (storeEmployeeCheck.isChecked()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void showPermissionDialog() {
        DialogFactory.DialogBuilder builder = new DialogFactory.DialogBuilder();
        DialogFactory dialog = builder
                .setText("")
                .setClickListeners(null, null)
                .setCancelable(true)
                .build();
        showDialog(dialog);
    }

    /**
     * 刷新门店信息
     */
    private void refreshStoreText() {
        // A non-empty store-names value on the bean wins. Otherwise the store at currentStoreIndex
        // is shown, which in add mode is the index passed in the intent or 0.
        String refreshStoreText = null;

        if (employeeBean != null)
            refreshStoreText = employeeBean.getStoreNames();
        if (!TextUtils.isEmpty(refreshStoreText)) {
            roleSelectText.setTextColor(getResources().getColor(R.color.pub_color_444444));
            roleSelectText.setText(refreshStoreText);
        } else {
            roleSelectText.setText(storeList.get(currentStoreIndex).getStoreName());
            roleSelectText.setTextColor(getResources().getColor(R.color.pub_color_444444));
        }
    }

    /**
     * Returns the box whose role code equals the given text, or null when no item matches.
     */
    private CheckBox findRoleCheckBox(String role) {
        CheckBox checkBox = null;
        for (RoleItem item : roleItems) {
            if (TextUtils.equals(item.roleCode + "", role)) {
                checkBox = item.checkBox;
                break;
            }
        }
        return checkBox;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back:
                confirmExit();
                break;
            case R.id.staff_name_value:
                StatisticsToolsUtil.setClickEvent("员工姓名", "1280001");
                break;
            case R.id.staff_phone_value:
                StatisticsToolsUtil.setClickEvent("手机号码", "1280002");
                break;
            // By the time this listener runs, the box has already toggled. Checking financial
            // unchecks the store-employee box, which through onCheckedChanged clears every
            // per-store role and then hides the store rows.
            case R.id.staff_role_financial:
                StatisticsToolsUtil.setClickEvent("财务", "1280008");
                if (storeEmployeeCheck.isChecked()) {
                    storeEmployeeCheck.setChecked(false);
                    updateViewVisibility(findViewById(R.id.staff_role_line1));
                    updateViewVisibility(findViewById(R.id.staff_role_line2));
                    updateViewVisibility(findViewById(R.id.line));
                    updateViewVisibility(findViewById(R.id.belong_store));
                }
                break;
            // The rows follow the box's new state. Financial is cleared whatever that state is, so
            // the two choices stay exclusive.
            case R.id.staff_role_store_employee:
                updateViewVisibility(findViewById(R.id.staff_role_line1));
                updateViewVisibility(findViewById(R.id.staff_role_line2));
                updateViewVisibility(findViewById(R.id.line));
                updateViewVisibility(findViewById(R.id.belong_store));
                if (financialCheck.isChecked()) {
                    financialCheck.setChecked(false);
                }
                break;
            case R.id.staff_role_manager:
                StatisticsToolsUtil.setClickEvent("店长", "1280003");
                break;
            case R.id.staff_role_assistant:
                StatisticsToolsUtil.setClickEvent("营业员", "1280004");
                break;
            case R.id.staff_role_cashier:
                StatisticsToolsUtil.setClickEvent("收银员", "1280005");
                break;
            case R.id.staff_role_keeper:
                StatisticsToolsUtil.setClickEvent("库管", "1280006");
                break;
            case R.id.staff_role_buyer:
                StatisticsToolsUtil.setClickEvent("采购", "1280009");
                break;
            case R.id.staff_role_accountant:
                StatisticsToolsUtil.setClickEvent("总收", "1280007");
                break;
            case R.id.staff_role_select:
            case R.id.staff_role_select_arrow:
                StatisticsToolsUtil.setClickEvent("所属店铺", "1280010");
                // The picker opens only from these views, and initViews registers them only when
                // there are two or more stores.
                showStorePicker(v);
                break;
            case R.id.staff_save:
                StatisticsToolsUtil.setClickEvent("保存", "1280012");
                saveStaff();
                break;
            case R.id.permission_specification:
                StatisticsToolsUtil.setClickEvent("角色权限说明", "1280011");
                showPermissionDialog();
                break;
            default:
                break;
        }
    }

    private void showStorePicker(View v) {
        // The popup is built with the current index, so the current store starts out selected.
        InventoryManageTitleListWindow inventoryManageTitleListWindow = new InventoryManageTitleListWindow(this, storeList, currentStoreIndex);
        inventoryManageTitleListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        inventoryManageTitleListWindow.setListener(new ItemSelectedCallback() {
            @Override
            public void onItemSelected(int index) {
                // Picking the already selected store changes nothing. Another store updates the
                // index and the store text, but not employeeBean.
                if (currentStoreIndex != index) {
                    currentStoreIndex = index;
                    roleSelectText.setText(storeList.get(currentStoreIndex).getStoreName());
                    roleSelectText.setTextColor(getResources().getColor(R.color.pub_color_444444));
                }
            }
        });
        inventoryManageTitleListWindow.setDismissOnSelect(true);

        // The window is dimmed to 40% opacity while the popup is open, and the dismiss listener
        // puts it back to 1.0.
        setWindowAlpha(0.4f);
        inventoryManageTitleListWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置window透明度
     *
     * @param alpha 透明度 0 全透明 1 不透明
     */
    public void setWindowAlpha(float alpha) {
        // Window attributes are fetched, changed and set back; changing the fetched object alone
        // does not refresh the window.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);
    }

    private void saveStaff() {
        // The checks run in a fixed order: name, then phone present, then phone format, then at
        // least one role, then a store. The first failure shows its toast and stops the save.
        String name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showMessage(R.string.staff_name_blank);
            return;
        }

        String account = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showMessage(R.string.staff_account_blank);
            return;
        }
        if (!StringUtil.isPhone(account)) {
            ToastUtil.showMessage(R.string.staff_phone_format_error);
            return;
        }

        // The role string is built in roleItems order with commas between codes. For example, with
        // manager and cashier checked and financial unchecked it becomes "1,3".
        String role = "";
        for (RoleItem item : roleItems) {
            if (item.checkBox.isChecked()) {
                if (!TextUtils.isEmpty(role)) {
                    role += ",";
                }
                role += item.roleCode;
            }
        }

        if (TextUtils.isEmpty(role)) {
            ToastUtil.showMessage(R.string.staff_role_blank);
            return;
        }

        // The store check applies only to store employees. Financial staff are bound to every
        // store below.
        if (storeEmployeeCheck.isChecked() && currentStoreIndex < 0) {
            ToastUtil.showMessage(R.string.staff_stores_blank);
            return;
        }

        EmployeeListBean saveBean = new EmployeeListBean();
        // "1" marks an edit and "0" an add, the same test that submitStaff uses for its editFlag.
        saveBean.setFlag(position >= 0 ? "1" : "0");
        saveBean.setEbuyCustNo(employeeBean.getEbuyCustNo());
        saveBean.setEmpCustNo(employeeBean.getEmpCustNo());
        saveBean.setMobile(account);
        saveBean.setEmployeeRole(role);
        saveBean.setEmployeeName(name);
        // The store name is taken from the visible text. For financial staff this is whatever the
        // store field shows, even though all store codes are sent.
        saveBean.setStoreName(roleSelectText.getText().toString());
        // Financial staff get every store code joined by commas. For example, stores A and B give
        // "A,B". Anyone else gets only the picked store's code.
        if (financialCheck.isChecked()) {
            String storeCodes = "";
            for (StoreInfo store : storeList) {
                if (!TextUtils.isEmpty(storeCodes)) {
                    storeCodes += ",";
                }
                storeCodes += store.getStoreCode();
            }
            saveBean.setStoreCode(storeCodes);
        } else {
            saveBean.setStoreCode(storeList.get(currentStoreIndex).getStoreCode());
        }
        submitStaff(saveBean);
    }

    /**
     * The refresh event tells the staff list to reload, and then this page closes.
     */
    private void onSaveSuccess(EmployeeListBean saveBean) {
        SuningApplication.getInstance().postEvent(
                new GSstaffManageEvent("com.mivaro.mobile.psc.workbench.ui.refresh",
                        "", ""));

        ToastUtil.showMessage(R.string.staff_save_success);
        finish();
    }

    private InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // One match anywhere in the inserted text drops all of it, so pasting text with a
            // single matched symbol inserts nothing. Returning null keeps the input as typed.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }
    };

    @Override
    protected boolean onBackKeyPressed() {
        // The back key runs the same unsaved-change check as the header back button.
        confirmExit();
        return true;
    }

    private void confirmExit() {
        boolean isChanged = false;
        String name = nameEdit.getText().toString();
        String account = phoneEdit.getText().toString();
        // In add mode this comes from the blank bean, so it holds only what the bean itself
        // carries.
        String employeeStore = employeeBean.getStoreNames();
        String role = "";
        for (RoleItem item : roleItems) {
            if (item.checkBox.isChecked()) {
                if (!TextUtils.isEmpty(role)) {
                    role += ",";
                }
                role += item.roleCode;
            }
        }

        // In add mode, any non-empty name, phone, store name on the bean, or role counts as a
        // change.
        if (position < 0) {
            isChanged = !TextUtils.isEmpty(name) || !TextUtils.isEmpty(account)
                    || !TextUtils.isEmpty(employeeStore) || !TextUtils.isEmpty(role);
        } else {
            // In edit mode, each current value is compared with the bean's original or with the
            // store baseline. The role test compares exact strings, so a stored "3,1" against a
            // rebuilt "1,3" counts as changed.
            isChanged = !TextUtils.equals(employeeBean.getEmployeeName(), name)
                    || !TextUtils.equals(employeeBean.getMobile(), account)
                    || !TextUtils.equals(roleSelectText.getText().toString(), storeNames)
                    || !TextUtils.equals(role, employeeBean.getEmployeeRole());
        }

        if (isChanged) {
            String confirmContent = getResources().getString(R.string.app_dialog_confirm);
            String noContent = getResources().getString(R.string.app_dialog_cancel);
            // Only the confirm button has a listener, and it closes the page. The cancel button
            // gets none.
            displayDialog(null, getResources().getString(R.string.staff_edit_query),
                    noContent, null, confirmContent,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
        } else {
            finish();
        }
    }

    /**
     * 提交 修改，新增员工 请求
     *
     * @param saveBean
     */
    private void submitStaff(EmployeeListBean saveBean) {
        if (isNetworkAvailable()) {
            // Without a network connection, nothing is sent and a toast is shown. Otherwise the
            // task is tagged 401 so that onResult can recognise its reply.
            int editFlag = position >= 0 ? 1 : 0;
            EditStaffTask editStaffTask = new EditStaffTask(saveBean, editFlag);
            editStaffTask.setId(401);
            editStaffTask.setOnResultListener(this);
            editStaffTask.setLoadingType(1);
            editStaffTask.execute();
        } else {
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    /**
     * 提交 员工信息 后的 返回结果
     *
     * @param suningNetTask
     * @param suningNetResult
     * @param <T>
     */
    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        switch (suningNetTask.getId()) {
            case 401:
                // A null result is ignored. On failure, the result data is read as a message
                // string, and the fixed save-failed text is shown when it is empty.
                if (suningNetResult != null) {
                    if (suningNetResult.isSuccess()) {
                        onSaveSuccess((EmployeeListBean) suningNetResult.getData());
                    } else {
                        String errorMsg = (String) suningNetResult.getData();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtil.showMessage(errorMsg);
                        } else {
                            ToastUtil.showMessage(R.string.staff_save_fail);
                        }
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the store-employee box clears every role except the first item, financial, by
        // copying roleItems and removing index 0. Checking it changes nothing.
        if (!isChecked) {
            List<RoleItem> newList = new ArrayList<>();
            newList.addAll(roleItems);
            newList.remove(0);
            for (RoleItem item : newList) {
                if (item.checkBox.isChecked()) {
                    item.checkBox.setChecked(false);
                }
            }
        }
    }

    /**
     * Pairs a role code and label with its checkbox, so saving and change checks can read the
     * checked state as codes.
     */
    private class RoleItem {
        String roleCode;
        String roleName;
        CheckBox checkBox;

        RoleItem(String roleCode, String roleName, CheckBox callBack) {
            this.roleCode = roleCode;
            this.roleName = roleName;
            this.checkBox = callBack;
        }

    }

    @Override
    public String getPagerStatistics() {
        return "新增员工页_128";
    }
}
