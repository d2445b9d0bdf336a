/*
 * Lets the user view and edit saved invoice preferences and send them back through the presenter.
 * onCreate binds the views and then asks the presenter for the stored config. The success callback
 * fills the text fields, copies the region into invoiceConfig, filters the allowed invoice types
 * into invoiceAbleList and preselects one. Picking a type sets invoiceAbleType and switches which
 * form sections are visible; for the special VAT type it also starts a qualification check, and
 * its result may show a dialog that moves the selection back. The area field opens a region picker
 * that overwrites invoiceConfig's region, and saving builds a request from invoiceAbleType, the
 * receiver fields and that region.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.MyCenterSwitchBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAreaDialog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.commodity.list.view.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.SettingInvoiceTypeAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceConfigInfoRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SaveInvoiceConfigInfoReqBean;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.InvoiceSettingPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.IinvoiceSettingView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCheckQualificationResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own presenter view, click handler, text watcher for the receiver fields and
 * selection listener for the invoice-type flow group.
 */
public class InvoiceSettingActivity extends SuningLsyBaseActivity<InvoiceSettingPresenter, IinvoiceSettingView> implements View.OnClickListener, TextWatcher, IinvoiceSettingView, FlowGroup.OnItemSelectedListener {
    public ImageView mIvBack;
    private TextView certificateView;
    private EditText companyNameEdit;
    private EditText taxNoEdit;
    private EditText regAddressEdit;
    private EditText regPhoneEdit;
    private EditText regBankEdit;
    private EditText regAccountEdit;
    private EditText receiveNameEdit;
    private EditText receivePhoneEdit;
    private EditText areaEdit;
    private EditText receiveAddressEdit;
    private Button saveButton;

    private FlowGroup invoiceTypeFlowGroup;
    private SettingInvoiceTypeAdapter invoiceTypeAdapter;

    private LinearLayout taxpayerInfoLayout;
    private LinearLayout registerInfoLayout;
    private LinearLayout invoiceContentLayout;
    private LinearLayout receiverInfoLayout;

    /**
     * Holds the region codes and names that are sent on save. It is filled first from the loaded
     * config and then replaced by each area-picker choice.
     */
    private InvoiceConfigInfoRespBean.InvoiceConfigInfoBean invoiceConfig = new InvoiceConfigInfoRespBean.InvoiceConfigInfoBean();
    /**
     * Code of the selected invoice type: "0" normal, "1" special VAT, "2" no invoice. It stays
     * empty until a config with allowed types has been loaded.
     */
    private String invoiceAbleType = "";
    /**
     * Position the flow group last reported as unselected, used to undo a rejected switch to the
     * special type; -1 means none has been recorded yet.
     */
    private int lastUnselectedPosition = -1;

    /**
     * Only the entries with type "0", "1" or "2", in server order. Its indices match the flow
     * group positions because the same list is handed to the adapter.
     */
    private List<InvoiceConfigInfoRespBean.InvoiceAble> invoiceAbleList = new ArrayList<>();


