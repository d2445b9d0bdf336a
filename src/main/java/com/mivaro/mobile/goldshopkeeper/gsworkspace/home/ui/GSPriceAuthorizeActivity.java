/*
 * Shows one wholesale-price authorization request and lets the approver agree to it or reject it.
 * initData takes the apply id and the edit source from the intent. It then binds a serialized
 * GSApplyInfoBean if one was passed, or otherwise asks GSPriceAuthorizePresenter to load it; the
 * result comes back through getApplyInfoSuccess or getApplyInfoFail. bindApplyInfo fills the shop,
 * product and price views from the first distributor and its first commodity, and bindAuthStatus
 * chooses between a status stamp and the agree/disagree buttons. A tap on agree or disagree stores
 * clickedId and submits "1" or "2" through the presenter. submitApplySuccess or submitApplyFail
 * then posts a list-refresh event and shows either the result panel in the HoverView or a toast.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSApplyInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.presenter.GSPriceAuthorizePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.GSPriceAuthorizeView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.customview.hover.HoverView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.customview.hover.ViewState;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.event.RefreshWaitAuditModifiedListEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

/**
 * 扫码授权申请页面
 */
public class GSPriceAuthorizeActivity extends SuningLsyBaseActivity<GSPriceAuthorizePresenter, GSPriceAuthorizeView> implements View.OnClickListener, GSPriceAuthorizeView {


    /**
     * View references are assigned once in initView and stay null before it runs.
     */
    private LinearLayout topTipLayout;
    private TextView topTipText;
    private TextView purchaseShippingText;
    private ImageView shopImage;
    private TextView shopNameText;
    private TextView productTypeText;
    private ImageView productImage;
    private TextView productNameText;
    private TextView productInfoText;
    private TextView listingPriceText;
    private LinearLayout purchasePriceLayout;
    private TextView purchasePriceText;
    private TextView guidePriceText;
    private TextView shopkeeperPriceText;
    private TextView applyPriceText;
    private TextView applyPriceDescText;
    private TextView applyUserText;
    private TextView applyTimeText;
    private HoverView hoverView;
    private ImageView auditImage;
    private TextView auditText;
    private TextView authorizeContentText;
    private TextView agreeText;
    private TextView disagreeText;
    private TextView toAuthorizeText;
    private TextView notNowText;
    private ImageView applyStatusImage;
    private LinearLayout agreeButtonLayout;
    private TextView finishText;


    //申请id
    private String applyId;
    //数据来源
    public static final String DATA_FROM_FIRST_PAGE_SCAN = "data_from_first_page_scan";
    public static final String EDIT_PRICE_FROM = "EDIT_PRICE_FROM";
    /**
     * Holds the view id of the agree or disagree button pressed last. submitAuthorizeResult and
     * submitApplySuccess both read it, so it must be set before the submit.
     */
    private int clickedId;//点击显示开单批发价是同意还是否定
    /**
     * Comes from the intent extras or from the presenter response. Until it holds non-null data,
     * no authorization result can be submitted.
     */
    private GSApplyInfoBean applyInfoBean;
    /**
     * 授权申请详情信息bean
     */
    public static String APPLY_INFO_BEAN = "APPLY_INFO_BEAN";
    /**
     * 可能亏损标识
     */
    public static final String LOSS_FLAG = "1";
    /**
     * 不会亏损标识
     */
    public static final String PROIFT_FLAG = "0";

