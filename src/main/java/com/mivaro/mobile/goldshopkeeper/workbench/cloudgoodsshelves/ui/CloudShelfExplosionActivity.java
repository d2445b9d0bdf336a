/*
 * Shows a paged, refreshable list of promoted commodities and lets the user replace, delete,
 * reprice or add entries. The presenter fetches each page and calls back into this activity. The
 * success and error callbacks then update the one list the adapter renders. The fields pageIndex
 * and totalPageCount carry the paging state between calls: refreshData resets it to page 1, and
 * loadData advances it. Edits made through the presenter, plus incoming product or price events,
 * end in a full refresh from page 1.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityCloudShelfExplosionBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.adapter.CloudShelfExplosionAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.CloudShelfExplosionCmmdtyVO;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.CloudShelfExplosionDataBean;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.presenter.CloudShelfExplosionPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view.ICloudShelfExplosion;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.evenbus.SMROperateProEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui.SMRSearchActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the screen and the view interface, so presenter callbacks such as
 * onCloudShelfExplosionStortListSuccess and loadError land in the methods below.
 */
public class CloudShelfExplosionActivity extends SuningLsyBaseActivity<CloudShelfExplosionPresenter, ICloudShelfExplosion> implements ICloudShelfExplosion {
    private ActivityCloudShelfExplosionBinding binding;
    private CloudShelfExplosionAdapter adapter;
    /**
     * The adapter is built over this list, so the list is changed in place and followed by a
     * notify call rather than replaced.
     */
    private List<CloudShelfExplosionCmmdtyVO> cmmdtyVOList =new ArrayList<>();
    /**
     * The 1-based number of the page last requested, and it decides whether a response is a
     * refresh or an appended page.
     */
    private int pageIndex = 1;
    public ObservableField<Boolean> isFaildView = new ObservableField<>(false);
    /**
     * Stays 0 until a non-empty page arrives, so a load-more attempt before then stops at the
     * guard in loadData.
     */
    private int totalPageCount = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cloud_shelf_explosion);
        setContentView(binding.getRoot());
        binding.setMContext(this);
        binding.setPresenter(presenter);
        // Must run before setupCode, because setupCode's first request and its listener
        // registration both use the adapter created here.
        setupInitView();
        setupCode();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:bg3IUgAaAA_pgcate:10001_pgtitle:云货架转盘编辑页_lsyshopid_roleid";
    }

    @Override
    public CloudShelfExplosionPresenter createPresenter() {
        return new CloudShelfExplosionPresenter(this);
    }

    @Override
    public void setupInitView() {
        adapter = new CloudShelfExplosionAdapter(cmmdtyVOList);
        RecyclerView recyclerView = binding.mRecyclerView.getContentView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // At start only pull-to-refresh is on; pull-to-load is turned on later, once a response
        // reports more than one page.
        binding.mRecyclerView.setPullRefreshEnabled(true);
        binding.mRecyclerView.setPullLoadEnabled(false);
        binding.mRecyclerView.setPullAutoLoadEnabled(false);
        binding.vError.setErrorContentTextColor(getResources().getColor(R.color.pub_color_000000));
        binding.vError.setErrorContentTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCloudShelfExplosionStortListSuccess(CloudShelfExplosionDataBean cloudShelfExplosionDataBean) {
        isFaildView.set(false);
        // A page index of 1 means this answers a refresh, so old rows and any end-of-list footer
        // are cleared; otherwise it ends a load-more gesture.
        if (pageIndex <= 1){
            cmmdtyVOList.clear();
            binding.mRecyclerView.onPullRefreshCompleted();
            adapter.removeAllFooterView();
        } else {
            binding.mRecyclerView.onPullLoadCompleted();
        }
        if (!GeneralUtils.isNull(cloudShelfExplosionDataBean) && !GeneralUtils.isNullOrZeroSize(cloudShelfExplosionDataBean.getPromoterCmmdtyVOList())){
            totalPageCount = cloudShelfExplosionDataBean.getTotalPageCount();
            // For example, totalPageCount 3 enables pull-to-load, while totalPageCount 1 leaves it
            // off.
            binding.mRecyclerView.setPullLoadEnabled(totalPageCount > 1);
            List<CloudShelfExplosionCmmdtyVO> cmmdtyVOS = cloudShelfExplosionDataBean.getPromoterCmmdtyVOList();
            if (GeneralUtils.isNullOrZeroSize(cmmdtyVOS) && totalPageCount == 0){
                noData();
                adapter.notifyDataSetChanged();
                return;
            }
            if (GeneralUtils.isNullOrZeroSize(cmmdtyVOS) && totalPageCount != 0){
                adapter.addFooterView(loadMoreView());
                binding.mRecyclerView.setPullLoadEnabled(false);
                adapter.notifyDataSetChanged();
                return;
            }
            // A single page means everything is already shown, so the end footer is added and
            // loading more is disabled.
            if (GeneralUtils.isNotNullOrZeroSize(cmmdtyVOS) && totalPageCount == 1){
                adapter.addFooterView(loadMoreView());
                binding.mRecyclerView.setPullLoadEnabled(false);
            }
            cmmdtyVOList.addAll(cmmdtyVOS);
            // The cost-info flag is applied from each response before the adapter redraws.
            adapter.setShowCostInfo(cloudShelfExplosionDataBean.showCostInfo());
            adapter.notifyDataSetChanged();
        } else {
            // Reached for a null response or an empty commodity list, including on later pages,
            // where the rows already loaded are not cleared here.
            noData();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadError() {
        isFaildView.set(true);
        // Status 5 is the load-error state of the error view, unlike status 4 used by noData.
        binding.vError.setStatus(5);
        List<CloudShelfExplosionCmmdtyVO> data = adapter.getData();
        // All rows are dropped so the error view is not shown alongside stale entries.
        data.clear();
        adapter.replaceData(data);
        // When a later page fails, further pull-to-load is switched off; a failed refresh only
        // ends the refresh animation.
        if (pageIndex > 1){
            binding.mRecyclerView.setPullLoadEnabled(false);
            binding.mRecyclerView.onPullLoadCompleted();
        } else {
            binding.mRecyclerView.onPullRefreshCompleted();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void noData() {
        isFaildView.set(true);
        // The retry button shown here calls onRetryLoad, which starts a fresh refresh from page 1.
        binding.vError.setStatus(4);
        binding.vError.setErrorContent("暂无推荐商品");
        binding.vError.setRetryButton("刷新");
    }

    @Override
    public View loadMoreView() {
        // Inflated without a parent, giving a fresh footer view on each call.
        return LayoutInflater.from(CloudShelfExplosionActivity.this).inflate(R.layout.gs_act_psc_new_purchase_footer_view, null);
    }

    @Override
    public void setupCode() {
        // The first request passes isLoading true, whereas pull-to-refresh later passes false.
        refreshData(true);
        binding.mRecyclerView.setOnRefreshListener(this::onPullRefresh);
        binding.mRecyclerView.setOnLoadListener(this::onPullLoad);
        binding.vError.setOnLoadRetryListener(this::onRetryLoad);
        adapter.setListener(new CloudShelfExplosionAdapter.OnItemClickListener() {
            @Override
            public void onChangeProClick(String proId, String proName, String proCode, String catCode, String viewId) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_SHELF_EXPLOSION_CLICK_CHANGEPRO);
                Intent intent = new Intent(presenter.getSuningActivity(), SMRSearchActivity.class);
                Bundle args = new Bundle();
                // The value "1" marks selection as a replacement, and the product to replace goes
                // along by id and name; onClickCreateGoods sends "0" for a plain addition.
                args.putString("store_manager_is_from_selection", "1");
                args.putString("store_manager_category_code", "HJBK");
                args.putString("store_manager_pro_id_to_replace", proId);
                args.putString("store_manager_pro_name_to_replace", proName);
                intent.putExtras(args);
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(String proId, String proName, String proCode, String catCode, String viewId) {
                // The operation runs only from the confirm button's listener; on success the
                // presenter calls onOperateCloudShellfExpProductSuccess, which reloads page 1.
                displayDialog(null, getResources().getString(R.string.store_manager_recommend_delete_confirm2), getResources().getString(R.string.app_dialog_cancel), null, getResources().getString(R.string.app_dialog_confirm),
                        view -> operateProduct(proName,catCode,viewId,proId,proCode,view));
            }

            @Override
            public void onModifyPriceClick(CloudShelfExplosionCmmdtyVO item) {
                if (GeneralUtils.isNull(item)){
                    return;
                }
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_SHELF_EXPLOSION_CLICK_MODIFYPRICE);
                // Store products are repriced by their goods code through the shop price screen,
                // and other products by their platform commodity code.
                if (item.isStoreProduct()){
                    new SuningIntent(presenter.getSuningActivity()).toPriceManageByShop(item.getGoodsCode(), "");
                } else {
                    new SuningIntent(presenter.getSuningActivity()).toPriceManageByPlatform(item.getSnCmmdtyCode(), "");
                }
            }
        });
    }

    private void onPullRefresh(RecyclerView refreshView){
        refreshData(false);
    }

    private void onPullLoad(RecyclerView refreshView){
        loadData(false);
    }

    /**
     * The loadTag is ignored, so every retry behaves the same way.
     */
    private void onRetryLoad(int loadTag){
        refreshData(true);
    }

    private void operateProduct(String proName, String catCode, String viewId, String proId, String proCode, View view){
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_SHELF_EXPLOSION_CLICK_RETURN);
        presenter.operateCloudShellfExpProduct(proName,catCode,viewId,proId,proCode);
    }

    @Override
    public void onConfigDesc() {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_SHELF_EXPLOSION_CLICK_CONFIGURATION);
        displayDialog(getResources().getString(R.string.store_manager_recommend_config_info), getResources().getString(R.string.store_manager_recommend_config_info_desc2), null,
                null, getResources().getString(R.string.app_dialog_confirm), null);
    }

    @Override
    public void onFinishedAct() {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_SHELF_EXPLOSION_CLICK_RETURN);
        finish();
    }

    @Override
    public void onClickCreateGoods() {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_SHELF_EXPLOSION_CLICK_NEW_ADD);
        Intent intent = new Intent(presenter.getSuningActivity(), SMRSearchActivity.class);
        Bundle args = new Bundle();
        args.putString("store_manager_is_from_selection", "0");
        args.putString("store_manager_category_code", "HJBK");
        args.putString("store_manager_category_name", "货架爆款");
        intent.putExtras(args);
        startActivity(intent);
    }

    @Override
    public void onOperateCloudShellfExpProductSuccess() {
        refreshData(true);
    }

    /**
     * Only price-update events cause a reload; other event types are ignored.
     */
    public void onSuningEvent(GsStockGoodsEvent event) {
        if (event.getType() == GsStockGoodsEvent.TYPE_UPDATE_PRICE) {
            refreshData(true);
        }
    }

    /**
     * Any event of this type reloads page 1, keeping the list in step with products changed on the
     * search screen.
     */
    public void onSuningEvent(SMROperateProEvent event) {
        refreshData(true);
    }

    @Override
    public void refreshData(boolean isLoading) {
        // Resets the paging state so the success callback treats the response as a refresh; for
        // example, after loading page 3, a refresh requests page 1 again.
        if (pageIndex > 1){
            pageIndex = 1;
        }
        presenter.CloudShelfExplosionStortList(pageIndex, "", isLoading);
    }

    @Override
    public void loadData(boolean isLoading) {
        // For example, with totalPageCount 2 and pageIndex 2, this shows the no-more-data toast,
        // adds the end footer and disables pull-to-load. With pageIndex 1, it instead requests
        // page 2.
        if (totalPageCount <= pageIndex) {
            ToastUtil.showMessage("抱歉，没有更多数据了");
            adapter.addFooterView(loadMoreView());
            binding.mRecyclerView.setPullLoadEnabled(false);
            binding.mRecyclerView.onPullLoadCompleted();
            return;
        }
        // The index is advanced before the request, so the success callback sees a value above 1
        // and appends rather than clears.
        pageIndex++;
        presenter.CloudShelfExplosionStortList(pageIndex, "", isLoading);
    }
}
