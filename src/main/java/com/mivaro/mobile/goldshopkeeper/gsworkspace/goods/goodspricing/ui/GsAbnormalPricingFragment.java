/*
 * Shows a paged list of abnormally priced goods for the logged-in store, together with the store's
 * price alert threshold and a link to change it. initData sends storeCode, pageNum and pageSize to
 * the presenter and also asks for the threshold. The presenter answers through showGetDataSuccess,
 * noData or loadError, and through the two threshold callbacks. pageNum is the shared paging
 * state: pull-down and events reset it to 1, scrolling to the end advances it, and the failure
 * callbacks step it back. goodsList mirrors the adapter rows so item clicks can find their bean,
 * and the first view creation opens a guide screen while a stored flag is still true.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GSAbnormalPricingAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GetPriceThresholdValueRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsAbnormalGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.RefreshPriceThresholdValueEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GsAbnormalPricingPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsAbnormalPricingView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常定价分布列表
 *
 */
@SuppressLint("ValidFragment")
public class GsAbnormalPricingFragment extends SuningLsyBaseFragment<GsAbnormalPricingPresenter, GsAbnormalPricingView> implements GsAbnormalPricingView {
    /**
     * Set from getActivity() in onCreateView before initView runs, because the adapter and the
     * detail intent need it.
     */
    private Context activity;
    private PullToRefreshListView pricingListView;
    private GSAbnormalPricingAdapter adapter;
    private PSCCart1ErrorView errorView;
    private TextView allGoodsCountView;

    /**
     * One-based page to request next; it is changed before each request and stepped back when a
     * later page fails, so a retry asks for the same page.
     */
    private int pageNum = 1;
    private String pageSize = "10";
    /**
     * Parsed from the last successful response and zero until then, so scroll loading never starts
     * before the first page arrives.
     */
    private int totalPageCount;
    /**
     * Kept in step with the adapter so that a clicked row position can be turned back into its
     * bean.
     */
    private List<GsAbnormalGoodsListResp.DataBean.DataListBean> goodsList = new ArrayList<>();
    private TextView thresholdDescView;
    private TextView thresholdValueView;
    /**
     * Formatted threshold text from the last successful threshold response; it is passed unchanged
     * to the modify screen.
     */
    private String thresholdValue = "";
    private TextView modifyThresholdView;

    /**
     * Every call asks for page pageNum and also refreshes the threshold, so paging and pull-down
     * re-fetch the threshold each time; the loading view is shown only while a host activity is
     * attached, and each list callback hides it.
     */
    private void initData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("pageNum", "" + pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        presenter.getAbnormalGoodsListInfo(params);
        SuningNetworkActivity suningActivity = getSuningActivity();
        if (suningActivity != null) {
            suningActivity.showLoadingView(false);
        }
        requestPriceThreshold();
    }

