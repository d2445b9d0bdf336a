/*
 * Lets the user pick one invoice type from those offered by the settled cart, fill in the title,
 * receiver phone and tax registration fields, and save them through OnLineBalanceController.
 * loadData reads the cart and member extras. initInvoices builds the selectable list and
 * preselects an entry into the shared `invoices` field. getVATInfo then asks for VAT status, but
 * only when that type is "01". Picking another type in SelectInvoiceView replaces `invoices` and
 * reruns getVATInfo and dealInvoice. The confirm button validates with checkInvoice, saves a
 * WrapInvoiceInfo, and on success hands the result and title back to the caller with RESULT_OK.
 */
package com.mivaro.newpos.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.OnLineBalanceBinding;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.OnLineBalanceController;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.VATInfoResult;
import com.mivaro.newpos.entity.online.AddressInfoVo;
import com.mivaro.newpos.entity.online.settleCartVo.OnLineSaveInvoiceInfoResult;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoAvaiInvVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInvoiceVo;
import com.mivaro.newpos.entity.online.settleCartVo.ShowSettleCartResult;
import com.mivaro.newpos.entity.online.settleCartVo.WrapInvoiceInfo;
import com.mivaro.newpos.presenter.BalancePresenter;
import com.mivaro.newpos.utils.AllCapTransformationMethod;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.OnLineBalanceUtil;
import com.mivaro.newpos.utils.RedBabyDeliveryUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.InVoiceTitleView;
import com.mivaro.newpos.view.SelectInvoiceView;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.views.BalanceView;

import java.util.ArrayList;

/**
 * 联机发票信息页
 */
public class OnLineInvoiceInfoActivity extends BaseActivity implements View.OnClickListener,BalanceView {

    /**
     * 显示层
     */
    private OnLineBalanceBinding onLineBalanceBinding;
    private TopbarView topbarView;
    private LinearLayout invoiceTypeLayout;
    private View radioGroupLine;
    private LinearLayout radioGroupLL;
    private RadioGroup radioGroup;

    /**
     * 发票抬头
     */
    private EditText invoiceTitleEdit;

    /**
     * 详单接收手机号码
     */
    private EditText invoiceNoEdit;
    /**
     * Its visibility alone decides whether checkInvoice validates the receiver phone number.
     */
    private LinearLayout invoiceNoLl;

    /**
     * 确认按钮
     */
    private Button saveBtn;

    /**
     * Hidden when the personal radio button is checked; the other branch of the radio listener
     * does not make it visible again.
     */
    private InVoiceTitleView invoiceTitleView;

    /**
     * 选择的发票信息
     */
    private SubmitCarResult.AvailableInvoices invoices;

    /**
     * 显示购物车中的相关信息。与发票有关联。
     */
    private ShowSettleCartResult showSettleCartResult;

    /**
     * May be null; every use checks it. It supplies the fallback receiver mobile, the default
     * invoice title (partyName) and the custNum for the VAT query.
     */
    private QryMemberResult.MemberInfo memberInfo;

    /**
     * 支持的发票(可用)
     */
    private ArrayList<SubmitCarResult.AvailableInvoices> availableInvoices;

    /**
     * Created lazily on the first tap of the type row and then reused, so it keeps showing the
     * same availableInvoices list instance.
     */
    private SelectInvoiceView invoiceView;

    /**
     * loadData writes into these views through initInvoices, so this binding must be complete
     * before loadData runs. The top bar receives this activity, whose onClick handles the
     * top_bar_left_layout id.
     */
    @Override
    protected void bindViews() {
        onLineBalanceBinding = new OnLineBalanceBinding(this);
        topbarView = findViewById(R.id.invoice_info_topbar);
        topbarView.setViewByData(getString(R.string.pos_label_check_info),this);
        invoiceTypeLayout = findViewById(R.id.invoice_type_layout);
        radioGroupLine = findViewById(R.id.radioGroupLine);
        radioGroupLL = findViewById(R.id.radioGroupLL);
        radioGroup = findViewById(R.id.radioGroup);
        invoiceTitleEdit = findViewById(R.id.invoice_title);
        invoiceNoEdit = findViewById(R.id.invoiceNoEt);
        invoiceNoLl = findViewById(R.id.invoiceNoLl);
        saveBtn = findViewById(R.id.btn_make_sure);
        invoiceTitleView = findViewById(R.id.invoice_title_view);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_info;
    }

