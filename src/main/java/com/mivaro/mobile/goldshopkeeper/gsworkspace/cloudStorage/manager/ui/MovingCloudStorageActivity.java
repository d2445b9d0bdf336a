/*
 * Lists a store's goods that have cloud-warehouse stock, page by page, and lets the user add them
 * to an allocation list. User actions and lifecycle calls go to the presenter, which answers
 * through the contract callbacks below; those callbacks update the adapter, the counters and the
 * empty view. Paging state (pageNum, isRefresh, isLoading, hasMore) is shared by the scroll
 * listener, loadCloudStorageList and the list callbacks. beanList must stay index-aligned with the
 * adapter's item list, because taps are resolved by position against it. An add first goes through
 * presenter.checkStoreBill, and only its fail callback goes on to a single add or a quantity
 * dialog; a successful add plays a fly-in animation and then reloads the list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.CloudStorageListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.QueryCloudStorageListData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.AddCloudStorageParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.BatchAddCloudStorageParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryCloudStorageListParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.BatchAddCloudStorageBeanResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.CSGoodsItem4Ui;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.Category;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract.MovingCloudStorageContract;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CategorySelector;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonHeader;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.SearchBar;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.dialog.TransferOrderDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter.MovingCloudStoragePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils.FlyInAnim;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils.PopInOutAnim;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.ErrorView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.customview.CommonDialog;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.simpleGuide.Page;
import com.mivaro.mobile.lsy.base.util.simpleGuide.PageGuideDispose;
import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's View, so the presenter's replies arrive on the public callback methods of
 * this activity.
 */