    private void initView(View view) {
        thresholdDescView = (TextView) view.findViewById(R.id.tv_threshold_desc);
        thresholdValueView = (TextView) view.findViewById(R.id.tv_threshold_value);
        modifyThresholdView = (TextView) view.findViewById(R.id.tv_modify_threshold);
        modifyThresholdView.setText(Html.fromHtml("<u>修改预警值</u>"));
        modifyThresholdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getSuningActivity(), ModifyPriceThresholdValueActivity.class);
                // Hands over whatever threshold text was last loaded so the modify screen can show
                // the current value.
                intent.putExtra("constant_threshold_value", thresholdValue);
                getSuningActivity().startActivity(intent);
            }
        });
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.single_pricing_error_view);
        pricingListView = (PullToRefreshListView) view.findViewById(R.id.lv_single_pricing);
        allGoodsCountView = (TextView) view.findViewById(R.id.tv_abnormal_pricing_all_goods);
        adapter = new GSAbnormalPricingAdapter(activity);
        pricingListView.getRefreshableView().setAdapter(adapter);
        // Only pull-from-start is enabled, which is why onPullUpToRefresh is empty; loading more
        // is driven by the scroll listener below.
        pricingListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pricingListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        pricingListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only once scrolling has stopped with the adapter's last row
                // visible; for example, with totalPageCount 3 a stop at the end of page 1 requests
                // page 2, and at page 3 nothing more is requested.
                if (pricingListView.getRefreshableView().getLastVisiblePosition() == (pricingListView.getRefreshableView().getAdapter().getCount() - 1)
                        && scrollState == SCROLL_STATE_IDLE) {
                    if (totalPageCount > pageNum) {
                        pageNum++;
                        initData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        pricingListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_ABNORMAL_GOODS_PRICING_DETAIL_CLICK);
                if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
                    // The click position is one ahead of the goodsList index, so it is shifted
                    // back by one both for the lookup and for the adapter's click position.
                    GsAbnormalGoodsListResp.DataBean.DataListBean bean = goodsList.get(position - 1);
                    if (GeneralUtils.isNotNull(bean)) {
                        adapter.setClickPosition(position - 1);
                        Intent intent = new Intent(activity, GsGoodsPricingDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // Only the commodity code is passed to the detail screen, which loads the
                        // rest from it.
                        bundle.putString(GsGoodsPricingCanstants.CMMDTY_CODE, bean.getSnCmmdtyCode());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_abnormal_pricing_distribution, container, false);
        activity = getActivity();
        initView(view);
        initData();
        // Defaults to true, so the guide opens on each creation until the guide activity stores
        // false under this key.
        if (SuningSP.getInstance().getPreferencesVal("is_need_show_gsabnormal_pricing_guide", true)) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), GsAbnormalPricingGuideActivity.class);
            getActivity().startActivity(intent);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Reloads the list from page 1 after a price update.
     */
    public void onSuningEvent(GsStockGoodsEvent goodsEvent) {
        // Only price-update events reload; the list restarts at page 1 so edited prices replace
        // the old rows.
        if (goodsEvent.getType() == GsStockGoodsEvent.TYPE_UPDATE_PRICE) {
            pageNum = 1;
            initData();
        }
    }

    @Override
    public void showGetDataSuccess(GsAbnormalGoodsListResp.DataBean dataBean) {
        hideLoadingView();
        if (pricingListView.isRefreshing()) {
            pricingListView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(dataBean)) {
            pricingListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // Updated on every success, so a change in the server's page count takes effect on the
            // next scroll.
            totalPageCount = StringUtil.parseIntByString(dataBean.getTotalPageCount());
            // A first-page answer clears the old rows before the data is checked, so an empty
            // first page leaves no stale rows behind the empty state.
            if (pageNum == 1) {
                goodsList.clear();
                adapter.setData(goodsList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
                // Page 1 replaces the rows; any later page appends to both goodsList and the
                // adapter so the two stay aligned.
                if (pageNum == 1) {
                    goodsList.clear();
                    goodsList.addAll(dataBean.getDataList());
                    adapter.setData(dataBean.getDataList());
                } else {
                    goodsList.addAll(dataBean.getDataList());
                    adapter.addData(dataBean.getDataList());
                }
                // The total-count label is refreshed only when the page has rows; an empty answer
                // goes to noData instead.
                allGoodsCountView.setText(getResources().getString(R.string.gs_abnormal_pricing_all_goods, GeneralUtils.getParseIntString(dataBean.getTotalCount())));
            } else {
                noData();
            }
        } else {
            noData();
        }
    }

    @Override
    public void loadError() {
        hideLoadingView();
        if (pricingListView.isRefreshing()) {
            pricingListView.onRefreshComplete();
        }
        // A first-page failure swaps the list for a retry view that restarts at page 1; a
        // later-page failure undoes the scroll listener's increment and shows a toast, keeping the
        // rows already loaded.
        if (pageNum == 1) {
            pricingListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("服务器开小差，请刷新重试");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    initData();
                }
            });
        } else {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        hideLoadingView();
        if (pricingListView.isRefreshing()) {
            pricingListView.onRefreshComplete();
        }
        // Also reached when the response body is null; on page 1 it shows the empty state with no
        // button, while on a later page it rolls pageNum back so the next scroll asks for that
        // page again.
        if (pageNum == 1) {
            pricingListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("你还没有异常定价商品");
            errorView.setErrorImage(R.drawable.bg_tuo_ke_commission_empty);
            errorView.hideButton();
        } else {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public GsAbnormalPricingPresenter createPresenter() {
        return new GsAbnormalPricingPresenter(this);
    }

    /**
     * A threshold change refreshes only the threshold line, not the goods list.
     */
    public void onSuningEvent(RefreshPriceThresholdValueEvent event) {
        requestPriceThreshold();
    }

    private void requestPriceThreshold() {
        presenter.getPriceThresholdValue();
    }

    @Override
    public void getPriceThresholdValueSuccess(GetPriceThresholdValueRespBean.GetPriceThresholdValueBean bean) {
        // A null bean keeps the previous value; otherwise the formatted price is stored for the
        // modify screen and shown with a percent sign.
        if (bean != null) {
            thresholdValue = com.mivaro.mobile.lsy.base.util.GeneralUtils.showPriceFormat2(bean.getThresholdPrice());
            thresholdValueView.setText(thresholdValue + "%");
        }
    }

    /**
     * On failure the threshold line keeps whatever it last showed.
     */
    @Override
    public void getPriceThresholdValueFailure(BaseRespBean info) {

    }

    @Override
    public String getPagerStatistics() {
        return "pageid:QrN.aHUG1oaaaA_pgcate:10006_pgtitle:商品异常定价列表页_lsyshopid_roleid_companyid";
    }
}
