/*
 * Shows the delivery details of a cart for one supplier and lets the user save edited delivery
 * choices. The presenter loads the list for the supplierCode extra and calls back
 * showDeliveryInfoListWhole, noData or loadError, which switch between the list and the error
 * view. The adapter renders the items and reports checkbox changes that toggle the appointment
 * view. Saving turns each DeliveryInfo into a DeliveryInfoVO and sends them through
 * presenter.updateDeliveryInfo, whose success callback sets result code 102 and closes. Back
 * navigation also returns 102, and a result of 102 for request code 100 reloads the list.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.newest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.newest.NewestPSCDeliveryInfoAdapter2;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliverInfoParams;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliveryInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliveryInfoListData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliveryInfoVO;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.SelfPickupInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter.PSCDeliveryInfoListPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestDeliveryInfoListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 配送信息列表页面
 */
public class NewestPSCDeliveryInfoListActivity extends SuningLsyBaseActivity<PSCDeliveryInfoListPresenter, PSCIRequestDeliveryInfoListView> implements PSCIRequestDeliveryInfoListView, View.OnClickListener {
    private ListView deliveryInfoList;
    private NewestPSCDeliveryInfoAdapter2 adapter;
    //错误提示
    private PSCCart1ErrorView errorView;
    /**
     * Set only by showDeliveryInfoListWhole; it stays null until a load returns a list, and while
     * it is null the save click does nothing.
     */
    private List<DeliveryInfo> deliveryInfos;
    private LinearLayout tagLayout;
    private TextView appointmentView;
    private String supplierCode;
    /**
     * Starts as "0" and is reset to "0" in initData when the intent lacks the prototype_flag
     * extra.
     */
    private String prototypeFlag = "0";
    /**
     * Latest response from the presenter; its availableSelectTime list decides whether the
     * appointment view may show.
     */
    private DeliveryInfoListData deliveryInfoListData;
    private TextView saveView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_activity_delivery_info_list, true);
        setHeaderTitle(R.string.lsy_transaction_psc_distribution_details);
        setSatelliteMenuVisible(false);
        // initView runs before initData so the views and adapter exist before the presenter
        // request whose callbacks use them.
        initView();
        initData();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        // The header back action and onBackKeyPressed both set result 102 before finishing, so the
        // caller gets 102 even when nothing was saved.
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回结果
                setDeliveryResult();
                finish();
            }
        });
    }

    private void initView() {
        deliveryInfoList = (ListView) findViewById(R.id.delivery_info_list);
        tagLayout = (LinearLayout) findViewById(R.id.delivery_info_tag);
        adapter = new NewestPSCDeliveryInfoAdapter2(this);
        deliveryInfoList.setAdapter(adapter);
        errorView = (PSCCart1ErrorView) findViewById(R.id.address_error);
        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int status) {
                // Status 2 is the empty state set by noData and only keeps the list hidden; status
                // 3 is the state set by loadError and reloads with the same supplierCode.
                if (status == 2){
                    deliveryInfoList.setVisibility(View.GONE);
                    tagLayout.setVisibility(View.GONE);
                }else if (status == 3){
                    deliveryInfoList.setVisibility(View.GONE);
                    tagLayout.setVisibility(View.GONE);
                    //调用接口
                    presenter.getDeliveryInfoListNewest(supplierCode);
                }
            }
        });
        // Starts in status 1, the same state showDeliveryInfoListWhole restores when a list
        // arrives.
        errorView.setStatus(1);
        saveView = (TextView) findViewById(R.id.tv_save);
        saveView.setOnClickListener(this);
        appointmentView = (TextView) findViewById(R.id.txt_ltpadil_select_appointment);
        appointmentView.setOnClickListener(this);
        // The adapter reports checkbox changes so the appointment view follows the checked state.
        adapter.setListener(new NewestPSCDeliveryInfoAdapter2.OnCheckedChangedListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                updateAppointmentVisibility(isChecked);
            }
        });
    }

    /**
     * Shows the appointment view only when data is loaded, availableSelectTime is non-empty and
     * isChecked is true; if the data or the time list is null, the current visibility is left
     * unchanged. For example, two available times with isChecked false hide it.
     */
    private void updateAppointmentVisibility(boolean isChecked){
        if (deliveryInfoListData == null){
            return;
        }
        List<String> availableSelectTime = deliveryInfoListData.availableSelectTime;
        if (availableSelectTime == null){
            return;
        }

        if (!availableSelectTime.isEmpty() && isChecked){
            appointmentView.setVisibility(View.VISIBLE);
        }else {
            appointmentView.setVisibility(View.GONE);
        }
    }

    private void initData() {
        if (getIntent() != null){
            prototypeFlag = getIntent().getStringExtra("prototype_flag");
            if (prototypeFlag == null){
                prototypeFlag = "0";
            }
            // supplierCode stays null when the extra or the intent is missing and is passed to the
            // presenter as is.
            supplierCode = getIntent().getStringExtra("supplierCode");
        }
        presenter.getDeliveryInfoListNewest(supplierCode);
    }

    /**
     * 返回结果
     */
    private void setDeliveryResult() {
        Intent intent = new Intent();
        // The intent carries no extras; only the result code 102 is reported.
        setResult(102, intent);
    }

    @Override
    public PSCDeliveryInfoListPresenter createPresenter() {
        return new PSCDeliveryInfoListPresenter(this);
    }

    @Override
    public void showDeliveryInfoList(List<DeliveryInfo> list) {

    }

    @Override
    public void showDeliveryInfoListWhole(DeliveryInfoListData deliveryInfoListData) {
        this.deliveryInfoListData = deliveryInfoListData;
        // This first pass sets visibility from the time list alone; once a delivery list is
        // present it is recomputed with the adapter's checked state.
        if (appointmentView != null) {
            appointmentView.setVisibility(deliveryInfoListData != null && deliveryInfoListData.availableSelectTime != null && !deliveryInfoListData.availableSelectTime.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // A null response or a null list leaves the views and the error status as they were.
        deliveryInfos = deliveryInfoListData != null ? deliveryInfoListData.getCart2DisDTOList() : null;
        //配送信息列表正常
        if (deliveryInfos != null) {
            errorView.setStatus(1);
            deliveryInfoList.setVisibility(View.VISIBLE);
            tagLayout.setVisibility(View.VISIBLE);
            adapter.notifyData(deliveryInfos);
            // Re-applied after notifyData so the appointment view matches the adapter's checked
            // state for the new data.
            updateAppointmentVisibility(adapter.getShow());
        }
    }

    @Override
    public void noData() {
        errorView.setStatus(2);
        errorView.setErrorContent(getString(R.string.lsy_transaction_psc_delivery_info_empty));
        errorView.setErrorImage(R.drawable.lsy_transaction_psc_load_error);
        // hideButton is called only here, not in loadError, whose status 3 is the one the retry
        // listener reloads on.
        errorView.hideButton();
        deliveryInfoList.setVisibility(View.GONE);
        tagLayout.setVisibility(View.GONE);
    }

    @Override
    public void loadError() {
        errorView.setStatus(3);
        deliveryInfoList.setVisibility(View.GONE);
        tagLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 100:
                // Only a result of 102 for request code 100 refreshes the list; other results and
                // requests are ignored.
                if (resultCode == 102){
                    presenter.getDeliveryInfoListNewest(supplierCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean onBackKeyPressed() {
        setDeliveryResult();
        finish();
        // Returning true reports the back key as handled after the result is set and the activity
        // finishes.
        return true;
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page tag for statistics; the escaped part is kept verbatim.
        return "pageid:lsysh0014_pgcate:10009_pgtitle:\u8d2d\u7269\u8f662-\u914d\u9001\u4fe1\u606f_lsyshopid_roleid";
    }

    public void showHint(String content) {
        TextView protoHint = (TextView) findViewById(R.id.tv_hint);
        protoHint.setText(content);
    }

    @Override
    public void onClick(View v) {
        // A null view keeps id at -1, which matches neither branch, so the click is ignored.
        int id = -1;
        if (v != null){
            id = v.getId();
        }
        if (id == R.id.tv_save) {
            // Nothing is saved until a list has loaded.
            if (deliveryInfos == null) {
                return;
            }
            //统计-保存
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_DETAIL_SAVE);
            DeliverInfoParams params = new DeliverInfoParams();
            List<DeliveryInfoVO> deliveryInfoVOs = new ArrayList<>();
            // Each DeliveryInfo yields at most one DeliveryInfoVO, added only for pickup modes
            // "1", "2" and "3"; any other mode drops the item even if the yjh fields below were
            // filled.
            for (DeliveryInfo deliveryInfo : deliveryInfos) {
                DeliveryInfoVO deliveryInfoVO = new DeliveryInfoVO();
                // For yjhFlag "1" the activity id defaults to an empty string, and mode "1" may
                // set the date again from the same modifyDate.
                if ("1".equals(deliveryInfo.getYjhFlag())){
                    if (!TextUtils.isEmpty(deliveryInfo.getYjhActivityId())){
                        deliveryInfoVO.setYjhActivityId(deliveryInfo.getYjhActivityId());
                    }else {
                        deliveryInfoVO.setYjhActivityId("");
                    }
                    deliveryInfoVO.setDate(deliveryInfo.getModifyDate());
                }
                if ("1".equals(deliveryInfo.getPickupMode())) {
                    // With a modified date, the date and time are sent; without one, the commodity
                    // fund provider is sent instead.
                    if (!GeneralUtils.isNullOrZeroLenght(deliveryInfo.getModifyDate())) {
                        deliveryInfoVO.setDeliveryCode("1");
                        deliveryInfoVO.setItemNoList(deliveryInfo.getItemNoList());
                        deliveryInfoVO.setDate(deliveryInfo.getModifyDate());
                        deliveryInfoVO.setTime(deliveryInfo.getModifyTime());
                    } else {
                        deliveryInfoVO.setItemNoList(deliveryInfo.getItemNoList());
                        deliveryInfoVO.setDeliveryCode("1");
                        deliveryInfoVO.setCommodityFundProvider(deliveryInfo.getCommodityFundProvider());
                    }
                    deliveryInfoVOs.add(deliveryInfoVO);
                    //自提
                } else if ("2".equals(deliveryInfo.getPickupMode())) {
                    // Mode "2" items without SelfPickupInfo are skipped; otherwise they are sent
                    // only when versionFlag is "1" or selfDate is non-empty, with customer,
                    // address and warehouse taken from SelfPickupInfo.
                    if (deliveryInfo.getSelfPickupInfo() == null) {
                        continue;
                    }
                    if ("1".equals(deliveryInfo.getSelfPickupInfo().getVersionFlag()) || !GeneralUtils.isNullOrZeroLenght(deliveryInfo.getSelfDate())) {
                        SelfPickupInfo selfPickupInfo = deliveryInfo.getSelfPickupInfo();
                        deliveryInfoVO.setDeliveryCode("2");
                        deliveryInfoVO.setItemNoList(deliveryInfo.getItemNoList());
                        deliveryInfoVO.setExpectPickupTime(deliveryInfo.getSelfDate());
                        deliveryInfoVO.setCustomerName(selfPickupInfo.getCustomerName());
                        deliveryInfoVO.setCustomerTel(selfPickupInfo.getCustomerTel());
                        deliveryInfoVO.setPickupAddr(selfPickupInfo.getPickupAddr());
                        deliveryInfoVO.setWarehouseCode(selfPickupInfo.getWarehouseCode());
                        deliveryInfoVOs.add(deliveryInfoVO);
                    }
                } else if ("3".equals(deliveryInfo.getPickupMode())) {
                    deliveryInfoVO.setItemNoList(deliveryInfo.getItemNoList());
                    deliveryInfoVO.setDeliveryCode("3");
                    deliveryInfoVO.setCommodityFundProvider(deliveryInfo.getCommodityFundProvider());
                    deliveryInfoVOs.add(deliveryInfoVO);
                }
            }

            // Example: items in mode "1", mode "2" with no SelfPickupInfo and mode "4" yield one
            // VO, which is sent; if none qualify, the screen closes without calling
            // setDeliveryResult.
            if (GeneralUtils.isNotNullOrZeroSize(deliveryInfoVOs)) {
                params.setDeliveryInfoVOs(deliveryInfoVOs);
                presenter.updateDeliveryInfo(params);
            } else {
                finish();
            }
        } else if (id == R.id.txt_ltpadil_select_appointment) {
            //统计-另约时间
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_DELIVERY_DETAIL_DELIVER);
            // The click is counted for statistics before this guard, so it is recorded even when
            // no time list has loaded.
            if (adapter == null || deliveryInfoListData == null || deliveryInfoListData.availableSelectTime == null){
                return;
            }
            // The adapter opens the picker with the available times and the current list; the
            // second argument is passed as null.
            adapter.showDatePickerDialog(deliveryInfoListData.availableSelectTime,null,deliveryInfos);
        }

    }

    @Override
    public void updateDeliveryInfoSuccess() {
        // Only a successful update sets result 102 and closes; updateDeliveryInfoFailed shows the
        // message and leaves the screen open.
        setDeliveryResult();
        finish();
    }

    @Override
    public void updateDeliveryInfoFailed(BaseRespBean resultDTO) {
        PSCNetBackUtils.showFailedMessage(resultDTO);
    }

}
