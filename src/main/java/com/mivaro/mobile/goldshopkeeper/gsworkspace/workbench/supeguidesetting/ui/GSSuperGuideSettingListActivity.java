/*
 * Shows a two-pane screen that lists categories on the left and the featured goods of the selected
 * category on the right, for one of the user's stores. Start-up runs loadData, setStores,
 * initData, initListViews and then loadCategories. CategoryPresenter answers through the view
 * callbacks: showCategoryInfo selects the first category and requests its goods, and showGoodsList
 * or showEmptyState fills the right pane. The fields storeCode and categoryCode are shared state,
 * and every reload path reads them: pull-down, the retry buttons, onLoadFinished and incoming
 * SuperGuideSettingEvents. Changing a product goes through a search screen under request code
 * 1001, and the chosen keyword is then handed to GSSuperGuideSearchListActivity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.OrderStockQueryTitleListWindow;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.OnItemSelectListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SearchHistoryUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.adapter.GSSuperGuideSettingLeftListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.adapter.GSSuperGuideSettingRightListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSCategoryInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBeanResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.event.SuperGuideSettingEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.presenter.CategoryPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.view.GSSuperGoodsListView;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级导购主推商品列表页
 *
 */
public class GSSuperGuideSettingListActivity extends SuningActivity implements View.OnClickListener,
        GSSuperGuideSettingRightListAdapter.OnBottomClickListener, GSSuperGoodsListView {

    private RelativeLayout titleView;
    private TextView storeTitle;
    public LinearLayout headLayout;
    private LinearLayout rightTitleLayout;
    private ImageView rightTitleImage;

    private LinearLayout leftListLayout;
    private ListView leftList;
    private PSCCart1ErrorView errorView;

    private PullToRefreshListView rightList;
    private PSCCart1ErrorView rightErrorView;

    private ImageLoader imageLoader;
    private LayoutInflater inflater;

    private GSSuperGuideSettingLeftListAdapter leftAdapter;
    private GSSuperGuideSettingRightListAdapter rightAdapter;

    private RelativeLayout infoDialog;
    private ImageView closeButton;
    /**
     * Passed to openSearch as the caller identifier when a product change is started.
     */
    private String className = getClass().getSimpleName();
    private List<StoreInfo> storeInfos = new ArrayList<>();

    /**
     * Index into storeInfos for the current store. It is handed to the store window as its current
     * selection and reset to 0 by setStores.
     */
    private int selectedStoreIndex = 0;
    /**
     * Empty until setStores or a category load fills it. Every presenter request in this class
     * sends the current value.
     */
    private String storeCode = "";
    private String categoryCode = "";
    private String keyword = "";//搜索关键字

    /**
     * Holds the row whose onRecoveryDefault action was last triggered.
     */
    private GSSuperGoodsBean selectedGoods = null;

    /**
     * The casts in loadCategories, loadGoods and onRecoveryDefault expect a CategoryPresenter,
     * which newPresenter supplies.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_guide_setting_list);
        // inflater and imageLoader must be set before loadData, because initListViews builds both
        // adapters from them.
        inflater = getLayoutInflater();
        imageLoader = new ImageLoader(this);
        initViews();
        loadData();
    }

    /**
     * Only looks up views and wires click listeners. The adapters are created later in
     * initListViews, and only when a store list exists.
     */
    private void initViews() {

        titleView = (RelativeLayout) findViewById(R.id.rl_header_view);
        titleView.setOnClickListener(this);

        storeTitle = (TextView) findViewById(R.id.store_tv_title);
        headLayout = (LinearLayout) findViewById(R.id.head_ll_layout);
        headLayout.setOnClickListener(this);
        rightTitleLayout = (LinearLayout) findViewById(R.id.ll_gs_common_title_img_right);
        rightTitleLayout.setVisibility(View.VISIBLE);
        rightTitleLayout.setOnClickListener(this);
        rightTitleImage = (ImageView) findViewById(R.id.tv_gs_common_title_img_right);
        rightTitleImage.setImageResource(R.mipmap.gs_explain);

        leftListLayout = (LinearLayout) findViewById(R.id.left_list_ll);
        leftList = (ListView) findViewById(R.id.left_list);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);

        rightList = (PullToRefreshListView) findViewById(R.id.right_list);
        rightErrorView = (PSCCart1ErrorView) findViewById(R.id.right_list_error_view);

        infoDialog = (RelativeLayout) findViewById(R.id.rl_super_guide_info_dialog);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
    }

    /**
     * Runs once, only after setStores has chosen a store. It ends by requesting categories for
     * that store's code.
     */
    private void initListViews() {
        //左侧分类列表
        leftAdapter = new GSSuperGuideSettingLeftListAdapter(this, inflater);
        leftList.setAdapter(leftAdapter);
        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The selection is stored in the adapter first, so the code read back on the next
                // line belongs to the tapped row. The goods request then uses the current
                // storeCode with that code.
                leftAdapter.setSelectedPosition(i);
                categoryCode = leftAdapter.getItem(leftAdapter.getSelectedPosition()).getCode();
                loadGoods(storeCode, categoryCode);
                StatisticsToolsUtil.setClickEvent("点击首页tab", "31502001");
            }
        });

        //右侧主推商品列表
        rightAdapter = new GSSuperGuideSettingRightListAdapter(this, imageLoader, this);
        rightList.getRefreshableView().setAdapter(rightAdapter);

        // Only pull-down is enabled, which is why the pull-up callback below does nothing.
        rightList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        rightList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadGoods(storeCode, categoryCode);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        loadCategories(storeCode);
    }

    /**
     * An exception from getStoreInfoList is printed and handled like an empty list. In that case
     * no adapters are built and no request is sent, so only the static header views stay usable.
     */
    private void loadData() {

        List<StoreInfo> list = null;
        try {
            list = UserPrefs.getStoreInfoList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null || list.isEmpty())
            return;
        setStores(list);
        initData();
    }

    private void initData() {
        initListViews();
    }

    /**
     * Replaces the cached stores with a copy of the given list and always starts at the first one.
     * For example, stores [("S1","North"), ("S2","")] give storeCode "S1" and the title "North".
     * If the first store's name is empty, the title keeps its previous text.
     */
    private void setStores(List<StoreInfo> stores) {
        this.storeInfos.clear();
        this.storeInfos.addAll(stores);
        selectedStoreIndex = 0;
        storeCode = this.storeInfos.get(selectedStoreIndex).getStoreCode();
        if (GeneralUtils.isNotNullOrZeroLenght(this.storeInfos.get(selectedStoreIndex).getStoreName()))
            storeTitle.setText(this.storeInfos.get(selectedStoreIndex).getStoreName());
    }

    private void loadCategories(String storeCode) {
        ((CategoryPresenter) presenter).loadCategoryInfo(storeCode);
    }

    private void loadGoods(String storeCode, String categoryCode) {
        ((CategoryPresenter) presenter).loadGoodsByCategory(storeCode, categoryCode);
    }

    /**
     * 获取presenter
     *
     * @return CategoryPresenter
     */
    public CategoryPresenter newPresenter() {
        return new CategoryPresenter(this);
    }

    @Override
    public String getPagerStatistics() {
        return "超级导购主推商品默认页_315";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The header row acts as the back control: the activity finishes and the click is
            // logged.
            case R.id.rl_header_view:
                finish();
                StatisticsToolsUtil.setClickEvent("点击返回","31501002");
                break;
            case R.id.head_ll_layout:
                // Each tap on the store header opens the store window directly.
                showStoreListWindow(view);
                break;
            case R.id.ll_gs_common_title_img_right:
                // The question-mark icon shows an explanation dialog that has only a confirm
                // button.
                displayDialog(getString(R.string.super_guide_check_info),getString(R.string.super_guide_check_info_1),null,null,getString(R.string.confirm),null);
                StatisticsToolsUtil.setClickEvent("点击顶部问号","31501001");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the store list under the store header; picking another store reloads its categories.
     */
    private void showStoreListWindow(View v) {
        // Nothing is shown when there are no stores. Otherwise the activity window is dimmed to
        // 0.4 alpha while the popup is open, and the dismiss listener restores it to 1.0.
        if (storeInfos != null && storeInfos.size() > 0) {
            OrderStockQueryTitleListWindow orderStockQueryTitleListWindow = new OrderStockQueryTitleListWindow(GSSuperGuideSettingListActivity.this, storeInfos,selectedStoreIndex);
            orderStockQueryTitleListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    SearchHistoryUtil.setWindowAlpha(GSSuperGuideSettingListActivity.this.getWindow(), 1.0f);
                }
            });

            orderStockQueryTitleListWindow.setOnItemSelectListener(new OnItemSelectListener() {
                @Override
                public void onItemSelected(int selectedPosition) {
                    // Picking the store that is already selected does nothing, so no reload
                    // happens. Picking index 2 while index 0 is current updates the title and
                    // storeCode, then reloads categories, and showCategoryInfo in turn resets the
                    // category to the first one.
                    if(selectedStoreIndex!=selectedPosition)
                    {
                        selectedStoreIndex=selectedPosition;
                        if (GeneralUtils.isNotNullOrZeroLenght(storeInfos.get(selectedStoreIndex).getStoreName()))
                            storeTitle.setText(storeInfos.get(selectedStoreIndex).getStoreName());
                        storeCode = storeInfos.get(selectedStoreIndex).getStoreCode();
                        loadCategories(storeCode);
                    }
                }
            });
            SearchHistoryUtil.setWindowAlpha(GSSuperGuideSettingListActivity.this.getWindow(), 0.4f);
            // The popup opens as a drop-down under the tapped header, shifted down by 10dp
            // converted to pixels.
            orderStockQueryTitleListWindow.showAsDropDown(v, 0, DimenUtils.dip2px(GSSuperGuideSettingListActivity.this, 10.0f));
        }
    }

    /**
     * Hides the whole category pane and shows an error view. Its retry button asks again for the
     * categories of the store selected at the time of the tap. The right pane is left as it was.
     */
    @Override
    public void showLoadFailed(){
        leftListLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(3);
        errorView.setErrorMessage("数据获取失败");
        errorView.setActionText("立即刷新");
        errorView.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCategories(storeCode);
            }
        });
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void showCategoryInfo(GSCategoryInfoResp categoryInfoResp) {
        // Restores the category pane in case an earlier failure hid it.
        leftListLayout.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        leftAdapter.setData(categoryInfoResp);
        // Every successful category load resets the selection to position 0 and chains straight
        // into a goods request, so changing store always refreshes both panes.
        leftAdapter.setSelectedPosition(0);
        categoryCode = leftAdapter.getItem(leftAdapter.getSelectedPosition()).getCode();//默认选中第一项
        loadGoods(storeCode, categoryCode);
    }

    @Override
    public void showGoodsList(GSSuperGoodsBeanResp beanResp) {
        // Stops the pull-to-refresh indicator whether the request came from a pull or from a
        // category or store change.
        rightList.onRefreshComplete();
        rightList.setVisibility(View.VISIBLE);
        rightErrorView.setVisibility(View.GONE);
        // Non-empty data replaces the adapter contents. Null or empty data switches to the error
        // view instead, and the adapter keeps its old rows behind the hidden list.
        if (GeneralUtils.isNotNullOrZeroSize(beanResp.getData())) {
            rightAdapter.setData(beanResp.getData());
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showEmptyState() {
        rightList.onRefreshComplete();
        rightList.setVisibility(View.GONE);
        rightErrorView.setVisibility(View.VISIBLE);
        rightErrorView.setErrorType(3);
        rightErrorView.setErrorMessage("网络异常，请刷新后重试~");
        rightErrorView.setActionText("立即刷新");
        rightErrorView.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGoods(storeCode, categoryCode);
            }
        });
    }

    @Override
    public void onLoadFinished() {
        loadGoods(storeCode, categoryCode);
    }

    @Override
    public void showFailure(BaseRespBean baseRespBean) {
        GSNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void onRecoveryDefault(final GSSuperGoodsBean goodsBean) {
        selectedGoods = goodsBean;
        ((CategoryPresenter) presenter).saveSuperGuide(storeCode, goodsBean.getDistributorCode(), categoryCode, goodsBean.getGoodsCode());

        StatisticsToolsUtil.setClickEvent("点击删除","31503002");
    }

    @Override
    public void onChangeGoods(GSSuperGoodsBean goodsBean) {
        new PageNavigator(this).openSearch(this, "", className, 1001);

        StatisticsToolsUtil.setClickEvent("点击编辑","31503001");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                if (resultCode == 111 && data != null) {
                    keyword = data.getStringExtra("key_word");
                    Intent intent = new Intent(GSSuperGuideSettingListActivity.this, GSSuperGuideSearchListActivity.class);
                    intent.putExtra("storeIds", storeCode);
                    intent.putExtra("categoryCode", categoryCode);
                    intent.putExtra("keywords", keyword);
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Any SuperGuideSettingEvent, whatever its contents, reloads the goods list for the current
     * store and category.
     */
    public void onSuningEvent(SuperGuideSettingEvent event) {
        loadGoods(storeCode, categoryCode);
    }
}