public class MovingCloudStorageActivity extends SuningLsyBaseActivity<MovingCloudStoragePresenter,
        MovingCloudStorageContract.View> implements MovingCloudStorageContract.View {

    private static final String TAG = "MovingCloudStorageActivity";

    /**
     * 搜索条
     */
    private SearchBar searchBar;
    /**
     * 搜索条布局
     */
    private View searchBanner;
    /**
     * Label of the category filter; updateCategoryLabel changes its text, colour and arrow icon.
     */
    private TextView categoryText;
    /**
     * Created lazily by initCategorySelector, either on the first panel use or when the category
     * list arrives, whichever comes first.
     */
    private CategorySelector categorySelector;
    /**
     * Stays null until ensureCategoryAnim runs, which is why tryHideCategoryPanel checks it for
     * null before asking whether the panel is shown.
     */
    private PopInOutAnim categoryAnim;
    /**
     * Its text shows the allocation-list count, and it is the target the fly-in animation moves
     * towards after a successful add.
     */
    private Button allocationListButton;

    private RecyclerView goodsRecyclerView;
    /**
     * The adapter owns the UI item list; onGetCloudStorageList and convertBeansToUi change that
     * list in place and then notify the adapter.
     */
    private CloudStorageListAdapter adapter;

    /**
     * 当前商品列表页号
     */
    private int pageNum = 1;
    /**
     * 分页记录滚动位置的记录变量
     */
    private int lastVisibleIndex;
    /**
     * 商品数量数据源
     */
    private List<QueryCloudStorageListData.CloudStorageListBean> beanList;
    /**
     * Kept in a field so the scroll listener and the add-success callbacks can ask it for visible
     * positions and row views.
     */
    private LinearLayoutManager layoutManager;

    /**
     * 是否刷新数据（是否可以清空数据源）
     */
    private boolean isRefresh;

    /**
     * 是否正在加载数据
     */
    private boolean isLoading;

    /**
     * 待添加的条目下标
     */
    private int pendingAddIndex = -1;
    /**
     * 是否还有下一页
     */
    private boolean hasMore = true;

    /**
     * Null until a search, a scan or clearing the search sets it; every list query sends its
     * current value.
     */
    private String searchText;
    /**
     * Null until a category is picked; choosing the all entry sets it to the empty code given to
     * that entry in onGetAllCategoryList.
     */
    private String categoryCode;

    /**
     * Banner that shows the unpaid-freight count; showUnpaidTip toggles it on every list response.
     */
    private View waitToPayTip;

    private AppCompatTextView ruleText;
    private ErrorView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView looks up views, and beanList must exist
        // before any list response arrives.
        setContentView(R.layout.activity_moving_cloud_storage);
        initView();
        beanList = new ArrayList<>();
        // Only categories load here; the goods list loads in onResume, which follows onCreate.
        loadCategoryList();
    }

    @NonNull
    @Override
    public MovingCloudStoragePresenter createPresenter() {
        // Hands this activity to the presenter as its contract View, so the presenter can call
        // back into the methods below.
        return new MovingCloudStoragePresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the search page opened in onSearch, and 2 matches the scanner
        // opened in onScan; onActivityResult runs before onResume, so the onResume reload already
        // uses the new searchText.
        if (requestCode == 1 && data != null) {
            String searchedKey = data.getStringExtra("key_word");
            searchBar.setSearchKeyword(searchedKey);
            searchText = searchedKey;
        } else if (requestCode == 2 && data != null) {
            ArrayList<String> rList = data.getStringArrayListExtra("codelist");
            // Only the first scanned code is used as the search text.
            if (rList.size() > 0) {
                String snCmmdtyCode = rList.get(0);
                //扫码搜索商品
                searchText = snCmmdtyCode;
                searchBar.setSearchKeyword(snCmmdtyCode);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page one, so results from search, scan or other
        // pages show up without extra calls.
        loadCloudStorageList(true);
    }

    private void loadNextPage() {
        // Stops a second page request while one is still in flight; the scroll listener can fire
        // many times before the reply arrives.
        if (isLoading) {
            return;
        }
        // Incremented before the request; onGetCloudStorageError steps it back on failure so the
        // same page is asked for again.
        pageNum++;
        SuningLog.d(TAG, "preLoad, current page is:" + pageNum);
        loadCloudStorageList(false);
    }

    private void loadCategoryList() {
        presenter.getAllCategoryList();
    }

    private void loadCloudStorageList(boolean refresh) {
        if (refresh) {
            resetPaging();
        }
        // Cleared in both onGetCloudStorageList and onGetCloudStorageError, which together release
        // loadNextPage's guard.
        isLoading = true;

        QueryCloudStorageListParams params = new QueryCloudStorageListParams();
        params.setStoreCode(BaseLoginManager.getStoreCode())
                .setPageNum(String.valueOf(pageNum))
                .setPageSize(String.valueOf(10))
                .setSearchText(searchText)
                .setCategoryCode(categoryCode);
        presenter.getCloudStorageList(params);
    }

    /**
     * 分页参数重置
     */
    private void resetPaging() {
        // Makes the next response clear both lists before appending, and sets pageNum to 1 so the
        // hasMore and empty-state checks treat it as the first page.
        isRefresh = true;
        pageNum = 1;
    }

    private void ensureCategoryAnim() {
        // The selector has to exist first, because the animation object is built around it
        // together with the search banner.
        initCategorySelector();

        if (categoryAnim == null) {
            categoryAnim = new PopInOutAnim(searchBanner, categorySelector, this);
        }
    }

    /**
     * 显示指引页
     */
    private void showGuide() {
        Page page1 = new Page(R.layout.layout_guide_moving_cloud, "cloud_moving_1");
        Page page2 = new Page(R.layout.layout_guide_moving_cloud2, "cloud_moving_2");
        // Links the two guide pages so the second one follows the first.
        page1.setNext(page2);
        PageGuideDispose.showPageGuide(this, page1);
    }

    private void showCategoryPanel() {
        ensureCategoryAnim();

        categoryAnim.playAnimation(true, new PopInOutAnim.OnAfterAnimListener() {
            @Override
            public void afterAnim() {
                SuningLog.d(TAG, "show category panel anim end");
            }
        });
    }

    /**
     * Returns true only when the panel was shown and a hide animation was started; the back key
     * uses this to consume the press.
     */
    private boolean tryHideCategoryPanel() {
        if (categoryAnim != null && categoryAnim.isTargetShown()) {
            hideCategoryPanel();
            return true;
        }
        return false;
    }

    private void hideCategoryPanel() {
        ensureCategoryAnim();

        categoryAnim.playAnimation(false, new PopInOutAnim.OnAfterAnimListener() {
            @Override
            public void afterAnim() {
                SuningLog.d(TAG, "hide category panel anim end");
            }
        });
    }

    private void initCategorySelector() {
        // Makes the method idempotent, so the category list callback and the panel code can both
        // call it without creating a second selector.
        if (categorySelector != null) {
            return;
        }
        categorySelector = new CategorySelector(this);
        categorySelector.setListener(new CategorySelector.Listener() {
            @Override
            public void onSelectCategory(Category category) {
                SuningLog.d(TAG, "choice category:" + category);
                // The label is updated and the panel hidden before the reload, so the filter UI
                // reflects the choice while the new page loads.
                updateCategoryLabel(category);
                hideCategoryPanel();

                categoryCode = category.getCode();
                // A new filter discards the old pages and starts again from page one.
                loadCloudStorageList(true);
            }
        });
    }

    private void openAllocationList() {
        Intent intent = new Intent(MovingCloudStorageActivity.this, AllocationListActivity.class);
        startPage(intent, true);
    }

    /**
     * Closes an open category panel first, so it is not left showing when the user comes back.
     */
    private void startPage(Intent intent, boolean tryHideCategory) {
        if (tryHideCategory) {
            tryHideCategoryPanel();
        }
        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    private void updateAllocateCount(String count) {
        // A null or empty count is shown as 0; for example "3" gives "调拨清单(3件)".
        if (GeneralUtils.isNotNullOrZeroLenght(count)) {
            allocationListButton.setText("调拨清单(" + count + "件)");
        } else {
            allocationListButton.setText("调拨清单(" + 0 + "件)");
        }
    }

    private void updateCategoryLabel(Category category) {
        // The all entry gets the grey default label; any other category shows its own name in blue
        // with a blue arrow.
        if ("全部".equals(category.getName())) {
            categoryText.setText("全部品类");
            categoryText.setTextColor(Color.parseColor("#444444"));
            categoryText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_arrow_down_gray), null);
        } else {
            categoryText.setText(category.getName());
            categoryText.setTextColor(Color.parseColor("#3377ff"));
            categoryText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_arrow_down_blue), null);
        }
    }

    private void initView() {

        CommonHeader header = findViewById(R.id.header);

        header.setCallback(new CommonHeader.Callback() {
            @Override
            public void onBack() {
                // Back in the header ends the screen directly, without first closing the category
                // panel the way the back key does.
                finish();
            }

            @Override
            public void toNext() {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD);
                Intent intent = new Intent(MovingCloudStorageActivity.this, AllocationRecordNewListActivity.class);
                startPage(intent, true);
            }
        });

        searchBanner = findViewById(R.id.rl_search_banner);
        searchBar = findViewById(R.id.searchBar);
        searchBar.setCallback(new SearchBar.Callback() {
            @Override
            public void onClearSearchKeyword() {
                // Clearing sets an empty search text rather than null, then reloads from page one.
                searchText = "";
                loadCloudStorageList(true);
            }

            @Override
            public void onScan() {
                tryHideCategoryPanel();
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_SCAN);
                // Request code 2 routes the scanner result to the scan branch of onActivityResult.
                new SuningIntent(MovingCloudStorageActivity.this).toGsScanWithTip(2, getString(R.string.gs_goods_scan_tip));
            }

            @Override
            public void onSearch(String keyword) {
                tryHideCategoryPanel();
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_SEARCH);
                // Request code 1 routes the chosen keyword back through the "key_word" extra in
                // onActivityResult.
                new SuningIntent(MovingCloudStorageActivity.this).toGsSearch(MovingCloudStorageActivity.this, "", "MovingCloudStorageActivity", 1);
            }
        });

        categoryText = findViewById(R.id.tv_all_category);
        categoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Creates the selector and animation on the first tap, so the state checks below
                // never see a null animation.
                ensureCategoryAnim();

                // Taps during a running animation are ignored, so the panel cannot be toggled
                // halfway through.
                if (categoryAnim.isTargetAnimPlaying()) {
                    return;
                }

                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_BRANCH_FLITER);
                if (categoryAnim.isTargetShown()) {
                    hideCategoryPanel();
                } else {
                    showCategoryPanel();
                }
            }
        });

        allocationListButton = findViewById(R.id.btn_to_manager_cloud_storage);
        allocationListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 tells checkStoreBillFail to open the allocation list instead of adding
                // goods.
                presenter.checkStoreBill(0);
            }
        });

        goodsRecyclerView = findViewById(R.id.rv_goods_list);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        goodsRecyclerView.setLayoutManager(layoutManager);

        adapter = new CloudStorageListAdapter(this);
        adapter.setCallback(new CloudStorageListAdapter.Callback() {
            @Override
            public void addToList(int position, CSGoodsItem4Ui csGoodsItem) {

                // The holder is no longer bound to a row.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_ADD_LIST);
                // The selection is saved because the bill check replies asynchronously, and
                // showBatchAddDialog reads these fields later; type 1 sends the flow to the add
                // path.
                selectedIndex = position;
                selectedGoods = csGoodsItem;
                presenter.checkStoreBill(1);
            }
            
        });

        goodsRecyclerView.setAdapter(adapter);

        goodsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Once the last page has arrived, scrolling no longer triggers requests.
                if (!hasMore) {
                    return;
                }

                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                SuningLog.d(TAG, "lastVisibleItemPosition: " + lastVisibleItemPosition);

                int preLoadCount = 3;

                int curItemSize = adapter.getDataList().size();
                SuningLog.d(TAG, "curItemSize: " + curItemSize);

                // Only downward movement loads more: with 10 items and preLoadCount 3, moving the
                // last visible position from 6 to 7 meets 7 >= 10 - 3 and requests page 2.
                if (lastVisibleIndex < lastVisibleItemPosition) {

                    if (lastVisibleItemPosition >= curItemSize - preLoadCount) {
                        loadNextPage();
                    }
                }

                // Updated on every scroll event, so the next event compares against this position.
                lastVisibleIndex = lastVisibleItemPosition;
            }
        });

        waitToPayTip = findViewById(R.id.rv_wait_to_pay_tip);

        errorView = findViewById(R.id.error_view);

        ruleText = findViewById(R.id.tv_rule);
    }

    /**
     * 类型转换
     *
     * @param goodsList    转换结果的接收列表
     * @param dataList     接口返回的商品数据
     * @param businessType 业务类型
     */
    private void convertBeansToUi(List<CSGoodsItem4Ui> goodsList, List<QueryCloudStorageListData.CloudStorageListBean> dataList, String businessType) {
        // Appends in the same order that beanList.addAll received the beans, which keeps beanList
        // and the adapter list aligned by index.
        for (QueryCloudStorageListData.CloudStorageListBean bean : dataList) {
            // The sixth argument is true when any of the three inventories parses above zero;
            // unparsable or null values count as 0, so "0", "abc" and "2" give true.
            CSGoodsItem4Ui item = new CSGoodsItem4Ui(bean.getCmmdtyName(),
                    bean.getSnCmmdtyCode(),
                    bean.getStoreSellInventory(),
                    bean.getCloudSellInventory(),
                    bean.getPlatformCloudSellInventory(),
                    parseIntSafe(bean.getCloudSellInventory()) > 0
                            || parseIntSafe(bean.getPlatformCloudSellInventory()) > 0
                            || parseIntSafe(bean.getStoreCloudSellInventory()) > 0,
                    bean.getItemGoodsNum(),
                    bean.getPlatFormCloudItemGoodsNum(),
                    bean.getTotalItemGoodsNum()
            );

            item.setStoreCloudSellInventory(bean.getStoreCloudSellInventory());
            item.setWarehouseInventoryList(bean.getWarehouseInventoryList());
            // Every item of one response gets the same business type from that response.
            item.setBusinessType(businessType);

            goodsList.add(item);
        }
    }

    /**
     * Position and item of the last tapped add button, set before the bill check and read again
     * after it replies.
     */
    private int selectedIndex;
    private CSGoodsItem4Ui selectedGoods;
    /**
     * Holds the dialog from the latest batch add so the batch reply callbacks can dismiss it.
     */
    TransferOrderDialog transferOrderDialog;

    @Override
    public void checkStoreBillSuccess() {
        // On this reply the unpaid storage-bill dialog is shown and the add or list action does
        // not go ahead.
        showUnpaidBillDialog();
    }

    @Override
    public void checkStoreBillFail(int type) {
        // The type given to presenter.checkStoreBill picks what follows: 1 continues an add for
        // the saved selection, any other value opens the allocation list.
        if (type == 1) {
            showBatchAddDialog();
        } else {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_DETAILED_LIST);
            openAllocationList();
        }
    }

    private void showBatchAddDialog() {

        if(selectedGoods == null) {
            return;
        }

        // When selectedGoods.showDialog() is true, a TransferOrderDialog collects three
        // quantities; otherwise one unit is added directly through addGoodsAt.
        if (selectedGoods.showDialog()) {
            transferOrderDialog = new TransferOrderDialog();
            transferOrderDialog.setUiBean(selectedGoods);
            transferOrderDialog.setBatchAddCloudStorage(new TransferOrderDialog.BatchAddCloudStorage() {
                @Override
                public void addCloud(String cloudNum, String platformNum, String storeNum) {
                    // Reads the raw bean at the saved position, relying on beanList being aligned
                    // with the adapter list; empty stock strings count as 0.
                    QueryCloudStorageListData.CloudStorageListBean bean = beanList.get(selectedIndex);
                    int cloudParams = Integer.valueOf(cloudNum);
                    int cloudStorage = GeneralUtils.isNotNullOrZeroLenght(bean.getCloudSellInventory()) ? Integer.valueOf(bean.getCloudSellInventory()) : 0;
                    int storeParams = Integer.valueOf(storeNum);
                    int storeStorage = GeneralUtils.isNotNullOrZeroLenght(bean.getStoreCloudSellInventory()) ? Integer.valueOf(bean.getStoreCloudSellInventory()) : 0;
                    int platFormParams = Integer.valueOf(platformNum);
                    int platFormStorage = GeneralUtils.isNotNullOrZeroLenght(bean.getPlatformCloudSellInventory()) ? Integer.valueOf(bean.getPlatformCloudSellInventory()) : 0;

                    // Checks run in order: self-run cloud short alone, platform short alone, store
                    // short, then both cloud stocks short. For example cloud 5 of 3 with platform
                    // 4 of 2 passes the first two checks, and if the store amount fits it gets the
                    // combined message.
                    if (cloudParams > cloudStorage && platFormParams <= platFormStorage) {
                        ToastUtil.showMessage("自营云仓库存不足");
                        return;
                    } else if (cloudParams <= cloudStorage && platFormParams > platFormStorage) {
                        ToastUtil.showMessage("平台商户库存不足");
                        return;
                    }
                    if (storeParams > storeStorage) {
                        //门店库存不足
                        ToastUtil.showMessage("门店云仓库存不足");
                        return;
                    } else if (cloudParams > cloudStorage && platFormParams > platFormStorage) {
                        ToastUtil.showMessage("自营云仓、平台商户云仓库存不足");
                        return;
                    }

                    // One entry per stock source: type "10" for self-run cloud, "11" for platform
                    // merchant cloud and "12" for store cloud, each with its own quantity from the
                    // dialog.
                    AddCloudStorageParams params1 = new AddCloudStorageParams();
                    AddCloudStorageParams params2 = new AddCloudStorageParams();
                    AddCloudStorageParams params3 = new AddCloudStorageParams();

                    params1.setAddNumber(cloudNum).setCmmdtyName(bean.getCmmdtyName()).setGoodsCode(bean.getGoodsCode())
                            .setSnCmmdtyCode(bean.getSnCmmdtyCode()).setWarehouseId(bean.getWarehouseId()).setAllocateItemType("10").setStoreCode(BaseLoginManager.getStoreCode());
                    params2.setAddNumber(platformNum).setCmmdtyName(bean.getCmmdtyName()).setGoodsCode(bean.getGoodsCode())
                            .setSnCmmdtyCode(bean.getSnCmmdtyCode()).setWarehouseId(bean.getWarehouseId()).setAllocateItemType("11").setStoreCode(BaseLoginManager.getStoreCode());
                    params3.setAddNumber(storeNum).setCmmdtyName(bean.getCmmdtyName()).setGoodsCode(bean.getGoodsCode())
                            .setSnCmmdtyCode(bean.getSnCmmdtyCode()).setWarehouseId(bean.getWarehouseId()).setAllocateItemType("12").setStoreCode(BaseLoginManager.getStoreCode());
                    List<AddCloudStorageParams> list = new ArrayList<>();
                    list.add(params1);
                    list.add(params2);
                    list.add(params3);
                    // The three entries are sent as one JSON array string inside a single batch
                    // request.
                    String batchAddParams = new Gson().toJson(list);
                    BatchAddCloudStorageParams params = new BatchAddCloudStorageParams();
                    params.setStoreCode(BaseLoginManager.getStoreCode());
                    params.setBatchAddParams(batchAddParams);
                    presenter.batchAddToCloudStorage(params);
                    // Set after the request is sent; onBatchAddToCloudStorageListSucceed uses it
                    // to find the row for the animation.
                    pendingAddIndex = selectedIndex;
                }
            });
            transferOrderDialog.show(getSupportFragmentManager(), "");
        } else {
            addGoodsAt(selectedIndex, selectedGoods);
        }
    }

    private void addGoodsAt(int position, CSGoodsItem4Ui csGoodsItem) {
        // Nothing is sent when no beans are loaded.
        if (GeneralUtils.isNullOrZeroSize(beanList)) {
            return;
        }

        QueryCloudStorageListData.CloudStorageListBean bean = beanList.get(position);

        // Skips the add when the bean at this position no longer has the tapped item's code, for
        // example after the list was reloaded between the tap and the bill check.
        if (!isSameGoods(bean, csGoodsItem)) {
            return;
        }

        AddCloudStorageParams params = new AddCloudStorageParams();

        String allocateType = "";

        // Picks the first source with positive stock in the order 10, 11, 12, and falls back to
        // 10; cloud "0" with platform "3" gives "11".
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getCloudSellInventory()) && Integer.parseInt(bean.getCloudSellInventory()) > 0) {
            //自营云仓库存
            allocateType = "10";
        } else if (GeneralUtils.isNotNullOrZeroLenght(bean.getPlatformCloudSellInventory()) && Integer.parseInt(bean.getPlatformCloudSellInventory()) > 0) {
            //平台商户云仓库存
            allocateType = "11";
        } else if (GeneralUtils.isNotNullOrZeroLenght(bean.getStoreCloudSellInventory()) && Integer.parseInt(bean.getStoreCloudSellInventory()) > 0) {
            //门店云仓库存
            allocateType = "12";
        } else {
            allocateType = "10";
        }

        // A direct add always asks for a single unit.
        params.setAddNumber("1").setCmmdtyName(bean.getCmmdtyName()).setGoodsCode(bean.getGoodsCode())
                .setSnCmmdtyCode(bean.getSnCmmdtyCode()).setWarehouseId(bean.getWarehouseId()).setAllocateItemType(allocateType)
                .setStoreCode(BaseLoginManager.getStoreCode());

        presenter.addToCloudStorage(params);
        // Remembered so the success callback can animate from this row's add button.
        pendingAddIndex = position;
    }

    /**
     * Compares the bean's commodity code with the UI item's goods code; either object or a null
     * bean code gives false.
     */
    private boolean isSameGoods(QueryCloudStorageListData.CloudStorageListBean bean1, CSGoodsItem4Ui bean2) {

        if (bean1 == null || bean2 == null) {
            return false;
        }

        String code1 = bean1.getSnCmmdtyCode();
        if (code1 == null) {
            return false;
        }

        return code1.equals(bean2.getGoodsCode());
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onGetAllCategoryList(List<Category> list) {
        // Makes sure the selector exists, since the categories can arrive before the user ever
        // opens the panel.
        if (categorySelector == null) {
            initCategorySelector();
        }

        Category allCategory = new Category("全部", "");
        allCategory.setSelected(true);
        // Adds the all entry at the front, preselected and with an empty code, by changing the
        // list the presenter passed in.
        list.add(0, allCategory);
        categorySelector.setCategoryData(list);
    }

    @Override
    public void onGetAllCategoryError(String msg) {

    }

    @Override
    public void onGetCloudStorageError(String msg) {
        // On the first page a failure replaces the list with the empty view. On later pages it
        // shows a toast, keeps what is already loaded and steps pageNum back so the same page is
        // requested again.
        if (pageNum == 1) {
            showEmptyError();
        } else {
            ToastUtil.showMessage(msg);
            pageNum--;
        }
        isRefresh = false;
        isLoading = false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onGetCloudStorageList(QueryCloudStorageListData data) {

        // This is the adapter's own list, so the clear and the appends below change what the
        // adapter shows.
        List<CSGoodsItem4Ui> goodsList = adapter.getDataList();

        if (isRefresh) {
            goodsList.clear();
            beanList.clear();
        }

        // For example pageNum 2 of 3 total pages leaves hasMore true, and page 3 of 3 sets it
        // false.
        int totalPageCount = Integer.parseInt(data.getTotalPageCount());
        hasMore = pageNum < totalPageCount;

        updateAllocateCount(data.getAllotDetailNum());

        String unpaidNum = data.getUnpaidNum();

        // An unreadable unpaid count is treated as 0, which hides the tip while showUnpaidTip
        // still receives the raw string.
        int unpadNum = -1;
        try{
            unpadNum = Integer.parseInt(unpaidNum);
        }catch (Exception e) {
            SuningLog.e(TAG, e);
            unpadNum = 0;
        }

        showUnpaidTip(unpadNum > 0, unpaidNum);

        showRuleText(data.getRuleDesc());

        List<QueryCloudStorageListData.CloudStorageListBean> dataList = data.getDataList();
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            int size = dataList.size();
            if (size > 0) {
                // Raw beans and UI items are appended together so positions stay aligned for later
                // add actions.
                beanList.addAll(dataList);
                convertBeansToUi(goodsList, dataList, data.getBusinessType());

                if (isRefresh) {
                    adapter.notifyDataSetChanged();
                } else {
                    // The new rows start where the old list ended: 10 items before plus 10 new
                    // gives a size of 20, so 10 rows are inserted from index 10.
                    adapter.notifyItemRangeInserted(goodsList.size() - size, size);
                }
            }
        }

        // Only a first-page response decides between the empty view and the list, because later
        // pages only append.
        if (pageNum == 1) {
            showEmptyPrompt(adapter.getDataList().size() == 0, data.getPromptDesc(), data.getRuleDesc());
        }

        // Both flags are released whether or not the response had data, so paging and the next
        // refresh can go ahead.
        isRefresh = false;
        isLoading = false;
    }

    private void showRuleText(String ruleDesc) {
        if (!TextUtils.isEmpty(ruleDesc)) {
            // The link text "查看规则" is four characters long, so length-4 up to length covers
            // exactly that suffix.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ruleDesc)
                    .append(" ")
                    .append("查看规则");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3377FF")), spannableStringBuilder.length()-4, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {

                    // Ignores rapid repeated taps so the rule page does not open twice.
                    if (TimesUtils.isFastDoubleClick()) {
                        return;
                    }

                    Intent intent = new Intent(MovingCloudStorageActivity.this, AllocationRuleActivity.class);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#3377FF"));
                    ds.clearShadowLayer();
                }
            }, spannableStringBuilder.length()-4, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ruleText.setText(spannableStringBuilder);
            // LinkMovementMethod is needed for the ClickableSpan to get taps, and highlight colour
            // 0 hides the press highlight.
            ruleText.setMovementMethod(LinkMovementMethod.getInstance());
            ruleText.setHighlightColor(0);
            ruleText.setVisibility(View.VISIBLE);
        } else {
            ruleText.setVisibility(View.GONE);
        }

    }

    @SuppressLint("SetTextI18n")
    private void showUnpaidTip(boolean show, String unpaidNum) {
        if (show) {
            waitToPayTip.setVisibility(View.VISIBLE);

            // The count text is rebuilt from the raw unpaid string on every response.
            TextView tipTv = findViewById(R.id.tv_wait_to_pat_tip);
            tipTv.setText("您有 " + unpaidNum + " 个调拨单尚未支付运费，是否去处理？");

            TextView toPayTv = findViewById(R.id.tv_to_pay);

            Drawable rightDrawable = getResources().getDrawable(R.drawable.icon_arrow_right_orange);
            rightDrawable.setBounds(0, 0, (int)getResources().getDimension(R.dimen.public_space_2px), (int)getResources().getDimension(R.dimen.public_space_2px));
            toPayTv.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            toPayTv.setCompoundDrawablePadding((int)getResources().getDimension(R.dimen.public_space_1px));

            // The listener is set again each time the tip is shown and opens the record list's tab
            // 1.
            toPayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toPay();
                }
            });

        } else {
            waitToPayTip.setVisibility(View.GONE);
        }
    }

    /**
     * Returns 0 for null, empty or non-numeric input and logs the exception; "5" gives 5 and "abc"
     * gives 0.
     */
    private int parseIntSafe(String ret) {
        int num = 0;
        try {
            num = Integer.parseInt(ret);
        } catch (Exception e) {
            SuningLog.e(TAG, e);
        }
        return num;
    }

    private void openWarehouseBill(){
        Intent intent = new Intent(this, CloudWarehouseBillActivity.class);
        startActivity(intent);
    }

    private void toPay() {
        Intent intent = new Intent(this, AllocationRecordNewListActivity.class);
        // Opens the record list on tab index 1.
        intent.putExtra("PARAM_TAB_INDEX", 1);
        startPage(intent, true);
    }

    private void showUnpaidBillDialog() {
        String roleCode = BaseLoginManager.getRoleCode();
        CommonDialog dialog = new CommonDialog();
        Bundle args = new Bundle();

        // Role codes other than the text "null" and "6" get an info-only dialog asking them to
        // contact the owner; those two get a pay button that opens the bill screen.
        if (!"null".equals(roleCode) && !"6".equals(roleCode)) {
            args.putString("content", "存在超期未支付的仓储费账单，\n需支付后才能继续销售云仓库存" + "，\n请联系老板支付");
            args.putString("see", "我知道了");
        } else {
            dialog.setListener(() -> openWarehouseBill());
            args.putString("content", "存在超期未支付的仓储费账单，\n需支付后才能继续销售云仓库存");
            args.putString("confirm", "去支付");
            args.putString("cancel", "取消");
        }

        dialog.setArguments(args);
        // The dialog reads its buttons from the arguments, so they must be set before show.
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public void onAddToCloudStorageListError(String msg) {
        ToastUtil.showMessage(msg);
        // Clears the pending position so a late success reply cannot animate a stale row.
        pendingAddIndex = -1;
    }

    @Override
    public void onAddToCloudStorageListSucceed() {

        // A reply with no pending add is ignored.
        if (pendingAddIndex < 0) {
            return;
        }

        // The row view exists only while it is laid out on screen; if it is not, no animation
        // plays and the reload in afterAnim does not happen.
        View itemView = layoutManager.findViewByPosition(pendingAddIndex);

        if (itemView != null) {
            View startView = itemView.findViewById(R.id.btn_add_to_list);
            FlyInAnim anim = new FlyInAnim(startView, allocationListButton, this);
            anim.playAnimation(new FlyInAnim.OnAfterAnimListener() {
                @Override
                public void afterAnim() {
                    SuningLog.d(TAG, "flying anim end!!");
                    // The list reloads only after the animation, so the item does not jump while
                    // it is flying.
                    loadCloudStorageList(true);
                }
            });
        }
        // Cleared at once, whether or not an animation was started.
        pendingAddIndex = -1;
    }

    @Override
    public void onBatchAddToCloudStorageListError(String msg) {
        ToastUtil.showMessage(msg);
        pendingAddIndex = -1;
    }

    /**
     * 批量增加加到云仓库存list
     * @param result 返回值
     */
    @Override
    public void onBatchAddToCloudStorageListSucceed(BatchAddCloudStorageBeanResult result) {

        // Without a pending add, the reply is ignored and the dialog stays open.
        if (pendingAddIndex < 0) {
            return;
        }

        // 取第一条结果，失败且有提示信息时提示并关闭弹窗
        if (result != null && result.getData() != null && result.getData().getCmmdtyOpResuts() != null && result.getData().getCmmdtyOpResuts().size() > 0) {
            BatchAddCloudStorageBeanResult.Data.KV kv = result.getData().getCmmdtyOpResuts().get(0);
            if (kv != null && !"000000".equals(kv.getResponseCode())) {
                if (!TextUtils.isEmpty(kv.getResponseMessage())) {
                    ToastUtil.showMessage(kv.getResponseMessage());
                    transferOrderDialog.dismiss();
                    return;
                }
            }
        }

        // As in the single add, the animation and the reload only happen when the row is still on
        // screen.
        View itemView = layoutManager.findViewByPosition(pendingAddIndex);

        if (itemView != null) {
            View startView = itemView.findViewById(R.id.btn_add_to_list);
            FlyInAnim anim = new FlyInAnim(startView, allocationListButton, this);
            anim.playAnimation(new FlyInAnim.OnAfterAnimListener() {
                @Override
                public void afterAnim() {
                    SuningLog.d(TAG, "flying anim end!!");
                    loadCloudStorageList(true);
                }
            });
        }
        pendingAddIndex = -1;
        // Closes the quantity dialog after the reply is handled.
        transferOrderDialog.dismiss();
    }

    public void onSuningEvent(SuningEvent suningEvent) {
        switch (suningEvent.id) {
            // 调拨清单数量变化
            case 1:
                // Event id 1 carries the new allocation count as an Integer and refreshes the
                // button text without reloading the list.
                updateAllocateCount(String.valueOf(((Integer)suningEvent.data).intValue()));
                break;
        }
    }

    @Override
    protected boolean onBackKeyPressed() {
        // An open category panel takes the back press; the screen only closes once the panel is
        // hidden.
        if (tryHideCategoryPanel()) {
            return true;
        }

        return super.onBackKeyPressed();
    }

    /**
     * 显示空提示视图
     */
    private void showEmptyError() {
        // Used when a first-page load fails, and shows a fixed "no matching goods" message instead
        // of the server's prompt.
        showEmptyPrompt(true);
    }

    private void showEmptyPrompt(boolean empty) {
        if (empty) {
            goodsRecyclerView.setVisibility(View.GONE);
            errorView.setStatus(2);
            errorView.setErrorContent("没有找到符合条件的商品");
            errorView.setVisibility(View.VISIBLE);
        } else {
            goodsRecyclerView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // Showing the list also starts the two-page guide.
            showGuide();
        }
    }

    /**
     * 内容为空
     * @param empty 根据加载空状态切换视图
     */
    private void showEmptyPrompt(boolean empty, String promptDesc, String ruleDesc) {
        if (empty) {
            goodsRecyclerView.setVisibility(View.GONE);
            errorView.setStatus(2);

            // The message comes from the server, with null shown as empty text, and the title is
            // fixed to "暂无可调拨的商品".
            errorView.setErrorContent(promptDesc == null ? "" : promptDesc);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorTitle.setText("暂无可调拨的商品");
            // The retry button becomes a rule link only when rule text exists.
            if (!TextUtils.isEmpty(ruleDesc)) {
                errorView.setRetryButton("查看规则");
                errorView.retryButton.setVisibility(View.VISIBLE);
                errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MovingCloudStorageActivity.this, AllocationRuleActivity.class);
                        startActivity(intent);
                    }
                });
            }
        } else {
            goodsRecyclerView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            showGuide();

        }
    }
}
