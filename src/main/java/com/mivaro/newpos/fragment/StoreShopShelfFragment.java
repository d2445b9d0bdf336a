/*
 * Shows either a store's shelved products or the distinct products from its past sales orders in
 * one list, chosen by the mode index passed in the arguments. newInstance packs the flags into the
 * arguments, and onCreate reads them before bindViews builds the list, empty view and footer.
 * loadData then builds the adapter with its row-action callbacks and starts the first query
 * through ProductController. Results come back as messages to mHandler, which fills the products
 * list the adapter shows, updates the footer and starts a batch image lookup whose callback writes
 * URLs into those same Product objects.
 */
package com.mivaro.newpos.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ScanActivity;
import com.mivaro.newpos.activity.StoreShopHomeActivity;
import com.mivaro.newpos.adapter.StoreShopShelfAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.SecKillController;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.utils.CommodityDetailUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StoreOfflinePriceShareUtil;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StoreShopShelfFragment extends BaseShelfFragment implements
        PullToRefreshBase.OnRefreshListener<ListView>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Mode values are compared against the "index" argument; any value other than MODE_SHELF,
     * including the default 0, gets the sales-history empty text and the history query.
     */
    public static final int MODE_SHELF = 0x01;
    public static final int MODE_HISTORY = 0x02;

    /**
     * The adapter is handed this same list, so removing or refilling it in place changes what the
     * list shows after the next notifyDataSetChanged.
     */
    private List<Product> products = new ArrayList<>();
    public RelativeLayout mSwipeRefreshLayout;
    public PullToRefreshListView mRefreshListView;
    private StoreShopShelfAdapter mAdapter;
    private TextView mEmptyTv;
    private TextView mNoMoreView;
    private int mMode = 0;
    private boolean isShopcart;
    private Context mContext;
    private QryMemberResult.MemberInfo mMemberInfo;
    private static final String INDEX = "index";
    private static final String SHOPCARTSTATUS = "isShopCart";
    private static final String MEMBERINFO = "memberInfo";
    private static final String ADDCMMDTYSHARE = "isAddCmmdtyShare";
    private boolean isAddCmmdtyShare;
    private String moduleId;

    /**
     * Runs on the thread that creates the fragment and receives the replies of the
     * ProductController calls that are given mHandler.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // A reply can arrive after the host activity is finishing, so it is dropped before any
            // view is touched.
            if (ac == null || ac.isFinishing()) return;
            // Every message that passes the check ends the pull refresh and hides the loading
            // dialog, including error messages.
            mRefreshListView.onRefreshComplete();
            cancelLoading();
            switch (msg.what) {
                case 782:
                    ProductController.getInstance().setOnShelfEnabled(true);
                    // The list is replaced by the one carried in the message and reversed in
                    // place, so the adapter and the fragment both hold the reversed list.
                    products = (List<Product>) msg.obj;
                    Collections.reverse(products);
                    mAdapter.setProducts(products);
                    mAdapter.notifyDataSetChanged();
                    // The "no more" footer shows only with more than three rows: four products
                    // show it, three hide it.
                    mNoMoreView.setVisibility(products.size() > 3 ? View.VISIBLE : View.GONE);
                    // 获取商品图片
                    batchQryImage(products);
                    break;
                case 783:
                    ProductController.getInstance().setOnShelfEnabled(false);
                    mAdapter.notifyDataSetChanged();
                    displayErrorToast((String) msg.obj);
                    break;
                case 784:
                    // Removes the code from the shelf cache, then only the first product whose
                    // code matches; a null code removes no row.
                    String cmmdtyCode = (String) msg.obj;
                    CacheData.getShelfMap().remove(cmmdtyCode);
                    int len = products.size();
                    for (int i = 0; i < len; i++) {
                        if (cmmdtyCode != null && cmmdtyCode.equals(products.get(i).getCmmdtyCode())) {
                            products.remove(i);
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    mNoMoreView.setVisibility(products.size() > 3 ? View.VISIBLE : View.GONE);
                    break;
                case 785:
                    displayErrorToast((String) msg.obj);
                    break;
                case 833:
                    // Order results are turned into distinct products and copied into the existing
                    // list rather than replacing it, so the adapter keeps the same instance.
                    OrderListResult result = (OrderListResult) msg.obj;
                    products.clear();
                    products.addAll(dealOrders(result));
                    mAdapter.setProducts(products);
                    mAdapter.notifyDataSetChanged();
                    mNoMoreView.setVisibility(products.size() > 3 ? View.VISIBLE : View.GONE);
                    batchQryImage(products);
                    break;
                case 834:
                    Bundle bundle = (Bundle) msg.obj;
                    displayErrorToast(bundle.getString("error_msg"));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * mContext is set directly on the instance, while the other values go into the arguments
     * Bundle that onCreate reads back; the member info is stored only when isShopCart is true.
     */
    public static StoreShopShelfFragment newInstance(Context ctx, boolean isShopCart, QryMemberResult.MemberInfo memberInfo, boolean isAddCmmdtyShare, int index, String moduleId) {
        StoreShopShelfFragment shelfFragment = new StoreShopShelfFragment();
        shelfFragment.mContext = ctx;
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, index);
        bundle.putBoolean(SHOPCARTSTATUS, isShopCart);
        if (isShopCart) {
            bundle.putParcelable(MEMBERINFO, memberInfo);
        }
        bundle.putBoolean(ADDCMMDTYSHARE, isAddCmmdtyShare);
        bundle.putString("moduleId", moduleId);
        shelfFragment.setArguments(bundle);
        return shelfFragment;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    private void initView(View rootView) {
        mSwipeRefreshLayout = (RelativeLayout)rootView.findViewById(R.id.swipe_layout);
        mRefreshListView = rootView.findViewById(R.id.refresh_listview);
        // Pulling is disabled here, so the refresh listener only fires if the mode is changed
        // elsewhere.
        mRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mRefreshListView.setOnRefreshListener(this);
        mEmptyTv = rootView.findViewById(R.id.tv_no_content);
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.pos_footer, null);
        // The footer is added here, before initData calls setAdapter, which ListView requires on
        // older Android versions.
        mRefreshListView.getRefreshableView().addFooterView(footer);
        mNoMoreView = footer.findViewById(R.id.tv_footer);
        // Depends on mMode, which onCreate sets from the arguments before the views are built.
        String emptyText = mMode == MODE_SHELF ? getString(R.string.home_no_goods) : getString(R.string.no_sales_records);
        mEmptyTv.setText(emptyText);
        mRefreshListView.setEmptyView(mEmptyTv);
    }

    private void initData() {
        // Without the host activity no adapter is built, and the containing activity is finished
        // instead.
        if (null == ac) {
            getActivity().finish();
            return;
        }
        mAdapter = new StoreShopShelfAdapter(ac, mMode,isShopcart,isAddCmmdtyShare);
        mAdapter.setListView(mRefreshListView.getRefreshableView());
        mAdapter.setOnOrderListener(new StoreShopShelfAdapter.OnOrderListener() {

            @Override
            public void offShelf(Product product) {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "44itebh", "4"});
                // The shelf change reports back to mHandler, whose removal case drops the product
                // from the list and the shelf cache.
                ProductController.getInstance().modifyShelf(product.getCommodityCode(),
                        product.getCommodityOrder(), "2",
                        ParamUtil.getSlectedShopCode(getActivity()), "", mHandler);
            }

            @Override
            public void onOrder(Product product) {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "44itebh", "3"});
                // 购物车入口
                if (isShopcart) {
                    Intent intent = new Intent();
                    intent.putExtra("store_shop_home_to_shelf_cart", product);
                    ((StoreShopHomeActivity) mContext).setOnOrderProduct(product);
                    ((StoreShopHomeActivity) mContext).setResult(4105, intent);
                    ((StoreShopHomeActivity) mContext).finish();
                } else {
                    // Otherwise the product is passed to ScanActivity through the static
                    // Common.product field, with the temporary-member flag cleared first.
                    Common.isTempMember = false;
                    PluginIntent intent = new PluginIntent(ac, ScanActivity.class.getName());
                    Common.product = product;
                    intent.putExtra("store_shop_to_scan", true);
                    ac.openActivity(intent);
                }
            }

            @Override
            public void shareProduct(Product product) {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "44itebh", "6"});

                OfflinePriceShareIntentParam param = CommodityDetailUtil.getIntentParam(product, "store");
                StoreOfflinePriceShareUtil.goShopOfflinePriceShareActivity((BaseActivity)getActivity(), param);
            }

            @Override
            public void seckill(Product product) {
                SecKillController secKillController = new SecKillController();
                secKillController.goSecKill((BaseActivity)getActivity(),product);
            }
            @Override
            public void addProduct(Product product) {
                OfflinePriceShareIntentParam param = CommodityDetailUtil.getIntentParam(product, "store");
                StoreOfflinePriceShareUtil.backToShopOfflinePriceShareActivity((BaseActivity)getActivity(),param);
            }
        });
        mRefreshListView.setAdapter(mAdapter);
        // The first query is issued only after the adapter is attached, so the handler always has
        // mAdapter to update.
        queryData();
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Both refresh callbacks rerun the same query for the current mode.
        queryData();
    }

    @Override
    public void queryData() {
        String shopCode = ParamUtil.getSlectedShopCode(getActivity());
        // With no selected shop only shelf mode reports an error; history mode returns silently.
        if (TextUtils.isEmpty(shopCode)) {
            if (mMode == MODE_SHELF)
                displayErrorToast(getString(R.string.shop_code_null));
            return;
        }
        // The loading dialog is shown only in shelf mode, but the handler hides it for any reply.
        if (mMode == MODE_SHELF)
            displayLoading("");
        if (mMode == MODE_SHELF) {
            ProductController.getInstance().queryShelf("", mHandler);
        } else {
            // History is queried with mContext, the context given to newInstance, rather than the
            // activity.
            ProductController.getInstance().queryStoreShopHistory(mHandler, mContext);
        }
    }

    @Override
    public void onRefreshList() {
        if (null != mAdapter)
            mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setEventListener() {

    }

    /**
     * Flattens every order body of every order into products in their original order, keeping only
     * the first body for each raw cmmdtyCode. For orders A[x, y] and B[y, z] the result is x, y,
     * z. The stored code goes through getNormalCode, but duplicates are detected on the raw code;
     * a null result, null data or empty order list yields an empty list.
     */
    private List<Product> dealOrders(OrderListResult result) {
        List<Product> products = new ArrayList<>();
        Set<String> set = new HashSet<>();
        if (result != null && result.data != null) {
            List<OrderListResult.Order> orders = result.data.orders;
            if (!CommUtil.isEmpty(orders)) {
                for (OrderListResult.Order order : orders) {
                    List<OrderListResult.OrderBody> orderbodyLists = order.orderbodyLists;
                    if (!CommUtil.isEmpty(orderbodyLists)) {
                        for (OrderListResult.OrderBody orderBody : orderbodyLists) {
                            Product product = new Product();
                            product.setCommodityCode(ProductController.getInstance().getNormalCode(orderBody.cmmdtyCode));
                            product.setCommodityName(orderBody.cmmdtyName);
                            if (!set.contains(orderBody.cmmdtyCode)) {
                                products.add(product);
                                set.add(orderBody.cmmdtyCode);
                            }
                        }
                    }
                }
            }
        }
        return products;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shelf_fragment;
    }

    @Override
    protected void bindViews(View rootView) {
        initView(rootView);
    }

    @Override
    protected void loadData() {
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // A missing bundle leaves the mode at 0, which behaves as history mode.
            mMode = bundle.getInt(INDEX, 0);
            isShopcart = bundle.getBoolean(SHOPCARTSTATUS, false);
            if (isShopcart) {
                mMemberInfo = bundle.getParcelable(MEMBERINFO);
            }
            isAddCmmdtyShare = bundle.getBoolean(ADDCMMDTYSHARE,false);
            moduleId = bundle.getString("moduleId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void batchQryImage(final List<Product> products) {

        // An empty or null list sends no image request.
        if (CommUtil.isEmpty(products)) {
            return;
        }
        BatchQryImageUrlParams params = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyInfos = new ArrayList<>();
        // One request entry per product, in list order, so the callback can match URLs back by
        // index.
        for (Product product : products) {
            BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
            cmmdtyMainPicture.cmmdtyCode = ProductController.getInstance().getCommodityCode(product.getCommodityCode());
            // A product without a biz code is sent with the fixed supplier code instead of an
            // empty one.
            cmmdtyMainPicture.supplierCode = TextUtils.isEmpty(product.getBizCode()) ? "00000000" : product.getBizCode();
            cmmdtyInfos.add(cmmdtyMainPicture);
        }
        params.cmmdtyInfos = cmmdtyInfos;
        params.picType = "1";
        ProductController.getInstance().batchQueryImageUrl(params, getActivity(), new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> images) {
                // Images are matched to products by position, in the same order as the request.
                // Products beyond the end of the URL list, such as rows refilled meanwhile, keep
                // their current image.
                for (int i = 0; i < products.size() && i < images.size(); i++) {
                    // Writes the URL into the Product objects captured at request time, which are
                    // also the rows the adapter shows unless the list has been refilled since.
                    products.get(i).productImage = images.get(i);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        queryData();
    }
}
