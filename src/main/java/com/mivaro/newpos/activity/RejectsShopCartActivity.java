/*
 * Shows a return cart and collects what the server needs to submit it: the listed items, an
 * invoice type with its fields, and a pickup address. The cart snapshot comes in through the
 * intent extra "pos_rejects_cart_param". It is then replaced by adapter refresh callbacks, by the
 * price-edit response and by the product search result. Almost every method redraws from the
 * fields rejectsCartDetail, invoices, mType and availableInvoices. They also rely on
 * rejectsShopCartBinding, which addFooterView creates inside bindViews before setEventListener,
 * loadData or any listener dereferences it. Submitting goes through RejectsShopCartUtil. On
 * success the adapter listener hands off to a payment screen and closes this one.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.rejects.RejectsListCartAdapter;
import com.mivaro.newpos.adapter.rejects.RejectsSerialCartAdapter;
import com.mivaro.newpos.adapter.rejects.RejectsShopCartListener;
import com.mivaro.newpos.bindings.RejectsShopCartBinding;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SampleAddCartResultBean;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.VATInfoResult;
import com.mivaro.newpos.entity.rejects.AddressInfo;
import com.mivaro.newpos.entity.rejects.InvoiceInfo;
import com.mivaro.newpos.entity.rejects.RejectsCartDetail;
import com.mivaro.newpos.entity.rejects.RejectsDetail;
import com.mivaro.newpos.entity.rejects.RejectsOrderResult;
import com.mivaro.newpos.entity.rejects.RejectsParam;
import com.mivaro.newpos.entity.rejects.RejectsToDoBean;
import com.mivaro.newpos.presenter.BalancePresenter;
import com.mivaro.newpos.processor.EditBlpCartReq;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.RedBabyDeliveryUtil;
import com.mivaro.newpos.utils.RejectsShopCartUtil;
import com.mivaro.newpos.utils.SoftKeyBoardListener;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;
import com.mivaro.newpos.view.EditSamplePriceDialog;
import com.mivaro.newpos.view.MeasuredListView;
import com.mivaro.newpos.view.RejectsSubmitDialog;
import com.mivaro.newpos.view.SelectInvoiceView;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.newpos.views.BalanceView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.IntentPayParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 退货购物车
 */

public class RejectsShopCartActivity extends BaseActivity implements View.OnClickListener, BalanceView {
    /**
     * topbar
     */
    private TopbarViewTwo topbarView;
    /**
     * List of cart rows. The invoice form is attached below the rows as a footer, so both scroll
     * together inside nsv.
     */
    private MeasuredListView measureListView;
    /**
     * Root content frame of the window. Its bottom padding is raised while the soft keyboard is up
     * and reset to 0 otherwise.
     */
    private View androidContentView;
    /**
     * Invoice type code currently chosen. It is set by initInvoiceInfo and by the invoice picker,
     * checked by checkInvoice and sent on submit. It stays empty until a type is chosen.
     */
    private String mType = "";
    private NestedScrollView nsv;
    private TextView tvSubmit;
    /**
     * Wraps the footer view and exposes its invoice widgets plus the last VAT lookup result
     * (mVatInfoResult).
     */
    private RejectsShopCartBinding rejectsShopCartBinding;
    /**
     * 选择发票类型类型
     */
    private SelectInvoiceView selectInvoiceView;

    /**
     * The entry of availableInvoices marked as selected, or null. The title watcher, dealInvoice,
     * getReceiverMobile and getVATInfo all branch on its invoiceType.
     */
    private SubmitCarResult.AvailableInvoices invoices;
    private QryMemberResult.MemberInfo memberInfo;
    /**
     * True when the launch parameter's order type is 0. It selects the serial adapter over the
     * list adapter, shows the add-product button and enables image lookup in batchQryImage.
     */
    private boolean searchSerial;
    private RejectsSerialCartAdapter rejectsSerialCartAdapter;
    private RejectsListCartAdapter rejectsListCartAdapter;
    /**
     * Current cart snapshot; it is null if the intent carried no parameter, and every reader
     * checks for that.
     */
    private RejectsCartDetail rejectsCartDetail;
    /**
     * The row whose price is being edited. Its serial number goes into the EditBlpCartReq built by
     * editBlpPrice.
     */
    private RejectsDetail mRejectsDetail;

    private RelativeLayout rlPickInfo;
    private TextView tvPickAddress;
    private TextView tvPickPersonalInfo;
    private TextView tvShouldPayMoney;
    private RelativeLayout rlBottomSubmit;
    /**
     * Invoice choices offered by the picker. The list object is never replaced; initInvoiceInfo
     * clears and refills it in place.
     */
    private final ArrayList<SubmitCarResult.AvailableInvoices> availableInvoices = new ArrayList<>();

