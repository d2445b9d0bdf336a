/*
 * Edits a rejected order in one of two modes, "1" or "2", by collecting receiver, address, arrival
 * slot and installation slot, then submitting them through the presenter. The mode and order
 * identifiers come from intent extras. In mode "2" the address comes from the presenter's
 * default-address lookup; in other modes it comes from the extras. Either way, a logistics-detail
 * request follows, and its callback fills the slot lists and preselects their first entries.
 * Observable fields feed the data-bound layout. Picking a new address, or in mode "1" a new
 * arrival slot, repeats the detail request, and a successful submit returns RESULT_OK and closes
 * the screen.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.bigkoo.pickerview_new.listener.OnDismissListener;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityModifyRejectOrderBinding;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ArrivalInfoVo;
import com.mivaro.mobile.pscassistant.order.installbill.bean.InstallationInfoVo;
import com.mivaro.mobile.pscassistant.order.installbill.custom.InstallBillTimePickerView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ModifyRejectOrderResult;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectLogisticsDetailResult;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ShippingAddressListResp;
import com.mivaro.mobile.pscassistant.order.storeorder.constant.StatisticsConfig;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.ModifyRejectOrderPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IModifyRejectOrderView;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;

import java.util.ArrayList;
import java.util.List;

public class ModifyRejectOrderActivity extends SuningLsyBaseActivity<ModifyRejectOrderPresenter, IModifyRejectOrderView> implements View.OnClickListener, IModifyRejectOrderView, InstallBillTimePickerView.OnTimeSelectListener {

    /**
     * Created in onCreate before init runs, because init reads the header, empty and error views
     * from it.
     */
    private PosOrderActivityModifyRejectOrderBinding binding;

    /**
     * Mode "1" or "2" selects the title, the source value, the statistics strings, where the
     * address comes from, and whether an arrival pick reloads logistics detail.
     */
    private String modifyMode;
    /**
     * One picker instance serves both arrival and installation choices, so onClick re-installs the
     * data and the select listener each time it opens.
     */
    private InstallBillTimePickerView timePickerView;

    /**
     * An empty arrival date or time means no choice is made yet, which lets
     * onNotifyLogisticsDetail replace the arrival list and preselect its first slot.
     */
    public ObservableField<String> arrivalDate = new ObservableField<>("");
    public ObservableField<String> arrivalTime = new ObservableField<>("");
    public ObservableField<String> installationDate = new ObservableField<>("");
    public ObservableField<String> installationTime = new ObservableField<>("");

    /**
     * Codes are sent to the presenter; names plus address are concatenated into the full address
     * string, e.g. province + city + district + town + street.
     */
    public ObservableField<String> custName = new ObservableField<>("");
    public ObservableField<String> custPhone = new ObservableField<>("");
    public ObservableField<String> provinceName = new ObservableField<>("");
    public ObservableField<String> provinceCode = new ObservableField<>("");
    public ObservableField<String> cityName = new ObservableField<>("");
    public ObservableField<String> cityCode = new ObservableField<>("");
    public ObservableField<String> districtName = new ObservableField<>("");
    public ObservableField<String> districtCode = new ObservableField<>("");
    public ObservableField<String> townName = new ObservableField<>("");
    public ObservableField<String> townCode = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");

    public ObservableField<Boolean> empty = new ObservableField<>(false);
    /**
     * Starts from the network check in init and is reset to false by every logistics-detail reply.
     */
    public ObservableField<Boolean> error = new ObservableField<>(false);

    private String orderId;
    private String omsOrderNo;
    private String orderItemCode;//订单明细id
    private String b2bOrderItemCode;//b2b子订单
    private String omsOrderItemCode;//oms明细行项目号
    private String storeCode;
    /**
     * Derived by updatePickDate from the chosen arrival slot and sent on confirm; keeps its
     * previous value when no slot matches.
     */
    private String pickDate = "";
    /**
     * Both lists are refilled by onNotifyLogisticsDetail and are the data the picker shows.
     */
    private List<ArrivalInfoVo> arrivalInfoList = new ArrayList<>();
    private List<InstallationInfoVo> installationInfoList = new ArrayList<>();

    /**
     * Full address text passed to every logistics-detail query; taken from extras in mode "1",
     * otherwise built by concatenation.
     */
    private String detailAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pos_order_activity_modify_reject_order);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter comes from createPresenter via the base class; it is detached so late
        // replies do not reach a destroyed view.
        if (null != presenter) {
            presenter.detachView(this);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Retries the detail request with whatever address and arrival values the fields currently
     * hold.
     */
    private void onRefreshClick(View view) {
        presenter.obtainRejectLogisticsDetailResult(omsOrderItemCode, storeCode, orderItemCode, districtCode.get(), townCode.get(), cityCode.get(), arrivalDate.get(), arrivalTime.get(), detailAddress);
    }

    private void init() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            modifyMode = bundle.getString("modifyRejectOrderMode");
            if (TextUtils.isEmpty(modifyMode)) {
                finish();
            }
            omsOrderItemCode = bundle.getString("omsOrderItemCode");
            storeCode = bundle.getString("storeCode");
            orderItemCode = bundle.getString("orderItemCode");
            b2bOrderItemCode = bundle.getString("b2bOrderItemCode");
            orderId = bundle.getString("id");
            omsOrderNo = bundle.getString("omsOrderNo");
            // Mode "2" defers the detail request to onNotifyDefaultAddressResult. Other modes
            // request detail right away with empty arrival values, so the reply preselects the
            // first slot.
            if (TextUtils.equals("2", modifyMode)) {
                presenter.obtainRejectLogisticsAddress();
            } else {
                custName.set(bundle.getString("custName", ""));
                custPhone.set(bundle.getString("custPhone", ""));
                provinceName.set(bundle.getString("provinceName", ""));
                provinceCode.set(bundle.getString("provinceCode", ""));
                cityName.set(bundle.getString("cityName", ""));
                cityCode.set(bundle.getString("cityCode", ""));
                districtName.set(bundle.getString("districtName", ""));
                districtCode.set(bundle.getString("districtCode", ""));
                townName.set(bundle.getString("townName", ""));
                townCode.set(bundle.getString("townCode", ""));
                address.set(bundle.getString("address", ""));
                detailAddress = bundle.getString("detailAddress");
                presenter.obtainRejectLogisticsDetailResult(omsOrderItemCode, storeCode, orderItemCode,
                        districtCode.get(), townCode.get(), cityCode.get(), arrivalDate.get(), arrivalTime.get(), detailAddress);
            }
        } else {
            finish();
        }
        String title = "";
        if (TextUtils.equals("1", modifyMode)) {//再次配送
            title = "再次配送";
        } else if (TextUtils.equals("2", modifyMode)) {//转送门店
            title = "转送门店";
        }
        binding.header.tvTitle.setText(title);
        binding.header.ivBack.setOnClickListener(view -> onBackClick(view));

        // Only sets the initial state; any later detail reply clears the flag.
        error.set(!isNetworkAvailable());
        binding.productEmpty.tvEmpty.setText("暂无数据");
        binding.productErrorView.tvRefresh.setOnClickListener(view -> onRefreshClick(view));

        binding.setContext(this);
        binding.setClick(this);
        // Same mode-to-source mapping that onClick sends with the modify request: "1" to "1", "2"
        // to "0", anything else to "".
        binding.setSource(TextUtils.equals("1", modifyMode) ? "1" : TextUtils.equals("2", modifyMode) ? "0" : "");
        timePickerView = new InstallBillTimePickerView(this);
        timePickerView.setCancelable(true);
    }

    /**
     * Finds the entry whose date equals arrivalDate, then the slot whose deliveryTime equals
     * arrivalTime, and copies that slot's pickDate. For example, with date D holding slots {T1,p1}
     * and {T2,p2}, choosing D and T2 gives p2. The break leaves only the inner loop, so a later
     * entry with the same date can still overwrite the result.
     */
    private void updatePickDate() {
        if (null != arrivalInfoList) {
            for (ArrivalInfoVo arrivalInfoVo : arrivalInfoList) {
                if (null != arrivalInfoVo) {
                    if (TextUtils.equals(arrivalDate.get(), arrivalInfoVo.getArrivalDate())) {
                        if (null != arrivalInfoVo.getArrivalTimeVOList()) {
                            for (ArrivalInfoVo.ArrivalTimeVO arrivalTimeVO : arrivalInfoVo.getArrivalTimeVOList()) {
                                if (null != arrivalTimeVO) {
                                    if (TextUtils.equals(arrivalTime.get(), arrivalTimeVO.getDeliveryTime())) {
                                        pickDate = arrivalTimeVO.getPickDate();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public String getStatisticsTitle() {
        // Any mode other than "2", including an empty one, gets the second string.
        if (TextUtils.equals("2", modifyMode)) {
            return "pageid:bGgzDpAaaa_pgcate:10009_pgtitle:转送门店_lsysitetp:dy_lsyshopid_roleid";
        }
        return "pageid:bgGwdRaaAa_pgcate:10009_pgtitle:再次配送_lsysitetp:dy_lsyshopid_roleid";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address page opened from onClick with request code 8192 is handled, and only
        // when it returns RESULT_OK.
        if ((RESULT_OK != resultCode) || (8192 != requestCode)) {
            return;
        }
        if (null != data) {
            String receiverName = data.getStringExtra("receiverName");
            String receiverPhone = data.getStringExtra("receiverPhone");
            String provinceName = data.getStringExtra("provinceName");
            String provinceCode = data.getStringExtra("provinceCode");
            String cityCode = data.getStringExtra("cityCode");
            String cityName = data.getStringExtra("cityName");
            String districtCode = data.getStringExtra("districtCode");
            String districtName = data.getStringExtra("districtName");
            String townCode = data.getStringExtra("townCode");
            String townName = data.getStringExtra("townName");
            String detailAddress = data.getStringExtra("detailAddress");
            // Extras are stored without defaults, so a missing value is null here and appears as
            // the text "null" in the concatenated address below.
            this.custName.set(receiverName);
            this.custPhone.set(receiverPhone);
            this.provinceName.set(provinceName);
            this.provinceCode.set(provinceCode);
            this.cityName.set(cityName);
            this.cityCode.set(cityCode);
            this.districtName.set(districtName);
            this.districtCode.set(districtCode);
            this.townName.set(townName);
            this.townCode.set(townCode);
            this.address.set(detailAddress);
            this.detailAddress = this.provinceName.get() + this.cityName.get() + this.districtName.get() + this.townName.get() + this.address.get();
            // Clearing all four times makes the coming detail reply rebuild the arrival list and
            // preselect slots for the new address, since onNotifyLogisticsDetail only does that
            // when a value is empty.
            arrivalDate.set("");
            arrivalTime.set("");
            installationDate.set("");
            installationTime.set("");
            // The local code variables hold the same values just written to the fields.
            presenter.obtainRejectLogisticsDetailResult(omsOrderItemCode, storeCode, orderItemCode, districtCode, townCode, cityCode, arrivalDate.get(), arrivalTime.get(), this.detailAddress);
        }
    }

    @BindingAdapter({"android:rejectArrivalDate", "android:rejectArrivalTime"})
    public static void bindRejectArrivalDateTime(AppCompatTextView textView, String arrivalDate, String arrivalTime) {
        // Label, seven spaces, date, space, time; a null date or time is concatenated as "null".
        String arrivalDateTime = "星河配送" + "       " + arrivalDate + " " + arrivalTime;
        SpannableStringBuilder builder = new SpannableStringBuilder(arrivalDateTime);
        // Colors indices 0 to 4, which covers exactly the four-character label.
        builder.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.pub_color_222222)), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    @BindingAdapter({"android:rejectInstallationDate", "android:rejectInstallationTime"})
    public static void bindRejectInstallationDateTime(AppCompatTextView textView, String installationDate, String installationTime) {
        String installationDateTime = "安装时间" + "       " + installationDate + " " + installationTime;
        SpannableStringBuilder builder = new SpannableStringBuilder(installationDateTime);
        builder.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.pub_color_222222)), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Source "0" and any unknown source both give empty text; only "1" shows the reminder.
     */
    @BindingAdapter("android:rejectPointDesc")
    public static void bindRejectPointDesc(AppCompatTextView textView, String source) {
        String desc = "";
        if (TextUtils.equals("0", source)) {//转送门店
            desc = "";
        } else if (TextUtils.equals("1", source)) {//再次配送
            desc = "请确认已和顾客联系并确认过再次配送时间";
        }
        textView.setText(desc);
    }

    @BindingAdapter("android:rejectConfirmDesc")
    public static void bindRejectConfirmDesc(AppCompatTextView textView, String source) {
        // Stays at the generic label for any source other than "0" or "1".
        String desc = "确认";
        if (TextUtils.equals("0", source)) {//转送门店
            desc = "确认转送";
        } else if (TextUtils.equals("1", source)) {//再次配送
            desc = "确认修改";
        }
        textView.setText(desc);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Any of the three views opens the routed address editor. The current values are sent
        // under the same keys that onActivityResult reads back, and 8192 is the request code it
        // checks.
        if (i == R.id.customer_info || i == R.id.address_detail || i == R.id.address_arrow) {
            Bundle bundle = new Bundle();
            bundle.putString("receiverName", custName.get());
            bundle.putString("receiverPhone", custPhone.get());
            bundle.putString("provinceName", provinceName.get());
            bundle.putString("provinceCode", provinceCode.get());
            bundle.putString("cityCode", cityCode.get());
            bundle.putString("cityName", cityName.get());
            bundle.putString("districtCode", districtCode.get());
            bundle.putString("districtName", districtName.get());
            bundle.putString("townCode", townCode.get());
            bundle.putString("townName", townName.get());
            bundle.putString("detailAddress", address.get());
            BridgeFactory.getInstance().getModuleManager().pageRouter(ModifyRejectOrderActivity.this, "11009", bundle, 8192);
        } else if (i == R.id.delivery_time) {
            // Opens only when there are slots and the picker is not already open. Arrival picks go
            // to onTimeSelect, installation picks go to installTimeListener.
            if (GeneralUtils.isNotNullOrZeroSize(arrivalInfoList) && !timePickerView.isShowing()) {
                timePickerView.setDeliverPicker(arrivalInfoList, arrivalDate.get(), arrivalTime.get());
                timePickerView.setCyclic(false);
                timePickerView.setOnTimeSelectListener(this);
                timePickerView.setOnDismissListener(dismissListener);
                timePickerView.show();
            }
        } else if (i == R.id.assemble_time) {
            if (GeneralUtils.isNotNullOrZeroSize(installationInfoList) && !timePickerView.isShowing()) {
                timePickerView.setInstallPicker(installationInfoList, installationDate.get(), installationTime.get());
                timePickerView.setCyclic(false);
                timePickerView.setOnTimeSelectListener(installTimeListener);
                timePickerView.setOnDismissListener(dismissListener);
                timePickerView.show();
            }
        } else if (i == R.id.modify_confirm) {
            // Mode "2" logs the transfer event; every other mode logs the delivery event.
            if (TextUtils.equals("2", modifyMode)) {
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_TRANSFER, "0jigy8s", "1");
            } else {
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_DELIVERY, "0ghnptw", "1");
            }
            String source = "";
            if (TextUtils.equals("1", modifyMode)) {
                source = "1";
            } else if (TextUtils.equals("2", modifyMode)) {
                source = "0";
            }
            String name = custName.get();
            String phone = custPhone.get();
            // Rebuilt from the current fields rather than read from the detailAddress field.
            String detailInfo = provinceName.get() + cityName.get() + districtName.get() + townName.get() + address.get();
            // This local value shadows the field. Submit uses the currently selected store from
            // AddressUtil, while detail queries use the storeCode extra.
            String storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
            presenter.modifyRejectOrder(orderId, omsOrderNo, source, orderItemCode,
                    b2bOrderItemCode, omsOrderItemCode, name, phone, provinceName.get(), provinceCode.get(),
                    cityCode.get(), cityName.get(), districtCode.get(), districtName.get(), townCode.get(),
                    townName.get(), detailInfo, pickDate, arrivalDate.get(), arrivalTime.get(),
                    installationDate.get(), installationTime.get(), storeCode);
        }
    }

    private OnDismissListener dismissListener = dismiss -> {

    };
    /**
     * Installation picks only update the two fields; unlike arrival picks they trigger no reload.
     */
    private InstallBillTimePickerView.OnTimeSelectListener installTimeListener = (firstText, secondText) -> setInstallationDateTime(firstText, secondText);

    private void setInstallationDateTime(String installationDate, String installationTime) {
        this.installationDate.set(installationDate);
        this.installationTime.set(installationTime);
    }

    @Override
    public void onTimeSelect(String firstText, String secondText) {
        // Arrival values are set before updatePickDate, which matches against them.
        arrivalDate.set(firstText);
        arrivalTime.set(secondText);
        updatePickDate();
        // Only mode "1" reloads. Both arrival values are non-empty at that point, so the reply
        // keeps the arrival list and only replaces the installation list.
        if (TextUtils.equals("1", modifyMode)) {
            presenter.obtainRejectLogisticsDetailResult(omsOrderItemCode, storeCode, orderItemCode, districtCode.get(), townCode.get(), cityCode.get(), arrivalDate.get(), arrivalTime.get(), detailAddress);
        }
    }

    @Override
    public void onNotifyDefaultAddressResult(List<ShippingAddressListResp.Databean> list) {
        // Uses only the first address. Null parts become "", so the concatenation contains no
        // "null" text.
        if (null != list && !list.isEmpty()) {
            ShippingAddressListResp.Databean item = list.get(0);
            this.custName.set(null != item.getContactPerson() ? item.getContactPerson() : "");
            this.custPhone.set(null != item.getContactPhone() ? item.getContactPhone() : "");
            this.provinceName.set(null != item.getProvName() ? item.getProvName() : "");
            this.provinceCode.set(null != item.getProvCode() ? item.getProvCode() : "");
            this.cityName.set(null != item.getCityName() ? item.getCityName() : "");
            this.cityCode.set(null != item.getCityCode() ? item.getCityCode() : "");
            this.districtName.set(null != item.getDistrictName() ? item.getDistrictName() : "");
            this.districtCode.set(null != item.getDistrictCode() ? item.getDistrictCode() : "");
            this.townName.set(null != item.getTownName() ? item.getTownName() : "");
            this.townCode.set(null != item.getTownCode() ? item.getTownCode() : "");
            this.address.set(null != item.getDetailAddress() ? item.getDetailAddress() : "");
            this.detailAddress = this.provinceName.get() + this.cityName.get() + this.districtName.get() + this.townName.get() + this.address.get();
        }
        // Runs even for a null or empty list, using whatever the address fields already hold.
        presenter.obtainRejectLogisticsDetailResult(omsOrderItemCode, storeCode, orderItemCode, districtCode.get(), townCode.get(), cityCode.get(), arrivalDate.get(), arrivalTime.get(), detailAddress);
    }

    @Override
    public void onNotifyLogisticsDetail(RejectLogisticsDetailResult result) {
        // A null result is treated as no data with an empty message.
        RejectLogisticsDetailResult.LogisticsDetailData data = null == result ? null : result.getData();
        String msg = null == result ? "" : result.getMsg();
        error.set(false);
        // When a full arrival choice exists, the list and the choice are kept as they are;
        // otherwise the list is replaced and the first entry is preselected.
        if (TextUtils.isEmpty(arrivalDate.get()) || TextUtils.isEmpty(arrivalTime.get())) {
            arrivalInfoList.clear();
            if (null != data && null != data.getArrivalInfoList() && !data.getArrivalInfoList().isEmpty()) {
                arrivalInfoList.addAll(data.getArrivalInfoList());
            }

            if (!arrivalInfoList.isEmpty()) {
                ArrivalInfoVo arrivalInfoVo = arrivalInfoList.get(0);
                List<String> strings = arrivalInfoVo.getArrivalTimeList();
                arrivalDate.set(arrivalInfoVo.getArrivalDate());
                // The time comes from the plain string list, while updatePickDate matches against
                // the deliveryTime values of the slot objects.
                arrivalTime.set((null == strings || strings.isEmpty()) ? "" : strings.get(0));
                updatePickDate();
            }

            // With no data, the empty view shows the server message or falls back to the default
            // text, and the toast shows the message, even when it is "".
            if (null == data) {
                binding.productEmpty.tvEmpty.setText(TextUtils.isEmpty(msg) ? "暂无数据" : msg);
                ToastUtil.showMessage(msg);
            }
        }

        // The installation list is always replaced, and any earlier installation choice is
        // overwritten by the first slot.
        installationInfoList.clear();
        if (null != data && null != data.getInstallationInfoList() && !data.getInstallationInfoList().isEmpty()) {
            installationInfoList.addAll(data.getInstallationInfoList());
        }

        if (!installationInfoList.isEmpty()) {
            InstallationInfoVo installationInfoVo = installationInfoList.get(0);
            List<String> strings = installationInfoVo.getInstallationTimeList();
            installationDate.set(installationInfoVo.getInstallationDate());
            installationTime.set((null == strings || strings.isEmpty()) ? "" : strings.get(0));
        }
    }

    @Override
    public void onNotifyModifyOrderResult(ModifyRejectOrderResult result) {
        // The message is shown whatever the outcome; only a success returns RESULT_OK with the
        // launching intent and closes.
        ToastUtil.showMessage(null == result ? "" : result.getMsg());
        if (null != result && result.isSuccess()) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    public ModifyRejectOrderPresenter createPresenter() {
        // Called by the base activity to obtain the presenter that this view talks to.
        return new ModifyRejectOrderPresenter(this);
    }
}
