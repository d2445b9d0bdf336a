/*
 * Shows a paged, sortable and filterable list of offline rebate goods inside a tab of
 * MSTGoodsListActivity, and hosts the agreement, rebate and description dialogs. Sort buttons, the
 * filter dialog, the refresh button and scrolling to the end all edit the shared static
 * requestBean, then either restart at page 1 through reloadData or advance currentPage before
 * asking the presenter for data. The presenter answers through the CpsOffGoodsView callbacks:
 * cpsOffGoodsData fills or extends the adapter and chooses between the list, no-data and refresh
 * layouts, while filterSuccess builds filter groups whose confirm handler turns selections into
 * the JSON filter string. notifyInitialization, called directly or after agreeing in
 * showAgreementDialog, syncs the keyword with the activity and starts the first load. The list and
 * footer methods use views bound in initView, so onCreateView must have run first.
 */
package com.mivaro.mobile.pscassistant.goods.list.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.utils.NoviceGuideManager;
import com.mivaro.mobile.pscassistant.base.entrance.ui.SuningTabFrament;
import com.mivaro.mobile.pscassistant.common.custom.view.NoScrollViewPager;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.detail.bean.QueryPageMsgResult;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateData;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.adapter.CpsOffGoodsListAdapter;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsOffGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsRequestBean;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsScreenBean;
import com.mivaro.mobile.pscassistant.goods.list.model.ScreenParam;
import com.mivaro.mobile.pscassistant.goods.list.presenter.CpsOffGoodsPresenter;
import com.mivaro.mobile.pscassistant.goods.list.utils.FilterUtil;
import com.mivaro.mobile.pscassistant.goods.list.view.CpsOffGoodsView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.SortView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.WrapRecycleAdapter;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.WrapRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, the click listener for its own refresh button and the SortView
 * listener, so one instance receives clicks, sort changes and data callbacks.
 */
public class CpsOffGoodsListFragment extends SuningTabFrament<CpsOffGoodsPresenter, CpsOffGoodsView> implements CpsOffGoodsView, View.OnClickListener, SortView.OnSortViewClickListener {

    private Context context;
    private WrapRecyclerView recyclerView;
    private CpsOffGoodsListAdapter goodsAdapter;
    private GridLayoutManager layoutManager;

    private WrapRecycleAdapter wrapAdapter;

    private LinearLayout footerView;
    private TextView footerText;
    private ProgressBar footerProgress;
    private RelativeLayout footerContainer;
    private ImageView footerImage;

    /**
     * Pages are 1-based; this is the last page requested, and it is stepped back when a later page
     * fails so that the next scroll to the end asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Page count from the latest code-0 response; it stays 0 until then, so page 1 is not below it
     * and the footer starts in its end state.
     */
    private int totalPages;

    /**
     * Filter groups built in filterSuccess; they are rebuilt only while no filter string is set,
     * and the confirm handler maps selected texts back to item codes through them.
     */
    private List<CpsGoodsBean.DataBean.FilterBean> filterList;
    /**
     * Holds only the values of the first non-null group in filterList.
     */
    private List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> filterValues;

    /**
     * Keyword for goods and screening requests; taken from the activity in initView,
     * setFinalSearchText or notifyInitialization, and replaced by the pending word when the
     * rewrite tips are hidden.
     */
    private String searchKeyword;

    /**
     * Passed to the select dialog with setFilterData and updated on confirm; clearFilters empties
     * it together with checkedFilterNames.
     */
    private Map<String, List<String>> checkedFilters = new HashMap<>();

    /**
     * Selected item texts keyed by group field name; the confirm handler reads this shape to
     * recover item codes.
     */
    private Map<String, List<String>> checkedFilterNames = new HashMap<>();

    private LinearLayout noDataLayout;

    private LinearLayout refreshLayout;
    private LinearLayout illegalLayout;
    private TextView rewriteTipsText;
    private LinearLayout rewriteTipsLayout;
    private MSTCpsOffSelectDialog selectDialog;

