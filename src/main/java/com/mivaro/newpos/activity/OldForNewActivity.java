/*
 * Lets the user attach old machines for trade-in to one cart commodity, pick how they are
 * collected, and save the result. loadData reads the extras put by startActivity and derives the
 * new item's delivery time. When trade-in info already exists, it rebuilds that machine and chains
 * queryRecoverMode, queryOldMachineTime and refreshMachineList. Adding or editing runs
 * queryMachineClassify, the selection window and onMachineSelected, which also ends in
 * refreshMachineList; that method recomputes modes, totals and shared recovery dates from
 * machineList. Saving runs checkOver, then saveMachines, and for in-order collection without
 * factory delivery also saveNewPsTime, before returning RESULT_OK.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.MachineAddedAdapter;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.EditArrivalInstalInfoParam;
import com.mivaro.newpos.entity.InputMemberIntentParam;
import com.mivaro.newpos.entity.MachineBranch;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryMachineClassifyParam;
import com.mivaro.newpos.entity.QueryMachineClassifyResult;
import com.mivaro.newpos.entity.QueryMachineModeParam;
import com.mivaro.newpos.entity.QueryMachineModeResult;
import com.mivaro.newpos.entity.QueryMachineResult;
import com.mivaro.newpos.entity.QueryMachineTimeParam;
import com.mivaro.newpos.entity.QueryMachineTimeResult;
import com.mivaro.newpos.entity.SaveOldMachineParam;
import com.mivaro.newpos.entity.SaveOldMachineResult;
import com.mivaro.newpos.entity.ShopCarParam;
import com.mivaro.newpos.entity.TimePeroid;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.SelectOldMachineWindow;
import com.mivaro.newpos.view.TimePickerPopupWindow;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.processor.BaseResultT;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class OldForNewActivity extends BaseActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SelectOldMachineWindow.OnMachineListener {
    /**
     * Request code for the address picker opened by toSelectAddress; onActivityResult matches on
     * it to read the chosen address.
     */
    private static final int REQUEST_ADDRESS = 0x309;
    private TopbarViewTwo topBar;
    private RecyclerView rvMachineList;
    private View clAdd;
    private View blBubble;
    private TextView tvAddHint;
    private View clMode;
    private RadioButton rdModeTogether;
    private RadioButton rdModeInOrder;
    private TextView tvModeTogether;
    private TextView tvModeInOrder;
    private TextView tvModeHint;
    private View clModeTogether;
    private TextView tvAddressTogether;
    private TextView tvTimeTogether;
    private View clModeInOrder;
    private TextView tvAddressInOrder;
    private TextView tvTimeInOrderOld;
    private TextView tvTimeInOrderNew;
    private TextView tvRecover;
    private TextView tvSubsidy;
    private Button btnSave;

    /**
     * Date as shown to the user; submitFormat gives the hyphenated form that reserve times are
     * built from and parsed back with.
     */
    private DateFormat showFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    private DateFormat submitFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Old machines currently attached. The adapter holds this same list, so every change must be
     * followed by refreshMachineList to redraw and recompute modes, totals and dates.
     */
    private List<QueryMachineResult.OldMachine> machineList = new ArrayList<>();
    /**
     * Set by onEdit or the add row before the classify query; onMachineSelected reads it to either
     * append or replace at that position.
     */
    private int editIndex = -1;//-1:增加  其他:修改
    /**
     * Machine rebuilt from the commodity's existing trade-in info. While it is non-null, an
     * emptied list is a valid save that sends deleteFlag "2", and selecOldHsTime may re-query its
     * times.
     */
    private QueryMachineResult.OldMachine deleteMachine;
    /**
     * Recovery date and period for together mode. They start equal to the new item's delivery time
     * and are overwritten by a saved reserve time whose workMode is "01".
     */
    private Date mHsTimeTogether;//回收时间
    private TimePeroid mHsPeriodTogether;
    /**
     * Recovery date and period for in-order mode. resetPsTime clears both; they are set from a
     * saved reserve time or from the picker in selecOldHsTime.
     */
    private Date mOldMachineHsTime;
    private TimePeroid mOldMachineHsPeriod;
    private OrderResult orderResult;
    private MachineAddedAdapter mAdapter;
    private QryMemberResult.MemberInfo mMemberInfo;
    private SelectOldMachineWindow oldMachineWindow;

    /**
     * Read from the commodity's selected arrival time by resetPsTime, moved later by
     * selecOldHsTime or modifyNewMachinePsTime, and sent by saveNewPsTime.
     */
    private Date mNewMachinePsTime;//新品配送时间
    private TimePeroid mNewMachinePsPeriod;//新品配送时间
    /**
     * Delivery dates the commodity offers. modifyNewMachinePsTime filters this list, and
     * selecOldHsTime searches it for the first date after the chosen recovery date.
     */
    private List<TimePickerPopupWindow.DateType> mPsDateList;

    //回收时间
    private List<TimePickerPopupWindow.DateType> mHsDateList = new ArrayList<>();
    private OrderResult.ShowCartCommdtyInfo mCmmdty;
    /**
     * Address for in-order collection; it starts as the saved trade-in address or the cart address
     * and can be changed through toSelectAddress. cartAddress comes from the order and is used in
     * every other case (see getAddress).
     */
    private OrderResult.AddressInfo machineAddress;
    private OrderResult.AddressInfo cartAddress;
    /**
     * True only when the commodity is supplier-delivered and its selected delivery type is "01".
     * In that case the new item's delivery time can't be edited here and isn't checked against the
     * recovery time.
     */
    private boolean factoryDelivery;//平台厂送
    private String mCartNo;
    /**
     * Branch from the most recent selection in the machine window; saveMachines writes it onto
     * every machine it sends.
     */
    private MachineBranch checkMachineBranch;
    private boolean hasChangeAddress = false;

    /**
     * Opens this screen for a result and passes member, order and commodity as Parcelable extras
     * keyed by their class simple names, the same keys loadData reads them back with.
     */
    public static void startActivity(Activity activity, int requestCode,
                                     OrderResult orderResult, OrderResult.ShowCartCommdtyInfo cmmdty, QryMemberResult.MemberInfo mMemberInfo) {

        Intent oldForNewIntent = new Intent(activity, OldForNewActivity.class);
        oldForNewIntent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
        oldForNewIntent.putExtra(OrderResult.class.getSimpleName(), orderResult);
        oldForNewIntent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), cmmdty);
        activity.startActivityForResult(oldForNewIntent, requestCode);
        activity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void bindViews() {
        topBar = (TopbarViewTwo) findViewById(R.id.topBar);
        rvMachineList = (RecyclerView) findViewById(R.id.pos_rv_machine_list);
        rvMachineList.setLayoutManager(new LinearLayoutManager(this));
        clAdd = findViewById(R.id.cl_add);
        blBubble = findViewById(R.id.bl_bubble);
        tvAddHint = (TextView) findViewById(R.id.tv_add_hint);
        clMode = findViewById(R.id.cl_mode);
        rdModeTogether = (RadioButton) findViewById(R.id.rd_mode_together);
        rdModeInOrder = (RadioButton) findViewById(R.id.rd_mode_in_order);
        tvModeTogether = (TextView) findViewById(R.id.tv_mode_together);
        tvModeInOrder = (TextView) findViewById(R.id.tv_mode_in_order);
        tvModeHint = (TextView) findViewById(R.id.tv_mode_hint);
        clModeTogether = findViewById(R.id.cl_mode_together);
        tvAddressTogether = (TextView) findViewById(R.id.tv_address_together);
        tvTimeTogether = (TextView) findViewById(R.id.tv_time_together);
        clModeInOrder = findViewById(R.id.cl_mode_in_order);
        tvAddressInOrder = (TextView) findViewById(R.id.tv_address_in_order);
        tvTimeInOrderOld = (TextView) findViewById(R.id.tv_time_in_order_old);
        tvTimeInOrderNew = (TextView) findViewById(R.id.tv_time_in_order_new);
        tvRecover = (TextView) findViewById(R.id.tv_recover);
        tvSubsidy = (TextView) findViewById(R.id.tv_subsidy);
        btnSave = (Button) findViewById(R.id.btn_save);

        // The adapter works on machineList itself. Delete removes the row and refreshMachineList
        // recomputes everything; edit records the row and starts the same classify query used for
        // adding.
        mAdapter = new MachineAddedAdapter(machineList, new MachineAddedAdapter.OnEditListener() {

            @Override
            public void onDelete(int index) {
                machineList.remove(index);
                refreshMachineList();
            }

            @Override
            public void onEdit(int index) {
                editIndex = index;//记录当前修改的行
                queryMachineClassify(); //选择分类
            }
        });
        rvMachineList.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_old_for_new;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        hasChangeAddress = false;
        topBar.setViewByData(getString(R.string.oldnew_title), this);
        // The cart address and cart number come only from the order extra; a missing order leaves
        // cartAddress null, which blanks the screen below.
        orderResult = getIntent().getParcelableExtra(OrderResult.class.getSimpleName());
        if (null != orderResult && null != orderResult.data) {
            cartAddress = orderResult.data.addressInfo;
            mCartNo = ShopCartUtil.getCart1No(orderResult);
        }
        mCmmdty = getIntent().getParcelableExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName());
        // Factory delivery needs supplierDelivery and delivery type "01" together; any missing
        // link leaves it false.
        if (null != mCmmdty && null != mCmmdty.baseInfo && mCmmdty.baseInfo.supplierDelivery &&
                null != mCmmdty.deliveryType && "01".equals(mCmmdty.deliveryType.selectedDeliveryType)) {
            factoryDelivery = true;
        }
        // Runs before the early return, so the new-time label is disabled for factory delivery
        // even in the empty layout.
        tvTimeInOrderNew.setEnabled(!factoryDelivery);

        // Without the commodity, its arrival time or a cart address there is nothing to schedule
        // against, so the screen is blanked and save stays disabled.
        if (null == mCmmdty || mCmmdty.arrivalTime == null || cartAddress == null) {
            setEmptyUI();
            return;
        }

        mMemberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        mPsDateList = mCmmdty.getTimeList(this);

        // The hint shows cmmdtyQty, the same limit refreshMachineList uses to hide the add row.
        tvAddHint.setText(getString(R.string.oldnew_add_hint, mCmmdty.priceInfo.cmmdtyQty));

        // The delivery time must be set first so that together-mode recovery can default to it; a
        // saved reserve time below may overwrite that default.
        resetPsTime();
        mHsTimeTogether = mNewMachinePsTime;
        mHsPeriodTogether = mNewMachinePsPeriod;

        // Rebuild one machine from the saved trade-in info so that it shows in the list and can be
        // edited or removed.
        if (null != mCmmdty.oldForNewServiceInfo) {//已选择
            machineAddress = mCmmdty.oldForNewAddressInfo;

            deleteMachine = new QueryMachineResult.OldMachine();
            deleteMachine.itemCode = mCmmdty.oldForNewServiceInfo.getOldProductCode();
            deleteMachine.itemName = mCmmdty.oldForNewServiceInfo.getOldProductName();
            deleteMachine.brandCode = mCmmdty.oldForNewServiceInfo.getOldProductbrand();
            deleteMachine.cateCode = mCmmdty.oldForNewServiceInfo.getCategoryCode();
            deleteMachine.evaluatePrice = Double.parseDouble(mCmmdty.oldForNewServiceInfo.getEvaluatePrice());
            deleteMachine.evaluationCode = mCmmdty.oldForNewServiceInfo.getEvaluationCode();
            deleteMachine.subsifyAmount = Double.parseDouble(mCmmdty.oldForNewServiceInfo.getHxSubsidy());
            deleteMachine.workMode = mCmmdty.oldForNewServiceInfo.getWorkMode();
            // reserveTime has the shape "yyyy-MM-dd-P". Splitting at the last '-' keeps the date's
            // own hyphens in the first part and leaves the period value after it. If parsing
            // fails, the error is only logged and the default times stay.
            String reserveTime = mCmmdty.oldForNewServiceInfo.getReserveTime();
            int splitIndex = reserveTime.lastIndexOf('-');
            try {
                // Only "01" restores the together-mode time; any other workMode fills the in-order
                // fields.
                if ("01".equals(deleteMachine.workMode)) {//一起回收
                    mHsTimeTogether = submitFormat.parse(reserveTime.substring(0, splitIndex));
                    mHsPeriodTogether = TimePeroid.createNew(this, reserveTime.substring(splitIndex + 1));
                } else {//下单回收
                    mOldMachineHsTime = submitFormat.parse(reserveTime.substring(0, splitIndex));
                    mOldMachineHsPeriod = TimePeroid.createNew(this, reserveTime.substring(splitIndex + 1));
                }
            } catch (ParseException e) {
                Log.e(getClass().getSimpleName(), e.getMessage(), e);
            }
            machineList.add(deleteMachine);
            tvAddressTogether.setText(machineAddress.showAddress());

            // Runs before the radio below is checked, so getAddress() inside resolves to
            // cartAddress. The chain ends in queryOldMachineTime and refreshMachineList, which
            // fill the shared recovery dates.
            queryRecoverMode(deleteMachine);

            // Checking a radio fires onCheckedChanged, which shows the matching section and
            // unchecks the other radio.
            if ("01".equals(deleteMachine.workMode)) {
                rdModeTogether.setChecked(true);
            } else {
                rdModeInOrder.setChecked(true);
            }
        } else {
            // Nothing saved yet: the machine address starts as the cart address, and
            // refreshMachineList sets up the empty-list state.
            machineAddress = cartAddress;
            tvAddressTogether.setText(machineAddress.showAddress());
            refreshMachineList();
        }
        // The together-mode label is filled only when a time exists, as display date plus period
        // text.
        if (null != mHsTimeTogether) {
            String timeText = showFormat.format(mHsTimeTogether) + " " + mHsPeriodTogether.toString();
            tvTimeTogether.setText(timeText);
        }
    }

    /**
     * Asks the server for the machine's recovery mode at the current address, sending factory
     * delivery as "Y" or "N" and within-hours as "N". Only the first response entry is used: its
     * supplierNode is stored on the machine and the time query follows. An empty list or an error
     * ends the chain with loading cancelled.
     */
    private void queryRecoverMode(QueryMachineResult.OldMachine machine) {
        QueryMachineModeParam location = new QueryMachineModeParam();
        QueryMachineModeParam.InputParam inputParam = new QueryMachineModeParam.InputParam();
        inputParam.setCategoryCode(machine.cateCode);
        inputParam.setItemCode(machine.itemCode);
        inputParam.setBrandCode(machine.brandCode);
        inputParam.setCityCode(getAddress().cityCode);
        inputParam.setRegionCode(getAddress().districtCode);
        if (factoryDelivery) {
            inputParam.setFactoryDelivery("Y");
        } else {
            inputParam.setFactoryDelivery("N");
        }
        inputParam.setWithinHours("N");
        location.addParam(inputParam);
        OkHttpManager.getInstance().httpCall(location, new JsonCallBack<BaseResultT<QueryMachineModeResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String requestName) {
                cancelLoading();
                showToast(requestName);
            }

            @Override
            public void onSuccess(BaseResultT<QueryMachineModeResult> result, Call call, Response resp) {
                if (result.isOK) {
                    if (result.data.responseList != null && !result.data.responseList.isEmpty()) {
                        machine.supplierNode = result.data.responseList.get(0).supplierNode;
                        queryOldMachineTime(machine);//查时间
                    } else {
                        // With no mode entry the time query never runs, so this machine adds no
                        // dates to the shared list.
                        cancelLoading();
                    }
                } else {
                    cancelLoading();
                    showToast(result.error.message);
                }
            }
        });

    }

    /**
     * Recomputes all derived state from machineList and must follow every change to it.
     */
    private void refreshMachineList() {
        mAdapter.notifyDataSetChanged();
        // The shared recovery dates are rebuilt from scratch each time, so a removed machine no
        // longer narrows them.
        mHsDateList.clear();
        boolean enableModeTogether = true;
        boolean enableModeInOrder = true;
        BigDecimal fee = BigDecimal.valueOf(0.0);
        BigDecimal subsidy = BigDecimal.valueOf(0.0);
        for (QueryMachineResult.OldMachine machine : machineList) {
            // A mode stays enabled only if every machine supports it; one machine without support
            // disables it for all.
            if (enableModeTogether && !machine.isSupportTogether()) {
                enableModeTogether = false;
            }
            if (enableModeInOrder && !machine.isSupportInOrder()) {
                enableModeInOrder = false;
            }
            // Sums use BigDecimal.valueOf, so evaluations of 0.1 and 0.2 add to 0.3 rather than
            // the double result 0.30000000000000004.
            fee = fee.add(BigDecimal.valueOf(machine.evaluatePrice));
            subsidy = subsidy.add(BigDecimal.valueOf(machine.subsifyAmount));
            // Machines whose time query hasn't answered yet are skipped, so the shared dates come
            // only from machines with a time result.
            if (machine.timeResult != null) {
                updateOldHsList(machine);//计算下单回收时的公共时间
            }
        }
        rdModeTogether.setEnabled(enableModeTogether);
        tvModeTogether.setEnabled(enableModeTogether);
        rdModeInOrder.setEnabled(enableModeInOrder);
        tvModeInOrder.setEnabled(enableModeInOrder);//更新是否支持
        tvRecover.setText(StringUtil.getDecimalMoney(fee, this));
        tvSubsidy.setText(StringUtil.getDecimalMoney(subsidy, this));
        // With cmmdtyQty 2, for example, the add row disappears after the second machine and comes
        // back when one is deleted.
        if (machineList.size() == mCmmdty.priceInfo.cmmdtyQty) {
            clAdd.setVisibility(View.GONE);
        } else {
            clAdd.setVisibility(View.VISIBLE);
        }
        if (machineList.isEmpty()) {
            // An empty list falls back to the cart address and unchecks both modes while hiding
            // the mode section.
            machineAddress = cartAddress;
            rvMachineList.setVisibility(View.GONE);
            clMode.setVisibility(View.GONE);
            rdModeTogether.setChecked(false);
            rdModeInOrder.setChecked(false);
        } else {
            rvMachineList.setVisibility(View.VISIBLE);
            clMode.setVisibility(View.VISIBLE);
            // A checked mode stays checked only while it is still enabled; otherwise the user has
            // to pick again.
            rdModeTogether.setChecked(enableModeTogether && rdModeTogether.isChecked());
            rdModeInOrder.setChecked(enableModeInOrder && rdModeInOrder.isChecked());
        }
        //根据各机型的可选择时间,重置新旧品时间
        btnSave.setEnabled(rdModeTogether.isEnabled() || rdModeInOrder.isEnabled());
        // A probe with only the in-order recovery date set, looked up in the shared list by
        // DateType equality. If the list is empty or that date is no longer shared by all
        // machines, resetPsTime drops it and restores the commodity's delivery time.
        TimePickerPopupWindow.DateType dateType = new TimePickerPopupWindow.DateType();
        dateType.date = mOldMachineHsTime;
        if (machineList.isEmpty() || !mHsDateList.contains(dateType)) {
            resetPsTime();
        }
        updateInOrdeDate();
    }

    /**
     * Clears the in-order recovery time and reloads the new delivery date and period from the
     * commodity's selected arrival time. A parse failure or a missing piece (NullPointerException)
     * is logged and blanks the screen.
     */
    private void resetPsTime() {
        mOldMachineHsTime = null;
        mOldMachineHsPeriod = null;
        try {
            String timeStr = mCmmdty.formatDate(mCmmdty.arrivalTime.selectedTime);
            mNewMachinePsTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(timeStr);
            mNewMachinePsPeriod = TimePeroid.createNew(this, mCmmdty.formatPeroid(mCmmdty.arrivalTime.selectedTime));
        } catch (ParseException | NullPointerException e) {
            Log.e(getClass().getSimpleName(), e.getMessage(), e);
            setEmptyUI();
        }
    }

    /**
     * Builds one save request. The address comes from getAddress(), so in-order mode sends the
     * machine address and together mode sends the cart address.
     */
    private void saveMachines() {
        displayLoading("");
        SaveOldMachineParam param = new SaveOldMachineParam();
        SaveOldMachineParam.Address address = new SaveOldMachineParam.Address();
        address.provinceCode = getAddress().provinceCode;
        address.provinceName = getAddress().provinceName;
        address.cityCode = getAddress().cityCode;
        address.cityName = getAddress().cityName;
        address.districtCode = getAddress().districtCode;
        address.districtName = getAddress().districtName;
        address.townCode = getAddress().townCode;
        address.townName = getAddress().townName;
        address.detailAddress = getAddress().detailAddress;
        address.receiverName = getAddress().receiverName;
        address.receiverMobile = getAddress().receiverMobile;
        address.receiverTel = getAddress().alternatePhone;
        address.addressID = getAddress().addrNum;
        address.deliverRegionCode = getAddress().townCode;
        param.saveOldForNewInfoHeadReqDto = new SaveOldMachineParam.HeadInfo();
        // customerNo is null when no member info was passed.
        param.saveOldForNewInfoHeadReqDto.customerNo = mMemberInfo == null ? null : mMemberInfo.custNum;
        param.saveOldForNewInfoHeadReqDto.cartNo = mCartNo;
        param.saveOldForNewInfoHeadReqDto.storeCode = ParamUtil.getStoreCode(this);

        param.saveOldForNewInfoItemReqDto = new SaveOldMachineParam.BodyInfo();
        param.saveOldForNewInfoItemReqDto.itemNo = mCmmdty.itemNo;
        param.saveOldForNewInfoItemReqDto.saveOldForNewOldMachineInfoDtos = new ArrayList<>();
        // An empty list gets here only when checkOver found a previously saved machine, so
        // oldForNewServiceInfo exists; its stored values are sent back with deleteFlag "2" to
        // remove it.
        if (machineList.isEmpty()) {
            param.saveOldForNewInfoItemReqDto.deleteFlag = "2";
            SaveOldMachineParam.MachineInfo info = new SaveOldMachineParam.MachineInfo();
            info.itemCode = mCmmdty.oldForNewServiceInfo.getOldProductCode();
            info.itemName = mCmmdty.oldForNewServiceInfo.getOldProductName();
            info.brand = mCmmdty.oldForNewServiceInfo.getOldProductbrand();
            info.categoryCode = mCmmdty.oldForNewServiceInfo.getCategoryCode();
            info.workMode = mCmmdty.oldForNewServiceInfo.getWorkMode();
            info.oldToNewSign = mCmmdty.oldForNewServiceInfo.getOldToNewSign();
            info.reserveTime = mCmmdty.oldForNewServiceInfo.getReserveTime();
            info.evaluatePrice = StringUtil.toDouble(mCmmdty.oldForNewServiceInfo.getEvaluatePrice());
            info.evaluationCode = mCmmdty.oldForNewServiceInfo.getEvaluationCode();
            info.oldBrandCode = mCmmdty.oldForNewServiceInfo.getQuestionValueCode();
            info.oldBrandCodeDesc = mCmmdty.oldForNewServiceInfo.getQuestionValueDesc();
            info.address = address;
            param.saveOldForNewInfoItemReqDto.saveOldForNewOldMachineInfoDtos.add(info);
        } else {
            // deleteFlag "1" sends every listed machine with the same mode, reserve time, address
            // and branch.
            param.saveOldForNewInfoItemReqDto.deleteFlag = "1";
            for (QueryMachineResult.OldMachine machine : machineList) {
                SaveOldMachineParam.MachineInfo info = new SaveOldMachineParam.MachineInfo();
                info.itemCode = machine.itemCode;
                info.brand = machine.brandCode;
                info.categoryCode = machine.cateCode;
                info.itemName = machine.itemName;
                // checkOver guarantees a mode is checked here. Together gives workMode "01" with
                // sign "1"; otherwise "02" with sign "2".
                info.workMode = rdModeTogether.isChecked() ? "01" : "02";
                if ("01".equals(info.workMode)) {
                    info.oldToNewSign = "1";
                    // The reserve time is the submit date, '-', then the period value: the same
                    // shape loadData splits at the last '-'.
                    info.reserveTime = submitFormat.format(mHsTimeTogether) + "-" + mHsPeriodTogether.getValue();
                } else {
                    info.oldToNewSign = "2";
                    info.reserveTime = submitFormat.format(mOldMachineHsTime) + "-" + mOldMachineHsPeriod.getValue();
                }
                info.evaluatePrice = machine.evaluatePrice;
                info.evaluationCode = machine.evaluationCode;
                info.address = address;
                if (null != checkMachineBranch) {
                    info.oldBrandCode = checkMachineBranch.getQuestionValueCode();
                    info.oldBrandCodeDesc = checkMachineBranch.getQuestionValueDesc();
                }
                param.saveOldForNewInfoItemReqDto.saveOldForNewOldMachineInfoDtos.add(info);
            }
        }
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<SaveOldMachineResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String requestName) {
                cancelLoading();
                displayErrorToast(requestName);
            }

            @Override
            public void onSuccess(BaseResultT<SaveOldMachineResult> result, Call call, Response resp) {
                if (result.isOK) {
                    // Only in-order collection with machines and without factory delivery needs
                    // the second request that moves the new item's delivery time; every other
                    // success finishes right away.
                    if (rdModeInOrder.isChecked() && !machineList.isEmpty()) {
                        if (factoryDelivery) {
                            cancelLoading();
                            saveSuccess();
                        } else {
                            saveNewPsTime(result.data.newItemNo);
                        }
                    } else {
                        cancelLoading();
                        saveSuccess();
                    }
                } else {
                    cancelLoading();
                    displayErrorToast(result.error.message);
                }
            }
        });
    }

    /**
     * Returns RESULT_OK to the caller that used startActivity, then closes the screen.
     */
    private void saveSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Lets the user pick the in-order recovery time from the dates all machines share.
     */
    private void selecOldHsTime() {
        // After the re-query refreshes the list, the user has to tap again to get the picker.
        if (null != deleteMachine && mHsDateList.isEmpty()) {
            //已有原机型但无可选回收时间时,从后台重新查一次
            queryOldMachineTime(deleteMachine);
        } else {
            TimePickerPopupWindow timePickerPopupWindow = new TimePickerPopupWindow(OldForNewActivity.this, mHsDateList);
            timePickerPopupWindow.setListener(new TimePickerPopupWindow.ArrivalInstalInfoListener() {
                @Override
                public void onTimeItemClick(Date date, TimePeroid period) {
                    //如果旧品回收时间早于新品配送时间,重置新品配送时间,选中时间附近的第一个可选时间
                    mNewMachinePsTime = null;
                    // Takes the first delivery date strictly after the chosen recovery date. Its
                    // period is kept if that date offers it, else the date's first period is used.
                    // For example, recovery on day 3 with delivery days 2, 3, 4 gives day 4. If no
                    // later date exists, the delivery time stays null, and checkOver rejects the
                    // save unless factory delivery applies.
                    for (TimePickerPopupWindow.DateType dateType : mPsDateList) {
                        if (date.before(dateType.date)) {
                            mNewMachinePsTime = dateType.date;
                            if (!dateType.showTimePeriod.contains(mNewMachinePsPeriod)) {
                                mNewMachinePsPeriod = dateType.showTimePeriod.get(0);
                            }
                            break;
                        }
                    }
                    // The recovery choice is stored after the delivery time is adjusted; then both
                    // labels are redrawn.
                    mOldMachineHsTime = date;
                    mOldMachineHsPeriod = period;
                    updateInOrdeDate();
                }
            });
            timePickerPopupWindow.show(getWindow().getDecorView());
        }
    }

    /**
     * Hides the list, add row and mode section and disables save. Used when the commodity lacks
     * data or its arrival time can't be parsed.
     */
    private void setEmptyUI() {
        clMode.setVisibility(View.GONE);
        rvMachineList.setVisibility(View.GONE);
        clAdd.setVisibility(View.GONE);
        rdModeInOrder.setChecked(false);
        rdModeTogether.setChecked(false);
        btnSave.setEnabled(false);
    }

    /**
     * Validates in a fixed order and shows a toast for the first failure only.
     */
    private boolean checkOver() {
        if (deleteMachine != null && machineList.isEmpty()) {
            //原有机型已全部删除,直接保存
            return true;
        }
        // Nothing saved before and nothing added is an error.
        if (deleteMachine == null && machineList.isEmpty()) {
            showToast(R.string.oldnew_machine_empty);
            return false;
        }
        if (!rdModeInOrder.isChecked() && !rdModeTogether.isChecked()) {
            showToast(R.string.oldnew_not_select_mode);
            return false;
        } else if (rdModeTogether.isChecked()) {
            // Only the period is checked for together mode; its date isn't validated here.
            if (null != mHsPeriodTogether && "4".equals(mHsPeriodTogether.getValue())) {
                //不支持晚上回收
                showToast(R.string.oldnew_not_support_evening);
                return false;
            }
        } else if (rdModeInOrder.isChecked()) {//下单回收
            if (null == mOldMachineHsTime) {
                showToast(R.string.oldnew_old_time_empty);
                return false;
            }
            // Factory delivery skips both delivery-time checks, because that time can't be changed
            // on this screen.
            if (null == mNewMachinePsTime && !factoryDelivery) {
                showToast(R.string.oldnew_new_time_empty);
                return false;
            }
            // before() is strict, so a recovery date equal to the delivery date is rejected too.
            if (!factoryDelivery && !mOldMachineHsTime.before(mNewMachinePsTime)) {//选中的旧品时间早于新品时间(厂送不判断)
                showToast(R.string.oldnew_new_cannot_before_old);
                return false;
            }
        }
        return true;
    }

    @Override
    protected void setEventListener() {
        tvModeTogether.setOnClickListener(this);
        tvModeInOrder.setOnClickListener(this);
        tvAddressInOrder.setOnClickListener(this);
        tvTimeInOrderNew.setOnClickListener(this);
        tvTimeInOrderOld.setOnClickListener(this);
        clAdd.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        rdModeTogether.setOnCheckedChangeListener(this);
        rdModeInOrder.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroy() {
        // Drops every pending message and callback of the inherited handler before destruction, so
        // none runs against a finished activity.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Returns the periods present in both lists, matched by TimePeroid equality and kept in the
     * order of alreadyPeriod. A null on either side gives an empty list. For example, [1,2,3] with
     * [2,3,4] gives [2,3].
     */
    public ArrayList<TimePeroid> mixPeriod(ArrayList<TimePeroid> alreadyPeriod, ArrayList<TimePeroid> forwardPeriod) {
        ArrayList<TimePeroid> periods = new ArrayList<>();
        if (null != alreadyPeriod && null != forwardPeriod) {
            for (TimePeroid p1 : alreadyPeriod) {
                if (forwardPeriod.contains(p1)) {
                    periods.add(p1);
                }
            }
        }
        return periods;
    }

    /**
     * Loads categories for the commodity code. onQueryMachineClassify opens the selection window,
     * whose choice comes back through onMachineSelected, where editIndex decides add or replace.
     */
    private void queryMachineClassify() {
        displayLoading("");
        String cmmdtyCode = mCmmdty.commdtyInfo.cmmdtyCode;//商品编码
        QueryMachineClassifyParam param = new QueryMachineClassifyParam(cmmdtyCode);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<QueryMachineClassifyResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String requestName) {
                cancelLoading();
                super.onError(call, response, e, requestName);
            }

            @Override
            public void onSuccess(BaseResultT<QueryMachineClassifyResult> result, Call call, Response resp) {
                cancelLoading();
                if (result.isOK) {
                    onQueryMachineClassify(result.data);
                } else {
                    displayErrorToast(result.error.message);
                }
            }
        });
    }

    /**
     * Opens the member input screen in trade-in mode with the current machine address preselected;
     * the result is read in onActivityResult under REQUEST_ADDRESS.
     */
    private void toSelectAddress() {
        PluginIntent pluginIntent = new PluginIntent(this, InputMemberActivity.class.getName());
        pluginIntent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
        pluginIntent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), machineAddress);
        InputMemberIntentParam paramentity = new InputMemberIntentParam();
        paramentity.setFromOldForNew(true);
        pluginIntent.putExtra("pos_input_member_intent_param", paramentity);
        openActivityForResult(pluginIntent, REQUEST_ADDRESS);
    }

    /**
     * Redraws both in-order labels. A missing time shows a grey placeholder; a set time shows dark
     * text with display date and period. Under factory delivery the new-time label always shows
     * the fixed not-modifiable text.
     */
    private void updateInOrdeDate() {
        if (null == mOldMachineHsTime) {
            tvTimeInOrderOld.setTextColor(Color.parseColor("#FF999999"));
            tvTimeInOrderOld.setText(R.string.oldnew_old_time_empty);
        } else {
            tvTimeInOrderOld.setTextColor(Color.parseColor("#FF333333"));
            String timeText = showFormat.format(mOldMachineHsTime) + " " + mOldMachineHsPeriod.toString();
            tvTimeInOrderOld.setText(timeText);
        }

        if (factoryDelivery) {
            tvTimeInOrderNew.setText(getString(R.string.pos_changsong_not_modify_new_time));
            tvTimeInOrderNew.setTextColor(Color.parseColor("#FF999999"));
        } else {
            if (null == mNewMachinePsTime) {
                tvTimeInOrderNew.setTextColor(Color.parseColor("#FF999999"));
                tvTimeInOrderNew.setText(R.string.oldnew_new_time_empty);
            } else {
                tvTimeInOrderNew.setTextColor(Color.parseColor("#FF333333"));
                String timeText = showFormat.format(mNewMachinePsTime) + " " + mNewMachinePsPeriod.toString();
                tvTimeInOrderNew.setText(timeText);
            }
        }
    }

    /**
     * Folds one machine's available dates into mHsDateList. While the list is empty, the machine's
     * dates are copied in as they are. Otherwise only dates the machine also offers are kept, in
     * the existing order, with periods intersected by mixPeriod. For example, {D1:[1,2], D2:[3]}
     * and a machine offering {D1:[2,3]} give {D1:[2]}. A date whose periods no longer overlap
     * stays, with an empty period list.
     */
    private void updateOldHsList(QueryMachineResult.OldMachine machine) {
        if (mHsDateList.isEmpty()) {
            mHsDateList.addAll(machine.timeResult);
        } else {
            List<TimePickerPopupWindow.DateType> newHsDateList = new ArrayList<>();
            for (TimePickerPopupWindow.DateType dateType : mHsDateList) {//历史日期
                int index = machine.timeResult.indexOf(dateType);
                if (index >= 0) {//机型中的日期包含在公共日期中
                    TimePickerPopupWindow.DateType newDateType = machine.timeResult.get(index);
                    TimePickerPopupWindow.DateType mixedDateType = new TimePickerPopupWindow.DateType();
                    mixedDateType.date = dateType.date;
                    mixedDateType.showDate = dateType.showDate;
                    mixedDateType.showTimePeriod = mixPeriod(dateType.showTimePeriod, newDateType.showTimePeriod);
                    newHsDateList.add(mixedDateType);
                }
            }
            // The field is reassigned to the narrowed list; refreshMachineList clears it before
            // the next rebuild.
            mHsDateList = newHsDateList;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_mode_together) {//一起回收
            rdModeTogether.setChecked(true);
            rdModeInOrder.setChecked(false);
        } else if (id == R.id.tv_mode_in_order) {//下单回收
            rdModeTogether.setChecked(false);
            rdModeInOrder.setChecked(true);
        } else if (id == R.id.cl_add) {//加机
            editIndex = -1;//新增
            queryMachineClassify(); //选择分类
        } else if (id == R.id.top_bar_left_layout) {
            finish();
        } else if (id == R.id.tv_address_in_order) {
            toSelectAddress();
        } else if (id == R.id.tv_time_in_order_new) {
            modifyNewMachinePsTime();
        } else if (id == R.id.tv_time_in_order_old) {
            selecOldHsTime();
        } else if (id == R.id.btn_save) {
            // Only a passing check leads to the network save.
            if (checkOver()) {
                saveMachines();
            }
        }
    }

    /**
     * In-order mode uses the machine address the user can change. In every other case, including
     * when no mode is checked yet, the cart address is used.
     */
    private OrderResult.AddressInfo getAddress() {
        return rdModeInOrder.isChecked() ? machineAddress : cartAddress;
    }

    /**
     * With no network, the new address is discarded after an error toast. Otherwise the
     * "address_flag" extra replaces machineAddress, and the label changes only when it is
     * non-null. Other codes and cancelled results go to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADDRESS:
                    if (!NetUtils.isNetWorkAvailable(this)) {
                        displayErrorToast(getResources().getString(R.string.please_check_net));
                        return;
                    }
                    machineAddress = data.getParcelableExtra("address_flag");
                    if (null != machineAddress) {
                        tvAddressInOrder.setText(machineAddress.showAddress());
                    }
                    break;

                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Checking one radio unchecks the other, which re-enters this listener with isChecked false
     * and hides that mode's section. Selecting in-order also fills its address and time labels.
     * The hint stays visible while either mode is checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (buttonView == rdModeTogether) {
                tvModeHint.setText(R.string.oldnew_mode_together_hint);
                clModeTogether.setVisibility(View.VISIBLE);
                rdModeInOrder.setChecked(false);
            } else if (buttonView == rdModeInOrder) {
                tvModeHint.setText(R.string.oldnew_mode_in_order_hint);
                clModeInOrder.setVisibility(View.VISIBLE);
                rdModeTogether.setChecked(false);
                tvAddressInOrder.setText(machineAddress.showAddress());
                updateInOrdeDate();
            }
        } else {
            if (buttonView == rdModeTogether) {
                clModeTogether.setVisibility(View.GONE);
            } else if (buttonView == rdModeInOrder) {
                clModeInOrder.setVisibility(View.GONE);
            }
        }

        if (rdModeTogether.isChecked() || rdModeInOrder.isChecked()) {
            tvModeHint.setVisibility(View.VISIBLE);
        } else {
            tvModeHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMachineSelected(QueryMachineResult.OldMachine machine, MachineBranch machineBranch) {
        checkMachineBranch = machineBranch;
        blBubble.setVisibility(View.GONE);
        if (editIndex == -1) {
            machineList.add(machine);
        } else {
            machineList.remove(editIndex);
            machineList.add(editIndex, machine);
        }
        refreshMachineList();
    }

    /**
     * The window is created once and reused. Factory delivery and the current address are pushed
     * before each show, and categories are set after showing. An empty category list shows an
     * error instead.
     */
    public void onQueryMachineClassify(QueryMachineClassifyResult result) {
        if (null == oldMachineWindow) {
            oldMachineWindow = new SelectOldMachineWindow(this, mMemberInfo, mCmmdty, this);
        }
        if (null != result.cateGoryList && !result.cateGoryList.isEmpty()) {
            oldMachineWindow.setFactoryDelivery(factoryDelivery);
            oldMachineWindow.setAddress(getAddress());
            oldMachineWindow.show(getWindow().getDecorView());
            oldMachineWindow.setClassifys(result.cateGoryList);//设置分类
        } else {
            displayErrorToast(getString(R.string.oldnew_classify_empty));
        }
    }

    /**
     * Fetches recovery dates for one machine, sending its brandCode as product class plus the city
     * and district of getAddress(). On success the formatted dates are stored on the machine, and
     * refreshMachineList merges them into the shared list. A null data body changes nothing.
     */
    public void queryOldMachineTime(QueryMachineResult.OldMachine machine) {
        QueryMachineTimeParam param = new QueryMachineTimeParam();
        param.setProductClass(machine.brandCode);
        param.setCityCode(getAddress().cityCode);
        param.setAreaCode(getAddress().districtCode);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<QueryMachineTimeResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String requestName) {
                cancelLoading();
                displayErrorToast(requestName);
            }

            @Override
            public void onSuccess(BaseResultT<QueryMachineTimeResult> result, Call call, Response resp) {
                cancelLoading();
                if (result.isOK) {
                    if (null != result.data) {
                        machine.timeResult = result.data.formatTimeList(OldForNewActivity.this);//当前机型的可选日期
                        refreshMachineList();
                    }
                } else {
                    displayErrorToast(result.error.message);
                }
            }
        });
    }

    /**
     * Moves the delivery time of the items the save returned, plus this commodity's own item, to
     * the chosen in-order delivery time. A null list is replaced by an empty one, so the commodity
     * item is always sent. Each entry carries type "10" and the same date-period string; success
     * finishes the screen.
     */
    private void saveNewPsTime(List<String> newItemNoList) {
        if (null == newItemNoList) {
            newItemNoList = new ArrayList<>();
        }
        newItemNoList.add(mCmmdty.itemNo);
        List<ShopCarParam.ParamArrivalInstallInfo> arrivalInstallInfoList = new ArrayList<>();
        String timeStr = submitFormat.format(mNewMachinePsTime) + "-" + mNewMachinePsPeriod.getValue();
        for (String itemNo : newItemNoList) {
            arrivalInstallInfoList.add(new ShopCarParam.ParamArrivalInstallInfo(itemNo, "10", timeStr, null, null));
        }
        EditArrivalInstalInfoParam param = new EditArrivalInstalInfoParam(mCartNo, mMemberInfo == null ? "" : mMemberInfo.custNum, arrivalInstallInfoList);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<BaseResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String requestName) {
                cancelLoading();
                displayErrorToast(requestName);
            }

            @Override
            public void onSuccess(BaseResultT<BaseResult> result, Call call, Response resp) {
                cancelLoading();
                if (result.isOK) {
                    saveSuccess();
                } else {
                    displayErrorToast(result.error.message);
                }
            }
        });
    }

    private void modifyNewMachinePsTime() {
        // When a recovery date is chosen, only delivery dates strictly after it are offered;
        // otherwise all commodity dates are. For example, recovery on day 3 with dates on days 3,
        // 4, 5 offers days 4 and 5.
        List<TimePickerPopupWindow.DateType> newPsDateList = new ArrayList<>(mPsDateList.size());
        if (null != mOldMachineHsTime) { //未选择旧品时间：新品时间均可选
            for (int i = 0; i < mPsDateList.size(); i++) {//重组新品配送日期
                if (mOldMachineHsTime.before(mPsDateList.get(i).date)) {//新品配送时间只可选择在旧品回收时间之后
                    newPsDateList.add(mPsDateList.get(i));
                }
            }
        } else {
            newPsDateList.addAll(mPsDateList);
        }

        TimePickerPopupWindow timePickerPopupWindow = new TimePickerPopupWindow(OldForNewActivity.this, newPsDateList);
        timePickerPopupWindow.setListener(new TimePickerPopupWindow.ArrivalInstalInfoListener() {
            @Override
            public void onTimeItemClick(Date date, TimePeroid period) {
                mNewMachinePsTime = date;
                mNewMachinePsPeriod = period;
                String timeText = showFormat.format(date) + " " + period.toString();
                tvTimeInOrderNew.setText(timeText);
            }
        });
        timePickerPopupWindow.show(getWindow().getDecorView());
    }

}
