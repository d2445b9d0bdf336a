/*
 * Lists slow-selling sample products for the store given by the "store_code" extra. A single
 * requestBean holds store, category, brand and three sort fields. The sort view, the filter drawer
 * and the retry button all change it and re-send it, so filters and sort order carry over between
 * requests. Categories for the drawer are fetched once. Rows can ask for details by position;
 * detailRequestRows records which row object asked, so a reply that arrives after the list has
 * reloaded is dropped. buy passes a product code to a search screen in another app.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.IntentUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter.GSProtoStayAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoCategoryItemBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.presenter.GSProtoStayPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.GsProtoSelectLayout;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.IRequestProtoStayView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.ProtoFilterSortView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.ProtoStayPopupWindow;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 滞销商品排行
 */
public class GSProtoStayActivity extends SuningLsyBaseActivity<GSProtoStayPresenter, IRequestProtoStayView> implements IRequestProtoStayView, ProtoStayPopupWindow.onFilterItemClickListener {

    private LinearLayout backLayout;
    private ProtoFilterSortView sortView;
    private ListView stayListView;
    private GSProtoStayAdapter stayAdapter;
    /**
     * This list is passed to the adapter's constructor and updated in place, followed by
     * notifyDataSetChanged.
     */
    private List<ProtoUpgradeBean.DataBean> stayList = new ArrayList<>();
    private String storeCode;
    private PSCCart1ErrorView errorView;
    private ImageView chooseButton;
    private DrawerLayout drawerLayout;
    private GsProtoSelectLayout selectLayout;

    /**
     * Rebuilt from the drawer's comma-separated category string on each confirm, and handed back
     * to the drawer whenever it opens.
     */
    private List<String> selectedCategories = new ArrayList<>();
    /**
     * Created in loadData during onCreate, before any click listener can run, so every listener
     * sees a non-null request.
     */
    private ProtoUpgradeRequestBean requestBean;
    private List<String> selectedIds = new ArrayList<>();

    private ProtoStayPopupWindow stayPopup;

