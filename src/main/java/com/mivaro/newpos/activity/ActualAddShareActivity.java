/*
 * Lets the user search for a single physical commodity by code, pick it, and hand it back to the
 * calling screen as a share parameter. A code comes from typing plus the keyboard search key, a
 * tapped history chip, or a code returned by ScanActivity. All three paths end in toSearch(false),
 * which reads the keywords field kept in sync by the TextWatcher. A successful lookup replaces the
 * one-item products list, stores the keyword in the last-five search history, and then fills in
 * the product image asynchronously. Tapping add on an adapter row finishes with result code 100
 * and the commodity parameter; back or cancel finish with RESULT_OK and no data.
 */
package com.mivaro.newpos.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ActualAddShareAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.processor.SearchActualRequest;
import com.mivaro.newpos.utils.CommodityDetailUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.SearchHistoryFlowLayout;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 实物（红孩子）添加多商品分享Activity
 */
public class ActualAddShareActivity extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, ActualAddShareAdapter.OnItemClickCallBack {

    private PullToRefreshListView mPullToRefreshListView;

    private ActualAddShareAdapter mAdapter;

    /**
     * Holds the result of the latest lookup, which fills at most one entry; the same list is given
     * to the adapter and to batchQryImage.
     */
    private List<Product> products = new ArrayList<Product>();

    private RelativeLayout noResultLayout;

    /**
     * Commodities the caller has already added, read from the "addedCmmdtys" extra and passed to
     * the adapter.
     */
    private List<OfflinePriceShareIntentParam> addedCmmdtyList;

    private TextView footView;

    /**
     * Trimmed copy of the search box text, updated on every edit; every search sends this value,
     * not the raw EditText content.
     */
    private String keywords = "";
    private EditText mEditText;
    private ImageView mClearView;
    private RelativeLayout rlSearchByScan;
    private RelativeLayout rlSearchHistory;
    private ImageView ivDeleteHistory;
    private SearchHistoryFlowLayout historyFlow;
    private CommonDialog confirmClearHistory;
    /**
     * Request code for the scanner started from the scan button and matched again in
     * onActivityResult.
     */
    private final int REQUEST_CODE = 17;
    /**
     * Key that separates this screen's search history in CacheData; it is also sent to the scanner
     * as "search_type".
     */
    private static final String searchType = "type_actual";
    /**
     * Newest-first copy of the cached history, because the cache appends new terms at the end;
     * history chip positions index into this list.
     */
    private List<String> mHistoryList = new ArrayList<>();

