/*
 * Lets a sales clerk price an offline commodity and share it, using a presenter for the try-price
 * and share-data requests and a binding object that holds both views and state. onCreate builds
 * the presenter and binding, wires listeners, binds data and requests the share count. Success or
 * failure of that count request can then start a try-price query, whose result fills the binding
 * and enables the sale-price field. Clicks are dispatched by view id, each logging an event before
 * delegating to OfflinePriceShareUtil, the presenter or the coupon page.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.OfflinePriceShareBinding;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.control.OfflineShareController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.AddShopCarModel;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.presenter.OfflinePriceSharePresenter;
import com.mivaro.newpos.processor.QryEstimatedIncomeReq;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.LanACouponUtil;
import com.mivaro.newpos.utils.OfflinePriceShareUtil;
import com.mivaro.newpos.utils.OfflineShareUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.RedPacketDesDialog;
import com.mivaro.newpos.view.TryPriceDialogForLanA;
import com.mivaro.newpos.view.dialog.TryPriceDialogForShare;
import com.mivaro.newpos.views.OfflinePriceShareView;

/**
 * 线下商品定价分享
 */
public class OfflinePriceShareActivity extends BaseActivity implements OfflinePriceShareView, View.OnClickListener, TryPriceDialogForShare.UesLowestListener, OfflineShareController.OnCommodityShareNumCallBack, TryPriceDialogForLanA.TryPriceDialogListener {
    /**
     * Intent extra key under which the OfflinePriceShareIntentParam parcelable is read in
     * onGetTryPriceFail and toLanASendCouponPage.
     */
    public static final String INTENT_PARAM = "intent_param";
    /**
     * Shared state for the screen: views, share count, try-price bean, manual flag and selected
     * share resId.
     */
    private OfflinePriceShareBinding mBinding;
    private OfflinePriceSharePresenter mPresenter;
    /**
     * Created lazily on the first warning tap, then reused; dismissed in onDestroy if it exists.
     */
    private RedPacketDesDialog redPacketDesDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_price_share;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // Returns null because onCreate assigns the presenter field itself after super.onCreate.
        return null;
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // Each click logs the same page and module ids; only the element id differs per
            // action.
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "2"});
            finish();

        } else if (v.getId() == R.id.tv_share_face_to_face) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "1"});
            // Both share buttons log the same element id, so resId is what tells getShareData
            // which share path was chosen.
            mBinding.resId = R.id.tv_share_face_to_face;
            mPresenter.getShareData(mBinding);

        } else if (v.getId() == R.id.tv_share_offline) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "1"});
            mBinding.resId = R.id.tv_share_offline;
            mPresenter.getShareData(mBinding);

        } else if (v.getId() == R.id.tv_try_price) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "3"});
            // Marks the query as user-started so onGetTryPrice opens the dialog; nothing in this
            // class sets it back to false.
            mBinding.isManual = true;
            OfflinePriceShareUtil.manualTryPrice(this, mPresenter, mBinding, this, this);

        } else if (v.getId() == R.id.rl_share_description) {
            OfflinePriceShareUtil.showShareDesc(this);

        } else if (v.getId() == R.id.iv_warn) {
            if(null==redPacketDesDialog){
                redPacketDesDialog = new RedPacketDesDialog(this);
            }
            redPacketDesDialog.show();
        } else if (v.getId() == R.id.tv_lana_send_coupon) {
            // Uses whatever try-price bean the binding holds at tap time, which is still unset if
            // no try-price result has arrived.
            toLanASendCouponPage(mBinding.getTryPriceBean());

        } else if (v.getId() == R.id.iv_ygsy) {
            OfflinePriceShareUtil.qryEstimatedIncome(mBinding);

        } else if (v.getId() == R.id.close_rl) {

            // Only closes the tip view held by the binding; mLlTip visibility is set separately in
            // onCreate.
            mBinding.closeTipView.closeTipView();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatisticsTitle("电器线下商品定价分享","aL15FhaaAA");
        // The presenter must exist before the binding and listeners are set up, since callbacks
        // from them reach mPresenter.
        mPresenter = new OfflinePriceSharePresenter();
        mPresenter.setActivity(this);
        // Stores the presenter in the base class field, because createPresenter returns null.
        presenter = mPresenter;
        mBinding = new OfflinePriceShareBinding(this);
        OfflinePriceShareUtil.setListener(mBinding, this);
        OfflinePriceShareUtil.bindData(this, mBinding);
        // Its callback, onGetShareNum or onGetShareNumFail, is what starts the automatic try-price
        // query.
        OfflineShareController.getInstance().getShareNum(this, this);
        // The tip row is visible only when LanACouponUtil.isQzfq is true.
        mBinding.mLlTip.setVisibility(LanACouponUtil.isQzfq(this)?View.VISIBLE:View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the binding after the base teardown, then dismisses the warning dialog if it was
        // ever created.
        mBinding.unBind();
        if(null!=redPacketDesDialog){
            redPacketDesDialog.dismiss();
        }
    }

    @Override
    public void onGetShareInfo(CommodityPriceResult commodityPriceResult) {
        // Share data from getShareData is passed straight to checkUseDiscount together with the
        // binding.
        OfflinePriceShareUtil.checkUseDiscount(this, mBinding, commodityPriceResult);
    }

    @Override
    public void onGetShareNum(CommodityShareNum comShareNum) {
        OfflinePriceShareIntentParam intentParam = OfflinePriceShareUtil.getOfflinePriceShareIntentParam(this);
        mBinding.mCommodityShareNum = comShareNum;
        // The count view shows the maximum that getMaxNum derives from the response, not the raw
        // object stored on the binding.
        mBinding.mCommodityShareNumView.setData(OfflineShareController.getInstance().getMaxNum(comShareNum));
        // The automatic try-price query is skipped when the intent param is missing, in Hhr mode,
        // or when isCmmonBook is true for the product.
        if (intentParam != null && !ParamUtil.isHhrModel(this)&&!OfflineShareUtil.isCmmonBook(intentParam.getProduct(), this)) {
            String productId = intentParam.getCommodityCode();
            String businessMode = intentParam.getBusinessMode();
            String stdLocatCode = intentParam.getStdLocatCode();
            String supplierCode = intentParam.getSupplierCode();
            // The supplier code goes through fillZero with length 10 before it is sent.
            supplierCode = ProductController.getInstance().fillZero(supplierCode,10);
            Product product = intentParam.getProduct();
            String priceSourceCode = "";
            // Only products whose price source is EBUY_PRICE get code "20"; all others send an
            // empty code.
            if (null != product && product.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE) {
                priceSourceCode = "20";
            }
            // With the XSSP switch off, EBUY_PRICE products get no try-price query at all.
            if (!CacheData.getXSSPSwitch(this) && TextUtils.equals(priceSourceCode, "20")) {
                return;
            }

            QryEstimatedIncomeReq param=ProductUtil.getInstance().getQryEstimatedIncomeReq(this,product);
            mPresenter.searchTryPrice2(param,productId,businessMode,priceSourceCode,stdLocatCode,supplierCode);
        }
    }

    /**
     * Falls back to a try-price query even when the share count failed, so pricing is still
     * available.
     */
    @Override
    public void onGetShareNumFail(String errorMsg) {
        //query try price
        OfflinePriceShareIntentParam intentParam = OfflinePriceShareUtil.getOfflinePriceShareIntentParam(this);
        String productId = "";
        String businessMode = "";
        String stdLocatCode = null;
        String supplierCode = null;
        Product product=null;
        // A missing intent param leaves empty product and mode strings, null location and supplier
        // codes, and a null product.
        if (null != intentParam) {
            productId = intentParam.getCommodityCode();
            businessMode = intentParam.getBusinessMode();
            product = intentParam.getProduct();
            stdLocatCode = intentParam.getStdLocatCode();
            supplierCode = intentParam.getSupplierCode();
            supplierCode = ProductController.getInstance().fillZero(supplierCode,10);
        }
        String priceSourceCode = "";
        if (null != product && product.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE) {
            priceSourceCode = "20";
        }
        // Here the switch check runs before the Hhr and book checks, the reverse of onGetShareNum,
        // and a null product never yields "20".
        if (!CacheData.getXSSPSwitch(this) && TextUtils.equals(priceSourceCode, "20")) {
            return;
        }

        if (!ParamUtil.isHhrModel(this)&&!OfflineShareUtil.isCmmonBook(product, this)) {
            QryEstimatedIncomeReq param=ProductUtil.getInstance().getQryEstimatedIncomeReq(this,product);
            mPresenter.searchTryPrice2(param,productId,businessMode,priceSourceCode,stdLocatCode,supplierCode);
        }
    }

    @Override
    public void onGetTryPrice(TryPriceBean tryPriceBean) {
        mBinding.setTryPriceBean(tryPriceBean);
        // A try-price result always re-enables the sale-price field, undoing any disable from an
        // earlier failure.
        mBinding.mEtSalePrice.setEnabled(true);
        // Limits are applied from the bean just stored on the binding, so the order of these calls
        // matters.
        OfflinePriceShareUtil.setLimit(mBinding);
        // Automatic queries only fill the binding; the dialog appears only after a tap on the
        // try-price button.
        if (mBinding.isManual) {
            OfflinePriceShareUtil.showTryPriceDialog(this, tryPriceBean, this, this);
        }
    }

    @Override
    public void onGetTryPriceFail(String errorMsg) {
        mBinding.setTryPriceErrorCode(errorMsg);
        OfflinePriceShareIntentParam intentParam = (OfflinePriceShareIntentParam) getIntent().getParcelableExtra(INTENT_PARAM);
        // On failure, sale-price editing stays enabled unless the product's price source is
        // EBUY_PRICE.
        if(intentParam!=null&&intentParam.getProduct()!=null&& Product.PRICE_SOURCE.EBUY_PRICE == intentParam.getProduct().getPriceSource()){
            mBinding.mEtSalePrice.setEnabled(false);
        }else {
            mBinding.mEtSalePrice.setEnabled(true);
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onOkBtnClick() {
        // The dialog's OK button takes the same path as choosing the lowest price.
        onUseLowestPriceClick();
    }

    @Override
    public void onSendCouponClick() {
        // Opens the same coupon page as the on-screen send-coupon button, with the binding's
        // current try-price bean.
        toLanASendCouponPage(mBinding.getTryPriceBean());
    }

    @Override
    public void onUseLowestPriceClick() {
        OfflinePriceShareUtil.doOnUseLowestPriceClick(this, mBinding);
    }


    /**
     * Builds an AddShopCarModel flagged as coming from share and passes it to
     * LanAModifyPriceActivity.
     */
    private void toLanASendCouponPage(TryPriceBean tryPriceBean) {
        AddShopCarModel addShopCarModel = new AddShopCarModel();
        addShopCarModel.setTryPriceBean(tryPriceBean);
        addShopCarModel.setFromShare(true);
        OfflinePriceShareIntentParam offlinePriceShareIntentParam = getIntent().getParcelableExtra(INTENT_PARAM);
        if (null != offlinePriceShareIntentParam) {
            // Copies the count currently shown in the count view, converted with StringUtil.toInt,
            // into the intent param before it is passed on.
            offlinePriceShareIntentParam.setShareNum(StringUtil.toInt(mBinding.mCommodityShareNumView.getNum()));
        }
        // If the intent carried no param, the model is sent with a null intent param.
        addShopCarModel.setOfflinePriceShareIntentParam(offlinePriceShareIntentParam);
        LanAModifyPriceActivity.toLanASendCouponPage(OfflinePriceShareActivity.this, addShopCarModel);


    }
}
