/*
 * Edits a work order's user name, phone, region, detailed address and recycle time. init reads the
 * serial number, order id and price id from the intent, builds the time picker, and asks the
 * presenter for the order detail. onNotifyWorkOrderDetailResp fills the form and region fields and
 * then queries service data for that region; onNotifyWorkOrderServiceResp turns the returned date
 * list into picker choices and preselects the first one. Choosing a new district in the dialog
 * repeats the service query, so the time choices are rebuilt for the new region. The confirm
 * button checks the required values, sends them with the stored region codes to
 * presenter.modifyWorkOrder, and a successful response closes the screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyGsActivityWorkOrderModifyBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderServiceItemResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter.WorkOrderModifyPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.DistrictSelectorDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.IWorkOrderModifyView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function8;

public class WorkOrderModifyActivity extends SuningLsyBaseActivity<WorkOrderModifyPresenter, IWorkOrderModifyView> implements IWorkOrderModifyView , View.OnClickListener{


    private LsyGsActivityWorkOrderModifyBinding binding;
    private String serialNo;
    private String asomOrderId;


    private OptionsPickerView timePicker ;
    /**
     * Reset to false in init; nothing else in this class changes it.
     */
    public ObservableField<Boolean> empty = new ObservableField<>(false);

    /**
     * Replaced in init by the intent extra and sent with every service query.
     */
    private String priceId = "";
    /**
     * Raw value from dateOptions, not the shown label; empty until a service response gives a
     * choice, and submit refuses it while empty.
     */
    private String recycleTime;
    private String userName;
    private String userTel;
    /**
     * Region codes and names are first filled from the order detail, then replaced by a district
     * dialog choice, and are sent unchanged on submit.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String townCode;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String townName;
    /**
     * dateOptions and dateLabels are always filled together in buildDateOptions, so one index
     * names the same choice in both; the picker shows labels and gives back that index.
     */
    private List<String> dateOptions = new ArrayList<>();//时间选项
    private List<String> dateLabels = new ArrayList<>();//时间选择显示
    private String addressDetail;
    /**
     * The picker is built before the detail query because the service response later calls
     * timePicker.setPicker.
     */
    private void init() {
        Intent intent = getIntent();
        serialNo = intent.getStringExtra("args_serial_no");
        asomOrderId = intent.getStringExtra("args_asom_order_id");
        priceId = intent.getStringExtra("args_price_id");


        binding.setContext(this);
        binding.setClick(this);
        empty.set(false);
        setupTimePicker();
        presenter.queryWorkOrderDetail(serialNo, asomOrderId);

    }

    /**
     * Custom layout: the finish button calls returnData and then dismisses the picker, while
     * cancel only dismisses, so recycleTime keeps its earlier value on cancel.
     */
    private void setupTimePicker() {
        timePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                recycleTime = dateOptions.get(options1);
                binding.oldRecycleTimeValue.setText(dateLabels.get(options1));
            }
        }).setLayoutRes(R.layout.gs_filter_cps_order, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Both views are cast to AppCompatTextView, so the custom layout must supply that
                // type under these ids.
                final TextView tvSubmit = (AppCompatTextView) v.findViewById(R.id.tv_finish);
                final TextView ivCancel = (AppCompatTextView) v.findViewById(R.id.tv_cancel);

                tvSubmit.setOnClickListener(view -> onFinishClick(view));
                ivCancel.setOnClickListener(view -> onCancelClick(view));

            }

            private void onCancelClick(View view) {
                timePicker.dismiss();
            }

            private void onFinishClick(View view) {
                timePicker.returnData();
                timePicker.dismiss();
            }
        }).isDialog(false)
                .build();

    }

    /**
     * Keeps each raw value whose label can be built, together with that label. The first eight
     * characters are read as yyyyMMdd, and the label shows yyyy-MM-dd plus the weekday. A null
     * list leaves both lists empty.
     */
    private void buildDateOptions(List<String> reasonDateList) {
        dateOptions.clear();
        dateLabels.clear();
        if(reasonDateList == null ){
            return;
        }

        for (String dateOption : reasonDateList) {
            // A value shorter than eight characters stops label building for it and for every
            // later value. Those values are not kept in dateOptions either.
            if(dateOption.length() < 8 ){
                break;
            }

            // SimpleDateFormat is lenient by default, so out-of-range fields roll over into a
            // later date instead of throwing.
            SimpleDateFormat simpl = new SimpleDateFormat("yyyyMMdd");
            Date date ;
            try {
                // A value that fails to parse gets no label and is not kept, and the loop goes on
                // with the next one.
                date = simpl.parse(dateOption.substring(0,8));
                // Date.getDay gives 0 for Sunday through 6 for Saturday, the same order as the
                // weeks array, so the label reads yyyy-MM-dd followed by the weekday name.
                dateLabels.add(transformDate(date)+" "+getWeekString(date.getDay()));
                dateOptions.add(dateOption);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * day must be 0 to 6 or the array lookup throws; for example 3 gives 星期三.
     */
    public   String getWeekString(int day){
        String[] weeks = {"日","一","二","三","四","五","六"};
        return "星期"+weeks[day];
    }


    @Override
    protected boolean onBackKeyPressed() {
        finish();
        // Closes the screen without asking and reports the back key as handled.
        return true;
    }

    @Override
    public void onClick(View v) {
        if(R.id.v_back == v.getId()){
            finish();
        }else if(R.id.confirm == v.getId()){
            // Values are trimmed, so input made only of spaces counts as empty.
            userName = binding.oldUserNameValue.getText().toString().trim();
            userTel = binding.oldUserTelValue.getText().toString().trim();
            addressDetail = binding.addressDetailValue.getText().toString().trim();
            // Checks run in order name, phone, address, time; the first missing one shows its
            // toast and stops submission. Region codes are not checked.
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.showMessage("请输入用户姓名");
                return;
            }

            if (TextUtils.isEmpty(userTel)) {
                ToastUtil.showMessage("请输入用户联系方式");
                return;
            }
            if (TextUtils.isEmpty(addressDetail)) {
                ToastUtil.showMessage("请输入详细地址");
                return;
            }
            if (TextUtils.isEmpty(recycleTime)) {
                ToastUtil.showMessage("请输入回收时间");
                return;
            }
            presenter.modifyWorkOrder(asomOrderId,recycleTime, userName, userTel, provinceCode, provinceName, cityCode, cityName, districtCode, districtName, townCode, townName, addressDetail);
        }else if(R.id.address_district_value == v.getId()){
            // The dialog opens with the current store code and the province and city codes chosen
            // so far.
            DistrictSelectorDialog.Companion.showDialog(getSupportFragmentManager(),
                    AddressUtil.getCurrentStoreInfo().getStoreCode(),
                    provinceCode,
                    cityCode, true)
                    .setOnDistrictSelectedListener(new Function8<String,String,String,String,String,String,String,String, Unit>() {
                        @Override
                        public Unit invoke(String procd, String procn, String citycd, String cityn, String countycd, String countyn, String towncd, String townn) {
                            String address = procn+cityn+countyn+townn;
                            provinceCode = procd;
                            provinceName = procn;
                            cityCode = citycd;
                            cityName = cityn;
                            districtCode = countycd;
                            districtName = countyn;
                            townCode = towncd;
                            townName = townn;
                            binding.addressDistrictValue.setText(address);
                            // A region change reruns the service query with the new codes, and its
                            // response rebuilds the time choices.
                            presenter.queryWorkOrderService(serialNo,priceId,provinceCode,cityCode,districtCode);
                            return null;
                        }
                    });
        }else if(R.id.old_recycle_time_value == v.getId()){
            hideKeyboard(v);
            // The picker is shown only when it is not open already, so repeated taps do not open
            // it again.
            if(!timePicker.isShowing()){
                timePicker.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_gs_activity_work_order_modify);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public WorkOrderModifyPresenter createPresenter() {
        return new WorkOrderModifyPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onNotifyWorkOrderDetailResp(WorkOrderDetailResp detailResp) {
        WorkOrderDetailResp.WorkOrderDetailData data = detailResp == null ? null : detailResp.getData();
        List progresses = data  != null ?data.getDispatchProgressList() : null;

        if(data != null ) {
            binding.oldUserNameValue.setText(data.getUserName());
            binding.oldUserTelValue.setText(data.getUserPhone());
            // Only non-empty names are joined, so a missing level is left out of the shown region
            // text.
            StringBuilder builder = new StringBuilder("");
            if(!TextUtils.isEmpty(data.getProvinceName())) builder.append(data.getProvinceName());
            if(!TextUtils.isEmpty(data.getCityName())) builder.append(data.getCityName());
            if(!TextUtils.isEmpty(data.getDistrictName())) builder.append(data.getDistrictName());
            if(!TextUtils.isEmpty(data.getTownName())) builder.append(data.getTownName());
            binding.addressDistrictValue.setText(builder.toString());
            binding.addressDetailValue.setText(data.getAddressDetail());
            // The old time is cleared until the service response for this region brings fresh
            // choices.
            binding.oldRecycleTimeValue.setText("");
            recycleTime = "";
            this.provinceCode = data.getProvinceCode();
            this.provinceName = data.getProvinceName();
            this.cityCode = data.getCityCode();
            this.cityName = data.getCityName();
            this.districtCode = data.getDistrictCode();
            this.districtName = data.getDistrictName();
            this.townCode = data.getTownCode();
            this.townName = data.getTownName();
            // The detail response chains straight into the service query for the loaded region.
            presenter.queryWorkOrderService(serialNo,priceId ,this.provinceCode,this.cityCode,this.districtCode);
        }

    }

    @Override
    public void onNotifyWorkOrderModifyResp(BaseRespBean baseRespBean) {
        // Any non-empty message is shown whether or not the call succeeded; only success closes
        // the screen.
        String msg = baseRespBean == null ? "" : baseRespBean.getMsg();
        if(!TextUtils.isEmpty(msg)) ToastUtil.showMessage(msg);
        if(baseRespBean!= null && baseRespBean.isSuccess()){
            finish();
        }
    }

    @Override
    public void onNotifyWorkOrderServiceResp(WorkOrderServiceItemResp serviceItemResp) {
        WorkOrderServiceItemResp.WorkOrderServiceItemData data = serviceItemResp == null ? null : serviceItemResp.getData();
        // No data or an empty date list: building from an empty list clears both lists, the picker
        // gets no choices, and the time stays empty, so submit is blocked.
        if(data == null || data.getReasonDateList() == null || data.getReasonDateList().isEmpty()  ){
            buildDateOptions(new ArrayList<>());
            recycleTime = "";
            binding.oldRecycleTimeValue.setText("");
            timePicker.setPicker(dateLabels);
            timePicker.setSelectOptions(0);
        }else{

            buildDateOptions(data.getReasonDateList());
            // The first entry is taken from the filtered lists, not the raw one; for example, if
            // the raw list begins with a value shorter than eight characters, building stops
            // there, both lists are empty, and recycleTime becomes "".
            recycleTime = dateOptions.isEmpty() ? "" : dateOptions.get(0);
            binding.oldRecycleTimeValue.setText(dateLabels.isEmpty() ? "" : dateLabels.get(0));
            timePicker.setPicker(dateLabels);
            timePicker.setSelectOptions(0);
        }
    }

    /**
     * 格式化时间
     */
    public  String transformDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd");
        return  format.format( date);
    }
}