    /**
     * Row that asked for details, keyed by its position at request time.
     */
    private Map<Integer, ProtoUpgradeBean.DataBean> detailRequestRows = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proto_stay);
        initView();
        initListener();
        loadData();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj044_pgcate:10006_pgtitle:出样商品滞销排行_lsyshopid_roleid_companyid";
    }

    private void loadData() {
        requestBean = new ProtoUpgradeRequestBean();
        // The default order is by sales quantity, value "1", set on both the sort view and the
        // request. The other two sort fields are emptied, so only one order is active.
        sortView.setSaleQuantitySortWay("1");
        requestBean.setOrderBySalesNum("1");
        storeCode = getIntent().getStringExtra("store_code");
        requestBean.setStoreCode(storeCode);
        requestBean.setCategory("");
        requestBean.setBrand("");
        requestBean.setOrderBySalesMoney("");
        requestBean.setOrderByGrossMargin("");
        presenter.getProtoStayData(requestBean);

        // Fetched once per screen creation; the drawer gets the categories only through
        // getProtoCategoryDataSuccess.
        presenter.getCategorys();
    }

    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        sortView = (ProtoFilterSortView) findViewById(R.id.proto_sort_view);
        stayListView = (ListView) findViewById(R.id.lv_proto_stay);
        chooseButton = (ImageView) findViewById(R.id.iv_choose);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        selectLayout = (GsProtoSelectLayout) findViewById(R.id.ll_select_layout);
        stayAdapter = new GSProtoStayAdapter(this, stayList);
        stayListView.setAdapter(stayAdapter);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry re-sends the current request with its filters and sort order. The error
                // view is hidden again only by a non-empty success.
                presenter.getProtoStayData(requestBean);
            }
        });
        sortView.setOnSortViewClickListener(new ProtoFilterSortView.OnSortViewClickListener() {
            @Override
            public void onSortSelected(int sortClickId, String sortClickValue) {
                // 21: 销量, 22: 销售额, 23: 毛利率
                switch (sortClickId) {
                    // Each case sets one sort field and clears the other two, so only one ordering
                    // is ever sent. An unknown id leaves the fields unchanged but still triggers a
                    // request.
                    case 21:
                        requestBean.setOrderBySalesNum(sortClickValue);
                        requestBean.setOrderBySalesMoney("");
                        requestBean.setOrderByGrossMargin("");
                        break;
                    case 22:
                        requestBean.setOrderBySalesNum("");
                        requestBean.setOrderBySalesMoney(sortClickValue);
                        requestBean.setOrderByGrossMargin("");
                        break;
                    case 23:
                        requestBean.setOrderBySalesNum("");
                        requestBean.setOrderBySalesMoney("");
                        requestBean.setOrderByGrossMargin(sortClickValue);
                        break;
                }
                presenter.getProtoStayData(requestBean);
            }
        });
    }

    private void initListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        selectLayout.setOnConfirmClick(new GsProtoSelectLayout.OnConfirmClick() {
            @Override
            public void onConfirm(String brands, String categories) {
                // A confirm with "a,b" yields ["a","b"]; a null or empty string leaves the
                // selection empty. The raw string becomes the request's category filter.
                drawerLayout.closeDrawer(selectLayout);
                selectedCategories.clear();
                if (GeneralUtils.isNotNullOrZeroLenght(categories)) {
                    String[] ids = categories.split(",");
                    for (int i = 0; i < ids.length; i++) {
                        selectedCategories.add(ids[i]);
                    }
                }
                requestBean.setCategory(categories);
                presenter.getProtoStayData(requestBean);
            }
        });

        chooseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Previous selections are pushed into the drawer only when it is opened, so a
                // second tap while it is open does nothing.
                if (!drawerLayout.isDrawerOpen(selectLayout)) {
                    drawerLayout.openDrawer(selectLayout);
                    selectLayout.setIds(selectedIds, selectedCategories);
                }
            }
        });
    }

    @Override
    public GSProtoStayPresenter createPresenter() {
        return new GSProtoStayPresenter(this);
    }

    @Override
    public void getProtoStayDataSuccess(List<ProtoUpgradeBean.DataBean> protoStayList) {
        // A null or empty result shows the empty state but keeps the old rows in stayList and in
        // the adapter.
        if (GeneralUtils.isNotNullOrZeroSize(protoStayList)) {
            errorView.setVisibility(View.GONE);
            stayList.clear();
            stayList.addAll(protoStayList);
            stayAdapter.notifyDataSetChanged();
        } else {
            noData();
        }

    }

    @Override
    public void getProtoStayDataFail() {
        loadError();
    }

    public void getProtoDetail(String brand, final int position) {
        StatisticsToolsUtil.setClickEvent("点击展开查看详情", "2520101");
        StatisticsToolsUtil.setClickEvent(GSCfg.PROTO_UNMARKETABLE_OPEN_DETAIL_CLICK);
        // The row object at this position is stored so the reply can be checked by identity.
        // position must be a valid index into stayList. A second request for the same position
        // overwrites the entry, so only the first reply finds it.
        detailRequestRows.put(position, stayList.get(position));
        presenter.getProtoDetailData(storeCode, brand, position);
    }

    @Override
    public void getProtoDetailDataFail(BaseRespBean baseRespBean) {
        GSNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void getProtoDetailDataSuccess(List<ProtoUpgradeDetailBean.DataBean> protoDetailList, int position) {
        // Details are applied only if position still indexes the row that asked for them. A list
        // reload in between drops them.
        ProtoUpgradeBean.DataBean requestRow = detailRequestRows.remove(position);
        // The entry is removed even when the reply is dropped, so stale requests do not stay in
        // the map.
        if (requestRow == null || position >= stayList.size() || stayList.get(position) != requestRow) {
            return;
        }
        // The detail list is stored on the row and the adapter is told about the change.
        stayList.get(position).setDetailList(protoDetailList);
        stayAdapter.notifyDetailChanged(protoDetailList);
    }

    @Override
    public void loadError() {
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        errorView.setStatus(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorContent("暂无数据");
    }

    @Override
    public void buy(String productCode) {
        StatisticsToolsUtil.setClickEvent(GSCfg.PROTO_UNMARKETABLE_DETAIL_BUG_CLICK);
        Intent intent = new Intent();
        // The product code is sent under every search and keyword key the target screen reads.
        intent.putExtra("searchType", "search");
        intent.putExtra("zsSearchType", "search");
        intent.putExtra("productCode", productCode);
        intent.putExtra("keyWord", productCode);
        intent.putExtra("zskeyWord", productCode);
        IntentUtils.intentThirdApp(this, intent, "com.mivaro.mobile.psc", "com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCSearchListActivity");
    }

    @Override
    public void getProtoCategoryDataSuccess(List<ProtoCategoryItemBean> categoryList) {
        // Only categories are supplied; the brand list is passed as null.
        selectLayout.setDataList(null, categoryList);
    }

    @Override
    public void getProtoCategoryDataFail() {

    }

    /**
     * 展示筛选框
     */
    public void showPop(View view, int xoff, int yoff, String category) {
        // The popup's y offset is yoff plus the clicked view's height; for example, yoff 100 and a
        // view 40 px tall give y = 140, 50 px from the window's right edge.
        int offset = view.getHeight();
        stayPopup = new ProtoStayPopupWindow(this, getResources().getDimensionPixelOffset(R.dimen.public_space_220px), ViewGroup.LayoutParams.WRAP_CONTENT, category);
        stayPopup.setFilterPopupItemClickListener(this);
        stayPopup.showAtLocation(backLayout, Gravity.RIGHT | Gravity.TOP, 50, yoff + offset);
    }

}
