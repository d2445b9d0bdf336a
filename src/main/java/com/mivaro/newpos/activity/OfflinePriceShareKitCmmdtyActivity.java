/*
 * Shows one commodity's sub-products with their prices so the user can select some and share them;
 * the caller launches it with an OfflinePriceShareIntentParam extra. onCreate builds the presenter
 * and the binding, wires the click listeners, then initData loads the image and title and fires
 * two independent requests: the global share-limit query and the presenter's sub-list-and-price
 * query. Either reply may land first, so the list is built with a limit of 1 when the share limit
 * is still missing, and it is refreshed once the limit arrives. Selection callbacks from
 * SubProductsShareView keep the select-all icon and the share button in step, and a share goes
 * through checkBeforeShare and then goShare, which hands the binding to the presenter.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.os.Bundle;
import android.view.View;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.OfflinePriceShareKitCmmdtyBinding;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.control.OfflineShareController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.SeniorStoreCheckResult;
import com.mivaro.newpos.entity.SubProductData;
import com.mivaro.newpos.entity.commmodity.SubProductModel;
import com.mivaro.newpos.presenter.OfflinePriceShareKitCmmdtyPresenter;
import com.mivaro.newpos.processor.QueryGlobalContantsRequest;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OfflinePriceShareKitCmmdtyUtil;
import com.mivaro.newpos.utils.OfflinePriceShareUtil;
import com.mivaro.newpos.view.SubProductsShareView;
import com.mivaro.newpos.views.OfflinePriceShareKitCmmdtyView;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 通码线下定价
 */

public class OfflinePriceShareKitCmmdtyActivity extends BaseActivity implements OfflinePriceShareKitCmmdtyView, View.OnClickListener, SubProductsShareView.OnSelectedStateChangedCallBack {
    /**
     * Key under which the caller must put the OfflinePriceShareIntentParam extra; without it
     * initData returns early and nothing is loaded.
     */
    public static final String INTENT_PARAM = "intent_param";
    private OfflinePriceShareKitCmmdtyBinding mBinding;
    private OfflinePriceShareKitCmmdtyPresenter mPresenter;
    /**
     * Launch parameters read in initData; getChannel dereferences it, so it must be non-null
     * before the sub-list query is sent.
     */
    private OfflinePriceShareIntentParam param;
    private List<SubProductModel> subProductModelList;
    /**
     * Commodity code taken from param, used both for the image lookup and for the sub-list query.
     */
    private String commodityCode;

