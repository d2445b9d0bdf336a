/*
 * Screen that loads one store's details and lets the user edit its contact number, weekly business
 * days, daily opening hours and three account numbers. It sends the form back either as a new
 * application or as a modification. onCreate builds the views and pickers in initView, then
 * initData reads the intent and asks the presenter for the store info, and the presenter answers
 * through the GSWeiShopSingleView callbacks. Four validity flags, kept current by TextWatchers,
 * decide through updateOkBtnState whether submit is enabled. Submitting rechecks the network and
 * the phone, then isModify picks the request, and success posts an event and closes the screen.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.ui;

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
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.bean.GSWeiShopSingleBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.bean.GSWeiShopSingleBeanReq;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.event.GSWeiShopModifySuccessEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.event.GSWeiShopSingleSuccessEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.presenter.GSWeiShopSinglePresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.utils.GSWeiShopSingleUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.view.GSWeiShopSingleView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述:单个微店详情界面
 **/

public class GSWeiShopSingleActivity extends SuningLsyBaseActivity<GSWeiShopSinglePresenter, GSWeiShopSingleView> implements GSWeiShopSingleView, View.OnClickListener {
    /**
     * Holds the form; noData hides it and shows errorView in its place.
     */
    private LinearLayout dataLayout;
    private PSCCart1ErrorView errorView;
    /*门店名称*/
    private TextView shopNameView;
    /**
     * 门店地址
     */
    private TextView shopAddressView;
    /**
     * 门店联系方式
     */
    private EditText phoneEdit;
    private DelImgView phoneDeleteView;

    /**
     * 门店每周营业日开始时间
     */
    private TextView businessDayBeginView;

    /**
     * 门店每周营业日结束时间
     */
    private TextView businessDayEndView;
    /**
     * 门店每日营业时间开始
     */
    private TextView openDoorTimeView;

    /**
     * 门店每日营业时间结束
     */
    private TextView closeDoorTimeView;

    /**
     * 门店银行卡号
     */
    private EditText bankNoEdit;
    private DelImgView bankNoDeleteView;
    /**
     * 门店终端号
     */
    private EditText terminalNoEdit;
    private DelImgView terminalDeleteView;
    /**
     * 企业用户号
     */
    private EditText enterpriseUserNoEdit;
    private DelImgView enterpriseUserNoDeleteView;

