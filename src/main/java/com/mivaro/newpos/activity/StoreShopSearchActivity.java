/*
 * Searches store-shop products by keyword and shows the paged results, plus a list of recent
 * keywords. A search starts from the keyboard search key, the search button, a history row, a
 * sub-product row or a scan result. Each path sets keywords and calls searchProduct, which builds
 * a SearchMoreActualRequest for ActualUtil; ActualUtil answers through searchStoreShopBack or
 * searchStoreShopOnError and saveHistoryKeyword. The refresh flag and currPage carry the request's
 * state into those callbacks, and results share one products list with the adapter. A single
 * result can lead to a sub-product list or to a list of shops that can sell the item, and
 * switching shop clears results and queries the shelf again. Row actions return a product to the
 * cart screen, open the scan screen, put an item on shelf, share it or open seckill.
 */
package com.mivaro.newpos.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SearchHistoryAdapter;
import com.mivaro.newpos.adapter.StoreShopSearchAdapter;
import com.mivaro.newpos.adapter.StoreShopSearchShopAdapter;
import com.mivaro.newpos.adapter.SubCmmdtyProductAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.SecKillController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.LoginBaseResult;
import com.mivaro.newpos.entity.LoginResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.SearchResult;
import com.mivaro.newpos.entity.StoreShop;
import com.mivaro.newpos.entity.StoreShopCartEvent;
import com.mivaro.newpos.processor.ReplaceRoleParam;
import com.mivaro.newpos.processor.SearchMoreActualRequest;
import com.mivaro.newpos.processor.SendRedisRequest;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.CommodityDetailUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.utils.ScanUtil;
import com.mivaro.newpos.utils.StoreOfflinePriceShareUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.MeasuredListView;
import com.mivaro.newpos.view.SubListPopupWindow;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.PayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * All of these listener interfaces are implemented by this one activity, so pull-to-refresh,
 * adapter row actions and ActualUtil's search and keyword callbacks all read and write the same
 * fields below.
 */
