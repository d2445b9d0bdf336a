/*
 * Drives the checkout form for a sample order: it takes the cart snapshot, product and member
 * passed in the Intent, fills the address, install-time, invoice, warranty, diamond and price
 * fields from the first shop's first item, and then lets the user change them. Each change is sent
 * to the server right away, keyed by shoppingCartUuid, and the page redraws from the reply.
 * updateUI must run before any of these requests, because it is the only place that sets
 * shoppingCartUuid and selectInvoiceType. Submitting runs saveInvoice first, and only its success
 * calls submitOrder, which then opens a payment screen, either directly or after an order-detail
 * query.
 */
package com.mivaro.newpos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.AddSampleShopCartParam;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CntctPoint;
import com.mivaro.newpos.entity.InsuranceBean;
import com.mivaro.newpos.entity.InvoiceBusinessInfo;
import com.mivaro.newpos.entity.InvoiceInfo;
import com.mivaro.newpos.entity.MemberInfo;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SampleAddCartResultBean;
import com.mivaro.newpos.entity.SampleOrderResult;
import com.mivaro.newpos.entity.SaveSampleDiamondParam;
import com.mivaro.newpos.entity.SaveSampleDiamondResult;
import com.mivaro.newpos.entity.SaveSampleInstallTimeParam;
import com.mivaro.newpos.entity.SaveSampleInvoiceParam;
import com.mivaro.newpos.entity.SaveWarrantyParam;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.SubmitSampleOrderParam;
import com.mivaro.newpos.processor.BusinessKeyQry;
import com.mivaro.newpos.processor.OrderDetailRequest;
import com.mivaro.newpos.processor.SampleEditReq;
import com.mivaro.newpos.utils.ActivityTools;
import com.mivaro.newpos.utils.AllCapTransformationMethod;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.RedBabyDeliveryUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.EditSamplePriceDialog;
import com.mivaro.newpos.view.InVoiceTitleView;
import com.mivaro.newpos.view.InstallInfoPopupWindow;
import com.mivaro.newpos.view.InsurancePopupWindow;
import com.mivaro.newpos.view.ModifyDiamondDialog;
import com.mivaro.newpos.view.SelectInvoiceView;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.IntentPayParam;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.PayUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述:申请样品订单填单页
 */
public class SampleBalanceActivity extends BaseActivity implements ModifyDiamondDialog.InputListener, View.OnClickListener {
    /**
     * 选择安装时间任务
     */
    private RelativeLayout azTimeRl;
    /**
     * 备注
     */
    private RelativeLayout bzRl;
    /**
     * Row that opens the price-edit dialog; updateUI shows it only when the item's
     * priceInfo.canModify is true.
     */
    private RelativeLayout rlEditPrice;
    /**
     * 购物车地址对象
     */
    private LinearLayout shop_car_list_head_view;
    /**
     * The three address views are filled from cntctPoint both in updateUI and after the address
     * editor returns in onActivityResult.
     */
    private TextView nameTv;
    private TextView mobileTv;
    private TextView locationTv;

    /**
     * Label above the invoice phone input; it shows balance_einvoice_phone for type "04" and
     * balance_einvoice_phone2 when a "01" invoice also offers the phone row.
     */
    private TextView invoiceNoEt_title;
    private EditText bzEt;
    /**
     * 选择保险任务
     */
    private RelativeLayout yanbaoRl;
    /**
     * 提交按钮
     */
    private Button activity_balance_btn;
    /**
     * Personal (radioButton1) versus company (radioButton2) choice; it decides whether the company
     * block is shown, whether the title search runs and whether register and bank fields are sent
     * on submit.
     */
    private RadioGroup radioGroup;
    private FrameLayout mFmCloudDiamond;
    private LinearLayout mFmCoupons;
    private LinearLayout mFmGifts;
    private LinearLayout mFmInvoice;
    private LinearLayout invoiceRootLL;
    private LinearLayout company_invoice_LL;
    private View radioGroupLine;
    private LinearLayout radioGroupLL;
    private TopbarView mTopbarView;
    private TextView invoice;
    private InVoiceTitleView invoiceTitleView;
    /**
     * The text of this view doubles as state: while it still equals order_install_time_tip,
     * submitOrder treats the install time as not chosen.
     */
    private TextView azTimeTv;//选择安装时间
    private EditText invoiceNoEt;
    private LinearLayout invoiceEleLL;
    private View invoiceNoLine;
    /**
     * Member passed in under the key "MemberInfo"; its fields are copied into the price-edit
     * request.
     */
    private QryMemberResult.MemberInfo mInfo;
    /**
     * True when the first item's baseInfo.isNeedInstall is non-empty and not "0"; updateUI
     * recomputes it from scratch, while onActivityResult only ever sets it to true.
     */
    private boolean isNeedInstall;
    /**
     * 保险信息小窗
     */
    private InsurancePopupWindow insurancePopupWindow;
    /**
     * Invoice type picker, built once on the first tap, so its option list is fixed from then on.
     */
    private SelectInvoiceView mSelectInvoiceView;
    private String mType;
    /**
     * Both come from Intent extras; mobileNum prefills the invoice phone and overwrites
     * cntctPoint.mobileNumMain in updateUI.
     */
    private String custNum;
    private String mobileNum;
    /**
     * Warranty options of the first item; the popup and saveItemWarranty change the ticked flags
     * on these same objects, which is why updateYanBaoListView sees those changes.
     */
    private List<SampleAddCartResultBean.ItemNewExtCmmdtyInfo> insuranceList;
    /**
     * First item of the first shop, set in updateUI; the insurance popup and the price dialog work
     * on it.
     */
    private SampleAddCartResultBean.ItemShowCartCommdtyInfo itemShowCartCommdtyInfo;
    /**
     * 请求码：备注页
     */
    private final int SAVE_COMMENT = 1;

    /**
     * 请求码：地址选择页
     */
    private final int SAVE_ADDRESS = 2;
    /**
     * Line that shows how much money the diamonds are worth; diamondSwitch writes it.
     */
    private TextView cloudDrillTV;
    /**
     * Delivery address in use; updateUI and onActivityResult copy the receiver fields into
     * mobileNumMain, teleNumMain, address and cntctPointName, because the address editor and the
     * price-edit request read those fields.
     */
    private CntctPoint cntctPoint;
    private TextView priceTV;
    private TextView productNameTV;
    private ImageView productPictureIV;
    /**
     * Invoice type codes the cart header allows; they feed the picker, and a "04" entry makes a
     * "01" invoice also show the phone row.
     */
    private List<String> selectInvoiceList;
    /**
     * Current invoice type code, first taken from the cart header and then changed by the picker;
     * it is sent with both the invoice save and the order submit.
     */
    private String selectInvoiceType;
    /**
     * Cart key taken from cartHeaderInfo in updateUI and passed to every save request and to the
     * remark page.
     */
    private String shoppingCartUuid;
    /**
     * Money value of canUseDiamond, worked out when the diamond panel is switched on.
     */
    private String diamondSumValue;
    /**
     * Cart snapshot; it is replaced by the address editor's result and by the price-edit response,
     * and each replacement is followed by a redraw.
     */
    private SampleAddCartResultBean sampleAddCartResultBean;
    private EditText invoice_title;
    private TextView taxPayerNoEt;
    private LinearLayout ll_diamond;
    private TextView mayUseDiamond;
    private TextView diamondDes;
    private LinearLayout showDiamondView;
    /**
     * TextView used as a checkbox through its selected state; selecting it takes effect only once
     * the server confirms in saveDiamond, while diamondSwitch(false) clears it at once.
     */
    private TextView mCheckBox;
    /**
     * Diamonds to apply: it starts at the header's available value in updateUI and is replaced by
     * the amount typed into the modify dialog.
     */
    private int canUseDiamond;
    private ListView yanBaoListView;
    /**
     * Picker rows; they are filled once from selectInvoiceList when the picker is first built.
     */
    private ArrayList<SubmitCarResult.AvailableInvoices> mAvailableInvoices = new ArrayList<SubmitCarResult.AvailableInvoices>();
    private Product product;
    private TextView product_total_price;
    private TextView trancelt_price;
    private TextView discount_price;
    private TextView amount_payable_price;
    private TextView yanbaoPriceTv;
    private TextView abnormal_order_list_view;
    private LinearLayout invoice_layout;
    private RelativeLayout rlYbRecommendPercent;
    private TextView ybRecommendPercent;
    /**
     * One-shot guard that lets the watcher skip the title search when the code itself sets the
     * title text; after one skip it is true, and choosing a suggestion sets it back to false.
     */
    private boolean hasSetInvoiceTitleValue;
    /**
     * Latest trimmed title text; the handler reads it when the delayed search fires, so the search
     * uses the newest text.
     */
    private String content;

