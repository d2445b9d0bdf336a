/*
 * Lets the user change the delivery time, and where allowed the install time, for one order item,
 * then submits the change in two steps. onCreate binds the views, reads the item from the intent
 * and asks the presenter for the current times; getModifyDataSuccess fills the rows, stores the
 * returned data and shows or hides each row from its flags. Tapping a row opens the shared
 * TimePickerView, built by buildTimePickerData from the earliest allowed time, and the listener
 * stores the chosen slot in fields. Confirm sends postModifyData; its success triggers
 * submitModifyToMid, and that success posts a refresh event and closes the screen.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ModifyTimeData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SubmitResultBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.TimePickerData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.scrollpicker.TimePickerView;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.MSTModifyOrderPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.Util;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestModifyOrderView;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 修改配送时间
 */

public class MSTModifyDeliverTimeActivity extends SuningLsyBaseActivity<MSTModifyOrderPresenter, IRequestModifyOrderView> implements IRequestModifyOrderView, View.OnClickListener {

    private TimePickerView timePickerView;
    private ImageView backView;
    private TextView titleView;
    private ImageView productImage;
    private TextView productName;
    private TextView productAmount;
    private TextView productNum;
    private TextView productInfo;
    private TextView logisticsStatus;
    private RelativeLayout installLayout;
    private TextView installTimeView;
    private RelativeLayout deliveryLayout;
    private TextView deliveryTimeView;
    private TextView aioFlagView;
    private Button confirmButton;
    /**
     * Read from the intent extra "order_item_bean"; its order item number keys the load and the
     * first submit, and the whole item goes with the second submit.
     */
    private OrderItemBean orderItem;
    /**
     * Upload strings in "yyyy-MM-dd HH:mm:ss" form, built from the picker's date and slot; only
     * set by the picker listeners, so they stay null until a slot is chosen.
     */
    private String deliveryTime;
    private String installTime;
    /**
     * Taken unchanged from the loaded data and passed back as the last argument of postModifyData.
     */
    private String pickDate;
    private long installTimeMillis;
    private ModifyTimeData modifyTimeData;
    /**
     * Set only by the picker listeners; confirm uses them to choose between the user's pick and
     * the server's value.
     */
    private boolean installSelected;
    private boolean deliverySelected;
    /**
     * Last wheel positions for each picker, passed back into buildTimePickerData so a reopened
     * picker starts on the previous choice; 0 until something is picked.
     */
    private int deliveryDateIndex;
    private int deliveryTimeIndex;
    private int installDateIndex;
    private int installTimeIndex;