public class StoreShopSearchActivity extends BaseActivity implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener2<ListView>, SubListPopupWindow.OnSubProductSelectCallback,
        StoreShopSearchAdapter.OnOrderListener, ActualUtil.SearchStoreShopProductListener, ActualUtil.SaveKeywordListener{

    /**
     * Backing list handed to mAdapter and to batchQryImage. It is cleared on a refreshing search,
     * on a search error and on a shop switch, and appended to page by page.
     */
    private List<Product> products = new ArrayList<Product>();

    private PullToRefreshListView mPullToRefreshListView;
    private StoreShopSearchAdapter mAdapter;

    private ListView mHistoryListView;
    private SearchHistoryAdapter mHistoryAdapter;

    private EditText mEditText;
    private TextView mRighTextView;
    private ImageView mClearView;

    private View shopView;
    private MeasuredListView shopListView;
    private TextView labelWarnTextView;

    private View subProductView;
    private ListView subProductListView;

    /**
     * Besides typing, the history click, the scan result, a sub-product tap and the intent scan
     * result all overwrite it; searchProduct then writes it back into the EditText.
     */
    private String keywords  = ""; // 用户输入的
    private TextView footView;

    private List<String> mHistoryList = new ArrayList<String>();
    private QryMemberResult.MemberInfo mMemberInfo;

    /**
     * One-based page number sent with each request: reset to 1 on a refreshing search and
     * incremented before each load-more request.
     */
    private int currPage = 1;
    private RelativeLayout noResultLayout;
    private TextView noResultTextView;
    /**
     * The only message id StoreShopSearchHandler handles; it is posted 50 ms after a shop switch.
     */
    private static final int RE_SEARCH = 1;

    /**
     * Read from the intent in initData. When true, picking a product hands it back through
     * EventBus in doBack instead of opening the scan screen, and the adapter is built in this
     * mode.
     */
    private boolean fromStoreShopCartHomeSearch;

    private StoreShopCartEvent storeShopCartEvent;

    /**
     * Set by onOrder in cart mode and posted by doBack; while null, doBack takes the plain finish
     * path.
     */
    private Product onOrderProduct;

    /**
     * Product waiting for the modifyShelf reply; mHandler marks it as on shelf and caches it when
     * message 784 arrives.
     */
    private Product onProduct;

    private CommonDialog confirmSwitchDialog;

    private RelativeLayout rlSearchHistoryScan;

    /**
     * Read from the intent through StoreOfflinePriceShareUtil and passed to the result adapter's
     * constructor.
     */
    private boolean mIsAddCmmdtyShare = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_shop_search;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
        initData();
    }

    /**
     * All setup runs from onCreate through initView and initData, so these base-class hooks stay
     * empty and no presenter is created.
     */
    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @SuppressLint("NewApi")
    private void initView() {
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.refresh_listview_search);
        // BOTH lets a pull-down reload page 1 and a pull-up load the next page.
        // searchStoreShopBack narrows it to PULL_FROM_START after a page shorter than 10 rows, and
        // a refreshing search restores BOTH.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullToRefreshListView.setOnRefreshListener(this);
        mHistoryListView = (ListView) findViewById(R.id.lv_history);

        rlSearchHistoryScan = (RelativeLayout)findViewById(R.id.rl_search_history_scan);
        rlSearchHistoryScan.setOnClickListener(this);

        mRighTextView = (TextView) findViewById(R.id.tv_right_search);
        mEditText = (EditText) findViewById(R.id.et_search_content);
        mEditText.addTextChangedListener(mTextWatcher);
        mEditText.setOnEditorActionListener(mActionListener);
        // Touching the input shows the history list again, but only when it has entries, and also
        // the scan row. Returning false leaves the touch to the EditText so focus and the cursor
        // still work.
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(mHistoryAdapter.getCount() != 0){
                    mHistoryListView.setVisibility(View.VISIBLE);
                }
                rlSearchHistoryScan.setVisibility(View.VISIBLE);
                return false;
            }
        });

        mClearView = (ImageView) findViewById(R.id.input_right_clear);
        mClearView.setOnClickListener(this);

        noResultLayout = (RelativeLayout) findViewById(R.id.rl_no_result);
        noResultTextView = (TextView) findViewById(R.id.textview_no_result);
        subProductView = findViewById(R.id.pos_view_subcmmdty);
        subProductListView = (ListView) findViewById(R.id.pos_listview_subproduct);

        // The no-result layout is the list's empty view, so it shows whenever the adapter has no
        // rows; its text and icon are set by the search callbacks.
        mPullToRefreshListView.getRefreshableView().setEmptyView(noResultLayout);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.input_right_clear).setOnClickListener(this);
        findViewById(R.id.rl_search).setOnClickListener(this);
        findViewById(R.id.rl_search_parent);

        //没有更多数据的尾部视图
        footView = new TextView(this);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(layoutParams);
        footView.setGravity(Gravity.CENTER);
        footView.setTextColor(getResources().getColor(R.color.shape_color));
        footView.setTextSize(12);
        footView.setText(getString(R.string.pull_no_data));

        // The shop list is added once as a permanent footer; showXuanpin and searchStoreShopBack
        // only toggle its visibility.
        shopView = LayoutInflater.from(this).inflate(R.layout.view_show_shoplist, null);
        labelWarnTextView = (TextView)shopView.findViewById(R.id.textview_labelwarn_switchshop);
        shopListView = (MeasuredListView) shopView.findViewById(R.id.listview_shops);
        mPullToRefreshListView.getRefreshableView().addFooterView(shopView);

        showTipToast(mEditText);

    }

    /**
     * Only the keyboard's search action starts a new page-1 search with the loading dialog; false
     * is returned, so the action is not marked as consumed.
     */
    private TextView.OnEditorActionListener mActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                        new String[]{"AiL6uPaaAa", "0csunvt", "4"});
                searchProduct(true, true);
            }
            return false;
        }
    };

    /**
     * afterTextChanged mirrors the field into keywords and shows the clear button only when there
     * is text.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            keywords = mEditText.getText().toString();
            if (TextUtils.isEmpty(s)) {
                mClearView.setVisibility(View.GONE);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // If CommonUtil.stringFilter changes the text, setText re-enters this watcher, and the
            // cursor is moved to the end. The loop ends once the text equals its filtered form.
            String str = mEditText.getText().toString();
            String stringFilter = CommonUtil.stringFilter(str);
            if (!str.equals(stringFilter)) {
                mEditText.setText(stringFilter);
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        }
    };

    /**
     * Reads the launch flags, builds the result adapter, loads the saved history and, when
     * launched with a scan result, starts a search straight away.
     */
    private void initData() {
        setStatisticsTitle("百货商品搜索页", "AiL6uPaaAa");
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Intent intent = getIntent();
        if (intent != null) {
            fromStoreShopCartHomeSearch = PosHomeUtil.getInstance().fromStoreShopCartHomeSearch(getIntent());
            if (fromStoreShopCartHomeSearch) {
                mMemberInfo = getIntent().getParcelableExtra("shop_cart_to_search_member_info");
            }
            mIsAddCmmdtyShare = StoreOfflinePriceShareUtil.isStoreAddCmmdtyShare(intent);
        }
        mAdapter = new StoreShopSearchAdapter(this, fromStoreShopCartHomeSearch, mIsAddCmmdtyShare);
        mAdapter.setOnOrderListener(this);
        mAdapter.setProducts(products);
        mPullToRefreshListView.setAdapter(mAdapter);
        mHistoryList.clear();
        // The cached history has the newest keyword last, because saveKeyword appends and drops
        // index 0. The copy in mHistoryList is reversed so the newest shows on top, and the cached
        // list keeps its order.
        mHistoryList.addAll(CacheData.getHistoryList(StoreShopSearchActivity.this, "type_actual"));
        Collections.reverse(mHistoryList);
        mHistoryAdapter = new SearchHistoryAdapter(StoreShopSearchActivity.this, mHistoryList);
        mHistoryListView.setAdapter(mHistoryAdapter);
        mHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts the header count and clamps at 0, so a tap on a header row maps to the
                // first keyword.
                int pos = position - mHistoryListView.getHeaderViewsCount() < 0 ? 0 : position - mHistoryListView.getHeaderViewsCount();
                keywords = mHistoryList.get(pos);
                searchProduct(true, true);
            }
        });
        if(mHistoryAdapter.getCount() != 0){
            mHistoryListView.setVisibility(View.VISIBLE);
        }
        mRighTextView.setVisibility(View.VISIBLE);
        mPullToRefreshListView.setAdapter(mAdapter);
        // Launched from a scan: the scanned text becomes the keyword and a page-1 search runs
        // immediately.
        if(ScanUtil.getInstance().fromScanResultSearch(getIntent())){
            keywords = ScanUtil.getInstance().getStoreHomeScanSearchResult(getIntent());
            searchProduct(true, true);
        }
    }

    private void hideSoftInput() {
        try {
            // Any failure while hiding the keyboard is logged and ignored, so a search still goes
            // ahead.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        } catch (Exception e) {
            LogUtil.je("hideSoftInput", e);
        }
    }

    /**
     * showLoading chooses whether the loading dialog appears, and refresh chooses between a new
     * search from page 1 and the next page. A null, empty or blank keyword such as "  " sends
     * nothing, but the pull spinner is still stopped after one second so a pull gesture does not
     * hang.
     */
    private void searchProduct(final boolean showLoading, final boolean refresh) {
        if (TextUtils.isEmpty(keywords) || TextUtils.isEmpty(keywords.trim())) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullToRefreshListView.onRefreshComplete();
                }
            }, 1000);
            return;
        }

        // Kept in a field because searchStoreShopBack reads it to decide whether to clear the old
        // rows. A newer search started before the reply arrives overwrites it.
        this.refresh = refresh;

        hideSoftInput();

        mHistoryListView.setVisibility(View.GONE);
        subProductView.setVisibility(View.GONE);
        // setText runs the TextWatcher again, which copies the same text back into keywords.
        mEditText.setText(keywords);
        mEditText.setSelection(keywords.length());
        if (showLoading) {
            displayLoading(getString(R.string.searching));
        }

        // Example: a new search sends page 1; two pull-ups then send pages 2 and 3; a pull-down
        // resets to page 1.
        if (refresh) {
            currPage = 1;
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            currPage++;
        }
        SearchMoreActualRequest searchMoreActualRequest = new SearchMoreActualRequest();
        searchMoreActualRequest.setCmmdtyCode(keywords);
        searchMoreActualRequest.setSalesShopCode(ParamUtil.getSlectedShopCode(this));
        searchMoreActualRequest.setPage(String.valueOf(currPage));
        // The page size of 10 matches the fewer-than-10 check in searchStoreShopBack that turns
        // off pull-up.
        searchMoreActualRequest.setPageSize(String.valueOf(10));
        // ActualUtil is used through getInstance, and each search registers this activity again as
        // its keyword-saving listener.
        ActualUtil.getInstance().setSaveKeywordListener(this);
        ActualUtil.getInstance().searchStoreShopProduct(this, searchMoreActualRequest, this);
    }

    /**
     * Edits the cached "type_actual" history, which keeps the newest keyword last, then saves it
     * and rebuilds the reversed copy shown on screen. A repeated keyword is moved to the end;
     * otherwise, once five entries are held, the oldest is dropped before appending. Example:
     * [a,b,c,d,e] plus f becomes [b,c,d,e,f], shown as f,e,d,c,b.
     */
    private void saveKeyword(){
        if (CacheData.getHistoryList(this,"type_actual").contains(keywords)) {
            int idx = CacheData.getHistoryList(this,"type_actual").indexOf(keywords);
            CacheData.getHistoryList(this,"type_actual").remove(idx);
            CacheData.getHistoryList(this,"type_actual").add(keywords);
            CacheData.saveHistoryList(this,"type_actual");
            mHistoryList.clear();
            mHistoryList.addAll(CacheData.getHistoryList(StoreShopSearchActivity.this, "type_actual"));
            Collections.reverse(mHistoryList);
            mHistoryAdapter.notifyDataSetChanged();
            return;
        }
        if (CacheData.getHistoryList(this,("type_actual")).size() >= 5) {
            CacheData.getHistoryList(this,("type_actual")).remove(0);
        }
        if(!TextUtils.isEmpty(keywords)){
            CacheData.getHistoryList(this,("type_actual")).add(keywords);
            CacheData.saveHistoryList(this,("type_actual"));
            mHistoryList.clear();
            mHistoryList.addAll(CacheData.getHistoryList(StoreShopSearchActivity.this, "type_actual"));
            Collections.reverse(mHistoryList);
            mHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Set by searchProduct and read by searchStoreShopBack.
     */
    private boolean refresh;

    /**
     * Pull-down reloads page 1 without the loading dialog.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        searchProduct(false, true);
    }

    /**
     * Pull-up requests the next page without the loading dialog.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        searchProduct(false, false);
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AiL6uPaaAa", "1dabbkf", "5"});
            doBack();
        } else if (id == R.id.rl_search) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AiL6uPaaAa", "0csunvt", "4"});
            searchProduct(true, true);
        } else if (id == R.id.input_right_clear) {
            mEditText.setText("");
        } else if (id == R.id.rl_search_history_scan) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AiL6uPaaAa", "0csunvt", "3"});
            // The scan screen is started for request code 4112; onActivityResult takes the scanned
            // text from that request and searches with it.
            PluginIntent intent = new PluginIntent(this, ScanActivity.class.getName());
            intent.putExtra("search_scan_to_search", true);
            PayUtils.getInstance().popActivity(getApplication(), ScanActivity.class);
            openActivityForResult(intent, 4112);
        }

    }

    /**
     * In cart mode with a picked product, posts a StoreShopCartEvent carrying it, creating the
     * event on first use, and finishes. Otherwise it returns RESULT_OK. Both paths finish with the
     * same slide-out transition. onBackPressed and onOrder also end up here.
     */
    private void doBack() {
        hideSoftInput();
        if (fromStoreShopCartHomeSearch && onOrderProduct != null) {
            if (storeShopCartEvent == null) {
                storeShopCartEvent = new StoreShopCartEvent();
            }
            storeShopCartEvent.setOnOrderProduct(onOrderProduct);
            EventBus.getDefault().post(storeShopCartEvent);
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onSubProductSelected(Product product) {

    }

    @Override
    public void addProduct(Product product) {
        StoreOfflinePriceShareUtil.
                backToShopOfflinePriceShareActivity(this,
                        CommodityDetailUtil.getIntentParam(product, "store"));
    }

    @Override
    public void onOrder(Product product) {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                new String[]{"AiL6uPaaAa", "1dabbkf", "3"});
        if (fromStoreShopCartHomeSearch) {
            onOrderProduct = product;
            doBack();
        } else {
            PluginIntent intent = new PluginIntent(this, ScanActivity.class.getName());
            Common.product = product;
            intent.putExtra("store_shop_to_scan", true);
            openActivity(intent);
            finish();
        }
    }

    @Override
    public void shareProduct(Product product) {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                new String[]{"AiL6uPaaAa", "0csunvt", "7"});
        StoreOfflinePriceShareUtil.
                goShopOfflinePriceShareActivity(this,
                        CommodityDetailUtil.getIntentParam(product, "store"));
    }

    @Override
    public void seckill(Product product) {
        SecKillController secKillController = new SecKillController();
        secKillController.goSecKill(this, product);
    }

    @Override
    public void onShelf(Product product) {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                new String[]{"AiL6uPaaAa", "1dabbkf", "4"});
        int productSize = CacheData.getShelfMap().values().size();
        if (productSize > 16) {
            displayErrorToast(getString(R.string.store_shop_shelf_full));
            return;
        } else {
            product.setCommodityOrder(ProductController.getInstance().genProductOrder());
            displayLoading("");
            onProduct = product;
            ProductController.getInstance().modifyShelf(product.getCmmdtyCode(), product.getCommodityOrder(), "1", ParamUtil.getSlectedShopCode(this), "", mHandler);
        }
    }

    /**
     * Every message first cancels the loading dialog. On 782 a page-1 search runs; on 784 the
     * remembered product is marked on shelf, stored in the shelf map under its code and the list
     * redrawn; on 785 msg.obj is shown as the error text.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cancelLoading();
            switch (msg.what) {
                case 782:
                    searchProduct(true, true);
                    break;
                case 784:
                    Common.refreshShelf = true;
                    onProduct.isOn = true;
                    CacheData.getShelfMap().put(onProduct.getCmmdtyCode(), onProduct);
                    mAdapter.notifyDataSetChanged();
                    displaySuccessToast(getString(R.string.on_shelves_success));
                    break;
                case 785:
                    String errMsg = (String) msg.obj;
                    displayErrorToast(errMsg);
                    break;
            }
        }
    };

    @Override
    public void searchStoreShopBack(SearchResult searchResult) {
        cancelLoading();

        mPullToRefreshListView.onRefreshComplete();

        if (searchResult != null) {
            List<Product> list = searchResult.getCmmdtyInfos();
            if (refresh) {
                products.clear();
                mAdapter.setProducts(products);
                mAdapter.notifyDataSetChanged();
            }

            shopView.setVisibility(View.GONE);
            subProductView.setVisibility(View.GONE);

            String noResultMsg = getString(R.string.search_no_result);
            Drawable drawable = getResources().getDrawable(R.drawable.common_error_page_searchless);

            if (!CommUtil.isEmpty(list)) {
                mHistoryListView.setVisibility(View.GONE);
                // A page shorter than the page size of 10 means there is nothing more to load, so
                // pull-up is turned off; for example, a 7-row page leaves only pull-down.
                if (list.size() < 10) {
                    mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
                Product product = list.get(0);
                // The special cases apply only to a refreshing search that returns exactly one
                // product; on later pages, or with more rows, the rows are simply appended.
                if (refresh && list.size() == 1 && product != null) {
                    // Category "01" with sub-codes shows the sub-product list and returns early,
                    // leaving the no-result text unchanged and querying no images. Without
                    // sub-codes, the pos_no_subcmmdty message is used and the product is not
                    // listed.
                    if ("01".equals(product.getCmmdtyCateg())) {
                        List<Product.SubProduct> subProductList = product.getItemSubcodeList();
                        if (!CommUtil.isEmpty(subProductList)) {
                            subProductView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                            // This local adapter is only for the sub-product list; the field
                            // mAdapter is left as it is inside this block.
                            SubCmmdtyProductAdapter mAdapter = new SubCmmdtyProductAdapter(this);
                            mAdapter.setData(subProductList);
                            subProductListView.setAdapter(mAdapter);
                            mAdapter.setOnClickListener(new SubCmmdtyProductAdapter.OnClickListener() {
                                @Override
                                public void onClickXiaDanClickListener(Product.SubProduct subProduct) {
                                    // Tapping a sub-product starts a fresh page-1 search for its
                                    // part number.
                                    keywords = subProduct.getPartNumber();
                                    searchProduct(true, true);
                                }
                            });
                            return;
                        } else {
                            noResultMsg = getString(R.string.pos_no_subcmmdty);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                    } else if ("001".equals(product.getXpFlag())) {
                        List<StoreShop> shopList = showXuanpin(product);
                        if(CommUtil.isEmpty(shopList)){
                            noResultMsg = getString(R.string.no_kaidan_power);
                            drawable = getResources().getDrawable(R.drawable.pos_common_error_page_searchless1);
                        }
                    } else {
                        products.addAll(list);
                    }

                } else {
                    products.addAll(list);
                }

            }
            noResultTextView.setText(noResultMsg);
            noResultTextView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            mAdapter.setProducts(products);
            mAdapter.notifyDataSetChanged();
            batchQryImage(products);
        }
    }

    @Override
    public void searchStoreShopOnError(String msg) {
        cancelLoading();

        mPullToRefreshListView.onRefreshComplete();
        noResultTextView.setText(msg);
        Drawable drawable = getResources().getDrawable(R.drawable.common_error_page_searchless);
        noResultTextView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        if (products != null) {
            products.clear();
        }
        if (mAdapter != null) {
            mAdapter.setProducts(products);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends one entry per product, in list order, and the callback writes result i into product i.
     * The result list therefore has to keep that order. Products beyond the end of the result list,
     * such as rows added by a later page, keep their current image.
     * An empty supplier code is sent as a fixed default code.
     */
    private void batchQryImage(final List<Product> products) {
        // An empty list sends no image request.
        if (CommUtil.isEmpty(products)) {
            return;
        }
        BatchQryImageUrlParams params = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyMainPictureList = new ArrayList<>();
        for (Product product : products) {
            BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
            cmmdtyMainPicture.cmmdtyCode = ProductController.getInstance().getCommodityCode(product.getCmmdtyCode());
            cmmdtyMainPicture.supplierCode = TextUtils.isEmpty(product.supplierCode) ? "00000000" : product.supplierCode;
            cmmdtyMainPictureList.add(cmmdtyMainPicture);
        }

        params.cmmdtyInfos = cmmdtyMainPictureList;
        params.picType = "1";
        ProductController.getInstance().batchQueryImageUrl(params, this, new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> result) {
                // Bounded by both sizes, so a shorter reply updates only the first rows.
                for (int i = 0; i < products.size() && i < result.size(); i++) {
                    products.get(i).productImage = result.get(i);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Linear search of the cached shop list by shop code; returns null when the list is null, the
     * code is empty or nothing matches.
     */
    private StoreShop getStoreShopById(String shopCode) {
        List<StoreShop> list = PosHomeUtil.getInstance().getCacheStoreShopList(this);
        if (list != null && !TextUtils.isEmpty(shopCode)) {
            for (StoreShop shop : list) {
                if (shopCode.equals(shop.getShopCode())) {
                    return shop;
                }
            }
        }
        return null;
    }

    /**
     * Maps each code in the product's can-sale list to a cached shop and skips codes with no
     * match. If any shop is found, it shows the footer with a warning naming the current shop,
     * wires each row to the switch dialog and lists the product. The caller uses an empty result
     * to pick the no-permission message.
     */
    private List<StoreShop> showXuanpin(final Product product) {
        List<StoreShop> list = new ArrayList<StoreShop>();
        if (product.getCanSaleShopList() != null && !product.getCanSaleShopList().isEmpty()) {
            for (String shopCode : product.getCanSaleShopList()) {
                StoreShop storeShop = getStoreShopById(shopCode);
                if (storeShop != null) {
                    list.add(storeShop);
                }
            }
        }
        if (!list.isEmpty()) {
            shopView.setVisibility(View.VISIBLE);
            labelWarnTextView.setText(String.format(getString(R.string.label_shop_warn), ParamUtil.getSlectedShopCodeDesc(this)));
            StoreShopSearchShopAdapter adapter = new StoreShopSearchShopAdapter(this, list);
            adapter.setClickListener(new StoreShopSearchShopAdapter.OnShopClickListener() {
                @Override
                public void onClickSwitchShop(StoreShop storeShop) {
                    showConfirmSwitchDialog(storeShop);
                }
            });
            shopListView.setAdapter(adapter);
            products.add(product);
        }
        return list;
    }

    private void showConfirmSwitchDialog(final StoreShop storeShop) {
        // The dialog text shows the target shop as its description followed by its code in
        // parentheses.
        String content = String.format(getString(R.string.confirm_switch_shop), storeShop.getShopCodeDesc() + "(" + storeShop.getShopCode() + ")");
        confirmSwitchDialog = new CommonDialog(this, getString(R.string.hint), content,
                getString(R.string.cancel), getString(R.string.confirm_operate));
        confirmSwitchDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSwitchDialog.dismiss();
                // Nothing happens without a cached role. When Common.FROM returns 2 the role is
                // replaced on the server first; otherwise an out-rent role sends the redis
                // request, and any other role switches the cached shop directly.
                RoleInfo role = CacheData.getRoleInfo(StoreShopSearchActivity.this);
                if (role == null) {
                    return;
                }
                if ((Common.FROM(StoreShopSearchActivity.this.getApplicationContext()) == 2)) {
                    doReplaceRole(storeShop,
                            role.positionID, role.positionName, role.orgid, role.roleType, storeShop.getShopCode(), role.businessUnit);
                } else {
                    if (role.storeShopOutRent) {
                        sendRedisRequest(storeShop);
                    } else {
                        switchCacheStoreShop(storeShop);
                    }
                }

            }
        });
        confirmSwitchDialog.show();
    }

    /**
     * Success needs a non-null reply with retFlag "1" and non-null data. Then the serialized
     * LoginResult is broadcast and the cached shop is switched. A reply that fails these checks
     * shows its errorMessage, and loading is cancelled on every path.
     */
    public void doReplaceRole(final StoreShop storeShop, String positionID, String positionName, String orgID, String roleType, String shopCode, String busnissUnit) {
        displayLoading("");
        ReplaceRoleParam param = new ReplaceRoleParam(positionID, positionName, orgID, roleType, shopCode, busnissUnit);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<LoginBaseResult<LoginResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(LoginBaseResult<LoginResult> baseResultT, Call call, Response response) {
                LoginResult object;
                if (baseResultT != null && "1".equals(baseResultT.retFlag) && (object = baseResultT.data) != null) {
                    sengRefreshMsgToHomeActivity(JsonUtil.serialize(object));
                    switchCacheStoreShop(storeShop);
                } else {
                    if (baseResultT != null) {
                        displayErrorToast(baseResultT.errorMessage);
                    }
                }
                cancelLoading();

            }
        });
    }

    /**
     * Broadcasts the serialized login result under the refreshrole action for any receiver
     * registered for it.
     */
    private void sengRefreshMsgToHomeActivity(String result) {
        Intent intent = new Intent();
        intent.setAction("com.mivaro.newpos.activity.refreshrole");
        intent.putExtra("result", result);
        sendBroadcast(intent);
    }

    /**
     * Switches the shop through PosHomeUtil, marks the shelf for refresh and clears the current
     * rows. RE_SEARCH is posted after 50 ms to query the shelf.
     */
    private void switchCacheStoreShop(StoreShop storeShop) {
        PosHomeUtil.getInstance().swicthStoreShop(storeShop, this);
        Common.refreshShelf = true;
        products.clear();
        mAdapter.setProducts(products);
        mAdapter.notifyDataSetChanged();
        StoreShopSearchHandler.sendEmptyMessageDelayed(RE_SEARCH, 50);
    }

    /**
     * On RE_SEARCH, queries the shelf with an empty argument and mHandler as the reply target.
     */
    private Handler StoreShopSearchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RE_SEARCH:
                    ProductController.getInstance().queryShelf("", mHandler);
                break;
            }
        }
    };

    private void outRentSwitchCacheStoreShop(StoreShop storeShop) {
        // Out-rent variant of the switch: sets Common.salesShopCode and the cached role's shop
        // code and description. The user id is derived from the user name and the new shop code
        // before the role is saved, and the same clear-and-requery steps as switchCacheStoreShop
        // follow.
        RoleInfo role = CacheData.getRoleInfo(this);
        Common.salesShopCode = storeShop.getShopCode();
        role.shopCode = storeShop.getShopCode();
        role.shopCodeDesc = storeShop.getShopCodeDesc();
        role.userId = ActualUtil.getInstance().getUserId(role.userName, role.shopCode);
        CacheData.setRoleInfoByApply(this, role);
        Common.refreshShelf = true;
        products.clear();
        mAdapter.setProducts(products);
        mAdapter.notifyDataSetChanged();
        StoreShopSearchHandler.sendEmptyMessageDelayed(RE_SEARCH, 50);
   }

    /**
     * A missing role or shop sends empty strings for the fields that depend on them. The shop is
     * switched only when the reply is non-null and isOK; otherwise any error message is shown.
     */
    public void sendRedisRequest(final StoreShop storeShop) {
        displayLoading("");
        SendRedisRequest par = new SendRedisRequest();
        RoleInfo roleInfo = CacheData.getRoleInfo(this);
        par.setCashierId(ActualUtil.getInstance().getUserId(roleInfo == null ? "" : roleInfo.userName, storeShop == null ? "" : storeShop.getShopCode()));
        par.setShopCode(storeShop == null ? "" : storeShop.getShopCode());
        par.setStoreCode(roleInfo == null ? "" : roleInfo.storeCode);
        ActualUtil.getInstance().sendRedis(this, par, new ActualUtil.SendRedisListener() {
            @Override
            public void sendRedisOnError(String msg) {
                cancelLoading();
                displayErrorToast(msg);
            }

            @Override
            public void sendRedisOnSuccess(BaseResultT result) {
                cancelLoading();
                if (result != null) {
                    if(result.isOK) {
                        outRentSwitchCacheStoreShop(storeShop);
                    } else {
                        if(result.error != null) {
                            displayErrorToast(result.error.message);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 4112 is used; its scanned text becomes the
        // keyword for a fresh search.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 4112 && resultCode == RESULT_OK ){
            keywords = data.getStringExtra("search_scan_to_search_result");
            searchProduct(true, true);
        }
    }

    @Override
    public void saveHistoryKeyword() {
        saveKeyword();
        rlSearchHistoryScan.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    @Override
    public void onResume() {
        // Clears the product handed to the scan screen by onOrder each time this screen is shown.
        super.onResume();
        Common.product = null;
    }

    @Override
    public void onDestroy() {
        // Dismisses a still-open switch dialog; any exception during the dismissal is ignored.
        super.onDestroy();
        try {
            if (confirmSwitchDialog != null && confirmSwitchDialog.isShowing()) {
                confirmSwitchDialog.dismiss();
                confirmSwitchDialog = null;
            }
        } catch (Exception e) {
            //ignore
        }
    }
}
