/*
 * Lets a user edit the delivery details of an order item: receiver name, phone, area, detail
 * address, arrival time slot, installation time slot and remark. onCreate binds the views, creates
 * the shared time picker and listeners, then initData reads the intent extras, works out the
 * store's province and city, and asks the presenter for the current dispatching info.
 * getDispatchingInfoSuccess fills or partly refreshes the form depending on which address and time
 * fields are already set in dispatchingInfoParams. Picking an area or an arrival time writes into
 * that same params object and queries again, so the offered time slots follow the new choice.
 * Commit either submits modificationParams directly or first runs a storage check, whose callback
 * then submits the same modificationParams.
 */
package com.mivaro.mobile.pscassistant.order.installbill.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTCityBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTProvinceBean;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.SelectAddressDialog;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ArrivalInfoVo;
import com.mivaro.mobile.pscassistant.order.installbill.bean.CheckChangeIfStorageInfo;
import com.mivaro.mobile.pscassistant.order.installbill.bean.CheckChangeInfo;
import com.mivaro.mobile.pscassistant.order.installbill.bean.DispatchingInfoBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.GetDispatchingInfoParams;
import com.mivaro.mobile.pscassistant.order.installbill.bean.GetModifyDispatchingInfoRespBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.HandleInstallServiceResult;
import com.mivaro.mobile.pscassistant.order.installbill.bean.InstallationInfoVo;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModificationDispatchingParams;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModifyDeliveryInfoRespBean;
import com.mivaro.mobile.pscassistant.order.installbill.custom.InstallBillTimePickerView;
import com.mivaro.mobile.pscassistant.order.installbill.presenter.MSTModificationDispatchingPresenter;
import com.mivaro.mobile.pscassistant.order.installbill.view.ModificationDispatchingView;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.event.CloseLogisticsModifyConfirmPageEvent;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.order.utils.RemarksInputFilter;
import com.mivaro.service.ebuy.service.base.SuningEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 *  修改配送信息
 *
 */
public class MSTModificationDispatchingInfoActivity extends SuningLsyBaseActivity<MSTModificationDispatchingPresenter, ModificationDispatchingView> implements ModificationDispatchingView, View.OnClickListener {

    private TextView dispatchingTimeText, installTimeText;
    private TextView areaText, commitText, negativeSellText;
    /**
     * dispatchingTimeOutLayout's visibility is read by refreshCommitButton: while it is visible,
     * an arrival time must be chosen before commit is enabled.
     */
    private LinearLayout installTimeLayout, dispatchingTimeLayout, selectAreaLayout, dispatchingTimeOutLayout, remarkLayout, installTimeBaseLayout;

    private EditText consigneeEdit, phoneEdit, detailAddressEdit, remarkEdit;
    /**
     * Starts as "", but initData overwrites it with getStringExtra, which returns null when the
     * extra is absent.
     */
    private String b2bOrderItemCode = "";
    /**
     * The four update flags come from the server on first load, and a value of "1" locks the
     * matching field. arrivalDate and arrivalTime hold the current arrival choice; they are seeded
     * from logisticsModifyTime and later replaced by server defaults or picker selections.
     */
    private String omsOrderItemCode, nameUpdateFlag, phoneUpdateFlag, deliveryTimeUpdateFlag,
            addressUpdateFlag, pickDate, arrivalDate, arrivalTime, installationDate, installationTime, allotCode;
    /**
     * The current area selection, taken from the first server response or from the area dialog;
     * submissions send these values.
     */
    private String provinceCode, provinceName, cityCode, cityName, districtCode, districtName, townCode, townName;
    /**
     * One query object reused for every getDispatchingInfo call. Its district, town and arrival
     * fields decide which branch getDispatchingInfoSuccess takes, so clearing or setting them is
     * how callers choose what gets refreshed.
     */
    private GetDispatchingInfoParams dispatchingInfoParams = new GetDispatchingInfoParams();
    private Dialog warningDialog;
    /**
     * Joined with commas into the orderItemCodes field of each submission.
     */
    private ArrayList<String> orderItemCodeList;
    private InstallBillTimePickerView timePicker;
    private String storeCode,allocateType,logisticsModifyTime;
    private String orderCode = "";
    private String orderItemCode = "";
    /**
     * Created lazily in both showAreaDialog and getDispatchingInfoSuccess, because either may be
     * the first to need it.
     */
    private StringBuffer addressBuffer;
    private List<ArrivalInfoVo> arrivalInfoList;
    private List<InstallationInfoVo> installationInfoList;
    private String orderType;
    private String fourPsOrderNo;
    private String distributeCode;
    private String b2bOrderCode;
    private String allocateItemCode;
    /**
     * Set by getDistrictListSuccess. showAreaDialog may replace its province list in place with a
     * filtered one.
     */
    private MSTAreaBean areaBean;
    /**
     * True when the server's ProvinceAndCityUpdateFlag is "0". The area dialog then offers only
     * the store's and the order's provinces and cities.
     */
    private boolean provinceAndCityUpdatable = false;
    /**
     * The order codes are captured only on the first successful load, so later queries cannot
     * widen or narrow the area filter.
     */
    private String orderProvinceCode = "",storeCityCode="";
    private String orderCityCode = "",storeProvinceCode = "";
    private boolean firstLoad = true;
    /**
     * Rebuilt on every commit. It is kept as a field because the storage-check path submits it
     * later, from checkChangeStorageInfo.
     */
    ModificationDispatchingParams modificationParams = new ModificationDispatchingParams();

    /**
     * From the intent. When true, name, phone and area are locked, the first arrival time shown
     * comes from the intent, and the negative-sale banner uses a different server field.
     */
    boolean cloudStorage = false;
    private String logisticsModifyFromValue = "";
    private String hopeArrivalTimeValue;
    /**
     * Lets only the first full load of a cloudStorage order show the intent time instead of the
     * server's first slot.
     */
    private boolean firstTimeSelect = true;