    /**
     * Display format with the weekday (pattern "E"); uploadDateFormat gives the date part of the
     * submitted strings, and fullDateFormat parses both server times and picker results.
     */
    private static final SimpleDateFormat showDateFormat = new SimpleDateFormat("yyyy-MM-dd(E)");
    private static final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat uploadDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData and initListener, because both use the view fields it
        // assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_mstmodify_deliver_time, R.color.pub_color_545266);
        initBar(false);
        initView();
        initData();
        initListener();
        // The picker is created after initData, but the load request that initData starts is
        // answered through getModifyDataSuccess, which never uses the picker.
        initTimeSelect();
    }

    private void initData() {
        // The extra "order_item_bean" must be present: a null item would fail on getOmsOrderItemNo
        // before the null check below is reached.
        if (getIntent() != null) {
            orderItem = getIntent().getParcelableExtra("order_item_bean");
            presenter.getModifyOrderItemData(orderItem.getOmsOrderItemNo());
        }
        if (GeneralUtils.isNotNull(orderItem)) {
            if (!TextUtils.isEmpty(orderItem.getImageUrl())) {
                // The image URL is passed with a 400 by 400 size; the default image also covers an
                // empty URL.
                ImageLoaderUtil.getInstance().displayImage(MSTModifyDeliverTimeActivity.this, ImageURIBuilder.getSpellImageUrl(orderItem.getImageUrl(),"400", "400"), productImage, R.mipmap.pos_order_default_backgroud);
            } else {
                productImage.setImageResource(R.mipmap.pos_order_default_backgroud);
            }
            if (GeneralUtils.isNotNullOrZeroLenght(orderItem.getCmmdtyName())) {
                productName.setText(orderItem.getCmmdtyName());
            }
            if (GeneralUtils.isNotNullOrZeroSize(orderItem.getProperty())) {
                productInfo.setText(Util.formatListToString(orderItem.getProperty()));
            }
        }
    }

    private void initView() {
        backView = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(getString(R.string.pos_order_modify_delivery_time));

        productImage = (ImageView) findViewById(R.id.iv_order_detail_product_pic);
        productName = (TextView) findViewById(R.id.tv_order_detail_product_name);
        productAmount = (TextView) findViewById(R.id.tv_order_detail_product_amount);
        productNum = (TextView) findViewById(R.id.tv_order_detail_product_num);
        productInfo = (TextView) findViewById(R.id.tv_order_detail_product_info);
        logisticsStatus = (TextView) findViewById(R.id.tv_order_detail_product_logistic_status);
        installTimeView = (TextView) findViewById(R.id.tv_install_time);
        deliveryTimeView = (TextView) findViewById(R.id.tv_sended_time);
        installLayout = (RelativeLayout) findViewById(R.id.rl_install_time);
        deliveryLayout = (RelativeLayout) findViewById(R.id.rl_sended_time);
        confirmButton = (Button) findViewById(R.id.btn_confirm_modify_time);
        aioFlagView = (TextView) findViewById(R.id.tv_delivery_aio_flag);
    }

    private void initListener() {
        backView.setOnClickListener(this);
        installLayout.setOnClickListener(this);
        deliveryLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    private void initTimeSelect() {
        timePickerView = new TimePickerView(this);
        timePickerView.setCancelable(true);
    }

    @Override
    public MSTModifyOrderPresenter createPresenter() {
        return new MSTModifyOrderPresenter(this);
    }

    @Override
    public void getModifyDataSuccess(ModifyTimeData data) {
        // Each time is shown as a date plus a slot range and also parsed, and the parsed delivery
        // time becomes the lower bound for install picks; if parsing fails the bound stays 0,
        // which turns the check off.
        if (GeneralUtils.isNotNull(data) && GeneralUtils.isNotNull(data.getData())) {
            if(GeneralUtils.isNotNullOrZeroLenght(data.getData().getDeliveryTime())){
                deliveryTimeView.setText(formatDeliverTime(data.getData().getDeliveryTime()));
                try {
                    Date date = fullDateFormat.parse(data.getData().getDeliveryTime());
                    deliveryTimeMillisValue = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if(GeneralUtils.isNotNullOrZeroLenght(data.getData().getInstallTime())){
                installTimeView.setText(formatDeliverTime(data.getData().getInstallTime()));
                try {
                    Date date = fullDateFormat.parse(data.getData().getInstallTime());
                    long millis = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The whole response is kept because the pickers read the earliest times from it and
            // confirm falls back to its times.
            pickDate = data.getData().getPickDate();
            this.modifyTimeData = data;
            if ("0".equals(data.getData().getSuningInstallFlag())) {
                installLayout.setVisibility(View.VISIBLE);
            } else {
                installLayout.setVisibility(View.GONE);
            }
            // This check runs after the one above and can hide the install row it just showed:
            // with install flag "0" but no install time, the row is hidden and a message appears.
            if ("0".equals(data.getData().getSuningInstallFlag()) && GeneralUtils.isNull(data.getData().getInstallTime())) {
                installLayout.setVisibility(View.GONE);
                SuningToast.showMessage(this, getString(R.string.pos_order_install_error_msg));
            }
            if ("0".equals(data.getData().getDeliveryTimeUpdateFlag())) {
                deliveryLayout.setVisibility(View.VISIBLE);
            } else {
                deliveryLayout.setVisibility(View.GONE);
            }
            // Runs last, so with delivery AIO flag "0" the install row is hidden whatever the
            // earlier checks set, and the AIO label is shown instead.
            if ("0".equals(data.getData().getDeliveryAioFlag())) {
                installLayout.setVisibility(View.GONE);
                aioFlagView.setVisibility(View.VISIBLE);
            } else {
                aioFlagView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds 45 dates starting at the parsed time, or at now if the time is empty or fails to
     * parse. dateList holds the base day plus i days and dateNextList the base day plus i+1 days,
     * because the calendar moves forward one day between the two entries of each loop. The two
     * slots show a range but upload one fixed clock time each.
     */
    private TimePickerData buildTimePickerData(String time, int dateSelectedPostion, int timeSelectedPostion) {
        ArrayList<TimePickerData.TimeData> dateList = new ArrayList<>();
        ArrayList<TimePickerData.TimeData> dateNextList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        if (GeneralUtils.isNotNullOrZeroLenght(time)) {
            try {
                calendar.setTime(fullDateFormat.parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < 45; i++) {
            TimePickerData.TimeData today = new TimePickerData.TimeData();
            today.setShowTime(showDateFormat.format(calendar.getTime()));
            today.setUploadTime(uploadDateFormat.format(calendar.getTime()));
            dateList.add(today);

            calendar.add(Calendar.DATE, 1);
            TimePickerData.TimeData nextDay = new TimePickerData.TimeData();
            nextDay.setShowTime(showDateFormat.format(calendar.getTime()));
            nextDay.setUploadTime(uploadDateFormat.format(calendar.getTime()));
            dateNextList.add(nextDay);
        }
        ArrayList<TimePickerData.TimeData> timeList = new ArrayList<>();
        TimePickerData.TimeData timeDataMorning = new TimePickerData.TimeData();
        timeDataMorning.setShowTime("09:00-14:00");
        // The upload times fall in their own ranges, so formatDeliverTime maps them back to the
        // right label: 09 is before 14, giving the morning range, and 15 gives the afternoon
        // range.
        timeDataMorning.setUploadTime("09:00:00");
        TimePickerData.TimeData timeDataAfterNoon = new TimePickerData.TimeData();
        timeDataAfterNoon.setShowTime("14:00-18:00");
        timeDataAfterNoon.setUploadTime("15:00:00");

        timeList.add(timeDataMorning);
        timeList.add(timeDataAfterNoon);
        TimePickerData timePickerData = new TimePickerData();
        timePickerData.setDateList(dateList);
        timePickerData.setDateNextList(dateNextList);
        timePickerData.setTimeList(timeList);
        timePickerData.setDateSelectedPostion(dateSelectedPostion);
        timePickerData.setTimeSelectedPostion(timeSelectedPostion);
        return timePickerData;
    }

    @Override
    public void submitModifyDataSuccess(SubmitResultBean bean) {
        if (GeneralUtils.isNotNull(bean) ) {
            if (bean.isSuccess()) {
                if(GeneralUtils.isNotNullOrZeroLenght(deliveryTime)){
                    presenter.submitModifyToMid(orderItem,deliveryTime);
                }else if (GeneralUtils.isNotNull(modifyTimeData) && GeneralUtils.isNotNull(modifyTimeData.getData())){
                    presenter.submitModifyToMid(orderItem,modifyTimeData.getData().getDeliveryTime());
                }
            }else {
                MSTNetBackUtils.showFailedMessage(bean);
            }
        } else{
            MSTNetBackUtils.showFailedMessage(bean);
        }

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getModifyDataFail() {

    }

    @Override
    public void submitModifyDataFail(BaseRespBean bean) {
        MSTNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            StatisticsToolsUtilEx.setClickEvent("点击返回", "1360401");
            finish();
        } else if (id == R.id.rl_install_time) {
            StatisticsToolsUtilEx.setClickEvent("点击预计安装时间", "1360201");
            // The pick is rejected if it is earlier than the known delivery time. A date that
            // fails to parse leaves timeInMillis at 0, so it is also rejected whenever a delivery
            // time is known.
            TimePickerView.OnTimeSelectListener listener = new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(TimePickerData.TimeData otherTime, TimePickerData.TimeData dateData, int dateSelectedPosition, TimePickerData.TimeData timeData, int timeSelectedPosition) {
                    long timeInMillis = 0;
                    try {
                        Date date = fullDateFormat.parse(dateData.getUploadTime() + " " + timeData.getUploadTime());
                        timeInMillis = date.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (timeInMillis < deliveryTimeMillisValue && deliveryTimeMillisValue != 0) {
                        ToastUtil.showMessage(getString(R.string.pos_order_modify_install_time_cant_early_than_delivery_time));
                        return;
                    }
                    installTimeView.setText(dateData.getShowTime() + " " + timeData.getShowTime());
                    // Stores the upload string and the wheel positions, marks the install time as
                    // chosen and enables confirm; the picker is closed only after an accepted
                    // pick.
                    installTime = dateData.getUploadTime() + " " + timeData.getUploadTime();
                    installTimeMillis = timeInMillis;
                    installDateIndex = dateSelectedPosition;
                    installTimeIndex = timeSelectedPosition;
                    installSelected = true;
                    confirmButton.setEnabled(true);
                    if (null != timePickerView && timePickerView.isShowing()) {
                        timePickerView.dismiss();
                    }
                }
            };
            if(GeneralUtils.isNotNull(modifyTimeData) && GeneralUtils.isNotNull(modifyTimeData.getData())){
                // The earliest install time from the loaded data is the first date in the picker;
                // before the data arrives an empty string makes the list start today.
                showPickerView(listener,modifyTimeData.getData().getEarliestInstallTime(), installDateIndex, installTimeIndex);
            }else{
                showPickerView(listener,"", installDateIndex, installTimeIndex);
            }
        } else if (id == R.id.rl_sended_time) {
            StatisticsToolsUtilEx.setClickEvent("点击预计送达时间", "1360101");
            TimePickerView.OnTimeSelectListener listener1 = new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(TimePickerData.TimeData otherTime, TimePickerData.TimeData dateData, int dateSelectedPosition, TimePickerData.TimeData timeData, int timeSelectedPosition) {
                    long timeInMillis = 0;
                    try {
                        Date date = fullDateFormat.parse(dateData.getUploadTime() + " " + timeData.getUploadTime());
                        timeInMillis = date.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    deliveryTimeView.setText(dateData.getShowTime() + " " + timeData.getShowTime());
                    deliveryTime = dateData.getUploadTime() + " " + timeData.getUploadTime();
                    // Choosing a delivery slot also overwrites the install time, using the
                    // picker's other date with the same slot. installSelected stays false, so
                    // confirm checks deliverySelected to send that install time.
                    installTimeView.setText(otherTime.getShowTime() + " " + timeData.getShowTime());
                    installTime = otherTime.getUploadTime() + " " + timeData.getUploadTime();
                    // Becomes the new lower bound for later install picks.
                    deliveryTimeMillisValue = timeInMillis;
                    deliveryDateIndex = dateSelectedPosition;
                    deliveryTimeIndex = timeSelectedPosition;
                    deliverySelected = true;
                    confirmButton.setEnabled(true);
                    if (null != timePickerView && timePickerView.isShowing()) {
                        timePickerView.dismiss();
                    }
                }
            };
            if(GeneralUtils.isNotNull(modifyTimeData) && GeneralUtils.isNotNull(modifyTimeData.getData())){
                showPickerView(listener1,modifyTimeData.getData().getEarliestDeliveryTime(), deliveryDateIndex, deliveryTimeIndex);
            }else{
                showPickerView(listener1,"", deliveryDateIndex, deliveryTimeIndex);
            }
        } else if (id == R.id.btn_confirm_modify_time) {
            StatisticsToolsUtilEx.setClickEvent("点击确认修改", "1360301");

            // The delivery time to send is the picked one, then the loaded one, then null.
            String deliveryTimeToSubmit;
            if(deliverySelected){
                deliveryTimeToSubmit = deliveryTime;
            }else if(GeneralUtils.isNotNull(modifyTimeData) && GeneralUtils.isNotNull(modifyTimeData.getData())){
                deliveryTimeToSubmit = modifyTimeData.getData().getDeliveryTime();
            }else {
                deliveryTimeToSubmit = null;
            }

            // The install time to send is the picked one, then the one derived from a delivery
            // pick, then the loaded one, then null.
            String installTimeToSubmit;
            if(installSelected){
                installTimeToSubmit = installTime;
            }else if(deliverySelected){
                installTimeToSubmit = installTime;
            }else if(GeneralUtils.isNotNull(modifyTimeData) && GeneralUtils.isNotNull(modifyTimeData.getData())){
                installTimeToSubmit = modifyTimeData.getData().getInstallTime();
            }else {
                installTimeToSubmit = null;
            }
            String installTimeTsSp = null;
            // A hidden row cannot be edited, so the loaded value replaces any choice for that
            // field. For the install time this also covers rows hidden by the AIO flag or a
            // missing install time.
            if(installLayout.getVisibility() == View.GONE && GeneralUtils.isNotNull(modifyTimeData) && GeneralUtils.isNotNull(modifyTimeData.getData())){
                installTimeTsSp = modifyTimeData.getData().getInstallTime();
                installTimeToSubmit = installTimeTsSp;
            }
            if(deliveryLayout.getVisibility() == View.GONE && GeneralUtils.isNotNull(modifyTimeData) && GeneralUtils.isNotNull(modifyTimeData.getData())){
                deliveryTimeToSubmit = modifyTimeData.getData().getDeliveryTime();
            }
            // Goes through the shared order item, so it relies on the intent extra having been
            // present.
            presenter.postModifyData(orderItem.getOmsOrderItemNo(), deliveryTimeToSubmit, installTimeToSubmit, pickDate);
        }
    }

    /**
     * The data is rebuilt on every opening, so the current earliest time and saved positions
     * apply; while the picker is already showing, taps are ignored and the listener is not
     * replaced.
     */
    public void showPickerView(TimePickerView.OnTimeSelectListener listener,String timeData, int dateIndexPostion, int timeIndexPostion) {
        //弹出时间选择器
        if (!timePickerView.isShowing()) {
            timePickerView.setPicker(buildTimePickerData(timeData, dateIndexPostion, timeIndexPostion));
            timePickerView.setCyclic(false);
            timePickerView.setOnTimeSelectListener(listener);
            timePickerView.show();
        }
    }

    /**
     * Delivery time in milliseconds, set from the loaded data or a delivery pick; 0 means unknown
     * and turns off the install bound check.
     */
    private long deliveryTimeMillisValue = 0;

    /**
     * Returns an empty string for empty or unparsable input. Otherwise it returns the display date
     * and a slot chosen by hour: 13 gives "09:00-14:00" and 14 gives "14:00-18:00".
     */
    private String formatDeliverTime(String deliverTime) {
        String time = "";
        if (GeneralUtils.isNotNullOrZeroLenght(deliverTime)) {
            try {
                Date date = fullDateFormat.parse(deliverTime);
                int hour = date.getHours();
                time = showDateFormat.format(date) + " " + (hour < 14 ? "09:00-14:00" : "14:00-18:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    @Override
    public void submitModifyDataToMidSuccess(SubmitResultBean bean) {
        if (GeneralUtils.isNotNull(bean) ) {
            if (bean.isSuccess()) {
                EventBusProvider.postEvent(new PosOrderRefreshEvent(1116));
                finish();
            }else {
                MSTNetBackUtils.showFailedMessage(bean);
            }
        } else{
            MSTNetBackUtils.showFailedMessage(bean);
        }
    }

    @Override
    public void submitModifyDataToMidFail(BaseRespBean bean) {
        MSTNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public String getStatisticsTitle() {
        return "修改订单页_136";
    }
}
