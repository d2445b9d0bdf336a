/*
 * Manages a store's featured goods: a left list of categories and a pull-to-refresh right list of
 * the goods in the selected category. initData attaches the adapters and loads the categories.
 * When they arrive, the first category is selected and its goods are loaded, and tapping a
 * category reloads the right list. storeCode and categoryCode are shared by every load, retry,
 * delete and reload. To replace a product, changeGoods opens the search screen under request 1001
 * and records the slot's position, old goods code and isAdd. onActivityResult then forwards these
 * to the search result activity, whose successful shelving posts GSShelfEvent back here.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.adapter.GSSuperGuideSettingLeftListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.adapter.GSSuperGuideSettingRightListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSCategoryInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBeanResp;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.event.GSShelfEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.presenter.GSSuperGuideSettingListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.view.GSSuperGuideSettinglView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

/**
 * 超级导购-主推商品默认页
 */
public class GSSuperGuideSettingListActivity extends SuningLsyBaseActivity<GSSuperGuideSettingListPresenter, GSSuperGuideSettinglView> implements
        View.OnClickListener, GSSuperGuideSettingRightListAdapter.OnSuperGuideListBottomClick,
        GSSuperGuideSettinglView {
    private ImageView backButton;
    private TextView storeTitleView;
    private LayoutInflater layoutInflater;
    private LinearLayout rightTitleLayout;
    private ImageView rightTitleIcon;


    //左侧列表分类
    private LinearLayout leftListLayout;
    private ListView leftListView;
    private GSSuperGuideSettingLeftListAdapter leftListAdapter;
    private PSCCart1ErrorView leftErrorView;

    //右侧列表
    private PullToRefreshListView rightListView;
    private PSCCart1ErrorView rightErrorView;
    private GSSuperGuideSettingRightListAdapter rightListAdapter;

    //弹窗 - 说明
    private RelativeLayout infoDialogLayout;
    private ImageView closeIcon;

    //当前类名
    private String simpleName = this.getClass().getSimpleName();

    //页面参数
    private String storeCode = BaseLoginManager.getStoreCode();
    /**
     * Holds the code of the category currently selected in the left list. It starts empty until
     * the first category load picks index 0.
     */
    private String categoryCode = "";
    private String keywords = "";
    private String position = "";
    private String oldSnCommodityCode = "";
    /**
     * The position, oldSnCommodityCode and isAdd fields are set in changeGoods and only read when
     * forwarding extras in onActivityResult.
     */
    private boolean isAdd = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_guide_setting_list);
        // Captured before initData, which passes it to the left adapter.
        layoutInflater = getLayoutInflater();
        initView();
        initData();
    }

    private void initData() {
        //左侧列表
        leftListAdapter = new GSSuperGuideSettingLeftListAdapter(this, layoutInflater);
        leftListView.setAdapter(leftListAdapter);
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Marks the tapped row as selected and reads the code back from that row. For
                // example, tapping row 2 sets categoryCode to row 2's code and reloads the right
                // list for it.
                leftListAdapter.setSelectedPosition(position);
                categoryCode = leftListAdapter.getItem(leftListAdapter.getSelectedPosition()).getCode();
                loadSuperGuideList(storeCode, categoryCode);
                StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_TAB_NAME);
            }
        });

        //右侧商品列表
        rightListAdapter = new GSSuperGuideSettingRightListAdapter(this, this);
        rightListView.getRefreshableView().setAdapter(rightListAdapter);
        // Only pull-down refresh is enabled, so the empty onPullUpToRefresh is never needed for
        // paging.
        rightListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        rightListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Refreshes whichever category is current, because it reads the field at pull
                // time.
                loadSuperGuideList(storeCode, categoryCode);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // 首次请求左侧列表接口
        loadCategoryList(storeCode);
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        backButton.setOnClickListener(this);
        storeTitleView = (TextView) findViewById(R.id.store_tv_title);
        rightTitleLayout = (LinearLayout) findViewById(R.id.ll_gs_common_title_img_right);
        rightTitleLayout.setVisibility(View.VISIBLE);
        rightTitleLayout.setOnClickListener(this);
        rightTitleIcon = (ImageView) findViewById(R.id.tv_gs_common_title_img_right);
        rightTitleIcon.setImageResource(R.mipmap.gs_explain);

        //左侧列表
        leftListLayout = (LinearLayout) findViewById(R.id.left_list_ll);
        leftListView = (ListView) findViewById(R.id.left_list);
        leftErrorView = (PSCCart1ErrorView) findViewById(R.id.error_view);

        //右侧列表
        rightListView = (PullToRefreshListView) findViewById(R.id.right_list);
        rightErrorView = (PSCCart1ErrorView) findViewById(R.id.right_list_error_view);

        infoDialogLayout = (RelativeLayout) findViewById(R.id.rl_super_guide_info_dialog);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        closeIcon.setOnClickListener(this);

        final ImageView tipsView = (ImageView) findViewById(R.id.sp_tips);

        // The tip shows until it is tapped once. The tap stores true under "sp_first", so the tip
        // stays hidden on later visits.
        if (SuningSP.getInstance().getPreferencesVal("sp_first", false)){
            tipsView.setVisibility(View.GONE);
        }else{
            tipsView.setVisibility(View.VISIBLE);
        }

        tipsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuningSP.getInstance().putPreferencesVal("sp_first", true);
                tipsView.setVisibility(View.GONE);
            }
        });
    }

    private void loadCategoryList (String storeCode) {
        presenter.getCategoryList(storeCode);
    }

    private void loadSuperGuideList(String storeCode, String categoryCode) {
        presenter.getSuperGuideSettingList(storeCode, categoryCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used in changeGoods. Only result code 111 with data carries the
        // chosen "key_word".
        if (requestCode == 1001) {
            if(data != null && resultCode == 111){
                //跳转到超级导购-搜索结果列表页
                keywords = data.getStringExtra("key_word");
                // Forwards storeCode under the key "storeIds" together with the replacement
                // details saved in changeGoods. These keys must match the ones read in the search
                // activity's initData.
                Intent intent = new Intent(this, GSSuperGuideSearchNewListActivity.class);
                intent.putExtra("storeIds", storeCode);
                intent.putExtra("categoryCode", categoryCode);
                intent.putExtra("keywords", keywords);
                intent.putExtra("position", position);
                intent.putExtra("oldSnCmmdtyCode", oldSnCommodityCode);
                intent.putExtra("is_add", isAdd);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_iv_back:
                finish();
                StatisticsToolsUtil.setClickEvent("点击返回", "31501002");
                break;
            case R.id.ll_gs_common_title_img_right:
                // The info overlay is an in-layout view toggled by visibility. The close icon
                // hides it again.
                infoDialogLayout.setVisibility(View.VISIBLE);
                StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_EXPLAIN_NAME);
                break;
            case R.id.iv_close:
                infoDialogLayout.setVisibility(View.GONE);
                break;
        }
    }


    /**************************************** GSSuperGuideSettinglView 接口回调 ***********************************************/
    @Override
    public void loadError() {
        // Only the left side shows an error here. Retry reloads the categories, and a successful
        // reload reselects the first category and refetches its goods.
        leftListLayout.setVisibility(View.GONE);
        leftErrorView.setVisibility(View.VISIBLE);
        leftErrorView.setStatus(3);
        leftErrorView.setErrorContent("数据获取失败");
        leftErrorView.setRetryButton("立即刷新");
        leftErrorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCategoryList(storeCode);
            }
        });
    }

    @Override
    public void noData() {

    }

    @Override
    public GSSuperGuideSettingListPresenter createPresenter() {
        return new GSSuperGuideSettingListPresenter(this);
    }

    /*************************************** GSSuperGuideSettinglView 回调 ***********************************************/
    @Override
    public void getLeftListSuccess(GSCategoryInfoResp gsCategoryInfoResp) {
        leftListLayout.setVisibility(View.VISIBLE);
        leftErrorView.setVisibility(View.GONE);

        // Every category load resets the selection to the first row and loads that row's goods, so
        // a previously selected category is not kept.
        leftListAdapter.setData(gsCategoryInfoResp);
        leftListAdapter.setSelectedPosition(0);
        categoryCode = leftListAdapter.getItem(leftListAdapter.getSelectedPosition()).getCode();
        loadSuperGuideList(storeCode, categoryCode);
    }

    @Override
    public void getRightListSuccess(GSSuperGoodsBeanResp gsSuperGoodsBeanResp) {
        // The refresh spinner is stopped on both success and failure, so a pull never stays stuck.
        rightListView.onRefreshComplete();
        rightListView.setVisibility(View.VISIBLE);
        rightErrorView.setVisibility(View.GONE);
        // An empty goods list is routed to the failure view, so an empty category shows the
        // network-error text with a retry button.
        if (GeneralUtils.isNotNullOrZeroSize(gsSuperGoodsBeanResp.getData())) {
            rightListAdapter.setData(gsSuperGoodsBeanResp.getData());
        } else {
            getRightListFail();
        }
    }

    @Override
    public void getRightListFail() {
        rightListView.onRefreshComplete();
        rightListView.setVisibility(View.GONE);
        rightErrorView.setVisibility(View.VISIBLE);
        rightErrorView.setStatus(3);
        rightErrorView.setErrorContent("网络异常，请刷新后重试~");
        rightErrorView.setRetryButton("立即刷新");
        // The retry reads categoryCode when tapped, so it retries whichever category is current at
        // that moment.
        rightErrorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadSuperGuideList(storeCode, categoryCode);
            }
        });
    }

    /**************************************** GSSuperGuideSettingRightListAdapter 回调 ***********************************************/
    @Override
    public void changeGoods(GSSuperGoodsBean goodsBean) {
        // The fields below are set right after the search screen starts, but its result arrives
        // later, so onActivityResult sees the updated values.
        new SuningIntent(this).toGsSearch(this, "", simpleName, 1001);
        // With a null bean, or a bean with an empty position or goods code, the values from an
        // earlier call are kept.
        if (GeneralUtils.isNotNull(goodsBean)) {
            if (GeneralUtils.isNotNullOrZeroLenght(goodsBean.getPosition())) {
                position = goodsBean.getPosition();
            }
            if (GeneralUtils.isNotNullOrZeroLenght(goodsBean.getGoodsCode())) {
                oldSnCommodityCode = goodsBean.getGoodsCode();
            }
            // isAdd is true when configGoodsStatus is "0" or nullGoodsMark has text, and false
            // otherwise.
            if (TextUtils.equals("0", goodsBean.getConfigGoodsStatus()) ||
                    GeneralUtils.isNotNullOrZeroLenght(goodsBean.getNullGoodsMark())) {
                isAdd = true;
            } else {
                isAdd = false;
            }
        }
        StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_CHANGE_GOODS_NAME);
    }

    @Override
    public void recoveryDefault(final GSSuperGoodsBean goodsBean) {
        // Only the confirm button runs the delete. It uses the current categoryCode and the bean's
        // distributor code, goods code and position.
        displayDialog(null, getString(R.string.is_confirm_delete_goods), getString(R.string.setting_cancel), null, getString(R.string.gs_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.deleteGoodsRecoveryDefault(storeCode,
                        goodsBean.getDistributorCode(),
                        categoryCode,
                        goodsBean.getGoodsCode(),
                        goodsBean.getPosition());
                StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_DELETE_GOODS_NAME);
            }
        });
    }

    @Override
    public void priceRevision(GSSuperGoodsBean goodsBean) {
        if (GeneralUtils.isNotNull(goodsBean)) {
            GsStockGoodsListResp.DataBean.DataListBean stockDb = new GsStockGoodsListResp.DataBean.DataListBean();
            GsDistributionListRespBean.DataBean.DataListBean disDb = new GsDistributionListRespBean.DataBean.DataListBean();
            // A bean with a failMessage blocks price editing and shows that message in a toast.
            if(GeneralUtils.isNotNullOrZeroLenght(goodsBean.getFailMessage())){
                ToastUtil.showMessage("该商品" + goodsBean.getFailMessage() + "，不支持修改价格");
            }else{
                Intent intent = new Intent();
                // goodsMark "1" opens the shop price page with the cmmdty code, and "2" opens the
                // platform page with the goods code. Any other mark does nothing.
                if (TextUtils.equals("1", goodsBean.getGoodsMark())) {
                    new SuningIntent(this).toPriceManageByShop(goodsBean.getCmmdtyCode(),storeCode);
                } else if (TextUtils.equals("2", goodsBean.getGoodsMark())) {
                    new SuningIntent(this).toPriceManageByPlatform(goodsBean.getGoodsCode(),storeCode);
                }
            }
        }
    }

    @Override
    public void deleteGoodsRecoveryDefaultSuccess() {
        // After a successful delete, the current category is reloaded so the list shows the
        // restored default.
        hideLoadingView();
        loadSuperGuideList(storeCode, categoryCode);
    }

    @Override
    public void deleteGoodsRecoveryDefaultFail(BaseRespBean baseRespBean) {
        hideLoadingView();
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    /**
     * SuningEvent 商家上架新增商品
     */
    public void onSuningEvent(GSShelfEvent event) {
        // The search result activity posts this event after a successful shelving. Reloading the
        // current category shows the added product.
        loadSuperGuideList(storeCode, categoryCode);
        ToastUtil.showMessage("添加成功");
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj097_pgcate:10005_pgtitle:超级导购主推商品默认页_lsyshopid_roleid_companyid";
    }

    /**
     * SuningEvent 库存商品列表-修改价格事件
     */
    public void onSuningEvent(GsStockGoodsEvent goodsEvent) {
        int type = goodsEvent.getType();
        // Only price-update events reload the list. Other event types are ignored.
        if(type == GsStockGoodsEvent.TYPE_UPDATE_PRICE){
            loadSuperGuideList(storeCode, categoryCode);
        }
    }
}
