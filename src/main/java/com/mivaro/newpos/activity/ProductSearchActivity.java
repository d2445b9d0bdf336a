/*
 * Runs a product search screen whose behaviour depends on searchType (regular, jms_ps, jms_zt,
 * jms_yj, jms_tjj, type_actual, type_sample, type_rejects) and on an entry mode in searchMode,
 * both read from the launching intent. onCreate runs initView, initPlugin and initData in that
 * order, because initData depends on the views, searchMode and searchType that initView sets.
 * Every search goes through toSearch(boolean, boolean), which picks a request for the current
 * type. Replies arrive as mHandler messages or as callback objects, and they refill the shared
 * products list, hand it to mAdapter, record the keyword with saveKeyword and, for most types,
 * request pictures through batchQryImage. Paging state lives in currPage and isFirstPage, and
 * callers reset both before starting a fresh search. Adding to the cart goes from addProduct to
 * addProduct2Car or a sub-product popup, then to a size query whose reply decides whether to
 * commit the cart, open a price-edit page or route to member input.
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

import com.google.gson.Gson;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ProductAdapter;
import com.mivaro.newpos.adapter.SearchProductAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.ReceiptInfoController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.EnergySubsidyRebateActivityReqDto;
import com.mivaro.newpos.entity.EstimatedIncomeResult;
import com.mivaro.newpos.entity.GlobalConstantBean;
import com.mivaro.newpos.entity.GrossProfitResult;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.RejectsToDoReqVo;
import com.mivaro.newpos.entity.SearchJMSSampleParam;
import com.mivaro.newpos.entity.SearchSampleParam;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.entity.rejects.NoticeRefreshRejectsEvent;
import com.mivaro.newpos.entity.rejects.RejectsDetail;
import com.mivaro.newpos.entity.rejects.RejectsListResult;
import com.mivaro.newpos.entity.rejects.RejectsParam;
import com.mivaro.newpos.entity.rejects.RejectsToDoBean;
import com.mivaro.newpos.entity.rejects.SearchRejectsSuccess;
import com.mivaro.newpos.processor.QryEstimatedIncomeReq;
import com.mivaro.newpos.processor.SearchActualRequest;
import com.mivaro.newpos.processor.TryPriceProcessor;
import com.mivaro.newpos.processor.interf.QrySeniorStorePriceListener;
import com.mivaro.newpos.processor.interf.SearchCmmdtyListener;
import com.mivaro.newpos.processor.interf.TryCommissionRateListener;
import com.mivaro.newpos.processor.interf.TryGrossProfitListener;
import com.mivaro.newpos.utils.CommodityDetailUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.RedBabylOfflinePriceShareUtil;
import com.mivaro.newpos.utils.SearchProductUtil;
import com.mivaro.newpos.utils.SearchUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StoreOfflinePriceShareUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;
import com.mivaro.newpos.utils.WebViewUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.OnClickWithExtraListener;
import com.mivaro.newpos.view.PopupMenu;
import com.mivaro.newpos.view.ReturnProtectionJoinDialog;
import com.mivaro.newpos.view.SearchHistoryFlowLayout;
import com.mivaro.newpos.view.SearchSortView;
import com.mivaro.newpos.view.SelectPopupWindow2;
import com.mivaro.newpos.view.ShareWithPosterUtilWindow;
import com.mivaro.newpos.view.SubListPopupWindow;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase.Mode;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.SAsnsr;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品搜索
 */