    /**
     * 申请提交按钮
     */
    private Button submitButton;
    /**
     * 每周营业开始日期选择
     */
    private OneChooseTimePickerView beginDayPicker;
    /**
     * 结束时间选择
     */
    private OneChooseTimePickerView endDayPicker;
    /**
     * 营业开始时间选择
     */
    private TimePickerView openTimePicker;
    /**
     * 营业结束时间选择
     */
    private TimePickerView closeTimePicker;
    /*非页面变量*/
    private String storeCode;
    /**
     * Read from the intent in initData; true routes submit to requestModify, and false, the
     * default, routes it to requestSubmit.
     */
    private boolean isModify;
    /*标识门店联系方式是否合法*/
    private boolean phoneValid = false;
    /*标识门店银行卡号是否合法*/
    private boolean bankNoValid = false;
    /*标识门店终端好是否合法*/
    private boolean terminalNoValid = false;
    /*标识企业用户号是否合法*/
    private boolean enterpriseUserNoValid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_weishop_single, true);
        setHeaderTitle(R.string.wei_shop_single_title);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // Pan mode shifts the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // initView must run before initData, because the store-info reply ends in showStoreInfo,
        // which writes into the views found in initView.
        initView();
        initData();

    }

    private void initView() {

        dataLayout = (LinearLayout) findViewById(R.id.ll_data);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);

        shopNameView = (TextView) findViewById(R.id.tv_wei_shop_name);
        shopAddressView = (TextView) findViewById(R.id.tv_wei_shop_add);
        phoneEdit = (EditText) findViewById(R.id.et_wei_shop_phone);
        phoneDeleteView = (DelImgView) findViewById(R.id.img_delete_shop_phone);
        phoneDeleteView.setOperEditText(phoneEdit);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The value is trimmed, so padding spaces do not count; the flag needs both a
                // non-empty value and a pass from getIsElevenOrTwelvenNum.
                String phone = s.toString().trim();
                if (TextUtils.isEmpty(phone) || !GSCommonUtil.getIsElevenOrTwelvenNum(phone)) {
                    phoneValid = false;
                } else {
                    phoneValid = true;
                }
                // Each watcher recomputes the button state after changing its own flag, including
                // when showStoreInfo fills the fields, since setText on an EditText fires its
                // TextWatchers.
                updateOkBtnState();
            }
        });
        businessDayBeginView = (TextView) findViewById(R.id.tv_select_business_day_begin);
        businessDayBeginView.setOnClickListener(this);
        businessDayEndView = (TextView) findViewById(R.id.tv_select_business_day_end);
        businessDayEndView.setOnClickListener(this);

        openDoorTimeView = (TextView) findViewById(R.id.tv_select_open_door_begin);
        openDoorTimeView.setOnClickListener(this);
        closeDoorTimeView = (TextView) findViewById(R.id.tv_select_close_door_end);
        closeDoorTimeView.setOnClickListener(this);
        bankNoEdit = (EditText) findViewById(R.id.et_shop_bank_no);
        bankNoDeleteView = (DelImgView) findViewById(R.id.img_delete_shop_bank_no);
        bankNoDeleteView.setOperEditText(bankNoEdit);
        bankNoEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // The bank, terminal and enterprise numbers are only checked for being non-blank
                // after trimming; for example, three spaces leave the flag false.
                String text = arg0.toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    bankNoValid = true;
                } else {
                    bankNoValid = false;
                }
                updateOkBtnState();
            }
        });

        terminalNoEdit = (EditText) findViewById(R.id.et_terminal_num);
        terminalDeleteView = (DelImgView) findViewById(R.id.img_delete_terminal_num);
        terminalDeleteView.setOperEditText(terminalNoEdit);
        terminalNoEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                String text = arg0.toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    terminalNoValid = true;
                } else {
                    terminalNoValid = false;
                }
                updateOkBtnState();
            }
        });

        enterpriseUserNoEdit = (EditText) findViewById(R.id.et_wei_shop_enterprise_user_num);
        enterpriseUserNoDeleteView = (DelImgView) findViewById(R.id.img_delete_enterprise_user_num);
        enterpriseUserNoDeleteView.setOperEditText(enterpriseUserNoEdit);
        enterpriseUserNoEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                String text = arg0.toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    enterpriseUserNoValid = true;
                } else {
                    enterpriseUserNoValid = false;
                }
                updateOkBtnState();
            }
        });

        submitButton = (Button) findViewById(R.id.btn_comment_sub);
        submitButton.setOnClickListener(this);
        // Starts disabled because all four flags start false; only the watchers can enable it.
        submitButton.setEnabled(false);
        // The pickers are built last because their listeners read the day and time views found
        // above.
        initTimePickers();
    }

    private void initTimePickers() {
        // Both day pickers use the same week list that onClick later passes to setTime.
        beginDayPicker = new OneChooseTimePickerView(this, GSCommonUtil.getWeekList(this));
        beginDayPicker.setCyclic(false);
        beginDayPicker.setCancelable(true);
        beginDayPicker.setOnTimeSelectListener(new OneChooseTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date) {
                // The choice is kept only if isBigAndEqual holds with the new value as the begin
                // argument and the shown end day as the end argument. Otherwise a toast is shown
                // and the view keeps its old text.
                if(GSWeiShopSingleUtil.isBigAndEqual(date,businessDayEndView.getText().toString().trim())){
                    businessDayBeginView.setText(date);
                }else{
                    ToastUtil.showMessage("每周营业结束日期不能早于营业开始日期");
                }
            }
        });
        endDayPicker = new OneChooseTimePickerView(this, GSCommonUtil.getWeekList(this));
        endDayPicker.setCyclic(false);
        endDayPicker.setCancelable(true);
        endDayPicker.setOnTimeSelectListener(new OneChooseTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date) {
                // Same rule from the end side: the shown begin day goes first and the new end day
                // second, so both pickers call the check in begin-then-end order.
                if(GSWeiShopSingleUtil.isBigAndEqual(businessDayBeginView.getText().toString().trim(),date)){
                    businessDayEndView.setText(date);
                }else{
                    ToastUtil.showMessage("每周营业结束日期不能早于营业开始日期");
                }
               }
        });

        // Hours-and-minutes picker; a chosen Date is turned back into text with formatDateByHour
        // before it is shown.
        openTimePicker = new com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        openTimePicker.setCyclic(false);
        openTimePicker.setCancelable(true);
        openTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date) {
                // Both times are converted to seconds and compared, and the new opening time is
                // kept only if it is at or before the shown closing time, so equal times such as
                // 09:00 and 09:00 pass.
                if(BgmUtils.parseToSecindsByHour(date)<=BgmUtils.parseToSecindsByHour(BgmUtils.parseToDateByHour(closeDoorTimeView.getText().toString().trim()))){
                    openDoorTimeView.setText(BgmUtils.formatDateByHour(date));
                }else{
                    ToastUtil.showMessage("营业结束时间不能早于营业开始时间");
                }

            }
        });
        closeTimePicker = new com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        closeTimePicker.setCyclic(false);
        closeTimePicker.setCancelable(true);
        closeTimePicker.setOnTimeSelectListener(new com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date) {
                // Mirror of the opening check: the new closing time must be at or after the shown
                // opening time, or a toast is shown and the text stays.
                if(BgmUtils.parseToSecindsByHour(BgmUtils.parseToDateByHour(openDoorTimeView.getText().toString().trim()))<=BgmUtils.parseToSecindsByHour(date)){
                    closeDoorTimeView.setText(BgmUtils.formatDateByHour(date));
                }else{
                    ToastUtil.showMessage("营业结束时间不能早于营业开始时间");
                }
            }
        });
    }

    private boolean isPickerShowing() {
        // onClick uses this so that at most one picker is open at a time; taps on any day or time
        // view are ignored while one of the four is showing.
        if (endDayPicker.isShowing() || openTimePicker.isShowing() || beginDayPicker.isShowing() || closeTimePicker.isShowing()) {
            return true;
        }
        return false;
    }

    private void initData() {
        // Without an intent, storeCode stays null and isModify stays false, so the screen behaves
        // as a new application.
        if (getIntent() != null) {
            storeCode = getIntent().getStringExtra("storeCode");
            isModify = getIntent().getBooleanExtra("isModify", false);
        }
        // Store info is requested in both modes, and its reply prefills the form through
        // singleWeiShopSuccess.
        requestStoreInfo();
    }

    /*修改按钮状态*/
    protected void updateOkBtnState() {
        // All four flags must be true; the day and time views play no part, so the button can be
        // enabled while they are still empty.
        if (phoneValid && bankNoValid && terminalNoValid && enterpriseUserNoValid) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    @Override
    public GSWeiShopSinglePresenter createPresenter() {
        return new GSWeiShopSinglePresenter(this);
    }

    @Override
    public void singleWeiShopSubmitSuccess() {
        // The success event is posted before the screen finishes; the modify path posts its own
        // event type, so receivers can tell the two outcomes apart.
        EventBusProvider.postEvent(new GSWeiShopSingleSuccessEvent());
        finish();
    }

    @Override
    public void singleWeiShopSubmitFail() {

    }

    @Override
    public void singleWeiShopModifySuccess() {
        EventBusProvider.postEvent(new GSWeiShopModifySuccessEvent());
        finish();
    }

    @Override
    public void singleWeiShopModifyFail() {
    }

    @Override
    public void singleWeiShopSuccess(GSWeiShopSingleBeanReq bean) {
        // Only a non-null data part is shown; otherwise the form keeps its layout values and
        // submit stays disabled.
        if (GeneralUtils.isNotNull(bean.getData())) {
            showStoreInfo(bean.getData());
        }
    }

    @Override
    public void singleWeiShopFail() {

    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
        // Swaps the form for the error view and hides its button, so this screen offers no retry
        // from here.
        dataLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorContent(getString(R.string.get_data_fail));
        errorView.hideButton();
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }


    private void requestModify() {
        // Builds the same nine fields as requestSubmit; only the presenter call differs. The day
        // names shown in the views are turned back into numbers with getNumByWeek, the reverse of
        // getWeekByNum in showStoreInfo, while the times are sent as displayed.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        params.add(new BasicNameValuePair("mobile", phoneEdit.getText().toString().trim()));
        String beginDay = businessDayBeginView.getText().toString().trim();
        String endDay = businessDayEndView.getText().toString().trim();
        params.add(new BasicNameValuePair("beginBusinessDay",GSWeiShopSingleUtil.getNumByWeek(beginDay)));
        params.add(new BasicNameValuePair("endBusinessDay",GSWeiShopSingleUtil.getNumByWeek(endDay)));
        params.add(new BasicNameValuePair("beginTime", openDoorTimeView.getText().toString().trim()));
        params.add(new BasicNameValuePair("closeTime", closeDoorTimeView.getText().toString().trim()));
        params.add(new BasicNameValuePair("unionpayMerchantNo", bankNoEdit.getText().toString().trim()));
        params.add(new BasicNameValuePair("terminalNo", terminalNoEdit.getText().toString().trim()));
        params.add(new BasicNameValuePair("enterpriseUserNo", enterpriseUserNoEdit.getText().toString().trim()));
        presenter.modifyApplication(params);
    }

    private void submit() {
        // The network is checked first, then the phone is validated again even though the button
        // state already requires it; either failure shows a toast and stops before any request.
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        if (!GSCommonUtil.getIsElevenOrTwelvenNum(phoneEdit.getText().toString().trim())) {
            ToastUtil.showMessage("请输入正确的手机号");
            return;
        }
        if (isModify) {
            requestModify();
        } else {
            requestSubmit();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comment_sub:
                submit();
                break;
            case R.id.tv_select_business_day_begin:
                if (!isPickerShowing()) {
                    // setTime places the picker on the day currently shown, using the same week
                    // list the picker was built with.
                    beginDayPicker.setTime(businessDayBeginView.getText().toString().trim(),GSCommonUtil.getWeekList(this));
                    beginDayPicker.show();
                }
                break;
            case R.id.tv_select_business_day_end:
                if (!isPickerShowing()) {
                    endDayPicker.setTime(businessDayEndView.getText().toString().trim(),GSCommonUtil.getWeekList(this));
                    endDayPicker.show();
                }
                break;
            case R.id.tv_select_open_door_begin:
                if(!isPickerShowing()){
                    String open = openDoorTimeView.getText().toString().trim();
                    if (TextUtils.isEmpty(open)) {
                        // An empty view starts the picker at 08:00 without writing that value
                        // back; the view changes only if the user confirms a time that passes the
                        // check.
                        open = "08:00";
                    }
                    openTimePicker.setTime(BgmUtils.parseToDateByHour(open));
                    openTimePicker.show();
                }
                break;
            case R.id.tv_select_close_door_end:
                if(!isPickerShowing()){
                    String close = closeDoorTimeView.getText().toString().trim();
                    if (TextUtils.isEmpty(close)) {
                        // Same for closing: an empty view starts the picker at 20:00 without
                        // showing it in the view.
                        close = "20:00";
                    }
                    closeTimePicker.setTime(BgmUtils.parseToDateByHour(close));
                    closeTimePicker.show();
                }
                break;
        }
    }

    /**
     * Same parameters as requestModify, sent through submitApplication as a new application.
     */
    private void requestSubmit() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        params.add(new BasicNameValuePair("mobile", phoneEdit.getText().toString().trim()));
        String beginDay = businessDayBeginView.getText().toString().trim();
        String endDay = businessDayEndView.getText().toString().trim();
        params.add(new BasicNameValuePair("beginBusinessDay",GSWeiShopSingleUtil.getNumByWeek(beginDay)));
        params.add(new BasicNameValuePair("endBusinessDay",GSWeiShopSingleUtil.getNumByWeek(endDay)));
        params.add(new BasicNameValuePair("beginTime", openDoorTimeView.getText().toString().trim()));
        params.add(new BasicNameValuePair("closeTime", closeDoorTimeView.getText().toString().trim()));
        params.add(new BasicNameValuePair("unionpayMerchantNo", bankNoEdit.getText().toString().trim()));
        params.add(new BasicNameValuePair("terminalNo", terminalNoEdit.getText().toString().trim()));
        params.add(new BasicNameValuePair("enterpriseUserNo", enterpriseUserNoEdit.getText().toString().trim()));
        presenter.submitApplication(params);
    }

    private void requestStoreInfo() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is the only parameter needed to look up the details.
        params.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        presenter.singleWeiShop(params);
    }


    private void showStoreInfo(GSWeiShopSingleBean bean) {
        shopNameView.setText(GSCommonUtil.returnShowString(bean.getStoreName()));
        shopAddressView.setText(GSCommonUtil.getStoreAddDetail1(
                bean.getProvName(), bean.getCityName(), bean.getDistrictName(),
                bean.getTownName(), bean.getDetailAddress()));
        // Setting the edit fields fires their TextWatchers, so loading the data also sets the four
        // flags and may enable submit.
        phoneEdit.setText(GSCommonUtil.returnShowString(bean.getMobile()));
        // The server's numeric days are shown as day names; the begin and end calls differ only in
        // the boolean passed to getWeekByNum.
        businessDayBeginView.setText(GSWeiShopSingleUtil.getWeekByNum(GSCommonUtil.returnShowString(bean.getBeginBusinessDay()),true));
        businessDayEndView.setText(GSWeiShopSingleUtil.getWeekByNum(GSCommonUtil.returnShowString(bean.getEndBusinessDay()),false));
        // The opening and closing times are written only when non-empty. Otherwise the views keep
        // their current text, and if that text is empty, the pickers start at 08:00 and 20:00.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getBeginTime())) {
            openDoorTimeView.setText(GSCommonUtil.returnShowString(bean.getBeginTime()));
        }
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getCloseTime())) {
            closeDoorTimeView.setText(GSCommonUtil.returnShowString(bean.getCloseTime()));
        }
        bankNoEdit.setText(GSCommonUtil.returnShowString(bean.getUnionpayMerchantNo()));
        terminalNoEdit.setText(GSCommonUtil.returnShowString(bean.getTerminalNo()));
        enterpriseUserNoEdit.setText(GSCommonUtil.returnShowString(bean.getEnterpriseUserNo()));
    }


}
