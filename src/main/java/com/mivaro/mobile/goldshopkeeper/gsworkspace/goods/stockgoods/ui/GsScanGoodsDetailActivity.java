/*
 * Shows the details of one scanned item: its picture, name, tags, prices, stock levels, purchase
 * and sale totals, and whether study material can be requested. The store, item and distributor
 * codes arrive in the launching Intent. initView reads them, binds the views and starts the detail
 * request with task id 1. initData then hides sections and buttons according to the current user's
 * authority check. onNetResult routes replies by task id: id 1 fills the screen through
 * showGoodsDetail, and id 2 handles a study-material request sent by applyCourse. The click
 * handlers open follow-up screens using the codes read from the Intent and the goodsCode taken
 * from the response.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.adapter.NewCommonTagAdapter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.widget.AbFlowGroupAdapter;
import com.mivaro.mobile.goldshopkeeper.common.widget.FlowGroup;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.ui.GsDistributionGoodsSaleRecordsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsGoodsPricingDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsScanGoodsDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.ApplyCourseTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsScanGoodsDetailTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * 扫码商品信息详情
 */
public class GsScanGoodsDetailActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    /**
     * Codes read from the Intent in initView. All three are sent with both the detail request and
     * the study-material request.
     */
    private String storeCode;
    private String snCmmdtyCode;
    private String distributorCode;
    /**
     * Compared against "2" in initData and in the sale-record click to choose the alternative
     * path; any other value, including null, takes the default path.
     */
    private String goodsType;
    /**
     * Passed unchanged to both billing routes. The "0" default only lasts until initView, which
     * replaces it with the Intent extra whenever an Intent is present.
     */
    private String superGuideFlag = "0";
    /**
     * Taken from the detail response. "0" means material can be requested, "1" means it has been
     * requested, "2" means it can be opened; any other value hides the study button.
     */
    private String courseFlag;
    private String studyInfo;
    /**
     * Filled in only from the detail response's commodity info, so it stays null until that reply
     * arrives. Clicks that use it before then pass null on.
     */
    private String goodsCode;
    //标题
    private ImageView headBackIcon;
    //商品信息
    private ImageView productPicView;
    private TextView productNameView;
    private TextView studyButton;
    private FlowGroup commonTagGroup, activityTagGroup;
    private TextView toBillingView,toPurchaseView;
    //商品价格
    private TextView priceManageView,listingPriceView,purchasePriceView,priceRateView,guidePriceView;
    private LinearLayout purchasePriceLayout,ratePriceLayout,guidePriceLayout;
    //商品库存
    private TextView stockDetailView,storeStockView,cloudStockView,platformCloudStockView;
    //销售记录
    private TextView saleRecordView,saleTotalNumView,saleAveragePriceView,saleAverageRateView;
    private LinearLayout saleRateLayout;
    //进货记录
    private TextView purchaseRecordView,purchaseTotalNumView,purchaseTotalPriceView,purchaseAveragePriceView;
    //货源采购、仓库、账单  视图隐藏
    private LinearLayout stockTitleLayout,saleTitleLayout,stockContentLayout,saleContentLayout,purchaseContentLayout;

    /**
     * Runs initView before initData, so the Intent fields are read and the detail request has
     * already been issued before the role-based hiding runs and before the app agent is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_scan_goods_detail, R.color.white);
        initView();
        initData();
        //所有接口打标
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must run before initData, because initData changes the visibility of views that are only
     * found here.
     */
    private void initView() {
        if (getIntent() != null) {
            storeCode=getIntent().getStringExtra("storeCode");
            snCmmdtyCode=getIntent().getStringExtra("snCmmdtyCode");
            distributorCode=getIntent().getStringExtra("distributorCode");
            goodsType=getIntent().getStringExtra("goodsType");
            // getStringExtra returns null for a missing extra, so absent values become null here
            // and replace the field defaults.
            superGuideFlag=getIntent().getStringExtra("superGuideFlag");
        }
        headBackIcon = findViewById(R.id.iv_head_back);
        //商品信息
        productPicView = findViewById(R.id.iv_detail_product_pic);
        productNameView = findViewById(R.id.tv_detail_product_name);
        studyButton = findViewById(R.id.tv_detail_study);
        commonTagGroup = findViewById(R.id.fl_common_tag);
        activityTagGroup = findViewById(R.id.fl_activity_tag);
        toBillingView = findViewById(R.id.tv_detail_to_billing);
        toPurchaseView = findViewById(R.id.tv_detail_to_purchase);
        //商品价格
        priceManageView = findViewById(R.id.tv_price_manage);
        listingPriceView = findViewById(R.id.tv_price_listing);
        purchasePriceLayout = findViewById(R.id.ll_price_purchase);
        purchasePriceView = findViewById(R.id.tv_price_purchase);
        ratePriceLayout = findViewById(R.id.ll_price_rate);
        priceRateView = findViewById(R.id.tv_price_rate);
        guidePriceLayout = findViewById(R.id.ll_price_guide);
        guidePriceView = findViewById(R.id.tv_price_guide);
        //商品库存
        stockDetailView = findViewById(R.id.tv_stock_detail);
        storeStockView = findViewById(R.id.tv_stock_store);
        cloudStockView = findViewById(R.id.tv_stock_yun);
        platformCloudStockView = findViewById(R.id.tv_platform_merchant_yun);
        //销售记录
        saleRecordView = findViewById(R.id.tv_sale_record);
        saleTotalNumView = findViewById(R.id.tv_sale_total_num);
        saleRateLayout = findViewById(R.id.ll_sale_rate);
        saleAverageRateView = findViewById(R.id.tv_sale_average_rate);
        saleAveragePriceView = findViewById(R.id.tv_sale_average_price);
        //进货记录
        purchaseContentLayout = findViewById(R.id.ll_purchase_content);
        purchaseRecordView = findViewById(R.id.tv_purchase_record);
        purchaseTotalNumView = findViewById(R.id.tv_purchase_total_num);
        purchaseTotalPriceView = findViewById(R.id.tv_purchase_total_price);
        purchaseAveragePriceView = findViewById(R.id.tv_purchase_average_price);
        //隐藏相关标题
        stockTitleLayout = findViewById(R.id.ln_title_stock);
        stockContentLayout = findViewById(R.id.ln_content_stock);
        saleTitleLayout = findViewById(R.id.ln_title_sale);
        saleContentLayout = findViewById(R.id.ln_content_sale);
        // These two title and content layouts are found but not kept or changed, so the price
        // section stays visible for every role.
        LinearLayout priceTitleLayout = findViewById(R.id.ln_title_price);
        LinearLayout priceContentLayout = findViewById(R.id.ln_content_price);

        //添加点击事件
        toBillingView.setOnClickListener(this);
        studyButton.setOnClickListener(this);
        headBackIcon.setOnClickListener(this);
        toPurchaseView.setOnClickListener(this);
        priceManageView.setOnClickListener(this);
        stockDetailView.setOnClickListener(this);
        saleRecordView.setOnClickListener(this);
        purchaseRecordView.setOnClickListener(this);
        // Sends the request last, after every view is bound. showGoodsDetail can therefore write
        // into any of these views when the reply comes back.
        getGoodsDetail();
    }

    /**
     * Only one branch applies. The first matching authority check decides which sections stay
     * visible, and the final else branch switches only on goodsType.
     */
    private void initData() {
        // This branch hides the most: stock, sale, purchase, price-management and purchase-entry
        // views. It also restyles the billing button because it is the only action left.
        if (AuthorityUtils.isTUOKE()) {
            //托客
            purchaseRecordView.setVisibility(View.GONE);
            stockDetailView.setVisibility(View.GONE);
            priceManageView.setVisibility(View.GONE);
            purchasePriceLayout.setVisibility(View.GONE);
            ratePriceLayout.setVisibility(View.GONE);
            saleRateLayout.setVisibility(View.GONE);
            purchaseContentLayout.setVisibility(View.GONE);
            stockTitleLayout.setVisibility(View.GONE);
            stockContentLayout.setVisibility(View.GONE);
            saleTitleLayout.setVisibility(View.GONE);
            saleContentLayout.setVisibility(View.GONE);
            toPurchaseView.setVisibility(View.GONE);
            toBillingView.setBackgroundResource(R.drawable.shape_bg_radius_16px_stock_1px_3377ff);
            toBillingView.setTextColor(getResources().getColor(R.color.pub_color_3377ff));
        } else if (AuthorityUtils.isASSISTANT() || AuthorityUtils.isKUGUAN()) {
            //文员或库管
            //采购价格
            purchasePriceLayout.setVisibility(View.GONE);
            //差价
            ratePriceLayout.setVisibility(View.GONE);
            //指导价格
            guidePriceLayout.setVisibility(View.VISIBLE);
            //利润率
            saleRateLayout.setVisibility(View.GONE);
            //进货记录
            purchaseContentLayout.setVisibility(View.GONE);
            //商品价格管理和库存详情
            priceManageView.setVisibility(View.GONE);
            stockDetailView.setVisibility(View.GONE);
            //货源采购
            toPurchaseView.setVisibility(View.GONE);
            toBillingView.setBackgroundResource(R.drawable.shape_bg_radius_16px_stock_1px_3377ff);
            toBillingView.setTextColor(getResources().getColor(R.color.pub_color_3377ff));
        }else if (AuthorityUtils.isCAIGOU()) {
            //采购
            priceManageView.setVisibility(View.GONE);
            stockDetailView.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(goodsType, "2")) {
                purchaseRecordView.setVisibility(View.GONE);
                stockDetailView.setVisibility(View.GONE);
            } else {
                purchaseRecordView.setVisibility(View.VISIBLE);
                stockDetailView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each block is guarded by its own null check, so a reply that lacks, for example, the
     * inventory part leaves those views showing whatever text they had before. courseFlag and
     * studyInfo are always overwritten, even with null.
     */
    private void showGoodsDetail(GsScanGoodsDetailBean.DataBean bean) {
        //商品信息：商品图片，商品名称，标签，售价/会员价,库存
        if (GeneralUtils.isNotNull(bean.getCmmdtInfo())) {
            goodsCode=bean.getCmmdtInfo().getGoodsCode();
            //商品图片
            ImageLoaderUtil.getInstance().displayImage(this, bean.getCmmdtInfo().getImageUrl(), productPicView, R.mipmap.default_backgroud);
            //名称和价格
            productNameView.setText(bean.getCmmdtInfo().getCmmdtyName());
            listingPriceView.setText(GsGoodsUtils.setTextViewPrice(this, bean.getCmmdtInfo().getRetailPrice()));
            purchasePriceView.setText(GsGoodsUtils.setTextViewPriceDoubleLine(bean.getCmmdtInfo().getPurchasePrice()));
            priceRateView.setText(GsGoodsUtils.setTextViewLine(bean.getCmmdtInfo().getRetailPriceRatio()));
            guidePriceView.setText(GsGoodsUtils.setTextViewPriceDoubleLine(bean.getCmmdtInfo().getGuidePrice()));
            //普通标签的展示
            if (GeneralUtils.isNotNullOrZeroSize(bean.getCmmdtInfo().getTextTagList())) {
                commonTagGroup.setVisibility(View.VISIBLE);
                //默认展开
                commonTagGroup.expand();
                // Reuses an existing adapter when there is one. A reload after applyCourse then
                // swaps the data instead of attaching a second adapter.
                AbFlowGroupAdapter abFlowGroupAdapter = commonTagGroup.getItemAdapter();
                if (abFlowGroupAdapter == null) {
                    NewCommonTagAdapter newCommonTagAdapter = new NewCommonTagAdapter(bean.getCmmdtInfo().getTextTagList());
                    commonTagGroup.setItemAdapter(newCommonTagAdapter);
                } else {
                    abFlowGroupAdapter.setData(bean.getCmmdtInfo().getTextTagList());
                }
            } else {
                commonTagGroup.setVisibility(View.GONE);
            }
            //活动标签的展示
            if (GeneralUtils.isNotNullOrZeroSize(bean.getCmmdtInfo().getActivityTagList())) {
                activityTagGroup.setVisibility(View.VISIBLE);
                //默认展开
                activityTagGroup.expand();
                AbFlowGroupAdapter abFlowGroupAdapter = activityTagGroup.getItemAdapter();
                if (abFlowGroupAdapter == null) {
                    NewCommonTagAdapter newCommonTagAdapter = new NewCommonTagAdapter(bean.getCmmdtInfo().getActivityTagList());
                    activityTagGroup.setItemAdapter(newCommonTagAdapter);
                } else {
                    abFlowGroupAdapter.setData(bean.getCmmdtInfo().getActivityTagList());
                }
            } else {
                activityTagGroup.setVisibility(View.GONE);
            }
        }
        //商品库存
        if (GeneralUtils.isNotNull(bean.getInventoryVO())) {
            // The billing click later compares these three texts with "0". How they are formatted
            // here therefore decides which billing route is taken.
            cloudStockView.setText(GsGoodsUtils.setTextViewZero(bean.getInventoryVO().getCloudNormalNum()));
            storeStockView.setText(GsGoodsUtils.setTextViewZero(bean.getInventoryVO().getStoreNormalNum()));
            platformCloudStockView.setText(GsGoodsUtils.setTextViewZero(bean.getInventoryVO().getPlatformCloudNormalNum()));
        }
        //进货记录
        if (GeneralUtils.isNotNull(bean.getCmmdtyPurchaseVO())) {
            purchaseTotalPriceView.setText(GsGoodsUtils.setTextViewPriceDoubleLine(bean.getCmmdtyPurchaseVO().getPurchaseAmt()));
            purchaseAveragePriceView.setText(GsGoodsUtils.setTextViewPriceDoubleLine(bean.getCmmdtyPurchaseVO().getPurchaseCommtyPrice()));
            purchaseTotalNumView.setText(GsGoodsUtils.setTextViewLine(bean.getCmmdtyPurchaseVO().getPurchaseNum()));
        }
        //销售记录
        if (GeneralUtils.isNotNull(bean.getCmmdtySaleVO())) {
            saleTotalNumView.setText(GsGoodsUtils.setTextViewLine(bean.getCmmdtySaleVO().getSaleNum()));
            saleAverageRateView.setText(GsGoodsUtils.setTextViewLine(bean.getCmmdtySaleVO().getProfitRate()));
            saleAveragePriceView.setText(GsGoodsUtils.setTextViewPriceDoubleLine(bean.getCmmdtySaleVO().getSaleCommtyPrice()));
        }
        //学习资料模块的展示
        courseFlag = bean.getCourseFlag();
        studyInfo = bean.getStudyInfo();
        // Example: a reply with courseFlag "1" shows the "applied" label with the button disabled,
        // so onClick never sees it. A null flag hides the button.
        if (TextUtils.equals(courseFlag, "0")) {
            studyButton.setText("申请资料");
            studyButton.setEnabled(true);
            studyButton.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(courseFlag, "1")) {
            studyButton.setText("已申请");
            studyButton.setEnabled(false);
            studyButton.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(courseFlag, "2")) {
            studyButton.setText("去学习");
            studyButton.setEnabled(true);
            studyButton.setVisibility(View.VISIBLE);
        } else {
            studyButton.setVisibility(View.GONE);
        }
    }

    /**
     * Tagged with id 2 so onNetResult can tell its reply apart from the detail request.
     */
    public void applyCourse() {
        ApplyCourseTask applyCourseTask = new ApplyCourseTask(storeCode, snCmmdtyCode, distributorCode);
        applyCourseTask.setId(2);
        executeNetTask(applyCourseTask);
    }

    /**
     * Uses id 1. It is called once from initView and again after a successful applyCourse to
     * refresh the course state.
     */
    public void getGoodsDetail() {
        GsScanGoodsDetailTask gsScanGoodsDetailTask = new GsScanGoodsDetailTask(storeCode, snCmmdtyCode, distributorCode);
        gsScanGoodsDetailTask.setId(1);
        executeNetTask(gsScanGoodsDetailTask);
    }


    /**
     * Most targets pass snCmmdtyCode and/or goodsCode. Clicks made before the detail reply arrives
     * send a null goodsCode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            //申请/去学习
            case R.id.tv_detail_study:
                // Only flags "0" and "2" do anything here; other values cannot reach this point as
                // an enabled, visible button.
                if (TextUtils.equals(courseFlag, "0")) {
                    //申请
                    applyCourse();
                } else if (TextUtils.equals(courseFlag, "2")) {
                    Bundle bundle = new Bundle();
                    // studyInfo is handed to the page router as the destination; an empty value
                    // shows a toast instead.
                    if (TextUtils.isEmpty(studyInfo)) {
                        ToastUtil.showMessage("暂无资料");
                    } else {
                        PageRouterParse.getInstance().gotoDestPage(this, studyInfo);
                    }
                }
                break;
            // Passes the Intent's item code together with the response's goodsCode.
            case R.id.tv_stock_detail:
                //商品库存详情
                SuningIntent suningIntent = new SuningIntent(this);
                suningIntent.toCloudStorageDetail(snCmmdtyCode,goodsCode);
                break;
            case R.id.tv_price_manage:
                //商品价格管理
                Intent priceTntent = new Intent(this, GsGoodsPricingDetailActivity.class);
                Bundle priceBundle = new Bundle();
                priceBundle.putString(GsGoodsPricingCanstants.CMMDTY_CODE, snCmmdtyCode);
                priceTntent.putExtras(priceBundle);
                startActivity(priceTntent);
                break;
            // The bean sets cmmdtyCode and productCode to snCmmdtyCode and snCmmdtyCode to
            // goodsCode. The sale-record branch below assigns the two codes the other way round.
            case R.id.tv_purchase_record:
                //供应商进货记录
                Intent intent = new Intent(this, GsGoodsPurchaseRecordsActivity.class);
                Bundle bundle = new Bundle();
                GsStockGoodsListResp.DataBean.DataListBean dataListBean = new GsStockGoodsListResp.DataBean.DataListBean();
                dataListBean.setCmmdtyCode(snCmmdtyCode);
                dataListBean.setSnCmmdtyCode(goodsCode);
                dataListBean.setProductCode(snCmmdtyCode);
                bundle.putSerializable("gs_goods_bean", dataListBean);
                // The store code comes from the login manager, not from the storeCode field read
                // from the Intent.
                bundle.putString("storeCode", BaseLoginManager.getStoreCode());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_sale_record:
                //销售记录
                if (TextUtils.equals("2", goodsType)) {
                    Intent intentDs = new Intent(this, GsDistributionGoodsSaleRecordsActivity.class);
                    GsDistributionListRespBean.DataBean.DataListBean dataListBean1 = new GsDistributionListRespBean.DataBean.DataListBean();
                    dataListBean1.setCmmdtyCode(snCmmdtyCode);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("gs_goods_bean", dataListBean1);
                    bundle1.putString("storeCode", BaseLoginManager.getStoreCode());
                    intentDs.putExtras(bundle1);
                    startActivity(intentDs);
                } else {
                    Intent intent1 = new Intent(this, GsGoodsSaleRecordsActivity.class);
                    GsStockGoodsListResp.DataBean.DataListBean dataListBean1 = new GsStockGoodsListResp.DataBean.DataListBean();
                    dataListBean1.setCmmdtyCode(goodsCode);
                    dataListBean1.setSnCmmdtyCode(snCmmdtyCode);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("gs_goods_bean", dataListBean1);
                    bundle1.putString("storeCode", BaseLoginManager.getStoreCode());
                    intent1.putExtras(bundle1);
                    startActivity(intent1);
                }
                break;
            // Opens a search through the module router with snCmmdtyCode as the keyword under both
            // key pairs.
            case R.id.tv_detail_to_purchase:
                //去货源采购（搜索）
                Bundle bundleMall = new Bundle();
                bundleMall.putString("searchType", "associate_distribute");
                bundleMall.putString("keyWord", snCmmdtyCode);
                bundleMall.putString("zsSearchType", "associate_distribute");
                bundleMall.putString("zskeyWord", snCmmdtyCode);
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1012", bundleMall);
                break;
            // Decides the billing mode from the three displayed stock texts. If store, cloud and
            // platform all read exactly "0", the "B2b" route is used with snCmmdtyCode in the
            // goods-code slot. If any other text appears, for example a store stock of "3", the
            // "B2c" route is used with goodsCode.
            case R.id.tv_detail_to_billing:
                //去记账
                String inventoryNum = storeStockView.getText().toString();
                String cloudNum = cloudStockView.getText().toString();
                String platformNum = platformCloudStockView.getText().toString();
                if ("0".equals(inventoryNum)&&"0".equals(cloudNum)&&"0".equals(platformNum)) {
                    SuningIntent suningIntentBill = new SuningIntent(this);
                    suningIntentBill.toCommodityDetail("B2b", snCmmdtyCode, distributorCode, snCmmdtyCode,superGuideFlag);
                } else {
                    SuningIntent suningIntentBill = new SuningIntent(this);
                    suningIntentBill.toCommodityDetail("B2c", goodsCode, distributorCode, snCmmdtyCode,superGuideFlag);
                }
            // The billing case has no break, so it falls through into this empty default.
            default:
                break;
        }

    }

    /**
     * Calls the base handler first, then dispatches on the id set by getGoodsDetail (1) or
     * applyCourse (2).
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Returns only when the result is null and a task is present.
        if (result == null && task != null) {
            return;
        }
        switch (task.getId()) {
            case 1:
                // The reply must be a success and of the expected bean type. Otherwise a generic
                // failure message is shown with a null bean.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GsScanGoodsDetailBean) {
                    GsScanGoodsDetailBean respBean = (GsScanGoodsDetailBean) result.getData();
                    // A transport success can still carry a server-side failure. In that case the
                    // bean is passed on so its own message can be shown.
                    if (respBean != null && respBean.isSuccess() && respBean.getData() != null) {
                        showGoodsDetail(respBean.getData());
                    } else {
                        PSCNetBackUtils.showFailedMessage(respBean);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage(null);
                }
                break;
            case 2:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    BaseRespBean respBean = (BaseRespBean) result.getData();
                    if (respBean != null && respBean.isSuccess()) {
                        // Reloads the detail so the button reflects the course state returned by
                        // the server, then shows the confirmation dialog.
                        getGoodsDetail();
                        displayDialog("", "学习资料申请已提交，我们会尽快补充此商品的学习资料", "", null, "确定", null);
                    } else {
                        PSCNetBackUtils.showFailedMessage(respBean);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage(null);
                }
                break;
        }
    }
}