    private LayoutInflater layoutInflater;
    private SortView sortView;
    private View topMarginView;
    /**
     * Applied only by hideRewriteTips(true), which then sets it to null so it takes effect once.
     */
    private String pendingSearchText;//待生效的推荐词
    /**
     * Read when the description dialog is built, so each details button sets it beside its
     * getViewDetails call to label the reply.
     */
    private String dialogTitle = "代销协议";

    /**
     * Static, so keyword, sort, filter and page outlive a recreated fragment and are shared by
     * every instance of this class; each request sends its current state.
     */
    private static CpsRequestBean requestBean = new CpsRequestBean();

    /**
     * Cached so that onCreateView reuses the inflated hierarchy and its state instead of inflating
     * again.
     */
    private View rootView;

    /**
     * Restores the idle footer text; cpsOffGoodsData calls it only when a page beyond the first
     * was loading.
     */
    private void displayNormalFooterView() {
        footerText.setText(R.string.pss_pull_to_refresh_header_hint_normal2);
        footerProgress.setVisibility(View.INVISIBLE);
    }
    /**
     * Shown just before the scroll listener sends a next-page request.
     */
    private void displayLoadingFooterView() {
        footerText.setText(R.string.pss_pull_to_refresh_refreshing_label);
        footerProgress.setVisibility(View.VISIBLE);
    }

    /**
     * The list, no-data, refresh and illegal layouts act as exclusive states; this hides the other
     * three and reveals the list header and footer, and is reached only after a response that
     * carries goods.
     */
    private void showListView() {
        if(noDataLayout != null && View.GONE != noDataLayout.getVisibility()) {
            noDataLayout.setVisibility(View.GONE);
        }

        if(refreshLayout != null && View.GONE != refreshLayout.getVisibility()) {
            refreshLayout.setVisibility(View.GONE);
        }

        if(illegalLayout != null && View.GONE != illegalLayout.getVisibility()) {
            illegalLayout.setVisibility(View.GONE);
        }

        if(recyclerView != null) {
            if(footerView != null) {
                footerView.setVisibility(View.VISIBLE);
                recyclerView.setHeaderVisibility(true);
                recyclerView.setFooterVisibility(true);
            }
        }
    }



    /**
     * Used when page 1 fails or a reload finds no network; the adapter is emptied so that stale
     * goods are not left behind the retry layout.
     */
    private void showRefreshLayout() {
        if(illegalLayout != null && View.GONE != illegalLayout.getVisibility()) {
            illegalLayout.setVisibility(View.GONE);
        }

        if(recyclerView != null && goodsAdapter != null) {
            recyclerView.setFooterVisibility(false);
            recyclerView.setHeaderVisibility(false);
            goodsAdapter.clearList();
        }

        if(noDataLayout != null && View.GONE != noDataLayout.getVisibility()) {
            noDataLayout.setVisibility(View.GONE);
        }

        if(refreshLayout != null && View.VISIBLE != refreshLayout.getVisibility()) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Used when page 1 has no goods; it clears the adapter as showRefreshLayout does but reveals
     * the no-data layout instead.
     */
    private void showNoData() {
        if(refreshLayout != null && View.GONE != refreshLayout.getVisibility()) {
            refreshLayout.setVisibility(View.GONE);
        }

        if(illegalLayout != null && View.GONE != illegalLayout.getVisibility()) {
            illegalLayout.setVisibility(View.GONE);
        }

        if(recyclerView != null && goodsAdapter != null) {
            recyclerView.setFooterVisibility(false);
            recyclerView.setHeaderVisibility(false);
            goodsAdapter.clearList();
        }

        if(noDataLayout != null && View.VISIBLE != noDataLayout.getVisibility()) {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a cancelable bottom sheet that lists the description entries under dialogTitle.
     */
    private void showDescriptionDialog(List<QueryPageMsgResult.DescriptionBean> data) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pos_search_dialog_show_view_detail, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
        TextView text = (TextView) view.findViewById(R.id.tv_title);
        text.setText(dialogTitle);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        String desc = "";
        // Entries are joined with newlines, but Html.fromHtml treats newlines as plain whitespace,
        // so visible line breaks come only from markup inside each entry.
        for(int i=0,size=data.size(); i<size; i++) {
            desc += data.get(i).getDescriptionContent() + "\n";
        }
        tv_desc.setText(Html.fromHtml(desc));

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Full screen width and four fifths of the screen height; for example, a 2000 px tall
            // screen gives a 1600 px dialog.
            layoutParams.width = getScreenWidth();
            layoutParams.height = getScreenHeight() * 4 / 5;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimBottom);
            window.setAttributes(layoutParams);
        }
        dialog.show();
    }