    /**
     * Radio button 1 hides both the company block and the title view. Any other button shows the
     * company block only and leaves the title view as it was.
     */
    private final RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
            if (checkedId == R.id.radio_button1) {
                rejectsShopCartBinding.companyInvoiceLL.setVisibility(View.GONE);
                rejectsShopCartBinding.invoiceTitleView.setVisibility(View.GONE);
            } else {
                rejectsShopCartBinding.companyInvoiceLL.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Keeps the invoice form reachable while typing. Showing the keyboard pads the content and
     * hides the bottom bar; hiding it undoes both through resetContentViewPadding.
     */
    private final SoftKeyBoardListener.OnSoftKeyBoardChangeListener softKeyBoardListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardHide(int height) {
            resetContentViewPadding();
        }

        @Override
        public void keyBoardShow(int height) {
            // A zero height is ignored, and equal padding is not set again, so repeated callbacks
            // don't re-lay out the screen.
            if (height != 0 && androidContentView.getPaddingBottom() != height) {
                androidContentView.setPadding(0, 0, 0, height);
            }
            // The submit bar is hidden and the scroll jumps to the invoice block so the field
            // being edited stays above the keyboard.
            UIUtils.showWidget(rlBottomSubmit, false);
            nsv.smoothScrollTo(0, rejectsShopCartBinding.llRejectsInvoiceInfo.getTop());
        }

    };