    @Override
    protected void bindViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_price_kitc_share;
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatisticsTitle("通码商品线下商品定价分享", "aL15FhaaAA");
        mPresenter = new OfflinePriceShareKitCmmdtyPresenter();
        mPresenter.setActivity(this);
        // The inherited presenter field is set here by hand because createPresenter returns null.
        presenter = mPresenter;
        // The binding must exist before initListener and initData, which both reach the views
        // through it.
        mBinding = new OfflinePriceShareKitCmmdtyBinding(this);
        initListener();
        initData();
    }

    private void initListener() {
        mBinding.mIvBack.setOnClickListener(this);
        mBinding.goShareTextView.setOnClickListener(this);
        mBinding.mIvCloseTip.setOnClickListener(this);
        mBinding.mRlShareDescription.setOnClickListener(this);
        mBinding.selAllLayout.setOnClickListener(this);
    }

    private void initData() {
        param = getIntent().getParcelableExtra(INTENT_PARAM);
        if (param == null){
            return;
        }
        commodityCode = param.getCommodityCode();
        // Loads the product image into mIvProduct, looked up by commodity code.
        ProductController.getInstance().batchQryImage(this, commodityCode, "", "1",
                mBinding.mIvProduct);
        // The title reads "[code]name", e.g. code 123 and name Phone give "[123]Phone".
        mBinding.mTvProductName.setText("[" + commodityCode + "]" + param.getCommodityName());

        // The share-limit query and the sub-list query run side by side, and neither waits for the
        // other.
        getShareNum();
        mPresenter.querySubListAndPrice(getChannel(), commodityCode);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"aL15FhaaAA", "0tvsjg3", "2"});
            finish();
        } else if (view.getId() == R.id.textview_go_share) {
            checkBeforeShare();
        } else if (view.getId() == R.id.iv_close_tip) {
            mBinding.mLlTip.setVisibility(View.GONE);
        } else if (view.getId() == R.id.rl_share_description) {
            OfflinePriceShareUtil.showShareDesc(this);
        }else if (view.getId() == R.id.layout_selall_state){

                // Reads the icon's current state, flips it and pushes the flipped state to the
                // list view; onSelectedStateChanged later derives the icon again from the list.
                boolean isSelected = mBinding.selAllImageView.isSelected();
                mBinding.selAllImageView.setSelected(!isSelected);
                mBinding.subProductListView.setSelectAll(!isSelected);

        }
    }

    @Override
    public void onGetSubListAndPrice(List<SubProductData> subProductsList) {
        // A null or empty reply leaves the list unset, so no rows are shown.
        if (CommonUtil.isEmpty(subProductsList)) {
            return;
        }
        subProductModelList = OfflinePriceShareKitCmmdtyUtil.buildSubProductModelList(subProductsList, this);
        // Falls back to a limit of 1 when the share-limit reply has not arrived yet; getShareNum
        // replaces it later through refreshMaxShareNum.
        int maxShareNum = 1;
        if (mBinding.mCommodityShareNum != null) {
            maxShareNum = OfflineShareController.getInstance().getMaxNum(mBinding.mCommodityShareNum);
        }
        mBinding.subProductListView.setData(this, subProductModelList, maxShareNum, this);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onGetShareInfo(CommodityPriceResult authResult) {
        // The discount check works on the binding, so its result shows up directly in the views.
        OfflinePriceShareKitCmmdtyUtil.checkUseDiscount(this, mBinding, authResult);
    }

    @Override
    public void onCheckBeforeShare(SeniorStoreCheckResult result) {
        // Reached after the presenter's pre-share check for franchise stores; the result is not
        // inspected here, so every such callback goes on to share.
        goShare();
    }

    /**
     * 根据选择获得分享渠道
     */
    private String getChannel() {
        // Called only from initData after param passed its null check. It returns "20" for the
        // EBUY_PRICE price source and "10" otherwise, including when the product is null.
        Product product = param.getProduct();
        if (product != null && product.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE) {
            return "20";
        }
        return "10";
    }

    /**
     * 查询商品分享限制数目
     */
    private void getShareNum() {
        QueryGlobalContantsRequest request = new QueryGlobalContantsRequest();
        // Constant key sent to the global constants query.
        request.constant = "FXPZ";
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CommodityShareNum>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
            }

            @Override
            public void onSuccess(BaseResultT<CommodityShareNum> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (result != null && result.isOK && result.data != null) {
                    // Stored on the binding so that onGetSubListAndPrice can read it if the
                    // sub-list arrives afterwards.
                    mBinding.mCommodityShareNum = result.data;
                    if (mBinding.mCommodityShareNum != null)
                        mBinding.subProductListView.refreshMaxShareNum(OfflineShareController.getInstance().getMaxNum(mBinding.mCommodityShareNum));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is released only after super.onDestroy has run.
        mBinding.unBind();
    }

    @Override
    public void onSelectedStateChanged() {
        // The icon mirrors the list, so deselecting any one row also clears select-all.
        if (mBinding.subProductListView.isSelectedAll()){
            mBinding.selAllImageView.setSelected(true);
        }
        else {
            mBinding.selAllImageView.setSelected(false);
        }
        // The share button is enabled only while the list reports it can share; onPriceChanged
        // repeats this check after price edits.
        mBinding.goShareTextView.setEnabled(mBinding.subProductListView.isCanShare());
    }

    @Override
    public void onPriceChanged() {
        mBinding.goShareTextView.setEnabled(mBinding.subProductListView.isCanShare());
    }


    private void checkBeforeShare() {
        // Franchise stores go through the presenter's check, whose reply arrives in
        // onCheckBeforeShare; other stores share at once.
        if (CacheData.isFranchiserStore(this)) {//是加盟店企业 需校验是否是高级门店
            mPresenter.checkShare(mBinding);
        } else {
            goShare();
        }
    }

    /**
     * 跳转分享页
     */
    private void goShare() {
        // Logs the click event first, then the presenter gathers the share data from the binding.
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                new String[]{"aL15FhaaAA", "0tvsjg3", "1"});
        mPresenter.getShareData(mBinding);
    }
}
