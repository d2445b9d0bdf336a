/*
 * Shows the goods list of one store section of the shop home, with pull-to-refresh, load-more on
 * scroll, empty and error screens, and per-item "change goods" and "restore default" actions
 * raised by the adapter. initData sends the store code and type from the fragment arguments to the
 * presenter. The presenter answers through getWeiShopGoodsListSuccess, getWeiShopGoodsListFail,
 * loadError or noData, and these update goodsList, the adapter and the error view. currentPage is
 * shared by all these paths: refresh sets it to 1, load-more raises it before the request, and
 * each failure path on a later page lowers it again. A goods change goes out to a search screen
 * and returns through onActivityResult.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.adapter.GSWeiShopGoodsListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopGoodsListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.event.GsWeiShopEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter.GsWeiShopGoodsListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.IRequestGoodListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class GsWeiShopGoodsListlFragment extends SuningLsyBaseFragment<GsWeiShopGoodsListPresenter, IRequestGoodListView>
        implements IRequestGoodListView, GSWeiShopGoodsListAdapter.OnShopSettingBottomClick {
    /**
     * Passed to the search screen in changeGoods to identify this caller.
     */
    private String tag = "GsWeiShopGoodsListlFragment";
    private Context context;
    private PullToRefreshListView refreshListView;
    private GSWeiShopGoodsListAdapter adapter;
    /**
     * One-based page being requested; page 1 means replace the list, higher pages mean append.
     */
    private int currentPage = 1;
    /**
     * Load-more in the scroll listener runs only while this is greater than currentPage.
     */
    private int totalPage;


    private String storeCode;
    private String cityCode;
    private String districtCode;
    private String keyWord;
    private String homeType;
    private PSCCart1ErrorView errorView;
    private TextView tipsView;
    /**
     * Mirrors the rows handed to the adapter so that the last row can be flagged after each load.
     */
    private List<GsWeiShopGoodsListBean.DataListBean> goodsList = new ArrayList<>();
    /**
     * Set by changeGoods before the search screen opens, and read back in onActivityResult to
     * build the next screen's bundle.
     */
    private GsWeiShopGoodsListBean.DataListBean selectedGoods = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_wei_shop_goods_list, container, false);
        // Cached before initView because the adapter is built with it.
        context = getActivity();
        initView(view);
        initData();
        return view;
    }

    @Override
    public GsWeiShopGoodsListPresenter createPresenter() {
        return new GsWeiShopGoodsListPresenter(this);
    }

    private void initView(View view) {
        // cityCode and districtCode are not used in requests here; they are only forwarded in
        // onActivityResult.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            storeCode = bundle.getString("storeCode");
            homeType = bundle.getString("home_type");
            cityCode = bundle.getString("cityCode");
            districtCode = bundle.getString("districtCode");
        }
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.single_pricing_error_view);
        tipsView = (TextView) view.findViewById(R.id.tv_goods_setting_tips);
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.lv_single_pricing);
        adapter = new GSWeiShopGoodsListAdapter(context, this);
        refreshListView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled, which is why onPullUpToRefresh is left empty and paging is
        // driven by the scroll listener.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes the success callback clear and replace the list
                // instead of appending.
                currentPage = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 滑动到底部  判断是否需要加载更多
                if (refreshListView.getRefreshableView().getLastVisiblePosition() == refreshListView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE &&
                        totalPage > currentPage){
                    // Raised before the request; if the page fails, the failure handlers lower it
                    // again, for example 2 back to 1, so the next scroll retries the same page.
                    currentPage++;
                    initData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        refreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void initData() {
        // The request carries only the store code and section type.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("type", homeType));
        presenter.getWeiShopGoodsList(params);
    }

    @Override
    public void getWeiShopGoodsListSuccess(GsWeiShopGoodsListBean bean) {
        // Ends any pull-to-refresh spinner first, so that it stops on every outcome, including the
        // early noData returns.
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        if (GeneralUtils.isNull(bean)) {
            noData();
            return;
        }
        if (GeneralUtils.isNull(bean.getData())) {
            noData();
            return;
        }
        refreshListView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // The tips bar is shown only when the promotion text is non-empty, and hidden otherwise,
        // so stale text from an earlier load is not left visible.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getData().getStorePromotionSaleText())){
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(bean.getData().getStorePromotionSaleText());
        }else {
            tipsView.setVisibility(View.GONE);
        }
        // The first page is cleared before the goods check, so an empty first page shows the empty
        // screen rather than old rows.
        if (currentPage == 1){
            goodsList.clear();
            adapter.setData(goodsList);
        }
        if (GeneralUtils.isNullOrZeroSize(bean.getData().getGoodsList())) {
            noData();
            return;
        }
        // Page 1 replaces the adapter contents, and later pages append to both the adapter and
        // goodsList.
        if (currentPage == 1){
            goodsList.clear();
            goodsList.addAll(bean.getData().getGoodsList());
            adapter.setData(bean.getData().getGoodsList());
        }else {
            goodsList.addAll(bean.getData().getGoodsList());
            adapter.addData(bean.getData().getGoodsList());
        }
        // goodsList is non-empty here because the empty case returned above, so the last index is
        // valid.
        goodsList.get(goodsList.size()-1).setLast(true);
    }

    @Override
    public void getWeiShopGoodsListFail(GsWeiShopGoodsListBean goodsListBean) {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        // A failed first page gets a full-screen error with a retry button, and a failed later
        // page keeps the list, rolls currentPage back and shows a toast.
        if (currentPage == 1){
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent(getString(R.string.wei_shop_server_error));
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPage = 1;
                    // The retry reloads from page 1.
                    initData();
                }
            });
        }else if (currentPage > 1){
            currentPage--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void loadError() {
        // Same flow as getWeiShopGoodsListFail, but shows the network-error text instead of the
        // server-error text.
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        if (currentPage == 1){
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent(getString(R.string.wei_shop_net_error));
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPage = 1;
                    initData();
                }
            });
        }else if (currentPage > 1){
            currentPage--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }
    @Override
    public void noData() {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        if (currentPage == 1){
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent(getString(R.string.wei_shop_goods_no_data));
            errorView.hideButton();
        }else if (currentPage > 1){
            currentPage--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void changeGoods(GsWeiShopGoodsListBean.DataListBean bean) {
        // A null item is ignored. homeType "0" uses request code 1001 and every other type uses
        // 1003, and onActivityResult uses the code to pick the screen to open.
        if (GeneralUtils.isNotNull(bean)) {
            selectedGoods = bean;
            if (TextUtils.equals(homeType, "0")) {
                StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOME_HOT_CHANGE_GOODS);
                new SuningIntent(getActivity()).toGsSearch(this,"", tag, 1001);
            }else {
                StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOME_TUIJIAN_CHANGE_GOODS);
                new SuningIntent(getActivity()).toGsSearch(this,"", tag, 1003);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // The screen goes on only when the search returns result code 111 with data. The chosen
       // keyword, the selected goods and the store and location codes are bundled for the next
       // screen.
       if (resultCode == 111) {
           if (data != null) {
               keyWord = data.getStringExtra("key_word");
               Intent intent = null;
               Bundle bundle =  new Bundle();
               bundle.putSerializable("activityBean", selectedGoods);
               bundle.putString("storeCode", storeCode);
               bundle.putString("home_type", homeType);
               bundle.putString("keywords", keyWord);
               bundle.putString("cityCode", cityCode);
               bundle.putString("districtCode", districtCode);
               bundle.putString("pitPosition", selectedGoods.getPitPosition());
               // 1001 opens GSWeiShopGoodsSearchListActivity and 1003 opens
               // GSWeiShopGoodsSearchNewListActivity, with the same bundle for both.
               if (requestCode == 1001) {
                   intent = new Intent(getActivity(), GSWeiShopGoodsSearchListActivity.class);
                   intent.putExtras(bundle);
                   startActivity(intent);
               }
               if (requestCode == 1003) {
                   intent = new Intent(getActivity(), GSWeiShopGoodsSearchNewListActivity.class);
                   intent.putExtras(bundle);
                   startActivity(intent);
               }

           }
        }

    }

    @Override
    public void recoveryDefault(GsWeiShopGoodsListBean.DataListBean bean) {
        // Logs a click event chosen by homeType, then asks the presenter to restore the slot given
        // by the item's pitPosition.
        if (TextUtils.equals(homeType, "0")) {
            StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOME_HOT_RESET_GOODS);
        }else {
            StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOMETUIJIAN_RESET_GOODS);
        }

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("type", homeType));
        params.add(new BasicNameValuePair("pitPosition", bean.getPitPosition()));
        presenter.recoverGoods(params);
    }

    @Override
    public void recoverGoodsSuccess(BaseRespBean baseRespBean) {
        // Reloads with the same store and type so that the restored item appears.
        initData();
        ToastUtil.showMessage("已恢复为默认配置的商品");
    }

    @Override
    public void recoverGoodsFail(BaseRespBean baseRespBean) {

    }

    /**
     * Only events of type 2 trigger a reload; all other types are ignored.
     */
    public void onSuningEvent(GsWeiShopEvent event){
        switch (event.getType()){
            case 2:
            initData();
            break;
        }
    }
}