    /**
     * Re-derives which invoice views are visible from the selected type each time the title text
     * changes. This includes the setText calls made in dealInvoice, so a redraw of the title also
     * reapplies this layout.
     */
    private final TextWatcher invoiceTitleTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // With no selection the type is empty and falls to the final else branch.
            String invoiceType = invoices == null ? "" : invoices.invoiceType;
            // Type "04" shows the phone row, the extra fields and the radio group. The company
            // block then follows the checked radio button, as in onCheckedChangeListener.
            if ("04".equals(invoiceType)) {
                rejectsShopCartBinding.rlInvoicePhone.setVisibility(View.VISIBLE);
                rejectsShopCartBinding.mLlOtherFour.setVisibility(View.VISIBLE);
                rejectsShopCartBinding.rlRadioGroup.setVisibility(View.VISIBLE);
                if (rejectsShopCartBinding.radioGroup.getCheckedRadioButtonId() == R.id.radio_button1) {
                    rejectsShopCartBinding.companyInvoiceLL.setVisibility(View.GONE);
                } else {
                    rejectsShopCartBinding.companyInvoiceLL.setVisibility(View.VISIBLE);
                }
                rejectsShopCartBinding.rlInvoiceTitle.setVisibility(View.VISIBLE);
                RejectsShopCartUtil.getInstance().hideVATLayout(rejectsShopCartBinding);
            } else if ("01".equals(invoiceType)) {
                rejectsShopCartBinding.rlInvoicePhone.setVisibility(View.GONE);
                rejectsShopCartBinding.rlRadioGroup.setVisibility(View.GONE);
            } else if ("02".equals(invoiceType) || "11".equals(invoiceType)) {
                rejectsShopCartBinding.companyInvoiceLL.setVisibility(View.VISIBLE);
                rejectsShopCartBinding.mLlOtherFour.setVisibility(View.GONE);
                rejectsShopCartBinding.rlRadioGroup.setVisibility(View.GONE);
                rejectsShopCartBinding.rlInvoicePhone.setVisibility(View.GONE);
                rejectsShopCartBinding.rlInvoiceTitle.setVisibility(View.VISIBLE);

                RejectsShopCartUtil.getInstance().hideVATLayout(rejectsShopCartBinding);
            } else {
                rejectsShopCartBinding.rlInvoicePhone.setVisibility(View.GONE);
                rejectsShopCartBinding.companyInvoiceLL.setVisibility(View.GONE);
                rejectsShopCartBinding.rlRadioGroup.setVisibility(View.GONE);
                rejectsShopCartBinding.rlInvoiceTitle.setVisibility(View.VISIBLE);
                RejectsShopCartUtil.getInstance().hideVATLayout(rejectsShopCartBinding);
            }
        }
    };


    /**
     * 发票选择
     */
    private final AdapterView.OnItemClickListener onInvoiceItemClickListener = new AdapterView.OnItemClickListener() {
        // Marks the tapped entry as the sole selection, then refreshes the VAT lookup and the
        // form. The position is used directly as an index into availableInvoices, so the picker
        // must list entries in that order.
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            if (selectInvoiceView != null) {
                selectInvoiceView.dismiss();
            }
            // When the list is empty nothing changes, and the previous selection and mType are
            // kept.
            if (!CommonUtil.isEmpty(availableInvoices)) {
                for (SubmitCarResult.AvailableInvoices invoices : availableInvoices) {
                    invoices.isSelect = false;
                }
                invoices = availableInvoices.get(position);
                mType = invoices.invoiceType;
                invoices.isSelect = true;
            }
            // Passes false as the fee flag; the lookup runs only when the new type is "01".
            // dealInvoice then rewrites the type name, phone and title for the new choice.
            getVATInfo(false);
            dealInvoice();
            View focus = getCurrentFocus();
            if (focus != null) {
                FunctionUtils.hideSoftInput(focus, RejectsShopCartActivity.this);
            }
        }
    };

    /**
     * 提交完成
     */
    private final RejectsSubmitDialog.RejectsSubmitListener rejectsSubmitListener = new RejectsSubmitDialog.RejectsSubmitListener() {
        // Runs after the dialog shown for code "BLP_ERROR_001". It asks the return list to refresh
        // and closes this screen.
        @Override
        public void onKnow() {
            RejectsShopCartUtil.getInstance().noticeRefreshRejects();
            finish();
        }
    };


    /**
     * Callbacks from the cart adapters and from RejectsShopCartUtil.submitOrder, which connect row
     * actions to this screen.
     */
    private final RejectsShopCartListener mRejectsShopCartListener = new RejectsShopCartListener() {

        // Rebuilds invoice choices from the new snapshot before redrawing rows, re-querying VAT
        // and redrawing pickup info.
        @Override
        public void refreshRejectsSuccess(final RejectsCartDetail rejectsCartDetail) {
            RejectsShopCartActivity.this.rejectsCartDetail = rejectsCartDetail;
            initInvoiceInfo();
            updateCmmdtyUI();
            getVATInfo(true);
            dealPickInfo();
        }

        @Override
        public void submitRejectsError(final String code, final String errorMsg) {
            // This code is handled with the submit dialog rather than a toast, and that dialog
            // closes the screen once acknowledged.
            if ("BLP_ERROR_001".equals(code)) {
                RejectsShopCartUtil.getInstance().showRejectsSubmitDialog(RejectsShopCartActivity.this, rejectsSubmitListener);
                return;
            }
            // An empty server message falls back to the generic submit-failed string.
            final String tips = TextUtils.isEmpty(errorMsg) ? getString(R.string.pos_submit_order_fail) : errorMsg;
            displayErrorToast(tips);
        }


        @Override
        public void submitRejectsSuccess(final RejectsOrderResult rejectsOrderResult) {
            goRejectsPay(rejectsOrderResult);
        }

        // Copies the row's string prices into a SampleAddCartResultBean so the shared edit-price
        // dialog can be reused. The new price comes back through priceListener.onModify.
        @Override
        public void editBlpPrice(final RejectsDetail detail) {
            mRejectsDetail = detail;
            SampleAddCartResultBean.ItemShowCartCommdtyInfo data = new SampleAddCartResultBean.ItemShowCartCommdtyInfo();
            SampleAddCartResultBean.PriceInfo priceInfo = new SampleAddCartResultBean.PriceInfo();
            priceInfo.refprice = StringUtil.toDouble(detail.getRefPrice());
            priceInfo.oriSalePrice = StringUtil.toDouble(detail.getSaleLimitedPrice());
            priceInfo.salesPrice = StringUtil.toDouble(detail.getPrice());
            data.priceInfo = priceInfo;
            BalanceUtil.getInstance().showEditPriceDialog(RejectsShopCartActivity.this, data, priceListener);
        }

        // Opens the detail screen, passing the tapped group wrapped in a RejectsParam under
        // "pos_rejects_cart_to_list_detail".
        @Override
        public void goRejectsDetail(final RejectsToDoBean rejectsToDoBean) {
            Intent intent = new Intent(RejectsShopCartActivity.this, RejectsDetailActivity.class);
            RejectsParam param = new RejectsParam();
            param.setRejectsToDoBean(rejectsToDoBean);
            intent.putExtra("pos_rejects_cart_to_list_detail", param);
            RejectsShopCartActivity.this.startActivity(intent);
        }
    };


    /**
     * Details of the first to-do group, captured by batchQryImage. The image callback later writes
     * URLs into these same objects by index.
     */
    private List<RejectsDetail> blpDetails;

    /**
     * Both callbacks dismiss the dialog held by BalanceUtil. Only onModify goes on to send the new
     * price.
     */
    private final EditSamplePriceDialog.EditPriceListener priceListener = new EditSamplePriceDialog.EditPriceListener() {
        @Override
        public void onCloseDialog() {
            EditSamplePriceDialog editSamplePriceDialog = BalanceUtil.getInstance()
                    .getEditSamplePriceDialog();
            if (editSamplePriceDialog != null) {
                editSamplePriceDialog.dismiss();
            }
        }

        @Override
        public void onModify(String price) {
            EditSamplePriceDialog editSamplePriceDialog = BalanceUtil.getInstance()
                    .getEditSamplePriceDialog();
            if (editSamplePriceDialog != null) {
                editSamplePriceDialog.dismiss();
            }
            editBlpPrice(price);

        }
    };

    /**
     * Sends the edited price for mRejectsDetail and, on success, swaps in the returned cart and
     * redraws rows and total. The price string must parse as a BigDecimal; new BigDecimal throws
     * NumberFormatException otherwise.
     */
    private void editBlpPrice(String price) {
        displayLoading("");
        EditBlpCartReq req = new EditBlpCartReq();
        // A missing cart sends an empty cart number; the customer number is set only when a member
        // is known.
        req.setCartNo(rejectsCartDetail != null ? rejectsCartDetail.getCartNo() : "");
        if (memberInfo != null) {
            req.setCustomerNo(memberInfo.custNum);
        }
        req.setOperationStoreCode(ParamUtil.getStoreCode(this));
        req.setProductType("02");
        if (mRejectsDetail != null) {
            req.setSerialNum(mRejectsDetail.getSerialNum());
        }
        req.setPrice(new BigDecimal(price));
        // Both outcomes cancel the loading indicator shown at the start of this method.
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<RejectsCartDetail>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<RejectsCartDetail> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                // A failed result with no error object shows nothing, and the cart stays
                // unchanged.
                if (result.isOK) {
                    rejectsCartDetail = result.data;
                    updateCmmdtyUI();
                } else {
                    BaseResultT.Error error = result.error;
                    if (error != null) {
                        displayErrorToast(error.message);
                    }
                }
            }
        });
    }

    /**
     * Inflates the invoice form with no parent, builds the binding over it and attaches it as the
     * list footer. It runs from bindViews, before loadData sets the adapter; on older Android
     * versions ListView rejects footers added after setAdapter.
     */
    private void addFooterView() {
        final View footer = LayoutInflater.from(this).inflate(R.layout.pos_layout_rejects_invoice_info, null);
        rejectsShopCartBinding = new RejectsShopCartBinding(this, RejectsShopCartActivity.this, footer);
        measureListView.addFooterView(footer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_rejects_shop_cart;
    }

    @Override
    protected void bindViews() {
        // The window's content frame, whose padding the keyboard listener changes.
        androidContentView = findViewById(android.R.id.content);
        topbarView = (TopbarViewTwo) findViewById(R.id.top_bar_view);
        topbarView.setTopRightText(getString(R.string.pos_add_cmmdty));
        topbarView.setViewByData(getString(R.string.order_sure_check), this);
        rlPickInfo = (RelativeLayout) findViewById(R.id.rl_pick_info);
        tvPickAddress = (TextView) findViewById(R.id.tv_pick_address);
        tvPickPersonalInfo = (TextView) findViewById(R.id.tv_pick_personal_info);
        // 可拉伸的父容器(总) Scrollview
        nsv = (NestedScrollView) findViewById(R.id.nsv);
        measureListView = (MeasuredListView) findViewById(R.id.measure_lv);
        addFooterView();
        rlBottomSubmit = (RelativeLayout) findViewById(R.id.rl_bottom_submit);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvShouldPayMoney = (TextView) findViewById(R.id.tv_should_pay_money);
    }


    /**
     * Shows the pickup name, phone and address from the cart. With no cart or no address it shows
     * the input prompt and hides the person line.
     */
    public void dealPickInfo() {
        if (rejectsCartDetail != null && rejectsCartDetail.getAddressInfo() != null) {
            AddressInfo addressInfo = rejectsCartDetail.getAddressInfo();
            String name = StringUtil.nullToString(addressInfo.getPickupName());
            String phone = StringUtil.nullToString(addressInfo.getPickupMobile());
            tvPickPersonalInfo.setVisibility(View.VISIBLE);
            tvPickPersonalInfo.setText(name + " " + phone);
            tvPickAddress.setText(StringUtil.nullToString(addressInfo.getPickupAddress()));
        } else {
            tvPickAddress.setText(getString(R.string.pos_input_pick_info));
            tvPickPersonalInfo.setText("");
            tvPickPersonalInfo.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the launch parameter, picks the adapter, then draws invoice, rows, VAT and pickup info
     * in that order.
     */
    @Override
    protected void loadData() {
        Intent intent = getIntent();
        RejectsParam rejectsParam = intent.getParcelableExtra("pos_rejects_cart_param");
        searchSerial = false;
        if (rejectsParam != null) {
            // Order type 0 selects serial mode. A missing parameter leaves list mode with a null
            // cart and no member.
            searchSerial = rejectsParam.getOnOrderType() == 0;
            rejectsCartDetail = rejectsParam.getRejectsCartDetail();
            memberInfo = rejectsParam.getMemberInfo();
        }
        // The add-product button exists only in serial mode, where onClick opens the product
        // search.
        topbarView.setTopRightLayoutVisiable(searchSerial ? View.VISIBLE : View.GONE);
        if (searchSerial) {
            rejectsSerialCartAdapter = new RejectsSerialCartAdapter(this);
            rejectsSerialCartAdapter.setRejectsShopCartListener(mRejectsShopCartListener);
            measureListView.setAdapter(rejectsSerialCartAdapter);
        } else {
            rejectsListCartAdapter = new RejectsListCartAdapter(this);
            rejectsListCartAdapter.setRejectsShopCartListener(mRejectsShopCartListener);
            measureListView.setAdapter(rejectsListCartAdapter);
        }
        // initInvoiceInfo must run before dealInvoice, because it sets invoices and mType, which
        // dealInvoice reads.
        initInvoiceInfo();
        dealInvoice();
        updateCmmdtyUI();
        getVATInfo(true);
        dealPickInfo();
    }

    /**
     * Rebuilds availableInvoices from the cart's selectable types. The first type equal to the
     * saved type becomes selected and takes the saved title; when no type is saved, the first type
     * is selected. Example: types "02","04" with saved "04" selects "04" and sets mType to "04".
     * If nothing matches, invoices stays null while mType keeps its old value. An empty type list
     * leaves both the list and the selection untouched.
     */
    private void initInvoiceInfo() {
        if (rejectsCartDetail != null && rejectsCartDetail.getInvoiceInfo() != null) {
            InvoiceInfo invoiceInfo = rejectsCartDetail.getInvoiceInfo();
            String selectInvoiceType = invoiceInfo.getInvoiceType();
            String invoiceTitle = invoiceInfo.getInvoiceTitle();
            if (!CommUtil.isEmpty(invoiceInfo.getSelectInvoiceType())) {
                if (invoices != null) {
                    invoices = null;
                }
                RejectsShopCartActivity.this.availableInvoices.clear();
                for (String type : invoiceInfo.getSelectInvoiceType()) {
                    SubmitCarResult.AvailableInvoices availableInvoices = new SubmitCarResult.AvailableInvoices();
                    availableInvoices.invoiceType = type;
                    availableInvoices.invoiceName = RedBabyDeliveryUtil.getInstance().getInvoiceName(type, this);
                    if (invoices == null
                            && (TextUtils.isEmpty(selectInvoiceType) || TextUtils.equals(type, selectInvoiceType))) {
                        mType = type;
                        availableInvoices.isSelect = true;
                        availableInvoices.invoiceTitle = invoiceTitle;
                        invoices = availableInvoices;
                    }
                    RejectsShopCartActivity.this.availableInvoices.add(availableInvoices);
                }
            }
        }

    }

    /**
     * No presenter; VAT lookups go through the static BalancePresenter.getVATInfo.
     */
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the product search started from the top bar. Its returned cart replaces the
        // current one when present, and the whole screen is redrawn.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            //  重新设置一下数据源
            RejectsParam param = data.getParcelableExtra("pos_rejects_cart_param");
            if (param != null) {
                rejectsCartDetail = param.getRejectsCartDetail();
            }
            updateCmmdtyUI();
            getVATInfo(true);
            dealInvoice();
            dealPickInfo();
            batchQryImage();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            // 取货信息信息添加
            AddressInfo addressInfo = data.getParcelableExtra("pos_rejects_pick_info_result");
            if (rejectsCartDetail != null) {
                rejectsCartDetail.setAddressInfo(addressInfo);
            }
            dealInvoice();
            dealPickInfo();
        }
    }

    /**
     * Handles clicks from the top bar, pickup row, invoice footer and submit button.
     */
    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            finish();
        } else if (id == R.id.top_bar_right_layout) {
            Intent intent = new Intent(this, ProductSearchActivity.class);
            intent.putExtra("search_type", "type_rejects");
            intent.putExtra("searchMode", 3);
            RejectsParam param = new RejectsParam();
            if (rejectsCartDetail != null) {
                param.setRejectsCartDetail(rejectsCartDetail);
            }
            if (memberInfo != null) {
                param.setMemberInfo(memberInfo);
            }
            intent.putExtra("pos_rejects_search_add", param);
            // Request code 1 routes the result to the first branch of onActivityResult.
            startActivityForResult(intent, 1);
        } else if (id == R.id.rl_pick_info) {
            Intent intent = new Intent(this, RejectsSelfPickInfoActivity.class);
            if (rejectsCartDetail != null) {
                RejectsParam param = new RejectsParam();
                param.setRejectsCartDetail(rejectsCartDetail);
                intent.putExtra("pos_rejects_pick_info", param);
            }
            // Request code 2 routes the result to the pickup branch of onActivityResult; the cart
            // is passed only when one exists.
            startActivityForResult(intent, 2);
        } else if (id == R.id.rl_invoice_type) {
            // The picker is created once and reused, so it keeps the list and listener it was
            // built with.
            if (!CommUtil.isEmpty(availableInvoices)) {// 可选发票列表为空，不能选发票
                View focus = getCurrentFocus();
                if (focus != null) {
                    FunctionUtils.hideSoftInput(focus, this);
                }
                if (selectInvoiceView == null) {
                    selectInvoiceView = new SelectInvoiceView(this, availableInvoices, onInvoiceItemClickListener);
                }
                selectInvoiceView.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        } else if (id == R.id.tv_vat_description) {
            RejectsShopCartUtil.getInstance().showVATDescriptionDialog(this);
        } else if (id == R.id.tv_submit) {
            // Submitting requires a cart with a pickup address; otherwise only a toast is shown.
            if (rejectsCartDetail == null || rejectsCartDetail.getAddressInfo() == null) {
                showToast(getString(R.string.pos_check_pick_info));
            } else {
                // checkInvoice shows its own error toasts, so a false result simply stops here.
                if (!checkInvoice()) {
                    return;
                }
                InvoiceInfo invoiceInfo = new InvoiceInfo();
                invoiceInfo.setInvoiceType(mType);
                invoiceInfo.setInvoiceTitle(rejectsShopCartBinding.etInvoiceTitle.getText().toString());
                invoiceInfo.setTaxMobilePhone(rejectsShopCartBinding.etInvoicePhone.getText().toString());
                // Company tax fields are sent when the visible radio group has button 2 checked,
                // or always for type "01". Empty fields are left unset.
                if ((rejectsShopCartBinding.radioGroup.getVisibility() == View.VISIBLE
                        && rejectsShopCartBinding.radioGroup.getCheckedRadioButtonId() == R.id.radio_button2)
                        || "01".equals(mType)) {

                    String taxPayNo = rejectsShopCartBinding.mEtTaxPayerNo.getText().toString();
                    if (!TextUtils.isEmpty(taxPayNo)) {
                        invoiceInfo.setTaxPayerNo(taxPayNo);
                    }
                    String regAddr = rejectsShopCartBinding.mEtRegisterAddr.getText().toString();
                    if (!TextUtils.isEmpty(regAddr)) {
                        invoiceInfo.setRegAddr(regAddr);
                    }
                    String regPhone = rejectsShopCartBinding.mEtRegisterPhone.getText().toString();
                    if (!TextUtils.isEmpty(regPhone)) {
                        invoiceInfo.setRegPhone(regPhone);
                    }
                    String accteBank = rejectsShopCartBinding.mEtBank.getText().toString();
                    if (!TextUtils.isEmpty(accteBank)) {
                        invoiceInfo.setAccntBank(accteBank);
                    }
                    String account = rejectsShopCartBinding.mEtBankAccount.getText().toString();
                    if (!TextUtils.isEmpty(account)) {
                        invoiceInfo.setBankAccntNum(account);
                    }
                }
                // The need-invoice flag is carried over from the cart, not edited on this screen.
                if (rejectsCartDetail != null && rejectsCartDetail.getInvoiceInfo() != null) {
                    invoiceInfo.setNeedInvoiceFlag(rejectsCartDetail.getInvoiceInfo().getNeedInvoiceFlag());
                }
                RejectsShopCartUtil.getInstance()
                        .submitOrder(this, rejectsCartDetail, invoiceInfo, mRejectsShopCartListener);
            }
        }
    }

    /**
     * Releases the shared singletons and the binding, and dismisses the picker. Any exception is
     * printed so teardown can't crash the app.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            RejectsShopCartUtil.getInstance().onDestroy();
            BalanceUtil.getInstance().onDestroy();
            if (rejectsShopCartBinding != null) {
                rejectsShopCartBinding.onDestroy();
            }
            if (selectInvoiceView != null) {
                selectInvoiceView.dismiss();
                selectInvoiceView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order. Type "05" passes at once. Types "01" and "10" fail when the stored VAT
     * result is unverified. An empty title fails. Type "11" needs a tax number. Otherwise, when
     * checkPersonalInvoiceInfo returns false and a tax number is entered, its length must be 15,
     * 18 or 20. Example: a 17-character number fails with fee_input_error; an empty one passes.
     */
    private boolean checkInvoice() {
        if ("05".equals(mType)) {
            return true;
        } else if (("01".equals(mType) || "10".equals(mType))
                && BalanceUtil.isVATNotVerify(rejectsShopCartBinding.mVatInfoResult)) {
            return false;
        }
        if (TextUtils.isEmpty(rejectsShopCartBinding.etInvoiceTitle.getText().toString())) {
            displayErrorToast(getResources().getString(R.string.fee_input_header));
            return false;
        }
        String taxNo = rejectsShopCartBinding.mEtTaxPayerNo.getText().toString();
        if ("11".equals(mType) && TextUtils.isEmpty(taxNo)) {
            displayErrorToast(getResources().getString(R.string.fee_input_error));
            return false;
        } else if (!BalanceUtil.getInstance()
                .checkPersonalInvoiceInfo(rejectsShopCartBinding.radioGroup.getCheckedRadioButtonId(),
                        R.id.radio_button1, mType)
                && !TextUtils.isEmpty(taxNo) && !"05".equals(mType)) {
            // Only the length is validated, not the characters.
            int length = taxNo.length();
            if (length != 15 && length != 18 && length != 20) {
                displayErrorToast(getResources().getString(R.string.fee_input_error));
                return false;
            }
        }
        return true;
    }


    /**
     * Clears any padding left from a keyboard that was open when the screen went to the
     * background.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetContentViewPadding();
    }

    /**
     * 设置Padding,不影响布局
     */
    private void resetContentViewPadding() {
        // Padding is reset only when it is non-zero. The submit bar is shown again either way.
        if (androidContentView.getPaddingBottom() != 0) {
            androidContentView.setPadding(0, 0, 0, 0);
        }
        UIUtils.showWidget(rlBottomSubmit, true);
    }

    /**
     * Every listener here uses views from the binding, so this must run after bindViews.
     */
    @Override
    protected void setEventListener() {
        tvSubmit.setOnClickListener(this);
        rlPickInfo.setOnClickListener(this);
        rejectsShopCartBinding.rlInvoiceType.setOnClickListener(this);
        rejectsShopCartBinding.tvVatDescription.setOnClickListener(this);
        SoftKeyBoardListener.setListener(this, softKeyBoardListener);
        rejectsShopCartBinding.radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        rejectsShopCartBinding.etInvoiceTitle.addTextChangedListener(invoiceTitleTextWatcher);
    }

    /**
     * Fills the type name, receiver phone and title for the current selection. The title falls
     * back to the member's partyName when the selection has none. Setting the title fires
     * invoiceTitleTextWatcher, which reapplies visibility.
     */
    private void dealInvoice() {
        String invoiceTitle = "";
        String invoiceType = "";
        String invoiceName = "";
        if (invoices != null) {
            invoiceTitle = invoices.invoiceTitle;
            invoiceType = invoices.invoiceType;
            invoiceName = StringUtil.nullToString(invoices.invoiceName);
        }
        setInvoiceTitleEnable(invoiceType);
        rejectsShopCartBinding.tvInvoiceType.setText(invoiceName);

        String phone = getReceiverMobile();
        rejectsShopCartBinding.etInvoicePhone.setText(phone);
        if (TextUtils.isEmpty(invoiceTitle)) {
            invoiceTitle = memberInfo != null ? memberInfo.partyName : "";
        }
        rejectsShopCartBinding.etInvoiceTitle.setText(StringUtil.nullToString(invoiceTitle));
        // The cursor goes to the trimmed length, so with trailing spaces it lands before them.
        int len = rejectsShopCartBinding.etInvoiceTitle.getText().toString().trim().length();
        rejectsShopCartBinding.etInvoiceTitle.setSelection(len);
        // When the type equals the zero_one string resource, the title is locked and greyed. This
        // color overrides the one setInvoiceTitleEnable just applied.
        boolean unEnable = getString(R.string.zero_one).equals(invoiceType);
        rejectsShopCartBinding.etInvoiceTitle.setEnabled(!unEnable);
        rejectsShopCartBinding.etInvoiceTitle.setFocusable(!unEnable);
        rejectsShopCartBinding.etInvoiceTitle.setFocusableInTouchMode(!unEnable);
        rejectsShopCartBinding.etInvoiceTitle.setTextColor(getResources()
                .getColor(unEnable ? R.color.text_hint : R.color.text));
        rejectsShopCartBinding.etInvoiceTitle.clearFocus();

    }

    /**
     * In serial mode only the first to-do group's details are listed; in list mode all groups are
     * listed. Either way the submit bar is hidden when there is nothing to show, and the total
     * shows "0.00" without a cart.
     */
    public void updateCmmdtyUI() {
        List<RejectsToDoBean> rejectsToDoBeans = rejectsCartDetail == null ? null : rejectsCartDetail
                .getBlpToDoDetailList();
        if (searchSerial) {
            List<RejectsDetail> detailList = null;
            if (!CommUtil.isEmpty(rejectsToDoBeans) && rejectsToDoBeans.get(0) != null) {
                detailList = rejectsToDoBeans.get(0).getBlpDetails();
            }
            rejectsSerialCartAdapter.setShopCartData(detailList);
            rlBottomSubmit.setVisibility(CommUtil.isEmpty(detailList) ? View.GONE : View.VISIBLE);
        } else {
            rejectsListCartAdapter.setShopCartData(rejectsToDoBeans);
            rlBottomSubmit.setVisibility(CommUtil.isEmpty(rejectsToDoBeans) ? View.GONE : View.VISIBLE);
        }
        batchQryImage();

        String totalAmount = rejectsCartDetail == null ? "0.00" : rejectsCartDetail.getTotalAmount();
        tvShouldPayMoney.setText(StringUtil.getDecimalMoneyFloat(totalAmount, this));
    }

    /**
     * Serial mode only: requests one picture per detail of the first group, in list order. The
     * callback writes URL i into detail i, so the response is expected in request order.
     */
    private void batchQryImage() {
        if (!searchSerial){
            return;
        }
        if (rejectsCartDetail == null || CommUtil.isEmpty(rejectsCartDetail.getBlpToDoDetailList())
                || CommUtil.isEmpty(rejectsCartDetail.getBlpToDoDetailList().get(0).getBlpDetails())) {
            return;
        }
        BatchQryImageUrlParams params = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> mainPictureList = new ArrayList<>();
        if (!CommUtil.isEmpty(rejectsCartDetail.getBlpToDoDetailList().get(0).getBlpDetails())) {
            blpDetails = rejectsCartDetail.getBlpToDoDetailList().get(0).getBlpDetails();

            for (RejectsDetail detail : blpDetails) {
                BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
                String productSku = detail.getProductCode();
                cmmdtyMainPicture.cmmdtyCode = ProductController.getInstance().getCommodityCode(productSku);
                String code = detail.getSupplierCode();
                // An empty supplier code is replaced by the fixed default.
                cmmdtyMainPicture.supplierCode = TextUtils.isEmpty(code) ? "00000000" : code;
                mainPictureList.add(cmmdtyMainPicture);
            }
        }
        params.cmmdtyInfos = mainPictureList;
        params.picType = "1";
        ProductController.getInstance()
                .batchQueryImageUrl(params, this, new ProductController.BatchQryImageListener() {
                    @Override
                    public void callback(List<String> imgUrlList) {
                        if (!CommUtil.isEmpty(blpDetails)) {
                            for (int i = 0; i < blpDetails.size(); i++) {
                                blpDetails.get(i).setProductImage(imgUrlList.get(i));
                            }
                            if (rejectsSerialCartAdapter != null) {
                                rejectsSerialCartAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * When BalanceUtil.isVAT reports the type as VAT, the six tax fields become read-only in
     * color_333333; otherwise they are editable in the normal text color. The parameter shadows
     * the mType field.
     */
    private void setInvoiceTitleEnable(String mType) {
        BalanceUtil.setEditable(rejectsShopCartBinding.etInvoiceTitle, !BalanceUtil.isVAT(mType));
        BalanceUtil.setEditable(rejectsShopCartBinding.mEtTaxPayerNo, !BalanceUtil.isVAT(mType));
        BalanceUtil.setEditable(rejectsShopCartBinding.mEtRegisterAddr, !BalanceUtil.isVAT(mType));
        BalanceUtil.setEditable(rejectsShopCartBinding.mEtRegisterPhone, !BalanceUtil.isVAT(mType));
        BalanceUtil.setEditable(rejectsShopCartBinding.mEtBank, !BalanceUtil.isVAT(mType));
        BalanceUtil.setEditable(rejectsShopCartBinding.mEtBankAccount, !BalanceUtil.isVAT(mType));
        int color = getResources().getColor(BalanceUtil.isVAT(mType) ? R.color.color_333333 : R.color.text);
        rejectsShopCartBinding.etInvoiceTitle.setTextColor(color);
        rejectsShopCartBinding.mEtTaxPayerNo.setTextColor(color);
        rejectsShopCartBinding.mEtRegisterAddr.setTextColor(color);
        rejectsShopCartBinding.mEtRegisterPhone.setTextColor(color);
        rejectsShopCartBinding.mEtBank.setTextColor(color);
        rejectsShopCartBinding.mEtBankAccount.setTextColor(color);
        rejectsShopCartBinding.etInvoiceTitle.clearFocus();
        rejectsShopCartBinding.mEtTaxPayerNo.clearFocus();
    }

    /**
     * Only for type "04". It prefers the tax phone saved on the cart, then the pickup mobile, then
     * the member's mobile after Common.getDecryptStr. Any other type, or no source, yields an
     * empty string.
     */
    private String getReceiverMobile() {
        String mobile = "";
        if (invoices != null && "04".equals(invoices.invoiceType)) {
            if (rejectsCartDetail != null && rejectsCartDetail.getInvoiceInfo() != null) {
                InvoiceInfo info = rejectsCartDetail.getInvoiceInfo();
                if (!TextUtils.isEmpty(info.getTaxMobilePhone())) {
                    return info.getTaxMobilePhone();
                }
            }
            if (rejectsCartDetail != null && rejectsCartDetail.getAddressInfo() != null) {
                AddressInfo info = rejectsCartDetail.getAddressInfo();
                if (!TextUtils.isEmpty(info.getPickupMobile())) {
                    return info.getPickupMobile();
                }
            }
            if (memberInfo != null && !TextUtils.isEmpty(memberInfo.mobileNum)) {
                return Common.getDecryptStr(memberInfo.mobileNum);
            }
        }
        return mobile;
    }

    /**
     * Looks up VAT details only for type "01". The answer arrives through onGetVATInfo or
     * onGetVATInfoError, since this activity implements BalanceView.
     */
    private void getVATInfo(boolean isGetFeeFlag) {
        if (invoices != null && "01".equals(invoices.invoiceType)) {
            BalancePresenter.getVATInfo(this, memberInfo == null ? "" : memberInfo.custNum, "02",
                    isGetFeeFlag, RejectsShopCartActivity.this);
        }
    }

    /**
     * 跳转支付
     */
    private void goRejectsPay(RejectsOrderResult rejectsOrderResult) {
        // Only the first merge number is used; with no list or a null result it stays empty.
        String posMergeId = "";
        String inCardNo = "";

        if (rejectsOrderResult != null) {
            posMergeId = !CommUtil.isEmpty(rejectsOrderResult.getMergeNoList())
                    ? rejectsOrderResult.getMergeNoList().get(0)
                    : "";
            inCardNo = rejectsOrderResult.getCustomerNo();
        }
        // With merge pay on, NewPayActivity gets an IntentPayParam flagged as a return order.
        // Otherwise PaySuccessActivity is opened when Common.FROM is 2, and PayActivity in every
        // other case. Both paths close this screen.
        if (CacheData.getMergePaySwitch(this)) {
            PluginIntent intent = new PluginIntent(RejectsShopCartActivity.this, "com.mivaro.payment.activity.NewPayActivity");
            IntentPayParam intentPayParam = new IntentPayParam();
            intentPayParam.setRejectsOnOrder(true);
            intentPayParam.setMemInCardNo(inCardNo);
            intentPayParam.setShare(false);
            intentPayParam.setPosMergeId(posMergeId);
            intent.putExtra(Common.INTENT_PAY_PARAM, intentPayParam);
            intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
            openActivity(intent);
            finish();
        } else {
            PluginIntent payIntent = new PluginIntent(RejectsShopCartActivity.this, "com.mivaro.payment.activity.PaySuccessActivity");
            if (Common.FROM(getApplicationContext()) != 2) {
                payIntent = new PluginIntent(
                        RejectsShopCartActivity.this, "com.mivaro.payment.activity.PayActivity");
            }
            payIntent.putExtra("posMergeId", posMergeId);
            payIntent.putExtra("memInCardNo", inCardNo);
            payIntent.putExtra("isShare", "");
            payIntent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
            openActivity(payIntent);
            finish();
        }

    }

    /**
     * Stores the result on the binding, where checkInvoice reads it through isVATNotVerify, then
     * updates the VAT layout.
     */
    @Override
    public void onGetVATInfo(VATInfoResult vatInfoResult,boolean isGetFeeFlag) {
        rejectsShopCartBinding.mVatInfoResult = vatInfoResult;
        RejectsShopCartUtil.getInstance().checkVATStatusAndShow(rejectsShopCartBinding, memberInfo);
    }

    /**
     * A failed lookup shows the not-verified layout, which is the same state checkInvoice rejects
     * for types "01" and "10".
     */
    @Override
    public void onGetVATInfoError() {
        RejectsShopCartUtil.getInstance().showNotVerifyLayout(rejectsShopCartBinding, memberInfo, this);
    }
}