    /**
     * Set only by the area picker; it stays null until the user picks a region, even when the
     * loaded config already has one.
     */
    private PSCAddress selectedAddress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_invoice_setting, R.color.pub_color_FFFFFF);
        // Views must be looked up first, because the presenter callbacks started by initData write
        // into them.
        initView();
        initData();
    }

    /**
     * A normal invoice needs no registered address or bank details, so that block is hidden.
     */
    private void showNormalInvoiceLayout() {
        taxpayerInfoLayout.setVisibility(View.VISIBLE);
        registerInfoLayout.setVisibility(View.GONE);
        invoiceContentLayout.setVisibility(View.VISIBLE);
        receiverInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A special VAT invoice needs the registration block, and the invoice-content block is hidden
     * instead.
     */
    private void showSpecialInvoiceLayout() {
        taxpayerInfoLayout.setVisibility(View.VISIBLE);
        registerInfoLayout.setVisibility(View.VISIBLE);
        invoiceContentLayout.setVisibility(View.GONE);
        receiverInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the VAT certification page when the user has permission; otherwise shows a toast.
     */
    private void openCertification() {
        if (PSCPermissionUtils.hasPermission("INCREASED_TICKET_CERTIFICATION")) {
            MyCenterSwitchBean myCenterSwitchBean = BridgeFactory.getInstance()
                    .getServiceManager()
                    .getPSCUserService()
                    .getMyCenterSwitchData();
            // A switch value of "1" routes to a native page. Any other value, or no switch data,
            // falls through to the web flow chosen by merchant type.
            if (myCenterSwitchBean != null && TextUtils.equals("1", myCenterSwitchBean.getInvoicePageSwitch())) {
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "14115", null);
            } else {
                String ygMerchantType = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getYgMerchantType();
                if (!TextUtils.isEmpty(ygMerchantType)) {
                    String url;
                    if (TextUtils.equals("2", ygMerchantType)) {
                        // 个人店主
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PERSONAL_ORDER_IRENTIFICATIONO_STATS);
                        url = SuningUrl.MY_SUNING_COM + "wap/personalVat1.do";
                    } else {
                        // 非个人店主
                        url = SuningUrl.MY_SUNING_COM + "wap/vatQualification1_app.do";
                    }
                    // The chosen URL goes to the router in the bundle under "background", with the
                    // title bar shown.
                    Bundle bundle = new Bundle();
                    bundle.putString("background", url);
                    bundle.putBoolean("isShowTitle", true);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(InvoiceSettingActivity.this, "1069", bundle);
                } else {
                    ToastUtil.showMessage("获取增票认证信息失败");
                }
            }
        } else {
            // Without permission, the stored tip message is shown if present, otherwise the
            // default text.
            String showMsg = SuningSP.getInstance().getPreferencesVal("no_authority_tips_msg", "");
            if (GeneralUtils.isNotNullOrZeroLenght(showMsg)) {
                ToastUtil.showMessage(showMsg);
            } else {
                ToastUtil.showMessage("对不起，您暂无权限");
            }
        }
    }

    private void initData() {
        presenter.getInvoiceConfigInfo("1");
    }

    private void initView() {
        mIvBack = findViewById(R.id.iv_back);
        certificateView = findViewById(R.id.tv_cetificate);
        companyNameEdit = findViewById(R.id.et_tai_tou);
        taxNoEdit = findViewById(R.id.et_tax_no);
        regAddressEdit = findViewById(R.id.et_register_address);
        regPhoneEdit = findViewById(R.id.et_register_phone);
        regBankEdit = findViewById(R.id.et_bank_name);
        regAccountEdit = findViewById(R.id.et_bank_no);
        receiveNameEdit = findViewById(R.id.et_name);
        receivePhoneEdit = findViewById(R.id.et_phone);
        areaEdit = findViewById(R.id.et_area);
        receiveAddressEdit = findViewById(R.id.et_address);
        saveButton = findViewById(R.id.btn_save);

        // Only the four receiver fields get watchers, since they are the only inputs
        // refreshSaveButton checks.
        receiveNameEdit.addTextChangedListener(this);
        receivePhoneEdit.addTextChangedListener(this);
        areaEdit.addTextChangedListener(this);
        receiveAddressEdit.addTextChangedListener(this);

        invoiceTypeFlowGroup = findViewById(R.id.fg_invoice_type);

        mIvBack.setOnClickListener(this);
        certificateView.setOnClickListener(this);
        // The area field is filled through the picker on click; no region is typed into it.
        areaEdit.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        invoiceTypeAdapter = new SettingInvoiceTypeAdapter();
        invoiceTypeFlowGroup.setItemAdapter(invoiceTypeAdapter);
        invoiceTypeFlowGroup.setOnFlowLayoutItemSelectedListener(this);


        taxpayerInfoLayout = findViewById(R.id.ll_invoice_taitou);
        registerInfoLayout = findViewById(R.id.ll_invoice_register_info);
        invoiceContentLayout = findViewById(R.id.ll_invoice_content);
        receiverInfoLayout = findViewById(R.id.ll_invoice_receiver_info);
    }

    private void requestQualificationCheck() {
        presenter.checkQualification();
    }

    /**
     * Types "0" and "1" need all four receiver fields non-blank after trimming, so a name of only
     * spaces disables saving. Any other type, including the empty value before loading, leaves the
     * button enabled.
     */
    private void refreshSaveButton() {
        if (TextUtils.equals("0", invoiceAbleType) || TextUtils.equals("1", invoiceAbleType)) {
            if (TextUtils.isEmpty(receiveNameEdit.getText().toString().trim())
                    || TextUtils.isEmpty(receivePhoneEdit.getText().toString().trim())
                    || TextUtils.isEmpty(areaEdit.getText().toString().trim())
                    || TextUtils.isEmpty(receiveAddressEdit.getText().toString().trim())) {
                saveButton.setEnabled(false);
            } else {
                saveButton.setEnabled(true);
            }
        } else {
            saveButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_cetificate) {
            openCertification();
        } else if (v.getId() == R.id.et_area) {//选择区域
            // Taps for which isFastDoubleClick returns true are dropped, so a quick double tap
            // cannot open two pickers or send two saves.
            if (!TimesUtils.isFastDoubleClick()) {
                onAddressClick();
            }
        } else if (v.getId() == R.id.btn_save) {//保存发票提交
            if (!TimesUtils.isFastDoubleClick()) {
                saveInvoiceConfig();
            }
        }
    }


    /**
     * Opens the region picker prefilled with initAddress (null starts it empty). The chosen region
     * is stored and copied into invoiceConfig.
     */
    private void showAreaSelector(PSCAddress initAddress) {
        PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(initAddress);
        builder.setAreaType(3);
        builder.setSelectFromStart(true);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress address) {
                selectedAddress = address;
                applyAddress(selectedAddress);
            }
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * Shown while the qualification is under review. Closing it moves the selection back, because
     * the special type cannot be used yet.
     */
    private void showUnderReviewDialog(PSCCheckQualificationResp.DataBean data) {
        displayDialog(null, GeneralUtils.isNotNullOrZeroLenght(data.getIdentifyTips()) ? data.getIdentifyTips() : "您的增值税专用发票资质正在审核中，审核通过后支持开票", null, null, "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: types [normal, special, none]. Going from normal to special records
                // position 0, so 0 is reselected. If nothing was ever recorded, the last item
                // (here 2) is used.
                if (lastUnselectedPosition < 0) {
                    invoiceTypeFlowGroup.select(invoiceAbleList.size() - 1);
                } else {
                    invoiceTypeFlowGroup.select(lastUnselectedPosition);
                }
            }
        });
    }

    /**
     * Cancel moves the selection back the same way as the review dialog. The certify button opens
     * certification and leaves the special type selected.
     */
    private void showUncertifiedDialog(PSCCheckQualificationResp.DataBean data) {
        displayDialog(null, GeneralUtils.isNotNullOrZeroLenght(data.getIdentifyTips()) ? data.getIdentifyTips() : "您的增值税专用发票资质尚未认证，请先完成认证，否则不能开具增值税专用发票", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastUnselectedPosition < 0) {//首次
                    invoiceTypeFlowGroup.select(invoiceAbleList.size() - 1);
                } else {
                    invoiceTypeFlowGroup.select(lastUnselectedPosition);
                }
            }
        }, "去认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接跳转认证
                openCertification();
            }
        });
    }


    /**
     * Builds the save request. The region comes from invoiceConfig, not from the area field's
     * text, so only a picker choice or the loaded config can change it.
     */
    private void saveInvoiceConfig() {
        SaveInvoiceConfigInfoReqBean saveInvoiceConfigInfoReqBean = new SaveInvoiceConfigInfoReqBean();
        saveInvoiceConfigInfoReqBean.setInvoiceAbleType(invoiceAbleType);
        // Receiver details and region are sent only for types "0" and "1"; other types send just
        // the type code.
        if (TextUtils.equals("0", invoiceAbleType) || TextUtils.equals("1", invoiceAbleType)) {
            saveInvoiceConfigInfoReqBean.setReceiveName(receiveNameEdit.getText().toString().trim());
            saveInvoiceConfigInfoReqBean.setReceiveTel(receivePhoneEdit.getText().toString().trim());
            saveInvoiceConfigInfoReqBean.setReceiveAddress(receiveAddressEdit.getText().toString().trim());
            if (invoiceConfig != null) {
                saveInvoiceConfigInfoReqBean.setProvCode(invoiceConfig.getProvCode());
                saveInvoiceConfigInfoReqBean.setProvName(invoiceConfig.getProvName());
                saveInvoiceConfigInfoReqBean.setCityCode(invoiceConfig.getCityCode());
                saveInvoiceConfigInfoReqBean.setCityName(invoiceConfig.getCityName());
                saveInvoiceConfigInfoReqBean.setDistrictCode(invoiceConfig.getDistrictCode());
                saveInvoiceConfigInfoReqBean.setDistrictName(invoiceConfig.getDistrictName());
                saveInvoiceConfigInfoReqBean.setTownCode(invoiceConfig.getTownCode());
                saveInvoiceConfigInfoReqBean.setTownName(invoiceConfig.getTownName());
            }
        } else if (TextUtils.equals("2", invoiceAbleType)) {

        }
        presenter.saveInvoiceConfigInfo(saveInvoiceConfigInfoReqBean);
    }

    @Override
    public InvoiceSettingPresenter createPresenter() {
        return new InvoiceSettingPresenter(this);
    }


    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onItemSelected(FlowGroup view, int position) {
        onInvoiceTypeChanged(position);
    }

    @Override
    public void onItemUnselected(FlowGroup view, int position) {
        // Recorded so the qualification dialogs can return to the type the user just left.
        lastUnselectedPosition = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit of a receiver field, and also after each setText on them while the
        // config is being filled in.
        refreshSaveButton();
    }

    @Override
    public void getInvoiceConfigInfoError(BaseRespBean errorBean) {
        PSCNetBackUtils.showFailedMessage(errorBean);
    }

    @Override
    public void getInvoiceConfigInfoSuccess(InvoiceConfigInfoRespBean.InvoiceConfigInfoBean data) {
        if (data != null) {
            companyNameEdit.setText(data.getCompanyName());
            taxNoEdit.setText(data.getTaxNo());
            regAddressEdit.setText(data.getRegAddress());
            regPhoneEdit.setText(data.getRegTel());
            regBankEdit.setText(data.getRegBank());
            regAccountEdit.setText(data.getRegAccount());


            receiveNameEdit.setText(data.getReceiveName());
            receivePhoneEdit.setText(data.getReceiveTel());
            // The area text is cleared and then rebuilt by refreshAreaText from the region copied
            // into invoiceConfig just below.
            areaEdit.setText("");
            receiveAddressEdit.setText(data.getReceiveAddress());

            invoiceConfig.setProvName(data.getProvName());
            invoiceConfig.setProvCode(data.getProvCode());
            invoiceConfig.setCityName(data.getCityName());
            invoiceConfig.setCityCode(data.getCityCode());
            invoiceConfig.setDistrictName(data.getDistrictName());
            invoiceConfig.setDistrictCode(data.getDistrictCode());
            invoiceConfig.setTownName(data.getTownName());
            invoiceConfig.setTownCode(data.getTownCode());
            refreshAreaText();

            // Cleared so that a repeated response replaces the list rather than appending to it.
            invoiceAbleList.clear();

            if (GeneralUtils.isNotNullOrZeroSize(data.getInvoiceAbleList())) {
                for (int i = 0; i < data.getInvoiceAbleList().size(); i++) {
                    InvoiceConfigInfoRespBean.InvoiceAble bean = data.getInvoiceAbleList().get(i);
                    // Null entries and any type code other than "0", "1" or "2" are dropped.
                    if (bean != null && (TextUtils.equals(bean.getInvoiceAbleType(), "0") || TextUtils.equals(bean.getInvoiceAbleType(), "1") || TextUtils.equals(bean.getInvoiceAbleType(), "2"))) {
                        invoiceAbleList.add(bean);
                    }
                }
                invoiceTypeAdapter.setData(invoiceAbleList);

                // The first entry marked checked "1" is selected and its type adopted; any later
                // checked entries are ignored.
                for (int i = 0; i < invoiceAbleList.size(); i++) {
                    if (TextUtils.equals(invoiceAbleList.get(i).getChecked(), "1")) {
                        invoiceTypeFlowGroup.select(i);
                        invoiceAbleType = invoiceAbleList.get(i).getInvoiceAbleType();
                        break;
                    }
                }

                // If no entry is checked, the first allowed type becomes the default.
                if (TextUtils.isEmpty(invoiceAbleType) && !invoiceAbleList.isEmpty()) {
                    invoiceTypeFlowGroup.select(0);
                    invoiceAbleType = invoiceAbleList.get(0).getInvoiceAbleType();
                }


                // When the loaded type is special, the last unchecked index becomes the undo
                // target. Example: [normal unchecked, special checked, none unchecked] gives 2.
                if (TextUtils.equals(invoiceAbleType, "1")) {
                    //增票时记录最后一个未选中的位置
                    for (int i = 0; i < invoiceAbleList.size(); i++) {
                        if (!TextUtils.equals(invoiceAbleList.get(i).getChecked(), "1")) {
                            lastUnselectedPosition = i;
                        }
                    }
                }
            }
        } else {
            // A null config is reported through the generic failure message, and the form stays
            // empty.
            PSCNetBackUtils.showFailedMessage(null);
        }
        refreshSaveButton();
    }


    /**
     * Handles the qualification check started when the special type is chosen.
     */
    @Override
    public void getQualificationResult(PSCCheckQualificationResp.DataBean data) {

        // Only "6" keeps the special selection without a dialog.
        if ("6".equals(data.getIdentifyResult())) {//审核通过
            refreshSaveButton();
        } else if ("2".equals(data.getIdentifyResult())) {//审核中
            showUnderReviewDialog(data);
        } else {//未认证 审核失败
            // Every other result, including a missing one, is treated as not certified.
            showUncertifiedDialog(data);
        }

    }

    @Override
    public void saveInvoiceConfigInfoError(BaseRespBean errorBean) {
        PSCNetBackUtils.showFailedMessage(errorBean);
    }

    @Override
    public void saveInvoiceConfigInfoSuccess(BaseRespBean data) {
        ToastUtil.showMessage("保存成功");
        // The screen closes after a successful save.
        finish();
    }

    /**
     * Positions outside invoiceAbleList are ignored, which guards against callbacks before the
     * list is loaded.
     */
    private void onInvoiceTypeChanged(int position) {
        if (position < 0 || position >= invoiceAbleList.size()) {
            return;
        }
        invoiceAbleType = invoiceAbleList.get(position).getInvoiceAbleType();
        if (TextUtils.equals("0", invoiceAbleType)) {//普通发票
            showNormalInvoiceLayout();
        } else if (TextUtils.equals("1", invoiceAbleType)) {//增票
            showSpecialInvoiceLayout();
            // The check runs on every switch to the special type, so its result can move the
            // selection back.
            requestQualificationCheck();
        } else if (TextUtils.equals("2", invoiceAbleType)) {//不开
            hideAllInvoiceLayouts();
        }
        refreshSaveButton();
    }

    /**
     * Copies a picked region into invoiceConfig. The district code is built by
     * compileDistrictAddress rather than taken straight from the address.
     */
    private void applyAddress(PSCAddress newAddress) {
        invoiceConfig.setCityName(newAddress.getCityName());
        invoiceConfig.setCityCode(newAddress.getCityCode());
        invoiceConfig.setDistrictName(newAddress.getDistrictName());
        invoiceConfig.setDistrictCode(GeneralUtils.compileDistrictAddress(newAddress));
        invoiceConfig.setProvName(newAddress.getProvinceName());
        invoiceConfig.setProvCode(newAddress.getProvCode());
        invoiceConfig.setTownName(newAddress.getTownName());
        invoiceConfig.setTownCode(newAddress.getTownCode());
        refreshAreaText();
    }

    /**
     * Joins the non-empty names with no separator. Example: province "A", city "B", no district
     * and town "C" gives "ABC".
     */
    private void refreshAreaText() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(invoiceConfig.getProvName())) {
            sb.append(invoiceConfig.getProvName());
        }
        if (!TextUtils.isEmpty(invoiceConfig.getCityName())) {
            sb.append(invoiceConfig.getCityName());
        }
        if (!TextUtils.isEmpty(invoiceConfig.getDistrictName())) {
            sb.append(invoiceConfig.getDistrictName());
        }
        if (!TextUtils.isEmpty(invoiceConfig.getTownName())) {
            sb.append(invoiceConfig.getTownName());
        }
        areaEdit.setText(sb.toString());
    }

    /**
     * The no-invoice type hides every section, and refreshSaveButton then leaves saving enabled.
     */
    private void hideAllInvoiceLayouts() {
        taxpayerInfoLayout.setVisibility(View.GONE);
        registerInfoLayout.setVisibility(View.GONE);
        invoiceContentLayout.setVisibility(View.GONE);
        receiverInfoLayout.setVisibility(View.GONE);
    }

    /**
     * Reopens the picker at the last chosen region after passing it through the location service's
     * correctAddress. If that returns null, the unchanged selection is used instead.
     */
    public void onAddressClick() {
        if (selectedAddress != null) {
            getPSCLocationService().correctAddress(selectedAddress, new LocationService2.QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress newAddress) {
                    if (newAddress != null) {//地址被优化了,用优化后的地址
                        showAreaSelector(newAddress);
                    } else {//地址没有被优化,用当前地址
                        showAreaSelector(selectedAddress);
                    }

                }
            });
        } else {//首次打开选择地址,不展示当前地址
            showAreaSelector(null);
        }
    }


}