    /**
     * Shows the activity's back-to-top control once the last visible position is 10 or more (12
     * shows it, 7 hides it); it does nothing before the layout manager exists or under another
     * host activity.
     */
    private void goTopViewVisible() {
        if (null == layoutManager){
            return;
        }
        int findLastItem = layoutManager.findLastVisibleItemPosition();
        if (getActivity() instanceof MSTGoodsListActivity) {
            if (findLastItem >= 10) {
                ((MSTGoodsListActivity) getActivity()).goTopViewVisible(true);
            } else {
                ((MSTGoodsListActivity) getActivity()).goTopViewVisible(false);
            }
        }
    }

    /**
     * Binds the views, builds the footer off-screen and creates the select dialog, then calls
     * setupRecyclerView last because that method uses the recycler and footer fields set here.
     */
    private void initView(View view) {
        sortView = (SortView) view.findViewById(R.id.sort_view);
        sortView.setOnSortViewClickListener(this);
        refreshLayout = (LinearLayout) view.findViewById(R.id.lin_refresh);
        view.findViewById(R.id.tv_refresh).setOnClickListener(this);
        noDataLayout = (LinearLayout) view.findViewById(R.id.main_no);
        recyclerView = (WrapRecyclerView) view.findViewById(R.id.ptr_lv_goods);
        // Inflated with no parent because the wrapper adapter attaches it as a footer row; it
        // stays hidden until showListView.
        footerView = (LinearLayout) layoutInflater.inflate(R.layout.act_pos_footer_view, null);
        footerView.setVisibility(View.GONE);
        footerText = (TextView) footerView.findViewById(R.id.tv_state);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.pb_state);
        footerContainer = (RelativeLayout) footerView.findViewById(R.id.rl_footer);
        footerImage = (ImageView) footerView.findViewById(R.id.iv_footer);
        illegalLayout = (LinearLayout) view.findViewById(R.id.ll_search_illegal);
        selectDialog = new MSTCpsOffSelectDialog();
        rewriteTipsText = view.findViewById(R.id.reWriteTips);
        rewriteTipsLayout=view.findViewById(R.id.reWriteTipsLayout);
        topMarginView = view.findViewById(R.id.topMargin);
        // Seeds the keyword from the activity's search text; under any other host it stays null
        // here.
        if (getActivity()!=null&&getActivity() instanceof MSTGoodsListActivity){
            searchKeyword = ((MSTGoodsListActivity)getActivity()).getCpsSearchText();
        }
        setupRecyclerView();
    }

    /**
     * 清除筛选项
     */
    private void clearFilters() {
        // The maps are cleared in place rather than replaced, so any holder of these same objects
        // also sees them empty.
        if (this.checkedFilterNames != null) {
            checkedFilterNames.clear();
        }
        if (this.checkedFilters != null) {
            checkedFilters.clear();
        }
    }


    /**
     * 隐藏重写顶部提醒
     */
    private void hideRewriteTips(boolean isShow) {
        // Returns early when the tips are already hidden, so the pending word is applied at most
        // once for each showing of the tips.
        if (View.GONE == rewriteTipsLayout.getVisibility()) {
            return;
        }
        rewriteTipsLayout.setVisibility(View.GONE);
        topMarginView.setVisibility(View.VISIBLE);
        // Requires the host to be MSTGoodsListActivity whenever a pending word exists; the word
        // goes into the activity's search box, becomes the keyword and is then dropped.
        if (isShow&&!TextUtils.isEmpty(pendingSearchText)){
            ((MSTGoodsListActivity) getActivity()).setSearchText(pendingSearchText);
            searchKeyword = pendingSearchText;
            pendingSearchText = null;
        }

    }
    /**
     * Sets up a single-span grid with the wrapped adapter and footer, scroll handling for paging,
     * tips and back-to-top, and the price-tap dialog.
     */
    private void setupRecyclerView() {
        layoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new CpsOffGoodsListAdapter(context);
        goodsAdapter.clearList();

        wrapAdapter = new WrapRecycleAdapter(goodsAdapter);

        wrapAdapter.adjustSpanSize(recyclerView);
        wrapAdapter.addFooterView(footerView);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging waits for the scroll to come to rest, so a fling into the end sends at
                // most one request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstItem = layoutManager.findFirstVisibleItemPosition();
                    int lastItem = layoutManager.findLastVisibleItemPosition();
                    // Triggers when the last visible position reaches the wrapper adapter's final
                    // position; the event is logged even when there is no further page.
                    if(lastItem >= wrapAdapter.getItemCount() - 1) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_EBUY_MOVE_UP);
                        // For example, on page 2 of 3 the page becomes 3 and cp becomes "3"; on
                        // page 3 of 3 nothing is sent. Without a network the page number stays
                        // unchanged, so a later scroll retries.
                        if(currentPage < totalPages) {
                            if(!isNetworkAvailable()) {
                                displayToast(getString(R.string.pss_eva_net_error));
                            } else {
                                currentPage++;
                                requestBean.setCp(currentPage + "");
                                displayLoadingFooterView();
                                // The presenter is created lazily if the base class has not set
                                // one yet.
                                if(presenter == null) {
                                    presenter = createPresenter();
                                }
                                presenter.getCpsOffGoodsData(requestBean);
                            }
                        }
                    }
                    // Scrolling past the fifth row hides the rewrite tips and applies the pending
                    // word; onScrolled runs the same check, and hideRewriteTips ignores repeat
                    // calls.
                    if (firstItem>=5){
                       hideRewriteTips(true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reapplies goTopViewVisible's threshold of 10 on every scroll step.
                int findLastItem = layoutManager.findLastVisibleItemPosition();
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                if (firstItem>=5){
                    hideRewriteTips(true);
                }
                if (getActivity() instanceof MSTGoodsListActivity) {
                    if (findLastItem >= 10) {
                        ((MSTGoodsListActivity) getActivity()).goTopViewVisible(true);
                    } else {
                        ((MSTGoodsListActivity) getActivity()).goTopViewVisible(false);
                    }
                }
            }
        });

        recyclerView.setAdapter(wrapAdapter);
        // A price tap opens the rebate dialog with that item's rebate amount.
        goodsAdapter.setOnPriceClickListener(new CpsOffGoodsListAdapter.OnPriceClickListener() {
            @Override
            public void priceClick(CpsOffGoodsBean.Data.DataBean dataBean) {
                showCommissionDialog2(dataBean.getRebateAmount());
            }
        });

        // On first setup totalPages is still 0, so the end footer shows.
        if(currentPage < totalPages) {
            showFooterLoading();
        } else {
            showFooterEnd();
        }

    }

    /**
     * The loading state hides the end image and shows the text and progress container;
     * showFooterEnd does the opposite.
     */
    private void showFooterLoading() {
        footerImage.setVisibility(View.GONE);
        footerContainer.setVisibility(View.VISIBLE);
    }

    private void showFooterEnd() {
        footerContainer.setVisibility(View.GONE);
        footerImage.setVisibility(View.VISIBLE);
    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        // Resets to page 1 even when there is no network and no request is sent; the old list is
        // then cleared in favour of the refresh layout, as when a first page fails.
        currentPage = 1;
        requestBean.setCp(currentPage + "");
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (isNetworkAvailable()) {
            presenter.getCpsOffGoodsData(requestBean);
        } else {
            displayToast(getString(R.string.pss_eva_net_error));
            showRefreshLayout();
        }
    }

    /**
     * 综合排序
     */
    @Override
    public void allSort() {
        // Sort code "1"; like the price and sales sorts, it restarts at page 1 with the current
        // keyword and filter.
        requestBean.setSt("1");
        reloadData();
        StatisticsToolsUtil.setClickEvent(NewStsCfg.EBUY_CLICK_SCREEN_COMPREHENSIVE);
    }

    @Override
    public void cpsOffGoodsData(final CpsOffGoodsBean.Data data, int responseCode) {
        // Only a request for a page beyond the first switched the footer to loading, so only then
        // is it reset.
        if (currentPage > 1 ) {
            displayNormalFooterView();
        }
        switch (responseCode){
            // Code 0 refreshes the page count; non-empty goods replace the list on page 1 and are
            // appended on later pages.
            case 0:
                totalPages = data.getTotalPageCount();
                List<CpsOffGoodsBean.Data.DataBean> goodsData = data.getDataList();
                if (GeneralUtils.isNotNullOrZeroSize(goodsData)) {
                    showListView();
                    if (currentPage == 1) {
                        goodsAdapter.setDataList(goodsData);
                    } else if (currentPage > 1) {
                        goodsAdapter.addDataList(goodsData);
                    }

                    // The sort-bar guide is checked after goods arrive, with the sort view as its
                    // anchor.
                    if (sortView != null) {
                        HighLight highLight = new HighLight(getActivity()); //链式加载引导
                        NoviceGuideManager.checkFunGuide(getActivity(), 65536, highLight, sortView);
                    }
                } else {
                    // An empty code-0 reply keeps the advanced page number, unlike code 4 and
                    // other codes below.
                    if (currentPage == 1) {
                        showNoData();
                    } else {
                        displayToast("没有更多数据了");
                    }
                }
                break;
            // Code 4 shows the no-data layout on page 1 or a toast on later pages, then steps the
            // page back so that the next scroll retries it; for example, a failed page 3 leaves
            // currentPage at 2.
            case 4:
                if (currentPage == 1) {
                    showNoData();
                } else {
                    displayToast("没有更多数据了");
                }
                if (currentPage > 1) {
                    currentPage--;
                }
                break;
            // Any other code shows the retry layout on page 1, or a load-more failure toast on
            // later pages, with the same step back.
            default:
                if (currentPage == 1) {
                    showRefreshLayout();
                } else {
                    displayToast("加载更多数据失败");
                }

                if (currentPage > 1) {
                    currentPage--;
                }
                break;

        }
        // For example, with totalPages 3, page 3 shows the end footer and page 2 keeps the loading
        // footer; only code 0 changes totalPages, so failures compare against the last known
        // count.
        if (currentPage < totalPages) {
            showFooterLoading();
        } else {
            showFooterEnd();
        }
    }

    @Override
    public void filter() {
        presenter.getScreening(searchKeyword);
    }

    @Override
    public void filterSuccess(CpsScreenBean data) {
        int i, j;
        if (data == null) {
            displayToast("获取数据失败");
            return;
        }
        if (filterList == null) {
            filterList = new ArrayList<>();
        }
        // Groups are rebuilt only when no filter string is set; with a filter applied, the earlier
        // groups and values are reused and stay matched to the saved selections.
        if (TextUtils.isEmpty(requestBean.getCf())){
            filterList.clear();
            for (i = 0; i < data.getData().size(); i++) {
                CpsGoodsBean.DataBean.FilterBean filter = new CpsGoodsBean.DataBean.FilterBean();
                filter.setFieldName(data.getData().get(i).getScreenGroupName());
                filter.setScreenGroupCode(data.getData().get(i).getScreenGroupCode());
                filter.setFieldNameDesc(data.getData().get(i).getScreenGroupName());
                List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> valuesBeanList = new ArrayList<>();

                for (j = 0; j < data.getData().get(i).getItemList().size(); j++) {
                    CpsGoodsBean.DataBean.FilterBean.ValuesBean values = new CpsGoodsBean.DataBean.FilterBean.ValuesBean();

                    values.setValue(data.getData().get(i).getItemList().get(j).getScreenItemName());
                    values.setValueCode(data.getData().get(i).getItemList().get(j).getScreenItemCode());
                    values.setValueDesc(data.getData().get(i).getItemList().get(j).getScreenItemName());
                    valuesBeanList.add(values);
                }

                filter.setValues(valuesBeanList);
                // Only 1 enables multi-select; any other value gives single-select.
                if (data.getData().get(i).getIsMultiSel() == 1){
                    filter.setIsMultiSel(true);
                }else {
                    filter.setIsMultiSel(false);
                }
                filterList.add(filter);
            }

            // filterValues is replaced even when filterList is empty; the loop stops at the first
            // non-null group, so only that group's values are kept.
            filterValues = new ArrayList<>();
            if (GeneralUtils.isNotNullOrZeroSize(filterList)) {
                for (i = 0; i < filterList.size(); i++) {
                    if (GeneralUtils.isNotNull(filterList.get(i))) {
                        filterValues.addAll(filterList.get(i).getValues());
                        break;
                    }
                }
            }
        }

        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_EBUY_FILTER);

        selectDialog.setFilterData(filterList, filterValues, checkedFilters, checkedFilterNames);
        // The dialog is shown only if not already added, so repeated filter taps do not add it
        // twice; the confirm listener is replaced on every call.
        if (!selectDialog.isAdded()) {
            selectDialog.show(getActivity().getSupportFragmentManager(), selectDialog.getName());
        }
        selectDialog.setOnConfirmClickListener(new MSTCpsOffSelectDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClickListener(Map<String, List<String>> checkedFilters, Map<String, List<String>> checkedFilterNames) {
                FilterUtil.swapValue(checkedFilterNames, CpsOffGoodsListFragment.this.checkedFilterNames);
                FilterUtil.swapValue(checkedFilters, CpsOffGoodsListFragment.this.checkedFilters);
                List<ScreenParam> mScreenParams = new ArrayList<>();
                if (null != checkedFilters) {

                    // Adds one ScreenParam for each group in filterList order, even for groups
                    // with nothing selected. For example, three groups with a choice only in the
                    // second give a three-entry array whose first and third entries have no group
                    // code or item codes set.
                    for (int groupIndex = 0; groupIndex < filterList.size(); groupIndex++) {
                        ScreenParam screenParam = new ScreenParam();
                        List<String> itemListCode = new ArrayList<>();
                        List<String> itemListDesc;
                        // Selected texts are looked up by the group's field name.
                        if (checkedFilterNames.get(filterList.get(groupIndex).getFieldName()) != null) {
                            itemListDesc = checkedFilterNames.get(filterList.get(groupIndex).getFieldName());
                            if (itemListDesc != null) {
                                List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> groupValues = filterList.get(groupIndex).getValues();
                                for (int valueIndex = 0; valueIndex < groupValues.size(); valueIndex++) {
                                    for (int descIndex = 0; descIndex < itemListDesc.size(); descIndex++) {
                                        // Selections are stored by display text, so codes are
                                        // recovered by matching the text against the group's values.
                                        // Every value whose description is equal adds its code,
                                        // duplicates included.
                                        if (groupValues.get(valueIndex).getValueDesc().equals(itemListDesc.get(descIndex))) {
                                            itemListCode.add(groupValues.get(valueIndex).getValueCode());
                                        }
                                    }
                                }
                            }
                        }

                        // The group code and item codes are set only when at least one text
                        // matched.
                        if (GeneralUtils.isNotNullOrZeroSize(itemListCode)) {

                            screenParam.setScreenGroupCode(filterList.get(groupIndex).getScreenGroupCode());
                            screenParam.setItemCodeList(itemListCode);
                        }
                        mScreenParams.add(screenParam);

                    }

                }
                // Any confirm leaves cf non-empty, since even an empty list serializes to "[]".
                // Later filterSuccess calls therefore reuse the existing groups until the refresh
                // button or notifyInitialization empties cf, and the list reloads from page 1.
                String json = new Gson().toJson(mScreenParams);
                requestBean.setCf(json);
                reloadData();
            }
        });


    }

    @Override
    public void getDetailDesSuccess(List<QueryPageMsgResult.DescriptionBean> data) {
        // Only a non-empty list opens the description dialog; null or empty replies are ignored.
        if (data != null &&GeneralUtils.isNotNullOrZeroSize(data)){
            showDescriptionDialog(data);
        }
    }

    /**
     * Jumps to the first row without animation and hides back-to-top; it does nothing before the
     * list is set up.
     */
    public void listGoTop() {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
            if (getActivity() instanceof MSTGoodsListActivity) {
                ((MSTGoodsListActivity) getActivity()).goTopViewVisible(false);
            }
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    public void onClick(View v) {
        // The refresh button drops every filter (dialog, maps and cf) before reloading page 1, so
        // a retry runs unfiltered with the current keyword and sort.
        if (v.getId() == R.id.tv_refresh) {
            if (selectDialog != null) {
                selectDialog.clearFilter();
            }
            clearFilters();
            requestBean.setCf("");
            reloadData();
        }
    }



    /**
     * 价格排序
     * true 价格升序
     * false 价格降序
     */
    @Override
    public void priceSort(boolean isSortAsc) {
        // Sort code "3" is ascending price and "4" is descending; both reload from page 1.
        if (isSortAsc) {
            requestBean.setSt("3");
        } else {
            requestBean.setSt("4");
        }
        reloadData();
        StatisticsToolsUtil.setClickEvent(NewStsCfg.EBUY_CLICK_SCREEN_PRICE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the cached root view; a view can have only one parent, so it is removed from its
        // old container before being returned again. The context and inflater are captured only on
        // the first inflation.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.pos_fragment_cps_off_goods_list, container, false);
            context = getActivity();
            layoutInflater = LayoutInflater.from(context);
            initView(rootView);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }




    @Override
    public void queryFail(String errorMessage) {
        // Falls back to the stock brokerage failure text when the message is null or empty.
        if (TextUtils.isEmpty(errorMessage)) {
            ToastUtil.showMessage(context, getString(R.string.pss_get_brokerage_fail));
        } else {
            ToastUtil.showMessage(context, errorMessage);
        }
    }

    @Override
    public void querySuccess(QueryGoodsRebateData queryGoodsRebateData) {
    }

    @Override
    public void salesVolumeSort() {
        // Sort code "2"; reloads from page 1.
        requestBean.setSt("2");
        reloadData();
        StatisticsToolsUtil.setClickEvent(NewStsCfg.EBUY_CLICK_SCREEN_SALE);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Reports the same page string that getPagerStatistics returns.
        pageOnPageInfo("pageid:BEUuPJaAaA_pgcate:10009_pgtitle:三级页-易购线下_lsyshopid_roleid");
    }

    @Override
    public CpsOffGoodsPresenter createPresenter() {
        return new CpsOffGoodsPresenter(this);
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:BEUuPJaAaA_pgcate:10009_pgtitle:三级页-易购线下_lsyshopid_roleid";
    }

    @Override
    public void onShow() {
        super.onShow();
        // Hides the view with id sort_view found by searching the whole activity window, not only
        // this fragment's layout.
        getActivity().findViewById(R.id.sort_view).setVisibility(View.GONE);
    }

    /**
     * Resets the tab for a search: it syncs the keyword, clears filters, sets overall sort and
     * loads page 1.
     */
    public void notifyInitialization() {
        // A keyword already held here wins; if it differs from the activity's box, the box is
        // updated to match.
        if (!TextUtils.isEmpty(searchKeyword) && getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
            String searchText = ((MSTGoodsListActivity) getActivity()).getCpsSearchText();//顶部关键词
            if (!searchKeyword.equals(searchText)) {//两次关键词不一致时，顶部被更新
                ((MSTGoodsListActivity) getActivity()).setSearchText(searchKeyword);
            }
        }
        String key = "";
        if (getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
            key = ((MSTGoodsListActivity) getActivity()).getCpsSearchText();
        }
        // With no keyword held, the activity's text is adopted, and it may itself be empty.
        if (TextUtils.isEmpty(searchKeyword)) {
            this.searchKeyword = key;
        }
        // The keyword and empty filter are written before allSort so the reload sends them; the
        // dialog and maps are cleared afterwards, and the empty cf lets filterSuccess rebuild
        // groups.
        requestBean.setKeyword(searchKeyword);
        requestBean.setCf("");
        allSort();
        if (selectDialog != null) {
            selectDialog.clearFilter();
        }
        clearFilters();
        goTopViewVisible();
    }


    /**
     * Only stores the word; it reaches requestBean at the next notifyInitialization.
     */
    public void setFinalSearchText(String text) {
        this.searchKeyword = text;
    }

    /**
     * Sign 2 skips the dialog and initializes at once; any other value shows an agreement dialog
     * that a tap outside cannot dismiss.
     */
    public void showAgreementDialog(NoScrollViewPager noScrollViewPager, int position, int sign) {
        if (sign == 2) {
            notifyInitialization();
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.lsy_cpt_customdialog);// 创建自定义样式dialog
        View v = LayoutInflater.from(context).inflate(
                R.layout.pos_search_pos_dialog_show_agreement, null);// 得到加载view
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);
        v.findViewById(R.id.commission_promt).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Agreeing reports to the presenter and then loads the list.
                        presenter.agree();
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.EBUY_CLICK_AGREEMENT_AGREE);
                        notifyInitialization();
                    }
                });
        v.findViewById(R.id.tv_dismiss).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.EBUY_CLICK_AGREEMENT_CANCEL);

                        // Declining moves the pager to the given position instead of loading this
                        // tab.
                        noScrollViewPager.setCurrentItem(position);
                    }
                });
        v.findViewById(R.id.agreement_text_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the agreement text; the title set next labels the description dialog
                // built from the reply.
                presenter.getViewDetails("WALSYSJY0008");
                StatisticsToolsUtil.setClickEvent(NewStsCfg.EBUY_CLICK_AGREEMENT_DETAIL);
                dialogTitle = "代销协议";
            }
        });
        dialog.show();

        // Width becomes 70% of the display after showing, for example 756 px on a 1080 px display;
        // this happens only when the context is an Activity.
        if (null != context && context instanceof Activity) {
            Window window = dialog.getWindow();
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (d.getWidth() * 0.7);
            window.setAttributes(lp);
        }

    }

    /**
     * Shows the rebate amount with a yuan sign; a null or empty amount shows ¥0.00, and "12.50"
     * shows ¥12.50.
     */
    public void showCommissionDialog2(String rebateAmount) {
        final Dialog dialog = new Dialog(context, R.style.lsy_cpt_customdialog);// 创建自定义样式dialog
        final View v = LayoutInflater.from(context).inflate(
                R.layout.pos_search_pos_off_dialog_show_commission, null);// 得到加载view
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);
        TextView textView = v.findViewById(R.id.total_profit);
        TextView priceKey = v.findViewById(R.id.tv_price_key);
        TextView tips = v.findViewById(R.id.tv_tips);
        tips.setText("返利金额为预估值，以实际发放为准");
        textView.setText("¥" + (TextUtils.isEmpty(rebateAmount) ? "0.00" : rebateAmount));
        v.findViewById(R.id.tv_dismiss).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        // Without this permission the amount and its label are hidden, and the tip below is
        // replaced with the no-permission text.
        if (!BridgeFactory.getInstance().getServiceManager().getPSCUserService().isAuthorized("NEWCPSFL")) {
            priceKey.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }else {
            priceKey.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
        if (!BridgeFactory.getInstance().getServiceManager().getPSCUserService().isAuthorized("NEWCPSFL")) {
            tips.setText("无权限查看");
        }

        v.findViewById(R.id.commission_promt)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Requests the income description; the title set next labels the dialog
                        // built from the reply.
                        presenter.getViewDetails("WALSYSJY0006");
                        dialogTitle = "收益说明";
                    }
                });

        dialog.show();

        // Same 70% width rule as the agreement dialog, applied after showing.
        if (null != context && context instanceof Activity) {
            Window window = dialog.getWindow();
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (d.getWidth() * 0.7);
            window.setAttributes(lp);

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    @Override
    public void onDestroy() {
        // Empties the filter maps; the static requestBean keeps its keyword, sort, filter and
        // page.
        clearFilters();
        super.onDestroy();
    }

}
