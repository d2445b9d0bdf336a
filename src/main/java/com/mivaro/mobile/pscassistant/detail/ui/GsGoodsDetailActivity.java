/*
 * Shows a goods detail screen built from the codes in the launching Intent. initView reads the
 * extras, binds the views and sends the detail request (net task id 1). initData shows or hides
 * sections by the user's role and goods type. onNetResult hands the response to bindGoodsDetail,
 * which fills the price, tag, stock, purchase, sale, rebate and course views and keeps the bean in
 * goodsDetail. The course application (id 2) and the promotion description lookup (id 3) share the
 * same onNetResult and are told apart by task id. onClick routes to other pages through the module
 * router, mostly keyed by snCmmdtyCode or goodsCode, and reads the stored goodsDetail. When
 * showGoods is true the user service's app agent is set to "mall" while the screen is open and
 * switched to "masterplus" in onDestroy.
 */
package com.mivaro.mobile.pscassistant.detail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.pscassistant.common.utils.GSHomeUtil;
import com.mivaro.mobile.pscassistant.common.utils.GsGoodsUtils;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.common.widget.AbFlowGroupAdapter;
import com.mivaro.mobile.pscassistant.common.widget.FlowGroup;
import com.mivaro.mobile.pscassistant.common.widget.NewCommonTagAdapter;
import com.mivaro.mobile.pscassistant.detail.bean.ActivityVOS;
import com.mivaro.mobile.pscassistant.detail.bean.PosGoodsDetailBean;
import com.mivaro.mobile.pscassistant.detail.bean.QueryPageMsgResult;
import com.mivaro.mobile.pscassistant.detail.task.ApplyCourseTask;
import com.mivaro.mobile.pscassistant.detail.task.PosGoodsDetailTask;
import com.mivaro.mobile.pscassistant.detail.task.ReqPromotionDescriptionTask;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.ui.MSTGoodsListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：门事通商品详情
 */