public class ProductSearchActivity extends BaseActivity
        implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>,
        SubListPopupWindow.OnSubProductSelectCallback {
    /**
     * Entry modes compared against searchMode. MY_SELF_MODE is also the value initView falls back
     * to when the intent carries no searchMode extra.
     */
    public static final int MY_SELF_MODE = 1; // 常规商品 搜索
    public static final int SHOP_CART_MODE = 2; // 购物车搜索
    public static final int REJECTS_SHOP_CART_MODE = 3; // 拒收
    /**
     * SELECT_EDIT_ADDRESS and SELECT_EDIT_PRICE are request codes read in onActivityResult. An
     * address result feeds comitShopCart, and a price result carries back an updated order result.
     */
    public static final int SELECT_EDIT_ADDRESS = 5; // 选地址
    public static final int SELECT_EDIT_PRICE = 33; // 选规格下单
    private SearchSortView searchView;
    private TextView tv_type;
    /**
     * The one list shared by the adapter and every result path. It is cleared when isFirstPage is
     * true and appended to for later pages, and the rejects selection code flips the select flags
     * of its items in place.
     */
    private final List<Product> products = new ArrayList<>();
    private String storeCode;
    /**
     * Read once in initView. toDetailPage may overwrite it with a shortened copy, and later click
     * reports then use that shortened value.
     */
    private String userId;
    // 当前页码，从0开始
    private int currPage = 0;
    /**
     * Page size sent with paged requests and also the threshold for the last page: a reply with
     * fewer than 10 items stops paging, while a full page of 10 advances currPage and enables
     * loading more.
     */
    private final int PAGE_SIZE = 10;
    private String keywords = "";
    /**
     * Set before toSearch by the scan button, history taps and keyboard searches of 9 or 11
     * digits. No code here resets it, so a later typed search keeps the previous source value.
     */
    private String lsysrctp = ""; // 搜索来源：hist历史记录，scan扫码，accu编码精确搜索
    private EditText mEditText;
    private ImageView mClearView;
    private RelativeLayout rlSearchByScan;
    private RelativeLayout noResultLayout;
    /**
     * Product that the current add-to-cart, sub-list or rejects flow acts on. The mHandler
     * replies, the retry button in addProductErrorDialog and the address result all read it, so it
     * must be set before the matching request is sent.
     */
    private Product mProduct;// tomai等需要弹窗的
    private String searchType;
    private String cmmdtyCode; // 如果有参数，则直接搜索
    /**
     * When true, the next reply replaces products instead of appending to it. Each fresh-search
     * entry point sets it together with currPage = 0.
     */
    private boolean isFirstPage = true;
    /**
     * Index last chosen in the type popup; choosing the same index again does nothing. It starts
     * at -1, so the first pick (index 0 or more) is handled.
     */
    private int lastPosition = -1;
    /**
     * Sort flag sent with jms_zt and regular searches, and used once when the type popup is first
     * built. searchViewListener changes it and restarts the search.
     */
    private String mSearchSortType = "0"; // 搜索排序标识
    private int searchMode;// 入口模式，1为常规商品搜索，2为常规商品搜索（从购物车进入）
    /**
     * Filled from each rejects list reply. A value of 0 or less refuses every selection with a
     * toast showing that value.
     */
    private int maxCommitCount; // 可拒收的最大数量
    /**
     * Set to 4 when one listed rejects item is ordered and to 5 by the bottom order button, before
     * qryMemberInfo runs. Message 769 passes it to getRejectsToDoReqVos when building the request
     * list.
     */
    private int rejectsOnCustOrderType;// 代客开单类型
    private OrderResult mOrderResult;
    private QryMemberResult.MemberInfo mMemberInfo;
    private RejectsParam rejectsParam;
    /**
     * Request code for the scan page; onActivityResult starts a search from the code it returns.
     */
    private final int REQUEST_CODE = 1;
    private RelativeLayout rlSearchHistory;
    /**
     * Newest-first copy of the cached history for the current searchType. It is rebuilt by
     * reversing the cache list, and history item clicks index into this copy rather than into the
     * cache.
     */
    private List<String> mHistoryList = new ArrayList<>();
    private ImageView ivDeleteHistory;
    private SearchHistoryFlowLayout historyFlow;
    private PullToRefreshListView mPullToRefreshListView;
    private SearchProductAdapter mAdapter;
    private SelectPopupWindow2 mSelectPopupWindow;
    private SubListPopupWindow operatePopupWindow;
    private CommonDialog commonDialog;
    /**
     * "No more data" footer added under the list after a short page. Paths that may add it again
     * remove it first, so the list never carries two copies.
     */
    private TextView footView;
    private CommonDialog confirmClearHistory;
    /**
     * Codes already in the cart, given to the adapter: commodity codes from the order result, or
     * rejects serial numbers in REJECTS_SHOP_CART_MODE. initCartCommodityCode rebuilds it.
     */
    private ArrayList<String> mCartCommodityCode; // 已在购物车中的商品
    private ShareWithPosterUtilWindow shareWithPosterUtilWindow;
    // 商品拒收editfoot
    private RelativeLayout rlBtnOnOrder;
    private RelativeLayout rlSelectAll;
    private ImageView ivSelectRejectsAll;
    private TextView tvTotalAmount;
    private TextView tvOnOrder;
    /**
     * Created lazily by addProduct and reused for later products; onDestroy dismisses it.
     */
    private ReturnProtectionJoinDialog returnProtectionJoinDialog;

    /**
     * Layout whose views initView looks up by id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Empty; view lookup and listener wiring happen in initView, which onCreate calls.
     */
    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {
    }

    /**
     * No presenter; requests go through the controllers, SearchUtil and OkHttpManager directly
     * from this class.
     */
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * Empty; initData starts any first search from the intent extras.
     */
    @Override
    protected void loadData() {

    }

    // 加购
    private void addProduct2Car(Product product) {
        // Starts the cart add by asking MController for the product's size data. mHandler is
        // installed on the shared controller first because the reply is handled there as a
        // QrySizeResult in message 770, which reads the mProduct stored here.
        displayLoading(getString(R.string.loading_ing));
        mProduct = product;
        MController.getInstance().setHandler(mHandler);
        MController.getInstance().qryProductSize(product, storeCode);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Each branch serves one control of the search bar, the history
        // area or the rejects bottom bar.
        int id = v.getId();
        if (id == R.id.rl_cancel) {
            doBack();
        } else if (id == R.id.input_right_clear) {
            mEditText.getText().clear();
        } else if (id == R.id.rl_right_scan) { // 扫描
            // Records the source before the scan page returns, so the search run in
            // onActivityResult is reported as a scan.
            lsysrctp = "scan";
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AiL6uPaaAa", "0csunvt", "3"});
            PluginIntent scanInent = new PluginIntent(ProductSearchActivity.this,
                    ScanActivity.class.getName());
            // The scan page receives the current search type and a flag marking this entry; its
            // result comes back to onActivityResult under REQUEST_CODE.
            scanInent.putExtra("search_type", searchType);
            scanInent.putExtra("product_search_history_scan", true);
            openActivityForResult(scanInent, REQUEST_CODE);
        } else if (id == R.id.tv_type) { // 搜索类型
            // The type selector does nothing in REJECTS_SHOP_CART_MODE, so that mode stays on
            // rejected-goods search.
            if (searchMode == REJECTS_SHOP_CART_MODE) {
                return;
            }
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AiL6uPaaAa", "0csunvt", "1"});
            showSelectWindow();
        } else if (id == R.id.iv_delete_history) {// 清除历史记录
            // Holds the cached list object itself, so the confirm button can clear it in place
            // before saveHistoryList stores it. Nothing opens when there is no history.
            final List<String> lishHistory = CacheData.getHistoryList(ProductSearchActivity.this, searchType);
            if (CommonUtil.isEmpty(lishHistory)) {
                return;
            }
            // The dialog is built once and reused, but both listeners are attached again on each
            // click so they capture the list fetched for this click.
            if (confirmClearHistory == null) {
                confirmClearHistory = new CommonDialog(this, getString(R.string.pos_clear_history_title), "",
                        getString(R.string.cancel), getString(R.string.pos_sure));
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
                    lishHistory.clear();
                    CacheData.saveHistoryList(ProductSearchActivity.this, searchType);
                    // The flow gets the now-empty list, and the history block hides only once the
                    // flow reports no child views.
                    historyFlow.setData(lishHistory);
                    if (historyFlow.getChildCount() == 0) {
                        UIUtils.showWidget(rlSearchHistory, false);
                    }
                    confirmClearHistory.dismiss();
                }
            });
            confirmClearHistory.show();
        } else if (id == R.id.rl_select_all) {
            // Select-all is refused, with the cap in the toast, when the server allowed no
            // selections.
            if (maxCommitCount <= 0) {
                ToastUtils.showToast(ProductSearchActivity.this,
                        String.format(getString(R.string.pos_blp_max_select_tip), maxCommitCount + ""));
                return;
            }
            if (!CommUtil.isEmpty(products)) {
                int selCount = 0;
                boolean select = ivSelectRejectsAll.isSelected();
                // Toggles on the current select-all state. When it is off, rows with index below
                // maxCommitCount and returnFlag Y are selected and every other row is cleared;
                // when it is on, every row is cleared. The cap applies to the row index, so with a
                // cap of 3 and rows [Y, N, Y, Y] only rows 0 and 2 end up selected.
                for (int i = 0; i < products.size(); i++) {
                    Product product = products.get(i);
                    if (i <= maxCommitCount - 1 && "Y".equals(product.getReturnFlag()) && !select) {
                        product.setSelect(true);
                    } else {
                        product.setSelect(false);
                    }
                    if (product.isSelect()) {
                        selCount++;
                    }
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                // Warns once the selection reaches the cap, for example 3 selected with a cap of
                // 3.
                if (selCount >= maxCommitCount) {
                    ToastUtils.showToast(ProductSearchActivity.this,
                            String.format(getString(R.string.pos_blp_max_select_tip), maxCommitCount + ""));
                }

                // The order button enables when anything is selected. The select-all icon shows
                // selected only when the count from hasRejectsCheckSize equals the cap exactly.
                int checkSize = SearchUtil.getInstance().hasRejectsCheckSize(products);
                tvOnOrder.setEnabled(checkSize > 0);
                ivSelectRejectsAll.setSelected(checkSize == maxCommitCount);

                // The shown total is recomputed over the whole list after every selection change.
                float totalAmount = SearchUtil.getInstance().getRejectsTotalAmount(products);
                tvTotalAmount.setText(StringUtil.getDecimalMoney(totalAmount, this));
            }
        } else if (id == R.id.tv_on_order) {
            // Ordering stops with a self-pick code toast when SearchUtil.checkLocationCode returns
            // true for the list.
            if (SearchUtil.getInstance().checkLocationCode(products)) {
                showToast(getString(R.string.pos_check_self_pick_code));
                return;
            }
            // Type 5 is read back when the member reply (message 769) builds the request list. The
            // member is looked up by the buyer code of row 0, or by an empty code when the list is
            // empty.
            rejectsOnCustOrderType = 5;
            String buyerCode = "";
            if (!CommUtil.isEmpty(products)) {
                buyerCode = products.get(0).getBuyerCode();
            }
            SearchUtil.getInstance().qryMemberInfo(this, buyerCode, mHandler);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down restarts from page 0 and replaces the list. isFirst is true, which keeps
        // searchProduct, searchYJ and searchActualProduct from showing the loading dialog.
        isFirstPage = true;
        currPage = 0;
        toSearch(true, false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up keeps currPage, which the previous full page already advanced, so the next page
        // is requested and appended to the list.
        isFirstPage = false;
        toSearch(true, false);
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared scan-member flag each time the page comes back, then sets first- and
        // second-level tracking page codes for three search types; other types leave the previous
        // codes in place.
        Common.scanProductInputMember = false;
        if ("type_sample".equals(searchType)) {
            // 第一级页面
            com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(
                    CmmdtyItemCollection.PageTypeEnum.FIRST_LEVEL_PAGE, "10");
            // 第二级页面
            com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(
                    CmmdtyItemCollection.PageTypeEnum.SECOND_LEVEL_PAGE, "02");
        } else if ("type_actual".equals(searchType)) {
            // 第一级页面
            com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(
                    CmmdtyItemCollection.PageTypeEnum.FIRST_LEVEL_PAGE, "11");
            // 第二级页面
            com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(
                    CmmdtyItemCollection.PageTypeEnum.SECOND_LEVEL_PAGE, "02");
        } else if ("type_normal".equals(searchType)) {
            // 第一级页面
            com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(
                    CmmdtyItemCollection.PageTypeEnum.FIRST_LEVEL_PAGE, "06");
            // 第二级页面
            com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(
                    CmmdtyItemCollection.PageTypeEnum.SECOND_LEVEL_PAGE, "02");
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses every popup and dialog still open so none outlives the window. Any exception
        // along the way is swallowed, so super.onDestroy still runs.
        try {
            if (shareWithPosterUtilWindow != null && shareWithPosterUtilWindow.isShowing()) {
                shareWithPosterUtilWindow.dismiss();
                shareWithPosterUtilWindow = null;
            }
            if (operatePopupWindow != null && operatePopupWindow.isShowing()) {
                operatePopupWindow.dismiss();
                operatePopupWindow = null;
            }
            if (mSelectPopupWindow != null && mSelectPopupWindow.isShowing()) {
                mSelectPopupWindow.dismiss();
                mSelectPopupWindow = null;
            }
            if (commonDialog != null && commonDialog.isShowing()) {
                commonDialog.dismiss();
                commonDialog = null;
            }
            if (confirmClearHistory != null) {
                confirmClearHistory.dismiss();
                confirmClearHistory = null;
            }
            if (returnProtectionJoinDialog != null) {
                returnProtectionJoinDialog.dismiss();
                returnProtectionJoinDialog = null;
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    private void addProductErrorDialog(String msg) {
        // Shows the server message, or the generic add-failure text when the message is empty. The
        // "again" button reruns addProduct with mProduct, so mProduct must still hold the failed
        // product. Each call replaces commonDialog with a new dialog.
        String def = getString(R.string.goods_add_fail);
        if (!TextUtils.isEmpty(msg)) {
            def = msg;
        }
        commonDialog = new CommonDialog(this, getString(R.string.dialog_tip), def, getString(R.string.cancel),
                getString(R.string.again));
        // Showing is skipped while finishing, but the retry listener is still attached to the
        // dialog.
        if (!ProductSearchActivity.this.isFinishing()) {
            commonDialog.show();
        }
        commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                addProduct(mProduct);
            }
        });
    }

    private void initData() {
        String type = getIntent().getStringExtra("search_type");
        if ("type_actual".equals(type)) {
            searchType = type;
        }
        // The adapter is built with the searchType and searchMode that initView has already read,
        // so initView must run first.
        mAdapter = new SearchProductAdapter(ProductSearchActivity.this, searchType, searchMode);
        mPullToRefreshListView.setAdapter(mAdapter);
        mAdapter.setListView(mPullToRefreshListView.getRefreshableView());
        // Starts with the cached global constants; globalConstantEvent swaps in a newer copy when
        // one is posted.
        mAdapter.setGlobalConstant(CacheData.getGlobalConstantBean(ProductSearchActivity.this));
        mHistoryList.clear();
        mHistoryList.addAll(CacheData.getHistoryList(ProductSearchActivity.this, searchType));
        // saveKeyword appends to the cache, so the cache is oldest-first; reversing it shows the
        // newest keyword first.
        Collections.reverse(mHistoryList);
        historyFlow.setData(mHistoryList);
        historyFlow.setItemClickListener(new SearchHistoryFlowLayout.ItemClickListener() {

            @Override
            public void onItemCLick(int position, String str) {
                // A negative position is clamped to 0 before indexing mHistoryList.
                if (position < 0) {
                    position = 0;
                }

                lsysrctp = "hist";
                // Searching a history item writes it into the edit text, which updates keywords
                // through mTextWatcher, then runs a first-page search with source hist.
                toSearch(mHistoryList.get(position), false);
            }
        });
        // The history block is visible only when the flow holds at least one item.
        UIUtils.showWidget(rlSearchHistory, historyFlow.getChildCount() != 0);

        // Regular mode gives the adapter the shared list at once. Other modes instead load member,
        // rejects and order context from the intent and give the adapter the codes already in the
        // cart.
        if (searchMode == MY_SELF_MODE) {
            mAdapter.setProducts(products, searchType);
        } else {
            mMemberInfo = new Gson().fromJson(
                    getIntent().getStringExtra(QryMemberResult.MemberInfo.class.getSimpleName()),
                    QryMemberResult.MemberInfo.class);
            // A rejects parameter, when present, replaces the member info parsed from the JSON
            // extra.
            rejectsParam = getIntent().getParcelableExtra("pos_rejects_search_add");
            if (rejectsParam != null) {
                mMemberInfo = rejectsParam.getMemberInfo();
            }
            mOrderResult = new Gson().fromJson(getIntent().getStringExtra(OrderResult.class.getSimpleName()),
                    OrderResult.class);
            // Must come after mOrderResult and rejectsParam are read, because
            // initCartCommodityCode builds its list from them.
            initCartCommodityCode();
            mAdapter.setCartCommodityCode(mCartCommodityCode);
        }
        mPullToRefreshListView.setAdapter(mAdapter);

        mAdapter.setOnOrderListener(new ProductAdapter.onToOrderListener() {
            @Override
            public void setOnToOrderListener(Product product) {
                // Immediate-order button: reports the click with store, staff, keyword, source and
                // channel, then starts addProduct, which may first ask about return protection.
                FunctionUtils.setClickEvent("bt搜索-立即开单");
                String distChannel = ProductUtil.getProductChannel(product);
                FunctionUtils.setComClickEvent(
                        new String[] { "pageid", "modid", "eleid", "storeid", "staffid", "keyword", "lsysrctp", "prdid", "distChannel", "salestatus", "goodsresults" },
                        new String[] { "AiL6uPaaAa", "1dabbkf", "3", storeCode, userId, keywords, lsysrctp, product.getCommodityCode(), distChannel, "1", product.numFound });
                addProduct(product);
            }
        });

        mAdapter.setOnToShareListener(new ProductAdapter.OnToShareListener() {
            @Override
            public void setOnToShareListener(Product product) {
                // Each share reports the click and builds a new poster window; only the latest
                // window is kept in the field for onDestroy to dismiss.
                String distChannel = ProductUtil.getProductChannel(product);
                FunctionUtils.setComClickEvent(
                        new String[] { "pageid", "modid", "eleid", "storeid", "staffid", "keyword", "lsysrctp", "prdid", "distChannel", "salestatus", "goodsresults" },
                        new String[] { "AiL6uPaaAa", "1dabbkf", "6", storeCode, userId, keywords, lsysrctp, product.getCommodityCode(), distChannel, "1", product.numFound });
                // 动态合成海报
                shareWithPosterUtilWindow = new ShareWithPosterUtilWindow(ProductSearchActivity.this, ProductSearchActivity.this, product);
                shareWithPosterUtilWindow.show(ProductSearchActivity.this.getWindow().getDecorView());
            }
        });
        mAdapter.setOnComboPackOrderListener(new ProductAdapter.OnComboPackOrder() {

            @Override
            public void onComboPackOrder(Product product) {
                // mProduct is set before the sub-list query so that onComboPackOrderHandler builds
                // its popup for this product. When SearchProductUtil.isTongMaProduct is false, the
                // combo-pack page opens directly.
                mProduct = product;
                if (SearchProductUtil.isTongMaProduct(product)) {
                    displayLoading(getString(R.string.loading_ing));
                    ProductController.getInstance().querySubList(product.getCommodityCode(), onComboPackOrderHandler);
                } else {
                    // 组合包处理，从搜索进入
                    ProductUtil.goComboPack(ProductSearchActivity.this, product);
                }
            }
        });
        mAdapter.setOnTryPriceListener(new SearchProductAdapter.onSearchProductAdapterListener() {
            @Override
            public void onItemClickListener(Product product, boolean isShelf) {
                String skuId = product.getCommodityCode();
                String dischannel = ProductUtil.getProductChannel(product);
                FunctionUtils.setComClickEvent(
                        new String[] { "pageid", "modid", "eleid", "keyword", "lsysrctp", "prdid", "distChannel", "salestatus", "goodsresults" },
                        new String[] { "AiL6uPaaAa", "1dabbkf", "10", keywords, lsysrctp, skuId, dischannel, (isShelf ? "1" : "2"), product.numFound });
                // Inside the chat entry, commodity types 3 and 30 (the types toDetailPage flags as
                // isPackage) open nothing. Every other case opens the detail page, with the chat
                // flag only when inside the chat entry.
                if (Common.fromYunTaiChat && !"3".equals(product.getCommodityType())
                        && !"30".equals(product.getCommodityType())) {
                    toDetailPage(product, true);
                } else if (!Common.fromYunTaiChat) {
                    toDetailPage(product, false);
                }
            }

            @Override
            public void setTryPrice(int position, String endTimer) {
                // For jms_zt no request is sent: every row's display flags are reset, only the
                // tapped row turns isShowNomal off, and the adapter refreshes its timer. Other
                // types fetch the trial price first, and message 850 applies it.
                if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
                    if (CommUtil.isEmpty(products)) {
                        return;
                    }
                    for (Product product : products) {
                        product.isShowNomal = true;
                        product.isShowGrossProfitNomal = true;
                        product.isShowGrossProfitNomal_ = true;
                        product.isShowCommissionRateNomal = true;
                        product.supportGrossCommission = true;
                        product.isShowErrorMsg = true;
                    }
                    products.get(position).isShowNomal = false;
                    mAdapter.notifyDataSetChanged();
                    mAdapter.updateTimer();
                } else {
                    searchTryPrice(position, endTimer);
                }
            }

            @Override
            public void setTryGrossProfitPrice(Product product) {
                // Gross profit, commission and estimated income each end in a callback that resets
                // every row's flags and turns off one flag on the queried product, so only that
                // product keeps a result panel flag off.
                ProductUtil.getInstance().qryGrossProfit(ProductSearchActivity.this, product, profitListener);
            }

            @Override
            public void setTryGrossProfit(Product product) {
                qryEstimatedIncome(product);
            }

            @Override
            public void setCommissionRate(Product product) {
                ProductUtil.getInstance().qryCommissionRate(ProductSearchActivity.this, product,
                        commissionRateListener);
            }

            @Override
            public void setGrossCommission(Product product) {
                // Gross commission gets the list and the adapter, so ProductUtil updates the rows
                // itself.
                ProductUtil.getInstance().qryGrossCommission(ProductSearchActivity.this, product, products, mAdapter);
            }

            @Override
            public void goQuotation(Product product) {
                String url = WebViewUtil.getQuotationUrl(ProductSearchActivity.this, product);
                WebViewUtil.displayWebViewPage(ProductSearchActivity.this, url, true);
            }
        });
        mAdapter.setOnActualOrderListener(new SearchProductAdapter.OnActualOrderListener() {

            @Override
            public void shareActalProduct(Product product) {
                FunctionUtils.setComClickEvent(new String[] { "pageid", "modid", "eleid" },
                        new String[] { "AiL6uPaaAa", "0csunvt", "6" });
                // When ParamUtil.isSnSport is true, the store share page opens with price control
                // forced to 01 unless the product already has 02. Otherwise the intent param is
                // built with the other channel key and the second share page opens.
                if (ParamUtil.isSnSport(ProductSearchActivity.this)) {
                    OfflinePriceShareIntentParam intentParam = CommodityDetailUtil.getIntentParam(product, "store");
                    if (!"02".equals(product.getPriceControl())) {
                        intentParam.setPriceControl("01");
                    }

                    StoreOfflinePriceShareUtil.goShopOfflinePriceShareActivity(ProductSearchActivity.this, intentParam);
                } else {
                    OfflinePriceShareIntentParam intentParam = CommodityDetailUtil.getIntentParam(product, "redbaby");
                    RedBabylOfflinePriceShareUtil.goRedBabayOfflinePriceShareActivity(ProductSearchActivity.this, intentParam);
                }
            }
        });

        mAdapter.setRejectsListener(new SearchProductAdapter.OnRejectsListener() {
            @Override
            public void onItemClickListener(Product product) {
                // Opens the rejects detail page without waiting for a result; only onRefuse below
                // asks for a result.
                Intent intent = new Intent(ProductSearchActivity.this, RejectsDetailActivity.class);
                RejectsParam param = new RejectsParam();
                param.setProduct(product);
                intent.putExtra("pos_rejects_list_detail", param);
                startActivity(intent);
            }

            @Override
            public void onRejectsOrder(int orderType, Product product) {
                // In REJECTS_SHOP_CART_MODE the row's serial number goes straight into the rejects
                // cart, using its cartNo or an empty string when there is none. In other modes
                // orderType 0 goes to member input, and any other value looks up the buyer with
                // type 4, so message 769 builds the request from mProduct.
                if (REJECTS_SHOP_CART_MODE == searchMode) {
                    List<String> serialNums = new ArrayList<>();
                    serialNums.add(product.getSerialNum());

                    String cartNo = "";
                    if (rejectsParam != null && rejectsParam.getRejectsCartDetail() != null) {
                        cartNo = rejectsParam.getRejectsCartDetail().getCartNo();
                    }
                    InputMemberUtil.getInstance().addRejectsCart(ProductSearchActivity.this, serialNums, null, cartNo,
                            3, mMemberInfo);
                } else {
                    if (orderType == 0) {//立即开单
                        InputMemberUtil.rejectsToInputMember(ProductSearchActivity.this, product, true);
                    } else {
                        mProduct = product;
                        rejectsOnCustOrderType = 4;
                        SearchUtil.getInstance().qryMemberInfo(ProductSearchActivity.this, product.getBuyerCode(), mHandler);
                    }
                }
            }

            @Override
            public void onRejectsItemSelect(Product product) {
                // Refuses any selection while the cap is 0 or below. Otherwise every row that
                // shares the tapped row's needNo flips its own select state, so rows from one
                // order change together. When the tapped row has no needNo, nothing changes.
                if (maxCommitCount <= 0) {
                    String maxCount = maxCommitCount + "";
                    String selMsg = String.format(getString(R.string.pos_blp_max_select_tip), maxCount);
                    ToastUtils.showToast(ProductSearchActivity.this, selMsg);
                    return;
                }
                if (!CommUtil.isEmpty(products)) {
                    int selCount = SearchUtil.getInstance().hasRejectsCheckSize(products);

                    // Turning rows on is stopped with a toast once the count from
                    // hasRejectsCheckSize, taken before the loop, has reached the cap.
                    for (Product data : products) {
                        boolean select = !data.isSelect();

                        if (!TextUtils.isEmpty(product.getNeedNo()) && product.getNeedNo().equals(data.getNeedNo())) {
                            if (select && selCount >= maxCommitCount) {
                                String maxCount = maxCommitCount + "";
                                String selMsg = String.format(getString(R.string.pos_blp_max_select_tip), maxCount);
                                ToastUtils.showToast(ProductSearchActivity.this, selMsg);
                                break;
                            }
                            data.setSelect(select);
                        }
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }

                    float totalAmount = SearchUtil.getInstance().getRejectsTotalAmount(products);
                    tvTotalAmount.setText(StringUtil.getDecimalMoney(totalAmount, ProductSearchActivity.this));

                    int checkSize = SearchUtil.getInstance().hasRejectsCheckSize(products);
                    tvOnOrder.setEnabled(checkSize > 0);
                    ivSelectRejectsAll.setSelected(checkSize == maxCommitCount);
                }
            }

            @Override
            public void onRefuse(Product product) {
                // Request code 4 makes onActivityResult rerun the search from page 0 when the
                // refuse page returns OK.
                Intent intent = new Intent(ProductSearchActivity.this, RejectsRefuseActivity.class);
                RejectsParam param = new RejectsParam();
                param.setProduct(product);
                intent.putExtra("pos_rejects_list_refuse", param);
                startActivityForResult(intent, 4);
            }
        });

        setStatisticsTitle("商品搜索页", "AiL6uPaaAa");
        // First search from the intent. type_actual searches the scanned product's code; other
        // types search an intent scan result (recording its utm data) and then a commodity code if
        // one is given.
        Product product = getIntent().getParcelableExtra("scan_actual_info");
        if ("type_actual".equals(type)) { // 真实货物扫描搜索
            searchType = type;
            initTvType();
            if (product != null && !TextUtils.isEmpty(product.getCmmdtyCode())) {
                toSearch(product.getCmmdtyCode(), false);
            }
        } else {

            // For scan results, the utm source and medium from the intent go to setUtmData right
            // after the search is started.
            String result = getIntent().getStringExtra("result");
            String utmSource = getIntent().getStringExtra("utm_source");
            String utmMedium = getIntent().getStringExtra("utm_medium");
            if (!TextUtils.isEmpty(result)) {
                toSearch(result, false);
                setUtmData(utmSource, utmMedium);
            }
            // Runs after the search has started and sets the label, hint and
            // Common.JMS_SEARCH_TYPE for the current type.
            initTvType();

            cmmdtyCode = getIntent().getStringExtra("cmmdtyCode");
            if (!TextUtils.isEmpty(cmmdtyCode)) {
                // When the stored switch is on, a fresh global constant dictionary is requested
                // before the code search runs.
                if (mHelper.getBoolean("pos_global_constant_switch", false)) {
                    // 数据字典
                    ReceiptInfoController.getInstance().queryGlobalConstant(ProductSearchActivity.this);
                }
                // 防抖查询
                mEditText.setEnabled(false);
                // The edit text stays disabled for 1000 ms around this direct code search so a
                // second search cannot start meanwhile. isRefresh is true, so searchProduct skips
                // its loading dialog.
                toSearch(cmmdtyCode, true);
                CommUtil.hideSoftInput(this, mEditText);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mEditText.setEnabled(true);
                    }
                }, 1000);
            }
        }
    }

    private void initTvType() {
        // Publishes searchType to Common.JMS_SEARCH_TYPE, which the jms_zt trial-price branch
        // reads. It then picks the label and hint for the type and refreshes the bar as if the
        // input were empty; unknown or null types get the regular label.
        Common.JMS_SEARCH_TYPE = searchType;
        if ("jms_ps".equals(Common.JMS_SEARCH_TYPE)) {
            tv_type.setText(getString(R.string.order_goods_express));
            mEditText.setHint(getString(R.string.home_search));
        } else if ("jms_zt".equals(searchType)) {
            tv_type.setText(getString(R.string.order_express_my));
            mEditText.setHint(getString(R.string.home_search));
        } else if ("jms_yj".equals(searchType)) {
            tv_type.setText(getString(R.string.sample_mac));
            mEditText.setHint(getString(R.string.sample_id));
        } else if ("jms_tjj".equals(searchType)) {
            tv_type.setText(getString(R.string.pos_tjj));
            mEditText.setHint(getString(R.string.lybgk_code));
        } else if ("type_actual".equals(searchType)) {
            tv_type.setText(getString(R.string.real_goods));
            mEditText.setHint(getString(R.string.lybgk_code));
        } else if ("type_sample".equals(searchType)) {
            tv_type.setText(getString(R.string.sample_mac));
            mEditText.setHint(getString(R.string.sample_id));
        } else if ("type_rejects".equals(searchType)) {
            tv_type.setText(getString(R.string.pos_rejects));
            // In REJECTS_SHOP_CART_MODE the hint asks for a serial number instead.
            boolean inputAsSerial = searchMode == REJECTS_SHOP_CART_MODE;
            mEditText.setHint(getString(inputAsSerial ? R.string.pos_rejects_hint1 : R.string.pos_rejects_hint));
        } else {
            tv_type.setText(getString(R.string.changgui));
            mEditText.setHint(getString(R.string.home_search));
        }
        switchSearchTopPartView("");
    }

    @SuppressLint("NewApi")
    private void initView() {
        // searchMode falls back to 1 (MY_SELF_MODE) when absent. searchType may stay null, which
        // every type check treats as a regular search.
        searchMode = getIntent().getIntExtra("searchMode", 1);
        searchType = getIntent().getStringExtra("search_type");
        userId = ParamUtil.getUserId(this);
        storeCode = ParamUtil.getStoreCode(this);
        // 搜索栏
        searchView = (SearchSortView) findViewById(R.id.search_view);
        searchView.setSearchViewListener(searchViewListener);

        // 搜索列表
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.refresh_listview_search);
        // Pull refresh starts disabled; result handlers enable pull-from-end only after a full
        // page arrives.
        mPullToRefreshListView.setMode(Mode.DISABLED);
        mPullToRefreshListView.setOnRefreshListener(this);
        rlSearchHistory = (RelativeLayout) findViewById(R.id.rl_search_history);
        // 删除历史记录按钮
        ivDeleteHistory = (ImageView) findViewById(R.id.iv_delete_history);
        ivDeleteHistory.setOnClickListener(this);
        // 历史记录
        historyFlow = (SearchHistoryFlowLayout) findViewById(R.id.history_flow);

        // 输入栏
        mEditText = (EditText) findViewById(R.id.et_search_content);
        mEditText.addTextChangedListener(mTextWatcher);
        // 键盘搜索按钮
        mEditText.setOnEditorActionListener(mActionListener);

        // 输入框点击事件
        mEditText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Touching the input shows history again when there is any. Returning false lets
                // the edit text handle the touch as usual.
                UIUtils.showWidget(rlSearchHistory, historyFlow.getChildCount() != 0);
                return false;
            }
        });
        mClearView = (ImageView) findViewById(R.id.input_right_clear);
        rlSearchByScan = (RelativeLayout) findViewById(R.id.rl_right_scan);
        // 搜索类型
        tv_type = (TextView) findViewById(R.id.tv_type);
        mClearView.setOnClickListener(this);
        rlSearchByScan.setOnClickListener(this);
        tv_type.setOnClickListener(this);

        noResultLayout = (RelativeLayout) findViewById(R.id.rl_no_result);
        // The no-result layout appears whenever the adapter has no rows.
        mPullToRefreshListView.getRefreshableView().setEmptyView(noResultLayout);

        findViewById(R.id.rl_cancel).setOnClickListener(this);

        findViewById(R.id.rl_search_parent);

        // Footer text view built once here and added or removed by the paging logic in the result
        // handlers.
        footView = new TextView(this);
        footView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        footView.setGravity(Gravity.CENTER);
        footView.setTextColor(getResources().getColor(R.color.shape_color));
        footView.setTextSize(12);
        footView.setText(getString(R.string.pull_no_data));
        // The type selector hides in the chat entry, for strong-join stores, and in SHOP_CART_MODE
        // unless the store is a franchiser; the && binds tighter than the surrounding ||.
        if (Common.fromYunTaiChat
                || searchMode == SHOP_CART_MODE && !CacheData.isFranchiserStore(ProductSearchActivity.this)
                || ParamUtil.isStrongJoinStore(ProductSearchActivity.this)) {
            tv_type.setVisibility(View.GONE);
        } else {
            tv_type.setVisibility(View.VISIBLE);
        }
        showTipToast(mEditText);

        // Tapping the guide overlay hides it; message 819 shows it once, after the first regular
        // search.
        findViewById(R.id.cl_root).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                findViewById(R.id.cl_root).setVisibility(View.GONE);
            }
        });

        // 商品拒收editfoot
        rlBtnOnOrder = (RelativeLayout) findViewById(R.id.rl_btn_on_order);
        rlSelectAll = (RelativeLayout) findViewById(R.id.rl_select_all);
        ivSelectRejectsAll = (ImageView) findViewById(R.id.iv_select_rejects_item);
        rlSelectAll.setOnClickListener(this);
        tvTotalAmount = (TextView) findViewById(R.id.tv_total_amount);
        tvOnOrder = (TextView) findViewById(R.id.tv_on_order);
        tvOnOrder.setOnClickListener(this);
    }

    /**
     * 搜索框文本变化事件
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        // Only afterTextChanged acts. It keeps keywords trimmed and in step with the input, which
        // every search reads, and switches the clear and scan buttons.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 没啥用
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // 没啥用
        }

        /*
         * 监听编辑框变化操作
         */
        @Override
        public void afterTextChanged(Editable s) {
            // 获取编辑框内容
            keywords = mEditText.getText().toString().trim();
            // 根据输入内容变化的不同，设置输入框右边按钮的显示
            switchSearchTopPartView(keywords);
        }
    };

    /**
     * 键盘搜索事件
     */
    private final TextView.OnEditorActionListener mActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard search action starts a search, from page 0. Returning false leaves
            // the keyboard's default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isFirstPage = true; // 是否第一页
                currPage = 0; // 当前页码，从0开始
                // 搜索事件在每个选项都适用:统一到toSearch()里进行操作
                hideSoftInput();
                FunctionUtils.setComClickEvent(new String[] { "pageid", "modid", "eleid" },
                        new String[] { "AiL6uPaaAa", "0csunvt", "2" });
                // Input of exactly 9 or 11 digits, such as 123456789 or 12345678901, is tagged as
                // an exact code search; 10 digits do not match.
                if (keywords != null && keywords.matches("\\d{9}|\\d{11}")) {
                    lsysrctp = "accu";
                }
                toSearch(false, false);
            }
            return false;
        }
    };

    /**
     * 根据搜索的类型切换搜索栏显示内容
     *
     * @param content
     */
    private void switchSearchTopPartView(String content) {
        // 搜索浮层
        if ("jms_ps".equals(searchType) || "jms_zt".equals(searchType)) {
            // jms_ps and jms_zt show the sort bar, with its sale area only for jms_ps. The scan
            // button is left as it is, and only the clear button follows the input.
            searchView.setRlSaleVisibility("jms_ps".equals(searchType) ? View.VISIBLE : View.GONE);
            searchView.setVisibility(View.VISIBLE);
            mClearView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        } else {
            // Elsewhere the sort bar shows only for type_normal. Types without scanning hide the
            // scan button and toggle clear, while the rest show scan for empty input and clear
            // otherwise.
            searchView.setVisibility("type_normal".equals(searchType) ? View.VISIBLE : View.GONE);
            if ("jms_yj".equals(searchType) || "jms_tjj".equals(searchType) || "type_sample".equals(searchType) || "type_rejects".equals(searchType)) {
                rlSearchByScan.setVisibility(View.GONE);
                mClearView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            } else {
                if (TextUtils.isEmpty(content)) {
                    rlSearchByScan.setVisibility(View.VISIBLE);
                    mClearView.setVisibility(View.GONE);
                } else {
                    rlSearchByScan.setVisibility(View.GONE);
                    mClearView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 搜索按钮事件<br>
     * 根据用户选定的搜索方式进行对应的搜索操作
     *
     * @param isFirst 是否第一页
     */
    private void toSearch(boolean isFirst, boolean isRefresh) {
        // Hides history, then routes by searchType; unknown or null types fall through to the
        // regular search. type_actual, type_sample and type_rejects first turn pull refresh off.
        UIUtils.showWidget(rlSearchHistory, false);
        if ("jms_zt".equals(searchType)) {
            refreshZTData(isFirst, isRefresh);
        } else if ("jms_yj".equals(searchType) || "jms_tjj".equals(searchType)) {
            searchYJ(isFirst, isRefresh);
        } else if ("type_actual".equals(searchType)) {
            // 利库货品扫描
            mPullToRefreshListView.getRefreshableView().removeFooterView(footView);
            // Real-goods and sample lookups return one item, so paging stays off and an empty
            // keyword sends no request.
            if (mPullToRefreshListView.getMode() != Mode.DISABLED)
                mPullToRefreshListView.setMode(Mode.DISABLED);
            if (TextUtils.isEmpty(keywords)) {
                return;
            }
            searchActualProduct(isFirst);
        } else if ("type_sample".equals(searchType)) {
            mPullToRefreshListView.getRefreshableView().removeFooterView(footView);
            if (mPullToRefreshListView.getMode() != Mode.DISABLED)
                mPullToRefreshListView.setMode(Mode.DISABLED);
            searchSampleProduct();
        } else if ("type_rejects".equals(searchType)) {
            Mode mode = mPullToRefreshListView.getMode();
            if (mode != Mode.DISABLED)
                mPullToRefreshListView.setMode(Mode.DISABLED);
            if (TextUtils.isEmpty(keywords)) {
                return;
            }
            // Input starting with B is treated as a rejects order number. Any other input must be
            // exactly 10 characters, and REJECTS_SHOP_CART_MODE accepts only order numbers. A
            // valid non-B search turns on both-way pull so results can page.
            if (!keywords.startsWith("B")) { // 非拒收单号
                if (REJECTS_SHOP_CART_MODE == searchMode) {
                    showToast(getString(R.string.pos_input_serial_num));
                    return;
                }
                if (keywords.length() != 10) {
                    showToast(getString(R.string.pos_input_member_error));
                    return;
                }
                if (mode != Mode.BOTH) {
                    mPullToRefreshListView.setMode(Mode.BOTH);
                }
            }
            searchRejectsProduct(isFirst, isRefresh);
        } else {
            if (mAdapter != null) {
                // The adapter receives the keyword and source before the regular search, for its
                // exposure data.
                mAdapter.setExposureData(keywords, lsysrctp);
            }
            searchProduct(isFirst, isRefresh);
        }
    }

    private void refreshZTData(boolean isFirstPageTemp, boolean isRefresh) {
        // Requests one jms_zt page with the current sort, page and size. A non-empty reply is
        // shown with no store price, then a store price query fills the prices in through
        // qrySeniorStorePriceListener.
        SearchUtil.getInstance().refreshZTData(isFirstPageTemp, isRefresh, ProductSearchActivity.this, keywords,
                mSearchSortType, currPage, PAGE_SIZE, new SearchCmmdtyListener() {
                    @Override
                    public void onSearchCmmdtySuccess(List<Product> products) {
                        mPullToRefreshListView.onRefreshComplete();
                        if (!CommUtil.isEmpty(products)) {
                            saveKeyword();
                            // With PAGE_SIZE 10: a first page of 4 to 9 items adds the footer, a
                            // first page of 3 or fewer adds none, any short later page adds it,
                            // and a page of 10 advances currPage and enables pull-from-end. An
                            // empty reply leaves the list untouched.
                            if (products.size() < PAGE_SIZE) {
                                if (currPage > 0 || (currPage == 0 && products.size() > 3)) {
                                    mPullToRefreshListView.getRefreshableView().addFooterView(footView);
                                }
                            } else {
                                currPage++;
                                mPullToRefreshListView.setMode(Mode.PULL_FROM_END);
                                mPullToRefreshListView.getRefreshableView().removeFooterView(footView);
                            }
                            if (isFirstPage) {
                                // Reads the field, so a pull-up keeps earlier rows and a fresh
                                // search replaces them.
                                ProductSearchActivity.this.products.clear();
                            }
                            for (Product product : products) {
                                // Marks every new row as unpriced until the store price reply
                                // arrives.
                                product.setStorePrice("no_price");
                            }
                            ProductSearchActivity.this.products.addAll(products);
                            mAdapter.setProducts(ProductSearchActivity.this.products, searchType);
                            batchQryImage(products);
                            mAdapter.notifyDataSetChanged();

                            // Sends the whole accumulated list, so rows from earlier pages are
                            // matched and updated again.
                            ProductUtil.getInstance().qrySeniorStorePriceReq(ProductSearchActivity.this, searchType,
                                    ProductSearchActivity.this.products, qrySeniorStorePriceListener);
                        }
                    }

                    @Override
                    public void onSearchCmmdtyFail(String msg) {
                        mPullToRefreshListView.onRefreshComplete();
                        displayErrorToast(msg);
                    }
                });
    }

    /**
     * 门店价格查询结果回填到列表商品
     */
    private final QrySeniorStorePriceListener qrySeniorStorePriceListener = new QrySeniorStorePriceListener() {
        @Override
        public void onQrySeniorStorePriceSuccess(List<Product> list) {
            // Matches each listed product to a price result by normal code, stopping at the first
            // match. Status 1 shows refPrice as the store price and any other status shows
            // no_price. Products with no match keep their earlier values.
            if (!CommUtil.isEmpty(products) && !CommUtil.isEmpty(list)) {
                for (Product product : products) {
                    String normalCode = ProductController.getInstance().getNormalCode(product.getCommodityCode());
                    for (Product priceProduct : list) {
                        if (TextUtils.equals(normalCode,
                                ProductController.getInstance().getNormalCode(priceProduct.getCommodityCode()))) {
                            product.refPrice = priceProduct.refPrice;
                            product.status = priceProduct.status;
                            if (TextUtils.equals("1", product.status)) {
                                product.setStorePrice(product.refPrice);
                            } else {
                                product.setStorePrice("no_price");
                            }
                            product.setPrice(priceProduct.getPrice());
                            product.setJmsLmtPrice(priceProduct.getJmsLmtPrice());
                            product.setCmmdtyCode(priceProduct.getCmmdtyCode());
                            product.setErrorMsg(priceProduct.getErrorMsg());
                            break;
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    private void toSearch(String type, boolean isRefresh) {
        // Writes the term into the input, which updates keywords through mTextWatcher. It places
        // the cursor at the end and runs a first-page search.
        mEditText.setText(type);
        mEditText.setSelection(type.length());
        isFirstPage = true;
        currPage = 0;
        toSearch(false, isRefresh);
    }

    private void showSelectWindow() {
        // The popup and its options are built once, using the sort type at that moment; later sort
        // changes do not rebuild them.
        if (mSelectPopupWindow == null) {
            final List<PopupMenu.PopBean> popBeanList = ProductUtil.getInstance().getPopBeans(this, mSearchSortType);
            mSelectPopupWindow = new SelectPopupWindow2(this, popBeanList);
            mSelectPopupWindow.setOnClickWithExtraListener(new OnClickWithExtraListener() {
                @Override
                public void onClickWithExtra(Object... args) {
                    int position = (int) args[0];
                    // Picking the type already chosen is ignored.
                    if (lastPosition == position) { // 不处理
                        return;
                    }
                    // Switching type clears results, input and history for the new type and
                    // publishes it to Common.JMS_SEARCH_TYPE. Only jms_zt searches at once, with
                    // the now-empty keyword.
                    searchType = popBeanList.get(position).getKey();
                    Common.JMS_SEARCH_TYPE = searchType;
                    // The rejects bottom bar is handed to SearchUtil.hideBottomBtn along with the
                    // new type.
                    SearchUtil.getInstance().hideBottomBtn(true, searchType, rlBtnOnOrder);
                    products.clear();
                    mAdapter.setProducts(products, searchType);
                    mAdapter.notifyDataSetChanged();
                    lastPosition = position;
                    tv_type.setText(popBeanList.get(position).getName());
                    mEditText.getText().clear();
                    mHistoryList.clear();
                    mHistoryList.addAll(CacheData.getHistoryList(ProductSearchActivity.this, searchType));
                    Collections.reverse(mHistoryList);
                    historyFlow.setData(mHistoryList);
                    // Each branch sets the hint for its type and resets the bar for empty input.
                    if ("type_normal".equals(searchType) || "jms_ps".equals(searchType)
                            || "jms_zt".equals(searchType)) { // 常规和常规租退
                        mEditText.setHint(getString(R.string.home_search));
                        switchSearchTopPartView("");
                        if ("jms_zt".equals(searchType)) {
                            isFirstPage = true; // 是否第一页
                            currPage = 0; // 当前页码，从0开始
                            toSearch(false, false);
                        }
                    } else if ("jms_yj".equals(searchType)) { //样机
                        mEditText.setHint(getString(R.string.sample_id));
                        switchSearchTopPartView("");
                    } else if ("jms_tjj".equals(searchType)) {//铺机
                        mEditText.setHint(getString(R.string.lybgk_code));
                        switchSearchTopPartView("");
                    } else if ("type_sample".equals(searchType)) {//体验机
                        mEditText.setHint(getString(R.string.sample_id));
                        switchSearchTopPartView("");
                    } else if ("type_actual".equals(searchType)) {//真实货物
                        mEditText.setHint(getString(R.string.lybgk_code));
                        switchSearchTopPartView("");
                    } else if ("type_rejects".equals(searchType)) {
                        boolean inputAsSerial = searchMode == REJECTS_SHOP_CART_MODE;
                        mEditText.setHint(getString(inputAsSerial ? R.string.pos_rejects_hint1 : R.string.pos_rejects_hint));
                        searchType = "type_rejects";
                        switchSearchTopPartView("");
                    }
                    UIUtils.showWidget(rlSearchHistory, historyFlow.getChildCount() != 0);
                    // Reopens the keyboard for the new type.
                    CommonUtil.showWindowSoftInput(ProductSearchActivity.this);
                }
            });
            mSelectPopupWindow.setDismissListener(new SelectPopupWindow2.OnPopupWindowDismissListener() {
                @Override
                public void onDismiss(String backKey) {
                    // Closing the popup restores the normal arrow and text colour.
                    Drawable drawable = getResources().getDrawable(R.drawable.common_arrow_nor);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_type.setCompoundDrawables(null, null, drawable, null);
                    tv_type.setTextColor(getResources().getColor(R.color.public_text_color));
                }
            });
        }
        // While the popup is open, the arrow flips and the label turns green. The popup appears
        // 100 ms later, after the keyboard hides, and only if the page is not finishing.
        Drawable drawable = getResources().getDrawable(R.drawable.common_arrow_pre);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_type.setCompoundDrawables(null, null, drawable, null);
        tv_type.setTextColor(getResources().getColor(R.color.common_green));
        CommUtil.hideSoftInput(this, mEditText);
        tv_type.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!ProductSearchActivity.this.isFinishing()) {
                    mSelectPopupWindow.showAsDropDown(findViewById(R.id.rl_cancel));
                }
            }
        }, 100);
    }

    /**
     * 同码商品子商品列表弹框
     */
    private void showSubList(List<Product> list) {
        // Lists the sub-products of mProduct; a pick calls onSubProductSelected, which adds it to
        // the cart.
        operatePopupWindow = new SubListPopupWindow(this, mProduct, list);
        operatePopupWindow.setOnSubProductSelectCallback(this);
        operatePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 排序监听
     */
    private final SearchSortView.SearchViewListener searchViewListener = new SearchSortView.SearchViewListener() {

        @Override
        public void onSearchSortType(String type) {
            // A new sort restarts from page 0 and replaces the list.
            mSearchSortType = type;
            isFirstPage = true;
            currPage = 0;
            toSearch(false, false);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only OK results are handled. Code 3 comes from the detail page opened by toDetailPage
        // and SELECT_EDIT_PRICE from the price page; both keep the returned order result and, in
        // SHOP_CART_MODE, pass it back and close.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE:
                if (intent != null) {
                    // A real-goods scan returns a product whose code is searched; other scans
                    // return a text result plus utm data.
                    if ("type_actual".equals(searchType)) { // 真实货物扫描搜索
                        Product product = intent.getParcelableExtra("scan_actual_info");
                        if (product != null && !TextUtils.isEmpty(product.getCmmdtyCode())) {
                            toSearch(product.getCmmdtyCode(), false);
                        }
                    } else {
                        String result = intent.getStringExtra("result");
                        if (!TextUtils.isEmpty(result)) {
                            toSearch(result, false);
                            String utmSource = intent.getStringExtra("utm_source");
                            String utmMedium = intent.getStringExtra("utm_medium");
                            setUtmData(utmSource, utmMedium);
                        }
                    }
                }
                break;
            // The refuse page (request 4) returned OK, so the rejects search reruns from page 0.
            case 4: // 拒收详情
                isFirstPage = true;
                currPage = 0;
                toSearch(false, false);
                break;
            case 3:
            case SELECT_EDIT_PRICE: // 选规格下单
                OrderResult intentOrderResult = (OrderResult) intent
                        .getParcelableExtra(OrderResult.class.getSimpleName());
                if (intentOrderResult != null) {
                    mOrderResult = intentOrderResult;
                }

                if (searchMode == SHOP_CART_MODE) {
                    Intent activity = new Intent();
                    activity.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
                    setResult(RESULT_OK, activity);
                    finish();
                }
                break;
            // The chosen address goes into a cart add for mProduct without asking to change the
            // address.
            case SELECT_EDIT_ADDRESS: // 选地址
                OrderResult.AddressInfo addressInfo = intent
                        .getParcelableExtra("address_flag");
                comitShopCart(false, mProduct, addressInfo);
                break;
            default:
                break;
        }
    }

    private void setUtmData(String utmSource, String utmMedium) {
        // Clears the previous source first, so a search without utm data leaves Common.sAsnsr
        // null. When either value is present, both are stored and reported, with nulls turned into
        // strings.
        Common.sAsnsr = null;
        if (TextUtils.isEmpty(utmSource) && TextUtils.isEmpty(utmMedium)) {
            return;
        }
        SAsnsr asnsr = new SAsnsr();
        asnsr.setSource(utmSource);
        asnsr.setMedium(utmMedium);
        Common.sAsnsr = asnsr;
        setUtm(StringUtil.nullToString(utmSource), StringUtil.nullToString(utmMedium));
    }

    /**
     * 搜索响应事件<br>变更ui
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HashMap<String, String> prd, fs;
            QrySizeResult qrySizeResult;
            // Handles replies from the controllers this handler is given to; each case reads
            // msg.obj as the type its code carries.
            switch (msg.what) {
                case 819: { // 常规搜索成功
                    cancelLoading();
                    mPullToRefreshListView.onRefreshComplete();
                    saveKeyword();
                    // This local list holds only the new page; the shared list is reached through
                    // ProductSearchActivity.this. Paging follows the same footer rules as
                    // refreshZTData.
                    List<Product> products = (List<Product>) msg.obj;

                    if (products.size() < PAGE_SIZE) {
                        if (currPage > 0 || (currPage == 0 && products.size() > 3)) {
                            mPullToRefreshListView.getRefreshableView().addFooterView(footView);
                        }
                    } else {
                        currPage++;
                        mPullToRefreshListView.setMode(Mode.PULL_FROM_END);
                        mPullToRefreshListView.getRefreshableView().removeFooterView(footView);
                    }

                    if (isFirstPage) {
                        ProductSearchActivity.this.products.clear();
                    }
                    ProductSearchActivity.this.products.addAll(products);
                    mAdapter.setProducts(ProductSearchActivity.this.products, searchType);
                    mAdapter.notifyDataSetChanged();

                    batchQryImage(products);

                    // The guide overlay shows only the first time a regular search succeeds; the
                    // stored flag keeps it hidden afterwards.
                    if (!mHelper.getBoolean("pos_search_index", false)) {
                        mHelper.setBoolean("pos_search_index", true);
                        findViewById(R.id.cl_root).setVisibility(View.VISIBLE);
                    }
                    try {
                        // A fresh first page scrolls back to the top.
                        if (isFirstPage && !CommonUtil.isEmpty(ProductSearchActivity.this.products)) {
                            ListView listView = mPullToRefreshListView.getRefreshableView();
                            if (listView != null) {
                                listView.setSelection(0);
                            }
                        }
                        // For non-goods types, a search event is reported. The hit count is taken
                        // from the first row's numFound, and product details are added only when
                        // the keyword is 9 or 11 digits.
                        if ("type_normal".equals(searchType) || "jms_ps".equals(searchType)
                                || "jms_zt".equals(searchType)) {// 非实物类
                            prd = null;
                            fs = new HashMap<>();
                            String skuCount = "0";
                            if (!CommUtil.isEmpty(products)) {
                                skuCount = products.get(0).numFound;
                            }
                            if (keywords != null && keywords.matches("\\d{9}|\\d{11}")) {
                                prd = new HashMap<>();
                                prd.put("prdid", keywords);
                                prd.put("storeid", storeCode);
                                prd.put("staffid", userId);
                            }
                            fs.put("searchWord", keywords);
                            fs.put("searchResultNum", skuCount);
                            fs.put("searchType", lsysrctp);
                            FunctionUtils.setSearch(fs, prd);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Only ends the loading dialog.
                case 820:
                    cancelLoading();
                    break;
                // Shows the error text from msg.obj and reports it with the click tracker.
                case 851:
                    cancelLoading();
                    String errmsg = (String) msg.obj;
                    displayErrorToast(errmsg);
                    FunctionUtils.setComClickEvent(new String[] { "pageid", "modid", "eleid", "errMsg" },
                            new String[] { "AIl6uAaAAa", "1dabbkf", "1", errmsg });
                    break;
                // Handles an OrderResult after a cart add. On success the cart codes and the
                // adapter are refreshed and mProduct's cart entry decides what follows; on failure
                // a retry dialog opens.
                case 772:
                    cancelLoading();
                    OrderResult orderResult = (OrderResult) msg.obj;
                    if (orderResult.isOK) {
                        PosHomeActivity.mFromSearch = true;
                        mOrderResult = orderResult;
                        initCartCommodityCode();
                        mAdapter.setCartCommodityCode(mCartCommodityCode);
                        mAdapter.setProducts(products, searchType);
                        mAdapter.notifyDataSetChanged();
                        // 查购物车成功。显示商品规格页面
                        OrderResult.ShowCartCommdtyInfo commdtyInfo = getCommdtyByProduct(mOrderResult, mProduct);
                        // No matching cart entry means nothing more happens.
                        if (commdtyInfo != null) {
                            OrderResult.BaseInfo baseInfo = commdtyInfo.baseInfo;
                            if (baseInfo != null) {
                                String statusFlag = baseInfo.statusFlag;
                                // A status flag of 1 or 2 on the entry shows its message and
                                // stops.
                                if (statusFlag != null
                                        && (statusFlag.equals("1") || commdtyInfo.baseInfo.statusFlag.equals("2"))) {
                                    displayErrorToast(commdtyInfo.baseInfo.statusMsg);
                                    break;
                                }
                            }
                            // A modifiable price opens the page class from ShopCartUtil with the
                            // entry, address, header, member and order; the result returns as
                            // SELECT_EDIT_PRICE. Otherwise SHOP_CART_MODE returns to the caller
                            // through doBack.
                            if (commdtyInfo.priceInfo.canModify) {
                                String clsss = ShopCartUtil.getInstance().getModifyPriceActivity(ProductSearchActivity.this);
                                PluginIntent intent = new PluginIntent(ProductSearchActivity.this, clsss);
                                intent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), commdtyInfo);
                                if (mOrderResult != null && mOrderResult.data != null && mOrderResult.data.addressInfo != null) {
                                    intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), mOrderResult.data.addressInfo);
                                }
                                if (mOrderResult != null && mOrderResult.data != null) {
                                    intent.putExtra(OrderResult.ShowCartHeaderInfo.class.getSimpleName(), mOrderResult.data.cartHeaderInfo);
                                }
                                intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
                                intent.putExtra("from", ProductSearchActivity.class.getSimpleName());
                                intent.putExtra("isShopcart", searchMode == SHOP_CART_MODE);

                                intent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
                                openActivityForResult(intent, SELECT_EDIT_PRICE);
                            } else if (searchMode == SHOP_CART_MODE) {
                                doBack();
                            }
                        }
                    } else {
                        addProductErrorDialog(orderResult.error.message);
                    }
                    break;
                // Shows the member query failure text.
                case 256:
                    cancelLoading();
                    displayErrorToast(getString(R.string.member_query_fail));
                    break;
                case 769:
                    QryMemberResult memberResult = (QryMemberResult) msg.obj;
                    // Member reply for the rejects order flows. The first member found is used
                    // with request items built from mProduct, the list and rejectsOnCustOrderType.
                    // Loading is cancelled here only on the failure branches.
                    if (memberResult != null && memberResult.isOK) {
                        if (memberResult.data != null && !CommUtil.isEmpty(memberResult.data.memberInfoList)) {
                            QryMemberResult.MemberInfo memberInfo = memberResult.data.memberInfoList.get(0);
                            List<RejectsToDoReqVo> toDoReqVos = SearchUtil.getInstance()
                                    .getRejectsToDoReqVos(mProduct, products, rejectsOnCustOrderType);
                            InputMemberUtil.getInstance().addRejectsCart(ProductSearchActivity.this, null, toDoReqVos, null, 1, memberInfo);
                        } else {
                            cancelLoading();
                            displayErrorToast(getString(R.string.member_null));
                        }
                    } else {
                        cancelLoading();
                        displayErrorToast(getString(R.string.member_query_fail));
                    }
                    break;
                case 770:
                    cancelLoading();
                    qrySizeResult = (QrySizeResult) msg.obj;
                    if (qrySizeResult != null) {
                        if (qrySizeResult.isOK) {
                            // When isFromShopCar is true: smallSizeFlag Y commits with an address
                            // change (dropping an address that has no communityCode), an existing
                            // address commits directly, and no address goes to member input. When
                            // it is false, member input receives the size result.
                            if (ShopCartUtil.getInstance().isFromShopCar(ProductSearchActivity.this,
                                    searchMode == SHOP_CART_MODE, mOrderResult, mProduct)) {
                                OrderResult.AddressInfo addressInfo = ShopCartUtil.getInstance()
                                        .getAddressInfo(mOrderResult);
                                if (qrySizeResult.data.smallSizeFlag.equals("Y")) {
                                    if (addressInfo == null || TextUtils.isEmpty(addressInfo.communityCode)) {
                                        addressInfo = null;
                                    }
                                    comitShopCart(true, mProduct, addressInfo);
                                } else if (addressInfo != null) {
                                    comitShopCart(false, mProduct, addressInfo);
                                } else {
                                    InputMemberUtil.electricShopCarToInputMember(
                                            ProductSearchActivity.this, mMemberInfo, null, "", 5);
                                }
                            } else {
                                InputMemberUtil.electricToInputMember(ProductSearchActivity.this, qrySizeResult, mProduct,
                                        null, "", null);
                            }
                        } else {
                            // A failed reply without an error object is ignored. SHOP_CART_MODE
                            // offers a retry dialog, while other modes only show a toast.
                            if (qrySizeResult.error == null) {
                                return;
                            }
                            if (searchMode == SHOP_CART_MODE) {
                                addProductErrorDialog(qrySizeResult.error.message);
                            } else {
                                displayErrorToast(qrySizeResult.error.message);
                            }
                        }
                    }
                    break;
                case 852: // 同码商品子商品
                    cancelLoading();
                    // Sub-products of a product sent by addProduct; an empty list shows nothing.
                    List<Product> subList = (List<Product>) msg.obj;
                    if (!CommUtil.isEmpty(subList)) {
                        showSubList(subList);
                    }
                    break;
                // Shows the error text of a failed sub-list query.
                case 853:
                    cancelLoading();
                    String m = (String) msg.obj;
                    displayErrorToast(m);
                    break;
                case 850: // 试算
                    cancelLoading();
                    try {
                        // msg.arg1 is the row index given to TryPriceProcessor in searchTryPrice.
                        // Every row's flags reset, and only that row shows the trial prices copied
                        // below. Any exception here is swallowed.
                        TryPriceBean tryPriceBean = (TryPriceBean) msg.obj;
                        for (Product productTemp : products) {
                            productTemp.isShowNomal = true;
                            productTemp.isShowGrossProfitNomal = true;
                            productTemp.isShowGrossProfitNomal_ = true;
                            productTemp.isShowCommissionRateNomal = true;
                            productTemp.supportGrossCommission = true;
                            productTemp.isShowErrorMsg = true;
                        }
                        products.get(msg.arg1).isShowNomal = false;
                        products.get(msg.arg1).setLowestPrice(tryPriceBean.getLowestPrice());
                        products.get(msg.arg1).setLanAPrice(tryPriceBean.getMiniPrice());
                        products.get(msg.arg1).setAvailableAllowance(tryPriceBean.getAvailableAllowance());
                        products.get(msg.arg1).setSaleGuidPrice(tryPriceBean.getSaleGuidPrice());
                        products.get(msg.arg1).setMiniBillPrice(tryPriceBean.getMiniBillPrice());
                        products.get(msg.arg1).setHhyhAllowance(tryPriceBean.getHhyhAvailableAllowance());
                        products.get(msg.arg1).setRecordPrice(tryPriceBean.getRecordPrice());
                        products.get(msg.arg1).setTotalIncome(tryPriceBean.getTotalIncome());
                        mAdapter.notifyDataSetChanged();
                        mAdapter.updateTimer();
                    } catch (Exception e1) {
                    }

                    break;
                default:
                    break;
            }
        }
    };

    // 组合包下单时同码商品子商品查询结果
    private final Handler onComboPackOrderHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Loading ends for every message. Unlike mHandler's message 852, a pick here goes to
            // the combo-pack page instead of the cart.
            super.handleMessage(msg);
            cancelLoading();
            switch (msg.what) {
                case 852:
                    List<Product> list = (List<Product>) msg.obj;
                    if (!CommUtil.isEmpty(list)) {
                        operatePopupWindow = new SubListPopupWindow(ProductSearchActivity.this,
                                mProduct, list);
                        operatePopupWindow
                                .setOnSubProductSelectCallback(new SubListPopupWindow.OnSubProductSelectCallback() {
                                    @Override
                                    public void onSubProductSelected(Product product) {
                                        // 组合包处理，从搜索进入
                                        ProductUtil.goComboPack(ProductSearchActivity.this, product);
                                    }
                                });
                        operatePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    }
                    break;
                case 853:
                    String msgStr = (String) msg.obj;
                    displayErrorToast(msgStr);
                    break;
            }
        }
    };

    /**
     * 常规搜索
     *
     * @param isFirst 是否搜索的第一页
     */
    private void searchProduct(boolean isFirst, boolean isRefresh) {
        // With network and a keyword, removes the footer and requests the page; the reply comes to
        // mHandler. An empty keyword just shows history, if any.
        if (NetUtils.isNetWorkAvailable(this)) {
            if (!TextUtils.isEmpty(keywords)) {
                mPullToRefreshListView.getRefreshableView().removeFooterView(footView);
                // Loading shows only for a typed search, not for pulls or refreshes.
                if (!isFirst && !isRefresh)
                    displayLoading(getString(R.string.loading_ing));
                ProductController.getInstance().searchProduct(ProductSearchActivity.this, keywords,
                        String.valueOf(currPage), String.valueOf(PAGE_SIZE), mSearchSortType, mHandler);
            } else {
                UIUtils.showWidget(rlSearchHistory, historyFlow.getChildCount() != 0);
            }
        } else {
            displayErrorToast(getResources().getString(R.string.please_check_net));
            // Without network, only pulls (isFirst true) end the refresh indicator, 500 ms later.
            if (isFirst) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mPullToRefreshListView.onRefreshComplete();
                    }
                }, 500);
            }
        }
    }

    /**
     * 实物搜索
     *
     * @param isFirst
     */
    private void searchActualProduct(boolean isFirst) {
        // Looks up one real-goods item by code. Loading shows unless this is a pull, and a null
        // reply does nothing.
        if (!isFirst) {
            displayLoading(getString(R.string.searching));
        }
        SearchActualRequest request = new SearchActualRequest();
        request.setCmmdtyCode(keywords);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<Product>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String id) {
                super.onError(call, response, e, id);
                cancelLoading();
                displayErrorToast(id);
            }

            @Override
            public void onSuccess(BaseResultT<Product> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result == null) {
                    return;
                }
                // The keyword is saved once any reply arrives, even one that is not OK.
                saveKeyword();
                if (result.isOK) {
                    Product actualProduct = result.data;
                    products.clear();
                    if (actualProduct != null) {
                        UIUtils.showWidget(rlSearchHistory, false);
                        // The single result replaces the list, marked with isSample 2 and with its
                        // cmmdtyCode copied into the commodity code that image lookup reads. No
                        // data leaves an empty list.
                        actualProduct.isSample = 2;
                        actualProduct.setCommodityCode(actualProduct.getCmmdtyCode());
                        products.add(actualProduct);
                    }
                    mAdapter.setProducts(products, searchType);
                    mAdapter.notifyDataSetChanged();
                    batchQryImage(products);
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
     * 拒收商品搜索，入参可能为拒收单 or 客户手机号
     *
     * @param isFirst
     * @param isRefresh
     */
    private void searchRejectsProduct(boolean isFirst, boolean isRefresh) {
        // Input starting with B searches by rejects order number; anything else searches by
        // customer phone, with paging through currPage.
        if (!TextUtils.isEmpty(keywords) && keywords.startsWith("B")) {
            // 拒收单号查询
            SearchUtil.getInstance().searchRejectsBySerialNum(this, isFirst, isRefresh, keywords, searchRejectsSuccess);
        } else {
            // 客户手机号查询
            SearchUtil.getInstance().searchRejectsByCustNum(this, mPullToRefreshListView, isFirst, isRefresh,
                    keywords, currPage, searchRejectsSuccess);
        }
    }

    private final SearchRejectsSuccess searchRejectsSuccess = new SearchRejectsSuccess() {
        @Override
        public void onRejectsListSuccess(RejectsListResult resultData) {
            // Reads isFirstPage and takes a fresh maxCommitCount from every page.
            if (isFirstPage) {
                products.clear();
            }
            List<Product> list = resultData.getList();

            maxCommitCount = StringUtil.parseInt(resultData.getMaxCommitCount());
            if (!CommUtil.isEmpty(list)) {
                products.addAll(list);
            }
            mAdapter.setProducts(products, searchType);
            mAdapter.notifyDataSetChanged();

            // The footer is removed before it is added so that repeated short pages never leave
            // two footers. Short pages allow only pull-down; full pages advance currPage and allow
            // both directions.
            if (list != null && list.size() < PAGE_SIZE) {
                if (currPage > 0 || (currPage == 0 && list.size() > 3)) {
                    mPullToRefreshListView.getRefreshableView().removeFooterView(footView);
                    mPullToRefreshListView.getRefreshableView().addFooterView(footView);
                    if (mPullToRefreshListView.getMode() != Mode.PULL_FROM_START) {
                        mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
                    }
                }
            } else {
                currPage++;
                if (mPullToRefreshListView.getMode() != Mode.BOTH) {
                    mPullToRefreshListView.setMode(Mode.BOTH);
                }
                mPullToRefreshListView.getRefreshableView().removeFooterView(footView);
            }

            // The select-all icon shows selected only when the selected count equals the cap and
            // is above 0. The bottom bar appears only when rows exist.
            int checkSize = SearchUtil.getInstance().hasRejectsCheckSize(products);
            tvOnOrder.setEnabled(checkSize > 0);
            ivSelectRejectsAll.setSelected(maxCommitCount == checkSize && checkSize > 0);
            UIUtils.showWidget(rlBtnOnOrder, !CommUtil.isEmpty(products));

            saveKeyword();
        }

        @Override
        public void onRejectsSerialNumSuccess(Product product) {
            // An order-number search yields one row. Cart codes are rebuilt first so the adapter
            // can mark the row if it is already in the rejects cart.
            initCartCommodityCode();
            mAdapter.setCartCommodityCode(mCartCommodityCode);
            products.clear();
            products.add(product);
            mAdapter.setProducts(products, searchType);
            mAdapter.notifyDataSetChanged();

            mPullToRefreshListView.getRefreshableView().removeFooterView(footView);
            SearchUtil.getInstance().hideBottomBtn(true, searchType, rlBtnOnOrder);
            saveKeyword();
            batchQryImage(products);
        }
    };


    /**
     * 获取图片
     */
    private void batchQryImage(final List<Product> products) {
        // Builds one picture request entry per product, in list order. The supplier code comes
        // from supplierCode for the serial-based types and from bizCode for the others, with a
        // fixed default code when empty.
        if (CommUtil.isEmpty(products)) {
            return;
        }
        BatchQryImageUrlParams params = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyInfos = new ArrayList<>();
        for (Product product : products) {
            BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
            // The commodity code is passed through ProductController.getCommodityCode before
            // sending.
            cmmdtyMainPicture.cmmdtyCode = ProductController.getInstance().getCommodityCode(product.getCommodityCode());
            if ("type_sample".equals(searchType) ||
                    "type_actual".equals(searchType) ||
                    "type_rejects".equals(searchType) ||
                    "jms_yj".equals(searchType)||"jms_tjj".equals(searchType)) {
                cmmdtyMainPicture.supplierCode = TextUtils.isEmpty(product.supplierCode) ? "00000000"
                        : product.supplierCode;
            } else {
                cmmdtyMainPicture.supplierCode = TextUtils.isEmpty(product.getBizCode()) ? "00000000"
                        : product.getBizCode();
            }
            cmmdtyInfos.add(cmmdtyMainPicture);
        }
        params.cmmdtyInfos = cmmdtyInfos;
        params.picType = "1";
        ProductController.getInstance().batchQueryImageUrl(params, ProductSearchActivity.this,
                new ProductController.BatchQryImageListener() {

                    @Override
                    public void callback(List<String> data) {
                        // Assigns data.get(i) to products.get(i), so this needs the reply list in
                        // request order and at least as long. The list is the one passed in, which
                        // may be a single page of the shared list.
                        for (int i = 0; i < products.size(); i++) {
                            // 图片
                            products.get(i).productImage = data.get(i);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 体验机搜索
     */
    private void searchSampleProduct() {

        // Non-empty input must be exactly 10 word characters (letters, digits or underscore), such
        // as AB12345678; anything else shows a toast and sends nothing.
        if (!TextUtils.isEmpty(keywords) && !keywords.matches("\\w{10}")) {
            showToast(getString(R.string.sample_id_error));
            return;
        }

        if (NetUtils.isNetWorkAvailable(this)) {
            if (!TextUtils.isEmpty(keywords)) {
                mPullToRefreshListView.getRefreshableView().removeFooterView(footView);
                // The request carries the keyword, the store's B code and the partner type.
                displayLoading("");
                // 新建请求对象
                SearchSampleParam params = new SearchSampleParam();
                // 关键字
                params.keyword = keywords;
                // B码
                params.virtualStoreCode = ParamUtil.getStoreBCode(this);
                // 门店类型
                params.storeMode = ParamUtil.getPartnerTypeCode(this);
                // 发送
                OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<Product>>(this) {

                    @Override
                    public void onError(Call call, Response response, Exception e, String id) {
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(BaseResultT<Product> result, Call call, Response response) {
                        cancelLoading();
                        saveKeyword();
                        // On success the one trial machine replaces the list, marked with isSample
                        // 1 and its commodity code copied from cmmdtyCode. Its userId is written
                        // into the cached role info.
                        if (result.isOK) {
                            products.clear();
                            result.data.isSample = 1;
                            result.data.setCommodityCode(result.data.getCmmdtyCode());
                            products.add(result.data);
                            mAdapter.setProducts(products, searchType);
                            mAdapter.notifyDataSetChanged();
                            batchQryImage(products);
                            CacheData.getRoleInfo(ProductSearchActivity.this).userId = result.data.userId;
                        } else {
                            displayErrorToast(result.error.message);
                        }
                    }
                });
            } else {
                UIUtils.showWidget(rlSearchHistory, historyFlow.getChildCount() != 0);
            }
        } else {
            displayErrorToast(getResources().getString(R.string.please_check_net));
        }
    }

    /**
     * 样机搜索
     *
     * @param isFirst
     * @param isRefresh
     */
    private void searchYJ(boolean isFirst, boolean isRefresh) {
        // Loading shows only for a typed search. jms_yj sends search type 06 and jms_tjj sends 05.
        if (!isFirst && !isRefresh)
            displayLoading("");
        SearchJMSSampleParam params = new SearchJMSSampleParam();
        params.setItemNo(keywords);
        if (TextUtils.equals("jms_yj", searchType)) {
            params.setSearchType("06");
        } else if (TextUtils.equals("jms_tjj", searchType)) {
            params.setSearchType("05");
        }
        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<Product>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String id) {
                super.onError(call, response, e, id);
                cancelLoading();
                displayErrorToast(id);
            }

            @Override
            public void onSuccess(BaseResultT<Product> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result.isOK) {
                    saveKeyword();
                    products.clear();
                    Product product = result.data;
                    // The result's itemNo becomes its serial number before it replaces the list.
                    product.setSerialNumber(product.itemNo);
                    products.add(product);
                    mAdapter.setProducts(products, searchType);
                    mAdapter.notifyDataSetChanged();
                    batchQryImage(products);
                } else {
                    if (result.error != null) {
                        displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    /**
     * 测量价格
     *
     * @param position
     * @param endTimer
     */
    private void searchTryPrice(int position, String endTimer) {
        // Gathers the row's code, business mode, location and supplier code. Franchiser and
        // strong-join stores add an income request, EBUY_PRICE rows add price source 20, and
        // limited B stores add price control 09. The reply comes to mHandler, where message 850
        // finds the row through arg1.
        displayLoading(getString(R.string.loading_ing));
        String commdytyCode = "";
        String bussinessMode = "";
        String stdLocatCode = "";
        String suppercode = "";
        QryEstimatedIncomeReq req = null;
        String priceSource = "";
        if (!CommUtil.isEmpty(products)) {
            commdytyCode = products.get(position).getCommodityCode();
            bussinessMode = products.get(position).getBusinessMode();
            stdLocatCode = products.get(position).stdLocatCode;
            suppercode = products.get(position).supplierCode;
            // The supplier code is passed through fillZero with length 10.
            suppercode = ProductController.getInstance().fillZero(suppercode, 10);
            if (CacheData.isFranchiserStore(this) || ParamUtil.isStrongJoinStore(this)) {
                req = ProductUtil.getInstance().getQryEstimatedIncomeReq(this, products.get(position));
            }
            if (products.get(position).getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE) {
                priceSource = "20";
            }
        }

        String priceControl = "";
        if (ParamUtil.isLimitStoreB(this)) {
            priceControl = "09";
        }
        new TryPriceProcessor(mHandler, position, this).sendRequest(req, commdytyCode, Common.getDeviceId(this), endTimer, bussinessMode, null, null, null, priceSource, priceControl, stdLocatCode, suppercode); //请求网络
    }

    /**
     * 佣金试算
     */
    private final TryCommissionRateListener commissionRateListener = new TryCommissionRateListener() {
        @Override
        public void onTryTryCommissionRateBack(Product product, EnergySubsidyRebateActivityReqDto energySubsidyRebateActivityReqDto) {
            // An empty return ratio shows an error and leaves every row unchanged.
            if (TextUtils.isEmpty(energySubsidyRebateActivityReqDto.getReturnRatio())) {
                displayErrorToast(getString(R.string.pos_return_ratio));
                return;
            }
            product.setReturnRatio(energySubsidyRebateActivityReqDto.getReturnRatio());
            for (Product productTemp : products) {
                productTemp.isShowNomal = true;
                productTemp.isShowGrossProfitNomal = true;
                productTemp.isShowGrossProfitNomal_ = true;
                productTemp.isShowCommissionRateNomal = true;
                productTemp.supportGrossCommission = true;
                productTemp.isShowErrorMsg = true;
            }
            // Only the queried product shows its commission panel after all rows are reset.
            product.isShowCommissionRateNomal = false;
            mAdapter.updateTimer();
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 毛利试算
     */
    private final TryGrossProfitListener profitListener = new TryGrossProfitListener() {
        @Override
        public void onGrossProfitFail(Product product, String msg) {
            // Shows the failure message without touching the rows.
            displayErrorToast(msg);
        }

        @Override
        public void onGrossProfitSuccess(Product product, List<GrossProfitResult> resultList) {
            // Stores the results on the product, then resets every row and lets only this product
            // show its gross-profit panel.
            product.grossProfitResults = resultList;
            for (Product productTemp : products) {
                productTemp.isShowNomal = true;
                productTemp.isShowGrossProfitNomal = true;
                productTemp.isShowGrossProfitNomal_ = true;
                productTemp.isShowCommissionRateNomal = true;
                productTemp.supportGrossCommission = true;
                productTemp.isShowErrorMsg = true;
            }
            product.isShowGrossProfitNomal = false;
            mAdapter.updateTimer();
            mAdapter.notifyDataSetChanged();
        }
    };

    private void qryEstimatedIncome(final Product finalProduct) {
        displayLoading("");
        // Builds the income request from the product with the same helper that searchTryPrice uses
        // for franchiser stores.
        QryEstimatedIncomeReq qryEstimatedIncomeReq = ProductUtil.getInstance().getQryEstimatedIncomeReq(this, finalProduct);
        OkHttpManager.getInstance().httpCall(qryEstimatedIncomeReq,
                new JsonCallBack<BaseResultT<EstimatedIncomeResult>>(this) {

                    @Override
                    public void onError(Call call, Response response, Exception e, String id) {
                        super.onError(call, response, e, id);
                        cancelLoading();
                        displayErrorToast(id);
                    }

                    @Override
                    public void onSuccess(BaseResultT<EstimatedIncomeResult> result, Call call, Response response) {
                        super.onSuccess(result, call, response);
                        cancelLoading();
                        if (result.isOK) {
                            // A missing data object sets total income to null but still switches
                            // the row to show its result.
                            finalProduct.setTotalIncome(result.data != null ? result.data.getTotalIncome() : null);
                            for (Product productTemp : products) {
                                productTemp.isShowNomal = true;
                                productTemp.isShowGrossProfitNomal = true;
                                productTemp.isShowGrossProfitNomal_ = true;
                                productTemp.isShowCommissionRateNomal = true;
                                productTemp.supportGrossCommission = true;
                                productTemp.isShowErrorMsg = true;
                            }
                            finalProduct.isShowGrossProfitNomal_ = false;
                            mAdapter.updateTimer();
                            mAdapter.notifyDataSetChanged();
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
     * 查询商品在购物车中的信息
     *
     * @param orderResult 下单接口
     * @param product     商品
     * @return
     */
    private OrderResult.ShowCartCommdtyInfo getCommdtyByProduct(OrderResult orderResult, Product product) {
        // Walks every shop's cart entries and returns the first whose cmmdtyCode equals the
        // product's commodity code. It returns null when there is no order data or no match.
        String skuId = product.getCommodityCode();
        if (orderResult != null && orderResult.data != null) {
            ArrayList<OrderResult.ShopInfo> shopInfos = orderResult.data.shopInfos;
            if (!CommUtil.isEmpty(shopInfos)) {
                for (int i = 0, size = shopInfos.size(); i < size; i++) {
                    OrderResult.ShopInfo shopInfo = shopInfos.get(i);
                    ArrayList<OrderResult.ShowCartCommdtyInfo> commdtyInfos = shopInfo.showCartCommdtyInfos;
                    if (!CommUtil.isEmpty(commdtyInfos)) {
                        for (int j = 0, len2 = commdtyInfos.size(); j < len2; j++) {
                            OrderResult.ShowCartCommdtyInfo commdtyInfo = commdtyInfos.get(j);
                            if (commdtyInfo.commdtyInfo.cmmdtyCode.equals(skuId)) {
                                return commdtyInfo;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    // 加入购物车
    private void comitShopCart(boolean needModifyAddress, Product product, OrderResult.AddressInfo addressInfo) {
        // Wraps the one product in a new list for doAddShopCart with the current member. mHandler
        // is set on MController again so the cart reply reaches this activity.
        displayLoading(getString(R.string.loading_ing));
        ArrayList<Product> products = new ArrayList<>();
        products.add(product);
        MController.getInstance().setHandler(mHandler);
        MController.getInstance().doAddShopCart(ProductSearchActivity.this, needModifyAddress, mMemberInfo, products, addressInfo, "1", null, null);
    }

    /**
     * 跳转商品详情页
     */
    private void toDetailPage(Product product, boolean isFromChat) {
        // A userId longer than 8 characters loses its first character; for example, 9 characters
        // become 8. The field is overwritten, so later calls trim again only while it is still
        // longer than 8.
        if (!TextUtils.isEmpty(userId)) {
            userId = userId.length() > 8 ? userId.substring(1) : userId;
            FunctionUtils.setClickEvent(new String[]{"commodityCode", "channelId"},
                    new String[]{product.getCommodityCode(), userId});
        }
        PluginIntent intent = new PluginIntent(this, CommodityDetailActivity.class.getName());
        LogUtil.d("ShelfFragment", "product.getCommodityCode():" + product.getCommodityCode());
        intent.putExtra("commoityCode", product.getCommodityCode());
        intent.putExtra("current_fragment_index", product.getPageIndex());
        if (product.getOfflinePriceData() != null && product.getOfflinePriceData().price != null) {
            intent.putExtra("old_to_new_flag", product.getOfflinePriceData().price.oldChangeFlag);
        }
        intent.putExtra("currentSource", OrderUtil.getInstance().getPriceSource2Str(product.getPriceSource()));
        intent.putExtra("bookType", product.getBookType());
        intent.putExtra("presaleControl", product.getPresaleControl());
        if (!isFromChat) {
            intent.putExtra("saleWay", OrderUtil.getInstance().getPriceSourceList2Str(product.getSaleWales()));
        }
        // Types 3 and 30 are flagged as packages, and types 01 and 5 as services, for the detail
        // page.
        if ("3".equals(product.getCommodityType()) || "30".equals(product.getCommodityType())) {
            intent.putExtra("isPackage", true);
        }
        if ("01".equals(product.getCommodityType()) || "5".equals(product.getCommodityType())) {
            intent.putExtra("isServer", true);
        }
        // With member context, the detail page receives member and order as JSON and returns under
        // code 3, which onActivityResult reads for an updated order. Without it, no result is
        // awaited.
        if (mMemberInfo != null) {
            intent.putExtra("fromShopcar", true);
            intent.putExtra("MemberInfo", new Gson().toJson(mMemberInfo));
            intent.putExtra("OrderResult", new Gson().toJson(mOrderResult));
            openActivityForResult(intent, 3);
        } else {
            openActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resize input mode is set unless the launch came from a type click. initView runs
        // before initData because initData uses the views, searchMode and searchType that initView
        // sets.
        if (!getIntent().getBooleanExtra("isTypeClick", false)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        initView();
        initPlugin();
        initData();
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    /**
     * 返回事件
     */
    private void doBack() {
        // Every mode closes with a slide transition. SHOP_CART_MODE returns the current order
        // result so the caller sees cart changes, regular mode returns OK without data, and
        // REJECTS_SHOP_CART_MODE sets no result.
        hideSoftInput();
        if (REJECTS_SHOP_CART_MODE == searchMode) {
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (SHOP_CART_MODE == searchMode) {
            Intent intent = new Intent();
            intent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else {
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    private void hideSoftInput() {
        try {
            // Any exception while hiding the keyboard is ignored.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        } catch (Exception ignored) {

        }
    }

    private void initCartCommodityCode() {
        // Reuses the one list object, clearing it first, and creates it on first use.
        if (mCartCommodityCode == null) {
            mCartCommodityCode = new ArrayList<>();
        } else {
            mCartCommodityCode.clear();
        }

        // REJECTS_SHOP_CART_MODE collects the serial numbers of every detail in the rejects cart,
        // and returns early when there is none. Other modes collect the commodity code of every
        // cart entry in every shop of mOrderResult.
        if (REJECTS_SHOP_CART_MODE == searchMode) {
            if (rejectsParam == null || rejectsParam.getRejectsCartDetail() == null
                    || CommUtil.isEmpty(rejectsParam.getRejectsCartDetail().getBlpToDoDetailList())) {
                return;
            }
            for (RejectsToDoBean toDoBean : rejectsParam.getRejectsCartDetail().getBlpToDoDetailList()) {
                List<RejectsDetail> rejectsDetails = toDoBean.getBlpDetails();
                if (!CommUtil.isEmpty(rejectsDetails)) {
                    for (RejectsDetail rejectsDetail : rejectsDetails) {
                        mCartCommodityCode.add(rejectsDetail.getSerialNum());
                    }
                }
            }
        } else {
            if (mOrderResult != null && mOrderResult.data != null) {
                ArrayList<OrderResult.ShopInfo> shopInfos = mOrderResult.data.shopInfos;
                if (!CommUtil.isEmpty(shopInfos)) {
                    for (int i = 0, size = shopInfos.size(); i < size; i++) {
                        OrderResult.ShopInfo shopInfo = shopInfos.get(i);
                        ArrayList<OrderResult.ShowCartCommdtyInfo> commdtyInfos = shopInfo.showCartCommdtyInfos;
                        if (!CommUtil.isEmpty(commdtyInfos)) {
                            for (int j = 0, len2 = commdtyInfos.size(); j < len2; j++) {
                                OrderResult.ShowCartCommdtyInfo commdtyInfo = commdtyInfos.get(j);
                                mCartCommodityCode.add(commdtyInfo.commdtyInfo.cmmdtyCode);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新拒收列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRejects(NoticeRefreshRejectsEvent event) {
        // Delivered on the main thread; restarts the current search from page 0 and replaces the
        // list.
        currPage = 0;
        isFirstPage = true;
        toSearch(false, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void globalConstantEvent(GlobalConstantBean event) {
        // Replaces the adapter's constants once the adapter exists.
        if (mAdapter != null) {
            mAdapter.setGlobalConstant(event);
        }
    }

    public void addProduct(Product tomaiInfo) {
        // When the product has a return-protection activity, the dialog stores the user's choice
        // on the product before continuing. Either way, mProduct is set, and products for which
        // isTongMaProduct is true query their sub-list (message 852 opens the picker) while others
        // go to addProduct2Car.
        OnlinePriceResult.ProductActivity returnProtection = ProductUtil.getInstance().getReturnProtection(tomaiInfo.getActivityList());
        if (returnProtection != null) {
            // The dialog is created once; its title and listener are set again for each product.
            if (returnProtectionJoinDialog == null) {
                returnProtectionJoinDialog = new ReturnProtectionJoinDialog(ProductSearchActivity.this);
            }
            returnProtectionJoinDialog.setTvTitle(returnProtection.promotionDesc);
            returnProtectionJoinDialog.setReturnProtectionJoinListener((isOnLinePrice, isCheck) -> {
                tomaiInfo.setReturnProtectionJoin(isCheck);
                mProduct = tomaiInfo;
                returnProtectionJoinDialog.dismiss();
                if (SearchProductUtil.isTongMaProduct(tomaiInfo)) {
                    displayLoading(getString(R.string.loading_ing));
                    ProductController.getInstance().querySubList(tomaiInfo.getCommodityCode(), mHandler);
                } else {
                    addProduct2Car(tomaiInfo);
                }
            });
            returnProtectionJoinDialog.show();
        } else {
            // Same continuation as the dialog path, without the protection choice.
            mProduct = tomaiInfo;
            if (SearchProductUtil.isTongMaProduct(tomaiInfo)) {
                displayLoading(getString(R.string.loading_ing));
                ProductController.getInstance().querySubList(tomaiInfo.getCommodityCode(), mHandler);
            } else {
                addProduct2Car(tomaiInfo);
            }
        }
    }

    /**
     * 树型组合商品弹框点击事件
     *
     * @param product
     */
    @Override
    public void onSubProductSelected(Product product) {
        // Adds the picked sub-product to the cart through the size query.
        addProduct2Car(product);
    }

    /**
     * 保存keyword
     */
    private void saveKeyword() {
        // Keeps at most 10 keywords per search type, oldest first in the cache. A keyword already
        // present moves to the end; a new one is appended after index 0 is dropped when 10 are
        // stored. mHistoryList is then rebuilt newest first.
        if (CacheData.getHistoryList(this, searchType).contains(keywords)) {
            CacheData.getHistoryList(ProductSearchActivity.this, searchType).remove(keywords);
            CacheData.getHistoryList(ProductSearchActivity.this, searchType).add(keywords);
            CacheData.saveHistoryList(ProductSearchActivity.this, searchType);
            mHistoryList.clear();
            mHistoryList
                    .addAll(CacheData.getHistoryList(ProductSearchActivity.this, searchType));
            Collections.reverse(mHistoryList);
            historyFlow.setData(mHistoryList);
        } else {
            // For example, with 10 stored, saving an 11th term removes the oldest, so the count
            // stays at 10.
            if (CacheData.getHistoryList(this, searchType).size() >= 10) {
                CacheData.getHistoryList(this, searchType).remove(0);
            }
            CacheData.getHistoryList(this, searchType).add(keywords);
            CacheData.saveHistoryList(this, searchType);
            mHistoryList.clear();
            mHistoryList
                    .addAll(CacheData.getHistoryList(this, searchType));
            Collections.reverse(mHistoryList);
            historyFlow.setData(mHistoryList);
        }
    }
}
