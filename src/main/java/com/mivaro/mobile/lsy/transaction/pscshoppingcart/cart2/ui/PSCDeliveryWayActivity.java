/*
 * Lets the user choose between delivery and store self-pickup for a cart-two order, starting from
 * a DeliveryInfo passed in the launching Intent. onCreate binds the views, creates one shared
 * TimePickerView, then reads the extras and calls updateView, whose setChecked calls go through
 * onCheckedChanged to show the matching panel and record pickupMode. Tapping the delivery row or
 * the pickup-time row fills the shared picker from DeliveryInfo. Save validates the input and
 * sends an OrderShippingTimeParams through the presenter, or just finishes when nothing differs
 * from the stored data. Both success callbacks return result code 102 and close the screen.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliveryInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderShippingTimeParams;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.SelfPickupInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.TimeList;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.TimePickerView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter.PSCDeliveryWayPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestDeliveryWayView;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送方式
 */

public class PSCDeliveryWayActivity extends SuningLsyBaseActivity<PSCDeliveryWayPresenter, PSCIRequestDeliveryWayView>
        implements View.OnClickListener, PSCIRequestDeliveryWayView, RadioGroup.OnCheckedChangeListener {
    private RadioButton suningRadio;
    private RadioButton selfRadio;
    private RadioGroup deliveryRadioGroup;
    private LinearLayout suningLayout;
    private TextView arrivalTimeText;
    private TextView reservationText;
    private TextView timeArrowText;
    private LinearLayout selfLayout;
    private TextView shipperNameText;
    private TextView shipperTelText;
    private TextView shipperTimeText;
    private TextView shipperAddrText;
    private LinearLayout shipperAddrLayout;
    private LinearLayout shipperTimeLayout;
    /**
     * Null when the Intent lacks the "deliveryInfo" extra; every submit and picker path checks it
     * before reading from it.
     */
    private DeliveryInfo deliveryInfo;

    private TextView saveText;
    private LinearLayout selfTagLayout;
    /**
     * Compared with "prototype" throughout; that value changes which rows are shown, which
     * item-number list is sent and which pickup fields are submitted.
     */
    private String productFlag;   //原型机标记

    //时间选择 相关数据
    private TimePickerView timePickerView;
    /**
     * Set only by the delivery picker callback; while it is null or empty, submitDeliveryTime
     * treats the delivery time as unchanged.
     */
    private String selectedDate;
    private String selectedTime;
    private TextView prototypeWayText;
    /**
     * Written only by switchToSelfPickup ("2") and switchToSuningDelivery ("1"), then compared
     * with deliveryInfo.getPickupMode() on save to detect a mode change.
     */
    private String pickupMode; //配送方式 1：苏宁配送 2：到店自提

    //最终传入接口的时间对象
    private OrderShippingTimeParams timeParams;
    /**
     * Taken from SelfPickupInfo in updateView and never displayed; submitSelfPickupInfo sends it
     * only for non-prototype orders.
     */
    private String warehouseCode;  //自提特有
    private View line1, line2;


    @Override
    public PSCDeliveryWayPresenter createPresenter() {
        return new PSCDeliveryWayPresenter(this);
    }

    @Override
    public void noData() {
    }

    @Override
    public void loadError() {
    }


    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0015_pgcate:10009_pgtitle:购物车2-配送方式_lsyshopid_roleid";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_activity_cart2_delivery_way, true);
        setHeaderTitle(R.string.lsy_transaction_cart2_delivery_mode);
        setSatelliteMenuVisible(false);
        // initView must run before initData, because updateView writes to the views and depends on
        // the checked-change listener already being registered.
        initView();
        initTimeSelect();
        initData();
    }

    private void initTimeSelect() {
        // A single picker serves both the delivery time and the pickup date; each show method
        // resets its options and listener before showing it.
        timePickerView = new TimePickerView(this);
        timePickerView.setCancelable(true);
    }


    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        if (this.getIntent() != null) {
            deliveryInfo = (DeliveryInfo) getIntent().getSerializableExtra("deliveryInfo");
            productFlag = this.getIntent().getStringExtra("cart2_product_flag");
        }
        updateView();
    }

    private void initView() {
        suningRadio = (RadioButton) findViewById(R.id.cart2_delivery_by_suning);
        selfRadio = (RadioButton) findViewById(R.id.cart2_delivery_by_self);
        deliveryRadioGroup = (RadioGroup) findViewById(R.id.cart2_delivery_rg);
        suningLayout = (LinearLayout) findViewById(R.id.cart2_delivery_by_suning_ll);
        arrivalTimeText = (TextView) findViewById(R.id.cart2_delivery_arrival_time);
        reservationText = (TextView) findViewById(R.id.cart2_reservation_is_possible);
        timeArrowText = (TextView) findViewById(R.id.cart2_time_arrow);
        selfLayout = (LinearLayout) findViewById(R.id.cart2_delivery_by_self_ll);
        shipperTimeLayout = (LinearLayout) findViewById(R.id.ll_cart2_shipper_time);
        shipperAddrLayout = (LinearLayout) findViewById(R.id.ll_cart2_shipper_addr);
        shipperNameText = (TextView) findViewById(R.id.cart2_shipper_name);
        shipperTelText = (TextView) findViewById(R.id.cart2_shipper_tel);
        shipperTimeText = (TextView) findViewById(R.id.cart2_shipper_time);
        shipperAddrText = (TextView) findViewById(R.id.cart2_shipper_addr);
        prototypeWayText = (TextView) findViewById(R.id.cart2_prototype_delivery_way);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);

        selfTagLayout = (LinearLayout) findViewById(R.id.delivery_self_tag);

        saveText = (TextView) findViewById(R.id.tv_cart2_delivery_save);
        saveText.setOnClickListener(this);
        suningLayout.setOnClickListener(this);
        deliveryRadioGroup.setOnCheckedChangeListener(this);
        shipperTimeLayout.setOnClickListener(this);
    }

    /**
     * Fills the screen from deliveryInfo and does nothing when it is null. The stored pickup mode
     * picks the radio button ("2" checks pickup, anything else checks delivery), and when that
     * changes the check, onCheckedChanged switches the panel, sets pickupMode and logs a click
     * statistic.
     */
    private void updateView() {
        // The delivery row starts unclickable and is enabled again below only when there are dates
        // to choose from.
        suningLayout.setClickable(false);
        if (deliveryInfo != null) {
            // Prototype orders always offer self-pickup; other orders offer it only when
            // getSupportSelfPickup() equals "1".
            if ("prototype".equals(productFlag)) {
                selfRadio.setVisibility(View.VISIBLE);
            } else {
                if ("1".equals(deliveryInfo.getSupportSelfPickup())) {
                    selfRadio.setVisibility(View.VISIBLE);
                } else {
                    selfRadio.setVisibility(View.GONE);
                }
            }

            //自提和配送方式的判断
            if ("2".equals(deliveryInfo.getPickupMode())) {
                //自提
                selfRadio.setChecked(true);
            } else {
                //配送
                suningRadio.setChecked(true);
            }

            //到店自提联系人信息回显
            if (deliveryInfo.getSelfPickupInfo() != null) {
                // Shows the stored contact name, phone, pickup time and address so the save path
                // can compare the edited values against them.
                SelfPickupInfo spInfo = deliveryInfo.getSelfPickupInfo();

                shipperNameText.setText(spInfo.getCustomerName());
                shipperTelText.setText(spInfo.getCustomerTel());
                shipperTimeText.setText(spInfo.getExpectPickupTime());
                shipperAddrText.setText(spInfo.getPickupAddr());
                warehouseCode = spInfo.getWarehouseCode();
            }

            //苏宁送货预约时间
            arrivalTimeText.setText(deliveryInfo.getHopeArriveTime());
            // The reservation hint, the arrow and a clickable row appear only when the
            // shipping-time DTO has at least one date, so showPickerView is never reached from the
            // row with an empty list.
            if (deliveryInfo.getShippingTimeChangeDTO() != null && GeneralUtils.isNotNullOrZeroSize(deliveryInfo.getShippingTimeChangeDTO().getDateList())) {
                reservationText.setVisibility(View.VISIBLE);
                timeArrowText.setVisibility(View.VISIBLE);
                suningLayout.setClickable(true);
            } else {
                reservationText.setVisibility(View.GONE);
                timeArrowText.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 到店自提
     */
    private void switchToSelfPickup() {
        // In prototype mode the time and address rows and both divider lines are hidden and a
        // fixed explanation text is shown instead; nothing in this class shows them again.
        if ("prototype".equals(productFlag)) {
            shipperTimeLayout.setVisibility(View.GONE);
            shipperAddrLayout.setVisibility(View.GONE);
            prototypeWayText.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        } else {
            prototypeWayText.setVisibility(View.GONE);
        }

        selfTagLayout.setVisibility(View.VISIBLE);
        suningLayout.setVisibility(View.GONE);
        selfLayout.setVisibility(View.VISIBLE);
        suningLayout.postInvalidate();
        selfLayout.postInvalidate();
        // Marks pickup as the current mode; submitSelfPickupInfo compares this against the stored
        // mode.
        pickupMode = "2";

        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_BY_SELF_CODE);
    }

    /**
     * 苏宁配送
     */
    private void switchToSuningDelivery() {
        // In prototype mode the delivery row itself is hidden, so the delivery time picker cannot
        // be opened for prototype orders.
        if ("prototype".equals(productFlag)) {
            suningLayout.setVisibility(View.GONE);

            shipperTimeLayout.setVisibility(View.GONE);
            shipperAddrLayout.setVisibility(View.GONE);
            prototypeWayText.setVisibility(View.VISIBLE);
        } else {
            suningLayout.setVisibility(View.VISIBLE);
        }

        selfTagLayout.setVisibility(View.GONE);
        selfLayout.setVisibility(View.GONE);
        suningLayout.postInvalidate();
        selfLayout.postInvalidate();
        pickupMode = "1";
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_BY_SUNING_CODE);
    }

    /**
     * 苏宁送货提交
     * */
    private void submitDeliveryTime() {
        // Skips the server when nothing changed. Example: for a non-prototype order with stored
        // mode "1" and no date picked, pickupMode "1" matches and selectedDate is empty, so the
        // screen just finishes. Switching from "2" to "1" sends a request even without a date. For
        // prototype orders only the mode is compared.
        if (deliveryInfo != null) {

            if ("prototype".equals(productFlag)) {
                if (pickupMode.equals(deliveryInfo.getPickupMode())) {
                    finish();
                    return;
                }
            } else {
                //配送方式和时间没有改变的情况下，点击保存直接关闭页面，不提交服务器
                if (pickupMode.equals(deliveryInfo.getPickupMode()) && GeneralUtils.isNullOrZeroLenght(selectedDate)) {
                    finish();
                    return;
                }
            }

            // Date and time are set only when non-empty, so a bare mode change sends just the item
            // numbers.
            timeParams = new OrderShippingTimeParams();
            if (GeneralUtils.isNotNullOrZeroLenght(selectedDate)) {
                timeParams.setDate(selectedDate);
            }
            if (GeneralUtils.isNotNullOrZeroLenght(selectedTime)) {
                timeParams.setTime(selectedTime);
            }

            //原型机取多个商品编码，原产品取仅有的一个商品编码
            if ("prototype".equals(productFlag)) {
                // Prototype orders send deliveryInfo's own item-number list; other orders send the
                // list held in the shipping-time DTO.
                if (GeneralUtils.isNotNullOrZeroSize(deliveryInfo.getItemNoList())) {
                    timeParams.setItemNoList(deliveryInfo.getItemNoList());
                }
            } else {
                if (deliveryInfo.getShippingTimeChangeDTO() != null) {
                    timeParams.setItemNoList(deliveryInfo.getShippingTimeChangeDTO().getItemNoList());
                }
            }

            presenter.updateArrivalDate(timeParams);
        } else {
            // Reached only when the Intent did not carry a DeliveryInfo.
            ToastUtil.showMessage(this, "服务器开小差了，请稍后再试。");
        }
    }

    /**
     * 自提信息提交
     */
    private void submitSelfPickupInfo() {
        // Finishes without a request only when the mode is unchanged and the shown name, phone and
        // pickup time all equal the stored SelfPickupInfo; the address is not compared because
        // nothing in this class changes it.
        if (deliveryInfo != null) {
            //用户名 手机号码 预约时间 与服务器数据一致，点击保存直接关闭页面，不提交服务器
            if (pickupMode.equals(deliveryInfo.getPickupMode()) && deliveryInfo.getSelfPickupInfo() != null) {
                if (shipperNameText.getText().toString().equals(deliveryInfo.getSelfPickupInfo().getCustomerName())) {
                    if (shipperTelText.getText().toString().equals(deliveryInfo.getSelfPickupInfo().getCustomerTel())) {
                        if (shipperTimeText.getText().toString().equals(deliveryInfo.getSelfPickupInfo().getExpectPickupTime())) {
                            finish();
                            return;
                        }
                    }
                }
            }

            // Item numbers always come from deliveryInfo.getItemNoList(), whatever the product
            // flag; time, address and warehouse are added only for non-prototype orders.
            timeParams = new OrderShippingTimeParams();
            timeParams.setItemNoList(deliveryInfo.getItemNoList());
            timeParams.setCustomerName(shipperNameText.getText().toString());
            timeParams.setCustomerTel(shipperTelText.getText().toString());
            if (!"prototype".equals(productFlag)) {
                timeParams.setExpectPickupTime(shipperTimeText.getText().toString());
                timeParams.setPickupAddr(shipperAddrText.getText().toString());
                timeParams.setWarehouseCode(warehouseCode);
            }

            presenter.updateSelfPickupInfo(timeParams);
        } else {
            ToastUtil.showMessage(this, "服务器开小差了，请稍后再试。");
        }
    }

    /**
     * 选中事件
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Checked-state changes from the user and from updateView both land here, so the panel and
        // pickupMode always follow the checked button.
        if (checkedId == R.id.cart2_delivery_by_suning) {
            switchToSuningDelivery();
        } else if (checkedId == R.id.cart2_delivery_by_self) {
            switchToSelfPickup();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cart2_delivery_by_suning_ll) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_ARRIVAL_TIME);
            showPickerView();
        } else if (id == R.id.ll_cart2_shipper_time) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_TITLE_SHOPCART2_SHIPPER_TIME);
            showSelfPickerView();
        } else if (id == R.id.tv_cart2_delivery_save) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_SAVE_CODE);
            // The checked radio button decides which submit runs. The pickup path first requires a
            // non-empty name, then a non-empty phone, then a phone accepted by
            // GeneralUtils.isValidPhoneNum, stopping with a toast at the first failure.
            if (suningRadio.isChecked()) {
                submitDeliveryTime();
            } else {
                if (GeneralUtils.isNullOrZeroLenght(shipperNameText.getText().toString())) {
                    ToastUtil.showMessage(this, getString(R.string.lsy_transaction_cart2_shipper_name_input));
                    return;
                }
                if (GeneralUtils.isNullOrZeroLenght(shipperTelText.getText().toString())) {
                    ToastUtil.showMessage(this, getString(R.string.lsy_transaction_cart2_shipper_tel_input));
                    return;
                }
                if (!GeneralUtils.isValidPhoneNum(shipperTelText.getText().toString())) {
                    ToastUtil.showMessage(this, getString(R.string.lsy_transaction_cart2_shipper_error_tel_input));
                    return;
                }
                submitSelfPickupInfo();

            }
        }
    }

    /**
     * 提交配送时间成功
     */
    @Override
    public void commitTimeSuccess() {
        Intent intent = new Intent();
        // Both success callbacks use the same result code 102 with an empty Intent, so the caller
        // cannot tell delivery and pickup updates apart from the result.
        setResult(102, intent);
        finish();
    }

    /**
     * 提交自提信息成功
     */
    @Override
    public void commitSelfPickupInfoSuccess() {
        Intent intent = new Intent();
        setResult(102, intent);
        finish();
    }

    /**
     * 苏宁配送 配送时间选择
     */
    public void showPickerView() {
        // Builds two parallel lists for the two picker columns: options1Items holds the dates and
        // options2Items holds each date's time slots at the same index. Null entries are skipped
        // in both lists so the indexes stay aligned, e.g. [A, null, B] becomes dates [A, B] with
        // times [timesA, timesB].
        if (deliveryInfo == null || deliveryInfo.getShippingTimeChangeDTO() == null) {
            return;
        }
        List<TimeList> list = deliveryInfo.getShippingTimeChangeDTO().getDateList();
        if (GeneralUtils.isNullOrZeroSize(list)) {
            return;
        }

        ArrayList<String> options1Items = new ArrayList<String>();
        ArrayList<List<String>> options2Items = new ArrayList<List<String>>();

        TimeList timeList;
        for (int i = 0; i < list.size(); i++) {
            timeList = list.get(i);
            if (timeList != null) {
                options1Items.add(timeList.getDate());
                options2Items.add(timeList.getTimeList());
            }
        }

        // Keeps the open picker from being rebound with new options and a new listener while the
        // user is still choosing.
        if (timePickerView.isShowing()) {
            return;
        }

        TimePickerView.OnTimeSelectListener listener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date, String time) {
                // Keeps the choice for submitDeliveryTime, where a non-empty date marks the time
                // as changed; the row shows it as "date time".
                selectedDate = date;
                selectedTime = time;
                arrivalTimeText.setText(date + " " + time);
            }
        };
        timePickerView.setPicker(options1Items, options2Items);
        timePickerView.setCyclic(false);
        timePickerView.setOnTimeSelectListener(listener);
        timePickerView.show();
    }

    /**
     * 到店自提信息 配送时间选择
     */
    public void showSelfPickerView() {
        if (deliveryInfo == null || deliveryInfo.getSelfPickupInfo() == null) {
            return;
        }

        // Pickup dates fill a single column; passing null for the second column leaves the picker
        // with dates only.
        ArrayList<String> options1Items = (ArrayList<String>) deliveryInfo.getSelfPickupInfo().getDateList();

        if (GeneralUtils.isNullOrZeroSize(options1Items)) {
            return;
        }

        if (timePickerView.isShowing()) {
            return;
        }

        TimePickerView.OnTimeSelectListener listener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date, String time) {
                // Only the date is written, and this text is what submitSelfPickupInfo compares
                // and sends as the expected pickup time.
                shipperTimeText.setText(date);
            }
        };
        timePickerView.setPicker(options1Items, null);
        timePickerView.setCyclic(false);
        timePickerView.setOnTimeSelectListener(listener);
        timePickerView.show();
    }

}
