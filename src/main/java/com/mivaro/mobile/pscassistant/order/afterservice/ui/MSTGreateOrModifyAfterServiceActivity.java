/*
 * Shows a form for creating or modifying an after-sales teardown service request for one order
 * item, with the mode taken from a boolean intent extra. onCreate reads the order and service
 * codes, binds the views, builds the time picker, asks the presenter for the page data and then
 * wires the listeners. The presenter answers through the NewFaultServiceView callbacks, which fill
 * the form and the shared fields for area codes, service date and time, and reason. Picking an
 * area re-queries the time slots. The commit button validates the form and hands a params bean to
 * the presenter; on success the activity posts an event and finishes.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.adapter.MSTHorizontalRadioAdapter;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceParams;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceParams;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceReasonInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeListBean;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.AfterServiceTimePickerView;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.SelectAddressDialog;
import com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTNewFaultServicePresenter;
import com.mivaro.mobile.pscassistant.order.afterservice.view.NewFaultServiceView;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.lsy.components.view.HorizontalListView;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.order.utils.RemarksInputFilter;
import com.mivaro.service.ebuy.service.base.SuningEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the view for MSTNewFaultServicePresenter and as the single click listener for the area
 * row, the time row and the commit button. The presenter comes from createPresenter and is reached
 * through the inherited presenter field.
 */
public class MSTGreateOrModifyAfterServiceActivity extends SuningLsyBaseActivity<MSTNewFaultServicePresenter, NewFaultServiceView> implements NewFaultServiceView, View.OnClickListener {

    /**
     * Intent extra keys read in onCreate. The order code is only used to load the create page, and
     * the service code is only used for modify mode.
     */
    private static final String PARAMS_ORDER_CODE = "orderCode";
    private static final String PARAMS_ORDER_ITEM_CODE = "orderItemCode";
    private static final String PARAMS_SERVICE_CODE = "service_code";
    private static final String PARAMS_SERVICE_TYPE = "serviceType";
    /**
     * The extra stored under this key decides the mode: true loads and submits a modification, and
     * false or absent creates a new request.
     */
    private static final String PARAMS_IS_MODIFY = "faultNewFlag";

    private ImageView productImage;
    private TextView productName;
    private TextView productInfo;
    private TextView serviceTypeText;
    private TextView serviceNumText;
    private TextView serviceWayText;
    private EditText receiverInput;
    private EditText phoneInput;
    private TextView areaText;
    private EditText addressInput;
    private TextView installTimeText;

    private TextView commitButton;

    private LinearLayout installTimeLayout;
    private LinearLayout areaLayout;
    private ImageView installTimeArrow;

    // 拆机原因控件
    private LinearLayout dismantleReasonLayout;
    private RelativeLayout dismantleReasonContainer;
    private HorizontalListView radioList;
    private EditText dismantleReasonInput;
    private TextView textCount;

    // 时间选择器
    private AfterServiceTimePickerView timePicker;

    /**
     * Reused between area selections. It is cleared with setLength(0) before each rebuild, so an
     * earlier area string never carries over.
     */
    private StringBuffer addressBuffer;

    // true为修改  反之新建
    private boolean isModify = false;

    private String orderCode = "";
    private String orderItemCode = "";
    private String serviceCode = "";
    private String serviceType = "";

    /**
     * Date groups offered by the time picker. This list comes from the page info, is replaced by
     * queryTimeSuccess and is cleared by queryTimeFail, and an empty list blocks the picker.
     */
    private List<ServiceTimeInfo> serviceTimes;
    /**
     * The slot currently chosen and shown in installTimeText. It is sent unchanged in both the
     * create and the modify params.
     */
    private String serviceDate;
    private String serviceTime;

    private MSTHorizontalRadioAdapter reasonAdapter;
    /**
     * Starts as an empty list so initListener can build the adapter. getCreatePageSuccess replaces
     * it with the server list and hands that list to the adapter, so item positions in the click
     * listener match the adapter rows.
     */
    private List<ServiceReasonInfo> reasonList = new ArrayList<>();
    /**
     * Taken from the chosen reason item and sent only on create. Submitting requires a typed
     * remark when reasonDesc equals "其他".
     */
    private String reasonType;
    private String reasonDesc;

