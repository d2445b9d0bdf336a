/*
 * Lets the user look up past store orders in one of two modes, chosen by a two-page ViewPager: a
 * single code on page 0, or receipt number, store code and cashier number on page 1. bindViews
 * inflates both pages, sends every tap to one click handler and gives the pages to the adapter.
 * setEventListener adds text watchers that toggle clear icons, enable the search buttons and move
 * focus between the three receipt fields. qryStoreShopHistoryOrder builds a request from whichever
 * page is current, keeps it in historyReq and passes this activity to ActualUtil as the listener.
 * The success callback opens the result screen with the response, the mode and that request, and
 * the error callback shows a toast.
 */
package com.mivaro.newpos.activity;

import android.graphics.Paint;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.StoreShopSearchPageAdapter;
import com.mivaro.newpos.entity.HistoryOrderBean;
import com.mivaro.newpos.processor.QryHistoryOrderReq;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.view.SpanClickable;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询店铺历史订单页
 */
public class StoreShopHistorySearchActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener ,
        ActualUtil.QryStoreShopHistoryListener{

    /**
     * Tab labels and the indicator views under them; onPageSelected recolors them so the current
     * page's pair stands out.
     */
    private TextView tabGroupCode;
    private TextView tabReceiptNo;
    private View viewGroupCode;
    private View viewReceiptNo;

    /**
     * Widgets of the code page, looked up on its inflated view because they come from
     * item_group_code rather than the activity layout.
     */
    private EditText groupCodeContent;
    private ImageView ivClear;
    private Button groupCodeSearch;

    /**
     * Widgets of the receipt page; all three inputs must be non-blank after trimming before its
     * search button or keyboard search action will query.
     */
    private EditText inputReceiptNo;
    private EditText inputStoreCode;
    private EditText inputCashNo;
    private TextView tvLegend;
    private Button receiptGroupCodeSearch;
    private ImageView receiptNoClear;
    private ImageView storeCodeClear;
    private ImageView cashNoClear;

    private ViewPager storeShopSearchViewPager;
    /**
     * Request from the most recent search, forwarded to the result screen by
     * qryStoreShopHistoryBack; null until the first search.
     */
    private QryHistoryOrderReq historyReq;

    /**
     * Mode derived from the current pager page by getSearchType and sent to the result screen as
     * an extra.
     */
    public enum SearchType {
        GROUP_CODE,             // 智慧云码
        RECEIPT_NO;             // 单据号

    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter; searches go through ActualUtil, with this activity as the listener.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_shop_history_order;
    }

    @Override
    protected void bindViews() {

        // The top bar gets this activity as its click listener, and onClick finishes on
        // R.id.top_bar_left_layout.
        TopbarView topbarView = (TopbarView) findViewById(R.id.top_bar_view);
        topbarView.setViewByData(this.getString(R.string.store_shop_history_order), this);

        tabGroupCode = findViewById(R.id.tab_group_code);
        tabGroupCode.setOnClickListener(this);
        viewGroupCode = findViewById(R.id.view_group_code);
        // 智慧云码
        View groupCodeView = LayoutInflater.from(this).inflate(R.layout.item_group_code, null);
        groupCodeContent = groupCodeView.findViewById(R.id.group_code_content);
        ivClear = groupCodeView.findViewById(R.id.iv_clear);
        ivClear.setOnClickListener(this);
        groupCodeSearch = groupCodeView.findViewById(R.id.group_code_search);
        groupCodeSearch.setOnClickListener(this);
        TextView tvReturnNoApproveGroup = groupCodeView.findViewById(R.id.tv_history_return_no_approve_group);
        tvReturnNoApproveGroup.setOnClickListener(this);
        // setFlags replaces all paint flags, anti-aliasing included, so anti-aliasing has to be
        // switched back on after the underline is set.
        tvReturnNoApproveGroup.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvReturnNoApproveGroup.getPaint().setAntiAlias(true);

        tabReceiptNo = findViewById(R.id.tab_receipt_no);
        tabReceiptNo.setOnClickListener(this);
        viewReceiptNo = findViewById(R.id.view_receipt_no);
        // 单据号
        View receiptNoView = LayoutInflater.from(this).inflate(R.layout.item_receipt_no, null);
        inputReceiptNo = receiptNoView.findViewById(R.id.input_receipt_no);
        inputStoreCode = receiptNoView.findViewById(R.id.input_store_code);
        inputCashNo = receiptNoView.findViewById(R.id.input_cash_no);
        tvLegend = receiptNoView.findViewById(R.id.tv_legend);
        receiptGroupCodeSearch = receiptNoView.findViewById(R.id.receipt_group_code_search);
        receiptGroupCodeSearch.setOnClickListener(this);
        receiptNoClear = receiptNoView.findViewById(R.id.receipt_no_clear);
        receiptNoClear.setOnClickListener(this);
        storeCodeClear = receiptNoView.findViewById(R.id.store_code_clear);
        storeCodeClear.setOnClickListener(this);
        cashNoClear = receiptNoView.findViewById(R.id.cash_no_clear);
        cashNoClear.setOnClickListener(this);

        // 退货未审批
        TextView tvReturnNoApprove = receiptNoView.findViewById(R.id.tv_history_return_no_approve_no);
        tvReturnNoApprove.setOnClickListener(this);
        tvReturnNoApprove.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvReturnNoApprove.getPaint().setAntiAlias(true);

        storeShopSearchViewPager = findViewById(R.id.store_shop_search_vp);
        // The list order fixes the page indexes: code page at 0 and receipt page at 1. The tab
        // clicks, onPageSelected and getSearchType all rely on these indexes.
        List<View> viewList = new ArrayList<>();
        viewList.add(groupCodeView);
        viewList.add(receiptNoView);
        StoreShopSearchPageAdapter pageAdapter = new StoreShopSearchPageAdapter(viewList);
        storeShopSearchViewPager.setAdapter(pageAdapter);

    }

    @Override
    public void onClick(View v) {
        // Tabs, clear icons and back are handled here; any other id, such as the search buttons
        // and the return-not-approved links, goes to setViewId.
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            finish();
        } else if (id == R.id.tab_group_code) {
            storeShopSearchViewPager.setCurrentItem(0);
        } else if (id == R.id.iv_clear) {
            groupCodeContent.getText().clear();
        } else if (id == R.id.receipt_no_clear) {
            inputReceiptNo.getText().clear();
        } else if (id == R.id.store_code_clear) {
            inputStoreCode.getText().clear();
        } else if (id == R.id.cash_no_clear) {
            inputCashNo.getText().clear();
        } else if (id == R.id.tab_receipt_no) {
            storeShopSearchViewPager.setCurrentItem(1);
        } else {
            setViewId(v);
        }
    }

    private void setViewId(View v) {
        int id = v.getId();
        // 店铺查询历史订单
        if (id == R.id.group_code_search || id == R.id.receipt_group_code_search) {
            qryStoreShopHistoryOrder();
        } else if (id == R.id.tv_history_return_no_approve_no      // 单据号查询状态
                || id == R.id.tv_history_return_no_approve_group) {      // 惠客码查询状态
            // Both links open the same screen, whichever page they sit on.
            openActivity(new PluginIntent(StoreShopHistorySearchActivity.this, HistoryReturnNoApproveActivity.class));
        }
    }

    @Override
    protected void loadData() {
        // Opens the keyboard on the code field, since the pager starts on page 0.
        FunctionUtils.showSoftInput(groupCodeContent, this);
        showHistoryOrderLegend();
    }

    // 图例提示文字
    private void showHistoryOrderLegend() {

        // Characters at indexes 2 to 4 (end index 5 is exclusive) become a tappable part that
        // opens StoreShopOrderLegendActivity. The string resource must be at least 5 characters
        // long, or setSpan throws.
        String strLegend = this.getString(R.string.history_order_legend);
        SpannableString stringSpan = new SpannableString(strLegend);
        stringSpan.setSpan(new SpanClickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginIntent pluginIntent = new PluginIntent(StoreShopHistorySearchActivity.this, StoreShopOrderLegendActivity.class.getName());
                openActivity(pluginIntent);
            }
        }, false), 2, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // 实现前景色的改变
        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.scan_disable));
        stringSpan.setSpan(foregroundColor, 2, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvLegend.setText(stringSpan);
        // LinkMovementMethod makes the TextView pass taps to clickable spans such as the one set
        // above.
        tvLegend.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected void setEventListener() {

        groupCodeContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon and the button follow whether the field holds any text; spaces
                // alone count as text here.
                ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                groupCodeSearch.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        groupCodeContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard search runs only with text in the field. Returning false leaves every
                // other editor action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(groupCodeContent.getText().toString())) {
                    qryStoreShopHistoryOrder();
                    return true;
                }
                return false;
            }
        });

        inputReceiptNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                receiptNoClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // btnEnable runs after each edit to any of the three fields, so the button
                // reflects all three together.
                btnEnable();
                // At exactly 8 characters, focus moves to the first empty field, store code before
                // cashier number. If both are filled, focus stays. Example: with store code "0123"
                // typed and cashier empty, focus moves to the cashier field.
                if (!TextUtils.isEmpty(s) && s.toString().length() == 8) {
                    if (TextUtils.isEmpty(inputStoreCode.getText().toString())) {
                        inputReceiptNo.clearFocus();
                        inputStoreCode.requestFocus();
                        inputStoreCode.setFocusable(true);
                    } else if (TextUtils.isEmpty(inputCashNo.getText().toString())) {
                        inputReceiptNo.clearFocus();
                        inputCashNo.requestFocus();
                        inputCashNo.setFocusable(true);
                    }
                }
            }
        });
        inputReceiptNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same rule as the button: all three fields must be non-blank after trimming.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && inputNotEmpty()) {
                    qryStoreShopHistoryOrder();
                    return true;
                }
                return false;
            }
        });

        inputStoreCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                storeCodeClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                btnEnable();
                // A store code of 4 characters moves focus to the cashier number if it is empty,
                // otherwise to the receipt number if that is empty.
                if (!TextUtils.isEmpty(s) && s.toString().length() == 4) {
                    if (TextUtils.isEmpty(inputCashNo.getText().toString())) {
                        inputStoreCode.clearFocus();
                        inputCashNo.requestFocus();
                        inputCashNo.setFocusable(true);
                    } else if (TextUtils.isEmpty(inputReceiptNo.getText().toString())) {
                        inputStoreCode.clearFocus();
                        inputReceiptNo.requestFocus();
                        inputReceiptNo.setFocusable(true);
                    }
                }
            }
        });
        inputStoreCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && inputNotEmpty()) {
                    qryStoreShopHistoryOrder();
                    return true;
                }
                return false;
            }
        });


        inputCashNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cashNoClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                btnEnable();
                // A cashier number of 4 characters moves focus to the receipt number first, then
                // to the store code.
                if (!TextUtils.isEmpty(s) && s.toString().length() == 4) {
                    if (TextUtils.isEmpty(inputReceiptNo.getText().toString())) {
                        inputCashNo.clearFocus();
                        inputReceiptNo.requestFocus();
                        inputReceiptNo.setFocusable(true);
                    } else if (TextUtils.isEmpty(inputStoreCode.getText().toString())) {
                        inputCashNo.clearFocus();
                        inputStoreCode.requestFocus();
                        inputStoreCode.setFocusable(true);
                    }
                }
            }
        });
        inputCashNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && inputNotEmpty()) {
                    qryStoreShopHistoryOrder();
                    return true;
                }
                return false;
            }
        });

        // Registered here so that onPageSelected recolors the tabs after swipes as well as tab
        // taps.
        storeShopSearchViewPager.addOnPageChangeListener(this);
    }


    private void qryStoreShopHistoryOrder() {
        // The loading indicator stays up until one of the two ActualUtil callbacks calls
        // cancelLoading.
        displayLoading("");

        // A fresh request on each search, so fields set by an earlier search in the other mode are
        // not carried over.
        historyReq = new QryHistoryOrderReq();
        if (getSearchType() == SearchType.RECEIPT_NO) {     // 单据号
            // Receipt mode passes the receipt number through getNormalCode. Store code and cashier
            // number are sent as typed, untrimmed, with op type "A".
            historyReq.setInvNo(ActualUtil.getInstance().getNormalCode(inputReceiptNo.getText().toString()));
            historyReq.setOuterStoreCode(inputStoreCode.getText().toString());
            historyReq.setCashierNum(inputCashNo.getText().toString());
            historyReq.setOpType("A");
        } else {
            // Code mode sends the code as typed with op type "B" and fixed paging values starting
            // at page "1".
            historyReq.setOuterShopCode(groupCodeContent.getText().toString());
            historyReq.setOpType("B");
            historyReq.setCurrentPageNumber("1");
            historyReq.setRange("4");
            historyReq.setPageOrderAmt(String.valueOf(10));
        }
        historyReq.setCompanyName("1");

        // This activity serves as both context and listener, so the reply arrives in
        // qryStoreShopHistoryBack or qryStoreShopHistoryOnError.
        ActualUtil.getInstance().qryStoreShopHistoryOrder(this, historyReq, this);
    }

    /**
     * 获取查询类型
     */
    private SearchType getSearchType() {
        // Page 1 means receipt mode; any other page, or a pager not yet bound, falls back to code
        // mode.
        return storeShopSearchViewPager != null && storeShopSearchViewPager.getCurrentItem() == 1 ?
                SearchType.RECEIPT_NO : SearchType.GROUP_CODE;
    }

    private boolean inputNotEmpty() {
        // Trimmed, so a field holding only spaces counts as empty here, even though its clear icon
        // shows.
        return !TextUtils.isEmpty(inputReceiptNo.getText().toString().trim()) && !TextUtils.isEmpty(inputStoreCode.getText().toString().trim()) &&
                !TextUtils.isEmpty(inputCashNo.getText().toString().trim());
    }

    /**
     * Enables the receipt search button exactly when inputNotEmpty holds.
     */
    private void btnEnable() {
        if (inputNotEmpty()) {
            receiptGroupCodeSearch.setEnabled(true);
        } else {
            receiptGroupCodeSearch.setEnabled(false);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 highlights the code tab and 1 the receipt tab; any other position changes
        // nothing.
        switch (position) {
            case 0:
                checkTabView(viewGroupCode, viewReceiptNo);
                checkTabTextView(tabGroupCode, tabReceiptNo);
                break;
            case 1:
                checkTabView(viewReceiptNo, viewGroupCode);
                checkTabTextView(tabReceiptNo, tabGroupCode);
                break;
            default:
                break;
        }
    }

    /**
     * The first view passed is the selected one: it is shown with the base color, and every later
     * view is hidden and set to white, so argument order matters.
     */
    private void checkTabView(View... views) {
        if (views != null) {
            for (int i = 0; i < views.length; i++) {
                views[i].setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                views[i].setBackgroundColor(i == 0 ?
                        getResources().getColor(R.color.common_base_color) : getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Same order rule for labels: the first gets the base color and the rest the normal text
     * color.
     */
    private void checkTabTextView(TextView... views) {
        if (views != null) {
            for (int i = 0; i < views.length; i++) {
                views[i].setTextColor(i == 0 ?
                        getResources().getColor(R.color.common_base_color) : getResources().getColor(R.color.public_text_color));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void qryStoreShopHistoryBack(HistoryOrderBean historyOrderBean) {
        cancelLoading();

        // The result screen opens even when the bean is null; only the result extra is left out
        // then.
        PluginIntent intent = new PluginIntent(StoreShopHistorySearchActivity.this, StoreShopHistoryOrderResultActivity.class.getName());
        if (historyOrderBean != null) {
            intent.putExtra("qry_history_order_result", historyOrderBean);
        }
        // The mode is read from the pager at callback time, not saved with the request, so it
        // reflects the page showing when the reply arrives.
        intent.putExtra("qry_history_order_type", getSearchType());
        if (historyReq != null) {      // 查询历史订单请求
            intent.putExtra("qry_history_order_req", historyReq);
        }
        openActivity(intent);

    }

    @Override
    public void qryStoreShopHistoryOnError(String errorMsg) {
        // Clears the loading indicator before showing the message; on error the user stays on this
        // screen.
        cancelLoading();
        displayErrorToast(errorMsg);
    }
}