    /**
     *上一次名称框名字
     */
    private String lastInvoiceTitleContent = "";
    /**
     *纳税人识别号
     */
    private String taxPayerNo = "";
    /**
     *发票抬头
     */
    private String invoiceTitle = "";

    /**
     * mergePay
     */
    private String posMergeNO = "";


    /**
     * Handles message 1 by running the fuzzy company-title search; afterTextChanged hands this
     * handler to delayQryBusiness.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // It searches only when there is text, the text changed since the last search,
                    // and company is selected.
                    if (!TextUtils.isEmpty(content) && !content.equals(lastInvoiceTitleContent)
                            && radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
                        //购物车模块抬头查询
                        BusinessKeyQry businessKeyQry = BalanceUtil.getInstance().getBusinessKeyQry(content);
                        //模糊查询发票抬头
                        BalanceUtil.getInstance().businessKeyQry(SampleBalanceActivity.this, inVoiceInfoBack, businessKeyQry);
                        // Recording the searched text stops the same title from being searched
                        // again.
                        lastInvoiceTitleContent = content;
                    }
                    break;
            }
        }
    };

    /**
     * Only changes the display: checked shows the input panel and the value of canUseDiamond,
     * unchecked shows the header's available count and sum. Nothing is sent from here; callers
     * pair it with saveDiamond.
     */
    private void diamondSwitch(boolean isChecked) {
        if (isChecked) {
            diamondDes.setText(getString(R.string.balance_coupon_ky));
            showDiamondView.setVisibility(View.VISIBLE);
            mayUseDiamond.setText("" + canUseDiamond);
            // The money value is computed from canUseDiamond, so a new dialog amount changes the
            // text shown here.
            diamondSumValue = RedBabyDeliveryUtil.getInstance().getDiamondSumValue(canUseDiamond, this);
            cloudDrillTV.setText(getString(R.string.balance_coupon_yzdy) + diamondSumValue + "元");
        } else {
            diamondDes.setText(getString(R.string.may_use));
            // Concatenates available count, label, header sum and unit; for example, an available
            // value of 500 and a sum of 5.0 give "500", the label, "5.0" and the unit in that
            // order.
            cloudDrillTV.setText(getDiamondAvailValue() + getResources().getString(R.string.balance_coupon_yzdy) + getDiamondSumValue() + getResources().getString(R.string.balance_price_unit));
            showDiamondView.setVisibility(View.GONE);
            // Unchecking clears the selection right away, whereas checking waits for the server
            // reply in saveDiamond.
            mCheckBox.setSelected(false);
        }
    }

    @Override
    public void modifyDialogDismiss() {

    }