    /**
     * These three are set only by bindApplyInfo, from the first list entries. onClick checks
     * commodity for null before it navigates.
     */
    GSApplyInfoBean.DataBean dataBean;
    GSApplyInfoBean.DataBean.Distributor distributor;
    GSApplyInfoBean.DataBean.Distributor.Cmmdty commodity;
    private LinearLayout agreeLayout;
    private PSCCart1ErrorView errorView;
    /**
     * Starts as "2". The second scan segment can replace it, and so can a non-empty
     * EDIT_PRICE_FROM extra after that; the final value goes with both presenter requests.
     */
    private String editPriceFrom ="2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_price_authorize, true);
        setHeaderTitle(R.string.gs_home_price_authorize_title);
        setHeaderBackVisible(true);
        setHeaderBackActionImageResource(R.drawable.super_guide_auth_login_back_icon);
        setSatelliteMenuVisible(false);
        // initView must run first, because initData may bind the intent's bean into the views at
        // once.
        initView();
        initData();
    }


    @Override
    public GSPriceAuthorizePresenter createPresenter() {
        return new GSPriceAuthorizePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:ahUjZeAaAa_pgcate:10006_pgtitle:开单价格授权页_lsyshopid_roleid_companyid";
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {

            // If the split returns, for example, {"123", "1"}, then applyId becomes "123" and
            // editPriceFrom becomes "1". A one-element array leaves the default "2", and a null
            // array leaves both fields unchanged.
            String data[] = GSCommonUtil.adIdSplitByPush(getIntent().getStringExtra(DATA_FROM_FIRST_PAGE_SCAN));
            if (data != null) {
                if (data.length >0) {
                    applyId = data[0];
                }
                if(data.length > 1){
                    editPriceFrom = data[1];
                }
            }
            // A non-empty explicit extra overrides any value taken from the scan data.
            if(!TextUtils.isEmpty(getIntent().getStringExtra(EDIT_PRICE_FROM))){
                editPriceFrom = getIntent().getStringExtra(EDIT_PRICE_FROM);
            }

            // This is null when no bean was passed, and that sends initData to the network path
            // below.
            applyInfoBean = ((GSApplyInfoBean) getIntent().getExtras().getSerializable(APPLY_INFO_BEAN));
        }
        if (GeneralUtils.isNotNull(applyInfoBean)) {
            bindApplyInfo(applyInfoBean);
        } else {//请求网络数据
            // applyId can still be null here if the intent had no scan data; it is passed on as it
            // is.
            presenter.getApplyInfo(applyId,editPriceFrom);
        }
    }

    /**
     * 绑定申请信息
     *
     * @param gsApplyInfoBeanResponse 申请详情
     */
    private void bindApplyInfo(GSApplyInfoBean gsApplyInfoBeanResponse) {
        // A null bean or null data leaves the screen untouched. Storing the bean here is what
        // later lets submitAuthorizeResult go ahead after a network load.
        if (GeneralUtils.isNotNull(gsApplyInfoBeanResponse) && GeneralUtils.isNotNull(gsApplyInfoBeanResponse.getData())) {
            applyInfoBean = gsApplyInfoBeanResponse;
            dataBean = gsApplyInfoBeanResponse.getData();
            // get(0) assumes both lists hold at least one entry; a null or empty list makes this
            // line throw.
            distributor = dataBean.getDistributorList().get(0);
            commodity = distributor.getCmmdtyList().get(0);

            //开单批发价价格是否在商品库存成本价价格提醒和非我区商品(平台品)成本价价格提醒的区间
            if (GeneralUtils.isNotNullOrZeroLenght(commodity.getShowPriceTipsFlag()) && "1".equals(commodity.getShowPriceTipsFlag())) {
                //是否是亏本标记
                if (GeneralUtils.isNotNullOrZeroLenght(commodity.getPriceDeficitFlag())) {
                    // The tip is shown only when showPriceTipsFlag is "1" and the deficit flag is
                    // non-empty. For example, flags "1" and "0" give the tip in neutral color with
                    // no drawable, while "1" and "1" keep the layout's default style.
                    if (commodity.getPriceDeficitFlag().equals("0")) {//不会亏本改变字体颜色
                        applyPriceDescText.setTextColor(getResources().getColor(R.color.color_333333));
                        applyPriceDescText.setCompoundDrawables(null, null, null, null);
                    }
                    applyPriceDescText.setText(commodity.getPriceTips());
                    applyPriceDescText.setVisibility(View.VISIBLE);
                } else {
                    applyPriceDescText.setVisibility(View.GONE);
                }
            } else {
                applyPriceDescText.setVisibility(View.GONE);
            }

            if (GeneralUtils.isNotNullOrZeroLenght(commodity.getAuthPriceTips())) {
                // The tip is wrapped in a font tag, put into the string resource's format argument
                // and rendered with Html.fromHtml. An empty tip leaves the text view as the layout
                // set it.
                authorizeContentText.setText(Html.fromHtml(getString(R.string.gs_authorize_result_content, "<font color='#3377FF'>" + commodity.getAuthPriceTips() + "</font>")));//提示内容

            }
            if (GeneralUtils.isNotNull(commodity)) {
                // The top notice appears only for a blue flag of "1"; any other value, null
                // included, hides it.
                if ("1".equals(commodity.getBlueFlag())) {
                    topTipLayout.setVisibility(View.VISIBLE);
                    topTipText.setText(commodity.getBlueAMsg());
                } else {
                    topTipLayout.setVisibility(View.GONE);
                }
                if ("1".equals(distributor.getSelfSupportFlag())) {//是否是自营
                    shopImage.setImageResource(R.mipmap.icon_gs_shop_ziying);
                } else {
                    shopImage.setImageResource(R.mipmap.icon_third_side_shop);
                }
                shopNameText.setText(distributor.getDisplayGroupName());
                //商品(0:门店有库存商品,1:门店无库存商品,2:云货架商品)
                if ("0".equals(distributor.getNewGoodsType())) {
                    // Only "0" and "2" have their own labels; "1", null or any other value falls
                    // through to the third label.
                    productTypeText.setText(getString(R.string.order_shop_stock));
                } else if ("2".equals(distributor.getNewGoodsType())) {
                    productTypeText.setText(getString(R.string.order_shop_cloud));
                } else {
                    productTypeText.setText(getString(R.string.order_suning_plus));
                }

                // Asks ImageURIBuilder for a 400 by 400 image URL, with default_backgroud as the
                // placeholder.
                ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(commodity.getImUrl(), "400", "400"), productImage, R.mipmap.default_backgroud);
                productNameText.setText(commodity.getCmmdtyName());

                //挂牌价
                if (GeneralUtils.isNotNullOrZeroLenght(commodity.getSellingPrice())) {
                    listingPriceText.setText("挂牌价：" + formatPrice(commodity.getSellingPrice()));
                    listingPriceText.setVisibility(View.VISIBLE);
                } else {
                    listingPriceText.setVisibility(View.GONE);
                }
                // 采购价:Double(非我区商品（平台品）,需要传)
                if ("1".equals(distributor.getNewGoodsType()) && GeneralUtils.isNotNullOrZeroLenght(commodity.getPurchasePrice())) {
                    // When newGoodsType is "1", this row is set again by the block below.
                    purchasePriceLayout.setVisibility(View.VISIBLE);
                    purchasePriceText.setText(formatPrice(commodity.getPurchasePrice()));
                } else {
                    purchasePriceLayout.setVisibility(View.GONE);
                }

                //采购价：仅newGoodsType为1时显示，没有采购价时显示为空价格提示
                if ("1".equals(distributor.getNewGoodsType())) {
                    // This later block decides the final state: type "1" always shows the row,
                    // using the empty-price text when there is no purchase price, and every other
                    // type hides it.
                    if (GeneralUtils.isNotNullOrZeroLenght(commodity.getPurchasePrice())) {
                        purchasePriceText.setText(formatPrice(commodity.getPurchasePrice()));
                    } else {
                        purchasePriceText.setText(getString(R.string.gs_authorize_result_price_null));
                    }
                    purchasePriceLayout.setVisibility(View.VISIBLE);
                } else {
                    purchasePriceLayout.setVisibility(View.GONE);
                }
                //指导价
                if (GeneralUtils.isNotNullOrZeroLenght(commodity.getEmpPrice())) {
                    // A missing guide price shows the empty-price text instead of hiding the row,
                    // and the shopkeeper price below does the same.
                    guidePriceText.setText(formatPrice(commodity.getEmpPrice()));
                } else {
                    guidePriceText.setText(getString(R.string.gs_authorize_result_price_null));
                }
                //店主价格
                if (GeneralUtils.isNotNullOrZeroLenght(commodity.getStoreMgrPrice())) {
                    shopkeeperPriceText.setText(formatPrice(commodity.getStoreMgrPrice()));
                } else {
                    shopkeeperPriceText.setText(getString(R.string.gs_authorize_result_price_null));
                }
            }
            if (GeneralUtils.isNotNull(commodity)) {
                // Unlike the other prices, the apply price is formatted with no emptiness check.
                applyPriceText.setText(formatPrice(commodity.getApplyPrice()));//申请价格
                applyUserText.setText(dataBean.getApplyUserName());
                applyTimeText.setText(dataBean.getApplyTime());
                bindAuthStatus(dataBean);
            }
        }
    }

    private String formatPrice(String price) {
        // Adds the gs_renmingbi string in front of whatever SuningTextUtil.getTwoDecimal returns
        // for the raw value.
        return getString(R.string.gs_renmingbi) + SuningTextUtil.getTwoDecimal(price);
    }

    /**
     * The status stamp and the agree/disagree buttons are never shown together.
     */
    private void setStatusVisible(boolean isShowStatus) {
        if (isShowStatus) {
            applyStatusImage.setVisibility(View.VISIBLE);
            agreeButtonLayout.setVisibility(View.GONE);
        } else {
            applyStatusImage.setVisibility(View.GONE);
            agreeButtonLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindAuthStatus(GSApplyInfoBean.DataBean dataBean) {
        // Only the statuses "1", "2" and "-1" show a stamp. Any other value, null included, shows
        // the buttons so the request can still be decided.
        if ("1".equals(dataBean.getAuthStatus())) {//已授权
            setStatusVisible(true);
            applyStatusImage.setBackgroundResource(R.mipmap.gs_authorized);
        } else if ("2".equals(dataBean.getAuthStatus())) {//驳回
            setStatusVisible(true);
            applyStatusImage.setBackgroundResource(R.mipmap.gs_dismissal);
        } else if ("-1".equals(dataBean.getAuthStatus())) {//取消
            setStatusVisible(true);
            applyStatusImage.setBackgroundResource(R.mipmap.gs_cancelled);
        } else {
            setStatusVisible(false);
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        topTipLayout = (LinearLayout) findViewById(R.id.ll_top_tip);
        topTipText = (TextView) findViewById(R.id.tv_top_tip);
        purchaseShippingText = (TextView) findViewById(R.id.tv_purchase_yunfei);
        shopImage = (ImageView) findViewById(R.id.iv_shop_pic);
        shopNameText = (TextView) findViewById(R.id.tv_authorize_product_shop_name);
        productTypeText = (TextView) findViewById(R.id.tv_authorize_product_type);
        productImage = (ImageView) findViewById(R.id.iv_authorize_product_pic);
        productNameText = (TextView) findViewById(R.id.tv_authorize_product_name);
        productInfoText = (TextView) findViewById(R.id.tv_authorize_product_info);
        listingPriceText = (TextView) findViewById(R.id.tv_authorize_listing_price);
        purchasePriceLayout = (LinearLayout) findViewById(R.id.ll_purchase_price);
        purchasePriceText = (TextView) findViewById(R.id.tv_purchase_price);
        guidePriceText = (TextView) findViewById(R.id.tv_guide_price);
        shopkeeperPriceText = (TextView) findViewById(R.id.tv_shopkeeper_price);
        applyPriceText = (TextView) findViewById(R.id.tv_apply_price);
        applyPriceDescText = (TextView) findViewById(R.id.tv_apply_price_desc);
        applyUserText = (TextView) findViewById(R.id.tv_apply_user);
        applyTimeText = (TextView) findViewById(R.id.tv_apply_time);
        agreeText = (TextView) findViewById(R.id.tv_authorize_agree);
        disagreeText = (TextView) findViewById(R.id.tv_authorize_disagree);
        hoverView = (HoverView) findViewById(R.id.hoverview_authorize);
        auditImage = (ImageView) findViewById(R.id.iv_auditconfirm_image);
        auditText = (TextView) findViewById(R.id.tv_auditconfirm_text);
        authorizeContentText = (TextView) findViewById(R.id.tv_authorize_content);
        toAuthorizeText = (TextView) findViewById(R.id.tv_to_authorize_page);
        notNowText = (TextView) findViewById(R.id.tv_authorize_not_do_now);
        applyStatusImage = (ImageView) findViewById(R.id.img_apply_status);
        agreeButtonLayout = (LinearLayout) findViewById(R.id.ll_is_agree_button);
        finishText = (TextView) findViewById(R.id.tv_auditconfirm_finish);
        agreeLayout = (LinearLayout) findViewById(R.id.ll_authorize_agree);
        errorView = (PSCCart1ErrorView)findViewById(R.id.no_right);
        agreeText.setOnClickListener(this);
        disagreeText.setOnClickListener(this);
        finishText.setOnClickListener(this);
        notNowText.setOnClickListener(this);
        toAuthorizeText.setOnClickListener(this);
        // Replaces the header back action so the back statistic is logged before finish.
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PRICE_AUTHORIZE_BACK);
                finish();
            }
        });
    }


    @Override
    public void getApplyInfoFail(String errorMessage) {
        // The retry button is hidden, so a failed load cannot be retried from this view.
        errorView.retryButton.setVisibility(View.GONE);
        errorView.setStatus(3);
        errorView.setErrorImage(R.drawable.gs_price_authorize_error);
        if (GeneralUtils.isNotNullOrZeroLenght(errorMessage)) {
            errorView.setErrorContent(errorMessage);
        } else {
            // This fallback text is used when the presenter gives a null or empty message.
            errorView.setErrorContent("服务器连接异常");
        }
        errorView.setVisibility(View.VISIBLE);
    }


    @Override
    public void getApplyInfoSuccess(GSApplyInfoBean gsApplyInfoBeanResponse) {
        // The error view is hidden before binding. If the response has null data, bindApplyInfo
        // does nothing and the content stays empty.
        errorView.setVisibility(View.GONE);
        bindApplyInfo(gsApplyInfoBeanResponse);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_authorize_disagree://拒绝开单批发价授权
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PRICE_AUTHORIZE_DISAGREE);
                // Must be stored before submitting, because the success handler chooses its panel
                // from this id.
                clickedId = view.getId();
                submitAuthorizeResult();
                break;
            case R.id.tv_authorize_agree://同意开单批发价授权
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PRICE_AUTHORIZE_AGREE);
                clickedId = view.getId();
                submitAuthorizeResult();
                break;
            case R.id.tv_authorize_not_do_now://暂不调整开单批发价
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PRICE_AUTHORIZE_NO_ADJUST);
                finish();
                break;
            case R.id.tv_to_authorize_page://去调整开单批发价
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PRICE_AUTHORIZE_GO_ADJUST);
                if (GeneralUtils.isNull(commodity)) {
                    // Returns without calling finish, so the page stays open when no apply info
                    // has been bound.
                    return;
                }
                Intent intent = new Intent();
                //平台品（1）去平台调价页面，其他去店铺调价页面
                if ("1".equals(distributor.getNewGoodsType())) {
                    // Platform items, type "1", open the platform price page, and all other types
                    // open the shop price page. Both use the commodity code and the store code,
                    // and the activity finishes afterwards.
                    new SuningIntent(GSPriceAuthorizeActivity.this).toPriceManageByPlatform(commodity.getCmmdtyCode(), dataBean.getStoreCode());

                } else {
                    new SuningIntent(GSPriceAuthorizeActivity.this).toPriceManageByShop(commodity.getCmmdtyCode(), dataBean.getStoreCode());
                }
                finish();
                break;
            case R.id.tv_auditconfirm_finish://完成
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PRICE_AUTHORIZE_FINISH);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 提交扫码申请结果
     */
    private void submitAuthorizeResult() {
        // Sends nothing until apply info with data is bound. The agree id maps to "1", and any
        // other clickedId, the disagree id included, maps to "2".
        if (GeneralUtils.isNotNull(applyInfoBean) && GeneralUtils.isNotNull(applyInfoBean.getData())) {
            String result = null;
            if (R.id.tv_authorize_agree == clickedId) {//同意
                result = "1";
                presenter.submitAuthorizeResult(applyId,result,editPriceFrom);
            } else {//拒绝
                result = "2";
                presenter.submitAuthorizeResult(applyId,result,editPriceFrom);
            }

        }
    }

    @Override
    public void submitApplyFail(String errorMessage) {
        // The refresh event is posted on failure as well as on success, so the waiting-audit list
        // reloads either way.
        SuningApplication.getInstance().postEvent(new RefreshWaitAuditModifiedListEvent());
        if (GeneralUtils.isNotNullOrZeroLenght(errorMessage)) {
            ToastUtil.showMessage(errorMessage);
        } else {
            ToastUtil.showMessage(getString(R.string.gs_home_authorize_fail));
        }
    }

    @Override
    public void submitApplySuccess() {
        SuningApplication.getInstance().postEvent(new RefreshWaitAuditModifiedListEvent());
        // Agree shows the authorization content and the agree buttons, while a rejection shows
        // only the finish button.
        if (R.id.tv_authorize_agree == clickedId) {//同意
            auditImage.setImageResource(R.mipmap.audit_pass);
            auditText.setText(R.string.gs_home_scan_authorized);
            authorizeContentText.setVisibility(View.VISIBLE);
            agreeLayout.setVisibility(View.VISIBLE);
            finishText.setVisibility(View.GONE);
        } else {//拒绝授权
            auditImage.setImageResource(R.mipmap.audit_no_pass);
            auditText.setText(R.string.gs_home_scan_reject);
            authorizeContentText.setVisibility(View.GONE);
            agreeLayout.setVisibility(View.GONE);
            finishText.setVisibility(View.VISIBLE);
        }
        // The result panel is opened only from CLOSE; in any other state the HoverView is left as
        // it is.
        if (hoverView.getViewState() == ViewState.CLOSE) {
            hoverView.setViewState(ViewState.FILL);
        }

    }

}
