/*
 * Shows a store's products by category for a cashier and either lets the cashier pick one product
 * for fast checkout or builds a server-side cart for normal checkout. loadData reads the cached
 * cash mode and role, sets up adapters and listeners, asks for a public member and requests the
 * category list through queryShopSort. The first category's rows, and every later page, are
 * checked one by one with queryCompCmmdtyInfo; a shared CountBean counts the replies, and the
 * filtered list is shown only after the last reply arrives. Cart changes go through addToCarts and
 * editCarts. Their replies replace currentCartsData and payOrderId and are merged into cartsList,
 * where TagProduct positions let refreshProductCount update the counts shown on product rows and
 * categories. mList, currentPage, cashType and the selected category index are shared by almost
 * every method, so the category list must be loaded before paging or cart edits use it.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.CommonCashierListAdapter;
import com.mivaro.newpos.adapter.FastCashierListAdapter;
import com.mivaro.newpos.adapter.StoreTypeListAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.LoginController;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.AddShopCarParams;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.BatchQryImageUrlResult;
import com.mivaro.newpos.entity.CarrefCmmdtyInfo;
import com.mivaro.newpos.entity.ItemSubCodeModel;
import com.mivaro.newpos.entity.ItemSubcodeBean;
import com.mivaro.newpos.entity.ModifyQtyParam;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryShopSortParam;
import com.mivaro.newpos.entity.RefreshCarrefourCartEvent;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.ShopSortBean;
import com.mivaro.newpos.entity.StoreClassifyBean;
import com.mivaro.newpos.entity.StoreCommdtyBean;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdthyListModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.processor.SearchActualRequest;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ScanUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UpdateUtil;
import com.mivaro.newpos.view.CartsProductWindow;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.EmptyView;
import com.mivaro.newpos.view.ProductItemSubcodeWindow;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener, pull-up paging listener and public-member callback, so all three
 * kinds of event arrive on this one object.
 */