    /**
     * This screen works without a presenter.
     */
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * Receives the amount from the modify-diamond dialog; the text must be a decimal integer,
     * since Integer.parseInt rejects anything else with a NumberFormatException.
     */
    @Override
    public void inputContent(String text_password) {
        canUseDiamond = Integer.parseInt(text_password);
        //在此处都去保存钻石
        diamondSwitch(true);
        // Re-saves only when diamonds are already in use, so the new amount replaces the one on
        // the server; otherwise the amount is saved when the checkbox is next tapped.
        if (mCheckBox.isSelected()) {
            saveDiamond(true);
        }
    }
    //发票查询回调接口
    private final BalanceUtil.InVoiceInfoBack inVoiceInfoBack = new BalanceUtil.InVoiceInfoBack() {
        // Shows the suggestion list when the result holds at least one entry; a null result, null
        // data or an empty list hides it.
        @Override
        public void qryInVoiceInfo(BaseResultT<InvoiceBusinessInfo> result) {
            boolean isHide = true;
            if (result != null && result.data != null) {
                List<InvoiceInfo> invoiceInfos = result.data.getResult();
                if (!CommUtil.isEmpty(invoiceInfos)) {
                    isHide = false;
                    invoiceTitleView.setVisibility(View.VISIBLE);
                    invoiceTitleView.setInVoiceTitleData(invoiceInfos, content);
                    // Choosing a suggestion goes to selectInVoiceTitle, which fills the title and
                    // tax number.
                    invoiceTitleView.setSelectInVoiceTitle(selectInVoiceTitle);
                }
            }
            if (isHide) {
                invoiceTitleView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void bindViews() {

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        mTopbarView = (TopbarView) findViewById(R.id.activity_balance_topbar);
        rlEditPrice = (RelativeLayout) findViewById(R.id.rl_edit_price);
        yanbaoRl = (RelativeLayout) findViewById(R.id.yanbaoRl);
        bzRl = (RelativeLayout) findViewById(R.id.bzRl);
        azTimeRl = (RelativeLayout) findViewById(R.id.azTimeRl);
        shop_car_list_head_view = (LinearLayout) findViewById(R.id.addressLL);
        nameTv = (TextView) findViewById(R.id.nameTv);
        mobileTv = (TextView) findViewById(R.id.mobileTv);
        locationTv = (TextView) findViewById(R.id.locationTv);
        invoiceEleLL = (LinearLayout) findViewById(R.id.invoiceEleLL);
        invoiceNoLine = findViewById(R.id.invoiceNoLine);
        invoiceNoEt = (EditText) findViewById(R.id.invoiceNoEt);
        radioGroupLL = (LinearLayout) findViewById(R.id.radioGroupLL);
        company_invoice_LL = (LinearLayout) findViewById(R.id.company_invoice_LL);
        radioGroupLine = findViewById(R.id.radioGroupLine);
        invoiceTitleView = (InVoiceTitleView) findViewById(R.id.invoice_title_view);
        invoice = (TextView) findViewById(R.id.invoice);
        invoice_title = (EditText) findViewById(R.id.invoice_title);
        taxPayerNoEt = (TextView) findViewById(R.id.taxPayerNoEt);//纳税人识别号
        azTimeTv = (TextView) findViewById(R.id.azTimeTv);//安装时间
        invoiceNoEt_title = (TextView) findViewById(R.id.invoiceNoEt_title);
        productPictureIV = (ImageView) findViewById(R.id.productPictureIV);
        bzEt = (EditText) findViewById(R.id.bzEt);
        productNameTV = (TextView) findViewById(R.id.productNameTV);
        priceTV = (TextView) findViewById(R.id.priceTV);
        mayUseDiamond = (TextView) findViewById(R.id.may_use_diamond);
        showDiamondView = (LinearLayout) findViewById(R.id.show_diamond_view);
        cloudDrillTV = (TextView) findViewById(R.id.use_cloud_drill_tv);
        ll_diamond = (LinearLayout) findViewById(R.id.ll_diamond);
        diamondDes = (TextView) findViewById(R.id.diamond_des);//提示是否使用钻石文字
        mCheckBox = (TextView) findViewById(R.id.balance_drill_ck);
        yanBaoListView = (ListView) findViewById(R.id.yanBaoListView);
        activity_balance_btn = (Button) findViewById(R.id.activity_balance_btn);
        product_total_price = (TextView) findViewById(R.id.product_total_price);
        abnormal_order_list_view = (TextView) findViewById(R.id.abnormal_order_list_view);
        trancelt_price = (TextView) findViewById(R.id.trancelt_price);
        discount_price = (TextView) findViewById(R.id.discount_price);
        amount_payable_price = (TextView) findViewById(R.id.amount_payable_price);
        yanbaoPriceTv = (TextView) findViewById(R.id.yanbaoPriceTv);
        invoice_layout = (LinearLayout) findViewById(R.id.invoice_layout);
        rlYbRecommendPercent = (RelativeLayout) findViewById(R.id.rl_yb_recommend_percent);
        ybRecommendPercent = (TextView) findViewById(R.id.yb_recommend_percent);

        // The bounded drawable is placed at the left of the TextView that stands in for a
        // checkbox.
        Drawable drawable = getResources().getDrawable(R.drawable.pos_checkbox_two_style);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mCheckBox.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        mCheckBox.setSelected(mCheckBox.isSelected());

    }

    @Override
    protected void setEventListener() {
        // Every row listed here goes to onClick, which tells them apart by view id.
        bzRl.setOnClickListener(this);
        yanbaoRl.setOnClickListener(this);
        azTimeRl.setOnClickListener(this);
        rlEditPrice.setOnClickListener(this);
        invoice_layout.setOnClickListener(this);
        showDiamondView.setOnClickListener(this);
        activity_balance_btn.setOnClickListener(this);
        shop_car_list_head_view.setOnClickListener(this);

        // Switching to personal hides both the company block and any open suggestion list;
        // switching to company shows the block again.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioButton1) {//个人
                    findViewById(R.id.company_invoice_LL).setVisibility(View.GONE);
                    invoiceTitleView.setVisibility(View.GONE);
                } else {
                    findViewById(R.id.company_invoice_LL).setVisibility(View.VISIBLE);
                }
            }
        });
        invoice_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes whatever ActivityTools.filterPart rejects; setText runs this watcher
                // again, so text is only reset when it changed, which stops the loop, and the
                // cursor goes back to the end.
                String str = invoice_title.getText().toString();
                String text = ActivityTools.filterPart(str);
                if (!str.equals(text)) {
                    invoice_title.setText(text);
                    invoice_title.setSelection(text.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable counts as empty text.
                content = s != null ? s.toString().trim() : "";
                // Titles of three characters or fewer are never searched: "ABC" hides the list,
                // while "ABCD" can start a search.
                if (TextUtils.isEmpty(content) || content.length() <= 3) {
                    invoiceTitleView.setVisibility(View.GONE);
                    lastInvoiceTitleContent = content;
                    return;
                }
                // In personal mode the text is only recorded, so switching to company later does
                // not search the same text again.
                if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
                    lastInvoiceTitleContent = content;
                } else {
                    //如果在onCreate那里设置会触发这个方法，设置上一次发票抬头为当前发票抬头，不查询一次
                    if (!hasSetInvoiceTitleValue) {
                        hasSetInvoiceTitleValue = true;
                        lastInvoiceTitleContent = content;
                        return;
                    }
                    // The search is sent through delayQryBusiness and mHandler, so only the text
                    // present when message 1 arrives is searched.
                    BalanceUtil.getInstance().delayQryBusiness(mHandler);
                }
            }
        });
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the current state, updates the display at once and sends the change to the
                // server.
                boolean selected = !mCheckBox.isSelected();
                diamondSwitch(selected);
                saveDiamond(selected);
            }
        });
    }
    
    
    /**
     * Money worth of the available diamonds from the cart header, or 0.00 when there is no
     * snapshot or header.
     */
    public double getDiamondSumValue() {
        if (sampleAddCartResultBean != null && sampleAddCartResultBean.cartHeaderInfo != null) {
            return sampleAddCartResultBean.cartHeaderInfo.diamondSumValue;
        }
        return 0.00;
    }

    /**
     * Returned as text because callers put it in labels; updateUI and the diamond dialog parse it
     * back with Integer.parseInt, and "0" is returned when there is no header.
     */
    public String getDiamondAvailValue() {
        if (sampleAddCartResultBean != null && sampleAddCartResultBean.cartHeaderInfo != null) {
            return sampleAddCartResultBean.cartHeaderInfo.diamondAvailValue + "";
        }
        return "0";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sample_balance;
    }

    @Override
    protected void loadData() {
        mTopbarView.setViewByData(getString(R.string.order_sure_check), this);
        // The tax number field shows its text in capitals through AllCapTransformationMethod.
        taxPayerNoEt.setTransformationMethod(new AllCapTransformationMethod(true));

        // Extras are keyed by simple class names; QryMemberResult.MemberInfo and
        // AddShopCartParams.MemberInfo both have the simple name "MemberInfo", so the member is
        // read and passed on under one key.
        sampleAddCartResultBean = getIntent().getParcelableExtra(SampleAddCartResultBean.class.getSimpleName());
        product = getIntent().getParcelableExtra(Product.class.getSimpleName());
        mInfo = getIntent().getParcelableExtra(MemberInfo.class.getSimpleName());
        custNum = getIntent().getStringExtra("custNum");
        mobileNum = getIntent().getStringExtra("mobileNum");
        // Both money views use the same typeface from getDinTypeFace.
        priceTV.setTypeface(com.mivaro.newpos.utils.FunctionUtils.getDinTypeFace(this));
        abnormal_order_list_view.setTypeface(com.mivaro.newpos.utils.FunctionUtils.getDinTypeFace(this));
        // updateUI must run first, because updateYanBaoListView reads the insuranceList that
        // updateUI sets.
        updateUI();
        updateYanBaoListView();

    }

    /**
     * 处理保存备注页、地址选择页的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The remark page keeps the remark itself; here the field only shows the has_input
        // placeholder.
        if (requestCode == SAVE_COMMENT && resultCode == RESULT_OK) {
            bzEt.setText(getString(R.string.has_input));
        }

        // The address editor returns a whole new cart snapshot, which replaces the current one.
        if (requestCode == SAVE_ADDRESS && resultCode == RESULT_OK) {
            sampleAddCartResultBean = data.getParcelableExtra("SampleAddCartResultBean");
            if (sampleAddCartResultBean != null) {
                CntctPoint newAddressInfo = sampleAddCartResultBean.addressInfo;
                if (cntctPoint == null && newAddressInfo != null) {
                    cntctPoint = new CntctPoint();
                }
                cntctPoint.receiverName = newAddressInfo.receiverName;
                cntctPoint.receiverMobile = newAddressInfo.receiverMobile;
                cntctPoint.detailAddress = newAddressInfo.detailAddress;
                // Region codes of the new address; if any city, district or town code differs from
                // the old one, or an old code is null, cntctPoint is replaced by the new address.
                String beforeCityCode = "";
                String beforeDistrictCode = "";
                String beforeTownCode = "";
                if (newAddressInfo != null) {
                    beforeCityCode = newAddressInfo.cityCode;
                    beforeDistrictCode = newAddressInfo.districtCode;
                    beforeTownCode = newAddressInfo.townCode;
                }

                if (cntctPoint.cityCode == null || !cntctPoint.cityCode.equals(beforeCityCode)
                        || cntctPoint.districtCode == null || !cntctPoint.districtCode.equals(beforeDistrictCode)
                        || cntctPoint.townCode == null || !cntctPoint.townCode.equals(beforeTownCode)) {
                    if (sampleAddCartResultBean != null) {
                        cntctPoint = sampleAddCartResultBean.addressInfo;
                    }
                    // A new region resets the install time to the tip text, so submitOrder asks
                    // for the time again. For example, if only the district code changes, the
                    // chosen time is dropped.
                    azTimeTv.setText(getString(R.string.order_install_time_tip));
                    azTimeTv.setTextColor(getResources().getColor(R.color.color_999999));

                    // Fills the fields that the address editor and the price-edit request read.
                    cntctPoint.mobileNumMain = cntctPoint.receiverMobile;
                    cntctPoint.teleNumMain = cntctPoint.alternatePhone;
                    cntctPoint.address = cntctPoint.detailAddress;
                    cntctPoint.cntctPointName = cntctPoint.receiverName;
                }
            }
            //更新地址信息
            nameTv.setText(cntctPoint == null ? "" : cntctPoint.receiverName);
            // The mobile number is shown in parentheses, and "()" appears when there is no
            // address.
            mobileTv.setText("(" + (cntctPoint == null ? "" : cntctPoint.receiverMobile) + ")");
            locationTv.setText(cntctPoint == null || cntctPoint.cityName + cntctPoint == null || cntctPoint.districtName + cntctPoint == null || cntctPoint.townName + cntctPoint == null ? "" : cntctPoint.detailAddress);

            //更新配置信息
            if (sampleAddCartResultBean != null
                    && !CommUtil.isEmpty(sampleAddCartResultBean.shopInfos)) {
                // Recomputes install need from the new snapshot's first item; this path can only
                // turn it on.
                SampleAddCartResultBean.ShopInfoItem shopInfoItem = sampleAddCartResultBean.shopInfos.get(0);
                if (shopInfoItem != null && !CommUtil.isEmpty(shopInfoItem.showCartCommdtyInfos)) {
                    SampleAddCartResultBean.ItemShowCartCommdtyInfo itemShowCartCommdtyInfo = shopInfoItem.showCartCommdtyInfos.get(0);
                    if (itemShowCartCommdtyInfo != null && itemShowCartCommdtyInfo.baseInfo != null && !TextUtils.isEmpty(itemShowCartCommdtyInfo.baseInfo.isNeedInstall) && !"0".equals(itemShowCartCommdtyInfo.baseInfo.isNeedInstall)) {
                        isNeedInstall = true;
                    }
                }
            }
            // The address block and the install-time row are shown or hidden together.
            if (isNeedInstall) {
                azTimeRl.setVisibility(View.VISIBLE);
                shop_car_list_head_view.setVisibility(View.VISIBLE);
            } else {
                shop_car_list_head_view.setVisibility(View.GONE);
                azTimeRl.setVisibility(View.GONE);
            }

        }
        // Runs for every request code, after the two cases above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 点击事件处理
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Tells the clickable rows apart by view id; the top bar's back area closes the page.
        int id = view.getId();
        if (id == R.id.top_bar_left_layout) {
            finish();
        } else if (id == R.id.yanbaoRl) {
            // The popup is created once but gets the current item and warranty list on every open.
            if (insurancePopupWindow == null) {
                insurancePopupWindow = new InsurancePopupWindow(this, insuranceListener);
            }
            insurancePopupWindow.setInsuranceData(itemShowCartCommdtyInfo, insuranceList);
            insurancePopupWindow.show();
        } else if (id == R.id.bzRl) {// 备注
            // The remark page gets the cart key, and its result comes back under SAVE_COMMENT.
            PluginIntent bz = new PluginIntent(this, SampleRemarkActivity.class);
            bz.putExtra("shoppingCartUuid", shoppingCartUuid);
            this.openActivityForResult(bz, SAVE_COMMENT);
        } else if (id == R.id.activity_balance_btn) {
            //提交订单
            saveInvoice();
        } else if (id == R.id.addressLL) {
            // Opens the member and address editor in edit mode; the address is rebuilt from the
            // filled-in cntctPoint fields, and an empty string is used for each field when there
            // is no address.
            PluginIntent intent = new PluginIntent(this, InputMemberActivity.class.getName());
            intent.putExtra("custNum", custNum);
            intent.putExtra("shoppingCartUuid", shoppingCartUuid);
            intent.putExtra("isFromSampleOrder", true);
            intent.putExtra("address_flag", 2);//编辑地址
            OrderResult.AddressInfo addressInfo = new OrderResult.AddressInfo();
            addressInfo.receiverName = cntctPoint == null ? "" : cntctPoint.cntctPointName;
            addressInfo.receiverMobile = cntctPoint == null ? "" : cntctPoint.mobileNumMain;
            addressInfo.cityCode = cntctPoint == null ? "" : cntctPoint.cityCode;
            addressInfo.districtCode = cntctPoint == null ? "" : cntctPoint.districtCode;
            addressInfo.townCode = cntctPoint == null ? "" : cntctPoint.townCode;

            addressInfo.detailAddress = cntctPoint == null ? "" : cntctPoint.address;
            intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), addressInfo);
            intent.putExtra(AddShopCartParams.MemberInfo.class.getSimpleName(), mInfo);
            this.openActivityForResult(intent, SAVE_ADDRESS);
        } else if (id == R.id.azTimeRl) {
            // The install-time popup starts from the first item's current installTime, if there is
            // one.
            OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo = new OrderResult.ShowCartCommdtyInfo();
            if (sampleAddCartResultBean != null
                    && !CommUtil.isEmpty(sampleAddCartResultBean.shopInfos)) {
                SampleAddCartResultBean.ShopInfoItem shopInfoItem = sampleAddCartResultBean.shopInfos.get(0);
                if (shopInfoItem != null && !CommUtil.isEmpty(shopInfoItem.showCartCommdtyInfos)) {
                    SampleAddCartResultBean.ItemShowCartCommdtyInfo itemShowCartCommdtyInfo = shopInfoItem.showCartCommdtyInfos.get(0);
                    if (itemShowCartCommdtyInfo != null) {
                        showCartCommdtyInfo.installTime = itemShowCartCommdtyInfo.installTime;
                    }
                }
            }
            InstallInfoPopupWindow installInfoPopupWindow = new InstallInfoPopupWindow(this, showCartCommdtyInfo);
            installInfoPopupWindow.setListener(new InstallInfoPopupWindow.InstalInfoListener() {
                @Override
                public void onInstallTimeItemClick(OrderResult.ShowCartCommdtyInfo shopItem, String installTime) {
                    azTimeTv.setText(installTime);
                    azTimeTv.setTextColor(getResources().getColor(R.color.color_333333));
                    String time = "";
                    if (!TextUtils.isEmpty(installTime)) {
                        // Only the first 10 characters of the chosen label are sent as the install
                        // date; an empty label sends an empty string.
                        time = installTime.substring(0, 10);
                    }
                    saveInstallTime(time);
                }
            });
            installInfoPopupWindow.show(findViewById(android.R.id.content));
        } else if (id == R.id.invoice_layout) {
            // The keyboard is hidden so that it does not cover the centered picker.
            hideInputKeyboard();
            if (mSelectInvoiceView == null) {
                // The rows are built only on the first tap, and each code is turned into a display
                // name with getInvoiceName.
                if (!CommUtil.isEmpty(selectInvoiceList)) {
                    for (int i = 0; i < selectInvoiceList.size(); i++) {
                        SubmitCarResult.AvailableInvoices mAvailableInvoice = new SubmitCarResult.AvailableInvoices();
                        mAvailableInvoice.invoiceType = selectInvoiceList.get(i);
                        mAvailableInvoice.invoiceName = RedBabyDeliveryUtil.getInstance().getInvoiceName(mAvailableInvoice.invoiceType,this);
                        mAvailableInvoices.add(mAvailableInvoice);
                    }
                }
                mSelectInvoiceView = new SelectInvoiceView(this, mAvailableInvoices, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The chosen row is marked and its code becomes the current type;
                        // dismissing the picker then applies the matching layout.
                        SubmitCarResult.AvailableInvoices available = mAvailableInvoices.get(position);
                        available.isSelect = true;
                        selectInvoiceType = available.invoiceType;
                        mSelectInvoiceView.dismiss();
                    }
                });
                mSelectInvoiceView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The layout for each code is applied on every dismiss, including one
                        // where nothing was chosen; a code not listed here leaves the layout as it
                        // is.
                        switch (selectInvoiceType) {
                            // The code "02" (general_invoice label): title and tax number can be
                            // edited, and the phone row and the personal/company choice are
                            // hidden.
                            case "02":
                                invoice.setText(getString(R.string.general_invoice));
                                taxPayerNoEt.setEnabled(true);
                                invoice_title.setEnabled(true);
                                invoiceEleLL.setVisibility(View.GONE);
                                invoiceNoLine.setVisibility(View.GONE);
                                radioGroupLine.setVisibility(View.GONE);
                                radioGroupLL.setVisibility(View.GONE);
                                company_invoice_LL.setVisibility(View.VISIBLE);
                                findViewById(R.id.otherFourLL).setVisibility(View.GONE);

                                break;
                            // The code "04" (electroinc_invoice label): the phone row is prefilled
                            // with mobileNum and the personal/company choice is shown; the company
                            // block is shown only for company.
                            case "04":
                                invoice.setText(getString(R.string.electroinc_invoice));
                                taxPayerNoEt.setEnabled(true);
                                invoice_title.setEnabled(true);
                                invoiceEleLL.setVisibility(View.VISIBLE);
                                invoiceNoLine.setVisibility(View.VISIBLE);
                                invoiceNoEt.setText(mobileNum);
                                radioGroupLine.setVisibility(View.VISIBLE);
                                radioGroupLL.setVisibility(View.VISIBLE);
                                invoiceNoEt_title.setText(getString(R.string.balance_einvoice_phone));
                                if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
                                    company_invoice_LL.setVisibility(View.GONE);
                                    findViewById(R.id.otherFourLL).setVisibility(View.VISIBLE);
                                } else {
                                    company_invoice_LL.setVisibility(View.VISIBLE);
                                    findViewById(R.id.otherFourLL).setVisibility(View.VISIBLE);
                                }

                                break;
                            // The code "01" (vat_invoice label): title and tax number are locked
                            // and set back to the cart header's values when those are non-empty.
                            case "01":
                                invoice.setText(getString(R.string.vat_invoice));
                                taxPayerNoEt.setEnabled(false);
                                invoice_title.setEnabled(false);
                                //如果进来的时候没有填写，就取默认的发票
                                if (!TextUtils.isEmpty(invoiceTitle)) {
                                    invoice_title.setText(invoiceTitle);
                                }
                                if (!TextUtils.isEmpty(taxPayerNo)) {
                                    taxPayerNoEt.setText(taxPayerNo);
                                }
                                invoiceEleLL.setVisibility(View.GONE);
                                invoiceNoLine.setVisibility(View.GONE);
                                radioGroupLine.setVisibility(View.GONE);
                                radioGroupLL.setVisibility(View.GONE);
                                company_invoice_LL.setVisibility(View.VISIBLE);
                                findViewById(R.id.otherFourLL).setVisibility(View.GONE);
                                // A "01" invoice also shows the phone row when the cart allows
                                // "04"; saveInvoice then checks that phone if a warranty is
                                // ticked.
                                if (selectInvoiceList != null && selectInvoiceList.contains("04")) {
                                    invoiceEleLL.setVisibility(View.VISIBLE);
                                    invoiceNoLine.setVisibility(View.VISIBLE);
                                    invoiceNoEt.setText(mobileNum);
                                    invoiceNoEt_title.setText(getString(R.string.balance_einvoice_phone2));
                                }
                                break;
                            // The code "05" (no_invoice label) hides the company block and the
                            // personal/company choice.
                            case "05":
                                invoice.setText(getString(R.string.no_invoice));
                                taxPayerNoEt.setEnabled(true);
                                invoice_title.setEnabled(true);
                                invoiceEleLL.setVisibility(View.GONE);
                                invoiceNoLine.setVisibility(View.GONE);
                                radioGroupLine.setVisibility(View.GONE);
                                radioGroupLL.setVisibility(View.GONE);
                                company_invoice_LL.setVisibility(View.GONE);
                                break;
                        }
                    }
                });
            }
            mSelectInvoiceView.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            com.mivaro.newpos.utils.FunctionUtils.setClickEvent("bt发票类型");
        } else if (id == R.id.show_diamond_view) {
            // The dialog is given the available diamond count, and the amount entered comes back
            // through inputContent.
            RedBabyDeliveryUtil.getInstance().modifyDiamond(this, Integer.parseInt(getDiamondAvailValue()), this);
        } else if (id == R.id.rl_edit_price) {
            // The price dialog reports back through priceListener.
            BalanceUtil.getInstance().showEditPriceDialog(this, itemShowCartCommdtyInfo, priceListener);
        }


    }

    /**
     * Does nothing when no view has focus.
     */
    private void hideInputKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * 保存安装时间
     *
     * @param installTime
     */
    private void saveInstallTime(String installTime) {
        // The loading view stays up until the reply or error arrives; success only shows a toast
        // and does not change the totals.
        displayLoading("");
        SaveSampleInstallTimeParam saveInstallTimeParam = new SaveSampleInstallTimeParam();
        saveInstallTimeParam.installDate = installTime;
        // Always sends the interval value "3" with the date.
        saveInstallTimeParam.selectedInstallInterval = "3";
        saveInstallTimeParam.shoppingCartUuid = shoppingCartUuid;
        OkHttpManager.getInstance().httpCall(saveInstallTimeParam, new JsonCallBack<BaseResult>(this) {
            @Override
            public void onSuccess(BaseResult data, Call call, Response response) {
                cancelLoading();
                if (data == null) {
                    return;
                }
                if (data.isOK) {
                    displaySuccessToast(getString(R.string.save_success));
                } else {
                    if (data.error != null) {
                        displayErrorToast(data.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                displayErrorToast(errorMsg);
            }
        });
    }


    /**
     * 保存发票
     */

    private void saveInvoice() {
        // The title is required for every invoice type except "05".
        SaveSampleInvoiceParam saveSampleInvoiceParam = new SaveSampleInvoiceParam();
        saveSampleInvoiceParam.invoiceType = selectInvoiceType;
        saveSampleInvoiceParam.shoppingCartUuid = shoppingCartUuid;
        if (!selectInvoiceType.equals("05")) {
            if (TextUtils.isEmpty(invoice_title.getText().toString().trim())) {
                displayErrorToast(getString(R.string.fee_input_header));
                return;
            }
        }

        //如果选中电子发票,手机号为空或不足11位时都拦截
        if (selectInvoiceType.equals("04") && TextUtils.isEmpty(invoiceNoEt.getText().toString().trim())) {
            displayErrorToast(getString(R.string.please_input_phone));
            return;
        } else if (selectInvoiceType.equals("04") && invoiceNoEt.getText().toString().trim().length() < 11) {
            displayErrorToast(getString(R.string.balance_input_phone11));
            return;
        }
        //判断是否有电子保单
        boolean isContainElect = false;//判断是否需要电子保单
        if (selectInvoiceList != null && selectInvoiceType.equals("01")) {
            if (selectInvoiceList.contains("04")) {
                if (!CommUtil.isEmpty(insuranceList)) {
                    for (SampleAddCartResultBean.ItemNewExtCmmdtyInfo cmmdtyInfo : insuranceList) {
                        for (int j = 0; j < cmmdtyInfo.warrantyCmmdties.size(); j++) {
                            if (cmmdtyInfo.warrantyCmmdties.get(j).ticked) {
                                isContainElect = true;
                                break;
                            }
                        }
                    }
                }

                if (isContainElect) {
                    if (TextUtils.isEmpty(invoiceNoEt.getText().toString().trim())) {
                        displayErrorToast(getString(R.string.please_input_phone_yanbao));
                        return;
                    } else if (invoiceNoEt.getText().toString().trim().length() < 11) {
                        displayErrorToast(getString(R.string.balance_input_phone11));
                        return;
                    }
                }
            }
        }

        saveSampleInvoiceParam.invoiceTittle = invoice_title.getText().toString().trim();
        if ("04".equals(mType)) {
            if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1)
                taxPayerNoEt.setText("");
        }
        // The tax number is checked only when checkPersonalInvoiceInfo returns false and the field
        // is not empty; only 15, 18 or 20 characters pass, and an empty field sends no tax number.
        if (!BalanceUtil.getInstance().checkPersonalInvoiceInfo(radioGroup.getCheckedRadioButtonId(), R.id.radioButton1, mType)) {
            if (!TextUtils.isEmpty(taxPayerNoEt.getText().toString().trim())) {
                if (!"05".equals(mType)) {
                    int length = taxPayerNoEt.length();
                    if (length == 15 || length == 18 || length == 20) {
                        saveSampleInvoiceParam.taxPayerNo = taxPayerNoEt.getText().toString().trim();
                    } else {
                        displayErrorToast(getString(R.string.fee_input_error));
                        return;
                    }
                }
            }
        }

        // On success the loading view stays up into submitOrder, which cancels it.
        displayLoading("");
        OkHttpManager.getInstance().httpCall(saveSampleInvoiceParam, new JsonCallBack<BaseResultT<Object>>(this) {
            @Override
            public void onSuccess(BaseResultT<Object> data, Call call, Response response) {
                if (data == null) {
                    cancelLoading();
                    return;
                }
                if (data.isOK) {
                    submitOrder();
                } else {
                    cancelLoading();
                    if (data.error != null) {
                        displayErrorToast(data.error.message);
                        return;
                    }
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                displayErrorToast(errorMsg);
            }
        });
    }

    /**
     * 选择保险
     */
    private final InsurancePopupWindow.InsuranceListener insuranceListener = new InsurancePopupWindow.InsuranceListener() {
        @Override
        public void saveWarranty(SampleAddCartResultBean.ItemNewExtCmmdtyInfo.ItemWarrantyCmmdty insurance) {
            // Warranty taps go to saveItemWarranty; the summary line is rebuilt only when the
            // popup closes.
            saveItemWarranty(insurance);
        }

        @Override
        public void dismiss() {
            if (insurancePopupWindow != null) {
                insurancePopupWindow.dismiss();
            }
            updateYanBaoListView();
        }
    };

    /**
     * Toggles one warranty: an unticked item sends "A" and a ticked one sends "D", and the local
     * flag is flipped only after the server confirms.
     */
    private void saveItemWarranty(final SampleAddCartResultBean.ItemNewExtCmmdtyInfo.ItemWarrantyCmmdty itemWarrantyCmmdty) {
        displayLoading("");
        SaveWarrantyParam saveWarrantyParam = new SaveWarrantyParam();
        saveWarrantyParam.shoppingCartUuid = shoppingCartUuid;
        saveWarrantyParam.cmmdtyCode = itemWarrantyCmmdty == null ? "" : itemWarrantyCmmdty.cmmdtyCode;
        // A null item counts as ticked, so it sends "D" with an empty code.
        final boolean ticked = itemWarrantyCmmdty == null || itemWarrantyCmmdty.ticked ? false : true;
        saveWarrantyParam.opType = ticked ? "A" : "D";
        saveWarrantyParam.goodsSupplierCode = itemWarrantyCmmdty == null ? "" : itemWarrantyCmmdty.goodsSupplierCode;
        OkHttpManager.getInstance().httpCall(saveWarrantyParam, new JsonCallBack<BaseResultT<SaveSampleDiamondResult>>(this) {
            @Override
            public void onSuccess(BaseResultT<SaveSampleDiamondResult> data, Call call, Response response) {
                cancelLoading();
                if (data == null) {
                    return;
                }
                if (data.isOK) {
                    if (itemWarrantyCmmdty != null) {
                        itemWarrantyCmmdty.ticked = ticked;
                    }
                    // An open popup is refreshed so that its checks match the flags just changed.
                    if (insurancePopupWindow != null && insurancePopupWindow.isShowing()) {
                        insurancePopupWindow.refreshTickedStatus();
                    }

                    //刷新订单表格
                    SaveSampleDiamondResult result = data.data;
                    // Total and amount to pay come from the reply; a null result shows zero.
                    product_total_price.setText(StringUtil.getDecimalMoney(result == null ? 0.0 : result.totalAmount, SampleBalanceActivity.this));
                    abnormal_order_list_view.setText(StringUtil.getDecimalMoney(result == null ? 0.0 : result.payAmount, SampleBalanceActivity.this));

                } else {
                    if (data.error != null) {
                        displayErrorToast(data.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                displayErrorToast(errorMsg);
            }
        });
    }

    /**
     * 使用钻石
     */
    private void saveDiamond(final boolean isCk) {
        // Sends "U" to use diamonds or "D" to stop; canUseDiamond is sent as useAmount in both
        // cases.
        displayLoading("");
        SaveSampleDiamondParam saveDiamondParam = new SaveSampleDiamondParam();
        saveDiamondParam.oprType = isCk ? "U" : "D";
        saveDiamondParam.shoppingCartUuid = shoppingCartUuid;
        saveDiamondParam.useAmount = canUseDiamond + "";
        OkHttpManager.getInstance().httpCall(saveDiamondParam, new JsonCallBack<BaseResultT<SaveSampleDiamondResult>>(this) {
            @Override
            public void onSuccess(BaseResultT<SaveSampleDiamondResult> data, Call call, Response response) {
                cancelLoading();
                if (data == null) {
                    return;
                }
                if (data.isOK) {

                    // The checkbox is changed only after the server accepts, so it still matches
                    // the server state when the call fails.
                    mCheckBox.setSelected(isCk);

                    //刷新订单表格
                    SaveSampleDiamondResult result = data.data;
                    // The diamond deduction line and the amount to pay both come from this reply;
                    // a null result shows zero.
                    amount_payable_price.setText("- " + StringUtil.getDecimalMoney(result == null ? 0.0 : result.diamondCash, SampleBalanceActivity.this));
                    abnormal_order_list_view.setText(StringUtil.getDecimalMoney(result == null ? 0.0 : result.payAmount, SampleBalanceActivity.this));
                } else {
                    if (data.error != null) {
                        displayErrorToast(data.error.message);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                displayErrorToast(errorMsg);
            }
        });
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // The loading view left up by saveInvoice is cancelled here when the install time is still
        // the tip text.
        if (isNeedInstall && azTimeTv.getText().equals(getString(R.string.order_install_time_tip))) {
            cancelLoading();
            displayErrorToast(getString(R.string.order_install_time_tip));
            return;
        }
        SubmitSampleOrderParam submitSampleOrderParam = new SubmitSampleOrderParam();
        submitSampleOrderParam.shoppingCartUuid = shoppingCartUuid;
        submitSampleOrderParam.invoiceType = selectInvoiceType;
        // Always sends "01" as the invoice form, and sends the phone field whatever the invoice
        // type.
        submitSampleOrderParam.invoiceForm = "01";
        submitSampleOrderParam.invoiceMobile = invoiceNoEt.getText().toString().trim();
        submitSampleOrderParam.siteCode = ParamUtil.getSiteCode(SampleBalanceActivity.this);
        submitSampleOrderParam.collectionInfoList = FunctionUtils.getCollectionInfos(CmmdtyItemCollection.CollectionPageType.SUBMIT, CmmdtyItemCollection.CollectionType.ITEM_UTM, SampleBalanceActivity.this);// 采集信息
        // Register and bank fields are sent only when the choice is visible and set to company.
        if (radioGroup.getVisibility() == View.VISIBLE && radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
            submitSampleOrderParam.regAddr = ((EditText) findViewById(R.id.registerAddEt)).getText().toString().trim();
            submitSampleOrderParam.regPhone = ((EditText) findViewById(R.id.registerPhoneEt)).getText().toString().trim();
            submitSampleOrderParam.accntBank = ((EditText) findViewById(R.id.bankEt)).getText().toString().trim();
            submitSampleOrderParam.bankAccntNum = ((EditText) findViewById(R.id.bankAccountEt)).getText().toString().trim();
        }
        OkHttpManager.getInstance().httpCall(submitSampleOrderParam, new JsonCallBack<BaseResultT<SampleOrderResult>>(this) {
                    @Override
                    public void onSuccess(BaseResultT<SampleOrderResult> data, Call call, Response response) {
                        cancelLoading();
                        if (data.isOK) {
                            if (data.data != null) {
                                // The merge id is kept, because the delayed detail query and the
                                // payment pages read it.
                                posMergeNO = data.data.posMergeNO;
                            }
                            // When the merge-pay switch is on, the order detail is queried after
                            // 700 ms and the payment page opens from qryOrderDetailListener; when
                            // it is off, a payment page opens at once and this page closes.
                            if (CacheData.getMergePaySwitch(SampleBalanceActivity.this)) {
                                displayLoading("");
                                handler.postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                OrderDetailRequest requestBean = new OrderDetailRequest();
                                                requestBean.setMemInCardNo(custNum);
                                                requestBean.setPosMergeId(posMergeNO);
                                                OrderUtil.getInstance().queryOrderDetail(SampleBalanceActivity.this, qryOrderDetailListener, requestBean);
                                            }
                                        }
                                        , 700);
                            } else {
                                PluginIntent pluginIntent = new PluginIntent(SampleBalanceActivity.this, "com.mivaro.payment.activity.PayActivity");
                                // When Common.FROM returns 2, the success page opens instead of
                                // the payment page.
                                if (Common.FROM(getApplicationContext()) == 2) {
                                    pluginIntent = new PluginIntent(SampleBalanceActivity.this, "com.mivaro.payment.activity.PaySuccessActivity");
                                }
                                pluginIntent.putExtra("posMergeId", posMergeNO);
                                pluginIntent.putExtra("memInCardNo", custNum);
                                pluginIntent.putExtra("businessType", "");
                                pluginIntent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
                                openActivity(pluginIntent);
                                finish();
                            }
                        } else {
                            if (data != null && data.error != null) {
                                displayErrorToast(data.error.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, String errorMsg) {
                        cancelLoading();
                        displayErrorToast(errorMsg);
                    }
                }
        );
    }


    /**
     * Redraws the whole page from sampleAddCartResultBean; it runs on load and after each price
     * edit.
     */
    private void updateUI() {
        if (sampleAddCartResultBean != null
                && !CommUtil.isEmpty(sampleAddCartResultBean.shopInfos)) {
            SampleAddCartResultBean.ShopInfoItem shopInfoItem = sampleAddCartResultBean.shopInfos.get(0);
            if (shopInfoItem != null && !CommUtil.isEmpty(shopInfoItem.showCartCommdtyInfos)) {
                SampleAddCartResultBean.ItemShowCartCommdtyInfo itemShowCartCommdtyInfo = shopInfoItem.showCartCommdtyInfos.get(0);
                this.itemShowCartCommdtyInfo = itemShowCartCommdtyInfo;
                if (itemShowCartCommdtyInfo != null) {
                    insuranceList = itemShowCartCommdtyInfo.newExtCmmdtyInfos;
                }
            }
        }

        // These totals stay 0.0 when there is no cart header.
        double totalAmount = 0.0, payMount = 0.0, trancePrice = 0.0;
        if (sampleAddCartResultBean != null && sampleAddCartResultBean.cartHeaderInfo != null) {
            SampleAddCartResultBean.CartHeaderInfo cartHeaderInfo = sampleAddCartResultBean.cartHeaderInfo;
            invoiceTitle = cartHeaderInfo.invoiceTitle;
            selectInvoiceType = cartHeaderInfo.invoiceType;
            taxPayerNo = cartHeaderInfo.taxPayerNo;
            // Invoice type, allowed types, cart key and the default title and tax number all come
            // from the header.
            selectInvoiceList = cartHeaderInfo.selectInvoiceType;
            shoppingCartUuid = cartHeaderInfo.shoppingCartUuid;
            totalAmount = cartHeaderInfo.totalAmount;
            payMount = cartHeaderInfo.payAmount;
            trancePrice = cartHeaderInfo.transportFee;
        }


        // Reset first, so a snapshot without an install item turns the install row off.
        isNeedInstall = false;
        if (sampleAddCartResultBean != null
                && !CommUtil.isEmpty(sampleAddCartResultBean.shopInfos)) {
            SampleAddCartResultBean.ShopInfoItem shopInfoItem = sampleAddCartResultBean.shopInfos.get(0);
            if (shopInfoItem != null && !CommUtil.isEmpty(shopInfoItem.showCartCommdtyInfos)) {
                SampleAddCartResultBean.ItemShowCartCommdtyInfo itemShowCartCommdtyInfo = shopInfoItem.showCartCommdtyInfos.get(0);
                if (itemShowCartCommdtyInfo != null && itemShowCartCommdtyInfo.baseInfo != null && !TextUtils.isEmpty(itemShowCartCommdtyInfo.baseInfo.isNeedInstall) && !"0".equals(itemShowCartCommdtyInfo.baseInfo.isNeedInstall)) {
                    isNeedInstall = true;
                }
            }
        }

        if (sampleAddCartResultBean != null) {
            cntctPoint = sampleAddCartResultBean.addressInfo;
        }

        if (cntctPoint != null) {
            // The main mobile number is the one passed in the Intent, not the receiver's number;
            // onActivityResult uses receiverMobile instead.
            cntctPoint.mobileNumMain = mobileNum;
            cntctPoint.teleNumMain = cntctPoint.alternatePhone;
            cntctPoint.address = cntctPoint.detailAddress;
            cntctPoint.cntctPointName = cntctPoint.receiverName;
        }

        if (isNeedInstall) {
            azTimeRl.setVisibility(View.VISIBLE);
            shop_car_list_head_view.setVisibility(View.VISIBLE);
            //更新地址信息
            nameTv.setText(cntctPoint == null ? "" : cntctPoint.receiverName);
            mobileTv.setText("(" + (cntctPoint == null ? "" : cntctPoint.receiverMobile) + ")");
            locationTv.setText(cntctPoint == null || cntctPoint.cityName + cntctPoint == null || cntctPoint.districtName + cntctPoint == null || cntctPoint.townName + cntctPoint == null ? "" : cntctPoint.detailAddress);
        } else {
            shop_car_list_head_view.setVisibility(View.GONE);
            azTimeRl.setVisibility(View.GONE);
        }


        //判断发票类型
        if ("04".equals(selectInvoiceType)) {
            invoiceEleLL.setVisibility(View.VISIBLE);
            invoiceNoLine.setVisibility(View.VISIBLE);
            invoiceNoEt.setText(mobileNum);
        }
        // Unlike the picker's dismiss handler, this does not set title or tax fields back to
        // editable for "02", "04" or "05".
        switch (selectInvoiceType) {
            case "02":
                invoice.setText(getString(R.string.general_invoice));
                radioGroupLine.setVisibility(View.GONE);
                radioGroupLL.setVisibility(View.GONE);
                company_invoice_LL.setVisibility(View.VISIBLE);
                findViewById(R.id.otherFourLL).setVisibility(View.GONE);
                break;
            case "04":
                invoice.setText(getString(R.string.electroinc_invoice));
                //设置手机号的默认名称
                invoiceNoEt_title.setText(getString(R.string.balance_einvoice_phone));
                break;
            case "01":
                invoice.setText(getString(R.string.vat_invoice));
                taxPayerNoEt.setEnabled(false);
                invoice_title.setEnabled(false);
                radioGroupLine.setVisibility(View.GONE);
                radioGroupLL.setVisibility(View.GONE);
                company_invoice_LL.setVisibility(View.VISIBLE);
                findViewById(R.id.otherFourLL).setVisibility(View.GONE);
                if (selectInvoiceList != null && selectInvoiceList.contains("04")) {
                    invoiceEleLL.setVisibility(View.VISIBLE);
                    invoiceNoLine.setVisibility(View.VISIBLE);
                    invoiceNoEt.setText(mobileNum);
                    invoiceNoEt_title.setText(getString(R.string.balance_einvoice_phone2));
                }
                break;
            case "05":
                invoice.setText(getString(R.string.no_invoice));
                radioGroupLine.setVisibility(View.GONE);
                radioGroupLL.setVisibility(View.GONE);
                company_invoice_LL.setVisibility(View.GONE);
                break;
        }

        // Setting the title fires the text watcher, and hasSetInvoiceTitleValue makes that first
        // change skip the search.
        if (!TextUtils.isEmpty(invoiceTitle)) {
            invoice_title.setText(invoiceTitle);
        }
        if (!TextUtils.isEmpty(taxPayerNo)) {
            taxPayerNoEt.setText(taxPayerNo);
        }

        // An empty path is passed to GlideUtil when there is no product.
        GlideUtil.load(this, product != null ? product.productImage : "", productPictureIV);
        // The name is the prototype2 label, then "[code]", then the name; code "X1" and name
        // "Lamp" give the label followed by "[X1]Lamp".
        StringBuffer nameStr = new StringBuffer();
        nameStr.append(getString(R.string.prototype2));
        if (product != null) {
            if (!TextUtils.isEmpty(product.getCmmdtyCode())) {
                nameStr.append("[").append(product.getCmmdtyCode()).append("]");
            }
            if (!TextUtils.isEmpty(product.cmmdtyName)) {
                nameStr.append(product.cmmdtyName);
            }
        }

        productNameTV.setText(nameStr.toString());

        // Both rows start hidden and are shown below only when the snapshot supports them.
        yanbaoRl.setVisibility(View.GONE);
        rlEditPrice.setVisibility(View.GONE);

        if (itemShowCartCommdtyInfo != null && itemShowCartCommdtyInfo.priceInfo != null) {
            priceTV.setText(StringUtil.getDecimalMoney(itemShowCartCommdtyInfo.priceInfo.salesPrice, this));
            rlEditPrice.setVisibility(itemShowCartCommdtyInfo.priceInfo.canModify ? View.VISIBLE : View.GONE);
        }

        // The warranty row is shown only when the first item has warranty options.
        if (sampleAddCartResultBean != null && !CommUtil.isEmpty(sampleAddCartResultBean.shopInfos)) {
            SampleAddCartResultBean.ShopInfoItem shopInfoItem = sampleAddCartResultBean.shopInfos.get(0);
            if (shopInfoItem != null && !CommUtil.isEmpty(shopInfoItem.showCartCommdtyInfos)) {
                SampleAddCartResultBean.ItemShowCartCommdtyInfo itemShowCartCommdtyInfo = shopInfoItem.showCartCommdtyInfos.get(0);
                if (!CommUtil.isEmpty(itemShowCartCommdtyInfo.newExtCmmdtyInfos)) {
                    yanbaoRl.setVisibility(View.VISIBLE);
                }
            }
        }
        // The diamond block is hidden when zero or fewer are available.
        canUseDiamond = Integer.parseInt(getDiamondAvailValue());
        if (canUseDiamond <= 0) {
            ll_diamond.setVisibility(View.GONE);
        } else {
            ll_diamond.setVisibility(View.VISIBLE);
        }

        // Every redraw shows the diamonds as unused, and it clears the checkbox.
        diamondSwitch(false);

        // The freight line and the discount line both show transportFee, so a fee of 10 appears
        // once with "+ " and once with "- ".
        product_total_price.setText(StringUtil.getDecimalMoney(totalAmount, this));
        abnormal_order_list_view.setText(StringUtil.getDecimalMoney(payMount, this));
        trancelt_price.setText("+ " + StringUtil.getDecimalMoney(trancePrice, this));
        discount_price.setText("- " + StringUtil.getDecimalMoney(trancePrice, this));
        amount_payable_price.setText("- " + StringUtil.getDecimalMoney("0.00", this));//第一次进入钻石使用为0
    }

    /**
     * 选择发票抬头回调接口
     */

    private final InVoiceTitleView.SelectInVoiceTitle selectInVoiceTitle = new InVoiceTitleView.SelectInVoiceTitle() {
        @Override
        public void selectInVoiceTitle(InvoiceInfo info) {
            // Clearing the guard makes the setText below skip one search, so picking a suggestion
            // does not search for its own name.
            hasSetInvoiceTitleValue = false;
            invoice_title.setText(StringUtil.nullToString(info.getCompanyName()));
            taxPayerNoEt.setText(StringUtil.nullToString(info.getCreditCode()));
            invoiceTitleView.setVisibility(View.GONE);
        }
    };

    /**
     * Builds one line from all ticked warranties, each as type + period + unit, a full-width
     * comma, the price and two spaces; for example, type "Ext", period "1" and unit "Y" at 99 give
     * "Ext1Y，" followed by the formatted price.
     */
    private void updateYanBaoListView() {
        //更新延保视图
        StringBuilder insuranceName = new StringBuilder();
        if (!CommUtil.isEmpty(insuranceList)) {
            for (int i = 0; i < insuranceList.size(); i++) {
                for (int j = 0; j < insuranceList.get(i).warrantyCmmdties.size(); j++) {
                    SampleAddCartResultBean.ItemNewExtCmmdtyInfo.ItemWarrantyCmmdty itemWarrantyCmmdty = insuranceList.get(i).warrantyCmmdties.get(j);
                    if (itemWarrantyCmmdty.ticked) {
                        InsuranceBean insurance = new InsuranceBean();
                        insurance.name = itemWarrantyCmmdty.warrantyType + itemWarrantyCmmdty.warrantyPeriod + itemWarrantyCmmdty.limitUnit;
                        insurance.warrantyTotalAmount = itemWarrantyCmmdty.warrantyTotalAmount;
                        insuranceName.append(StringUtil.nullToString(insurance.name)).append("，").append(StringUtil.getDecimalMoney(insurance.warrantyTotalAmount, this)).append("  ");
                    }
                }

            }
        }

        // The recommendation score is shown only when nothing is ticked and the item has a score.
        rlYbRecommendPercent.setVisibility(View.GONE);
        if (TextUtils.isEmpty(insuranceName)) {
            if (itemShowCartCommdtyInfo != null && !TextUtils.isEmpty(itemShowCartCommdtyInfo.score)) {
                rlYbRecommendPercent.setVisibility(View.VISIBLE);
                ybRecommendPercent.setText(itemShowCartCommdtyInfo.score);
            }
        }

        // The summary is dark when something is ticked; otherwise the grey order_yanbao_unselect
        // text is shown.
        if (!TextUtils.isEmpty(insuranceName)) {
            yanbaoPriceTv.setText(insuranceName.toString());
            yanbaoPriceTv.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            yanbaoPriceTv.setText(getString(R.string.order_yanbao_unselect));
            yanbaoPriceTv.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    private final EditSamplePriceDialog.EditPriceListener priceListener = new EditSamplePriceDialog.EditPriceListener() {
        @Override
        public void onCloseDialog() {
            // The dialog is owned by BalanceUtil, so it is looked up there to close it.
            EditSamplePriceDialog editPriceDialog = BalanceUtil.getInstance().getEditSamplePriceDialog();
            if (editPriceDialog != null) {
                editPriceDialog.dismiss();
            }
            try {
                // The keyboard is hidden 200 ms later, posted on the title view.
                invoice_title.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideInputKeyboard();
                    }
                }, 200);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onModify(final String modifyPrice) {
            // Sends the new price through a full edit-cart request that repeats member, address
            // and product data, and the reply replaces the snapshot and redraws the page.
            EditSamplePriceDialog editPriceDialog = BalanceUtil.getInstance().getEditSamplePriceDialog();
            if (editPriceDialog != null) {
                editPriceDialog.dismiss();
            }
            displayLoading("");
            SampleEditReq sampleEditReq = new SampleEditReq();
            sampleEditReq.memberInfo = new AddSampleShopCartParam.MemberInfo();
            sampleEditReq.memberInfo.customerNo = mInfo == null ? "" : mInfo.custNum;
            sampleEditReq.memberInfo.customerCardName = mInfo == null ? "" : mInfo.partyName;
            sampleEditReq.memberInfo.ecoType = mInfo == null ? "" : mInfo.ecoType;
            sampleEditReq.memberInfo.customerCardType = mInfo == null ? "" : mInfo.cardType;
            sampleEditReq.memberInfo.customerCardNo = mInfo.cardNo;
            // The member type is "E" when Common.isCompany is set and "C" otherwise.
            sampleEditReq.memberInfo.inputMemberType = Common.isCompany ? "E" : "C";
            if (sampleAddCartResultBean != null && sampleAddCartResultBean.cartHeaderInfo != null) {
                sampleEditReq.memberInfo.shoppingId = sampleAddCartResultBean.cartHeaderInfo.shoppingCartUuid;
            }

            sampleEditReq.memberInfo.labelType = ParamUtil.getLabelType(mInfo);
            if (cntctPoint != null) {
                sampleEditReq.memberInfo.addrNum = cntctPoint.addrNum;
                sampleEditReq.memberInfo.cityCode = cntctPoint.cityCode;
                sampleEditReq.memberInfo.cityName = cntctPoint.cityName;
                sampleEditReq.memberInfo.districtCode = cntctPoint.districtCode;
                sampleEditReq.memberInfo.districtName = cntctPoint.districtName;
                sampleEditReq.memberInfo.townCode = cntctPoint.townCode;
                sampleEditReq.memberInfo.townName = cntctPoint.townName;
                // The address is sent from the filled-in fields (address, cntctPointName,
                // mobileNumMain, teleNumMain).
                sampleEditReq.memberInfo.detailAddress = cntctPoint.address;//详细地址
                sampleEditReq.memberInfo.receiverName = cntctPoint.cntctPointName;
                sampleEditReq.memberInfo.receiverMobile = cntctPoint.mobileNumMain;
                sampleEditReq.memberInfo.alternatePhone = cntctPoint.teleNumMain;
            }


            AddSampleShopCartParam.ShoppingCartHeadInfoDto shoppingCartHeadInfoDto = new AddSampleShopCartParam.ShoppingCartHeadInfoDto();
            shoppingCartHeadInfoDto.cityCode = product == null ? "" : product.cityCode;
            shoppingCartHeadInfoDto.operationStoreCode = product == null ? "" : product.operationStoreCode;
            sampleEditReq.shoppingCartHeadInfoDto = shoppingCartHeadInfoDto;
            // The request always holds exactly one item, the sample product, carrying the typed
            // price.
            final List<AddSampleShopCartParam.ItemShoppingCartCmmdtyInfoListDto> listDtos = new ArrayList<>(1);
            AddSampleShopCartParam.ItemShoppingCartCmmdtyInfoListDto item = new AddSampleShopCartParam.ItemShoppingCartCmmdtyInfoListDto();
            item.cmmdtyCode = product == null ? "" : product.getCmmdtyCode();
            item.locatCode = product == null ? "" : product.locatCode;
            item.plantCode = product == null ? "" : product.plantCode;
            item.machineId = product == null ? "" : product.machineId;
            item.saleperson = ParamUtil.getUserId(SampleBalanceActivity.this);
            item.serialNumber = product.itemNo;
            item.modifyPrice = modifyPrice;
            listDtos.add(item);
            sampleEditReq.shoppingCartCmmdtyInfoListDto = listDtos;

            OkHttpManager.getInstance().httpCall(sampleEditReq, new JsonCallBack<BaseResultT<SampleAddCartResultBean>>(SampleBalanceActivity.this) {
                @Override
                public void onSuccess(BaseResultT<SampleAddCartResultBean> data, Call call, Response response) {
                    cancelLoading();
                    if (data == null) {
                        return;
                    }
                    // The snapshot is replaced only when the reply holds data, so a failed edit
                    // keeps the current page.
                    if (data.isOK && data.data != null) {
                        sampleAddCartResultBean = data.data;
                        updateUI();
                        updateYanBaoListView();
                    } else {
                        if (data.error != null) {
                            displayErrorToast(data.error.message);
                        }
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e, String errorMsg) {
                    cancelLoading();
                    displayErrorToast(errorMsg);
                }
            });
        }
    };

    @Override
    public void onDestroy() {
        // Releases BalanceUtil's state and closes the insurance popup so that it does not outlive
        // this page.
        super.onDestroy();
        BalanceUtil.getInstance().onDestroy();
        if (insurancePopupWindow != null) {
            insurancePopupWindow.dismiss();
        }
    }

    private final OrderUtil.QryOrderDetailListener qryOrderDetailListener = new OrderUtil.QryOrderDetailListener() {

        @Override
        public void qryOrderDetailError(String errorMsg) {
            // On a failed query the error is shown, all pages but home are closed and the order
            // list opens on "tab_index".
            cancelLoading();
            displayErrorToast(errorMsg);
            PayUtils.getInstance().popAllExceptHomeActivity(SampleBalanceActivity.this);
            OrderUtil.getInstance().findOrder(SampleBalanceActivity.this, "tab_index");
        }

        @Override
        public void qryOrderDetailSuccess(String data) {
            // The first order detail, or null if there is none, goes with the full result to the
            // new payment page, marked as a sample payment; this page is not closed on this path.
            cancelLoading();
            try {
                OrderDetailResult result = JsonUtil.deserialize(data, OrderDetailResult.class);

                if (null == result) {
                    return;
                }

                if (result.isOK) {
                    OrderDetailResult.OrderDetail detail = null;
                    if (!CommUtil.isEmpty(result.data)) {
                        detail = result.data.get(0);
                    }
                    PluginIntent intent = new PluginIntent(SampleBalanceActivity.this, "com.mivaro.payment.activity.NewPayActivity");
                    IntentPayParam payParam = new IntentPayParam();
                    payParam.setOrderDetail(OrderUtil.getInstance().toJsonStr(detail));
                    payParam.setOrderDetailResult(OrderUtil.getInstance().toJsonStr(result));
                    payParam.setSamplePay(true);
                    payParam.setPosMergeId(posMergeNO);
                    payParam.setMemInCardNo(custNum);
                    intent.putExtra(Common.INTENT_PAY_PARAM, payParam);
                    intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
                    openActivity(intent);
                    overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);

                } else {
                    // When the server rejects the query, the page leaves in the same way as on a
                    // query error; any parse exception is caught and nothing more happens.
                    if (result.error != null) {
                        displayErrorToast(result.error.message);
                    }
                    PayUtils.getInstance().popAllExceptHomeActivity(SampleBalanceActivity.this);
                    OrderUtil.getInstance().findOrder(SampleBalanceActivity.this, "tab_index");
                }
            } catch (Exception e) {
            }
        }
    };
}