    // 键盘搜索按钮事件
    private final TextView.OnEditorActionListener mActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the IME search action starts a query; returning false lets the editor go on
            // with its default handling of the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                        new String[]{"AiL6uPaaAa", "0csunvt", "4"});
                toSearch(false);
            }
            return false;
        }
    };

    // 输入监听
    private final TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Refreshing keywords here is what makes a programmatic setText, as in
            // toSearch(String), visible to the next search.
            keywords = mEditText.getText().toString().trim();
            switchSanAndClearView(keywords);
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatisticsTitle("实物（红孩子）添加多商品分享", "AiL6uPaaAa");
        // The window is set to resize for the keyboard only when the caller did not pass
        // isTypeClick as true; a missing extra counts as false.
        if (!getIntent().getBooleanExtra("isTypeClick", false)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        initView();
        initData();
    }

    private void initData() {
        addedCmmdtyList = getIntent().getParcelableArrayListExtra("addedCmmdtys");
        mAdapter = new ActualAddShareAdapter(this, this);
        mAdapter.setAddedCmmdtyList(addedCmmdtyList);
        mPullToRefreshListView.setAdapter(mAdapter);

        mHistoryList.clear();
        mHistoryList.addAll(CacheData.getHistoryList(this, searchType));
        // Reversed so the most recent term shows first, e.g. cache [a, b, c] is shown as c, b, a.
        Collections.reverse(mHistoryList);
        historyFlow.setData(mHistoryList);
        historyFlow.setItemClickListener(new SearchHistoryFlowLayout.ItemClickListener() {
            @Override
            public void onItemCLick(int position, String text) {
                // A negative position is clamped to 0 so the list lookup cannot be given a
                // negative index.
                position = position < 0 ? 0 : position;
                toSearch(mHistoryList.get(position));
            }
        });
        // The history panel is hidden when the flow layout has no chips, for example when the
        // cache is empty.
        rlSearchHistory.setVisibility(historyFlow.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        mPullToRefreshListView.setAdapter(mAdapter);
    }

    @SuppressLint("NewApi")
    private void initView() {
        mPullToRefreshListView = findViewById(R.id.refresh_listview_search);
        // Pull-to-refresh starts off; toSearch sets it back to DISABLED on every query, so the
        // refresh callbacks below do not fire through gestures in the shown code.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPullToRefreshListView.setOnRefreshListener(this);
        rlSearchHistory = findViewById(R.id.rl_search_history);
        ivDeleteHistory = findViewById(R.id.iv_delete_history);
        ivDeleteHistory.setOnClickListener(this);
        historyFlow = findViewById(R.id.history_flow);
        mEditText = findViewById(R.id.et_search_content);
        mEditText.setHint(R.string.please_input_commodity_code);
        mEditText.addTextChangedListener(mTextWatcher);
        mEditText.setOnEditorActionListener(mActionListener);
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the box shows history again when there are chips; returning false lets
                // the EditText still take the touch for focus and cursor placement.
                rlSearchHistory.setVisibility(historyFlow.getChildCount() == 0 ? View.GONE : View.VISIBLE);
                return false;
            }
        });
        mClearView = findViewById(R.id.input_right_clear);
        mClearView.setOnClickListener(this);
        noResultLayout = findViewById(R.id.rl_no_result);
        // The no-result layout is shown by the list whenever the adapter reports no rows,
        // including before the first search.
        mPullToRefreshListView.getRefreshableView().setEmptyView(noResultLayout);

        findViewById(R.id.input_right_clear).setOnClickListener(this);
        rlSearchByScan = findViewById(R.id.rl_right_scan);
        rlSearchByScan.setOnClickListener(this);
        findViewById(R.id.rl_cancel).setOnClickListener(this);
        findViewById(R.id.rl_search_parent);

        footView = new TextView(this);
        footView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        footView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        footView.setTextColor(getResources().getColor(R.color.shape_color));
        footView.setTextSize(12);
        footView.setText(getString(R.string.pull_no_data));

        showTipToast(mEditText);
        // Starts with empty text, so the scan button shows and the clear button is hidden.
        switchSanAndClearView("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * 显示键盘
     */
    private void showSoftInput() {
        mEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) ActualAddShareActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEditText, 0);
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInput() {
        // Any exception from the input method service is caught and ignored, so hiding the
        // keyboard never aborts the caller, for example a back press.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * 切换扫码按钮与清除按钮
     */
    private void switchSanAndClearView(String s) {
        if (TextUtils.isEmpty(s)) {
            rlSearchByScan.setVisibility(View.VISIBLE);
            mClearView.setVisibility(View.GONE);
        } else {
            mClearView.setVisibility(View.VISIBLE);
            rlSearchByScan.setVisibility(View.GONE);
        }
    }

    // 调接口查询数据
    private void toSearch(boolean isLoadMore) {
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        // A blank or whitespace-only entry sends no request; keywords is already trimmed, so "   "
        // counts as empty.
        if (TextUtils.isEmpty(keywords)) {
            return;
        }
        searchActualProduct(isLoadMore);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Passing true skips the loading dialog in searchActualProduct; the query itself is the
        // same as a normal search.
        toSearch(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        toSearch(true);
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    private void doBack() {
        hideSoftInput();
        // Cancel and back both return RESULT_OK with no Intent data, unlike onAddCmmdty, which
        // returns 100 with the chosen commodity.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_cancel) {
            doBack();
        } else if (id == R.id.input_right_clear) {
            // Clearing the text fires the TextWatcher, which empties keywords and brings back the
            // scan button.
            mEditText.setText("");
        } else if (id == R.id.rl_right_scan) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AiL6uPaaAa", "0csunvt", "3"});
            PluginIntent intent = new PluginIntent(this, ScanActivity.class.getName());
            intent.putExtra("search_type", searchType);
            intent.putExtra("product_search_history_scan", true);
            openActivityForResult(intent, REQUEST_CODE);
        } else if (id == R.id.iv_delete_history) {
            // The delete control does nothing when there is no cached history, so no confirmation
            // dialog opens.
            final List<String> mHistories = CacheData.getHistoryList(this, searchType);
            if (CommonUtil.isEmpty(mHistories)) {
                return;
            }
            // The dialog is built once and reused, but its button listeners are set again on each
            // tap so they capture this tap's history list.
            if (confirmClearHistory == null) {
                confirmClearHistory = new CommonDialog(this, getString(R.string.pos_clear_history_title),
                        "", getString(R.string.cancel), getString(R.string.pos_sure));
            }
            confirmClearHistory.setCancelable(false);
            confirmClearHistory.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmClearHistory.dismiss();
                }
            });
            confirmClearHistory.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list returned by getHistoryList is emptied in place and saveHistoryList
                    // is then called with only the type, so the stored history is cleared through
                    // that list.
                    mHistories.clear();
                    CacheData.saveHistoryList(ActualAddShareActivity.this, searchType);
                    historyFlow.setData(mHistories);
                    if (historyFlow.getChildCount() == 0) {
                        rlSearchHistory.setVisibility(View.GONE);
                    }
                    confirmClearHistory.dismiss();
                }
            });
            confirmClearHistory.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed scan returns without action; only a Product with a non-empty code
        // starts a search.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Product product = data.getParcelableExtra("scan_actual_info");
                if (product != null && !TextUtils.isEmpty(product.getCmmdtyCode())) {
                    toSearch(product.getCmmdtyCode());
                }
            }
        }
    }

    private void toSearch(String code) {
        rlSearchHistory.setVisibility(View.GONE);
        // setText must come before toSearch(false): the TextWatcher copies the code into keywords,
        // and the search reads keywords. The cursor is then moved to the end of the code.
        mEditText.setText(code);
        mEditText.setSelection(code.length());
        toSearch(false);
    }

    /**
     * 实物商品查询
     */
    private void searchActualProduct(boolean isLoadMore) {
        if (!isLoadMore) {
            // The blocking loading dialog is shown only for a fresh search; load-more calls rely
            // on the list's own refresh indicator.
            displayLoading(getString(R.string.searching));
        }
        SearchActualRequest searchActualRequest = new SearchActualRequest();
        searchActualRequest.setCmmdtyCode(keywords);
        OkHttpManager.getInstance().httpCall(searchActualRequest, new JsonCallBack<BaseResultT<Product>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                cancelLoading();
                displayErrorToast(msg);
            }

            @Override
            public void onSuccess(BaseResultT<Product> response, Call call, Response response2) {
                super.onSuccess(response, call, response2);
                cancelLoading();
                // A null body returns without touching the results or the history.
                if (response == null) {
                    return;
                }
                // The keyword is saved for any non-null response, including one where isOK is
                // false.
                saveKeyword();
                if (response.isOK) {
                    Product mProducts = response.data;
                    // The previous result is cleared even when data is null, so a search that
                    // succeeds with no product empties the list and the empty view appears.
                    products.clear();
                    if (mProducts != null) {
                        rlSearchHistory.setVisibility(View.GONE);
                        // The code is copied into commodityCode because batchQryImage builds its
                        // request from getCommodityCode.
                        mProducts.setCommodityCode(mProducts.getCmmdtyCode());
                        products.add(mProducts);
                    }
                    mAdapter.setProducts(products);
                    mAdapter.notifyDataSetChanged();
                    // Images are fetched after the list has been drawn; the callback fills in
                    // productImage and redraws.
                    batchQryImage(products);
                } else {
                    if (response.error != null) {
                        displayErrorToast(response.error.message);
                    }
                }
            }
        });
    }

    /**
     * 保存搜索词记录
     */
    private void saveKeyword() {
        // Keeps at most five distinct terms with the newest at the end. Example: an existing term
        // moves to the end, so [a, b, c, d, e] with c searched becomes [a, b, d, e, c] and shows
        // as c, e, d, b, a. Each step works on the list that getHistoryList returns, then saves it
        // by type.
        if (CacheData.getHistoryList(this, searchType).contains(keywords)) {
            int index = CacheData.getHistoryList(this, searchType).indexOf(keywords);
            CacheData.getHistoryList(this, searchType).remove(index);
            CacheData.getHistoryList(this, searchType).add(keywords);
            CacheData.saveHistoryList(this, searchType);
            mHistoryList.clear();
            mHistoryList.addAll(CacheData.getHistoryList(this, searchType));
            Collections.reverse(mHistoryList);
            historyFlow.setData(mHistoryList);
        } else {
            // When the cache already holds five terms, the oldest at index 0 is dropped: [a, b, c,
            // d, e] plus f gives [b, c, d, e, f].
            if (CacheData.getHistoryList(this, searchType).size() >= 5) {
                CacheData.getHistoryList(this, searchType).remove(0);
            }
            CacheData.getHistoryList(this, searchType).add(keywords);
            CacheData.saveHistoryList(this, searchType);
            mHistoryList.clear();
            mHistoryList.addAll(CacheData.getHistoryList(this, searchType));
            Collections.reverse(mHistoryList);
            historyFlow.setData(mHistoryList);
        }
    }

    /**
     * --------------------组装图片url------------------------
     */
    // 组装并获取商品图片
    private void batchQryImage(final List<Product> products) {
        // An empty result list skips the image request, so the callback below never runs for an
        // empty search.
        if (CommUtil.isEmpty(products)) return;
        BatchQryImageUrlParams params = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyMainPictures = new ArrayList<>();
        for (Product product : products) {
            BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
            cmmdtyMainPicture.cmmdtyCode = ProductController.getInstance().getCommodityCode(product.getCommodityCode());
            // A missing supplier code is replaced by the fixed default string before the request
            // is built.
            cmmdtyMainPicture.supplierCode = TextUtils.isEmpty(product.supplierCode) ? "00000000" : product.supplierCode;
            cmmdtyMainPictures.add(cmmdtyMainPicture);
        }
        params.cmmdtyInfos = cmmdtyMainPictures;
        params.picType = "1";
        ProductController.getInstance().batchQueryImageUrl(params, this, new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> urls) {
                // Each URL is matched to a product by position, so the callback relies on urls
                // having the same order and at least as many entries as products.
                for (int i = 0; i < products.size(); i++) {
                    products.get(i).productImage = urls.get(i);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAddCmmdty(Product product) {
        hideSoftInput();
        // The picked product becomes a share parameter tagged "redbaby" and is returned with
        // result code 100 under "addedCmmdty"; the caller can tell it apart from RESULT_OK, which
        // doBack sends with no data.
        OfflinePriceShareIntentParam param = CommodityDetailUtil.getIntentParam(product, "redbaby");
        Intent intent = new Intent();
        intent.putExtra("addedCmmdty", param);
        setResult(100, intent);
        finish();
    }
}