    @Override
    protected void loadData() {
        // Both extras are keyed by class simple name. If an extra is absent the field is null, and
        // initInvoices then leaves availableInvoices null and no invoice selected.
        showSettleCartResult = getIntent().getParcelableExtra(ShowSettleCartResult.class.getSimpleName());
        memberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        // Order matters: getVATInfo decides from `invoices`, which only initInvoices sets at this
        // point.
        initInvoices();
        getVATInfo(true);
    }

    /**
     * Invoice data saved in the cart. It is the source for the prefilled tax registration fields
     * and is reset to null at the start of initInvoices.
     */
    private SettleCartDisplayInvoiceVo cartDisplayInvoice;

    /**
     * Turns each SettleCartDisplayInfoAvaiInvVo into an AvailableInvoices entry holding its type
     * and display name, and flags one entry as selected. Example: the cart saved type "02" and
     * offers ["01","02","04"], so the "02" entry is selected and takes the saved title. With no
     * saved type, the "01" entry is selected and gets no title. If nothing matches, `invoices`
     * stays null.
     */
    private void initInvoices() {
        cartDisplayInvoice = null;
        if (showSettleCartResult != null) {
            availableInvoices = new ArrayList<>();
            final SettleCartDisplayInvoiceVo showInvoice = showSettleCartResult.getSettleCartDisplayInvoice();
            if (showSettleCartResult != null) {
                cartDisplayInvoice = showSettleCartResult.getSettleCartDisplayInvoice();

                String showInvoiceType = showInvoice == null ? "" : showInvoice.getInvoiceType();
                if (!CommUtil.isEmpty(showSettleCartResult.getSettleCartDisplayInfoAvaiInv())) {
                    for (SettleCartDisplayInfoAvaiInvVo submitInvoices : showSettleCartResult.getSettleCartDisplayInfoAvaiInv()) {
                        SubmitCarResult.AvailableInvoices availableInvoices = new SubmitCarResult.AvailableInvoices();
                        String availableInvoiceType = submitInvoices.getAvailableInvoiceType();
                        // Once `invoices` is assigned it is non-null, so only the first qualifying
                        // entry is selected. An empty saved type lets the first offered entry
                        // qualify.
                        if ((invoices == null) && (TextUtils.isEmpty(showInvoiceType) || showInvoiceType.equals(availableInvoiceType))) {
                            availableInvoices.isSelect = true;
                            // The saved title is copied only on an exact type match, not in the
                            // empty-type fallback.
                            if (showInvoiceType != null && showInvoiceType.equals(availableInvoiceType) && cartDisplayInvoice != null) {
                                availableInvoices.invoiceTitle = StringUtil.nullToString(cartDisplayInvoice.getInvoiceTitle());
                            }
                            invoices = availableInvoices;
                        }
                        availableInvoices.invoiceType = availableInvoiceType;
                        availableInvoices.invoiceName = RedBabyDeliveryUtil.getInstance().getInvoiceName(availableInvoiceType, this);
                        this.availableInvoices.add(availableInvoices);
                    }
                }
            }
        }

        // Fills the type label and title from the selected entry, or uses "" when nothing was
        // selected.
        String invoiceType = invoices == null ? "" : invoices.invoiceType;
        onLineBalanceBinding.mTvInvoiceType.setText(RedBabyDeliveryUtil.getInstance().getInvoiceName(invoiceType, this));
        String invoiceTitle = invoices == null ? "" : invoices.invoiceTitle;
        invoiceTitleEdit.setText(StringUtil.nullToString(invoiceTitle));

        // getReceiverMobile reads `invoices`, so it must run after the selection loop above.
        String address = getReceiverMobile();
        invoiceNoEdit.setText(StringUtil.nullToString(address));

        // Prefills the five registration fields from the cart invoice; nullToString turns each
        // missing value into "".
        String taxPayerNo = cartDisplayInvoice == null ? "" : cartDisplayInvoice.getTaxPayerNo();
        onLineBalanceBinding.mEtTaxPayerNo.setText(StringUtil.nullToString(taxPayerNo));
        String regAddr = cartDisplayInvoice == null ? "" : cartDisplayInvoice.getRegAddr();
        onLineBalanceBinding.mEtRegisterAddr.setText(StringUtil.nullToString(regAddr));
        String regPhone = cartDisplayInvoice == null ? "" : cartDisplayInvoice.getRegPhone();
        onLineBalanceBinding.mEtRegisterPhone.setText(StringUtil.nullToString(regPhone));
        String accntBank = cartDisplayInvoice == null ? "" : cartDisplayInvoice.getAccntBank();
        onLineBalanceBinding.mEtBank.setText(StringUtil.nullToString(accntBank));
        String bankAccntNum = cartDisplayInvoice == null ? "" : cartDisplayInvoice.getBankAccntNum();
        onLineBalanceBinding.mEtBankAccount.setText(StringUtil.nullToString(bankAccntNum));
    }