    /**
     * Area data from the last district-list response, passed to the address dialog.
     */
    private MSTAreaBean areaBean;

    /**
     * Area names and codes filled from the page info and from the area dialog. The codes go into
     * both submit params, and the city, district and town codes also drive queryTimeList.
     */
    private String provinceName;
    private String provinceCode;
    private String districtName;
    private String districtCode;
    private String townName;
    private String townCode;
    private String cityName;
    private String cityCode;

    /**
     * Starts as the "constant_store_code" extra and is then passed through
     * getStoreIDIfExistStoreID before any presenter request uses it.
     */
    private String storeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_create_or_modify_after_service, true);

        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // A missing intent leaves the code fields at "" and isModify at false, so the page loads
        // in create mode.
        if (getIntent() != null) {
            orderCode = getIntent().getStringExtra(PARAMS_ORDER_CODE);
            orderItemCode = getIntent().getStringExtra(PARAMS_ORDER_ITEM_CODE);
            serviceCode = getIntent().getStringExtra(PARAMS_SERVICE_CODE);
            serviceType = getIntent().getStringExtra(PARAMS_SERVICE_TYPE);
            isModify = getIntent().getBooleanExtra(PARAMS_IS_MODIFY, false);
            storeCode = getIntent().getStringExtra("constant_store_code");
        }
        storeCode = MSTLoginManager.getStoreIDIfExistStoreID(storeCode);
        // initView must run first because every later step touches the bound views.
        // getCreatePageSuccess calls reasonAdapter.setData, so the adapter that initListener
        // builds must exist before that callback runs.
        initView();
        initTimeSelect();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, including the finish() after a successful submit, so a back-click
        // event is logged for whichever mode is active.
        if (isModify) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_TEARDOWN_SERVICE_CLICK_BACK);
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_TEARDOWN_SERVICE_CLICK_BACK);
        }
        super.onDestroy();
    }


    /**
     * Keeps the counter under the reason box in step with the 100-character LengthFilter set on
     * that box. For example, 37 characters show "37/100" and an empty box shows "0/100".
     */
    private TextWatcher remarkWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the EditText again instead of using s. Both are the same field, because the
            // watcher is only attached to dismantleReasonInput.
            String result = dismantleReasonInput.getText().toString();
            if (!TextUtils.isEmpty(result)) {
                textCount.setText(result.length() + "/100");
            } else {
                textCount.setText("0/100");
            }
        }
    };

    @Override
    public MSTNewFaultServicePresenter createPresenter() {
        return new MSTNewFaultServicePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        // Picks the statistics page descriptor by mode, and only the page id and title part
        // differ.
        if (isModify) {
            return "pageid:lsypos00041_pgcate:10009_pgtitle:" + "修改拆机服务" + "_lsyshopid_roleid";
        } else {
            return "pageid:lsypos00042_pgcate:10009_pgtitle:" + "新建拆机服务" + "_lsyshopid_roleid";
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getCreatePageSuccess(CreateAfterServiceInfo afterServiceInfo) {
        if (afterServiceInfo != null) {
            // A missing image URL falls back to the default picture. Otherwise a 400 by 400
            // variant is loaded, with the same default used as the placeholder.
            if (GeneralUtils.isNotNullOrZeroLenght(afterServiceInfo.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(afterServiceInfo.getImageUrl(), "400", "400"), productImage, R.mipmap.pos_order_default_backgroud);
            } else {
                productImage.setImageResource(R.mipmap.pos_order_default_backgroud);
            }
            productName.setText(afterServiceInfo.getGoodsName());
            if (GeneralUtils.isNotNullOrZeroLenght(afterServiceInfo.getBuyTime())) {
                productInfo.setText(afterServiceInfo.getBuyTime() + "购买");
            }
            serviceTypeText.setText(afterServiceInfo.getServiceType());
            serviceNumText.setText(afterServiceInfo.getServiceNum());
            serviceWayText.setText(afterServiceInfo.getServiceMethod());

            provinceCode = afterServiceInfo.getProvinceCode();
            provinceName = afterServiceInfo.getProvinceName();
            cityName = afterServiceInfo.getCityName();
            cityCode = afterServiceInfo.getCityCode();
            districtName = afterServiceInfo.getDistrictName();
            districtCode = afterServiceInfo.getDistrictCode();
            townName = afterServiceInfo.getTownName();
            townCode = afterServiceInfo.getTownCode();
            // The area text is only filled when all four names are present. Otherwise it stays
            // empty, and validateAndSubmit then asks the user to pick an area before a create can
            // be sent.
            if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName) || TextUtils.isEmpty(districtName) || TextUtils.isEmpty(townName)) {
                // 如果数据有缺失, 区域选择需要用户手动选择
            } else {
                areaText.setText(provinceName + " " + cityName + " " + districtName + " " + townName);
            }
            areaLayout.setEnabled(true);
            installTimeArrow.setVisibility(View.VISIBLE);
            receiverInput.setText(afterServiceInfo.getReceiver());
            phoneInput.setText(afterServiceInfo.getReceiverPhone());
            addressInput.setText(afterServiceInfo.getServiceAddress());
            serviceDate = afterServiceInfo.getServiceDate();
            serviceTime = afterServiceInfo.getServiceTime();
            // The date and time fields are still stored even when one of them is empty. Only the
            // display is skipped and a failure toast is shown instead, so the time check in
            // validateAndSubmit fails until the user picks a slot.
            if (!TextUtils.isEmpty(serviceDate) && !TextUtils.isEmpty(serviceTime)) {
                installTimeText.setText(serviceDate + "  " + serviceTime);
            } else {
                CommonUtils.toastQueryTimeFailureMsg();
            }

            serviceTimes = afterServiceInfo.getServiceTimeList();

            reasonList = afterServiceInfo.getServiceReasonList();
            // When reasons exist, the first one becomes the default reasonType and reasonDesc, so
            // a create submitted without tapping any reason sends item 0. With no reasons the
            // reason section keeps its layout visibility.
            if (GeneralUtils.isNotNullOrZeroSize(reasonList)) {
                dismantleReasonLayout.setVisibility(View.VISIBLE);
                dismantleReasonContainer.setVisibility(View.VISIBLE);
                reasonType = reasonList.get(0).getReasonType();
                reasonDesc = reasonList.get(0).getReasonDesc();
                reasonAdapter.setData(reasonList);
            }
        }
    }

    @Override
    public void getCreatePageFail(CreateAfterServiceDetailBean createAfterServiceDetailBean) {
        MSTNetBackUtils.showFailedMessage(createAfterServiceDetailBean);
    }

    @Override
    public void getModifyPageSuccess(ModifyAfterServiceInfo modifyAfterServiceInfo) {
        if (modifyAfterServiceInfo != null) {
            if (GeneralUtils.isNotNullOrZeroLenght(modifyAfterServiceInfo.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(modifyAfterServiceInfo.getImageUrl(), "400", "400"), productImage, R.mipmap.pos_order_default_backgroud);
            } else {
                productImage.setImageResource(R.mipmap.pos_order_default_backgroud);
            }
            productName.setText(modifyAfterServiceInfo.getGoodsName());
            if (GeneralUtils.isNotNullOrZeroLenght(modifyAfterServiceInfo.getBuyTime())) {
                productInfo.setText(modifyAfterServiceInfo.getBuyTime() + "购买");
            }
            serviceTypeText.setText(modifyAfterServiceInfo.getServiceType());
            serviceNumText.setText(modifyAfterServiceInfo.getServiceNum());
            serviceWayText.setText(modifyAfterServiceInfo.getServiceMethod());

            provinceCode = modifyAfterServiceInfo.getProvinceCode();
            provinceName = modifyAfterServiceInfo.getProvinceName();
            cityName = modifyAfterServiceInfo.getCityName();
            cityCode = modifyAfterServiceInfo.getCityCode();
            districtName = modifyAfterServiceInfo.getDistrictName();
            districtCode = modifyAfterServiceInfo.getDistrictCode();
            townName = modifyAfterServiceInfo.getTownName();
            townCode = modifyAfterServiceInfo.getTownCode();
            // Joins the four names without checking them, unlike the create path.
            areaText.setText(provinceName + " " + cityName + " " + districtName + " " + townName);
            areaLayout.setEnabled(false);
            // In modify mode this hides installTimeArrow even though the time row keeps its click
            // listener.
            installTimeArrow.setVisibility(View.GONE);
            receiverInput.setText(modifyAfterServiceInfo.getReceiver());
            phoneInput.setText(modifyAfterServiceInfo.getReceiverPhone());
            addressInput.setText(modifyAfterServiceInfo.getServiceAddress());
            serviceDate = modifyAfterServiceInfo.getServiceDate();
            serviceTime = modifyAfterServiceInfo.getServiceTime();
            // Uses two spaces between the date and time, the same as the create page and
            // queryTimeSuccess. The picker callback uses one space.
            installTimeText.setText(serviceDate + "  " + serviceTime);
            serviceTimes = modifyAfterServiceInfo.getServiceTimeList();
            dismantleReasonLayout.setVisibility(View.GONE);
            dismantleReasonContainer.setVisibility(View.GONE);

        }
    }

    @Override
    public void getModifyPageFail(ModifyAfterServiceDetailBean modifyAfterServiceDetailBean) {
        MSTNetBackUtils.showFailedMessage(modifyAfterServiceDetailBean);
    }

    @Override
    public void modifySuccess() {
        if (isModify) {
            ToastUtil.showMessage("拆机信息修改成功");
            EventBusProvider.postEvent(new SuningEvent(52531));
        } else {
            ToastUtil.showMessage("您的服务申请已经提交成功，请在服务列表查看");
            EventBusProvider.postEvent(new SuningEvent(52528));
        }

        finish();
    }

    @Override
    public void modifyFail(HandleAfterServiceResult handleResult) {
        MSTNetBackUtils.showFailedMessage(handleResult);
    }

    @Override
    public void getDistrictListSuccess(MSTAreaResp districtListResp) {
        areaBean = districtListResp.getData();
        showAreaSelectDialog();
    }

    @Override
    public void getDistrictListFail(MSTAreaResp exceptionReport) {
        MSTNetBackUtils.showFailedMessage(exceptionReport);
    }

    @Override
    public void queryTimeSuccess(List<ServiceTimeInfo> result) {
        serviceTimes = result;
        if (GeneralUtils.isNotNullOrZeroSize(result)) {
            ServiceTimeInfo timeInfo = result.get(0);
            // If the first date has no slots, the previous date, time and text are kept.
            if (timeInfo != null &&
                    GeneralUtils.isNotNullOrZeroSize(timeInfo.getServiceTimeList())) {
                serviceDate = timeInfo.getServiceDate();
                serviceTime = timeInfo.getServiceTimeList().get(0);
                installTimeText.setText(timeInfo.getServiceDate() + "  " + timeInfo.getServiceTimeList().get(0));
            }
        }
    }

    @Override
    public void queryTimeFail(ServiceTimeListBean exceptionReport) {
        CommonUtils.toastQueryTimeFailureMsg();
        // Empties the current list and blanks the time text, so validateAndSubmit stops with the
        // time prompt until a later query succeeds. The stale serviceDate and serviceTime stay set
        // but cannot be submitted.
        if (serviceTimes != null) {
            serviceTimes.clear();
        }
        installTimeText.setText("");
    }

    private void initTimeSelect() {
        // Built once and reused for every time-row click. onClick sets the data and listener
        // before each show.
        timePicker = new AfterServiceTimePickerView(this);
        timePicker.setCancelable(true);
    }

    private void initListener() {
        // Built over the initial empty reasonList. getCreatePageSuccess later supplies the real
        // rows through setData.
        reasonAdapter = new MSTHorizontalRadioAdapter(reasonList, this);
        radioList.setAdapter(reasonAdapter);
        radioList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped row and copies its reason into the fields sent by submitCreate.
                // The statistic logged depends only on the position: 0, 1, or any later one.
                reasonAdapter.setChecked(position);
                reasonType = reasonList.get(position).getReasonType();
                reasonDesc = reasonList.get(position).getReasonDesc();

                if (position == 0) {
                    if (isModify) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_TEARDOWN_SERVICE_CLICK_RETURN);
                    } else {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_TEARDOWN_SERVICE_CLICK_RETURN);
                    }
                } else if (position == 1) {
                    if (isModify) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_TEARDOWN_SERVICE_CLICK_CHANGE);
                    } else {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_TEARDOWN_SERVICE_CLICK_CHANGE);
                    }
                } else {
                    if (isModify) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_TEARDOWN_SERVICE_CLICK_OTHER);
                    } else {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_TEARDOWN_SERVICE_CLICK_OTHER);
                    }
                }
            }
        });

        areaLayout.setOnClickListener(this);
        installTimeLayout.setOnClickListener(this);
        commitButton.setOnClickListener(this);

        // setFilters replaces any filters from the layout. The receiver and address boxes each get
        // one RemarksInputFilter, built with 10 and 50 respectively.
        receiverInput.setFilters(new InputFilter[]{new RemarksInputFilter(10)});
        addressInput.setFilters(new InputFilter[]{new RemarksInputFilter(50)});

        // The focus listeners below only log statistics when a box gains focus, and they never
        // change input.
        receiverInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (isModify) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_TEARDOWN_SERVICE_CLICK_RECEIVER);
                    } else {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_TEARDOWN_SERVICE_CLICK_RECEIVER);
                    }
                }
            }
        });

        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (isModify) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_TEARDOWN_SERVICE_CLICK_PHONE);
                    } else {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_TEARDOWN_SERVICE_CLICK_PHONE);
                    }
                }
            }
        });

        addressInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (isModify) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_TEARDOWN_SERVICE_CLICK_ADDRESS);
                    } else {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_TEARDOWN_SERVICE_CLICK_ADDRESS);
                    }
                }
            }
        });
        dismantleReasonInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (isModify) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_TEARDOWN_SERVICE_CLICK_REMARK);
                    } else {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_TEARDOWN_SERVICE_CLICK_REMARK);
                    }
                }
            }
        });

        dismantleReasonInput.addTextChangedListener(remarkWatcher);
        // Order matters only for the text passed on. The length cap trims first, and then the
        // pattern filter can reject what is left.
        dismantleReasonInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100), emojiFilter });
    }



    private void initData() {
        // Loads the page data by mode. Modify sends the service code, and create sends the order
        // code instead. The title is set before the request so it shows while loading.
        if (isModify) {
            setHeaderTitle("修改拆机服务");
            presenter.getModifyAfterServicePageInfo(serviceCode, orderItemCode, serviceType, storeCode);
        } else {
            setHeaderTitle("新建拆机服务");
            presenter.getCreateAfterServicePageInfo(orderItemCode, orderCode, serviceType, storeCode);
        }
    }

    private void initView() {
        // Binds every view used elsewhere. A layout missing any of these ids would leave a null
        // that later callbacks dereference.
        productImage = (ImageView) findViewById(R.id.iv_product_pic);
        productName = (TextView) findViewById(R.id.tv_product_name);
        productInfo = (TextView) findViewById(R.id.tv_product_info);
        serviceTypeText = (TextView) findViewById(R.id.tv_service_type);
        serviceNumText = (TextView) findViewById(R.id.tv_service_num);
        serviceWayText = (TextView) findViewById(R.id.tv_service_the_way);
        commitButton = (TextView) findViewById(R.id.tv_commit);

        installTimeText = (TextView) findViewById(R.id.et_install_time);
        installTimeLayout = (LinearLayout) findViewById(R.id.ll_install_time);
        installTimeArrow = (ImageView) findViewById(R.id.img_install_time_arrow_right);

        addressInput = (EditText) findViewById(R.id.et_detail_address);
        areaText = (TextView) findViewById(R.id.et_area);
        areaLayout = (LinearLayout) findViewById(R.id.ll_area);

        phoneInput = (EditText) findViewById(R.id.et_phone_num);
        receiverInput = (EditText) findViewById(R.id.et_consignee);

        dismantleReasonLayout = (LinearLayout) findViewById(R.id.ll_dismantle_machine_reason);
        dismantleReasonContainer = (RelativeLayout) findViewById(R.id.rl_dismantle_machine_reason);
        radioList = (HorizontalListView) findViewById(R.id.hlv_radio);
        dismantleReasonInput = (EditText) findViewById(R.id.et_dismantle_machine_reason);
        textCount = (TextView) findViewById(R.id.text_num);
    }

    /**
     * 特殊字符过滤器
     */
    InputFilter emojiFilter = new InputFilter() {

        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The matcher scans the whole source rather than only start to end. Any match rejects
            // the entire inserted chunk by returning "", so a pasted string with one matching
            // character among ten ordinary ones inserts nothing. Returning null keeps the input as
            // typed.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }
    };

    AfterServiceTimePickerView.OnTimeSelectListener timeSelectListener = new AfterServiceTimePickerView.OnTimeSelectListener() {

        // Updates the display and both fields together, so what is shown is always what gets
        // submitted.
        @Override
        public void onTimeSelect(String date, String time) {
            installTimeText.setText(date + " " + time);
            serviceDate = date;
            serviceTime = time;
        }
    };

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_install_time) {
            if (isModify) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_TEARDOWN_SERVICE_CLICK_TIME);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_TEARDOWN_SERVICE_CLICK_TIME);
            }
            // With no time list the picker is never opened and a hint toast is shown. The
            // isShowing check keeps a second tap from reconfiguring an open picker.
            if (GeneralUtils.isNotNullOrZeroSize(serviceTimes)) {
                if (!timePicker.isShowing()) {
                    // Passes the current date and time so the picker can start on the slot already
                    // chosen.
                    timePicker.setTimeListPicker(serviceTimes, serviceDate, serviceTime);
                    timePicker.setCyclic(false);
                    timePicker.setOnTimeSelectListener(timeSelectListener);
                    timePicker.show();
                }
            } else {
                ToastUtil.showMessage(R.string.pos_order_select_time_list_hint);
            }
        } else if (i == R.id.ll_area) {
            if (isModify) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_TEARDOWN_SERVICE_CLICK_AREA);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_TEARDOWN_SERVICE_CLICK_AREA);
            }
            // Opening the area dialog always starts with a fresh district query. The dialog is
            // shown from getDistrictListSuccess, so a failed query shows only the failure message.
            presenter.queryDistrictListNew(storeCode);
        } else if (i == R.id.tv_commit) {
            if (isModify) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_TEARDOWN_SERVICE_CLICK_COMMIT);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_TEARDOWN_SERVICE_CLICK_COMMIT);
            }
            validateAndSubmit();
        }
    }

    private void validateAndSubmit() {
        // Checks run in order and stop at the first failure: receiver, phone present, phone
        // format, address, and then time, which is judged only by whether the shown time text is
        // empty.
        if (TextUtils.isEmpty(receiverInput.getText().toString())) {
            ToastUtil.showMessage("请填写联系人姓名");
            return;
        } else if (TextUtils.isEmpty(phoneInput.getText().toString())) {
            ToastUtil.showMessage("请填写手机号码");
            return;
        } else if (!CommonUtils.checkPhoneNumber(phoneInput.getText().toString(), this, true)) {
            return;
        } else if (TextUtils.isEmpty(addressInput.getText().toString())) {
            ToastUtil.showMessage("请填写联系人地址");
            return;
        } else if (TextUtils.isEmpty(installTimeText.getText().toString())) {
            ToastUtil.showMessage("请选择安装时间");
            return;
        }
        // Modify skips the area and reason checks because both come fixed from the loaded request.
        if (isModify) {
            submitModify();
        } else {
            if (TextUtils.isEmpty(areaText.getText().toString())) {
                ToastUtil.showMessage("请选择所在区域");
                return;
            }
            // A reason whose description is "其他" needs a non-blank remark. For example, typing
            // only spaces still fails, because the text is trimmed before the check.
            if (TextUtils.equals("其他", reasonDesc) && GeneralUtils.isNullOrZeroLenght(dismantleReasonInput.getText().toString().trim())) {
                ToastUtil.showMessage("请输入拆机原因");
                return;
            }
            submitCreate();
            return;
        }

    }

    private void submitCreate() {
        // Gathers the form text and the shared fields into create params. The remark is trimmed,
        // but the receiver, phone and address are sent as typed.
        CreateAfterServiceParams params = new CreateAfterServiceParams();
        params.setStoreCode(storeCode);
        params.setOrderItemCode(orderItemCode);
        params.setOrderSrvType(serviceType);
        params.setReceiver(receiverInput.getText().toString());
        params.setReceiverPhone(phoneInput.getText().toString());
        params.setServiceAddress(addressInput.getText().toString());
        params.setProvinceCode(provinceCode);
        params.setCityCode(cityCode);
        params.setDistrictCode(districtCode);
        params.setTownCode(townCode);
        params.setServiceDate(serviceDate);
        params.setServiceTime(serviceTime);
        params.setReasonType(reasonType);
        params.setReasonDesc(reasonDesc);
        params.setRemark(dismantleReasonInput.getText().toString().trim());
        presenter.createAfterService(params, storeCode);
    }

    private void submitModify() {
        // Same as the create params but with the service code added, and with no reason or remark,
        // since the reason section is hidden in this mode.
        ModifyAfterServiceParams params = new ModifyAfterServiceParams();
        params.setStoreCode(storeCode);
        params.setOrderItemCode(orderItemCode);
        params.setServiceCode(serviceCode);
        params.setOrderSrvType(serviceType);
        params.setReceiver(receiverInput.getText().toString());
        params.setReceiverPhone(phoneInput.getText().toString());
        params.setServiceAddress(addressInput.getText().toString());
        params.setProvinceCode(provinceCode);
        params.setCityCode(cityCode);
        params.setDistrictCode(districtCode);
        params.setTownCode(townCode);
        params.setServiceDate(serviceDate);
        params.setServiceTime(serviceTime);

        presenter.modifyAfterService(params, storeCode);
    }

    /**
     * 根据先前请求地址库的结果展示相应的地址选择列表
     */
    private void showAreaSelectDialog() {

        // The buffer is created lazily on the first dialog and reused afterwards.
        if (addressBuffer == null) {
            addressBuffer = new StringBuffer();
        }

        SelectAddressDialog.Builder addressBuilder = new SelectAddressDialog.Builder();

        // Without district data the builder is shown without an area list.
        if (areaBean != null) {
            addressBuilder.setAreaList(areaBean);
        }

        // In modify mode the province and city are handed to the dialog, and the callback below
        // keeps the stored ones. Only the district and town can change.
        if (isModify) {
            addressBuilder.setProviceAndCity(provinceName, cityName);
        }
        addressBuilder.setOnDistrictSelectedListener(new SelectAddressDialog.OnDistrictSelectedListener() {
            @Override
            public void onDistrictSelected(String selectedProvinceCode, String selectedProvinceName, String selectedCityCode, String selectedCityName, String selectedDistrictCode, String selectedDistrictName, String selectedTownCode, String selectedTownName) {
                if (!isModify) {
                    provinceCode = selectedProvinceCode;
                    provinceName = selectedProvinceName;
                    cityCode = selectedCityCode;
                    cityName = selectedCityName;
                }
                districtCode = selectedDistrictCode;
                districtName = selectedDistrictName;
                townCode = selectedTownCode;
                townName = selectedTownName;
                // Rebuilds the area text from the stored names. For example, picking P, C, D and T
                // in create mode shows "P C D T".
                addressBuffer.setLength(0);
                String allString = addressBuffer.append(provinceName).append(" ").append(cityName).append(" ").append(districtName).append(" ").append(townName).toString();
                areaText.setText(allString);
                // A new area can change the available slots, so the time list is queried again
                // with the new city, district and town codes. That reply then resets or clears the
                // shown time.
                presenter.queryTimeList(orderItemCode, serviceType, cityCode, districtCode, townCode, storeCode);
            }
        });
        addressBuilder.show(getSupportFragmentManager());
    }
}