public class GsGoodsDetailActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys read in initView; SN_CMMDTY_CODE is also reused as a bundle key when
     * routing to the sale record page for goods that are not type "2".
     */
    public static final String STORE_CODE = "STORE_CODE";
    public static final String SN_CMMDTY_CODE = "SN_CMMDTY_CODE";
    public static final String DISTRIBUTOR_CODE = "DISTRIBUTOR_CODE";
    public static final String DISTRIBUTOR_NAME = "DISTRIBUTOR_NAME";
    public static final String GOODS_TYPE = "GOODS_TYPE";
    /**
     * Boolean extra that defaults to true when absent; true shows the purchase button instead of
     * the billing button and sets the "mall" app agent.
     */
    public static final String IS_SHOW_GOOD = "IS_SHOW_GOOD";

    private ImageView headBack;
    private ImageView productPic;
    private TextView productName;
    private TextView studyButton;

    private FlowGroup commonTagGroup;    //普通标签
    private FlowGroup activityTagGroup;    //活动标签
    private TextView billingButton, purchaseButton;

    private TextView priceManage;
    private TextView listingPrice;    //零售价
    private TextView feedbackButton;    //意见反馈按钮
    private LinearLayout purchasePriceLayout;
    private TextView purchasePrice;    //最低采购价
    private LinearLayout priceRateLayout;
    private TextView priceRate;    //零售毛利率
    private LinearLayout guidePriceLayout;
    private TextView guidePrice;    //建议零售价

    private TextView stockDetail;    //库存详情
    private TextView storeStock;    //本地库存
    private TextView cloudStock;    //商家云库库存
    private TextView platformCloudStock;
    private TextView storeCloudStock;    //本地云库存

    private TextView saleRecord;    //销售记录
    private TextView saleTotalNum;    //累计销售数量
    private LinearLayout saleRateLayout;
    private TextView saleAverageRate;    //平均毛利率
    private TextView saleAveragePrice; //平均零售价

    private LinearLayout purchaseLayout;
    private TextView purchaseRecord;    //采购记录
    private TextView purchaseTotalPrice;
    private TextView purchaseTotalNum;
    private TextView purchaseAveragePrice;    //采购平均价

    private LinearLayout rebateContent;    //返利内容
    private TextView rebateMsg;    //返利信息列表
    private TextView rebateRecord;    //返利记录按钮

    /**
     * Set only from the detail response, so it stays null until request 1 succeeds; the stock
     * detail route and the non-type-2 sale record route pass it on.
     */
    private String goodsCode;
    /**
     * First read from the Intent, then overwritten by the code in each successful detail response;
     * most routes and all three requests use it.
     */
    private String snCmmdtyCode;
    private String storeCode;
    private String distributorCode;
    private String goodsType;
    private boolean showGoods;

    /**
     * Drives both the study button's label and state in bindGoodsDetail and the study branch of
     * onClick; any value other than "0", "1" or "2" hides the button.
     */
    private String courseFlag;    //课程状态 0 未申请 1 已申请 2 未观看(有)

    /**
     * Null until the first successful detail response; the rebate record click checks for null,
     * and openPromotionPage relies on it being set.
     */
    private PosGoodsDetailBean.DataBean goodsDetail;//商品详情

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_search_activity_gs_goods_detail, R.color.white);
        // initView must run first: it reads goodsType and showGoods from the Intent and binds the
        // views that initData branches on and changes, and it also starts the detail request.
        initView();
        initData();

        // Switched back to "masterplus" in onDestroy under the same condition.
        if (showGoods) {
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the agent set in onCreate and onNewIntent; guarded by the same showGoods flag so
        // the two calls stay paired.
        if (showGoods) {
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
        }
        super.onDestroy();
    }

    /**
     * Each case unwraps two layers: the net result must succeed and carry the expected bean type,
     * and then the bean's own isSuccess must hold. An outer failure shows a generic message
     * through showFailedMessage(null), while an inner failure passes the bean so its own message
     * can be shown.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null && task != null) {
            return;
        }
        // Ids match setId in getGoodsDetail (1), applyCourse (2) and the rebate record click (3);
        // any other id falls through with no action.
        switch (task.getId()) {
            case 1:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PosGoodsDetailBean) {
                    PosGoodsDetailBean goodsDetailBean = (PosGoodsDetailBean) result.getData();
                    if (goodsDetailBean != null && goodsDetailBean.isSuccess() && goodsDetailBean.getData() != null) {
                        bindGoodsDetail(goodsDetailBean.getData());
                    } else {
                        PSCNetBackUtils.showFailedMessage(goodsDetailBean);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage(null);
                }
                break;
            case 2:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                    BaseRespBean resultBean = (BaseRespBean) result.getData();
                    if (resultBean != null && resultBean.isSuccess()) {
                        // Reloads the detail so courseFlag and the study button reflect the
                        // application, then shows a confirmation dialog.
                        getGoodsDetail();
                        displayDialog("", "学习资料申请已提交，我们会尽快补充此商品的学习资料", "", null, "确定", null);
                    } else {
                        PSCNetBackUtils.showFailedMessage(resultBean);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage(null);
                }

                break;
            case 3:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof QueryPageMsgResult) {
                    QueryPageMsgResult resultBean = (QueryPageMsgResult) result.getData();
                    if (resultBean != null && resultBean.isSuccess() && resultBean.getData() != null) {
                        // The descriptions returned for the comma-joined codes sent from onClick
                        // are forwarded together with the bound activity list.
                        openPromotionPage(resultBean.getData());
                    } else {
                        PSCNetBackUtils.showFailedMessage(resultBean);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage(null);
                }
                break;
        }
    }

    /**
     * Serialises the stored activities and the fetched descriptions to JSON, replacing a null
     * result with an empty string. goodsDetail is non-null here because request 3 is only sent
     * from the rebate click after a null check.
     */
    private void openPromotionPage(List<QueryPageMsgResult.DescriptionBean> descriptionList) {
        String activityListStr = GsonHelper.toJson(goodsDetail.getActivityVOS());
        String descriptionsStr = GsonHelper.toJson(descriptionList);
        openRebatePage(activityListStr == null ? "" : activityListStr, descriptionsStr == null ? "" : descriptionsStr);
    }

    /**
     * Stores the bean for later clicks and updates only the sections whose sub-object is non-null;
     * a missing section keeps whatever its views showed before, for example after the reload that
     * follows a course application.
     */
    private void bindGoodsDetail(PosGoodsDetailBean.DataBean data) {
        this.goodsDetail = data;

        //返利内容
        if (GeneralUtils.isNotNullOrZeroSize(data.getActivityVOS())) {
            rebateContent.setVisibility(View.VISIBLE);
            // Joins the non-empty type names with "、": names "A", null, "B" give "A、B". The
            // separator is added only once the builder holds text, so there is no leading
            // separator.
            StringBuilder sb = new StringBuilder();
            for (ActivityVOS bean : data.getActivityVOS()) {
                if (bean != null && !TextUtils.isEmpty(bean.getActivityTypeName())) {
                    if (sb.length() != 0) {
                        sb.append("、");
                    }
                    // Copies the type name into the abbreviation on the same objects that the
                    // rebate click and openPromotionPage later serialise, so the rebate page
                    // receives it.
                    bean.setActivityAbbreviation(bean.getActivityTypeName());
                    sb.append(bean.getActivityTypeName());
                }
            }
            rebateMsg.setText(sb.toString());
        } else {
            rebateContent.setVisibility(View.GONE);
        }

        //商品信息
        if (GeneralUtils.isNotNull(data.getCmmdtInfo())) {
            // The response codes replace the Intent values and are the ones later routes and
            // requests use.
            goodsCode = data.getCmmdtInfo().getGoodsCode();
            snCmmdtyCode = data.getCmmdtInfo().getSnCmmdtyCode();
            ImageLoaderUtil.getInstance().displayImage(GsGoodsDetailActivity.this, data.getCmmdtInfo().getImageUrl(),
                    productPic, R.mipmap.default_backgroud);
            productName.setText(data.getCmmdtInfo().getCmmdtyName());
            listingPrice.setText(GsGoodsUtils.setTextViewPrice(GsGoodsDetailActivity.this, data.getCmmdtInfo().getRetailPrice()));

            //是否显示意见反馈
            if (GeneralUtils.isNotNullOrZeroLenght(data.getCmmdtInfo().getFeedbackFlag()) && "1".equals(data.getCmmdtInfo().getFeedbackFlag())) {
                feedbackButton.setVisibility(View.VISIBLE);
            } else {
                feedbackButton.setVisibility(View.GONE);
            }

            // Prices go through setTextViewPriceDoubleLine and ratios or counts through
            // setTextViewLine, while the retail price uses setTextViewPrice with this context.
            purchasePrice.setText(GsGoodsUtils.setTextViewPriceDoubleLine(data.getCmmdtInfo().getPurchasePrice()));
            priceRate.setText(GsGoodsUtils.setTextViewLine(data.getCmmdtInfo().getRetailPriceRatio()));
            guidePrice.setText(GsGoodsUtils.setTextViewPriceDoubleLine(data.getCmmdtInfo().getGuidePrice()));

            if (GeneralUtils.isNotNullOrZeroSize(data.getCmmdtInfo().getTextTagList())) {
                commonTagGroup.setVisibility(View.VISIBLE);
                // The first binding creates a NewCommonTagAdapter; later bindings (after a reload
                // or onNewIntent) reuse the group's existing adapter and only swap its data.
                commonTagGroup.expand();
                AbFlowGroupAdapter adapter = commonTagGroup.getItemAdapter();
                if (adapter == null) {
                    adapter = new NewCommonTagAdapter(data.getCmmdtInfo().getTextTagList());
                    commonTagGroup.setItemAdapter(adapter);
                } else {
                    adapter.setData(data.getCmmdtInfo().getTextTagList());
                }
            } else {
                commonTagGroup.setVisibility(View.GONE);
            }

            // Activity tags use their own group and adapter with the same create-or-reuse rule as
            // the common tags.
            if (GeneralUtils.isNotNullOrZeroSize(data.getCmmdtInfo().getActivityTagList())) {
                activityTagGroup.setVisibility(View.VISIBLE);
                activityTagGroup.expand();
                AbFlowGroupAdapter adapter = activityTagGroup.getItemAdapter();
                if (adapter == null) {
                    adapter = new NewCommonTagAdapter(data.getCmmdtInfo().getActivityTagList());
                    activityTagGroup.setItemAdapter(adapter);
                } else {
                    adapter.setData(data.getCmmdtInfo().getActivityTagList());
                }
            } else {
                activityTagGroup.setVisibility(View.GONE);
            }
        }

        //商品库存信息
        if (GeneralUtils.isNotNull(data.getInventoryVO())) {
            // All four stock counts go through setTextViewZero rather than the line formatter used
            // for the purchase and sale counts.
            cloudStock.setText(GsGoodsUtils.setTextViewZero(data.getInventoryVO().getCloudNormalNum()));
            storeStock.setText(GsGoodsUtils.setTextViewZero(data.getInventoryVO().getStoreNormalNum()));
            platformCloudStock.setText(GsGoodsUtils.setTextViewZero(data.getInventoryVO().getPlatformCloudNormalNum()));
            storeCloudStock.setText(GsGoodsUtils.setTextViewZero(data.getInventoryVO().getStoreCloudNormalNum()));
        }

        //商品采购信息
        if (GeneralUtils.isNotNull(data.getCmmdtyPurchaseVO())) {
            purchaseTotalPrice.setText(GsGoodsUtils.setTextViewPriceDoubleLine(data.getCmmdtyPurchaseVO().getPurchaseAmt()));
            purchaseAveragePrice.setText(GsGoodsUtils.setTextViewPriceDoubleLine(data.getCmmdtyPurchaseVO().getPurchaseCommtyPrice()));
            purchaseTotalNum.setText(GsGoodsUtils.setTextViewLine(data.getCmmdtyPurchaseVO().getPurchaseNum()));
        }

        //商品销售信息
        if (GeneralUtils.isNotNull(data.getCmmdtySaleVO())) {
            saleTotalNum.setText(GsGoodsUtils.setTextViewLine(data.getCmmdtySaleVO().getSaleNum()));
            saleAverageRate.setText(GsGoodsUtils.setTextViewLine(data.getCmmdtySaleVO().getProfitRate()));
            saleAveragePrice.setText(GsGoodsUtils.setTextViewPriceDoubleLine(data.getCmmdtySaleVO().getSaleCommtyPrice()));
        }

        //商品课程信息
        courseFlag = data.getCourseFlag();
        data.getCourseId();
        // Every branch sets visibility, so a reload that changes the flag shows, disables or hides
        // the button correctly. "1" leaves the button visible but disabled, which blocks a second
        // application.
        if (TextUtils.equals(courseFlag, "0")) {    //申请资料
            studyButton.setText("申请资料");
            studyButton.setEnabled(true);
            studyButton.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(courseFlag, "1")) {    //已申请
            studyButton.setText("已申请");
            studyButton.setEnabled(false);
            studyButton.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(courseFlag, "2")) {    //去学习
            studyButton.setText("去学习");
            studyButton.setEnabled(true);
            studyButton.setVisibility(View.VISIBLE);
        } else {
            studyButton.setVisibility(View.GONE);
        }

    }


    /**
     * Opens router page "2046", passing the activity list and the descriptions as JSON strings
     * under "activityListStr" and "descriptionsStr".
     */
    private void openRebatePage(String activityListStr, String descriptionsStr) {
        Bundle bundle = new Bundle();
        bundle.putString("activityListStr", activityListStr);
        bundle.putString("descriptionsStr", descriptionsStr);
        BridgeFactory.getInstance().getModuleManager().pageRouter(GsGoodsDetailActivity.this, "2046", bundle);
    }


    /**
     * Assistants, cashiers and the TUOKE role lose the purchase, stock, pricing and margin
     * sections. They keep the guide price and get an outlined blue billing button. For other
     * users, goods type "2" hides only the purchase record and stock detail links, and any other
     * type shows them.
     */
    private void initData() {
        //是否有采购记录
        if (GSHomeUtil.isAssistantOrCashier() || GSHomeUtil.isTUOKE()) {
            purchaseRecord.setVisibility(View.GONE);
            stockDetail.setVisibility(View.GONE);
            priceManage.setVisibility(View.GONE);
            purchasePriceLayout.setVisibility(View.GONE);
            priceRateLayout.setVisibility(View.GONE);
            guidePriceLayout.setVisibility(View.VISIBLE);
            saleRateLayout.setVisibility(View.GONE);
            purchaseLayout.setVisibility(View.GONE);
            purchaseButton.setVisibility(View.GONE);
            billingButton.setBackgroundResource(R.drawable.shape_bg_radius_16px_stock_1px_3377ff);
            billingButton.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
        } else if (TextUtils.equals(goodsType, "2")) {
            purchaseRecord.setVisibility(View.GONE);
            stockDetail.setVisibility(View.GONE);
        } else {
            purchaseRecord.setVisibility(View.VISIBLE);
            stockDetail.setVisibility(View.VISIBLE);
        }

        // Runs after the role branch and decides again between the two buttons, so exactly one of
        // purchase or billing is visible, whatever the branch above set for the purchase button.
        purchaseButton.setVisibility(showGoods ? View.VISIBLE : View.GONE);
        billingButton.setVisibility(showGoods ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads the extras only when an Intent exists, so otherwise the fields keep their previous
     * values. It then binds views and listeners and ends with getGoodsDetail, so each call from
     * onCreate or onNewIntent sends a fresh detail request.
     */
    private void initView() {
        if (getIntent() != null) {
            snCmmdtyCode = getIntent().getStringExtra(GsGoodsDetailActivity.SN_CMMDTY_CODE);
            storeCode = getIntent().getStringExtra(GsGoodsDetailActivity.STORE_CODE);
            distributorCode = getIntent().getStringExtra(GsGoodsDetailActivity.DISTRIBUTOR_CODE);
            String distributorName = getIntent().getStringExtra(GsGoodsDetailActivity.DISTRIBUTOR_NAME);
            goodsType = getIntent().getStringExtra(GsGoodsDetailActivity.GOODS_TYPE);
            // Missing extra defaults to true.
            showGoods = getIntent().getBooleanExtra(IS_SHOW_GOOD, true);
        }
        headBack = (ImageView) findViewById(R.id.iv_head_back);
        productPic = (ImageView) findViewById(R.id.iv_detail_product_pic);
        productName = (TextView) findViewById(R.id.tv_detail_product_name);
        studyButton = (TextView) findViewById(R.id.tv_detail_study);

        commonTagGroup = (FlowGroup) findViewById(R.id.fl_common_tag);
        activityTagGroup = (FlowGroup) findViewById(R.id.fl_activity_tag);

        billingButton = (TextView) findViewById(R.id.tv_detail_to_billing);
        purchaseButton = (TextView) findViewById(R.id.tv_detail_to_purchase);

        priceManage = (TextView) findViewById(R.id.tv_price_manage);
        listingPrice = (TextView) findViewById(R.id.tv_price_listing);
        feedbackButton = (TextView) findViewById(R.id.tv_fankui);
        purchasePriceLayout = (LinearLayout) findViewById(R.id.ll_price_purchase);
        purchasePrice = (TextView) findViewById(R.id.tv_price_purchase);
        priceRateLayout = (LinearLayout) findViewById(R.id.ll_price_rate);
        priceRate = (TextView) findViewById(R.id.tv_price_rate);
        guidePriceLayout = (LinearLayout) findViewById(R.id.ll_price_guide);
        guidePrice = (TextView) findViewById(R.id.tv_price_guide);

        stockDetail = (TextView) findViewById(R.id.tv_stock_detail);
        storeStock = (TextView) findViewById(R.id.tv_stock_store);
        cloudStock = (TextView) findViewById(R.id.tv_stock_yun);
        platformCloudStock = (TextView) findViewById(R.id.tv_platform_merchant_yun);
        storeCloudStock = (TextView) findViewById(R.id.tv_store_cloud_normal_num);

        saleRecord = (TextView) findViewById(R.id.tv_sale_record);
        saleTotalNum = (TextView) findViewById(R.id.tv_sale_total_num);
        saleRateLayout = (LinearLayout) findViewById(R.id.ll_sale_rate);
        saleAverageRate = (TextView) findViewById(R.id.tv_sale_average_rate);
        saleAveragePrice = (TextView) findViewById(R.id.tv_sale_average_price);

        purchaseLayout = (LinearLayout) findViewById(R.id.ll_purchase_content);
        purchaseRecord = (TextView) findViewById(R.id.tv_purchase_record);
        purchaseTotalNum = (TextView) findViewById(R.id.tv_purchase_total_num);
        purchaseTotalPrice = (TextView) findViewById(R.id.tv_purchase_total_price);
        purchaseAveragePrice = (TextView) findViewById(R.id.tv_purchase_average_price);

        rebateContent = (LinearLayout) findViewById(R.id.ll_rebate_content);
        rebateMsg = (TextView) findViewById(R.id.rebate_msg_tv);
        rebateRecord = (TextView) findViewById(R.id.tv_rebate_record);

        // Every clickable view goes to this activity's onClick, which dispatches on the view id.
        billingButton.setOnClickListener(this);
        studyButton.setOnClickListener(this);
        headBack.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);
        priceManage.setOnClickListener(this);
        stockDetail.setOnClickListener(this);
        saleRecord.setOnClickListener(this);
        purchaseRecord.setOnClickListener(this);
        rebateRecord.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);

        getGoodsDetail();

    }


    /**
     * Sends the current store, commodity, distributor and goods type codes; id 1 sends the reply
     * to bindGoodsDetail. Called from initView and again after a successful course application.
     */
    public void getGoodsDetail() {
        PosGoodsDetailTask task = new PosGoodsDetailTask(storeCode, snCmmdtyCode, distributorCode, goodsType);
        task.setId(1);
        executeNetTask(task);
    }

    /**
     * 申请学习资料
     */
    public void applyCourse() {
        // Id 2; on success onNetResult reloads the detail and confirms with a dialog.
        ApplyCourseTask task = new ApplyCourseTask(storeCode, snCmmdtyCode, distributorCode);
        task.setId(2);
        executeNetTask(task);
    }


    /**
     * Dispatches on the clicked view's id. Most branches build a bundle from the current codes,
     * open a router page and record a click statistic; billing instead starts the goods list
     * activity directly.
     */
    @Override
    public void onClick(View v) {

        int vid = v.getId();
        if (vid == R.id.tv_rebate_record) {//返利记录
            if (goodsDetail != null) {
                // Collects the non-empty description codes of the stored activities, in list
                // order.
                List<String> descriptions = new ArrayList<>();
                for (ActivityVOS bean : goodsDetail.getActivityVOS()) {
                    String description = bean.getActivityDescriptionCode();
                    if (!TextUtils.isEmpty(description)) {
                        descriptions.add(description);
                    }
                }
                // 如果descriptions为空，就不需要去请求规则接口了
                if (descriptions.size() == 0) {
                    String activityListStr = GsonHelper.toJson(goodsDetail.getActivityVOS());
                    openRebatePage(activityListStr, "");
                } else {
                    // Joins the codes with commas, so ["X", "Y"] gives "X,Y"; the reply is handled
                    // in case 3 and opens the page through openPromotionPage.
                    StringBuilder codes = new StringBuilder();
                    for (int i = 0; i < descriptions.size(); i++) {
                        if (i != 0) {
                            codes.append(",");
                        }
                        codes.append(descriptions.get(i));
                    }
                    ReqPromotionDescriptionTask task = new ReqPromotionDescriptionTask(codes.toString());
                    task.setId(3);
                    executeNetTask(task);
                }
            }
            // Recorded on every click, even when goodsDetail is still null and nothing opens.
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_CMMDTY_DETAIL_CLICK_REBATE_DETAIL);
        } else if (vid == R.id.iv_head_back) {
            finish();
        } else if (vid == R.id.tv_detail_study) {//去学习、申请资料
            // Flag "1" does nothing here, and the button is disabled in that state anyway.
            if (TextUtils.equals(courseFlag, "0")) { //申请资料
                applyCourse();
            } else if (TextUtils.equals(courseFlag, "2")) { //去学习
                Bundle courseBundle = new Bundle();
                courseBundle.putString("addId", goodsDetail.getStudyInfo());
                // An empty study info shows a toast; otherwise the study info string itself is
                // handed to PageRouterParse as the destination to open.
                if (TextUtils.isEmpty(goodsDetail.getStudyInfo())) {
                    ToastUtil.showMessage("暂无资料");
                } else {
                    PageRouterParse.getInstance().gotoDestPage(GsGoodsDetailActivity.this, goodsDetail.getStudyInfo());
                }

            }
        } else if (vid == R.id.tv_price_manage) {//定价管理
            Bundle bundle = new Bundle();
            bundle.putString("cmmdtyCode", snCmmdtyCode);
            BridgeFactory.getInstance().getModuleManager().pageRouter(GsGoodsDetailActivity.this, "2040", bundle);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_CMMDTY_DETAIL_CLICK_PRICE_MANAGE);
        } else if (vid == R.id.tv_stock_detail) {//库存详情
            Bundle bundle = new Bundle();
            bundle.putString("storage_detail_cmmdty_code", snCmmdtyCode);
            bundle.putString("storage_detail_goods_code", goodsCode);
            BridgeFactory.getInstance().getModuleManager().pageRouter(GsGoodsDetailActivity.this, "2041", bundle);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_CMMDTY_DETAIL_CLICK_STOCK_DETAIL);
        } else if (vid == R.id.tv_sale_record) {//销售记录
            // Type "2" opens "2042" with snCmmdtyCode as cmmdtyCode. Other types open "2043" with
            // goodsCode as cmmdtyCode plus the sn code. Both use the store code from AddressUtil's
            // current store, not the storeCode from the Intent.
            if (TextUtils.equals("2", goodsType)) {
                Bundle bundle = new Bundle();
                bundle.putString("cmmdtyCode", snCmmdtyCode);
                bundle.putString("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode());
                BridgeFactory.getInstance().getModuleManager().pageRouter(GsGoodsDetailActivity.this, "2042", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("cmmdtyCode", goodsCode);
                bundle.putString(SN_CMMDTY_CODE, snCmmdtyCode);
                bundle.putString("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode());
                BridgeFactory.getInstance().getModuleManager().pageRouter(GsGoodsDetailActivity.this, "2043", bundle);
            }
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_CMMDTY_DETAIL_CLICK_SALE_RECORD);
        } else if (vid == R.id.tv_purchase_record) {//采购记录
            Bundle bundle = new Bundle();
            bundle.putString("PRODUCT_CODE", snCmmdtyCode);
            bundle.putString("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode());
            BridgeFactory.getInstance().getModuleManager().pageRouter(GsGoodsDetailActivity.this, "2045", bundle);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_CMMDTY_DETAIL_CLICK_PURCHASE_RECORD);
        } else if (vid == R.id.tv_detail_to_billing) {//去开单
            // Searches the goods list by the sn code with type "0". CLEAR_TOP with SINGLE_TOP
            // reuses an existing list instance in the task through its onNewIntent and finishes
            // the activities above it, this one included.
            Intent intent = new Intent(GsGoodsDetailActivity.this, MSTGoodsListActivity.class);
            intent.putExtra("type", "0");
            intent.putExtra("keyword", snCmmdtyCode);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (vid == R.id.tv_detail_to_purchase) {//去进货
            Bundle purchaseBundle = new Bundle();
            // The sn code is sent under both keyword keys with the same search type.
            purchaseBundle.putString("searchType", "associate_distribute");
            purchaseBundle.putString("keyWord", snCmmdtyCode);
            purchaseBundle.putString("zsSearchType", "associate_distribute");
            purchaseBundle.putString("zskeyWord", snCmmdtyCode);
            BridgeFactory.getInstance().getModuleManager().pageRouter(GsGoodsDetailActivity.this, "1012", purchaseBundle);
        } else if (vid == R.id.tv_fankui) {//意见反馈
            // Every value comes from the stored detail's commodity info; bindGoodsDetail makes
            // this button visible only when a response with feedback flag "1" has been bound.
            Bundle fankuiBundle = new Bundle();
            fankuiBundle.putString("cmmdtyName", goodsDetail.getCmmdtInfo().getCmmdtyName());
            fankuiBundle.putString("distributorCode", goodsDetail.getCmmdtInfo().getDistributorCode());
            fankuiBundle.putString("distributorName", goodsDetail.getCmmdtInfo().getDistributorName());
            fankuiBundle.putString("sellingPrice", goodsDetail.getCmmdtInfo().getRetailPrice());
            // Role code of the logged-in user, taken from the login manager.
            fankuiBundle.putString("userRole", BaseLoginManager.getRoleCode());
            fankuiBundle.putString("cmmdtyCode", goodsDetail.getCmmdtInfo().getSnCmmdtyCode());
            StatisticsToolsUtil.setClickEvent(NewStsCfg.TO_GOODS_DETAIL_TO_RN_PRICE_FEED_BACK);
            BridgeFactory.getInstance().getModuleManager().pageRouter(GsGoodsDetailActivity.this, "31002", fankuiBundle);
        }
    }

    /**
     * Repeats the onCreate setup. initView reads getIntent(), which onNewIntent does not replace
     * by itself, so the extras come from the Intent last set on the activity. A new detail request
     * is sent, and the "mall" agent is set again when showGoods is true.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initView();
        initData();

        if (showGoods) {
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
        }
    }
}