public class CarrefourStoreActivity extends BaseActivity implements
        View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, ScanUtil.PublicMemberListener {

    private ImageView mIvBack, mIvUser;
    private TextView mTVOrder, mTvTitle, mTvHint,mTvCartsCount, mTvTotalPrice, mTvSettle, mTvSave;
    private List<StoreClassifyBean> mList;
    private RecyclerView mRvTypeList;
    private StoreTypeListAdapter mTypeListAdapter;
    private CommonCashierListAdapter mCommonAdapter;
    private FastCashierListAdapter mFastAdapter;
    private PullToRefreshListView mLvShopList;
    private ImageView mIvCarts;
    private EmptyView mEmptyView, mProductEmptyView;
    private LinearLayout mLlHintParent;
    private RelativeLayout mRlCartsParent, mRlFastCashierParent;
    /**
     * cashType "0" means fast cashier, where one product is chosen; "1" means normal cashier, with
     * a cart; any other value hides both bottom bars. supportCashType comes from the cached role,
     * and when it is empty the page shows only an empty view.
     */
    private String cashType, supportCashType;

    /**
     * Sent as a string in every category page request, so each page asks the server for up to ten
     * products.
     */
    private final String PAGE_SIZE = "10";//每页的商品数量
    /**
     * Page number for the category currently being requested. On a category switch it is restored
     * from that category's own currentPage, and a failed page request rolls it back to that value.
     */
    private int currentPage = 1;
    /**
     * Set from the IS_SETTING intent extra; when true, fast mode is forced and saving a product
     * only closes this page.
     */
    private boolean isSetting;//是否来自商品设置页面

    public static final String IS_SETTING = "is_settting";
    /**
     * Empty until the first successful add returns an order id. It is sent with every later add or
     * edit so the server extends the same order, and clearAllCarts empties it again.
     */
    private String payOrderId = "";//订单号
    private CartsProductWindow mCartsWindow;
    private ProductItemSubcodeWindow mItemSubcodeWindow;
    private CommonDialog exitDialog;
    /**
     * Set by mHandlers from the first member in the query reply. addToCarts will not send a
     * request while this is null and starts a new member query instead.
     */
    private QryMemberResult.MemberInfo memberInfo;//会员信息
    /**
     * Local mirror of the server cart lines. Each line carries a TagProduct saying which mList row
     * it belongs to. The list is created in loadData only when the role supports a cash type.
     */
    private List<CmmdtyListBean> cartsList;
    /**
     * Product chosen in fast mode. It enables the save button and is what gets written to the
     * cache on save.
     */
    private StoreCommdtyBean mSelectBean;
    /**
     * Latest cart result from the server. Its pay amount feeds the bottom bar and the cart window,
     * and the whole object is passed to the account page.
     */
    private AddCmmdtyResultModel currentCartsData;

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is used; this screen talks to OkHttpManager and the controllers directly.
        return null;
    }

    @Override
    protected void bindViews() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvUser = (ImageView) findViewById(R.id.iv_user);
        mTVOrder = (TextView) findViewById(R.id.tv_order);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mLlHintParent = (LinearLayout) findViewById(R.id.ll_hint);
        mRlCartsParent = (RelativeLayout) findViewById(R.id.rl_carts_parent);
        mRlFastCashierParent = (RelativeLayout) findViewById(R.id.rl_fast_cashier_parent);
        mTvHint = (TextView) findViewById(R.id.tv_hint);
        mRvTypeList = (RecyclerView) findViewById(R.id.rv_shop_type_list);
        mLvShopList = (PullToRefreshListView) findViewById(R.id.lv_refresh);
        mIvCarts = (ImageView) findViewById(R.id.iv_carts);
        mTvCartsCount = (TextView) findViewById(R.id.tv_carts_count);
        mTvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        mTvSettle = (TextView) findViewById(R.id.tv_settle);
        mTvSave = (TextView) findViewById(R.id.tv_save_fast_cashier);
        mEmptyView = (EmptyView) findViewById(R.id.empty_view);
        mProductEmptyView = (EmptyView) findViewById(R.id.nodata_product);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carrefour_store;
    }

    @Override
    protected void loadData() {
        // Stores the selected shop code globally before any request is built from it.
        Common.salesShopCode = ParamUtil.getSlectedShopCode(this);
        // The version check runs only when the cached collect state is "1", Common.FROM returns 1,
        // and the launching intent set version_check.
        if ("1".equals(CacheData.getCollectState(this)) && Common.FROM(getApplicationContext()) == 1) {
            if (getIntent().getBooleanExtra("version_check", false))
                UpdateUtil.queryVersionNew(this, true, null);
        }
        mTvTitle.setText(ParamUtil.getSlectedShopCodeDesc(this));
        // The cached mode is used unless the settings entry point overrides it to "0" just below.
        cashType = CacheData.getCollectState(this);
        RoleInfo roleInfo = CacheData.getRoleInfo(this);
        // A missing role leaves supportCashType empty, which later stops loading and shows the
        // empty view.
        supportCashType = roleInfo == null ? "" : roleInfo.cashType;
        isSetting = getIntent().getBooleanExtra(IS_SETTING, false);
        if (isSetting) {
            cashType = "0";
            mIvUser.setVisibility(View.GONE);
            mTVOrder.setVisibility(View.GONE);
            mIvBack.setVisibility(View.VISIBLE);
        }
        // Order matters here. initRecyclerView creates mTypeListAdapter and initCashType creates
        // the two product adapters, and initListener then registers listeners on all three.
        initRecyclerView();
        initCashType();
        initListener();
        // When the role supports no cash type, everything is hidden and nothing is queried.
        // cartsList also stays null in this case.
        if (TextUtils.isEmpty(supportCashType)) {
            showEmptyView(getString(R.string.pos_empty_cash_type));
            return;
        }
        // Starts disabled because no product is selected yet.
        setFastSaveBtnEnable();
        cartsList = new ArrayList<>();
        // The lookup reports back through backPublicMember, which starts the member query that
        // eventually fills memberInfo.
        ScanUtil.getInstance().queryPublicMember(this, ParamUtil.getStoreCode(this), this);
        // An empty classify code asks for the full category list; the 0 becomes the request tag.
        queryShopSort("", 0);
    }

    private void initRecyclerView() {
        mRvTypeList.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) mRvTypeList.getItemAnimator()).setSupportsChangeAnimations(false);
        mTypeListAdapter = new StoreTypeListAdapter(this);
        mRvTypeList.setAdapter(mTypeListAdapter);
    }

    private void initCashType() {
        // Only pull-from-end is allowed, so pulling only ever loads the next page.
        mLvShopList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mLvShopList.setOnRefreshListener(this);
        mFastAdapter = new FastCashierListAdapter(this);
        mCommonAdapter = new CommonCashierListAdapter(this);
        // Fast mode shows the single-select list and the save bar, hides the cart bar, and always
        // shows the fast hint.
        if (TextUtils.equals(cashType, "0")) {
            mLvShopList.setAdapter(mFastAdapter);
            mRlCartsParent.setVisibility(View.GONE);
            mRlFastCashierParent.setVisibility(View.VISIBLE);
            mTvHint.setText(getString(R.string.pos_carrefour_store_fast_hit));
            mLlHintParent.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(cashType, "1")) {
            mLvShopList.setAdapter(mCommonAdapter);
            mRlCartsParent.setVisibility(View.VISIBLE);
            mRlFastCashierParent.setVisibility(View.GONE);
            mLlHintParent.setVisibility(View.GONE);
            if (TextUtils.equals(supportCashType, "2")) {
                mTvHint.setText(getString(R.string.pos_carrefour_store_common_hit));
                mLlHintParent.setVisibility(View.VISIBLE);
            }
        } else {
            mRlCartsParent.setVisibility(View.GONE);
            mRlFastCashierParent.setVisibility(View.GONE);
            mLlHintParent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setEventListener() {

    }

    private void initListener() {
        mIvBack.setOnClickListener(this);
        mIvUser.setOnClickListener(this);
        mTVOrder.setOnClickListener(this);
        findViewById(R.id.iv_close_hit).setOnClickListener(this);
        mIvCarts.setOnClickListener(this);
        mTvSettle.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mTypeListAdapter.setOnItemClickListener(new StoreTypeListAdapter.onItemClickListener() {
            @Override
            public void itemClick(int position, StoreClassifyBean bean) {
                // Restores the page counter saved on this category, so paging resumes where this
                // category left off instead of where the previous one stopped.
                mTypeListAdapter.setSelectItem(position);
                currentPage = bean.currentPage;
                if (TextUtils.equals(cashType, "0")) {
                    // A category whose products were never loaded is fetched now, with its code
                    // and position. Otherwise its cached rows are shown again without any request.
                    if (mList.get(position).carrefCmmdtyInfoList == null) {
                        queryShopSort(mList.get(position).classifyCode, position);
                    } else {
                        // Passes the selected code so the fast adapter can mark the product chosen
                        // earlier.
                        mFastAdapter.setData(mList.get(position).carrefCmmdtyInfoList.rows, mSelectBean == null ? "" : mSelectBean.cmmdtyCode);
                        showProductEmptyView(CommUtil.isEmpty(mList.get(position).carrefCmmdtyInfoList.rows));
                    }
                } else {
                    if (mList.get(position).carrefCmmdtyInfoList == null) {
                        queryShopSort(mList.get(position).classifyCode, position);
                    } else {
                        mCommonAdapter.setData(mList.get(position).carrefCmmdtyInfoList.rows);
                        showProductEmptyView(CommUtil.isEmpty(mList.get(position).carrefCmmdtyInfoList.rows));
                    }
                }
                // An unloaded category passes 0, which disables load-more until its reply arrives.
                // A loaded one compares its stored totalCount with the rows already shown.
                if (mList.get(position).carrefCmmdtyInfoList == null) {
                    setLoadMoreEnabled(0);
                } else {
                    setLoadMoreEnabled(CommonUtil.str2Int(mList.get(position).carrefCmmdtyInfoList.totalCount, 0));
                }
            }
        });
        if (mFastAdapter != null) {
            mFastAdapter.setOnItemSelectListener(new FastCashierListAdapter.OnItemSelectListener() {
                @Override
                public void itemSelect(int position, StoreCommdtyBean bean) {
                    mSelectBean = bean;
                    setFastSaveBtnEnable();
                }
            });
        }
        if (mCommonAdapter != null) {
            mCommonAdapter.setEditCountListener(new CommonCashierListAdapter.EditCountListener() {
                @Override
                public void addClick(StoreCommdtyBean bean, int position) {
                    // Type "00" is added directly. Any other type opens the subcode window, where
                    // the cashier picks a variant and a quantity.
                    if (TextUtils.equals(bean.cmmdtyType, "00")) {
                        CmmdtyListBean cartsBean = getCartsProduct(bean.cmmdtyCode);
                        if (cartsBean == null) {
                            // A product not yet in the cart is added with quantity 1. The selected
                            // category index and row position are passed along to tag the new cart
                            // line.
                            addToCarts(bean.cmmdtyCode, bean.cmmdtyName, 1, bean.supplierCode, mTypeListAdapter.getSelectItem(), position);
                        } else {
                            // A product already in the cart sends its new total. For example, num
                            // "2" becomes editCarts(..., 3, false).
                            editCarts(cartsBean, CommonUtil.str2Int(cartsBean.getNum(), 0) + 1, false);
                        }
                    } else {
                        mItemSubcodeWindow = new ProductItemSubcodeWindow(CarrefourStoreActivity.this, bean, position);
                        mItemSubcodeWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        mItemSubcodeWindow.setSelectProductListener(new ProductItemSubcodeWindow.SelectProductListener() {
                            @Override
                            public void selectProduct(ItemSubCodeModel bean, int qty, int pos) {
                                CmmdtyListBean cartsBean = getCartsProduct(bean.partNumber);
                                if (cartsBean == null) {
                                    // A variant takes its supplier code from the cached role
                                    // rather than from the variant itself.
                                    addToCarts(bean.partNumber, bean.partName, qty, CacheData.getRoleInfo(CarrefourStoreActivity.this).supplierCode,
                                            mTypeListAdapter.getSelectItem(), pos);
                                } else {
                                    // Adds the chosen quantity to the existing line. For example,
                                    // num "1" plus qty 2 sends 3.
                                    editCarts(cartsBean, CommonUtil.str2Int(cartsBean.getNum(), 0) + qty, false);
                                }
                            }
                        });
                    }
                }

                @Override
                public void reduceClick(StoreCommdtyBean bean, int position) {
                    // Sends the row count minus one. At count 1 this sends 0, and editCarts then
                    // sets the delete flag to "Y".
                    editCarts(getCartsProduct(bean.cmmdtyCode), bean.cmmdtyCount - 1, false);
                }

                @Override
                public void noPriceClick(StoreCommdtyBean bean) {
                    showNoPriceReasonDialog(bean);
                }
            });
        }
    }

    /**
     * Replaces the whole page with a message, hiding the list, both bars and the hint. No retry
     * button is shown.
     */
    private void showEmptyView(String msg) {
        mLlHintParent.setVisibility(View.GONE);
        findViewById(R.id.ll_list_parent).setVisibility(View.GONE);
        mRlCartsParent.setVisibility(View.GONE);
        mRlFastCashierParent.setVisibility(View.GONE);
        mEmptyView.setmTvRequestAgainVisable(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyViewResoure(R.drawable.common_erro_none);
        mEmptyView.setEmptyMsg(msg);
    }

    /**
     * 展示无报价原因弹框
     */
    CommonDialog tipDialog;
    /**
     * The dialog body is the errMsg that queryCompCmmdtyInfo copied from the product detail reply.
     */
    private void showNoPriceReasonDialog(StoreCommdtyBean bean) {
        String reason = bean.errMsg;
        tipDialog = new CommonDialog(CarrefourStoreActivity.this, getString(R.string.sell_out_str), reason, getString(R.string.pos_i_know));
        tipDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    private void setFastSaveBtnEnable() {
        // Saving in fast mode is possible only after a product has been selected in the list.
        mTvSave.setEnabled(mSelectBean != null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_user) {//跳转到个人中心
            openActivity(new PluginIntent(this, SettingsActivity.class.getName()));
        } else if (id == R.id.tv_order) {//跳转到订单管理
            PluginIntent intent = new PluginIntent(this, OrderManageActivity.class.getName());
            intent.putExtra("tab_index", 1);
            openActivity(intent);
        } else if (id == R.id.iv_close_hit) {
            mLlHintParent.setVisibility(View.GONE);
        } else if (id == R.id.tv_settle) {
            goToAccountInfoPage();
        } else if (id == R.id.tv_save_fast_cashier) {
            // Saves the chosen product and sets the collect state to "0", so the cached mode
            // becomes fast cashier. The page always finishes, but opens the fast-amount page only
            // when not launched from settings.
            CacheData.saveFastCashierProduct(CarrefourStoreActivity.this, mSelectBean);
            CacheData.setCollectState(CarrefourStoreActivity.this, "0");
            if (!isSetting)
                openActivity(new PluginIntent(CarrefourStoreActivity.this, FastDealMoneyActivity.class));
            finish();
        } else if (id == R.id.iv_carts) {
            // An empty cart opens nothing. The window is built once and reused, and its listener
            // is set again on every open.
            if (CommUtil.isEmpty(cartsList)) return;
            if (mCartsWindow == null)
                mCartsWindow = new CartsProductWindow(this);
            // currentCartsData is set whenever cartsList has lines, because lines are only added
            // after a successful add reply has stored it.
            mCartsWindow.setData(cartsList, String.valueOf(currentCartsData.getPayAmount()));
            mCartsWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            mCartsWindow.setOnEditProductListener(new CartsProductWindow.OnEditProductListener() {
                @Override
                public void editProduct(CmmdtyListBean bean, int qty, boolean isClear) {//清空或编辑商品数量
                    editCarts(bean, qty, isClear);
                }

                @Override
                public void goToSettle() {
                    mCartsWindow.dismiss();
                    goToAccountInfoPage();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCarrefourCartEvent(RefreshCarrefourCartEvent event) {
        if (event != null) {
            clearAllCarts();
        }
    }

    /**
     * The order result and member are attached only when present, so the account page may receive
     * neither.
     */
    private void goToAccountInfoPage() {
        PluginIntent intent = new PluginIntent(this, CarrefourAccountActivity.class);
        if (currentCartsData != null)
            intent.putExtra(Common.ORDER_RESULT, currentCartsData);
        if (memberInfo != null)
            intent.putExtra(QryMemberResult.class.getSimpleName(), memberInfo);
        openActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The dialog is built once. Its positive button closes every activity on the
        // ActivityManager stack and then runs processExit.
        if (exitDialog == null)
            exitDialog = new CommonDialog(this, "退出", "确认退出？", "否", "是");
        exitDialog.show();
        exitDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                ActivityManager.getInstance().popAllActivity();
                LoginController.getInstance().processExit();
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is raised before the request. addProductListData saves it on the category on
        // success, and onError rolls it back.
        currentPage++;
        try {
            // An out-of-range selected index is caught and printed, so no request is sent.
            if (mList.get(mTypeListAdapter.getSelectItem()) == null) return;
            queryShopSort(mList.get(mTypeListAdapter.getSelectItem()).classifyCode, mTypeListAdapter.getSelectItem());
        } catch (IndexOutOfBoundsException ie) {
            ie.printStackTrace();
        }
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    /**
     * 查询门店信息和分类列表
     */
    private void queryShopSort(String classifyId, int position) {
        // The category position travels as the request tag, and both callbacks read it back from
        // the request to know which category the reply is for.
        displayLoading("");
        QueryShopSortParam param = new QueryShopSortParam();
        param.shopCode = ParamUtil.getSlectedShopCode(this);
        param.classifyCode = classifyId;
        param.supplierCode = CacheData.getRoleInfo(this).supplierCode;
        param.currentPage = String.valueOf(currentPage);
        param.pageSize = PAGE_SIZE;
        param.setTag(position);
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<ShopSortBean>>(CarrefourStoreActivity.this) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                cancelLoading();
                mLvShopList.onRefreshComplete();
                // When the category list itself fails, the whole page shows the empty view. When a
                // category page fails, currentPage goes back to that category's saved page, and
                // the empty view appears only if that category still has no rows.
                if (TextUtils.isEmpty(classifyId)) {
                    showEmptyView(getString(R.string.pos_empty_product));
                } else {
                    int pos = CommonUtil.str2Int(call.request().tag().toString(), 0);
                    currentPage = mList.get(pos).currentPage;
                    if (mList.get(pos).carrefCmmdtyInfoList == null || CommUtil.isEmpty(mList.get(pos).carrefCmmdtyInfoList.rows))
                        showProductEmptyView(true);
                }
                displayErrorToast(message);
            }

            @Override
            public void onSuccess(BaseResultT<ShopSortBean> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                mLvShopList.onRefreshComplete();
                // A reply with an empty classify code is the category list and goes to
                // initListData. Any other reply is a page, appended for the tagged position.
                if (TextUtils.isEmpty(classifyId)) {
                    if (result.isOK) {
                        initListData(result.data);
                    } else {
                        if (result.error != null) {
                            displayErrorToast(result.error.message);
                        }
                        showEmptyView(getString(R.string.pos_empty_product));
                    }
                } else {
                    if (result.isOK) {
                        // Without a tag the page cannot be placed, so the reply is dropped.
                        if (response.request().tag() == null) return;
                        addProductListData(result.data, CommonUtil.str2Int(response.request().tag().toString(), 0));
                    } else if (result.error != null) {
                        displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    /**
     * 商品分类结果
     */
    private void initListData(ShopSortBean result) {
        // initListData: only the first category arrives with product rows in this reply, so only
        // its rows are checked now. Other categories load when they are clicked.
        if (result == null || CommUtil.isEmpty(result.carrefClassifyInfoList)) {
            showEmptyView(getString(R.string.pos_empty_product));
            return;
        }
        displayLoading("");
        // Starts a new sequence of pages for the list.
        currentPage = 1;//发送新请求时重置当前页
        mList = result.carrefClassifyInfoList;
        mTypeListAdapter.setData(mList);
        // With no product block for category 0, the empty view is shown and load-more is never
        // configured.
        if (result.carrefClassifyInfoList.get(0).carrefCmmdtyInfoList == null) {
            showProductEmptyView(true);
            cancelLoading();
            return;
        } else if (CommUtil.isEmpty(result.carrefClassifyInfoList.get(0).carrefCmmdtyInfoList.rows)) {
            // currentTotalCount counts the rows received so far for a category and is compared
            // with totalCount to decide paging. For example, 10 rows received with totalCount "25"
            // leaves load-more enabled.
            mList.get(0).currentTotalCount = 0;
            showProductEmptyView(true);
            cancelLoading();
        } else {
            mList.get(0).currentTotalCount = result.carrefClassifyInfoList.get(0).carrefCmmdtyInfoList.rows.size();
        }
        // This uses the selected category, which is index 0 right after setData, and it also runs
        // when the rows are empty.
        setLoadMoreEnabled(CommonUtil.str2Int(mList.get(0).carrefCmmdtyInfoList.totalCount, 0));
        ArrayList<StoreCommdtyBean> successList = new ArrayList<>();
        // One CountBean per batch: queryTotalCount is the number of detail requests sent, and
        // isInit makes the completion replace category 0's rows instead of appending.
        CountBean countBean = new CountBean();
        countBean.queryTotalCount = mList.get(0).currentTotalCount;
        countBean.count = 0;
        countBean.isInit = true;
        // With no rows no request starts, so refreshSuccessData never fires. The empty view and
        // cancelLoading above already covered that case.
        if (!CommUtil.isEmpty(result.carrefClassifyInfoList.get(0).carrefCmmdtyInfoList.rows)) {
            for (StoreCommdtyBean bean : result.carrefClassifyInfoList.get(0).carrefCmmdtyInfoList.rows) {
                queryCompCmmdtyInfo(bean, successList, countBean);
            }
        }
    }

    /**
     * 商品详情成功刷新列表
     *
     * @param countBean
     */
    private void refreshSuccessData(CountBean countBean, List<StoreCommdtyBean> successList) {
        // Called once per finished detail request, whether it failed, was filtered out or was
        // kept. The list is shown only when the count reaches the batch size. For example, with 10
        // requests only the 10th callback shows the list. successList is in reply-arrival order,
        // not in the server's row order.
        if (countBean.count == countBean.queryTotalCount) {
            if (countBean.isInit) {
                initQueryComplete(successList);
            } else {
                addQueryComplete(successList);
            }
            // Only normal mode shows images, so only it asks for image URLs.
            if (!TextUtils.equals(cashType, "0")) {//普通收银则查询图片地址
                queryCmmdtyImage(successList);
            }
        }
    }

    /**
     * Shared by all callbacks of one batch. queryTotalCount starts at -1 so a fresh CountBean
     * never looks complete, because count starts at 0.
     */
    class CountBean {
        int count = 0;
        int queryTotalCount = -1;
        boolean isInit = false;
    }

    /**
     * The row bean itself is the request tag. The reply updates that same object in place and then
     * adds it to successList.
     */
    private void queryCompCmmdtyInfo(StoreCommdtyBean bean, List<StoreCommdtyBean> successList, CountBean countBean) {
        SearchActualRequest request = new SearchActualRequest();
        request.setCmmdtyCode(bean.cmmdtyCode);
        request.setSalesShopCode(ParamUtil.getSlectedShopCode(this));
        request.setTag(bean);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<StoreCommdtyBean>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                // A failed request still counts, so one error cannot stop the batch from
                // completing.
                countBean.count++;
                refreshSuccessData(countBean, successList);
            }

            @Override
            public void onSuccess(BaseResultT<StoreCommdtyBean> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                countBean.count++;
                if (!result.isOK || result.data == null) {
                    refreshSuccessData(countBean, successList);
                    return;
                }
                StoreCommdtyBean tagBean = null;
                if (response.request().tag() instanceof StoreCommdtyBean)
                    tagBean = (StoreCommdtyBean) response.request().tag();
                if (tagBean == null) {
                    refreshSuccessData(countBean, successList);
                    return;
                }
                //商品状态不为可售状态不显示
                if (tagBean.isSingle()) {
                    if (TextUtils.equals(cashType, "0")) {//快捷收银
                        if (!TextUtils.equals(result.data.status, "Y")) {
                            refreshSuccessData(countBean, successList);
                            return;
                        }
                    } else {//普通收银
                        if (TextUtils.equals(result.data.status, "N") && !TextUtils.equals(result.data.errCode, "BIZ")) {//返回售罄、其他异常技术异常时也需要显示
                            refreshSuccessData(countBean, successList);
                            return;
                        }
                    }
                } else {//多个sku
                    // Multi-variant product: kept only when isShow finds at least one variant that
                    // can be shown.
                    if (!isShow(result.data.itemSubcodeList)) {
                        refreshSuccessData(countBean, successList);
                        return;
                    }
                }
                tagBean.cmmdtyName = result.data.cmmdtyName;
                tagBean.status = result.data.status;
                tagBean.errCode = result.data.errCode;
                tagBean.errMsg = result.data.errMsg;
                // An empty supplier code in the reply falls back to the role's supplier code,
                // which is later used for cart adds and image queries.
                tagBean.supplierCode = TextUtils.isEmpty(result.data.supplierCode) ?  CacheData.getRoleInfo(CarrefourStoreActivity.this).supplierCode : result.data.supplierCode;
                tagBean.itemSubcodeList = result.data.itemSubcodeList;
                if (TextUtils.equals(cashType, "0")) {//快捷收银
                    successList.add(tagBean);
                    refreshSuccessData(countBean, successList);
                } else {//普通收银
                    if (tagBean.isSingle()) {
                        // A single product takes the reply price. A multi-variant product sets its
                        // price from the variant list through setMinPriceTocmmdtyPrice.
                        tagBean.cmmdtyPrice = result.data.cmmdtyPrice;
                    } else {
                        tagBean.setMinPriceTocmmdtyPrice(result.data.itemSubcodeList);
                    }
                    successList.add(tagBean);
                    refreshSuccessData(countBean, successList);
                }
            }
        });
    }

    /**
     * Returns true when any variant has status "Y" and a non-empty price. A null or empty list
     * returns false.
     */
    private boolean isShow(List<ItemSubcodeBean> data) {
        if (CommUtil.isEmpty(data)) return false;
        boolean isShow = false;
        for (ItemSubcodeBean bean : data) {
            if (!TextUtils.equals("Y", bean.partNumberStatus)) continue;//商品状态不为可售状态不显示
            if (TextUtils.isEmpty(bean.partNumberCmmdtyPrice)) continue;
            isShow = true;
        }
        return isShow;
    }

    /**
     * 查询初始化列表数据
     */
    public void initQueryComplete(List<StoreCommdtyBean> successList) {
        try {
            mList.get(0).carrefCmmdtyInfoList.rows = successList;
            refreshProductList(mList.get(0).carrefCmmdtyInfoList.rows);
            showProductEmptyView(CommUtil.isEmpty(mList.get(0).carrefCmmdtyInfoList.rows));
        } catch (IndexOutOfBoundsException ie) {
            ie.printStackTrace();
        }
        cancelLoading();
    }

    /**
     * 添加数据到分类结果
     */
    public void addQueryComplete(List<StoreCommdtyBean> successList) {
        // Appends the filtered page to the currently selected category's rows. The adapter already
        // holds that row list from refreshProductList, so a notify is enough to redraw it.
        try {
            mList.get(mTypeListAdapter.getSelectItem()).carrefCmmdtyInfoList.rows.addAll(successList);
            showProductEmptyView(CommUtil.isEmpty(mList.get(mTypeListAdapter.getSelectItem()).carrefCmmdtyInfoList.rows));
            if (TextUtils.equals(cashType, "0")) {
                mFastAdapter.notifyDataSetChanged();
            } else {
                mCommonAdapter.notifyDataSetChanged();
            }
        } catch (IndexOutOfBoundsException ie) {
            ie.printStackTrace();
        }
        cancelLoading();
    }

    private void refreshProductList(List<StoreCommdtyBean> dataList) {
        if (TextUtils.equals(cashType, "0")) {
            mFastAdapter.setData(dataList, mSelectBean == null ? "" : mSelectBean.cmmdtyCode);
        } else {
            mCommonAdapter.setData(dataList);
        }
    }

    /**
     * 根据总条目数是否大于已显示条目数设置是否可以加载更多
     */
    private void setLoadMoreEnabled(int totalCount) {
        // For example, totalCount 25 against 20 shown keeps pull-from-end; 20 against 20 disables
        // pulling.
        try {
            if (totalCount > mList.get(mTypeListAdapter.getSelectItem()).currentTotalCount) {
                mLvShopList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);//开启加载更多模式
            } else {
                mLvShopList.setMode(PullToRefreshBase.Mode.DISABLED);//关闭刷新模式
            }
        } catch (IndexOutOfBoundsException ie) {
            ie.printStackTrace();
        }
    }

    /**
     * 添加商品到购物车
     */
    private void addToCarts(String cmmdtyId, String cmmdtyName, int cmmdtyQty, String supplierId, int pos, int position) {

        // The loading indicator is shown first. Without a member, a new member lookup starts and
        // this add is not sent; the member handler later cancels the loading.
        displayLoading("");
        if (memberInfo == null) {
            ScanUtil.getInstance().queryPublicMember(CarrefourStoreActivity.this,
                    ParamUtil.getStoreCode(CarrefourStoreActivity.this), CarrefourStoreActivity.this);
            return;
        }
        List<CmmdthyListModel> cmmdthyListModelList = new ArrayList<>();
        CmmdthyListModel bean = new CmmdthyListModel();
        bean.setCmmdtyCode(cmmdtyId);
        bean.setCmmdtyName(cmmdtyName);
        bean.setCmmdtyQty(String.valueOf(cmmdtyQty));
        bean.setQty(cmmdtyQty);
        bean.setSupplierCode(supplierId);
        cmmdthyListModelList.add(bean);
        AddShopCarParams params = new AddShopCarParams();
        params.setCmmdtyList(cmmdthyListModelList);
        params.setSaleShopCode(ParamUtil.getSlectedShopCode(CarrefourStoreActivity.this));//销售门店
        params.setLabelType(ParamUtil.getLabelType(memberInfo));
        params.setCardType(memberInfo == null ? "" : memberInfo.cardType);
        params.setCustomerName(memberInfo == null ? "" : memberInfo.partyName);
        params.setCustName(memberInfo == null ? "" : memberInfo.partyName);
        params.setCustomerCardNo(memberInfo == null ? "" : memberInfo.cardNo);
        params.setCardNo(memberInfo == null ? "" : memberInfo.cardNo);
        params.setCustomerNo(memberInfo == null ? "" : memberInfo.custNum);
        params.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
        params.setAgg(true);
        // When the member has no party name, the invoice title falls back to a fixed default word.
        params.setInvoiceTitle(memberInfo == null || memberInfo.partyName == null ? "顾客" : memberInfo.partyName);
        params.setCashierId(ParamUtil.getCashierId(CarrefourStoreActivity.this));
        params.setStoreCode(ParamUtil.getStoreCode(CarrefourStoreActivity.this));
        params.setSystemSource(ParamUtil.getSystemSource(CarrefourStoreActivity.this));
        // Empty on the first add. The reply's id is stored below and reused by later adds and
        // edits.
        params.setPayOrderId(payOrderId);
        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<AddCmmdtyResultModel>>(CarrefourStoreActivity.this) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                cancelLoading();
                displayErrorToast(message);
            }

            @Override
            public void onSuccess(BaseResultT<AddCmmdtyResultModel> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result == null) return;
                if (result.isOK) {//首次添加刷新订单号
                    // A saved coupon is cleared after every successful cart change.
                    CacheData.setSaveCouPon(CarrefourStoreActivity.this, "");//接口请求成功后保存的优惠券置空
                    //从子商品页面过来则销毁窗口
                    if (mItemSubcodeWindow != null && mItemSubcodeWindow.isShowing()) {
                        mItemSubcodeWindow.dismiss();
                    }
                    if (result.data == null) return;
                    currentCartsData = result.data;
                    payOrderId = result.data.getPayOrderId();
                    // Every line in the promotion groups is passed to dealAddCartsData, which
                    // skips lines already in cartsList. Any new code therefore gets the clicked
                    // product's category and row positions.
                    for (Promotion bean : result.data.getPromotionList()) {
                        if (bean == null) continue;
                        for (CmmdtyListBean childBean : bean.getCmmdty()) {
                            dealAddCartsData(childBean, pos, position);
                        }
                    }

                } else {
                    if (result.error != null) {
                        displayErrorToast(result.error.message);
                    }
                }
            }
        });
    }

    /**
     * Returns the first cart line with this code, or null when the cart is empty or has no such
     * line.
     */
    private CmmdtyListBean getCartsProduct(String productId) {
        if (CommUtil.isEmpty(cartsList)) return null;
        CmmdtyListBean cmmdtyListBean = null;
        for (CmmdtyListBean bean : cartsList) {
            if (bean == null) continue;
            if (TextUtils.equals(productId, bean.getCmmdtyCode())) {
                cmmdtyListBean = bean;
                break;
            }
        }
        return cmmdtyListBean;
    }

    /**
     * A line already in cartsList is ignored. A new one is tagged, appended, and its num is added
     * to the row count. For example, num "1" adds 1 to cmmdtyCount.
     */
    private void dealAddCartsData(CmmdtyListBean bean, int typePostion, int productPosition) {
        boolean isAdd = true;
        for (int i = 0; i < cartsList.size(); i++) {
            if (TextUtils.equals(cartsList.get(i).getCmmdtyCode(), bean.getCmmdtyCode())) {
                isAdd = false;
                break;
            }
        }
        if (isAdd) {
            TagProduct tagProduct = new TagProduct();
            tagProduct.typePosition = typePostion;
            tagProduct.productPosition = productPosition;
            bean.setTag(tagProduct);
            cartsList.add(bean);
            refreshProductCount(tagProduct, CommonUtil.str2Int(bean.getNum(), 0));
        }
    }

    /**
     * Each local line is matched to the reply by code. A changed num replaces the local line with
     * the reply's line, keeps the old tag and applies the difference; for example, local "2" and
     * server "3" give +1. A line missing from the reply is removed and its whole num is
     * subtracted, for example -2. The loop stops after the first removal.
     */
    private void dealEditCartsData(AddCmmdtyResultModel bean) {

        for (int i = 0; i < cartsList.size(); i++) {//遍历所有商品
            boolean isDelete = false;
            for (Promotion promotion : bean.getPromotionList()) {//遍历订单结果中的商品
                if (promotion == null) continue;
                for (CmmdtyListBean childBean : promotion.getCmmdty()) {
                    if (TextUtils.equals(childBean.getCmmdtyCode(), cartsList.get(i).getCmmdtyCode())) {
                        if (!TextUtils.equals(cartsList.get(i).getNum(), childBean.getNum())) {//只要有一个数量不一样的时候就更新
                            int modifyCount = CommonUtil.str2Int(childBean.getNum(), 0) - CommonUtil.str2Int(cartsList.get(i).getNum(), 0);
                            TagProduct tagProduct = (TagProduct) cartsList.get(i).getTag();
                            // A line without a tag ends the merge at once, and the cart window is
                            // not refreshed.
                            if (tagProduct == null) return;
                            childBean.setTag(tagProduct);
                            cartsList.set(i, childBean);
                            refreshProductCount(tagProduct, modifyCount);
                            isDelete = true;
                            break;
                        }
                        isDelete = true;//如果在返回结果中找到相同的则不删除
                    }
                }
            }
            if (!isDelete) {
                int modifyCount = -CommonUtil.str2Int(cartsList.get(i).getNum(), 0);
                TagProduct tagProduct = (TagProduct) cartsList.get(i).getTag();
                cartsList.remove(i);
                refreshProductCount(tagProduct, modifyCount);
                break;
            }
        }
        // The cart window is refreshed even when it is hidden, so it shows the merged lines and
        // the new pay amount the next time it opens.
        if (mCartsWindow != null)
            mCartsWindow.setData(cartsList, String.valueOf(currentCartsData.getPayAmount()));
    }

    /**
     * Adds the change to the tagged row's cmmdtyCount, recomputes the category's selectCount and
     * redraws that category. The product list is redrawn only when that category is the one
     * selected. The bottom bar is refreshed even if the position lookup fails.
     */
    private void refreshProductCount(TagProduct tagProduct, int modifyCount) {
        try {
            mList.get(tagProduct.typePosition).carrefCmmdtyInfoList.rows.get(tagProduct.productPosition).cmmdtyCount += modifyCount;
            mList.get(tagProduct.typePosition).refreshSelectCount();
            mTypeListAdapter.notifyItemChanged(tagProduct.typePosition);
            if (mTypeListAdapter.getSelectItem() == tagProduct.typePosition)
                mCommonAdapter.notifyDataSetChanged();
        } catch (IndexOutOfBoundsException ie) {
            ie.printStackTrace();
        }
        refreshBottomCarts();
    }

    /**
     * An empty cart shows the prompt text in plain 14sp and disables settle and the cart icon.
     * Otherwise it shows the item count and the server pay amount in 18sp.
     */
    private void refreshBottomCarts() {
        if (CommUtil.isEmpty(cartsList)) {
            mIvCarts.setClickable(false);
            mTvCartsCount.setVisibility(View.GONE);
            mTvTotalPrice.setTypeface(Typeface.DEFAULT);
            mTvTotalPrice.setTextColor(getResources().getColor(R.color.color_333333));
            mTvTotalPrice.setTextSize(14);
            mTvTotalPrice.setText(getString(R.string.pos_please_choice_product));
            mTvSettle.setEnabled(false);
        } else {
            mIvCarts.setClickable(true);
            mTvCartsCount.setVisibility(View.VISIBLE);
            long cartsCount = getCartsCount();
            mTvCartsCount.setText(String.valueOf(cartsCount));
            mTvTotalPrice.setTypeface(FunctionUtils.getDinTypeFace(this));
            mTvTotalPrice.setTextColor(getResources().getColor(R.color.new_price_color));
            mTvTotalPrice.setTextSize(18);
            mTvTotalPrice.setText(StringUtil.getDecimalMoney(currentCartsData.getPayAmount(), this));
            mTvSettle.setEnabled(true);
        }
    }

    /**
     * Adds up every line's num, counting an unparseable num as 0. For example, nums "2" and "3"
     * give 5.
     */
    private long getCartsCount() {
        long count = 0;
        for (CmmdtyListBean bean : cartsList) {
            count += CommonUtil.str2Int(bean.getNum(), 0);
        }
        return count;
    }

    /**
     * A quantity of 0 or less sends delete flag "Y". A clear sends cleanAll instead of the line's
     * posOrderId. On success the reply replaces currentCartsData and payOrderId, and then either
     * clears everything or merges line by line.
     */
    private void editCarts(CmmdtyListBean bean, int qty, boolean isClear) {

        displayLoading("");
        ModifyQtyParam param = new ModifyQtyParam();
        param.setCustomerNo(memberInfo == null ? "" : memberInfo.custNum);
        param.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
        param.setNum(String.valueOf(qty));
        param.setQty(String.valueOf(qty));
        param.setDeleteFlag(qty > 0 ? "N" : "Y");
        param.setPayOrderId(payOrderId);
        if (!isClear) {
            param.setPosOrderId(bean == null ? "" : bean.getPosOrderId());
        } else {
            param.setCleanAll("Y");
        }
        param.setStoreCode(ParamUtil.getStoreCode(CarrefourStoreActivity.this));
        param.setSystemSource(ParamUtil.getSystemSource(CarrefourStoreActivity.this));
        param.setCashierId(ParamUtil.getCashierId(CarrefourStoreActivity.this));
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<AddCmmdtyResultModel>>(CarrefourStoreActivity.this) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                cancelLoading();
                displayErrorToast(message);
            }

            @Override
            public void onSuccess(BaseResultT<AddCmmdtyResultModel> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (result == null) return;
                if (result.isOK) {
                    CacheData.setSaveCouPon(CarrefourStoreActivity.this, "");//接口请求成功后保存的优惠券置空
                    //从子商品页面过来则销毁窗口
                    if (mItemSubcodeWindow != null && mItemSubcodeWindow.isShowing()) {
                        mItemSubcodeWindow.dismiss();
                    }
                    if (result.data == null) return;
                    currentCartsData = result.data;
                    payOrderId = result.data.getPayOrderId();
                    if (isClear) {
                        clearAllCarts();
                    } else {
                        dealEditCartsData(result.data);
                    }
                } else {
                    if (result.error != null) {
                        displayErrorToast(result.error.message);
                    }
                }

            }
        });
    }

    /**
     * Emptying payOrderId makes the next add start a new order. Every category's selectCount and
     * every loaded row's count are zeroed before the adapters are reset.
     */
    private void clearAllCarts() {
        payOrderId = "";
        try {
            for (StoreClassifyBean bean : mList) {
                bean.selectCount = 0;
                if (bean.carrefCmmdtyInfoList == null || CommUtil.isEmpty(bean.carrefCmmdtyInfoList.rows)) continue;
                for (StoreCommdtyBean commdtyBean : bean.carrefCmmdtyInfoList.rows) {
                    commdtyBean.cmmdtyCount = 0;
                }
            }
            mTypeListAdapter.setData(mList);
            mCommonAdapter.setData(mList.get(mTypeListAdapter.getSelectItem()).carrefCmmdtyInfoList.rows);
            cartsList.clear();
            if (mCartsWindow != null && mCartsWindow.isShowing())
                mCartsWindow.dismiss();
            refreshBottomCarts();
        } catch (IndexOutOfBoundsException ie) {
            ie.printStackTrace();
        }

    }

    /**
     * Category index and row index in mList of the product a cart line belongs to. They are set
     * when the line is first added and carried over when the line is replaced.
     */
    class TagProduct {
        int typePosition;
        int productPosition;
    }

    /**
     * 查询商品图片
     */
    private void queryCmmdtyImage(List<StoreCommdtyBean> commdtyList) {
        // One entry per product, with code and supplier. The product list itself is the tag, so
        // the reply writes image URLs into the same row objects. Errors are ignored.
        BatchQryImageUrlParams imageUrlParams = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyMainPictures = new ArrayList<>();
        for (int i = 0; i < commdtyList.size(); i++) {
            BatchQryImageUrlParams.CmmdtyMainPicture bean = new BatchQryImageUrlParams.CmmdtyMainPicture();
            bean.cmmdtyCode = commdtyList.get(i).cmmdtyCode;
            bean.supplierCode = commdtyList.get(i).supplierCode;
            cmmdtyMainPictures.add(bean);
        }
        imageUrlParams.cmmdtyInfos = cmmdtyMainPictures;
        imageUrlParams.picType = "1";
        imageUrlParams.setTag(commdtyList);
        RoleInfo roleInfo = CacheData.getRoleInfo(this);
        if (roleInfo != null) {
            imageUrlParams.storeCode = roleInfo.storeCode;
        }

        OkHttpManager.getInstance().httpCall(imageUrlParams, new JsonCallBack<BaseResultT<BatchQryImageUrlResult>>(CarrefourStoreActivity.this) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
            }

            @Override
            public void onSuccess(BaseResultT<BatchQryImageUrlResult> result, Call call, Response response) {
                List<StoreCommdtyBean> tagList = new ArrayList<>();
                if (response.request().tag() instanceof List)
                    tagList = (List<StoreCommdtyBean>) response.request().tag();
                // Nothing changes when the tag is missing or the reply has no URLs.
                if (CommUtil.isEmpty(tagList) || result.data == null || CommUtil.isEmpty(result.data.urls))
                    return;
                addProductImageUrl(tagList, result.data.urls);
            }
        }, true);
    }

    /**
     * 商品添加图片地址
     */
    private void addProductImageUrl(List<StoreCommdtyBean> commdtyList, List<BatchQryImageUrlResult.Url> resultList) {
        // Each product takes the first URL with a matching code, passed through wrapImgUrl.
        // Products with no match get an empty image string.
        for (int i = 0; i < commdtyList.size(); i++) {
            boolean isAdd = false;
            StoreCommdtyBean bean = commdtyList.get(i);
            for (BatchQryImageUrlResult.Url url : resultList) {
                if (TextUtils.equals(bean.cmmdtyCode, url.cmmdtyCode)) {
                    bean.cmmdtyImage = ProductController.getInstance().wrapImgUrl(url.pictureUrl);
                    isAdd = true;
                    break;
                }
            }
            if (!isAdd) {
                bean.cmmdtyImage = "";
            }
        }
        mCommonAdapter.notifyDataSetChanged();
    }

    /**
     * 添加数据到分类结果
     */
    private void addProductListData(ShopSortBean result, int position) {
        // The page number is saved on the category before anything else, so a later switch back to
        // it resumes paging from here.
        if (CommUtil.isEmpty(mList)) {
            cancelLoading();
            return;
        }
        StoreClassifyBean bean = mList.get(position);
        bean.currentPage = currentPage;
        // The reply's category list is read at the same index as the local category, and if that
        // entry is missing the page is dropped.
        if (result == null || CommUtil.isEmpty(result.carrefClassifyInfoList) || result.carrefClassifyInfoList.get(position) == null
                || result.carrefClassifyInfoList.get(position).carrefCmmdtyInfoList == null) {
            cancelLoading();
            return;
        }
        if (bean.carrefCmmdtyInfoList == null) {
            bean.carrefCmmdtyInfoList = new CarrefCmmdtyInfo();
        }
        if (bean.carrefCmmdtyInfoList.rows == null) {
            bean.carrefCmmdtyInfoList.rows = new ArrayList<>();
        }
        if (result.carrefClassifyInfoList.get(position).carrefCmmdtyInfoList == null) {
            cancelLoading();
            return;
        }
        // The running row count grows by the page size. For example, 10 rows and then a second
        // page of 10 gives 20, which setLoadMoreEnabled compares with the reply's totalCount.
        if (!CommUtil.isEmpty(result.carrefClassifyInfoList.get(position).carrefCmmdtyInfoList.rows))
            bean.currentTotalCount += result.carrefClassifyInfoList.get(position).carrefCmmdtyInfoList.rows.size();
        bean.carrefCmmdtyInfoList.totalCount = result.carrefClassifyInfoList.get(position).carrefCmmdtyInfoList.totalCount;
        setLoadMoreEnabled(CommonUtil.str2Int(bean.carrefCmmdtyInfoList.totalCount, 0));
        // The existing rows are shown at once. The new page's rows are appended only after all of
        // their detail replies are counted.
        refreshProductList(bean.carrefCmmdtyInfoList.rows);
        ArrayList<StoreCommdtyBean> successList = new ArrayList<>();
        // An empty page completes immediately, so the empty view and the loading indicator are
        // updated without any detail requests.
        if (CommUtil.isEmpty(result.carrefClassifyInfoList.get(position).carrefCmmdtyInfoList.rows)) {
            addQueryComplete(successList);
            cancelLoading();
            return;
        }
        CountBean countBean = new CountBean();
        countBean.queryTotalCount = result.carrefClassifyInfoList.get(position).carrefCmmdtyInfoList.rows.size();
        countBean.count = 0;
        countBean.isInit = false;
        if (!CommUtil.isEmpty(result.carrefClassifyInfoList.get(position).carrefCmmdtyInfoList.rows)) {
            for (StoreCommdtyBean commdtyBean : result.carrefClassifyInfoList.get(position).carrefCmmdtyInfoList.rows) {
                queryCompCmmdtyInfo(commdtyBean, successList, countBean);
            }
        }
    }

    /**
     * Swaps the product list and the category-empty message; the two are never visible together.
     */
    private void showProductEmptyView(boolean isShow) {
        mLvShopList.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mProductEmptyView.setmTvRequestAgainVisable(View.GONE);
        mProductEmptyView.setEmptyViewResoure(R.drawable.common_erro_none);
        mProductEmptyView.setEmptyMsg(getString(R.string.pos_type_empty_product));
        mProductEmptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void backPublicMember(String cardNo) {//公众号回调事件
        if (TextUtils.isEmpty(cardNo)) {
            displayErrorToast(getString(R.string.member_null));
            return;
        }
        MController.getInstance().setHandler(mHandlers);
        MController.getInstance().qryMemberInfo(Common.getEncryptStr(cardNo), "C", "N");
    }

    //会员查询结果回调
    private Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 769://会员查询成功
                    QryMemberResult result = (QryMemberResult) msg.obj;
                    cancelLoading();
                    if (result == null || !result.isOK || CommUtil.isEmpty(result.data.memberInfoList))
                        return;
                    memberInfo = result.data.memberInfoList.get(0);
                    break;
                case 256://会员查询失败
                    cancelLoading();
                    displayErrorToast(getString(R.string.member_query_fail));
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mCartsWindow != null && mCartsWindow.isShowing()) {
                mCartsWindow.dismiss();
                mCartsWindow = null;
            }
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
                exitDialog = null;
            }
            if (mItemSubcodeWindow != null && mItemSubcodeWindow.isShowing()) {
                mItemSubcodeWindow.dismiss();
                mItemSubcodeWindow = null;
            }
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
                tipDialog = null;
            }
        } catch (Exception e) {
            //do nothing
        }
    }
}