    /**
     * 获取接收电子发票的手机号
     */
    private String getReceiverMobile() {
        if (showSettleCartResult != null) {
            //是否有派送至时保存的发票接收信息
            if (showSettleCartResult.getSettleCartDisplayInvoice() != null) {
                String taxPayerPhone = showSettleCartResult.getSettleCartDisplayInvoice().getTaxPayerPhone();
                if (!TextUtils.isEmpty(taxPayerPhone)) {
                    return taxPayerPhone;
                }
            }
            //是否有派送至时保存的收货人信息
            if (invoices != null) {
                if ("04".equals(invoices.invoiceType)) {//取收货人电话
                    AddressInfoVo addressInfoVo = showSettleCartResult.getSettleCartDisplayAddr();
                    if (addressInfoVo != null) {
                        String receiveMobile = addressInfoVo.getReceiveMobile();
                        // An empty mobile falls back to the landline-style receive phone before
                        // giving up on the address.
                        if (TextUtils.isEmpty(receiveMobile)) {
                            receiveMobile = addressInfoVo.getReceivePhone();
                        }
                        if (!TextUtils.isEmpty(receiveMobile)) {
                            return Common.getDecryptStr(receiveMobile);
                        }
                    }
                }
            }
        }
        if (memberInfo != null && !TextUtils.isEmpty(memberInfo.mobileNum)) {
            return Common.getDecryptStr(memberInfo.mobileNum);
        }
        return "";
    }

    /**
     * The result is stored on the binding first, because checkVATStatusAndShow reads it from there
     * together with memberInfo.
     */
    @Override
    public void onGetVATInfo(VATInfoResult mVatInfoResult, boolean isMultiSpFeePayModelOut) {
        onLineBalanceBinding.mVatInfoResult = mVatInfoResult;
        OnLineBalanceUtil.getInstance().checkVATStatusAndShow(onLineBalanceBinding, memberInfo); //根据增值税开票状态展示增值税开票界面
    }

    @Override
    public void onGetVATInfoError() {
        // A failed VAT query shows the not-verified layout instead of the VAT status layout.
        OnLineBalanceUtil.getInstance().showNotVerifyLayout(onLineBalanceBinding, memberInfo, this);
    }

