/*
 * Shows one store's details and lets the user edit its phone number, weekly business days and
 * opening hours. onCreate binds the views and pickers first, then reads storeCode from the intent
 * and asks the presenter to load the store. The presenter answers through the GSWeiShopModifyView
 * callbacks: a loaded store fills the fields, and a successful submit closes the screen. The phone
 * field's watcher keeps phoneValid in step with the submit button. Each picker checks its choice
 * against the opposite field before writing it, and submit turns the field texts into request
 * pairs.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.view.OneChooseTimePickerView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.bean.GSWeiShopModifyBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.bean.GSWeiShopModifyBeanReq;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.presenter.GSWeiShopModifyPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.view.GSWeiShopModifyView;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.utils.GSWeiShopSingleUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GSWeiShopModifyActivity extends SuningLsyBaseActivity<GSWeiShopModifyPresenter, GSWeiShopModifyView> implements GSWeiShopModifyView, View.OnClickListener {

    /**
     * Taken from the "storeCode" intent extra and sent with both the load and the modify request.
     * It stays null if the intent has no such extra.
     */
    private String storeCode;
    private LinearLayout dataLayout;
    private PSCCart1ErrorView errorView;
    private TextView shopNameView;// 店铺名称
    private TextView shopAddView;//  店铺地址
    private EditText phoneEdit;// 手机号
    private TextView beginBusinessDayView;// 营业开始日期
    private TextView endBusinessDayView;//营业结束日期
    private TextView openDoorBeginView;// 营业开始时间
    private TextView closeDoorEndView;// 营业结束时间
    private TextView bankNoView;// 银行机构编号
    private TextView terminalNumView;// 终端号
    private TextView enterpriseUserNumView;// 企业客户号
    private Button submitButton;// 提交
    private OneChooseTimePickerView beginBusinessDayPicker;// 营业开始日期选择
    private OneChooseTimePickerView endBusinessDayPicker;// 营业结束日期选择
    private TimePickerView openTimePicker;// 营业开始时间
    private TimePickerView closeTimePicker;// 营业结束时间
    /**
     * Only the phone watcher writes this flag, and updateOkBtnState copies it to the submit
     * button.
     */
    private boolean phoneValid = false;// 手机号是否合法

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_weishop_modify, true);
        setHeaderTitle(R.string.wei_shop_store_information);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initView must run before initData, because the load result writes into the views and the
        // phone watcher that initView creates.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
        initData();
    }

    @Override
    public void loadError() {

    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public GSWeiShopModifyPresenter createPresenter() {
        return new GSWeiShopModifyPresenter(this);
    }

    private void initData() {
        // A missing extra leaves storeCode null; it is passed through returnShowString before it
        // is sent.
        if (getIntent() != null) {
            storeCode = getIntent().getStringExtra("storeCode");
        }
        loadShopInfo();
    }

    private void initView() {
        dataLayout = (LinearLayout) findViewById(R.id.ll_data);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);
        shopNameView = (TextView) findViewById(R.id.tv_wei_shop_name);
        shopAddView = (TextView) findViewById(R.id.tv_wei_shop_add);
        phoneEdit = (EditText) findViewById(R.id.et_wei_shop_phone);
        phoneEdit.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher also fires when showShopInfo sets the loaded mobile, so a valid
                // stored number enables submit without any typing.
                String phone = editable.toString().trim();
                if (TextUtils.isEmpty(phone) || !GSCommonUtil.getIsElevenOrTwelvenNum(phone)) {
                    phoneValid = false;
                } else {
                    phoneValid = true;
                }
                updateOkBtnState();
            }
        });
        beginBusinessDayView = (TextView) findViewById(R.id.tv_select_business_day_begin);
        beginBusinessDayView.setOnClickListener(this);
        endBusinessDayView = (TextView) findViewById(R.id.tv_select_business_day_end);
        endBusinessDayView.setOnClickListener(this);
        openDoorBeginView = (TextView) findViewById(R.id.tv_select_open_door_begin);
        openDoorBeginView.setOnClickListener(this);
        closeDoorEndView = (TextView) findViewById(R.id.tv_select_close_door_end);
        closeDoorEndView.setOnClickListener(this);
        bankNoView = (TextView) findViewById(R.id.tv_shop_bank_no);
        terminalNumView = (TextView) findViewById(R.id.tv_wei_shop_terminal_num);
        enterpriseUserNumView = (TextView) findViewById(R.id.tv_wei_shop_enterprise_user_num);
        submitButton = (Button) findViewById(R.id.btn_comment_sub);// 提交
        submitButton.setOnClickListener(this);
        // Submit starts disabled and is only enabled once the phone watcher finds a valid number.
        submitButton.setEnabled(false);
        initPickers();
    }

    private void initPickers() {
        // 营业开始日期
        beginBusinessDayPicker = new OneChooseTimePickerView(this, GSCommonUtil.getWeekList(this));
        // 关闭循环
        beginBusinessDayPicker.setCyclic(false);
        // 设置时间可以取消
        beginBusinessDayPicker.setCancelable(true);
        // 设置回调
        beginBusinessDayPicker.setOnTimeSelectListener(new OneChooseTimePickerView.OnTimeSelectListener() {
            // Both day pickers call isBigAndEqual with the begin value first and the end value
            // second, so a single rule decides both directions. When the opposite field is still
            // empty, any choice is accepted.
            @Override
            public void onTimeSelect(String text) {
                // 结束日期
                if (!GeneralUtils.isNullOrZeroLenght(endBusinessDayView.getText().toString().trim())
                        && !GSWeiShopSingleUtil.isBigAndEqual(text, endBusinessDayView.getText().toString().trim())) {
                    ToastUtil.showMessage("每周营业结束日期不能早于营业开始日期");
                } else {
                    beginBusinessDayView.setText(text);
                }
            }
        });
        // 营业结束日期
        endBusinessDayPicker = new OneChooseTimePickerView(this, GSCommonUtil.getWeekList(this));
        // 关闭循环
        endBusinessDayPicker.setCyclic(false);
        // 设置时间可以取消
        endBusinessDayPicker.setCancelable(true);
        // 设置回调
        endBusinessDayPicker.setOnTimeSelectListener(new OneChooseTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String text) {
                // 开始日期
                if (!GeneralUtils.isNullOrZeroLenght(beginBusinessDayView.getText().toString().trim())
                        && !GSWeiShopSingleUtil.isBigAndEqual(beginBusinessDayView.getText().toString().trim(), text)) {
                    ToastUtil.showMessage("每周营业结束日期不能早于营业开始日期");
                } else {
                    endBusinessDayView.setText(text);
                }
            }
        });
        // 营业开始时间
        openTimePicker = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        // 关闭循环
        openTimePicker.setCyclic(false);
        // 设置时间可以取消
        openTimePicker.setCancelable(true);
        // 设置回调
        openTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The check is a strict greater-than, so an opening time equal to the closing time
                // is accepted. For example, with closing at 20:00, choosing 21:00 is rejected with
                // a toast and choosing 20:00 is written.
                if (!GeneralUtils.isNullOrZeroLenght(closeDoorEndView.getText().toString().trim())
                        && BgmUtils.parseToSecindsByHour(date) > BgmUtils.parseToSecindsByHour(BgmUtils.parseToDateByHour(closeDoorEndView.getText().toString().trim()))) {
                    ToastUtil.showMessage("营业结束时间不能早于营业开始时间");
                } else {
                    openDoorBeginView.setText(BgmUtils.formatDateByHour(date));
                }
            }
        });
        // 营业结束时间
        closeTimePicker = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        // 关闭循环
        closeTimePicker.setCyclic(false);
        // 设置时间可以取消
        closeTimePicker.setCancelable(true);
        //设置回调
        closeTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Mirrors the opening check: with opening at 08:00, choosing 07:30 for closing is
                // rejected, and 08:00 or later is accepted. The field text is parsed back into a
                // date before it is compared.
                if (!GeneralUtils.isNullOrZeroLenght(openDoorBeginView.getText().toString().trim())
                        && BgmUtils.parseToSecindsByHour(BgmUtils.parseToDateByHour(openDoorBeginView.getText().toString().trim())) > BgmUtils.parseToSecindsByHour(date)) {
                    ToastUtil.showMessage("营业结束时间不能早于营业开始时间");
                } else {
                    closeDoorEndView.setText(BgmUtils.formatDateByHour(date));
                }
            }
        });
    }

    /**
     * 是否有选择框处于显示状态
     */
    private boolean isPickerShowing() {
        // The onClick handlers use this so that only one picker can be open at a time.
        return openTimePicker.isShowing() || closeTimePicker.isShowing() || beginBusinessDayPicker.isShowing() || endBusinessDayPicker.isShowing();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_business_day_begin:
                if (!isPickerShowing()) {
                    // Positions the picker on the day currently shown before opening it; an empty
                    // field is passed as is.
                    beginBusinessDayPicker.setTime(beginBusinessDayView.getText().toString().trim(),GSCommonUtil.getWeekList(this));
                    beginBusinessDayPicker.show();
                }
                break;
            case R.id.tv_select_business_day_end:
                if (!isPickerShowing()) {
                    endBusinessDayPicker.setTime(endBusinessDayView.getText().toString().trim(),GSCommonUtil.getWeekList(this));
                    endBusinessDayPicker.show();
                }
                break;
            case R.id.tv_select_open_door_begin:
                if (!isPickerShowing()) {
                    // When the field is empty, the picker only opens at 08:00. Nothing is written
                    // to the field until the user confirms a time.
                    openTimePicker.setTime(BgmUtils.parseToDateByHour(TextUtils.isEmpty(openDoorBeginView.getText().toString().trim())?"08:00":openDoorBeginView.getText().toString().trim()));
                    openTimePicker.show();
                }
                break;
            case R.id.tv_select_close_door_end:
                if (!isPickerShowing()) {
                    // The default of 20:00 likewise only positions the picker and leaves the empty
                    // field unchanged.
                    closeTimePicker.setTime(BgmUtils.parseToDateByHour(TextUtils.isEmpty(closeDoorEndView.getText().toString().trim())?"20:00":closeDoorEndView.getText().toString().trim()));
                    closeTimePicker.show();
                }
                break;
            case R.id.btn_comment_sub:// 提交
                //提交修改
                checkAndSubmit();
                break;
        }
    }

    /**
     * 检查并提交数据
     */
    private void checkAndSubmit() {
        // The network check comes first, so an offline user gets the network toast even when the
        // number is also invalid.
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        // 判断手机号码
        if (!GSCommonUtil.getIsElevenOrTwelvenNum(phoneEdit.getText().toString().trim())) {
            ToastUtil.showMessage("请输入正确的手机号");
            return;
        }
        submitModify();
    }

    @Override
    public void singleWeiShopSuccess(GSWeiShopModifyBeanReq response) {
        // When the data is null nothing is shown, and the layout keeps whatever state it had.
        if (GeneralUtils.isNotNull(response.getData())) {
            showShopInfo(response.getData());
        }
    }

    @Override
    public void singleWeiShopFail() {

    }

    @Override
    public void modifyWeiShopSubmitSuccess() {
        // Closing the screen is the only reaction to a successful modify.
        finish();
    }

    @Override
    public void modifyWeiShopSubmitFail() {

    }

    @Override
    public void noData() {
        // Swaps the data layout for the error view and hides the error view's button, so this
        // screen offers no retry.
        dataLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorContent(getString(R.string.get_data_fail));
        errorView.hideButton();
    }

    protected void updateOkBtnState() {
        if (phoneValid) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    /**
     * 获取修改数据并提交
     */
    private void submitModify() {
        List<NameValuePair> params = new ArrayList<>();
        // The days are sent as values converted from the displayed week text by getNumByWeek. The
        // times go as the displayed text, in the format that formatDateByHour writes and the
        // loaded values arrive in.
        params.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        params.add(new BasicNameValuePair("mobile", phoneEdit.getText().toString().trim()));
        params.add(new BasicNameValuePair("beginBusinessDay",GSWeiShopSingleUtil.getNumByWeek(beginBusinessDayView.getText().toString().trim())));
        params.add(new BasicNameValuePair("endBusinessDay",GSWeiShopSingleUtil.getNumByWeek(endBusinessDayView.getText().toString().trim())));
        params.add(new BasicNameValuePair("beginTime", openDoorBeginView.getText().toString().trim()));
        params.add(new BasicNameValuePair("closeTime", closeDoorEndView.getText().toString().trim()));
        presenter.modifyStoreInfo(params);
    }

    /**
     * 显示店铺信息
     */
    private void showShopInfo(GSWeiShopModifyBean response) {
        shopNameView.setText(GSCommonUtil.returnShowString(response.getStoreName()));
        shopAddView.setText(GSCommonUtil.getStoreAddDetail1(response.getProvName(),response.getCityName(),
                response.getDistrictName(), response.getTownName(), response.getDetailAddress()));
        phoneEdit.setText(GSCommonUtil.returnShowString(response.getMobile()));
        // The begin and end day conversions pass different flags (true and false) to getWeekByNum,
        // so they must not be swapped.
        beginBusinessDayView.setText(GSCommonUtil.returnShowString(GSWeiShopSingleUtil.getWeekByNum(response.getBeginBusinessDay(),true)));
        endBusinessDayView.setText(GSCommonUtil.returnShowString(GSWeiShopSingleUtil.getWeekByNum(response.getEndBusinessDay(), false)));
        // A time is written only when the server sent one, so an empty time leaves the field as it
        // was and the picker falls back to its default.
        if (GeneralUtils.isNotNullOrZeroLenght(response.getBeginTime())) {
            openDoorBeginView.setText(GSCommonUtil.returnShowString(response.getBeginTime()));
        }
        if (GeneralUtils.isNotNullOrZeroLenght(response.getCloseTime())) {
            closeDoorEndView.setText(GSCommonUtil.returnShowString(response.getCloseTime()));
        }
        // The bank, terminal and enterprise numbers are shown read-only and are never part of the
        // modify request.
        bankNoView.setText(GSCommonUtil.returnShowString(response.getUnionpayMerchantNo()));
        terminalNumView.setText(GSCommonUtil.returnShowString(response.getTerminalNo()));
        enterpriseUserNumView.setText(GSCommonUtil.returnShowString(response.getEnterpriseUserNo()));
    }

    /**
     *  加载店铺信息
     */
    private void loadShopInfo() {
        List<NameValuePair> params = new ArrayList<>();
        // The same storeCode key is used by the modify request, so both calls refer to the store
        // from the intent.
        params.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        presenter.singleWeiShop(params);
    }
}
