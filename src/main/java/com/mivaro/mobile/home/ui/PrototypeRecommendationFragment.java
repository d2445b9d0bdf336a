/*
 * Shows a paged, pull-to-refresh list of recommended goods for the store code, business-unit code
 * and search text given as fragment arguments, together with a cart-count badge. onCreateView
 * builds the views in init and then asks the presenter for the cart count and page 1. The
 * presenter answers through the view callbacks below, which fill or extend the adapter, switch
 * between the list and the empty area, and set the badge text. currentPage and pageCount are
 * shared by scroll-triggered loading, pull-down refresh and those callbacks, which step
 * currentPage back when a later page fails or comes back empty. Row taps, add-to-cart taps and the
 * cart button route to other pages through the module bridge, and visitors get a permission dialog
 * instead.
 */
package com.mivaro.mobile.home.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.PrototypeRecommendationAdapter;
import com.mivaro.mobile.home.bean.PrototypeRecommendationListDataRespBean;
import com.mivaro.mobile.home.bean.StandardParams;
import com.mivaro.mobile.home.ui.presenter.PrototypeRecommendationFragmentPresenter;
import com.mivaro.mobile.home.ui.view.IPrototypeRecommendationFragmentView;
import com.mivaro.mobile.home.utils.Util;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;

public class PrototypeRecommendationFragment extends SuningLsyBaseFragment<PrototypeRecommendationFragmentPresenter, IPrototypeRecommendationFragmentView> implements IPrototypeRecommendationFragmentView, PrototypeRecommendationAdapter.OnGoodsClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    PullToRefreshListView refreshListView;
    PrototypeRecommendationAdapter recommendationAdapter;
    /**
     * Loading footer added below the rows; it is inflated only while the host activity is still
     * alive.
     */
    private View footerView ;
    private String storeCode;
    private String buCode;
    private String searchText;
    /**
     * currentPage is the 1-based page last requested. pageCount is the total from the latest
     * response and caps onLoadMore.
     */
    private int currentPage = 1;
    private int pageCount = 1;
    private LinearLayout emptyArea;
    private TextView cartNumText;
    private ImageView cartNumIcon;
    private RelativeLayout cartLayout;

    /**
     * Reads the arguments that newInstance writes, using empty strings for missing keys, binds the
     * views, and wires the adapter and all listeners. It must run before initData, because the
     * presenter callbacks use these views.
     */
    private void init(View rootV){
        Bundle bundle = getArguments();
        if(null!=bundle){
            storeCode = bundle.getString("storeCode","");
            buCode = bundle.getString("constant_bu_code","");
            searchText = bundle.getString("constant_search_text","");
        }
        recommendationAdapter = new PrototypeRecommendationAdapter(getActivity());
        refreshListView = rootV.findViewById(R.id.lv_list);
        emptyArea = rootV.findViewById(R.id.ll_empty_area);
        cartNumText = rootV.findViewById(R.id.tv_cart_nums);
        cartNumIcon = rootV.findViewById(R.id.iv_cart_nums);
        cartLayout = rootV.findViewById(R.id.rl_goods_cart);
        refreshListView.getRefreshableView().setAdapter(recommendationAdapter);
        recommendationAdapter.setOnGoodsClickListener(this);
        refreshListView.setOnRefreshListener(this);
        // Pull-up mode is not enabled, so later pages load from here. When scrolling settles and
        // the last row is visible, onLoadMore is asked for the next page. The count comes from the
        // list's own adapter, which includes the footer, so the check fires once the footer is the
        // last visible row.
        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (refreshListView.getRefreshableView().getLastVisiblePosition() == refreshListView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        cartNumText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The badge follows the text that showShopCartNumber sets. Empty or "0" hides both
            // views; otherwise the background is picked by digit count. For example, "7" gets the
            // one-digit image, "42" the two-digit one and "150" the wider one. "1234" is replaced
            // by "999", which re-enters this watcher with length 3 and keeps the wider image.
            @Override
            public void afterTextChanged(Editable s) {
                String nums = s.toString();
                if (TextUtils.isEmpty(nums) || "0".equals(nums)) {
                    cartNumText.setVisibility(View.GONE);
                    cartNumIcon.setVisibility(View.GONE);
                } else {
                    cartNumText.setVisibility(View.VISIBLE);
                    cartNumIcon.setVisibility(View.VISIBLE);
                    int length = nums.length();
                    if (length < 2) {
                        cartNumIcon.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_search_bg_cart_nums_one));
                    } else if (length < 3) {
                        cartNumIcon.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_search_bg_cart_nums_two));
                    } else if (length < 4) {
                        cartNumIcon.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_search_bg_cart_nums_more));
                    } else {
                        cartNumText.setText("999");
                        cartNumIcon.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_search_bg_cart_nums_more));
                    }
                }
            }
        });
        // Only pulling from the top is enabled, which drives onPullDownToRefresh;
        // onPullUpToRefresh stays empty.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        if (isNotDestroy(getActivity())) {
            footerView = getActivity().getLayoutInflater().inflate(R.layout.lsy_home_psc_footerview, null);
        }

        refreshListView.getRefreshableView().addFooterView(footerView);

        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is reduced by one before the adapter lookup, so row n maps
                // to data index n-1. The page is opened with route "1004", and a blank distributor
                // code is replaced by the fixed default string.
                if (null != recommendationAdapter.getDataList() && recommendationAdapter.getDataList().size() > 0) {
                    PrototypeRecommendationListDataRespBean.RankCmmdtyBean item = (PrototypeRecommendationListDataRespBean.RankCmmdtyBean) recommendationAdapter.getItem(position - 1);
                    if (null != item) {
                        Bundle bundle = new Bundle();
                        bundle.putString("distributorCode", TextUtils.isEmpty(item.distributorCode) ? "0000000000" : item.distributorCode);
                        bundle.putString("cmmdtyCode", item.cmmdtyCode);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1004", bundle);
                    }
                }
            }
        });
        cartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visitors get the permission dialog; other users go to route "1006" with no
                // arguments.
                if (Util.isVisitor()) {
                    VisitorUtils.showVisitorAuthorityDialog(getActivity());
                } else {
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1006", null);
                 }
            }
        });
    }
    /**
     * Requests the cart count and the current page, which is 1 on first creation, without showing
     * the loading view. Later page requests go through request instead.
     */
    private void initData(){
        presenter.getShopCartNum();
        presenter.getPrototypeRecommendationList(storeCode,buCode,searchText,currentPage+"");
    }
    /**
     * True only when the activity exists and is neither finishing nor destroyed.
     */
    public static boolean isNotDestroy(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
    @Override
    public PrototypeRecommendationFragmentPresenter createPresenter() {
        return new PrototypeRecommendationFragmentPresenter(this);
    }
    /**
     * These keys must match the ones init reads. A null value is read back there as an empty
     * string.
     */
    public static PrototypeRecommendationFragment newInstance(String storeCode, String bucode, String searchText) {
        PrototypeRecommendationFragment fragment = new PrototypeRecommendationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeCode",storeCode);
        bundle.putString("constant_bu_code",bucode);
        bundle.putString("constant_search_text",searchText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getPrototypeRecommendationListDataSuccess(PrototypeRecommendationListDataRespBean datas) {
        // The refresh indicator is stopped first, even when the response is null.
        refreshListView.onRefreshComplete();
        if(null==datas){
            return;
        }
        refreshListView.setVisibility(View.VISIBLE);
        emptyArea.setVisibility(View.GONE);
        pageCount = Integer.valueOf(datas.data.pageCount).intValue();
        // Page 1 replaces the adapter data and later pages append to it. An empty first page
        // leaves the old rows and keeps the list shown. An empty later page keeps the loaded rows
        // and steps currentPage back.
        if(currentPage==1){
            if(GeneralUtils.isNotNullOrZeroSize(datas.data.rankCmmdtyList)){
                recommendationAdapter.setDataList(datas.data.rankCmmdtyList);
            }else{
                refreshListView.setVisibility(View.VISIBLE);
                emptyArea.setVisibility(View.GONE);
            }
        }else{
            if(GeneralUtils.isNotNullOrZeroSize(datas.data.rankCmmdtyList)){
                recommendationAdapter.addDataList(datas.data.rankCmmdtyList);
            }else{
                currentPage--;
            }
        }

    }

    @Override
    public void getPrototypeRecommendationListDataFail() {
        refreshListView.onRefreshComplete();
        emptyArea.setVisibility(View.VISIBLE);
        refreshListView.setVisibility(View.GONE);
        if (currentPage != 1) {
            currentPage--;
        }
    }

    @Override
    public void loadError() {
        emptyArea.setVisibility(View.VISIBLE);
        refreshListView.setVisibility(View.GONE);
    }

    @Override
    public void noData() {
        emptyArea.setVisibility(View.VISIBLE);
        refreshListView.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootV = inflater.inflate(R.layout.lsy_home_prototype_recommendation, container, false);
        init(rootV);
        initData();
        return rootV;
    }
    @Override
    public void onItemCarClick(PrototypeRecommendationListDataRespBean.RankCmmdtyBean goods, int position) {
        if (Util.isVisitor()) {
            VisitorUtils.showVisitorAuthorityDialog(this);
        } else {
            StandardParams standardParams = new StandardParams();
            standardParams.setPositionForGoods(position).setCmmdtyCode(goods.partNumber).setDistributorCode(goods.supplierCode).setFromWhere("2").setRequestCode(107);
            toCmmdtyStandardPage(standardParams);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        currentPage = 1;
        request();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }


    /**
     * Advances only while pages remain. With pageCount 3 it requests page 2 and then page 3, and
     * further scrolls at the end do nothing.
     */
    private void onLoadMore() {
        if (currentPage < pageCount) {
            currentPage++;
            request();
        }
    }

    /**
     * Shows the loading view, then asks for currentPage as a string. The result arrives in
     * getPrototypeRecommendationListDataSuccess or getPrototypeRecommendationListDataFail.
     */
    private void request() {
        showLoadingView(false);
        presenter.getPrototypeRecommendationList(storeCode, buCode, searchText, currentPage + "");
    }

    @Override
    public void showShopCartNumber(PSCShopCartNumResp resp) {
        if (null != resp) {
            if ("000000".equals(resp.getCode())) {
                if (null != resp.getData()) {
                    if (!TextUtils.isEmpty(resp.getData().getCartOneCount())) {
                        cartNumText.setText(resp.getData().getCartOneCount());
                    }
                }
            }
        }
    }

    @Override
    public void showShopCartNumberError(String error) {

    }
    /**
     * Wraps the parameters as a parcelable under STANDARD_KEY_PARAMS and routes to "1010".
     */
    public void toCmmdtyStandardPage(@NonNull StandardParams standardParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("STANDARD_KEY_PARAMS", standardParams);
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1010", bundle);
    }
}