    @Override
    protected void setEventListener() {
        saveBtn.setOnClickListener(this);
        invoiceTypeLayout.setOnClickListener(this);
        onLineBalanceBinding.mTvVatDescription.setOnClickListener(this);
        // radioButton1 (personal) hides the company block and title view. Any other checked id
        // shows the company block again.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioButton1) {// 选中个人，隐藏发票抬头
                    onLineBalanceBinding.mLlCompanyInvoice.setVisibility(View.GONE);
                    invoiceTitleView.setVisibility(View.GONE);
                } else {
                    onLineBalanceBinding.mLlCompanyInvoice.setVisibility(View.VISIBLE);
                }
            }
        });
        // The watcher is attached to the binding's title field, not invoiceTitleEdit. Layout
        // switching therefore follows edits or setText calls on that field only.
        onLineBalanceBinding.mEtInvoiceTitle.addTextChangedListener(invoiceTitleTextWatcher);
    }

    /**
     * 设置税务登记信息是否可编辑
     */
    private void setInvoiceTitleEnable(String invoiceType) {
        // Resets the tax payer number to the cart value on every type change, so anything typed
        // there is discarded.
        String taxPayerNo = cartDisplayInvoice == null ? "" : cartDisplayInvoice.getTaxPayerNo();
        onLineBalanceBinding.mEtTaxPayerNo.setText(StringUtil.nullToString(taxPayerNo));
        // Displays the tax payer number in upper case through AllCapTransformationMethod.
        onLineBalanceBinding.mEtTaxPayerNo.setTransformationMethod(new AllCapTransformationMethod(true));
        // The six registration fields are editable only when BalanceUtil.isVAT is false for the
        // type. VAT types also get color_333333 instead of the normal text color.
        BalanceUtil.setEditable(onLineBalanceBinding.mEtInvoiceTitle, !BalanceUtil.isVAT(invoiceType));
        BalanceUtil.setEditable(onLineBalanceBinding.mEtTaxPayerNo, !BalanceUtil.isVAT(invoiceType));
        BalanceUtil.setEditable(onLineBalanceBinding.mEtRegisterAddr, !BalanceUtil.isVAT(invoiceType));
        BalanceUtil.setEditable(onLineBalanceBinding.mEtRegisterPhone, !BalanceUtil.isVAT(invoiceType));
        BalanceUtil.setEditable(onLineBalanceBinding.mEtBank, !BalanceUtil.isVAT(invoiceType));
        BalanceUtil.setEditable(onLineBalanceBinding.mEtBankAccount, !BalanceUtil.isVAT(invoiceType));
        int color = getResources().getColor(BalanceUtil.isVAT(invoiceType) ? R.color.color_333333 : R.color.text);
        onLineBalanceBinding.mEtInvoiceTitle.setTextColor(color);
        onLineBalanceBinding.mEtTaxPayerNo.setTextColor(color);
        onLineBalanceBinding.mEtRegisterAddr.setTextColor(color);
        onLineBalanceBinding.mEtRegisterPhone.setTextColor(color);
        onLineBalanceBinding.mEtBank.setTextColor(color);
        onLineBalanceBinding.mEtBankAccount.setTextColor(color);

        // Focus is cleared so no locked field keeps a cursor.
        onLineBalanceBinding.mEtInvoiceTitle.clearFocus();
        onLineBalanceBinding.mEtTaxPayerNo.clearFocus();
    }

    /**
     * 发票抬头输入改变监听
     */
    private final TextWatcher invoiceTitleTextWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            //按发票类型变更各布局的显示状态
            String invoiceType = invoices == null ? "" : invoices.invoiceType;
            // "04" shows the phone row, the radio group and the other-four row. It shows the
            // company block unless personal is checked.
            if ("04".equals(invoiceType)) {
                onLineBalanceBinding.mRlInvoiceNo.setVisibility(View.VISIBLE);
                radioGroupLine.setVisibility(View.VISIBLE);
                radioGroupLL.setVisibility(View.VISIBLE);
                onLineBalanceBinding.mLlOtherFour.setVisibility(View.VISIBLE);// 展示企业类型一行
                int id = radioGroup.getCheckedRadioButtonId();
                if (id == R.id.radioButton1) { // 选中个人，隐藏发票抬头
                    onLineBalanceBinding.mLlCompanyInvoice.setVisibility(View.GONE);
                } else {
                    onLineBalanceBinding.mLlCompanyInvoice.setVisibility(View.VISIBLE); // 展示发票抬头布局
                }
                onLineBalanceBinding.mRlInvoiceTitle.setVisibility(View.VISIBLE);
                OnLineBalanceUtil.getInstance().hideVATLayout(onLineBalanceBinding);
            } else if ("01".equals(invoiceType)) {
                onLineBalanceBinding.mRlInvoiceNo.setVisibility(View.GONE);
                radioGroupLine.setVisibility(View.GONE);
                radioGroupLL.setVisibility(View.GONE);
            } else if ("02".equals(invoiceType) || "11".equals(invoiceType)) {
                onLineBalanceBinding.mLlCompanyInvoice.setVisibility(View.VISIBLE);
                onLineBalanceBinding.mLlOtherFour.setVisibility(View.GONE);
                radioGroupLine.setVisibility(View.GONE);
                radioGroupLL.setVisibility(View.GONE);
                onLineBalanceBinding.mRlInvoiceNo.setVisibility(View.GONE);
                onLineBalanceBinding.mRlInvoiceTitle.setVisibility(View.VISIBLE);
                OnLineBalanceUtil.getInstance().hideVATLayout(onLineBalanceBinding);
            } else {
                onLineBalanceBinding.mRlInvoiceNo.setVisibility(View.GONE);
                onLineBalanceBinding.mLlCompanyInvoice.setVisibility(View.GONE);
                radioGroupLine.setVisibility(View.GONE);
                radioGroupLL.setVisibility(View.GONE);
                onLineBalanceBinding.mRlInvoiceTitle.setVisibility(View.VISIBLE);
                OnLineBalanceUtil.getInstance().hideVATLayout(onLineBalanceBinding);
            }
        }

    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_bar_left_layout://返回事件处理
                finish();
                break;

            case R.id.invoice_type_layout:
                // With a null or empty list the tap does nothing.
                if (!CommUtil.isEmpty(availableInvoices)) {
                    hideInputKeyboard();
                    if (invoiceView == null) {
                        invoiceView = new SelectInvoiceView(this, availableInvoices, onItemClickListener);
                    }
                    invoiceView.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.tv_vat_description:
                OnLineBalanceUtil.getInstance().showVATDescriptionDialog(onLineBalanceBinding);
                break;
            case R.id.btn_make_sure://确定按钮点击事件处理
                // Nothing is sent unless checkInvoice passes.
                if (checkInvoice()) {
                    WrapInvoiceInfo info = new WrapInvoiceInfo();
                    info.setInvoices(invoices);
                    info.setReceivePhone(invoiceNoEdit.getText().toString());
                    info.setInvoiceTitle(onLineBalanceBinding.mEtInvoiceTitle.getText().toString());
                    // Any state other than radioButton1 checked, including no button checked (-1),
                    // maps to "02".
                    info.setTaiTouType(radioGroup.getCheckedRadioButtonId() == R.id.radioButton1 ? "01" : "02");
                    // The five registration fields are trimmed; the receiver phone and title are
                    // sent as typed.
                    info.setAccntBank(onLineBalanceBinding.mEtBank.getText().toString().trim());
                    info.setBankAccntNum(onLineBalanceBinding.mEtBankAccount.getText().toString().trim());
                    info.setRegisterAdd(onLineBalanceBinding.mEtRegisterAddr.getText().toString().trim());
                    info.setTaxPayerNo(onLineBalanceBinding.mEtTaxPayerNo.getText().toString().trim());
                    info.setRegisterPhone(onLineBalanceBinding.mEtRegisterPhone.getText().toString().trim());
                    // The outcome arrives asynchronously in onSaveInvoiceInfoCallBack.
                    OnLineBalanceController.getInstance().saveInvoiceInfoReq(this, memberInfo, showSettleCartResult, info, onSaveInvoiceInfoCallBack);//保存发票信息
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保存发票信息回调
     */
    private OnLineBalanceController.OnSaveInvoiceInfoCallBack onSaveInvoiceInfoCallBack = new OnLineBalanceController.OnSaveInvoiceInfoCallBack() {
        @Override
        public void onSaveInvoiceInfoSuccess(OnLineSaveInvoiceInfoResult mOnLineSaveInvoiceInfoResult) {
            Intent saveIntent = new Intent();
            if (mOnLineSaveInvoiceInfoResult != null) {
                saveIntent.putExtra(OnLineSaveInvoiceInfoResult.class.getSimpleName(), mOnLineSaveInvoiceInfoResult);
            }
            saveIntent.putExtra("invoice_title_set_result", onLineBalanceBinding.mEtInvoiceTitle.getText().toString());
            setResult(RESULT_OK, saveIntent);
            OnLineInvoiceInfoActivity.this.finish();
        }

        @Override
        public void onSaveInvoiceInfoFail(String msg) {
            displayErrorToast(msg);
        }
    };

    /**
     * 检查发票信息
     */
    private boolean checkInvoice() {
        // The tax payer number is captured here, before the personal-case clearing below; the
        // length check uses this captured text.
        String taxPayerNo = onLineBalanceBinding.mEtTaxPayerNo.getText().toString().trim();
        //当前发票类型
        String invoiceType = invoices == null ? "" : invoices.invoiceType;

        // 选中个人时清空纳税人识别号
        if ("04".equals(invoiceType)) {
            if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
                onLineBalanceBinding.mEtTaxPayerNo.setText("");
            }
        }
        //非个人发票时检查纳税人识别号长度
        if (!BalanceUtil.getInstance().checkPersonalInvoiceInfo(radioGroup.getCheckedRadioButtonId(), R.id.radioButton1, invoiceType)
                && !TextUtils.isEmpty(taxPayerNo) && !"05".equals(invoiceType)) {
            int numberLen = taxPayerNo.length();
            // Only 15, 18 or 20 characters pass. For example, 18 passes and 17 fails with
            // fee_input_error.
            if (numberLen != 15 && numberLen != 18 && numberLen != 20) {
                displayErrorToast(getString(R.string.fee_input_error));
                return false;
            }
        }

        // The phone is checked only while invoiceNoLl is visible; a hidden row accepts any text.
        if (invoiceNoLl.getVisibility() == View.VISIBLE) {
            String invoiceNo = invoiceNoEdit.getText().toString();
            if (!ChineseChangeUtil.isPhoneLegal(invoiceNo, false)) {
                displayErrorToast(getString(R.string.phone_input_error));
                return false;
            }
        }
        return true;
    }

    /**
     * Queries VAT status only for type "01". It uses "" as custNum when there is no member, and
     * passes this activity as the view, so results land in onGetVATInfo or onGetVATInfoError.
     * loadData passes true and a user selection passes false.
     */
    private void getVATInfo(boolean isMultiSpFeePayModelOut) {
        if (invoices != null && "01".equals(invoices.invoiceType)) {
            String custnum = memberInfo == null ? "" : memberInfo.custNum;
            BalancePresenter.getVATInfo(this, custnum, "01", isMultiSpFeePayModelOut, this);
        }
    }

    /**
     * 选择发票
     */
    private final AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Dismisses the popup before applying the choice.
            if(invoiceView != null){
                invoiceView.dismiss();
            }
            if (!CommonUtil.isEmpty(availableInvoices)) {
                // Clears every flag and then sets the tapped one, so exactly one entry stays
                // selected. position indexes availableInvoices directly because SelectInvoiceView
                // was built from this same list.
                for (SubmitCarResult.AvailableInvoices info : availableInvoices) {
                    info.isSelect = false;
                }
                invoices = availableInvoices.get(position);
                invoices.isSelect = true;
            }
            // VAT status is refreshed before dealInvoice re-derives the fields for the new type.
            getVATInfo(false);
            dealInvoice();
            hideInputKeyboard();
        }
    };

    /**
     * 处理发票状态变更
     */
    private void dealInvoice() {
        String invoiceTitle = "";
        String invoiceType = "";
        String invoiceName = "";
        if (invoices != null) {
            invoiceTitle = invoices.invoiceTitle;
            //选择的发票类型
            invoiceType = invoices.invoiceType;
            invoiceName = StringUtil.nullToString(invoices.invoiceName);
        }
        //设置“开票信息”是否可编辑
        setInvoiceTitleEnable(invoiceType);
        onLineBalanceBinding.mTvInvoiceType.setText(invoiceName);
        String invoiceNo = getReceiverMobile();
        invoiceNoEdit.setText(invoiceNo);

        // Uses the entry's own title when it has one, otherwise the member's partyName. The cursor
        // goes after the trimmed text length.
        if (!TextUtils.isEmpty(invoiceTitle)) {
            invoiceTitleEdit.setText(invoiceTitle);
            invoiceTitleEdit.setSelection(invoiceTitleEdit.getText().toString().trim().length());
        } else {
            String account = memberInfo == null ? "" : memberInfo.partyName;
            invoiceTitleEdit.setText(StringUtil.nullToString(account));
            invoiceTitleEdit.setSelection(invoiceTitleEdit.getText().toString().trim().length());
        }

        // A type equal to the zero_one string resource disables the title field and shows it in
        // the hint color; every other type makes it editable with the normal text color.
        if (getString(R.string.zero_one).equals(invoiceType)) {
            invoiceTitleEdit.setEnabled(false);
            invoiceTitleEdit.setFocusable(false);
            invoiceTitleEdit.setFocusableInTouchMode(false);
            invoiceTitleEdit.setTextColor(getResources().getColor(R.color.text_hint));
            invoiceTitleEdit.setEnabled(false);
        } else {
            invoiceTitleEdit.setEnabled(true);
            invoiceTitleEdit.setFocusable(true);
            invoiceTitleEdit.setFocusableInTouchMode(true);
            invoiceTitleEdit.setTextColor(getResources().getColor(R.color.text));
        }
        invoiceTitleEdit.clearFocus();
    }

    /**
     * No presenter is created; the VAT request goes through the static BalancePresenter.getVATInfo
     * instead.
     */
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * 隐藏键盘
     */
    private void hideInputKeyboard() {
        // The keyboard is hidden using the focused view's window token; with no focused view
        // nothing happens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusView = getCurrentFocus();
        if (imm != null && currentFocusView != null) {
            imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