    /**
     * Set when the detail address loses focus, so the next successful response only reloads the
     * time lists. The failure callback clears it, so a later response is not read as an address
     * refresh.
     */
    private boolean needRefreshInfo = false;

    /**
     * Each text change re-runs the commit-button rule, so the button tracks the required fields as
     * the user types.
     */
    private void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged reacts, once the text has changed.
                refreshCommitButton();
            }
        });
    }

    /**
     * Builds modificationParams the same way submitModification does and stores it in the field.
     * It then sends a storage check for this one item and its chosen arrival date.
     * checkChangeStorageInfo submits whatever modificationParams holds when the check answers.
     */
    private void submitCheckChange(){
        CheckChangeInfo checkChangeInfo = new CheckChangeInfo();
        List<CheckChangeInfo.ChangeItemInfoReqVOList> changeInfoList = new ArrayList<CheckChangeInfo.ChangeItemInfoReqVOList>();
        CheckChangeInfo.ChangeItemInfoReqVOList changeInfo = new CheckChangeInfo.ChangeItemInfoReqVOList();

        // A fresh params object per commit, so no value from an earlier attempt carries over.
        modificationParams = new ModificationDispatchingParams();
        modificationParams.setB2bOrderItemCode(b2bOrderItemCode);
        modificationParams.setAllotCode(allotCode);
        modificationParams.setAllocateType(allocateType);
        modificationParams.setOmsOrderItemNo(omsOrderItemCode);
        modificationParams.setReceiverName(consigneeEdit.getText().toString());
        modificationParams.setReceiverPhone(phoneEdit.getText().toString());
        modificationParams.setProvinceName(provinceName);
        modificationParams.setProvinceCode(provinceCode);
        modificationParams.setCityName(cityName);
        modificationParams.setCityCode(cityCode);
        modificationParams.setDistrictName(districtName);
        modificationParams.setDistrictCode(districtCode);
        modificationParams.setTownName(townName);
        modificationParams.setTownCode(townCode);

        modificationParams.setDetailAddress(detailAddressEdit.getText().toString());

        modificationParams.setPickDate(pickDate);
        modificationParams.setArrivalDate(arrivalDate);
        modificationParams.setArrivalTime(arrivalTime);
        modificationParams.setOrderItemCode(orderItemCode);
        modificationParams.setAllocateItemCode(allocateItemCode);

        modificationParams.setDeliveryTimeUpdateFlag(deliveryTimeUpdateFlag);
        modificationParams.setAddressUpdateFlag(addressUpdateFlag);
        modificationParams.setPhoneUpdateFlag(phoneUpdateFlag);
        modificationParams.setNameUpdateFlag(nameUpdateFlag);
        // Installation date and time are sent only when the server offered installation slots;
        // otherwise empty strings go out.
        if (null != installationInfoList && installationInfoList.size() > 0) {
            modificationParams.setInstallationDate(installationDate);
            modificationParams.setInstallationTime(installationTime);
        } else {
            modificationParams.setInstallationDate("");
            modificationParams.setInstallationTime("");
        }
        modificationParams.setDeliveryRemark(remarkEdit.getText().toString());

        // Joins the codes with commas, e.g. ["A","B","C"] gives "A,B,C"; a null or empty list
        // gives "".
        StringBuilder sb = new StringBuilder();
        if(GeneralUtils.isNotNullOrZeroSize(orderItemCodeList)){
            for(int i = 0 ;i < orderItemCodeList.size();i++){
                if(i != 0){
                    sb.append(",");
                }
                sb.append(orderItemCodeList.get(i));
            }
        }

        modificationParams.setOrderItemCodes(sb.toString());
        modificationParams.setOrderType(orderType);
        modificationParams.setOrderCode(orderCode);
        modificationParams.setDistributeCode(distributeCode);

        // With no store code in the intent, the currently selected store's code is used.
        modificationParams.setStoreCode(TextUtils.isEmpty(storeCode) ? AddressUtil.getCurrentStoreInfo().getStoreCode() : storeCode);

        // The check request holds a single change item: the chosen arrival date for this OMS order
        // item.
        changeInfo.setHopeArrivalTime(arrivalDate);
        changeInfo.setOmsOrderItemNo(omsOrderItemCode);
        changeInfoList.add(changeInfo);
        checkChangeInfo.setChangeInfos(changeInfoList);

        presenter.checkChangeIfStorage(checkChangeInfo);
    }

    /**
     * 选择区域
     */
    private void showAreaDialog() {
        // Opens the area picker. It builds the area list according to provinceAndCityUpdatable,
        // and on selection stores the new area and re-queries the time slots for it.
        if (addressBuffer == null) {
            addressBuffer = new StringBuffer();
        }
        SelectAddressDialog.Builder builder = new SelectAddressDialog.Builder();
        // Keeps only provinces whose code equals the store's or the order's province, and within
        // them only cities equal to the store's or the order's city. Example: store P1/C1 and
        // order P1/C2 leave just P1, holding C1 and C2.
        if(provinceAndCityUpdatable){
            if(areaBean != null){
                //过滤省市不一致的
                if(GeneralUtils.isNotNullOrZeroSize(areaBean.getProvList())){
                    List<MSTProvinceBean> tempProvinceList = new ArrayList<MSTProvinceBean>();
                    for(int i = 0;i < areaBean.getProvList().size();i++){
                        MSTProvinceBean tempProvinceBean = areaBean.getProvList().get(i);
                        MSTProvinceBean provinceBean = new MSTProvinceBean();
                        if(tempProvinceBean != null && (TextUtils.equals(storeProvinceCode,tempProvinceBean.getCode()) || TextUtils.equals(orderProvinceCode,tempProvinceBean.getCode()))){
                            // A matching province with a null or empty city list is dropped
                            // entirely.
                            if(GeneralUtils.isNotNullOrZeroSize(tempProvinceBean.getCityList())){
                                List<MSTCityBean> tempCityBeanList = new ArrayList<MSTCityBean>();
                                for(int j = 0;j < tempProvinceBean.getCityList().size();j++){
                                    MSTCityBean mstCityBean =  tempProvinceBean.getCityList().get(j);
                                    if(mstCityBean != null && (TextUtils.equals(storeCityCode,mstCityBean.getCode()) || TextUtils.equals(orderCityCode,mstCityBean.getCode()))){
                                        tempCityBeanList.add(mstCityBean);
                                    }
                                }
                                provinceBean.setCityList(tempCityBeanList);
                                provinceBean.setCode(tempProvinceBean.getCode());
                                provinceBean.setName(tempProvinceBean.getName());
                                tempProvinceList.add(provinceBean);
                            }
                        }
                    }
                    // Writes the filtered list back into areaBean. Filtering again on a later open
                    // keeps the same codes.
                    areaBean.setProvList(tempProvinceList);
                }
                builder.setAreaList(areaBean);
            }
        }else{
            // When province and city may not change, the full list is shown with the current
            // province and city preselected.
            if(areaBean != null){
                builder.setAreaList(areaBean);
            }
            builder.setProviceAndCity(provinceName,cityName);//默认选中省市
        }

        // On selection the area fields are replaced and the arrival date and time in the query are
        // cleared. With non-empty district and town codes this sends the next response into the
        // branch that reloads both slot lists and picks their first entries.
        builder.setOnDistrictSelectedListener(new SelectAddressDialog.OnDistrictSelectedListener() {
            @Override
            public void onDistrictSelected(String prvinceCode, String prvince, String ctrCode, String ctr, String counCode, String coun,String townCode,String town) {
                provinceCode = prvinceCode;
                provinceName = prvince;
                cityCode = ctrCode;
                cityName = ctr;
                districtCode = counCode;
                districtName = coun;
                MSTModificationDispatchingInfoActivity.this.townCode = townCode;
                townName = town;
                // Clears the buffer so the new area text does not follow the previous one.
                addressBuffer.setLength(0);
                String address = addressBuffer.append(provinceName).append(" ").append(cityName).append(" ").append(districtName).append(" ").append(townName).toString();
                areaText.setText(address);
                refreshCommitButton();
                dispatchingInfoParams.setCityCode(cityCode);
                dispatchingInfoParams.setDistrictCode(districtCode);
                dispatchingInfoParams.setTownCode(townCode);
                dispatchingInfoParams.setArrivalDate("");
                dispatchingInfoParams.setArrivalTime("");
                if(TextUtils.equals(logisticsModifyFromValue,"constant_logistics_modify_from_cshop")){
                    presenter.getDispatchingInfo(dispatchingInfoParams);
                }else{
                    presenter.getDispatchingInfo(dispatchingInfoParams);
                }

            }
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * Builds the same modification request as submitCheckChange and submits it straight away, with
     * no storage check.
     */
    private void submitModification(){
        modificationParams = new ModificationDispatchingParams();
        modificationParams.setOrderItemCode(orderItemCode);
        modificationParams.setB2bOrderItemCode(b2bOrderItemCode);
        modificationParams.setOmsOrderItemNo(omsOrderItemCode);
        modificationParams.setReceiverName(consigneeEdit.getText().toString());
        modificationParams.setReceiverPhone(phoneEdit.getText().toString());
        modificationParams.setProvinceName(provinceName);
        modificationParams.setProvinceCode(provinceCode);
        modificationParams.setCityName(cityName);
        modificationParams.setCityCode(cityCode);
        modificationParams.setDistrictName(districtName);
        modificationParams.setDistrictCode(districtCode);
        modificationParams.setTownName(townName);
        modificationParams.setTownCode(townCode);

        modificationParams.setDetailAddress(detailAddressEdit.getText().toString());

        modificationParams.setPickDate(pickDate);
        modificationParams.setAllotCode(allotCode);
        modificationParams.setAllocateType(allocateType);
        modificationParams.setArrivalDate(arrivalDate);
        modificationParams.setArrivalTime(arrivalTime);
        modificationParams.setDeliveryTimeUpdateFlag(deliveryTimeUpdateFlag);
        modificationParams.setAddressUpdateFlag(addressUpdateFlag);
        modificationParams.setPhoneUpdateFlag(phoneUpdateFlag);
        modificationParams.setNameUpdateFlag(nameUpdateFlag);
        if (null != installationInfoList && installationInfoList.size() > 0) {
            modificationParams.setInstallationDate(installationDate);
            modificationParams.setInstallationTime(installationTime);
        } else {
            modificationParams.setInstallationDate("");
            modificationParams.setInstallationTime("");
        }
        modificationParams.setDeliveryRemark(remarkEdit.getText().toString());

        StringBuilder sb = new StringBuilder();
        if(GeneralUtils.isNotNullOrZeroSize(orderItemCodeList)){
            for(int i = 0 ;i < orderItemCodeList.size();i++){
                if(i != 0){
                    sb.append(",");
                }
                sb.append(orderItemCodeList.get(i));
            }
        }

        modificationParams.setOrderItemCodes(sb.toString());
        modificationParams.setOrderType(orderType);
        modificationParams.setOrderCode(orderCode);
        modificationParams.setDistributeCode(distributeCode);

        modificationParams.setStoreCode(TextUtils.isEmpty(storeCode) ? AddressUtil.getCurrentStoreInfo().getStoreCode() : storeCode);
        modificationParams.setAllocateItemCode(allocateItemCode);
        presenter.modificationDispatching(modificationParams);
    }

    /**
     * Posts a SuningEvent with id 52526 on the event bus, then closes this screen.
     */
    private void finishWithSuccessEvent() {
        EventBusProvider.postEvent(new SuningEvent(52526));
        finish();
    }

    /**
     * Defaults the arrival choice to the first date's first slot, e.g. [{D1, ["T1","T2"]}] gives
     * arrivalDate D1, arrivalTime T1 and the text "D1 T1". If the list is empty or its first entry
     * has no slots, the earlier choice and text stay.
     */
    private void fillArrivalTime() {
        if (GeneralUtils.isNotNullOrZeroSize(arrivalInfoList)) {
            ArrivalInfoVo arrivalInfo = arrivalInfoList.get(0);
            if (arrivalInfo != null && GeneralUtils.isNotNullOrZeroSize(arrivalInfo.getArrivalTimeList())) {
                arrivalDate = arrivalInfo.getArrivalDate();
                arrivalTime = arrivalInfo.getArrivalTimeList().get(0);
                dispatchingTimeText.setText(arrivalInfo.getArrivalDate() + " " + arrivalInfo.getArrivalTimeList().get(0));
            }
        }
    }

    /**
     * Makes the field read-only and grey without disabling it, so its text is still read and
     * submitted.
     */
    private void disableEditing(EditText editText) {
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setTextColor(getResources().getColor(R.color.pub_color_999999));
    }

    /**
     * Same defaulting as fillArrivalTime, for installation: first date and first slot, and prior
     * values are kept when nothing is offered.
     */
    private void fillInstallationTime() {
        if (GeneralUtils.isNotNullOrZeroSize(installationInfoList)) {
            InstallationInfoVo installationInfo = installationInfoList.get(0);
            if (installationInfo != null && GeneralUtils.isNotNullOrZeroSize(installationInfo.getInstallationTimeList())) {
                installationDate = installationInfo.getInstallationDate();
                installationTime = installationInfo.getInstallationTimeList().get(0);
                installTimeText.setText(installationInfo.getInstallationDate() + "  " + installationInfo.getInstallationTimeList().get(0));
            }
        }
    }

    /**
     * Commit is enabled only when name, phone, area text and detail address are non-empty. When
     * installation slots exist, an installation time is also required. While the arrival-time
     * section is visible, an arrival time is required too.
     */
    private void refreshCommitButton() {
        if(installationInfoList == null || installationInfoList.size() == 0){
            if(!TextUtils.isEmpty(consigneeEdit.getText().toString()) && !TextUtils.isEmpty(phoneEdit.getText().toString()) && !TextUtils.isEmpty(areaText.getText().toString()) && !TextUtils.isEmpty(detailAddressEdit.getText().toString())){
                if(dispatchingTimeOutLayout.getVisibility() == View.VISIBLE){
                    if(!TextUtils.isEmpty(dispatchingTimeText.getText().toString())){
                        commitText.setEnabled(true);
                    }else{
                        commitText.setEnabled(false);
                    }
                }else{
                    commitText.setEnabled(true);
                }

            }else{
                commitText.setEnabled(false);
            }
        }else{
            // Same rule as above, with the installation time text added to the required fields.
            if(!TextUtils.isEmpty(consigneeEdit.getText().toString()) && !TextUtils.isEmpty(phoneEdit.getText().toString()) && !TextUtils.isEmpty(areaText.getText().toString()) && !TextUtils.isEmpty(detailAddressEdit.getText().toString()) && !TextUtils.isEmpty(installTimeText.getText().toString())){
                if(dispatchingTimeOutLayout.getVisibility() == View.VISIBLE){
                    if(!TextUtils.isEmpty(dispatchingTimeText.getText().toString())){
                        commitText.setEnabled(true);
                    }else{
                        commitText.setEnabled(false);
                    }
                }else{
                    commitText.setEnabled(true);
                }
            }else{
                commitText.setEnabled(false);
            }
        }
    }

    private void initData() {
        String intentOmsOrderItemCode;
        String b2bOrderItemCodes;
        // With no intent, only these two locals get empty values; every other field keeps its
        // declared default.
        if (getIntent() != null) {
            b2bOrderItemCode = getIntent().getStringExtra("b2b_order_item_code");
            allotCode = getIntent().getStringExtra("allotCode");
            allocateItemCode = getIntent().getStringExtra("allocateItemCode");
            allocateType = getIntent().getStringExtra("allocateType");
            orderCode = getIntent().getStringExtra("order_code");
            orderItemCode = getIntent().getStringExtra("order_item_code");
            intentOmsOrderItemCode = getIntent().getStringExtra("oms_order_item_code");
            cloudStorage = getIntent().getBooleanExtra("cloud_storage",false);
            storeCode = getIntent().getStringExtra("constant_store_code");
            orderItemCodeList = getIntent().getStringArrayListExtra("constant_orderItemNos");
            logisticsModifyFromValue = getIntent().getStringExtra("constant_logistics_modify_from");
            logisticsModifyTime = getIntent().getStringExtra("constant_logistics_modify_time");
            hopeArrivalTimeValue = getIntent().getStringExtra("constant_logistics_hope_arrive_time");
            b2bOrderItemCodes = getIntent().getStringExtra("constant_b2bOrderItemCodes");
            orderType = getIntent().getStringExtra("constant_order_type");
            fourPsOrderNo = getIntent().getStringExtra("constant_fourPsOrderNo");
            distributeCode = getIntent().getStringExtra("constant_distribute_code");
            b2bOrderCode = getIntent().getStringExtra("constant_b2b_order_code");
        }else{
            intentOmsOrderItemCode = "";
            b2bOrderItemCodes = "";
        }

        //修改配送方式
        if(TextUtils.equals("03",allocateType)) {
            remarkEdit.setEnabled(false);
        }

        // Splits the incoming time on spaces: "X Y" gives date X and time Y. A value with no space
        // becomes the date with an empty time. Two or more spaces give more than two parts, so
        // neither field is set.
        if(!TextUtils.isEmpty(logisticsModifyTime)){
            if(logisticsModifyTime.contains(" ")){
                String[] time = logisticsModifyTime.split(" ");
                if(time != null && time.length == 2){
                    arrivalDate = time[0];
                    arrivalTime = time[1];
                }
            }else{
                arrivalDate = logisticsModifyTime;
                arrivalTime = "";
            }
        }

        // Without an explicit store code the logged-in store's province and city are used.
        // Otherwise the matching StoreInfo supplies them. No match leaves both as "".
        if(TextUtils.isEmpty(storeCode)){
            storeProvinceCode = MSTLoginManager.getCurrentStoreProvinceCode();
            storeCityCode = MSTLoginManager.getCurrentStoreCityCode();
        }else{
            if(getPSCUserService() != null && GeneralUtils.isNotNullOrZeroSize(getPSCUserService().getStoreInfoList())){
                List<StoreInfo> storeInfoList = getPSCUserService().getStoreInfoList();
                for(int i = 0;i < storeInfoList.size();i++){
                    StoreInfo storeInfo = storeInfoList.get(i);
                    if(storeInfo != null && TextUtils.equals(storeCode,storeInfo.getStoreCode())){
                        storeProvinceCode = storeInfo.getProvCode();
                        storeCityCode = storeInfo.getCityCode();
                        break;
                    }
                }
            }
        }

        // The presenter gets the order identifiers before the first dispatching query below.
        presenter.initData(b2bOrderItemCode,orderCode,orderItemCode,intentOmsOrderItemCode,cloudStorage);

        if(cloudStorage){//仓储云视情况不能更改地址
            consigneeEdit.setEnabled(false);
            phoneEdit.setEnabled(false);
            areaText.setEnabled(false);
            selectAreaLayout.setEnabled(false);
        }

        // Filled once here; later queries change only the address and time fields.
        dispatchingInfoParams.setStoreCode(TextUtils.isEmpty(storeCode)?AddressUtil.getCurrentStoreInfo().getStoreCode():storeCode);
        dispatchingInfoParams.setOrderCode(orderCode);
        dispatchingInfoParams.setOmsOrderItemCode(intentOmsOrderItemCode);
        dispatchingInfoParams.setB2bOrderItemCode(b2bOrderItemCode);
        dispatchingInfoParams.setOrderItemCode(orderItemCode);
        dispatchingInfoParams.setHopeArrivalTime(hopeArrivalTimeValue);
        dispatchingInfoParams.setOrderType(orderType);
        dispatchingInfoParams.setDistributeCode(distributeCode);
        dispatchingInfoParams.setFourPsOrderNo(fourPsOrderNo);
        dispatchingInfoParams.setAllocateType(allocateType);
        dispatchingInfoParams.setAllotCode(allotCode);
        dispatchingInfoParams.setAllocateItemCode(allocateItemCode);
        dispatchingInfoParams.setB2bOrderCode(b2bOrderCode);
        dispatchingInfoParams.setB2bOrderItemCodes(b2bOrderItemCodes);

        // On this first query the district, town and arrival fields of the params are still unset,
        // so the response takes the full-fill branch.
        if(TextUtils.equals(logisticsModifyFromValue,"constant_logistics_modify_from_cshop")){
            presenter.getDispatchingInfo(dispatchingInfoParams);
        }else{
            presenter.getDispatchingInfo(dispatchingInfoParams);
        }
    }

    /**
     * Wires text watchers, click handlers, input filters and focus statistics. It runs before
     * initData, so server-filled text also triggers the commit rule.
     */
    private void initListener() {
        addTextWatcher(consigneeEdit);
        addTextWatcher(phoneEdit);
        addTextWatcher(detailAddressEdit);
        installTimeLayout.setOnClickListener(this);
        dispatchingTimeLayout.setOnClickListener(this);
        selectAreaLayout.setOnClickListener(this);
        commitText.setOnClickListener(this);
        // RemarksInputFilter receives 50 for the detail address, 20 for the consignee and 50 for
        // the remark.
        detailAddressEdit.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(50)});
        consigneeEdit.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(20)});
        remarkEdit.setFilters(new InputFilter[]{new RemarksInputFilter(50)});
        consigneeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_CONSIGNEE);
                }
            }
        });
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_PHONE);
                }
            }
        });
        // When the detail address loses focus on a non-cloud order, the new address is put in the
        // query and needRefreshInfo is set. The reply then only reloads the time slots.
        detailAddressEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_ADDRESS);
                }else{
                    if(!cloudStorage) {//仓储云地址不可编辑
                        needRefreshInfo = true;
                        dispatchingInfoParams.setDetailAddress(detailAddressEdit.getText().toString());
                        presenter.getDispatchingInfo(dispatchingInfoParams);
                    }
                }
            }
        });

    }

    /**
     * One picker serves both the arrival and the installation time. Each click sets its data and
     * listener before showing it.
     */
    private void initTimeSelect() {
        timePicker = new InstallBillTimePickerView(this);
        timePicker.setCancelable(true);
    }

    private void initView() {
        commitText = ((TextView) findViewById(R.id.tv_commit));
        installTimeText = ((TextView) findViewById(R.id.et_install_time));
        installTimeLayout = ((LinearLayout) findViewById(R.id.ll_install_time));
        dispatchingTimeText = ((TextView) findViewById(R.id.et_dispatching_time));
        dispatchingTimeLayout = ((LinearLayout) findViewById(R.id.ll_dispatching_time));

        dispatchingTimeOutLayout = ((LinearLayout) findViewById(R.id.ll_dispatching_time_out));
        remarkLayout = ((LinearLayout) findViewById(R.id.ll_remark));
        installTimeBaseLayout = ((LinearLayout) findViewById(R.id.ll_install_time_base));

        detailAddressEdit = (EditText) findViewById(R.id.et_detail_address);
        areaText = ((TextView) findViewById(R.id.et_area));
        selectAreaLayout = ((LinearLayout) findViewById(R.id.ll_select_area));
        phoneEdit = (EditText) findViewById(R.id.et_phone_num);
        consigneeEdit = (EditText) findViewById(R.id.et_consignee);
        remarkEdit = (EditText) findViewById(R.id.et_remark);
        negativeSellText = ((TextView) findViewById(R.id.tv_negative_sell));
    }

    /**
     * When the check result's data is "1", a warning dialog is shown. Its tv_sure button only
     * dismisses it, and its ll_cancel button dismisses it and submits. Any other value submits at
     * once. A new Dialog replaces warningDialog on each call.
     */
    @Override
    public void checkChangeStorageInfo(CheckChangeIfStorageInfo checkChangeIfStorageInfo) {
        warningDialog = new Dialog(MSTModificationDispatchingInfoActivity.this, R.style.pos_order_AlertDialogStyle);
        if("1".equals(checkChangeIfStorageInfo.getData())){

            View dialogView = LayoutInflater.from(MSTModificationDispatchingInfoActivity.this).inflate(R.layout.pos_order_dialog_alert, null);
            warningDialog.setContentView(dialogView);
            TextView contentView = (TextView) dialogView.findViewById(R.id.tv_content);
            contentView.setText("所选送达日期已超过免费保管期，将产生仓储费(优先扣除返利余额)，确认要提交吗？");
            dialogView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    warningDialog.dismiss();
                }
            });
            dialogView.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    warningDialog.dismiss();
                    //提交
                    presenter.modificationDispatching(modificationParams);
                }
            });
            warningDialog.show();
        }else{
            presenter.modificationDispatching(modificationParams);
        }
    }

    @Override
    public void checkChangeStorageInfoFail(CheckChangeIfStorageInfo checkChangeIfStorageInfo) {
        MSTNetBackUtils.showFailedMessage(checkChangeIfStorageInfo);
    }

    @Override
    public void getDispatchInfoFromSelfSupportCloudStorageSuccess(GetModifyDispatchingInfoRespBean.GetModifyDispatchingInfoDataBean bean) {

    }

    @Override
    public void getDispatchInfoFromSelfSupportCloudStorageFailure(BaseRespBean baseRespBean) {

    }

    @Override
    public void modifyLogisticsBatchError(BaseRespBean baseRespBean) {

    }

    @Override
    public void loadError() {

    }

    /**
     * Clearing the flag means the next successful response goes through the normal branches again.
     */
    @Override
    public void getDispatchingInfoDefeated(DispatchingInfoBean dispatchingInfoBean) {
        MSTNetBackUtils.showFailedMessage(dispatchingInfoBean);
        needRefreshInfo = false;//不需要重新刷新上门取货信息安装时间
    }

    /**
     * Applies a dispatching-info response. An address refresh replaces only the time lists.
     * Otherwise pick date, update permission and the first-load order area are set, and one of
     * three branches runs. After that, visibility, the negative-sale text and the commit button
     * are updated.
     */
    @Override
    public void getDispatchingInfoSuccess(DispatchingInfoBean.DataBean data) {
        if (addressBuffer == null) {
            addressBuffer = new StringBuffer();
        }
        // The null check comes after the buffer is created, so the buffer exists even when the
        // data is null.
        if (data == null) return;

        // Returns before the visibility and commit-button updates below, so those keep their
        // earlier state.
        if(needRefreshInfo){//重新刷新上门取货安装时间
            needRefreshInfo = false;
            arrivalInfoList = data.getArrivalInfoList();
            installationInfoList = data.getInstallationInfoList();
            fillArrivalTime();
            fillInstallationTime();
            return;
        }

        pickDate = data.getPickDate();
        provinceAndCityUpdatable = TextUtils.equals("0",data.getProvinceAndCityUpdateFlag());
        if(firstLoad){
            orderProvinceCode = data.getOrderProvinceCode();
            orderCityCode = data.getOrderCityCode();
            firstLoad = false;
        }
        // All four params empty (first load): fill the whole form. All four set (after an arrival
        // pick): reload only installation slots, keeping the chosen arrival. District and town set
        // but arrival empty (after an area pick): reload both lists. Any other mix skips the form.
        if (TextUtils.isEmpty(dispatchingInfoParams.getDistrictCode()) && TextUtils.isEmpty(dispatchingInfoParams.getTownCode())
                && TextUtils.isEmpty(dispatchingInfoParams.getArrivalDate()) && TextUtils.isEmpty(dispatchingInfoParams.getArrivalTime())){
            omsOrderItemCode = data.getOmsOrderItemCode();
            consigneeEdit.setText(data.getReceiverName());
            phoneEdit.setText(data.getReceiverPhone());
            provinceName = data.getProvinceName();
            provinceCode = data.getProvinceCode();
            cityCode = data.getCityCode();
            cityName = data.getCityName();
            districtCode = data.getDistrictCode();
            districtName = data.getDistrictName();
            townCode = data.getTownCode();
            townName = data.getTownName();
            String address = addressBuffer.append(provinceName).append(" ").append(cityName).append(" ").append(districtName).append(" ").append(townName).toString();
            areaText.setText(address);
            detailAddressEdit.setText(data.getDetailAddress());

            nameUpdateFlag = data.getNameUpdateFlag();
            phoneUpdateFlag = data.getPhoneUpdateFlag();
            addressUpdateFlag = data.getAddressUpdateFlag();
            deliveryTimeUpdateFlag = data.getDeliveryTimeUpdateFlag();
            // Each update flag equal to "1" locks its field.
            if ("1".equals(nameUpdateFlag)) {
                disableEditing(consigneeEdit);
            }
            if ("1".equals(phoneUpdateFlag)) {
                disableEditing(phoneEdit);
            }

            // Locking the address also removes the area click handler, so the area dialog cannot
            // open.
            if ("1".equals(addressUpdateFlag)) {
                disableEditing(detailAddressEdit);
                areaText.setTextColor(getResources().getColor(R.color.pub_color_999999));
                selectAreaLayout.setOnClickListener(null);
            }

            // Removing the click handler is what stops the arrival picker from opening; the grey
            // colour only marks it.
            if ("1".equals(deliveryTimeUpdateFlag)) {
                dispatchingTimeText.setTextColor(getResources().getColor(R.color.pub_color_999999));
                dispatchingTimeLayout.setOnClickListener(null);
            }

            arrivalInfoList = data.getArrivalInfoList();
            installationInfoList = data.getInstallationInfoList();

            // On a cloudStorage order's first full fill, the time from the intent is shown instead
            // of the server's first slot. arrivalDate and arrivalTime keep the intent values.
            if(firstTimeSelect && cloudStorage){
                dispatchingTimeText.setText(arrivalDate + " " + arrivalTime);
                firstTimeSelect = false;
            }else{
                fillArrivalTime();
            }
            fillInstallationTime();

            if(!TextUtils.isEmpty(data.getDeliveryRemark())){
                remarkEdit.setText(data.getDeliveryRemark());
            }else{
                remarkEdit.setText("");
            }
        }else if(!TextUtils.isEmpty(dispatchingInfoParams.getDistrictCode()) && !TextUtils.isEmpty(dispatchingInfoParams.getTownCode())
                && !TextUtils.isEmpty(dispatchingInfoParams.getArrivalDate()) && !TextUtils.isEmpty(dispatchingInfoParams.getArrivalTime())){
            installationInfoList = data.getInstallationInfoList();
            fillInstallationTime();
        }else if(!TextUtils.isEmpty(dispatchingInfoParams.getDistrictCode()) && !TextUtils.isEmpty(dispatchingInfoParams.getTownCode())
                && TextUtils.isEmpty(dispatchingInfoParams.getArrivalDate()) && TextUtils.isEmpty(dispatchingInfoParams.getArrivalTime())){
            arrivalInfoList = data.getArrivalInfoList();
            installationInfoList = data.getInstallationInfoList();
            fillArrivalTime();
            fillInstallationTime();
        }

        // The installation section shows only when the server offers installation slots.
        if(installationInfoList == null || installationInfoList.size() == 0){
            installTimeBaseLayout.setVisibility(View.GONE);
        }else{
            installTimeBaseLayout.setVisibility(View.VISIBLE);
        }

        // Cloud orders show the banner when NegativeSaleRemind is "2". Other orders follow
        // negativeSellingFlag "1". If that flag is empty, the visibility is left as it was, but
        // the text is still set.
        if(cloudStorage){
            if(TextUtils.equals(data.getNegativeSaleRemind(),"2")){
                negativeSellText.setVisibility(View.VISIBLE);
                negativeSellText.setText(GeneralUtils.dealNull(data.getNegativeSaleContent()));
            }else{
                negativeSellText.setVisibility(View.GONE);
            }
        }else{
            String negativeSellingFlag = data.getNegativeSellingFlag();
            if (GeneralUtils.isNotNullOrZeroLenght(negativeSellingFlag)) {
                negativeSellText.setVisibility(TextUtils.equals("1", negativeSellingFlag) ? View.VISIBLE : View.GONE);
            }
            negativeSellText.setText(GeneralUtils.dealNull(data.getCloudWarehouseItemText()));
        }

        // A TransWarehouseStatus of "1" or "2" hides the remark and arrival sections. With the
        // arrival section hidden, refreshCommitButton no longer requires an arrival time.
        if(GeneralUtils.isNotNullOrZeroLenght(data.getTransWarehouseStatus()) && ("1".equals(data.getTransWarehouseStatus()) || "2".equals(data.getTransWarehouseStatus()))){
            remarkLayout.setVisibility(View.GONE);
            dispatchingTimeOutLayout.setVisibility(View.GONE);
        }
        refreshCommitButton();
    }


    @Override
    public void getDistrictListFail(String errorMessage) {
        ToastUtil.showMessage(errorMessage);
    }
    /**
     * Reached after the area click's district query; the dialog is built from this fresh area
     * data.
     */
    @Override
    public void getDistrictListSuccess(MSTAreaResp bean) {
        areaBean = bean.getData();
        showAreaDialog();
    }

    @Override
    public void modificationDispatchingDefeated(HandleInstallServiceResult handleInstallServiceResult) {
        MSTNetBackUtils.showFailedMessage(handleInstallServiceResult);
    }

    /**
     * orderType "4" or "5", or allocateType "03", shows a confirm dialog, and its button posts the
     * success event and finishes. Any other case shows a toast and finishes at once.
     */
    @Override
    public void modificationDispatchingSuccess() {
        if (TextUtils.equals("4",orderType) || TextUtils.equals("5",orderType) || TextUtils.equals("03", allocateType)) {
            displayDialog("", "提交成功!\n稍后可查看修改后的配送信息，请勿重复提交。", false, "", null, "", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithSuccessEvent();
                }
            }, "#3377FF");
        } else {
            ToastUtil.showMessage(R.string.pos_order_modify_success);
            finishWithSuccessEvent();
        }
    }

    @Override
    public void modifyDeliveryInfoCShopError(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    /**
     * When the response data carries a result message, a dialog shows it, and its button posts the
     * close event and finishes. Otherwise a non-empty msg is shown as a failure message, else a
     * success toast. Either way the close event is posted and the screen finishes.
     */
    @Override
    public void modifyDeliveryInfoCShopSuccess(ModifyDeliveryInfoRespBean modifyDeliveryInfoRespBean) {
        if(modifyDeliveryInfoRespBean != null && modifyDeliveryInfoRespBean.getData() != null){
            ModifyDeliveryInfoRespBean.ModifyDeliveryInfoBean modifyDeliveryInfoBean = modifyDeliveryInfoRespBean.getData();
            if(!TextUtils.isEmpty(modifyDeliveryInfoBean.getResultMsg())){
                displayDialog("", modifyDeliveryInfoBean.getResultMsg(), false, "", null, "", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        EventBusProvider.postEvent(new CloseLogisticsModifyConfirmPageEvent());//关闭物流修改确认页面
                        MSTModificationDispatchingInfoActivity.this.finish();
                    }
                }, "#3377FF");
                return  ;
            }
        }
        if(modifyDeliveryInfoRespBean != null && !TextUtils.isEmpty(modifyDeliveryInfoRespBean.getMsg())){
            PSCNetBackUtils.showFailedMessage(modifyDeliveryInfoRespBean);
        }else{
            ToastUtil.showMessage("处理成功");
        }
        EventBusProvider.postEvent(new CloseLogisticsModifyConfirmPageEvent());//关闭物流修改确认页面
        MSTModificationDispatchingInfoActivity.this.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_install_time) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_INSTALL_TIME);
            // Nothing opens when no installation slots were offered, or while the shared picker is
            // already showing.
            if (!GeneralUtils.isNotNullOrZeroSize(installationInfoList)) {
                return;
            }
            if (timePicker.isShowing()) {
                return;
            }
            timePicker.setInstallPicker(installationInfoList,installationDate,installationTime);
            timePicker.setCyclic(false);
            timePicker.setOnTimeSelectListener(installTimeSelectListener);
            timePicker.show();
        } else if (v.getId() == R.id.ll_dispatching_time) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_ARRIVAL_TIME);
            // Nothing opens when no arrival slots were offered, or while the shared picker is
            // already showing.
            if (!GeneralUtils.isNotNullOrZeroSize(arrivalInfoList)) {
                return;
            }
            if (timePicker.isShowing()) {
                return;
            }
            timePicker.setDeliverPicker(arrivalInfoList,arrivalDate,arrivalTime);
            timePicker.setCyclic(false);
            timePicker.setOnTimeSelectListener(dispatchTimeSelectListener);
            timePicker.show();
        } else if (v.getId() == R.id.ll_select_area) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_AREA);
            presenter.queryDistrictList(storeCode);
        } else if (v.getId() == R.id.tv_commit) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_COMMIT_MODIFY);
            // A cshop source always submits directly. Otherwise allocateType "03" submits
            // directly, and "01" or empty runs the storage check first. Any other value only
            // records the click statistic.
            if(TextUtils.equals(logisticsModifyFromValue,"constant_logistics_modify_from_cshop")){
                submitModification();
            }else{
                if(TextUtils.equals("03",allocateType)){
                    submitModification();
                }else if(TextUtils.equals("01",allocateType)){
                    submitCheckChange();
                }else if(TextUtils.isEmpty(allocateType)){
                    submitCheckChange();
                }
            }
        }
    }

    /**
     * Records the chosen arrival and sets district, town, date and time in the query. With all
     * four non-empty, the response takes the branch that reloads only the installation slots.
     */
    InstallBillTimePickerView.OnTimeSelectListener dispatchTimeSelectListener = new InstallBillTimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(String date, String time) {
            dispatchingTimeText.setText(date + "  " + time);
            arrivalDate = date;
            arrivalTime = time;
            refreshCommitButton();
            dispatchingInfoParams.setDistrictCode(districtCode);
            dispatchingInfoParams.setTownCode(townCode);
            dispatchingInfoParams.setArrivalDate(date);
            dispatchingInfoParams.setArrivalTime(time);
            dispatchingInfoParams.setCityCode(cityCode);
            if(TextUtils.equals(logisticsModifyFromValue,"constant_logistics_modify_from_cshop")){
                presenter.getDispatchingInfo(dispatchingInfoParams);
            }else{
                presenter.getDispatchingInfo(dispatchingInfoParams);
            }
        }
    };

    /**
     * Installation choices stay local: the fields and text are updated and the commit rule is
     * re-run, with no server query.
     */
    InstallBillTimePickerView.OnTimeSelectListener installTimeSelectListener = new InstallBillTimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(String date, String time) {
            installTimeText.setText(date + "  " + time);
            installationDate = date;
            installationTime = time;
            refreshCommitButton();
        }
    };

    @Override
    public void noData() {

    }

    @Override
    public void modifyLogisticsBatchSuccess(BaseRespBean baseRespBean) {

    }

    /**
     * initView must run first because every later step uses the view fields. initData runs last
     * because it changes views and starts the first query, whose callback fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_modification_dispatching_info, true);
        setHeaderTitle(R.string.pos_order_modification_dispatching_info);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initTimeSelect();
        initListener();
        initData();
    }

    /**
     * The storage warning dialog is dismissed before destruction, so no dialog window outlives the
     * activity.
     */
    @Override
    protected void onDestroy() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_BACK);
        if(warningDialog != null && warningDialog.isShowing()){
            warningDialog.dismiss();
            warningDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public MSTModificationDispatchingPresenter createPresenter() {
        return new MSTModificationDispatchingPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00027_pgcate:10009_pgtitle:修改配送信息_lsyshopid_roleid";
    }
}
