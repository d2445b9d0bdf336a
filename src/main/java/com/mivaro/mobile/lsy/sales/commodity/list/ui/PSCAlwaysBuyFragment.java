/*
 * Shows one list of frequently bought goods in a single-column RecyclerView with a footer, loading
 * pages from the presenter by the type argument and a page number. onCreateView reads the type,
 * builds the views and asks for page 1. Results come back through commdtyListInfo, noData or
 * loadError, which choose the list, empty or error layout on page 1 and only change the footer on
 * later pages. Scrolling to the last item while hasMore is true bumps pageNum and requests the
 * next page, so pageNum and hasMore together gate paging. Add-to-cart taps reach the presenter
 * through MySkipAddCart; on success the cart count is fetched and written into the badge TextView
 * given to newInstance.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.bean.StandardParams;
import com.mivaro.mobile.lsy.sales.commodity.list.adapter.PSCAlwaysBuyAdapter;
import com.mivaro.mobile.lsy.sales.commodity.list.model.PSCAlwaysBuyModel;
import com.mivaro.mobile.lsy.sales.commodity.list.presenter.PSCAlwaysBuyPresenter;
import com.mivaro.mobile.lsy.sales.commodity.list.view.AlwaysBuyView;
import com.mivaro.mobile.lsy.sales.commodity.list.view.WrapRecycleAdapter;
import com.mivaro.mobile.lsy.sales.commodity.list.view.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PSCAlwaysBuyFragment extends SuningLsyBaseFragment<PSCAlwaysBuyPresenter, AlwaysBuyView> implements AlwaysBuyView {

    /**
     * Set from getActivity() in onCreateView and used as the context for the adapter, layout
     * manager and toasts.
     */
    private Context activity;
    private LayoutInflater inflater;

    private TextView refreshText;
    private GridLayoutManager layoutManager; //主页商品列表布局管理器
    private WrapRecyclerView productListView;  //商品列表
    private LinearLayout errorLayout;
    private PSCAlwaysBuyAdapter buyAdapter;
    private LinearLayout footerLayout;  //footerview布局
    private TextView footerStateText; //底部刷新状态
    private ProgressBar footerProgressBar; //底部刷新进度条
    private WrapRecycleAdapter wrapAdapter;
    private LinearLayout noGoodsLayout;
    private TextView remarkText;
    /**
     * One-based page being loaded or last loaded; page 1 replaces the list and higher pages append
     * to it.
     */
    private int pageNum = 1; //当前页面
    /**
     * Also false while a page request is in flight, so the scroll listener cannot start a second
     * request for the same page.
     */
    private boolean hasMore; //是否含有多页面

    private String type;
    /**
     * Set directly by newInstance rather than through the arguments Bundle, so it may be null;
     * showShopCartNumber checks for that.
     */
    private TextView cartNumText; //购物车数量

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View main = inflater.inflate(R.layout.lsy_sales_fragment_always_buy, container, false);
        // The inflater and context are assigned here, before initView, because initView inflates
        // the footer with this inflater.
        this.inflater = LayoutInflater.from(activity = getActivity());
        // Requires creation through newInstance, since getArguments() returns null when no Bundle
        // was set.
        type = getArguments().getString("type");
        initView(main);
        initData();
        return main;
    }

    /**
     * 页面初始化
     *
     * @param root
     */
    private void initView(View root) {
        // 网络错误
        errorLayout = (LinearLayout) root.findViewById(R.id.main_error_ll);
        noGoodsLayout = (LinearLayout) root.findViewById(R.id.main_no_goods);
        refreshText = (TextView) root.findViewById(R.id.tv_refresh);
        remarkText = (TextView) root.findViewById(R.id.tv_remark);
        productListView = (WrapRecyclerView) root.findViewById(R.id.product_list_view);
        // Inflated without a parent because the wrap adapter attaches it as the list footer.
        footerLayout = (LinearLayout) inflater.inflate(R.layout.lsy_sales_new_act_psc_footer_view, null);
        footerStateText = (TextView) footerLayout.findViewById(R.id.tv_state);
        footerProgressBar = (ProgressBar) footerLayout.findViewById(R.id.pb_state);

        initRecyclerView();
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // Serves both the first load and each next page; the page comes from the current pageNum.
        if (isNetworkAvailable()) {
            presenter.getCommdtyData(type, pageNum + "");
        } else {
            //网络不可用时，第一次显示网络错误界面，非第一次TOAST提示
            if (pageNum == 1) {
                // Offline on the first page shows the full error layout instead of an empty list.
                showNetError();
            } else {
                // Offline on a later page rolls back the increment made by the scroll listener and
                // re-enables paging, so the next scroll retries the same page; e.g. a failed page
                // 3 leaves pageNum at 2.
                pageNum--;
                hasMore = true;
                hideFooterLoading();
                displayToast(R.string.network_withoutnet);
            }
        }


    }

    /**
     * 初始化RecycleView
     */
    private void initRecyclerView() {
        layoutManager = new GridLayoutManager(activity, 1);
        productListView.setLayoutManager(layoutManager);
        buyAdapter = new PSCAlwaysBuyAdapter(activity, new MySkipAddCart());
        wrapAdapter = new WrapRecycleAdapter(buyAdapter);
        wrapAdapter.adjustSpanSize(productListView);
        wrapAdapter.addFooterView(footerLayout);
        productListView.setAdapter(wrapAdapter);
        productListView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Loads more only when scrolling has stopped, the last item is visible and more
                // pages exist; e.g. with 20 items, last visible position 19 >= 20 - 1 triggers it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= layoutManager.getItemCount() - 1 && hasMore) {
                    // Cleared before the request so further idle events do nothing until a
                    // response sets it again.
                    hasMore = false;
                    pageNum++;
                    showFooterLoading();
                    initData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void showNoGoods() {
        productListView.setVisibility(View.GONE);
        noGoodsLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Builds a page for one list type and hands it the activity's cart badge so it can update the
     * count.
     */
    public static PSCAlwaysBuyFragment newInstance(String type, TextView cartNumText) {
        PSCAlwaysBuyFragment alwaysBuyFragment = new PSCAlwaysBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        alwaysBuyFragment.setArguments(bundle);
        alwaysBuyFragment.cartNumText = cartNumText;
        return alwaysBuyFragment;
    }

    /**
     * 显示商品列表
     */
    private void showProductList() {
        productListView.setVisibility(View.VISIBLE);
        noGoodsLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * 显示网络错误
     */
    private void showNetError() {
        productListView.setVisibility(View.GONE);
        noGoodsLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Falls back to the generic add-to-cart failure text when the server gives no message.
     */
    @Override
    public void addShopcartFail(String resultError) {
        if (TextUtils.isEmpty(resultError)) {
            showToast(activity, getString(R.string.lsy_sales_add_cart_fail), 1000);
        } else {
            showToast(activity, resultError, 1000);
        }
    }

    @Override
    public void addShopcartSuccess() {
        showToast(activity, getString(R.string.lsy_sales_add_cart_success), 1000);
        //加入购物车时，获取购物车的数量
        presenter.getShopCartNum();
    }

    /**
     * Page 1 replaces the adapter data and later pages append. Paging stays on while pageNum <
     * totalPage; e.g. page 2 of 3 keeps the footer and hasMore true, while page 3 of 3 hides the
     * footer.
     */
    @Override
    public void commdtyListInfo(List<PSCAlwaysBuyModel.DataBean.DataListBean.ProductListBean> list, int totalPage) {
        hideFooterLoading();
        showProductList();
        if (pageNum == 1) {
            buyAdapter.setDataList(list);
        } else {
            buyAdapter.addDataList(list);
        }
        if (pageNum < totalPage) {
            hasMore = true;
            showFooterView();
        } else {
            hasMore = false;
            hideFooterView();
        }
    }

    /**
     * An error on a later page stops paging and keeps the items already shown; pageNum is not
     * rolled back here, unlike the offline path in initData.
     */
    @Override
    public void loadError() {
        hideFooterLoading();
        if (pageNum == 1) {
            showNetError();
        } else {
            hasMore = false;
            hideFooterView();
        }
    }

    /**
     * An empty first page shows the empty layout with its remark; an empty later page just ends
     * paging.
     */
    @Override
    public void noData() {
        hideFooterLoading();
        if (pageNum == 1) {
            showNoGoods();
            remarkText.setText("常购清单为空");
        } else {
            hasMore = false;
            hideFooterView();
        }
    }

    /**
     * The footer shows the refreshing label with a spinner while the next page loads.
     */
    private void showFooterLoading() {
        footerStateText.setText(R.string.pull_to_refresh_refreshing_label);
        footerProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideFooterLoading() {
        footerStateText.setText(R.string.pull_to_refresh_header_hint_normal2);
        // INVISIBLE rather than GONE keeps the footer's layout space, so the footer does not jump
        // when loading ends.
        footerProgressBar.setVisibility(View.INVISIBLE);
    }

    private void showFooterView() {
        wrapAdapter.setFooterVisibility(true);
    }

    private void hideFooterView() {
        wrapAdapter.setFooterVisibility(false);
    }

    /**
     * Receives add-to-cart taps from the list adapter. It checks the cart permission first, then
     * checks that the product and shop codes are present, and sends one item with quantity "1" to
     * the presenter.
     */
    public class MySkipAddCart implements PSCAlwaysBuyAdapter.ISkipAddCart {

        @Override
        public void toAddCart(String goodsNo, String shopCode, String addCartType) {
            if (!PSCPermissionUtils.hasPermission("SHOPPING_CART")) {
                ToastUtil.showMessage(getString(R.string.lsy_base_permission_deny));
                return;
            }
            if (TextUtils.isEmpty(goodsNo) || TextUtils.isEmpty(shopCode)) {
                displayToast("商品编码或者商家编码不对");
                return;
            }
            // The presenter takes a list even for a single product, so one display bean is wrapped
            // in a new list.
            List<StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> displayBeans = new ArrayList<>();
            StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean good = new StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean();
            good.setPartNumber(goodsNo);
            good.setNum("1");
            good.setDistributorCode(shopCode);
            displayBeans.add(good);
            presenter.addToCart(displayBeans, shopCode, "0", addCartType);
        }
    }

    //获取购物车数量之后更新购物车的图标数量
    @Override
    public void showShopCartNumber(PSCShopCartNumResp shopCartNumResp) {
        // Writes the count only for result code "000000" with non-empty data; the activity's badge
        // watcher then decides whether the badge is shown and which background it uses.
        if (shopCartNumResp != null) {
            if ("000000".equals(shopCartNumResp.getCode())) {
                if (shopCartNumResp.getData() != null) {
                    if (cartNumText != null && !TextUtils.isEmpty(shopCartNumResp.getData().getCartOneCount())) {
                        cartNumText.setText(shopCartNumResp.getData().getCartOneCount());
                    }
                }
            }

        }
    }

    @Override
    public void showShopCartNumberError(String error) {

    }

    @Override
    public PSCAlwaysBuyPresenter createPresenter() {
        return new PSCAlwaysBuyPresenter(this);
    }

    @Override
    public void onDestroy() {
        ImageLoaderUtil.getInstance().destroy(activity);
        super.onDestroy();
    }

    /**
     * Refreshes the cart count each time the page resumes, but only for a logged-in user with a
     * non-empty customer number.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLogin() && !TextUtils.isEmpty(getPSCUserService().getCustNo())) {
            presenter.getShopCartNum();
        }
    }

    private Toast toast = null;

    /**
     * Keeps one Toast instance and reuses it, so a new message replaces the text of the one on
     * screen instead of queuing another toast.
     */
    public void showToast(Context context, String text, int duration) {
        Toast toast = this.toast;
        if (toast == null) {
            this.toast = Toast.makeText(context, text, duration);
        } else {
            toast.setText(text);
            this.toast.setDuration(duration);
        }
        this.toast.show();
    }

}
