/*
 * Edits the delivery details of an order: it loads the receiver name, phone, area, detail address,
 * remark and the order items with their delivery and installation slots, lets the user change
 * them, and submits everything as one batch logistics request. onCreate must build the views
 * before initListener and initData touch them, and initData issues the first load. A full load
 * fills the whole form; later loads that an address change starts replace only the item list,
 * which storageInfoRefresh and pendingItemRefreshes track. selectedItemIndex works as a one-row
 * lock on the shared time picker, and arrivalDateChanged keeps that lock held while installation
 * slots for a new arrival date are fetched.
 */
package com.mivaro.mobile.pscassistant.order.installbill.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview_new.listener.OnDismissListener;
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
import com.mivaro.mobile.pscassistant.order.installbill.adapter.MSTModifyDispatchingInfoOrderItemAdapter;
import com.mivaro.mobile.pscassistant.order.installbill.bean.CheckChangeIfStorageInfo;
import com.mivaro.mobile.pscassistant.order.installbill.bean.DispatchingInfoBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.GetDispatchingInfoParams;
import com.mivaro.mobile.pscassistant.order.installbill.bean.GetModifyDispatchingInfoRespBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.HandleInstallServiceResult;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModifyDeliveryInfoRespBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModifyLogisticsBatchReqBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.RequestModifyDispatchingInfoBean;
import com.mivaro.mobile.pscassistant.order.installbill.custom.InstallBillTimePickerView;
import com.mivaro.mobile.pscassistant.order.installbill.presenter.MSTModificationDispatchingPresenter;
import com.mivaro.mobile.pscassistant.order.installbill.view.ModificationDispatchingView;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.BaseListAdapter;
import com.mivaro.mobile.pscassistant.order.utils.RemarksInputFilter;
import com.mivaro.service.ebuy.service.base.SuningEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, handles clicks on the area row and the commit button, and receives
 * row clicks from the order item adapter so each item's delivery or installation time can be
 * picked.
 */
public class MSTModifyDispatchingInfoActivity extends SuningLsyBaseActivity<MSTModificationDispatchingPresenter, ModificationDispatchingView> implements ModificationDispatchingView, View.OnClickListener, BaseListAdapter.OnListItemClickListener<GetModifyDispatchingInfoRespBean.OrderItemBean> {
    private PullToRefreshScrollView refreshRoot;
    private ScrollView scrollView;
    private LinearLayout emptyView;

    private EditText consigneeInput;//收货人
    private EditText phoneInput;//手机号
    private LinearLayout selectAreaLayout;//点击选择地址
    private TextView areaText;
    private EditText detailAddressInput;//详细地址
    private EditText remarkInput;//配送备注
    private TextView commitButton;//提交按钮
    /**
     * The eight code and name fields below hold the area currently chosen. A full load fills them
     * from the server, the district dialog overwrites them, and both the reload request and the
     * submit read them from here.
     */
    private String provinceCode;//省份码
    private String provinceName;
    private String cityCode;//城市码
    private String cityName;
    private String districtCode;//区县码
    private String districtName;
    private String townCode;//乡镇码
    private String townName;
    private MSTAreaBean areaBean;
    /**
     * These three flags come from the full load. The value "1" makes the matching field read-only,
     * and submit sends each flag back as received.
     */
    private String nameUpdateFlag;//是否可以修改姓名
    private String phoneUpdateFlag;//是否可以修改手机号
    private String addressUpdateFlag;//是否可以修改详细地址

    /**
     * Built once in initData from the intent extras. Area codes are synced into it after a full
     * load or an area pick, and the arrival listener writes the chosen row's codes and date into
     * it before the installation-time query, so it always carries the most recent selection.
     */
    private GetDispatchingInfoParams dispatchingInfoParams = new GetDispatchingInfoParams();
    private String storeCode;//门店编码
    private String b2bOrderItemCode2 = "";
    private String orderItemCode = "";
    /**
     * True only when the server's province-and-city flag is "0". In that case the address dialog
     * offers just the store's and the order's province and city.
     */
    private boolean provinceAndCityUpdatable = false;
    /**
     * The order's codes are captured on the first full load only. The store's codes are set in
     * initData, and together they limit the address dialog in restricted mode.
     */
    private String orderProvinceCode = "";
    private String orderCityCode = "";
    private String currentStoreProvinceCode = "";
    private String currentStoreCityCode = "";
    /**
     * Cleared after the first full load, so later full loads keep the original order province and
     * city.
     */
    private boolean firstLoad = true;
    private String hopeArrivalTime;//期望到货时间
    private String b2bOrderCode;
    /**
     * Read from the intent. When true, name, phone and area are disabled for the whole session.
     */
    boolean cloudStorage = false;
    private String allocateType;// 调拨类型
    private String allotCode;//调拨单号
    private String allocateItemCode;//调拨行号
    private String orderType;//订单类型
    private String fourPsOrderNo;//4ps 订单号

