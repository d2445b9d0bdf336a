/*
 * Lets a user fill in and submit a shop activity, either creating a new one or modifying an
 * existing one, depending on the "createOrModifyShop" intent extra ("0" means create). onCreate
 * binds the views in initView and then fills them in initData. initData also builds one shared
 * TimePickerView, and the pickerType field set in showTimePicker routes its result to the
 * apply-date, start-time or end-time field. Text watchers on those fields keep the submit button
 * enabled only while the required texts are non-empty. A submit click runs validateInput and then
 * hands the texts to the presenter. The outcome comes back through the
 * IRequestShopActivityCreateView callbacks: a create opens the success page, and a modify posts a
 * refresh event and finishes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.event.ShopActivityRefreashEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.presenter.GSShopActivityCreatePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view.IRequestShopActivityCreateView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.util.Calendar;
import java.util.Date;

/**
 * 创建店铺活动
 */
public class GSCreateActivityContentActivity extends SuningLsyBaseActivity<GSShopActivityCreatePresenter, IRequestShopActivityCreateView>
        implements IRequestShopActivityCreateView, View.OnClickListener,View.OnFocusChangeListener{

    private TextView storeView, nameView, describeView, applyDateView, startTimeView, endTimeView;
    private Button submitButton;
    private String storeName = "";
    private String storeId = "";
    private TimePickerView timePicker;
    /**
     * The three type constants are only ever compared against pickerType, so all that matters is
     * that their values differ from one another.
     */
    private String applyDateType = "0";//报名时间
    private String startTimeType = "1";//开始时间
    private String endTimeType = "2";//结束时间
    /**
     * Chooses which field the next picker result is written to; it holds one of the three type
     * constants and is set by showTimePicker before the picker is shown.
     */
    private String pickerType = "0";
    /**
     * In modify mode this first holds the activity read from the intent. Each submit that passes
     * validation replaces it with a new object built from the form, and the create-success path
     * forwards that object to the next page.
     */
    private ShopActivity shopActivity;
    /**
     * Any value other than "0", including null when the extra is absent, takes the modify path
     * both here and in onClick.
     */
    private String createOrModifyFlag;//"0",新建，其他,修改

    /**
     * Both ids come from the edited activity and are only sent with modifyShopActivity; they stay
     * null in create mode.
     */
    private String activityId;
    private String enterActivityId;

    /**
     * Reads the mode from the intent, prefills the form, then wires the picker and the text
     * watchers; it must run after initView because every view field it touches is assigned there.
     */
    private void initData() {
        if (null != getIntent()) {
            createOrModifyFlag = getIntent().getStringExtra("createOrModifyShop");
            if ("0".equals(createOrModifyFlag)) {
                //新建
                storeName = getIntent().getStringExtra("shopName");
                storeId = getIntent().getStringExtra("storeCode");
                submitButton.setText(getString(R.string.found));
                // The name is prefilled from a string resource formatted with the store name, so
                // in create mode the name field is non-empty from the start.
                nameView.setText(getString(R.string.opening_registration, storeName));
                setHeaderTitle(R.string.shop_activity_create);
            } else {
                //修改
                shopActivity = (ShopActivity) getIntent().getSerializableExtra("shopActivityContent");
                nameView.setText(shopActivity.getEnterTitle());
                describeView.setText(shopActivity.getEnterDesc());
                // Stored times are shown through time2Minute, while the picker writes fields with
                // formatDate; both kinds of text are later read back with parseToDate.
                applyDateView.setText(GeneralUtils.time2Minute(shopActivity.getEnterStartTime()));
                startTimeView.setText(GeneralUtils.time2Minute(shopActivity.getActivityStartTime()));
                endTimeView.setText(GeneralUtils.time2Minute(shopActivity.getActivityEndTime()));
                submitButton.setText(getString(R.string.shop_activity_modify));
                setHeaderTitle(R.string.shop_activity_modify_title);
                activityId = shopActivity.getActivityId();
                enterActivityId = shopActivity.getEnterActivityId();
                storeName = shopActivity.getStoreName();
                storeId = shopActivity.getStoreId();
                // The texts above were set before any text watcher was attached, so
                // updateSubmitState never ran for them, and the button is enabled here directly.
                submitButton.setEnabled(true);
            }
        }
        storeView.setText(storeName);
        timePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        //时间选择后回调
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // An apply date earlier than now is rejected with a toast and the field keeps its
                // old text; a date equal to now is accepted. Now is passed through formatDate and
                // parseToDate so it is compared at the same precision as the field texts.
                if (pickerType.equals(applyDateType)) {
                    Date nowData = GeneralUtils.parseToDate(GeneralUtils.formatDate(Calendar.getInstance().getTime()));
                    if (nowData.after(date)) {
                        ToastUtil.showMessage(GSCreateActivityContentActivity.this, getString(R.string.apply_date_cannot_after_now));
                        return;
                    }
                    applyDateView.setText(GeneralUtils.formatDate(date));
                } else if (pickerType.equals(startTimeType)) {
                    // The start time is only checked when an apply date is already set, and here
                    // it may equal the apply date. For example, apply 10:00 with start 10:00 is
                    // accepted by the picker, but validateInput rejects that pair on submit.
                    if (GeneralUtils.isNotNullOrZeroLenght(applyDateView.getText().toString())) {
                        Date applyDate = GeneralUtils.parseToDate(applyDateView.getText().toString());
                        if (applyDate.after(date)) {
                            ToastUtil.showMessage(GSCreateActivityContentActivity.this, getString(R.string.apply_date_cannot_after_activity_start_time));
                            return;
                        }
                    }
                    startTimeView.setText(GeneralUtils.formatDate(date));
                } else if (pickerType.equals(endTimeType)) {
                    // The end time must be strictly later than an existing start time; an equal or
                    // earlier choice is rejected and the field is left unchanged.
                    if (GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString())) {
                        Date startDate = GeneralUtils.parseToDate(startTimeView.getText().toString());
                        if (startDate.after(date) || startDate.equals(date)) {
                            ToastUtil.showMessage(GSCreateActivityContentActivity.this, getString(R.string.activity_start_time_cannot_after_activity_end_time));
                            return;
                        }
                    }
                    endTimeView.setText(GeneralUtils.formatDate(date));
                }
            }
        });
        // Each watcher below only reruns updateSubmitState. nameView and describeView get no
        // watcher, so editing the name alone does not change the button state.
        storeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        applyDateView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        startTimeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        endTimeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
    }

    /**
     * Looks up the form views and registers this activity as the click listener for the three date
     * fields and the submit button. It also becomes the focus listener for the name and
     * description fields, which is used only for click statistics.
     */
    private void initView() {
        storeView = (TextView) findViewById(R.id.tv_activity_store);
        nameView = (TextView) findViewById(R.id.tv_activity_name);
        describeView = (TextView) findViewById(R.id.et_activity_describe);
        applyDateView = (TextView) findViewById(R.id.tv_apply_date);
        startTimeView = (TextView) findViewById(R.id.tv_activity_start_time);
        endTimeView = (TextView) findViewById(R.id.tv_activity_end_time);
        submitButton = (Button) findViewById(R.id.btn_found);

        applyDateView.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        nameView.setOnFocusChangeListener(this);
        describeView.setOnFocusChangeListener(this);
    }

    /**
     * Enables the button with white text only when the name, apply date, start and end are all
     * non-empty; the description is optional. If any of them is empty, the button is disabled and
     * its text greyed.
     */
    private void updateSubmitState() {
        boolean enableCreate = GeneralUtils.isNotNullOrZeroLenght(nameView.getText().toString())
                && GeneralUtils.isNotNullOrZeroLenght(applyDateView.getText().toString())
                && GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString())
                && GeneralUtils.isNotNullOrZeroLenght(endTimeView.getText().toString());
        if (enableCreate) {
            submitButton.setEnabled(true);
            submitButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            submitButton.setEnabled(false);
            submitButton.setTextColor(getResources().getColor(R.color.pub_color_999999));
        }
    }

    /**
     * validate input
     */
    private boolean validateInput() {
        Date applyDate;
        Date startDate;
        Date endDate;
        // The checks run in order and stop at the first failure, so at most one toast is shown:
        // empty name, apply date, start and end come first, then the date order.
        boolean isAvailable = true;
        if (GeneralUtils.isNullOrZeroLenght(nameView.getText().toString())) {
            ToastUtil.showMessage(this, getString(R.string.activity_name_canont_empty));
            isAvailable = false;
        } else if (GeneralUtils.isNullOrZeroLenght(applyDateView.getText().toString())) {
            ToastUtil.showMessage(this, getString(R.string.apply_date_canont_empty));
            isAvailable = false;
        } else if (GeneralUtils.isNullOrZeroLenght(startTimeView.getText().toString())) {
            ToastUtil.showMessage(this, getString(R.string.activity_start_time_canont_empty));
            isAvailable = false;
        } else if (GeneralUtils.isNullOrZeroLenght(endTimeView.getText().toString())) {
            ToastUtil.showMessage(this, getString(R.string.activity_end_time_canont_empty));
            isAvailable = false;
        } else {
            Date nowData = GeneralUtils.parseToDate(GeneralUtils.formatDate(Calendar.getInstance().getTime()));
            applyDate = GeneralUtils.parseToDate(applyDateView.getText().toString());
            startDate = GeneralUtils.parseToDate(startTimeView.getText().toString());
            endDate = GeneralUtils.parseToDate(endTimeView.getText().toString());
            // Unlike the picker, this rejects an apply date equal to the start, so the final rule
            // is now <= apply < start < end. For example, apply 10:00 with start 10:00 fails with
            // the apply/start message.
            if (nowData.after(applyDate)) {
                ToastUtil.showMessage(this, getString(R.string.apply_date_cannot_after_now));
                isAvailable = false;
            } else if (applyDate.after(startDate) || applyDate.equals(startDate)) {
                ToastUtil.showMessage(this, getString(R.string.apply_date_cannot_after_activity_start_time));
                isAvailable = false;
            } else if (startDate.after(endDate) || startDate.equals(endDate)) {
                ToastUtil.showMessage(this, getString(R.string.activity_start_time_cannot_after_activity_end_time));
                isAvailable = false;
            }
        }
        return isAvailable;
    }

    /**
     * Called before each picker opens; it hides the soft keyboard from whichever view has focus
     * and does nothing when no view is focused.
     */
    protected void hideKeyboard2() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * @method 时间选择弹框
     */
    private void showTimePicker(String time, String pType) {
        // This must be set before show(), because the shared select listener reads pickerType to
        // decide which field receives the date.
        pickerType = pType;
        StatisticsTools.setClickEvent("1160101");
        // The picker opens on the given text parsed as a date, or on the current time when the
        // text is empty.
        timePicker.setTime(TextUtils.isEmpty(time) ? new Date() : GeneralUtils.parseToDate(time));
        timePicker.show();
    }

    @Override
    public void getShopActivityCreateDataSuccess() {
        // 创建活动成功
        ToastUtil.showMessage(GSCreateActivityContentActivity.this, R.string.shop_activity_create_success);
        // Passes the object built at submit to the success page, which shows it and posts the
        // refresh event itself; finishing here keeps the filled form off the back stack.
        final Intent intent = new Intent(this, GSShopActivityCreateSuccessActivity.class);
        intent.putExtra("shopActivityContent", shopActivity);
        startActivity(intent);
        finish();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getShopActivityModifyDataSuccess() {
        // 修改活动成功
        ToastUtil.showMessage(GSCreateActivityContentActivity.this, R.string.shop_activity_modify_success_);
        // Posts ShopActivityRefreashEvent through the application instance, then returns result
        // code 100 to the caller before closing.
        SuningApplication.getInstance().postEvent(new ShopActivityRefreashEvent());
        setResult(100);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_date:
                // 隐藏键盘
                hideKeyboard2();
                showTimePicker(applyDateView.getText().toString(), applyDateType);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUES);
                break;
            case R.id.tv_activity_start_time:
                // 隐藏键盘
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUES);
                hideKeyboard2();
                // The start-time picker is seeded from the apply-date text and the end-time picker
                // from the start-time text, which is the lower bound each is checked against.
                showTimePicker(applyDateView.getText().toString(), startTimeType);
                break;
            case R.id.tv_activity_end_time:
                // 隐藏键盘
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUES);
                hideKeyboard2();
                showTimePicker(startTimeView.getText().toString(), endTimeType);
                break;
            case R.id.btn_found:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUES);
                // Only a valid form is sent. The same texts are copied into shopActivity and
                // passed to the presenter, and createOrModifyFlag picks create or modify.
                if (validateInput()) {
                    shopActivity = new ShopActivity();
                    shopActivity.setStoreName(storeName);
                    shopActivity.setEnterTitle(nameView.getText().toString());
                    shopActivity.setActivityStartTime(startTimeView.getText().toString());
                    shopActivity.setActivityEndTime(endTimeView.getText().toString());
                    shopActivity.setEnterStartTime(applyDateView.getText().toString());
                    shopActivity.setEnterEndTime(endTimeView.getText().toString());
                    if ("0".equals(createOrModifyFlag)) {
                        // In create mode the store id and name come from the intent extras; in
                        // modify mode the ids taken from the edited activity identify the record.
                        presenter.createShopActivity(storeId, storeName,
                                nameView.getText().toString(), describeView.getText().toString(),
                                applyDateView.getText().toString(),
                                startTimeView.getText().toString(),
                                endTimeView.getText().toString());
                    } else {
                        //发起修改门店活动
                        presenter.modifyShopActivity(activityId, enterActivityId, storeId,
                                nameView.getText().toString(), describeView.getText().toString(),
                                applyDateView.getText().toString(),
                                startTimeView.getText().toString(),
                                endTimeView.getText().toString());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must come before initData, since initData writes to the views and registers
        // watchers on them. The create title set here is replaced in initData for modify mode.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_activity, true);
        setHeaderTitle(R.string.shop_activity_create);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Logs the back statistics event on every destroy, including the finish that follows a
        // successful submit.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_CREATE_BACK_VALUES);
        super.onDestroy();
    }

    @Override
    public GSShopActivityCreatePresenter createPresenter() {
        return new GSShopActivityCreatePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        // Returns a fixed page descriptor string used by the base class for page statistics.
        return "pageid:lsygj074_pgcate:10006_pgtitle:\u521b\u5efa\u5e97\u94fa\u6d3b\u52a8_lsyshopid_roleid_companyid";
    }


    @Override
    public void onFocusChange(View view, boolean b) {
        // Logs an event only when the name or description field gains focus; losing focus is
        // ignored.
        if(b){
            switch (view.getId()) {
                case R.id.tv_activity_name:
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES);
                    break;
                case R.id.et_activity_describe:
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUES);
                    break;
            }
        }
    }
}
