/*
 * Loads and edits the delivery and installation appointment for one write-off bill, then hands the
 * chosen times back to the screen that opened it. onCreate runs initView, which wires the list,
 * confirm button and empty view, and then initData, which copies the bill and address extras from
 * the launching intent into fields and sends them through scheduleInstallTime to the presenter.
 * Results come back through the view callbacks: the schedule callback puts the single returned
 * schedule into dataList, builds the adapter, expands every group and only then creates the time
 * pickers. The cascade callback merges modified times into that same list. Confirm reads the
 * logistics times from dataList and returns them with RESULT_OK.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.WriteOffInstallTimeAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffModifyInstallTimeParams;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffModifyInstallTimeResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffScheduleTimeResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffSheetCartResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.presenter.WriteOffInstallInfoPresenter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.WriteOffInstallInfoView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.MSTCart1ErrorView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.NewTimePickerNewView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.NewTimePickerView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallGroup;

import java.util.ArrayList;
import java.util.List;

public class WriteOffOpenOrderInstallInfoActivity extends SuningLsyBaseActivity<WriteOffInstallInfoPresenter, WriteOffInstallInfoView>
        implements WriteOffInstallInfoView {

    private ExpandableListView listView;
    private WriteOffInstallTimeAdapter adapter;
    private TextView confirm;
    /**
     * Shared by the adapter and confirmResult; after a successful schedule response it holds
     * exactly one entry, because the handler clears it before adding.
     */
    private List<WriteOffScheduleTimeResp.WriteOffScheduleTime> dataList = new ArrayList<>();

    /**
     * Last group position passed to batchChangeInstallTime, stored before the request is sent.
     */
    private int groupPosition;


    // 时间选择
    private NewTimePickerView pvTimeBegin;
    /**
     * Both pickers stay null until initTimeSelect runs inside the successful schedule callback.
     */
    private NewTimePickerNewView pvTimeNew;
    /**
     * Delivery date and slot last passed to queryInstallInfoByDelivery, recorded before its
     * request goes out.
     */
    private String selectDeliverDate;
    private String selectDeliverTime;

    /**
     * Retry on this view calls reloadData, which repeats the whole initData load.
     */
    private MSTCart1ErrorView emptyView;

    /**
     * The empty-string defaults do not survive initData: getStringExtra returns null for an absent
     * extra and overwrites these fields.
     */
    private String storeCode = "";
    private String billId = "";//核销单号
    private String startUser = "";//申请人
    private String merchantCode = "";//租户
    private String custPhone = "";//联系方式
    private String receiverName;//收货人姓名
    private String receiverPhone;//收货人手机
    private String provinceCode;//省编码
    private String provinceName;//省名字
    private String cityCode;//市编码
    private String cityName;//市名字
    private String districtCode;//区编码
    private String districtName;//区名字
    private String townCode;//镇编码
    private String townName;//镇名字
    private String detailAddress;//详细地址


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_write_off_new_install_info, true);
        setHeaderTitle("配送&安装时间预约");
        setSatelliteMenuVisible(false);
        initBar(true);
        // initView must come first, since the response callbacks use listView, emptyView and
        // confirm, which it looks up.
        initView();
        initData();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder headerManager) {
        super.onCreateHeader(headerManager);
        TextView title = (TextView) headerManager.getHeaderView().findViewById(R.id.tv_title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        // Back goes through onBackClicked, which finishes without setResult, so the caller
        // receives Android's default RESULT_CANCELED.
        headerManager.setBackActionListener(this::onBackClicked);
    }

    @Override
    public WriteOffInstallInfoPresenter createPresenter() {
        return new WriteOffInstallInfoPresenter(this);
    }

    @Override
    public void queryDeliveryAndInstallInfoFailed() {
        // Shows the empty view with status 3, the same status used at the end of the schedule
        // callback.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setStatus(3);
    }

    @Override
    public void queryDeliveryAndInstallInfoSuccess(List<MSTDeliveryAndInstallGroup> deliveryAndInstallGroupList) {

    }

    @Override
    public void saveDeliveryAndInstallInfoSuccess() {
        // Returns the custom result code 5, not RESULT_OK, so the caller can tell a save apart
        // from a confirm.
        setResult(5);
        finish();
    }

    @Override
    public void batchChangeInstallTimeSuccess(List<MSTDeliveryAndInstallBean> itemList) {
        GeneralUtils.isNotNullOrZeroSize(itemList);
    }

    @Override
    public void batchChangeInstallTimeFailed() {

    }

    @Override
    public void queryInstallInfoByDeliverySuccess(MSTDeliveryAndInstallBean item) {

    }

    @Override
    public void saveDeliveryAndInstallInfoFailed(BaseRespBean baseRespBean) {
        // Both failure callbacks pass the response straight to the shared helper that shows the
        // error message.
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void queryInstallInfoByDeliveryFailed(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }


    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * 录入配送时间
     */
    public void showDeliverPickerView(NewTimePickerView.OnTimeSelectListener listener,
                                      List<WriteOffScheduleTimeResp.DeliveryInfo> infoList,
                                      String filterStartDate, String choiceDate) {
        //录入配送时间点击率
        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_INFO_CLICK_DELIVER);
        // Skips the call when the picker is already open or infoList is null or empty. pvTimeBegin
        // must already exist, so this works only after a successful schedule response.
        if (!pvTimeBegin.isShowing() && GeneralUtils.isNotNullOrZeroSize(infoList)) {
            pvTimeBegin.setDeliverPicker(infoList, filterStartDate, choiceDate);
            pvTimeBegin.setCyclic(false);
            pvTimeBegin.setOnTimeSelectListener(listener);
            pvTimeBegin.show();
        }
    }

    /**
     * Same flow as showDeliverPickerView but on the second picker type, and it logs the same
     * delivery click event.
     */
    public void showPickerView(NewTimePickerNewView.OnTimeSelectListener listener,
                               List<WriteOffScheduleTimeResp.DeliveryInfo> infoList,
                               String filterStartDate, String choiceDate) {
        //录入配送时间点击率
        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_INFO_CLICK_DELIVER);
        if (!pvTimeNew.isShowing() && GeneralUtils.isNotNullOrZeroSize(infoList)) {
            pvTimeNew.setDeliverPicker(infoList, filterStartDate, choiceDate);
            pvTimeNew.setCyclic(false);
            pvTimeNew.setOnTimeSelectListener(listener);
            pvTimeNew.show();
        }
    }

    /**
     * 录入安装时间
     */
    public void showInstallPickerView(NewTimePickerView.OnTimeSelectListener listener,
                                      List<WriteOffScheduleTimeResp.InstallationInfo> infoList,
                                      String filterStartDate, String choiceDate) {
        //选择安装时间点击率
        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME);
        // Uses the same pvTimeBegin instance as the delivery picker, so only one of the two can be
        // open at a time. Each call replaces the listener set by the previous one.
        if (!pvTimeBegin.isShowing() && GeneralUtils.isNotNullOrZeroSize(infoList)) {
            pvTimeBegin.setInstallPicker(infoList, filterStartDate, choiceDate);
            pvTimeBegin.setCyclic(false);
            pvTimeBegin.setOnTimeSelectListener(listener);
            pvTimeBegin.show();
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00019_pgcate:10009_pgtitle:配送安装选择_lsyshopid_roleid";
    }

    /**
     * 根据配送时间查询安装时间
     */
    public void queryInstallInfoByDelivery(String itemCode, String deliverDate,
                                           String deliverTime) {
        // With no network it shows a toast and returns before recording the chosen date and time.
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        selectDeliverDate = deliverDate;
        selectDeliverTime = deliverTime;
        List<NameValuePair> parms = new ArrayList<>();
        parms.add(new BasicNameValuePair("itemCode", itemCode));
        parms.add(new BasicNameValuePair("deliveryDate", deliverDate));
        parms.add(new BasicNameValuePair("deliveryTime", deliverTime));
        // Store and cart codes come from MSTCommonUtil, not from the storeCode extra read in
        // initData.
        parms.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        parms.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.queryInstallInfoByDeliveryTime(parms);
    }

    /**
     * 批量更新预约
     */
    public void batchChangeInstallTime(String itemCodes, String deliveryDate,
                                       int groupPosition) {
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        // groupPosition is saved only after the network check passes.
        this.groupPosition = groupPosition;
        List<NameValuePair> parms = new ArrayList<>();
        parms.add(new BasicNameValuePair("itemCodes", itemCodes));
        parms.add(new BasicNameValuePair("deliveryDate", deliveryDate));
        parms.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        parms.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.batchChangeInstallTime(parms);
    }

    private void refreshData() {

    }

    private void onBackClicked(View view) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_INFO_CLICK_BACK);
        finish();
        return;
    }

    private void onConfirmClicked(View view) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_INFO_CLICK_CONFIRM);
        confirmResult();
        return;
    }

    /**
     * 确认并返回结果集
     */
    private void confirmResult() {

        // Each value starts as an empty string, so if no entry has logistics info all five extras
        // are returned as "".
        String deliveryTime = "";
        String deliveryDate = "";
        String installDate = "";
        String installTime = "";
        String pickDate = "";
        // Null entries, and entries without item info, a verification sheet or logistics info, are
        // skipped. A later entry overwrites earlier ones, so the last entry that has logistics
        // info decides the result. With the single entry the list holds after loading, that entry
        // supplies the values. A getter that returns null puts a null extra.
        for (WriteOffScheduleTimeResp.WriteOffScheduleTime item : dataList) {
            if (item == null) {
                continue;
            }
            WriteOffScheduleTimeResp.WriteOffScheduleTimeInfo itemInfo = item.getItemInfo();
            WriteOffSheetCartResp.LogisticsInfo logisticsInfo = null;
            WriteOffScheduleTimeResp.VerificationSheetVO verificationSheetVO = itemInfo == null ? null : itemInfo.getVerificationSheetVO();
            if (verificationSheetVO != null) {
                logisticsInfo = verificationSheetVO.getLogisticsInfo();
            }
            if (logisticsInfo != null) {
                deliveryTime = logisticsInfo.getDeliveryTime();
                deliveryDate = logisticsInfo.getDeliveryDate();
                installDate = logisticsInfo.getInstallDate();
                installTime = logisticsInfo.getInstallTime();
                pickDate = logisticsInfo.getPickDate();
            }

        }
        // Reuses the launching intent, so the result also carries every input extra, such as
        // billId and the address fields, alongside the five time values.
        Intent intent = getIntent();
        intent.putExtra("deliveryDate", deliveryDate);
        intent.putExtra("deliveryTime", deliveryTime);
        intent.putExtra("installDate", installDate);
        intent.putExtra("installTime", installTime);
        intent.putExtra("pickDate", pickDate);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * retryType is ignored; every retry re-reads the intent and sends the schedule request again.
     */
    private void reloadData(int retryType) {
        initData();
    }

    private void initData() {
        // Reads the bill, contact and address extras; scheduleInstallTime then sends exactly these
        // fields.
        storeCode = getIntent().getStringExtra("storeCode");
        billId = getIntent().getStringExtra("billId");//核销单号
        merchantCode = getIntent().getStringExtra("merchantCode");//租户
        startUser = getIntent().getStringExtra("startUser");//申请人
        custPhone = getIntent().getStringExtra("custPhone");//联系方式
        receiverName = getIntent().getStringExtra("receiverName");//收货人姓名
        receiverPhone = getIntent().getStringExtra("receiverPhone");//收货人手机
        provinceCode = getIntent().getStringExtra("provinceCode");//省编码
        provinceName = getIntent().getStringExtra("provinceName");//省名字
        cityCode = getIntent().getStringExtra("cityCode");//市编码
        cityName = getIntent().getStringExtra("cityName");//市名字
        districtCode = getIntent().getStringExtra("districtCode");//区编码
        districtName = getIntent().getStringExtra("districtName");//区名字
        townCode = getIntent().getStringExtra("townCode");//镇编码
        townName = getIntent().getStringExtra("townName");//镇名字
        detailAddress = getIntent().getStringExtra("detailAddress");//详细地址

        scheduleInstallTime();
    }

    private void initTimeSelect() {
//        初始化时间选择
        pvTimeBegin = new NewTimePickerView(WriteOffOpenOrderInstallInfoActivity.this);
        // Cancelable, so the user can dismiss a picker without picking a time.
        pvTimeBegin.setCancelable(true);

        pvTimeNew = new NewTimePickerNewView(WriteOffOpenOrderInstallInfoActivity.this);
        pvTimeNew.setCancelable(true);

    }

    private void initView() {
        listView = findViewById(R.id.lv_install);
        // Returning true consumes group clicks, so a tap cannot collapse a group; the response
        // handlers expand each group in code.
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        confirm = findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(this::onConfirmClicked);
        emptyView = findViewById(R.id.empty_cart);
        emptyView.setOnLoadRetryListener(this::reloadData);

    }


    /**
     * 预约安装时间
     */
    private void scheduleInstallTime() {
        WriteOffModifyInstallTimeParams params = new WriteOffModifyInstallTimeParams();
        // The store code comes from the current store in AddressUtil, not from the storeCode
        // extra.
        params.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
        params.setBillId(billId);
        params.setStartUser(startUser);
        params.setMerchantCode(merchantCode);
        params.setCustPhone(custPhone);
        params.setReceiverName(receiverName);
        params.setReceiverPhone(receiverPhone);
        params.setProvinceCode(provinceCode);
        params.setProvinceName(provinceName);
        params.setCityCode(cityCode);
        params.setCityName(cityName);
        params.setDistrictCode(districtCode);
        params.setDistrictName(districtName);
        params.setTownCode(townCode);
        params.setTownName(townName);
        params.setDetailAddress(detailAddress);
        presenter.writeOffScheduleInstallTime(params);
    }

    /**
     * 修改配送安装时间
     */
    public void modifyInstallTime(String deliveryDate,
                                  String deliveryTime) {
        // Builds the same request as scheduleInstallTime, with the chosen delivery date and time
        // added.
        WriteOffModifyInstallTimeParams params = new WriteOffModifyInstallTimeParams();
        params.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
        params.setBillId(billId);
        params.setStartUser(startUser);
        params.setMerchantCode(merchantCode);
        params.setCustPhone(custPhone);
        params.setReceiverName(receiverName);
        params.setReceiverPhone(receiverPhone);
        params.setProvinceCode(provinceCode);
        params.setProvinceName(provinceName);
        params.setCityCode(cityCode);
        params.setCityName(cityName);
        params.setDistrictCode(districtCode);
        params.setDistrictName(districtName);
        params.setTownCode(townCode);
        params.setTownName(townName);
        params.setDetailAddress(detailAddress);
        params.setDeliveryDate(deliveryDate);
        params.setDeliveryTime(deliveryTime);
        presenter.writeOffModifyInstallTime(params);
    }


    /**
     * 修改安装时间完成（含级联修改）
     */
    @Override
    public void onNotifyWriteOffCascadeInstallTimeResp(WriteOffModifyInstallTimeResp modifyInstallTimeResp) {
        // A null response gives an empty message, so the toast below then shows "". A response
        // without data shows its own message.
        WriteOffModifyInstallTimeResp.WriteOffModifyInstallTime installTime = modifyInstallTimeResp == null ? null : modifyInstallTimeResp.getData();
        String msg = (modifyInstallTimeResp == null) ? "" : modifyInstallTimeResp.getMsg();
        if (installTime == null) {
            ToastUtil.showMessage(msg);
        } else {
            if (installTime != null && GeneralUtils.isNotNullOrZeroSize(dataList)) {
                for (WriteOffScheduleTimeResp.WriteOffScheduleTime scheduleTimeVO : dataList) {
                    WriteOffScheduleTimeResp.WriteOffScheduleTimeInfo info = scheduleTimeVO.getItemInfo();
                    // Copies the delivery list, installation list and verification sheet onto an
                    // entry only when both the entry and the response have a verification sheet.
                    // Each qualifying entry gets the same data.
                    if (info.getVerificationSheetVO() != null && installTime.getVerificationSheetVO() != null) {
                        info.setDeliveryInfoList(installTime.getDeliveryInfoList());
                        info.setInstallationInfoList(installTime.getInstallationInfoList());
                        info.setVerificationSheetVO(installTime.getVerificationSheetVO());
                    }

                }
            }
            // Reuses the existing adapter, so the schedule callback must already have created it.
            // All groups are expanded again after the refresh.
            adapter.notifyData(dataList);
            for (int j = 0; j < adapter.getGroupCount(); j++) {
                listView.expandGroup(j);
            }
        }
    }

    /**
     * 预约安装时间完成
     */
    @Override
    public void onNotifyWriteOffScheduleInstallTimeResp(WriteOffScheduleTimeResp scheduleTimeResp) {
        // As in the cascade handler, a missing response or missing data only shows a toast and
        // leaves the list unchanged.
        WriteOffScheduleTimeResp.WriteOffScheduleTime scheduleTime = scheduleTimeResp == null ? null : scheduleTimeResp.getData();
        String msg = (scheduleTimeResp == null) ? "" : scheduleTimeResp.getMsg();
        if (scheduleTime == null) {
            ToastUtil.showMessage(msg);
        } else {
            if (GeneralUtils.isNotNull(scheduleTime)) {
                emptyView.setVisibility(View.GONE);
                // Clearing before adding keeps dataList at one entry, even when retries deliver
                // the response more than once.
                dataList.clear();
                dataList.add(scheduleTime);
                refreshData();
                // Each successful response installs a fresh adapter over the shared list and
                // replaces any earlier adapter.
                adapter = new WriteOffInstallTimeAdapter(dataList, WriteOffOpenOrderInstallInfoActivity.this);
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                for (int j = 0; j < adapter.getGroupCount(); j++) {
                    listView.expandGroup(j);
                }

                // Runs on every successful response, replacing both pickers with new instances and
                // dropping any listener set on the old ones.
                initTimeSelect();
            } else {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setStatus(3);
            }
        }
    }


}