    private MSTModifyDispatchingInfoOrderItemAdapter orderItemAdapter;
    private ListView listView;
    /**
     * The list the adapter shows. The pickers mutate its elements in place, and each successful
     * load clears and refills it, so any index into it is only valid until the next reload.
     */
    private List<GetModifyDispatchingInfoRespBean.OrderItemBean> orderItems = new ArrayList<>();
    /**
     * One picker instance serves both the delivery-time and installation-time choices. Its
     * listeners are swapped on each row click.
     */
    private InstallBillTimePickerView timePickerView;// 时间选择
    /**
     * -1 means no picker session is open; otherwise it holds the row being edited. onListItemClick
     * rejects new clicks while it is set.
     */
    private int selectedItemIndex = -1;
    private String orderCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView must run before initListener and initData, because both use
        // the views it looks up, and initTimeSelect must run before any row click can reach the
        // picker.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_modify_dispatching_info_content, true);
        setHeaderTitle(R.string.pos_order_modification_dispatching_info);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initTimeSelect();
        initListener();
        initData();
    }

    @Override
    public MSTModificationDispatchingPresenter createPresenter() {
        // The presenter is given this activity as its view.
        return new MSTModificationDispatchingPresenter(this);
    }

    // 初始化时间选择
    private void initTimeSelect() {
        timePickerView = new InstallBillTimePickerView(this);
        timePickerView.setCancelable(true);
    }

    /**
     * 初始化view
     */
    private void initView() {
        // The outer layout holds the pull-to-refresh container and the empty view.
        refreshRoot = (PullToRefreshScrollView) findViewById(R.id.refresh_root);
        emptyView = findViewById(R.id.ll_empty);
        scrollView = refreshRoot.getRefreshableView();
        // The form layout is inflated without a parent and placed inside the scroll view. The
        // lookups below run after addView, because the form views are reachable from the activity
        // only once the content is attached.
        LinearLayout content = (LinearLayout) getLayoutInflater().inflate(R.layout.pos_order_activity_modify_dispatching_info, null);
        scrollView.addView(content);
        // Pull gestures are disabled, so the container only scrolls.
        refreshRoot.setMode(PullToRefreshBase.Mode.DISABLED);
        consigneeInput = findViewById(R.id.et_consignee);
        phoneInput = findViewById(R.id.et_phone_num);
        selectAreaLayout = findViewById(R.id.ll_select_area);
        areaText = findViewById(R.id.et_area);
        detailAddressInput = findViewById(R.id.et_detail_address);
        remarkInput = findViewById(R.id.et_remark);
        commitButton = findViewById(R.id.tv_commit);
        listView = findViewById(R.id.list_view);
    }

    private void initListener() {
        // Only these three inputs recompute the commit button as they change. The area text has no
        // watcher, so code that sets it calls updateCommitButton itself.
        bindTextWatcher(consigneeInput);
        bindTextWatcher(phoneInput);
        bindTextWatcher(detailAddressInput);
        selectAreaLayout.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        detailAddressInput.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(50)});
        consigneeInput.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(20)});
        remarkInput.setFilters(new InputFilter[]{new RemarksInputFilter(50)});
        // This listener and the phone one only record a statistics click when their field gains
        // focus.
        consigneeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_CONSIGNEE);
                }
            }
        });
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_PHONE);
                }
            }
        });
        // Gaining focus records a statistics click. Losing focus starts an item-only reload with
        // the typed address, so the items' slots follow the new address while the form keeps the
        // user's edits.
        detailAddressInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_ADDRESS);
                    return;
                }
                storageInfoRefresh = true;
                // Each reload adds to the counter, and every reply, success or failure, takes one
                // back. The flag therefore stays set until the last outstanding reply has arrived.
                pendingItemRefreshes++;
                presenter.getDispatchInfoFromSelfSupportCloudStorage(buildDispatchingInfoRequest());
            }
        });
    }

    /**
     * 获取页面的一些信息
     */
    private void initData() {
        // Both codes stay "" only when there is no intent. Otherwise they take the extras, which
        // may be null.
        String oicc = "";
        String b2bOrderItemCodes;
        Intent intent = getIntent();
        if (intent != null) {
            b2bOrderItemCode2 = getIntent().getStringExtra("b2b_order_item_code");
            allotCode = getIntent().getStringExtra("allotCode");
            allocateItemCode = getIntent().getStringExtra("allocateItemCode");
            allocateType = getIntent().getStringExtra("allocateType");
            orderCode = getIntent().getStringExtra("order_code");
            orderItemCode = getIntent().getStringExtra("order_item_code");
            oicc = getIntent().getStringExtra("oms_order_item_code");
            cloudStorage = getIntent().getBooleanExtra("cloud_storage", false);
            storeCode = getIntent().getStringExtra("constant_store_code");
            getIntent().getStringArrayListExtra("constant_orderItemNos");
            getIntent().getStringExtra("constant_logistics_modify_from");
            getIntent().getStringExtra("constant_logistics_modify_time");
            hopeArrivalTime = getIntent().getStringExtra("constant_logistics_hope_arrive_time");
            b2bOrderItemCodes = getIntent().getStringExtra("constant_b2bOrderItemCodes");


            orderType = getIntent().getStringExtra("constant_order_type");
            fourPsOrderNo = getIntent().getStringExtra("constant_fourPsOrderNo");
            b2bOrderCode = getIntent().getStringExtra("constant_b2b_order_code");
        } else {
            b2bOrderItemCodes = "";
        }
        // The remark field is disabled only for this allocate type.
        if (TextUtils.equals("03", allocateType)) {
            remarkInput.setEnabled(false);
        }// 调拨类型为 03 时不可编辑配送备注

        // The store's province and city come from the logged-in current store when no store code
        // was passed. Otherwise they come from the first matching entry in the user's store list.
        // If nothing matches, both stay "".
        if (TextUtils.isEmpty(storeCode)) {
            currentStoreProvinceCode = MSTLoginManager.getCurrentStoreProvinceCode();
            currentStoreCityCode = MSTLoginManager.getCurrentStoreCityCode();
        } else if (getPSCUserService() != null && GeneralUtils.isNotNullOrZeroSize(getPSCUserService().getStoreInfoList())) {
            List<StoreInfo> stores = getPSCUserService().getStoreInfoList();
            for (int i = 0; i < stores.size(); i++) {
                StoreInfo storeInfo = stores.get(i);
                if (storeInfo != null && TextUtils.equals(storeCode, storeInfo.getStoreCode())) {
                    currentStoreProvinceCode = storeInfo.getProvCode();
                    currentStoreCityCode = storeInfo.getCityCode();
                    break;
                }
            }
        }

        // The presenter receives the order identifiers and the cloud-storage flag before any
        // request is made.
        presenter.initData(b2bOrderItemCode2, orderCode, orderItemCode, oicc, cloudStorage);
        // Disabling the area row as well as the text blocks its click, so the district list is
        // never requested in this mode.
        if (cloudStorage) {
            consigneeInput.setEnabled(false);
            phoneInput.setEnabled(false);
            areaText.setEnabled(false);
            selectAreaLayout.setEnabled(false);
        }
        // Falls back to the current store when the intent gave no store code. From here on,
        // storeCode is empty only if the current store has none too.
        if (TextUtils.isEmpty(storeCode)) {
            storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        }
        // Copies every identifier from the intent into the params used for the installation-time
        // query. The area codes are added later, once they are known.
        dispatchingInfoParams.setStoreCode(TextUtils.isEmpty(storeCode) ? AddressUtil.getCurrentStoreInfo().getStoreCode() : storeCode);
        dispatchingInfoParams.setOrderCode(orderCode);
        dispatchingInfoParams.setOmsOrderItemCode(oicc);
        dispatchingInfoParams.setB2bOrderItemCode(b2bOrderItemCode2);
        dispatchingInfoParams.setOrderItemCode(orderItemCode);
        dispatchingInfoParams.setHopeArrivalTime(hopeArrivalTime);

        dispatchingInfoParams.setOrderType(orderType);
        dispatchingInfoParams.setFourPsOrderNo(fourPsOrderNo);
        dispatchingInfoParams.setAllocateType(allocateType);
        dispatchingInfoParams.setAllotCode(allotCode);
        dispatchingInfoParams.setAllocateItemCode(allocateItemCode);
        dispatchingInfoParams.setB2bOrderCode(b2bOrderCode);
        dispatchingInfoParams.setB2bOrderItemCodes(b2bOrderItemCodes);

        // Row clicks on the time areas come back through onListItemClick.
        orderItemAdapter = new MSTModifyDispatchingInfoOrderItemAdapter(this);
        listView.setAdapter(orderItemAdapter);
        orderItemAdapter.setOnCommonClickListener(this);
        // First, full load: storageInfoRefresh is still false, so the reply fills the whole form.
        // The area codes in this request are still null at this point.
        presenter.getDispatchInfoFromSelfSupportCloudStorage(buildDispatchingInfoRequest());
    }

    /**
     * 给edit bind 监听
     */
    private void bindTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the button state always matches the current text.
                updateCommitButton();
            }
        });
    }

    /**
     * 更新提交按钮可编辑状态
     */
    private void updateCommitButton() {
        // The button is enabled only when name, phone, area and detail address are all non-empty.
        // The remark is optional. For example, clearing the phone disables it, and typing one
        // digit enables it again.
        if (TextUtils.isEmpty(consigneeInput.getText().toString())
                || TextUtils.isEmpty(phoneInput.getText().toString())
                || TextUtils.isEmpty(areaText.getText().toString())
                || TextUtils.isEmpty(detailAddressInput.getText().toString())) {
            commitButton.setEnabled(false);
        } else {
            commitButton.setEnabled(true);
        }
    }

    /**
     * A reused buffer for the area text, created lazily by whichever of the dialog or the load
     * callback runs first.
     */
    private StringBuilder mAreaStr;

    /**
     * Shows the district picker in one of two modes, depending on provinceAndCityUpdatable. Either
     * way, the selection handler updates the area and starts an item-only reload.
     */
    private void showAddressDialog() {
        if (mAreaStr == null) {
            mAreaStr = new StringBuilder();
        }
        SelectAddressDialog.Builder builder = new SelectAddressDialog.Builder();
        // Restricted mode keeps only provinces whose code is the store's or the order's, each with
        // only the cities matching either city code. For example, store P1/C1 and order P2/C2 give
        // at most P1 and P2. A matching province that has cities is kept even if none of them
        // match, and it then gets an empty city list.
        if (provinceAndCityUpdatable) {
            if (areaBean != null) {
                if (GeneralUtils.isNotNullOrZeroSize(areaBean.getProvList())) {
                    List<MSTProvinceBean> provinceList = new ArrayList<>();
                    for (int i = 0; i < areaBean.getProvList().size(); i++) {
                        MSTProvinceBean province = areaBean.getProvList().get(i);
                        MSTProvinceBean newProvince = new MSTProvinceBean();
                        if (province != null && (TextUtils.equals(currentStoreProvinceCode, province.getCode()) || TextUtils.equals(orderProvinceCode, province.getCode())) && GeneralUtils.isNotNullOrZeroSize(province.getCityList())) {
                            List<MSTCityBean> cityBeans = new ArrayList<>();
                            for (int j = 0; j < province.getCityList().size(); j++) {
                                MSTCityBean cityBean = province.getCityList().get(j);
                                if (cityBean != null && (TextUtils.equals(currentStoreCityCode, cityBean.getCode()) || TextUtils.equals(orderCityCode, cityBean.getCode()))) {
                                    cityBeans.add(cityBean);
                                }
                            }

                            newProvince.setCityList(cityBeans);
                            newProvince.setCode(province.getCode());
                            newProvince.setName(province.getName());
                            provinceList.add(newProvince);
                        }
                    }
                    // This replaces the province list inside areaBean itself. A later dialog works
                    // on fresh data only because every district reply replaces areaBean.
                    areaBean.setProvList(provinceList);
                }
                builder.setAreaList(areaBean);
            }
        } else {
            // Unrestricted mode passes the whole area tree plus the current province and city
            // names to the builder.
            if (areaBean != null) {
                builder.setAreaList(areaBean);
            }
            builder.setProviceAndCity(provinceName, cityName);
        }
        // The dialog reports all four levels. They overwrite the area fields, the area text is
        // rebuilt and the commit state is recomputed.
        builder.setOnDistrictSelectedListener(new SelectAddressDialog.OnDistrictSelectedListener() {
            @Override
            public void onDistrictSelected(String provinceCode2, String provinceName2, String cityCode2, String cityName2, String distirctCode, String distirctName, String townCode2, String townName2) {
                // 更改选择地址
                provinceCode = provinceCode2;
                provinceName = provinceName2;
                cityCode = cityCode2;
                cityName = cityName2;
                districtCode = distirctCode;
                districtName = distirctName;
                townCode = townCode2;
                townName = townName2;
                mAreaStr.setLength(0);
                // The four names are joined with single spaces and trimmed, with null as empty.
                // For example, a null town gives "P C D", and a null district with a town gives "P
                // C  T" with two spaces.
                String areaStr = mAreaStr.append(orEmpty(provinceName)).append(" ").append(orEmpty(MSTModifyDispatchingInfoActivity.this.cityName)).append(" ").append(orEmpty(districtName)).append(" ").append(orEmpty(townName)).toString().trim();
                areaText.setText(areaStr);
                updateCommitButton();
                // The item-only reload uses the new codes, because buildDispatchingInfoRequest
                // reads the fields just set. The params updates after it only affect the later
                // installation-time query.
                storageInfoRefresh = true;
                pendingItemRefreshes++;
                presenter.getDispatchInfoFromSelfSupportCloudStorage(buildDispatchingInfoRequest());
                dispatchingInfoParams.setCityCode(cityCode);
                dispatchingInfoParams.setDistrictCode(districtCode);
                dispatchingInfoParams.setTownCode(townCode);
            }
        });
        builder.show(getSupportFragmentManager());
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00027_pgcate:10009_pgtitle:修改配送信息_lsyshopid_roleid";
    }


    @Override
    public void onClick(View v) {
        // The area click does not open the dialog directly. It requests the store's district list,
        // and getDistrictListSuccess opens the dialog.
        int id = v.getId();
        if (id == R.id.ll_select_area) {// 选择省市区街道
            StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_AREA);
            presenter.queryDistrictList(storeCode);
        } else if (id == R.id.tv_commit) {// 提交
            submitModifyLogistics();
        }
    }

    /**
     * Builds the batch request from the form's current text, the chosen area, the three update
     * flags and the remark. It adds one ItemInfo per non-null order item, with the dates and times
     * chosen in the pickers; null items are skipped.
     */
    private void submitModifyLogistics() {
        ModifyLogisticsBatchReqBean reqBean = new ModifyLogisticsBatchReqBean();
        reqBean.setReceiverName(consigneeInput.getText().toString());
        reqBean.setReceiverPhone(phoneInput.getText().toString());
        reqBean.setProvinceName(provinceName);
        reqBean.setProvinceCode(provinceCode);
        reqBean.setCityName(cityName);
        reqBean.setCityCode(cityCode);
        reqBean.setDistrictName(districtName);
        reqBean.setDistrictCode(districtCode);
        reqBean.setTownName(townName);
        reqBean.setTownCode(townCode);
        reqBean.setDetailAddress(detailAddressInput.getText().toString());
        reqBean.setNameUpdateFlag(nameUpdateFlag);
        reqBean.setPhoneUpdateFlag(phoneUpdateFlag);
        reqBean.setAddressUpdateFlag(addressUpdateFlag);
        reqBean.setDeliveryRemark(remarkInput.getText().toString());

        reqBean.setOrderType(orderType);
        reqBean.setStoreCode(storeCode);

        List<ModifyLogisticsBatchReqBean.ItemInfo> itemInfos = new ArrayList<>();
        for (int i = 0; i < orderItems.size(); i++) {
            GetModifyDispatchingInfoRespBean.OrderItemBean itemBean = orderItems.get(i);
            if (itemBean != null) {
                ModifyLogisticsBatchReqBean.ItemInfo info = new ModifyLogisticsBatchReqBean.ItemInfo();
                // The item's B2C code is sent as the order item code.
                info.setOrderItemCode(itemBean.getB2cOrderItemCode());
                info.setB2bOrderItemCode(itemBean.getB2bOrderItemCode());
                info.setOmsOrderItemCode(itemBean.getOmsOrderItemCode());
                info.setPickDate(itemBean.getPickDate());
                info.setArrivalDate(itemBean.getSelectArrivalDate());
                info.setArrivalTime(itemBean.getSelectArrivalTime());
                info.setInstallationDate(itemBean.getSelectInstallationDate());
                info.setInstallationTime(itemBean.getSelectInstallationTime());
                info.setDeliveryTimeUpdateFlag(itemBean.getDeliveryTimeUpdateFlag());
                info.setDistributeCode(itemBean.getDistributeCode());
                itemInfos.add(info);
            }
        }
        reqBean.setItemInfoList(itemInfos);
        presenter.modifyLogisticsBatch(reqBean);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * When true, the next successful load replaces only the order item list and leaves the form
     * fields as the user edited them. It is cleared once every pending reload has succeeded or
     * failed.
     */
    private boolean storageInfoRefresh = false;

    /** Number of address-triggered item reloads still awaiting a reply. */
    private int pendingItemRefreshes = 0;

    /**
     * Turns null into "", so a missing area name never shows as "null" in the area text.
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void getDispatchInfoFromSelfSupportCloudStorageSuccess(GetModifyDispatchingInfoRespBean.GetModifyDispatchingInfoDataBean data) {
        if (mAreaStr == null) {
            mAreaStr = new StringBuilder();
        }
        // A null payload shows the empty state and returns before either path, so the refresh
        // counter is left unchanged.
        if (data == null) {
            showEmptyState();
            return;
        }
        // Item-only path. For example, two quick address changes raise the counter to 2; the first
        // reply makes it 1 with the flag still set, and the second makes it 0 and clears the flag.
        // The counter never goes below zero.
        if (storageInfoRefresh) {
            if (pendingItemRefreshes > 0) pendingItemRefreshes--;
            storageInfoRefresh = pendingItemRefreshes > 0;
            orderItems.clear();
            if (GeneralUtils.isNotNullOrZeroSize(data.getOrderItemList())) {
                orderItems.addAll(data.getOrderItemList());
            }
            // An empty item list hides the form, because there is nothing to submit.
            if (GeneralUtils.isNullOrZeroSize(orderItems)) {
                showEmptyState();
                return;
            }
            orderItemAdapter.setData(orderItems);
            return;
        }

        // Full path: every form field, flag and the item list are taken from the server, which
        // replaces any user edits.
        provinceAndCityUpdatable = TextUtils.equals("0", data.getProvinceAndCityUpdateFlag());
        if (firstLoad) {
            orderProvinceCode = data.getOrderProvinceCode();
            orderCityCode = data.getOrderCityCode();
            firstLoad = false;
        }
        consigneeInput.setText(data.getReceiverName());
        phoneInput.setText(data.getReceiverPhone());
        provinceName = data.getProvinceName();
        provinceCode = data.getProvinceCode();
        cityCode = data.getCityCode();
        cityName = data.getCityName();
        districtCode = data.getDistrictCode();
        districtName = data.getDistrictName();
        townCode = data.getTownCode();
        townName = data.getTownName();
        mAreaStr.setLength(0);
        // The area text is the four names joined by single spaces, e.g. "P C D T"; a missing name
        // is left empty.
        String areaStr = mAreaStr.append(orEmpty(provinceName)).append(" ").append(orEmpty(cityName)).append(" ").append(orEmpty(districtName)).append(" ").append(orEmpty(townName)).toString().trim();
        areaText.setText(areaStr);
        detailAddressInput.setText(data.getDetailAddress());
        nameUpdateFlag = data.getNameUpdateFlag();
        phoneUpdateFlag = data.getPhoneUpdateFlag();
        addressUpdateFlag = data.getAddressUpdateFlag();
        // A field made read-only here is not made editable again by a later full load. For the
        // address, removing the click listener also stops the area row from opening the dialog.
        if ("1".equals(nameUpdateFlag)) {
            makeFieldReadOnly(consigneeInput);
        }
        if ("1".equals(phoneUpdateFlag)) {
            makeFieldReadOnly(phoneInput);
        }
        if ("1".equals(addressUpdateFlag)) {
            makeFieldReadOnly(detailAddressInput);
            selectAreaLayout.setOnClickListener(null);
        }
        // An empty remark clears the field instead of keeping earlier text.
        if (!TextUtils.isEmpty(data.getDeliveryRemark())) {
            remarkInput.setText(data.getDeliveryRemark());
        } else {
            remarkInput.setText("");
        }

        orderItems.clear();
        if (GeneralUtils.isNotNullOrZeroSize(data.getOrderItemList())) {
            orderItems.addAll(data.getOrderItemList());
        }
        if (GeneralUtils.isNullOrZeroSize(orderItems)) {
            showEmptyState();
            return;
        }
        orderItemAdapter.setData(orderItems);
        // The loaded area codes go into the params, so the first installation-time query carries
        // the order's area.
        dispatchingInfoParams.setCityCode(cityCode);
        dispatchingInfoParams.setDistrictCode(districtCode);
        dispatchingInfoParams.setTownCode(townCode);
        // Needed because the area text has no watcher. The watchers that fired during the setText
        // calls above may have seen the area still empty.
        updateCommitButton();
    }

    @Override
    public void getDispatchInfoFromSelfSupportCloudStorageFailure(BaseRespBean result) {
        // A failed reply also counts toward the pending reloads. After a failure of either kind,
        // the empty state replaces the form.
        if (pendingItemRefreshes > 0) pendingItemRefreshes--;
        storageInfoRefresh = pendingItemRefreshes > 0;
        showEmptyState();
    }

    @Override
    public void checkChangeStorageInfo(CheckChangeIfStorageInfo info) {
    }

    @Override
    public void checkChangeStorageInfoFail(CheckChangeIfStorageInfo result) {
    }

    /**
     * Posts an event on the shared event bus so other screens can react to the change, then closes
     * this screen.
     */
    private void finishAfterModify() {
        EventBusProvider.postEvent(new SuningEvent(52526));
        finish();
    }

    @Override
    public void modifyDeliveryInfoCShopSuccess(ModifyDeliveryInfoRespBean result) {

    }

    @Override
    public void modificationDispatchingSuccess() {
    }

    @Override
    public void modificationDispatchingDefeated(HandleInstallServiceResult result) {
    }

    @Override
    public void modifyDeliveryInfoCShopError(BaseRespBean result) {

    }

    @Override
    public void modifyLogisticsBatchSuccess(BaseRespBean reqBean) {
        // Shows the server's message, or a default success text when the message is empty, and
        // then closes.
        if (TextUtils.isEmpty(reqBean.getMsg())) {
            ToastUtil.showMessage("修改成功");
        } else {
            ToastUtil.showMessage(reqBean.getMsg());
        }
        finishAfterModify();
    }

    @Override
    public void modifyLogisticsBatchError(BaseRespBean result) {
        // On error the form stays open with its content, so the user can retry.
        PSCNetBackUtils.showFailedMessage(result);
    }

    @Override
    public void getDistrictListSuccess(MSTAreaResp mstAreaResp) {
        // Stores the fresh district tree and opens the dialog. In restricted mode the dialog
        // filters this tree in place.
        areaBean = mstAreaResp.getData();
        showAddressDialog();
    }

    /**
     * Both the first load and every address-triggered reload use this request. It takes the order
     * and store, the current area codes and the address typed at call time.
     */
    private RequestModifyDispatchingInfoBean buildDispatchingInfoRequest() {
        RequestModifyDispatchingInfoBean request = new RequestModifyDispatchingInfoBean();
        request.setOrderCode(orderCode);
        request.setStoreCode(storeCode);
        request.setDistrictCode(districtCode);
        request.setTownCode(townCode);
        request.setCityCode(cityCode);
        request.setOrderType(orderType);
        request.setFourPsOrderNo(fourPsOrderNo);
        String detailAddress = detailAddressInput.getText().toString();
        request.setDetailAddress(detailAddress);
        return request;
    }

    @Override
    public void getDistrictListFail(String message) {
        ToastUtil.showMessage(message);
    }

    /**
     * Opens the picker for one row. Any row click while another session holds selectedItemIndex is
     * refused with a retry message.
     */
    @Override
    public void onListItemClick(int index, int viewId, GetModifyDispatchingInfoRespBean.OrderItemBean itemBean) {
        if (itemBean == null) return;
        if (selectedItemIndex != -1) {
            ToastUtil.showMessage("请稍后重试.");
            return;
        }
        selectedItemIndex = index;
        if (viewId == R.id.rl_delivery_time) {// 选择配送时间
            StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_ARRIVAL_TIME);
            // With no slots to offer, the lock is released at once so other rows stay clickable.
            if (GeneralUtils.isNotNullOrZeroSize(itemBean.getArrivalInfoList())) {
                if (!timePickerView.isShowing()) {
                    timePickerView.setDeliverPicker(itemBean.getArrivalInfoList(),
                            itemBean.getSelectArrivalDate(),
                            itemBean.getSelectArrivalTime());
                    timePickerView.setCyclic(false);
                    timePickerView.setOnTimeSelectListener(arrivalTimeSelectListener);
                    timePickerView.setOnDismissListener(dismissListener);
                    timePickerView.show();
                }
            } else {
                selectedItemIndex = -1;
            }
        } else if (viewId == R.id.rl_install_time) {// 选择安装时间
            StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_DISPATCHING_CLICK_INSTALL_TIME);
            if (GeneralUtils.isNotNullOrZeroSize(itemBean.getInstallationInfoList())) {
                if (!timePickerView.isShowing()) {
                    timePickerView.setInstallPicker(itemBean.getInstallationInfoList(),
                            itemBean.getSelectInstallationDate(),
                            itemBean.getSelectInstallationTime());
                    timePickerView.setCyclic(false);
                    timePickerView.setOnTimeSelectListener(installTimeSelectListener);
                    timePickerView.setOnDismissListener(dismissListener);
                    timePickerView.show();
                }
            } else {
                selectedItemIndex = -1;
            }
        }
    }

    /**
     * Set when an arrival time is picked. It keeps the row lock through the picker's dismiss until
     * the installation-slot query answers.
     */
    private boolean arrivalDateChanged = false;

    // 到货时间改变后监听
    private InstallBillTimePickerView.OnTimeSelectListener arrivalTimeSelectListener = new InstallBillTimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(String date, String time) {
            if (GeneralUtils.isNotNullOrZeroSize(orderItems) && selectedItemIndex >= 0 && selectedItemIndex < orderItems.size()) {
                GetModifyDispatchingInfoRespBean.OrderItemBean orderItem = orderItems.get(selectedItemIndex);
                if (orderItem != null) {
                    orderItem.setSelectArrivalDate(date);
                    orderItem.setSelectArrivalTime(time);
                    orderItemAdapter.notifyDataSetChanged();
                    dispatchingInfoParams.setArrivalDate(date);
                    dispatchingInfoParams.setArrivalTime(time);
                    dispatchingInfoParams.setDetailAddress(detailAddressInput.getText().toString());

                    dispatchingInfoParams.setOrderItemCode(orderItem.getB2cOrderItemCode());
                    dispatchingInfoParams.setOmsOrderItemCode(orderItem.getOmsOrderItemCode());
                    dispatchingInfoParams.setB2bOrderItemCode(orderItem.getB2bOrderItemCode());
                    dispatchingInfoParams.setDistributeCode(orderItem.getDistributeCode());
                    arrivalDateChanged = true;
                    // 到货日期改变后查询安装时间
                    presenter.getDispatchingInfo(dispatchingInfoParams);
                }
            }
        }
    };

    // 安装时间改变后监听
    private InstallBillTimePickerView.OnTimeSelectListener installTimeSelectListener = new InstallBillTimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(String date, String time) {
            if (GeneralUtils.isNotNullOrZeroSize(orderItems) && selectedItemIndex >= 0 && selectedItemIndex < orderItems.size()) {
                GetModifyDispatchingInfoRespBean.OrderItemBean orderItem = orderItems.get(selectedItemIndex);
                if (orderItem != null) {
                    orderItem.setSelectInstallationDate(date);
                    orderItem.setSelectInstallationTime(time);
                    orderItemAdapter.notifyDataSetChanged();
                }
            }
            selectedItemIndex = -1;
        }
    };

    /**
     * Releases the lock on dismiss unless an arrival change is waiting for its installation slots.
     */
    private OnDismissListener dismissListener = new OnDismissListener() {
        @Override
        public void onDismiss(Object o) {
            if (!arrivalDateChanged) {
                selectedItemIndex = -1;
            }
        }
    };

    /**
     * Applies the new installation slots to the locked row. The earlier installation choice is
     * cleared, since it belonged to the old arrival date. A null payload is handled as a failure.
     */
    @Override
    public void getDispatchingInfoSuccess(DispatchingInfoBean.DataBean dataBean) {
        if (dataBean == null) {
            getDispatchingInfoDefeated(null);
            return;
        }
        if (selectedItemIndex >= 0 && selectedItemIndex < orderItems.size()) {
            GetModifyDispatchingInfoRespBean.OrderItemBean orderItem = orderItems.get(selectedItemIndex);
            if (orderItem != null) {
                orderItem.setSelectInstallationDate("");
                orderItem.setSelectInstallationTime("");
                orderItem.setInstallationInfoList(dataBean.getInstallationInfoList());
                orderItemAdapter.notifyDataSetChanged();
            }
        }
        arrivalDateChanged = false;
        selectedItemIndex = -1;
    }

    @Override
    public void getDispatchingInfoDefeated(DispatchingInfoBean defeatedBean) {
        // Shows the failure message and releases both the lock and the arrival flag, so the user
        // can pick again.
        PSCNetBackUtils.showFailedMessage(defeatedBean);
        selectedItemIndex = -1;
        arrivalDateChanged = false;
    }

    /**
     * Blocks focus and the cursor and greys the text, but leaves the view enabled, so the value is
     * still read at submit.
     */
    private void makeFieldReadOnly(EditText editText) {
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setTextColor(getResources().getColor(R.color.pub_color_999999));
    }

    /**
     * Hides the form and the commit button and shows the empty view. Nothing here restores them.
     */
    private void showEmptyState() {
        commitButton.setVisibility(View.GONE);
        refreshRoot.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }
}
