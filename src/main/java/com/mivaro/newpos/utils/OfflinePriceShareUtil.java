/*
 * Static helpers drive the offline price share screen. They fill an OfflinePriceShareBinding from
 * the "intent_param" parcelable, attach listeners to the sale price, LanA and HHyh inputs, work
 * out the share price and red packet amount, and open CommodityShareActivity with the result. The
 * shared state is the binding: its TryPriceBean, its three edit texts and the visibility of
 * lanALayout and hhyhPriceLayout. These methods read and change that state from several callbacks.
 * bindData sets the first price limits from the intent, and setLimit narrows them once a try price
 * result is on the binding. setListener captures the error code and switch values at the moment it
 * is called.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.CommodityShareActivity;
import com.mivaro.newpos.activity.OfflinePriceShareActivity;
import com.mivaro.newpos.bindings.OfflinePriceShareBinding;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.DynamicCmmdty;
import com.mivaro.newpos.entity.DynamicEstimatedIncomeResult;
import com.mivaro.newpos.entity.DynamicVoucher;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.presenter.OfflinePriceSharePresenter;
import com.mivaro.newpos.processor.QryEstimatedIncomeReq4;
import com.mivaro.newpos.view.CommodityShareDescDialog;
import com.mivaro.newpos.view.CommonThreeDialog;
import com.mivaro.newpos.view.LanAEditText;
import com.mivaro.newpos.view.LimitEditText;
import com.mivaro.newpos.view.TryPriceDialogForLanA;
import com.mivaro.newpos.view.dialog.TryPriceDialogForShare;
import com.mivaro.newpos.view.dialog.UseDiscountDialog;
import com.mivaro.payment.PluginIntent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The class has only static members, and the private constructor below prevents instances.
 */
public class OfflinePriceShareUtil {

    /**
     * When the binding's mTryPriceErrorCode equals this code, setListener disables both share
     * buttons, and the price callbacks keep them disabled.
     */
    private static final String TRY_PRICE_ERROR_CODE_0014 = "price-0014";

    private OfflinePriceShareUtil(){}

    /**
     * Returns before touching any view if the intent has no param. Otherwise it sets fonts, unit
     * labels, the product image, the name and location lines and the ygsy row, then sets price
     * limits in one of three ways: hhr mode, book price, or ebuy price.
     */
    public static void bindData(final BaseActivity activity, final OfflinePriceShareBinding mBinding){
        OfflinePriceShareIntentParam param = activity.getIntent().getParcelableExtra("intent_param");
        if (param == null){
            return;
        }
        // Every price label and input gets the same typeface so digits look alike across the
        // screen.
        Typeface typeface = FunctionUtils.getDinTypeFace(activity);
        String priceUnit = ChineseChangeUtil.priceUnit(activity);
        mBinding.mTvPriceCharacter.setTypeface(typeface);
        mBinding.mEtSalePrice.setTypeface(typeface);
        mBinding.mTvLanACharacter.setTypeface(typeface);
        mBinding.mEtLanA.setTypeface(typeface);
        mBinding.mTvShareCharacter.setTypeface(typeface);
        mBinding.mTvSharePrice.setTypeface(typeface);
        mBinding.mEtHHyh.setTypeface(typeface);
        mBinding.mTvhhyhCharacter.setTypeface(typeface);

        ProductController.getInstance().batchQryImage(activity, param.getCommodityCode(), "00000000", "1", mBinding.mIvProduct);
        //是否是预定价
        boolean isGiftBook = param.getProduct() != null && Product.PRICE_SOURCE.BOOK_PRICE == param.getProduct().getPriceSource();
        // For code "123" and name "TV" the title is "[123]TV", with the reserve-sale string in
        // front when the price source is BOOK_PRICE.
        StringBuilder nameBuilder = new StringBuilder();
        if (isGiftBook) {
            nameBuilder.append(activity.getString(R.string.goods_reserve_sale));
        }
        nameBuilder.append("[").append(param.getCommodityCode()).append("]").append(param.getCommodityName());
        mBinding.mTvProductName.setText(nameBuilder.toString());
        mBinding.mTvPriceCharacter.setText(priceUnit);
        mBinding.mTvLanACharacter.setText(priceUnit);
        mBinding.mTvShareCharacter.setText(priceUnit);
        mBinding.mTvhhyhCharacter.setText(priceUnit);
        //当是线上价的时候不展示仓位信息
        if (param.getProduct() != null && Product.PRICE_SOURCE.EBUY_PRICE == param.getProduct().getPriceSource()){
            mBinding.productLocation.setText("");
            mBinding.productStdLocation.setText("");
            mBinding.productSupply.setText("");
        }else {
            // This branch also runs when the product is null. nullToString keeps a missing plant,
            // location or supplier code from breaking the label text.
            String ads = activity.getString(R.string.pos_products_ads);
            mBinding.productLocation.setText(ads + StringUtil.nullToString(param.getPlantCode()));

            String kw = activity.getString(R.string.pos_products_kw);
            mBinding.productStdLocation.setText(kw + StringUtil.nullToString(param.getLocatCode()));

            String supplier = activity.getString(R.string.pos_products_supplier);
            mBinding.productSupply.setText(supplier + StringUtil.nullToString(param.getSupplierCode()));
            mBinding.listPrice.setTypeface(typeface);
        }
        boolean isFtStore = CacheData.isFranchiserStore(activity);
        boolean isYgsy = CacheData.isYgsyPosition(activity);
        boolean isHhrMode = ParamUtil.isHhrModel(activity);
        // The ygsy row shows for a franchiser store in a ygsy position outside hhr mode, and for
        // any strong-join store regardless of the other flags.
        mBinding.rlYgsy.setVisibility(((!isHhrMode && isFtStore && isYgsy) || ParamUtil.isStrongJoinStore(activity)) ? View.VISIBLE : View.GONE);
        mBinding.mTvTryPrice.setVisibility(View.VISIBLE);

        // In hhr mode the input is bounded below by salePrice and above by refPrice, the try price
        // button is hidden, and none of the price-source checks below run.
        if (isHhrMode) {
            mBinding.mTvTryPrice.setVisibility(View.GONE);
            mBinding.listPrice.setText(StringUtil.getDecimalMoney(param.getSalePrice(), activity));
            mBinding.mEtSalePrice.setHint(StringUtil.getJustDecimalMoney(param.getSalePrice()));
            mBinding.mEtSalePrice.setHighLimit(param.getRefPrice());
            mBinding.mEtSalePrice.setLowLimit(param.getSalePrice());
            return;
        }
        // Outside hhr mode the list price, the hint and the upper limit all come from getPrice.
        // The lower limit stays unset until setLimit applies a try price result.
        mBinding.listPrice.setText(StringUtil.getDecimalMoney(param.getPrice(), activity));
        mBinding.mEtSalePrice.setHint(StringUtil.getJustDecimalMoney(param.getPrice()));
        mBinding.mEtSalePrice.setHighLimit(param.getPrice());
        // && binds tighter than ||, so this returns when there is no product, or when the source
        // is neither BOOK_PRICE (isGiftBook) nor EBUY_PRICE.
        if (param.getProduct() == null || !isGiftBook && Product.PRICE_SOURCE.EBUY_PRICE != param.getProduct().getPriceSource()) {
            return;
        }
        // A book price cannot be changed: the input is disabled and there is no try price.
        if (Product.PRICE_SOURCE.BOOK_PRICE == param.getProduct().getPriceSource()){
            mBinding.mTvTryPrice.setVisibility(View.GONE);
            mBinding.mEtSalePrice.setEnabled(false);
            return;
        }
        // Only the EBUY_PRICE case gets here, and the cached XSSP switch decides whether the try
        // price button shows.
        if (CacheData.getXSSPSwitch(activity)) {
            mBinding.mTvTryPrice.setVisibility(View.VISIBLE);
        } else {
            mBinding.mTvTryPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing for a null result. If the price sits at its upper limit and neither allowance
     * input is in use, a confirm dialog opens. Otherwise UseDiscountDialog shows the entered
     * prices and result.limit. In both dialogs only the confirming action calls
     * goToCommodityShareActivity.
     */
    public static void checkUseDiscount(final BaseActivity baseActivity, final OfflinePriceShareBinding mBinding, final CommodityPriceResult result) {
        if (result == null) {
            return;
        }
        if (mBinding.mEtSalePrice.isUsingHighPrice() && !mBinding.mEtLanA.isUsingLanA() && !mBinding.mEtHHyh.isUsingLanA()) {
            final CommonThreeDialog commonDialog = new CommonThreeDialog(baseActivity, baseActivity.getString(R.string.ensure_not_use), baseActivity.getString(R.string.let_me_see_see), baseActivity.getString(R.string.pos_sure));
            commonDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                    // The negative button only closes the dialog and logs a click event, so the
                    // user stays on this screen.
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "5"});
                }
            });
            commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commonDialog.dismiss();
                    goToCommodityShareActivity(baseActivity, mBinding, result);
                }
            });
            commonDialog.show();
        } else {
            // Empty inputs are passed as empty strings, and UseDiscountDialog receives them
            // unchanged.
            String requestPrice = mBinding.mEtSalePrice.getText().toString();
            String lanPrice = mBinding.mEtLanA.getText().toString();
            String hhyPrice = mBinding.mEtHHyh.getText().toString();
            final UseDiscountDialog dialog = new UseDiscountDialog(baseActivity);
            dialog.setData(requestPrice, lanPrice, hhyPrice, result.limit);
            dialog.setListener(new UseDiscountDialog.UseDiscountListener() {
                @Override
                public void onUseDiscount() {
                    dialog.dismiss();
                    goToCommodityShareActivity(baseActivity, mBinding, result);
                }
            });
            dialog.show();
        }
    }

    /**
     * Does nothing until a try price result exists. It writes the formatted lowest price into the
     * sale price input and moves the cursor to the end. Then it shows at most one allowance input,
     * preferring LanA. With neither allowance, both layouts keep their current visibility.
     */
    public static void doOnUseLowestPriceClick(BaseActivity activity, OfflinePriceShareBinding mBinding) {
        TryPriceBean tryPriceBean = mBinding.getTryPriceBean();
        if (tryPriceBean == null) {
            return;
        }
        String lowestPrice = StringUtil.getJustDecimalMoney(tryPriceBean.getLowestPrice());
        mBinding.mEtSalePrice.setText(lowestPrice);
        mBinding.mEtSalePrice.setSelection(lowestPrice.length());
        // 有兰A时显示兰A输入，否则有破圈时显示破圈输入
        if (hasLanA(mBinding)) {
            mBinding.hhyhPriceLayout.setVisibility(View.GONE);
            mBinding.lanALayout.setVisibility(View.VISIBLE);
        } else if (hasHHyh(mBinding)) {
            mBinding.hhyhPriceLayout.setVisibility(View.VISIBLE);
            mBinding.lanALayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty string rather than null when the intent has no param.
     */
    public static String getCommodityCode(BaseActivity activity) {
        OfflinePriceShareIntentParam param = activity.getIntent().getParcelableExtra("intent_param");
        return param != null ? param.getCommodityCode() : "";
    }

    /**
     * A blank count counts as 1, and text that fails to parse also falls back to 1 through the
     * catch. For example "3" gives 3, "" gives 1 and "abc" gives 1.
     */
    public static int getInputNum(OfflinePriceShareBinding mBinding) {
        try {
            String inputNum = mBinding.mCommodityShareNumView.getNum();
            inputNum = TextUtils.isEmpty(inputNum)?"1":inputNum;
            return Integer.parseInt(inputNum);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * For example null or "" gives "0.00", and any other text is returned unchanged.
     */
    public static String getNoEmptyPrice(String str) {
        return TextUtils.isEmpty(str) ? "0.00" : str;
    }

    /**
     * Unlike the direct reads elsewhere, this checks the activity, its intent and the presence of
     * the extra. It returns null when any of them is missing, so callers must handle null.
     */
    public static OfflinePriceShareIntentParam getOfflinePriceShareIntentParam(BaseActivity activity) {
        OfflinePriceShareIntentParam param = null;
        if (activity != null && activity.getIntent() != null && activity.getIntent().hasExtra("intent_param")) {
            param = activity.getIntent().getParcelableExtra("intent_param");
        }
        return param;
    }

    /**
     * 获取红包
     */
    private static String getRedPacket(String limitedPriceStr, String requestPrice, String lanPrice) {
        // Blank inputs count as zero. If both the requested price and the LanA amount are zero or
        // less, the result is "0", and so is any parse failure.
        if (TextUtils.isEmpty(requestPrice)) {
            requestPrice = "0";
        }
        if (TextUtils.isEmpty(lanPrice)) {
            lanPrice = "0";
        }
        double dRequestPrice;
        double dLanPrice;
        double dLimitedPrice;
        try {
            dRequestPrice = Double.parseDouble(requestPrice);
            dLanPrice = Double.parseDouble(lanPrice);
            if (dRequestPrice <= 0 && dLanPrice <= 0) {
                return "0";
            }
            if (TextUtils.isEmpty(limitedPriceStr)) {
                limitedPriceStr = "0";
            }
            dLimitedPrice = Double.parseDouble(limitedPriceStr);
        } catch (Exception e) {
            return "0";
        }
        // Red packet = limit − max(0, request − LanA), floored at zero. With limit 50, request 120
        // and LanA 100: a=20 and the result is "30.0". With LanA 130: a=0 and the result is
        // "50.0".
        double a = dRequestPrice - dLanPrice;
        if (a <= 0) {
            a = 0;
        }
        double result = dLimitedPrice - a;
        if (result <= 0) {
            result = 0;
        }
        // The result is already floored, so "0" comes back only for zero. Other values use
        // Double's string form, such as "30.0", and are not formatted as money.
        return result <= 0 ? "0" : result + "";
    }

    /**
     * Resolves the price in order. In hhr mode an empty input gives the lower limit, and otherwise
     * an empty input gives the upper limit. Typed text is returned as is unless it sits at the
     * lower limit while a LanA or HHyh allowance exists. In that case the shown share price, the
     * lowest price minus the allowances, is returned.
     */
    public static String getSharePrice(OfflinePriceShareBinding mBinding) {
        String requestPrice = mBinding.mEtSalePrice.getText().toString();
        if (ParamUtil.isHhrModel(mBinding.mActivity) && TextUtils.isEmpty(requestPrice)) {
            return mBinding.mEtSalePrice.getLowLimit();
        }
        if (TextUtils.isEmpty(requestPrice)) {
            return mBinding.mEtSalePrice.getHighLimit();
        }
        else if (!mBinding.mEtSalePrice.isUsingLowPrice() || !hasLanA(mBinding) && !hasHHyh(mBinding)) {
            return requestPrice;
        } else {
            return mBinding.mTvSharePrice.getText().toString();
        }
    }

    /**
     * The click event is logged before the null checks, so it is recorded even when no screen
     * opens. The share param copies the intent's commodity fields and adds the resolved share
     * price, the result's limit, end time and data, and the red packet.
     */
    public static void goToCommodityShareActivity(BaseActivity activity, OfflinePriceShareBinding mBinding, CommodityPriceResult result) {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "4"});
        OfflinePriceShareIntentParam param = activity.getIntent().getParcelableExtra("intent_param");
        if (param == null || result == null) {
            return;
        }
        CommodityShareIntentParam shareParam = new CommodityShareIntentParam();
        shareParam.setCommodityCode(param.getCommodityCode());
        shareParam.setCommodityName(param.getCommodityName());
        shareParam.setSupplierCode(param.getSupplierCode());
        shareParam.setOriginalPrice(param.getPrice());
        shareParam.setSharePrice(getSharePrice(mBinding));
        shareParam.setBuyCount(result.limit);
        shareParam.setEffectTime(result.endTime);
        shareParam.setData(result.data);
        shareParam.setCommodityType(param.getCommodityType());
        shareParam.setFromVGouShare(param.isFromVGouShare());
        shareParam.setShareOrder(param.getShareOrder());
        shareParam.setIsBest(param.getIsBest());
        shareParam.setProduct(param.getProduct());
        shareParam.setShareResId(mBinding.resId);
        TryPriceBean mTryPriceBean = mBinding.mTryPriceBean;
        // The red packet takes the try price's limited price, or "0.00" without a result, plus the
        // trimmed sale price and LanA text. The HHyh amount is not part of this calculation.
        shareParam.setRedPacketMoney(getRedPacket(mTryPriceBean == null ? "0.00" : mTryPriceBean.getLimitedPrice(), mBinding
                .mEtSalePrice.getText().toString().trim(), mBinding.mEtLanA.getText().toString().trim()));
        if (param.getProduct() != null) {
            // refPrice is read as a field of Product and handed to the share screen alongside the
            // channel set below.
            shareParam.setRefPrice(param.getProduct().refPrice);
            Product.PRICE_SOURCE priceSource = param.getProduct().getPriceSource();
            // Store, book and zulin prices use channel "10" and ebuy uses "20". Any other price
            // source leaves the channel unset.
            if (Product.PRICE_SOURCE.STORE_PRICE == priceSource || Product.PRICE_SOURCE.BOOK_PRICE == priceSource || Product.PRICE_SOURCE.ZULIN_PRICE == priceSource) {
                shareParam.setChannel("10");
            } else if (Product.PRICE_SOURCE.EBUY_PRICE == priceSource) {
                shareParam.setChannel("20");
            }
            shareParam.setIsNew20Price(param.getProduct().getIsNew20Price());
        }
        PluginIntent intent = new PluginIntent(activity, CommodityShareActivity.class.getName());
        intent.putExtra("intent_param", shareParam);
        activity.openActivity(intent);
    }

    /**
     * 判断是否有破圈交易价
     */
    public static boolean hasHHyh(OfflinePriceShareBinding mBinding) {
        // Always false in the Lsy hhr model. Otherwise it is true only for a non-empty HHyh
        // allowance that is not numerically zero. compareTo ignores scale, so "0.00" counts as
        // none. A non-numeric string makes the BigDecimal constructor throw.
        if (ParamUtil.isLsyHhrModel(mBinding.mActivity)) {
            return false;
        }
        TryPriceBean tryPriceBean = mBinding.getTryPriceBean();
        if (tryPriceBean != null && !TextUtils.isEmpty(tryPriceBean.getHhyhAvailableAllowance())) {
            BigDecimal bigDecimal = new BigDecimal(tryPriceBean.getHhyhAvailableAllowance());
            if (bigDecimal.compareTo(BigDecimal.ZERO) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as hasHHyh, applied to getAvailableAllowance: false in the Lsy hhr model, and true
     * only for a non-empty, non-zero amount.
     */
    public static boolean hasLanA(OfflinePriceShareBinding mBinding) {
        if (ParamUtil.isLsyHhrModel(mBinding.mActivity)) {
            return false;
        }
        TryPriceBean tryPriceBean = mBinding.getTryPriceBean();
        if (tryPriceBean != null && !TextUtils.isEmpty(tryPriceBean.getAvailableAllowance())) {
            BigDecimal bigDecimal = new BigDecimal(tryPriceBean.getAvailableAllowance());
            if (bigDecimal.compareTo(BigDecimal.ZERO) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A cached result that has a lowest price opens the dialog without a new query. Otherwise the
     * query fields come from the intent param, falling back to empty or null values without one,
     * and the presenter's searchTryPrice2 runs the search.
     */
    public static void manualTryPrice(OfflinePriceShareActivity activity, OfflinePriceSharePresenter presenter, OfflinePriceShareBinding mBinding, TryPriceDialogForShare.UesLowestListener lowestListener,
                                      TryPriceDialogForLanA.TryPriceDialogListener tryPriceDialogListener) {
        TryPriceBean mTryPriceBean = mBinding.getTryPriceBean();
        if (mTryPriceBean != null && !TextUtils.isEmpty(mTryPriceBean.getLowestPrice())) {
            showTryPriceDialog(activity, mTryPriceBean, lowestListener, tryPriceDialogListener);
            return;
        }
        String itemCode = "";
        OfflinePriceShareIntentParam param = getOfflinePriceShareIntentParam(activity);
        String businessMode = "";
        Product product = null;
        String stdLocatCode = null;
        String supplierCode = null;
        if (param != null) {
            itemCode = param.getCommodityCode();
            businessMode = param.getBusinessMode();
            product = param.getProduct();
            stdLocatCode = param.getStdLocatCode();
            // The supplier code is padded by fillZero to length 10 before it goes into the
            // request.
            supplierCode = ProductController.getInstance().fillZero(param.getSupplierCode(), 10);
        }
        // The channel is "20" only for an ebuy product, and an empty string for every other case,
        // including no product.
        String channel = product != null && product.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE ? "20" : "";
        presenter.searchTryPrice2(ProductUtil.getInstance().getQryEstimatedIncomeReq(activity, product), itemCode, businessMode, channel, stdLocatCode, supplierCode);
    }

    /**
     * Exits early if the activity is gone or finishing. It shows loading, builds an estimated
     * income request from the store, sale group, commodity and vouchers, and shows the first
     * result's total income in closeTipView. Both callback paths cancel the loading.
     */
    public static void qryEstimatedIncome(final OfflinePriceShareBinding mBinding) {
        final OfflinePriceShareActivity mActivity = mBinding.mActivity;
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        mActivity.displayLoading("");
        QryEstimatedIncomeReq4 req = new QryEstimatedIncomeReq4();
        req.setStoreCode(ParamUtil.getStoreCode(mActivity));
        req.setSaleGroup(ParamUtil.getOrgId(mActivity));
        // The delivery type is "02" only when Common.JMS_SEARCH_TYPE is "jms_zt", and "01"
        // otherwise.
        String delivery = TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE) ? "02" : "01";
        req.setDeliveryType(delivery);
        OfflinePriceShareIntentParam param = getOfflinePriceShareIntentParam(mActivity);
        // param comes from the null-returning getter and is dereferenced here. The commodity block
        // is added only when the intent carries a product, and the quantity is fixed at one.
        if (param.getProduct() != null) {
            DynamicCmmdty dynamicCmmdty = new DynamicCmmdty();
            dynamicCmmdty.setCityCode(ParamUtil.getCityCode(mActivity));
            Product product = param.getProduct();
            dynamicCmmdty.setCmmdtyCode(product.getCmmdtyCode());
            dynamicCmmdty.setCmmdtyQty("1");
            /*** 01-送货 02-自提*/
            dynamicCmmdty.setDelivery("01");
            dynamicCmmdty.setPlantCode(product.plantCode);
            dynamicCmmdty.setStdLocatCode(product.stdLocatCode);
            dynamicCmmdty.setSupplierCode(product.supplierCode);
            String price = mBinding.mEtSalePrice.getText().toString();
            if (!TextUtils.isEmpty(price)) {
                dynamicCmmdty.setExpectedPrice(price);
            } else {
                // An empty input falls back to the hint. bindData sets that hint to the formatted
                // list price, or to the sale price in hhr mode.
                dynamicCmmdty.setExpectedPrice(mBinding.mEtSalePrice.getHint().toString());
            }
            req.setDynamicCmmdtyVo(dynamicCmmdty);
        }
        // The first voucher is always sent, even with no LanA amount and no voucher type.
        // Non-numeric LanA text would make the BigDecimal constructor throw here.
        ArrayList<DynamicVoucher> dynamicVoucherTypeVo = new ArrayList<>();
        DynamicVoucher voucher = new DynamicVoucher();
        String allowance = mBinding.mEtLanA.getText().toString();
        if (!TextUtils.isEmpty(allowance)){
            voucher.setExpectedAllowance(new BigDecimal(allowance));
        }
        TryPriceBean priceBean = mBinding.getTryPriceBean();
        if (priceBean != null){
            voucher.setVoucherType(priceBean.getLanAVoucherType());
        }
        dynamicVoucherTypeVo.add(voucher);

        // A second voucher of type "30" is added only when the HHyh input is visible and has text.
        String hhyPrice = mBinding.mEtHHyh.getText().toString();
        if (mBinding.hhyhPriceLayout.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(hhyPrice)) {
            DynamicVoucher voucher1 = new DynamicVoucher();
            voucher1.setVoucherType("30");
            voucher1.setExpectedAllowance(new BigDecimal(hhyPrice));
            dynamicVoucherTypeVo.add(voucher1);
        }
        req.setDynamicVoucherTypeVo(dynamicVoucherTypeVo);

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<List<DynamicEstimatedIncomeResult>>>(mActivity) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                mActivity.cancelLoading();
                mActivity.displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<List<DynamicEstimatedIncomeResult>> resultT, Call call, Response response) {
                super.onSuccess(resultT, call, response);
                mActivity.cancelLoading();
                if (resultT.isOK) {
                    List<DynamicEstimatedIncomeResult> list = resultT.data;
                    // Uses only the first entry's total income, or "0" for an empty list, and
                    // fills it into the gross profit string before showing the tip.
                    String amount = CommUtil.isEmpty(list) ? "0" : list.get(0).getTotalIncome();
                    String content = mActivity.getString(R.string.pos_gross_profit_amount1);
                    mBinding.closeTipView.setTvDes(String.format(content, amount));
                    mBinding.closeTipView.showTipView();
                } else {
                    // A failed result with no error object just ends the loading, without a
                    // message.
                    if (resultT.error != null) {
                        mActivity.displayErrorToast(resultT.error.message);
                    }
                }
            }
        });
    }

    /**
     * Does nothing until a try price result is on the binding. It sets the lowest price as the
     * input's lower limit, caps each allowance input at its available amount, and shows the "most
     * use" hints with missing amounts as 0.00. The share price starts at the lowest price.
     */
    public static void setLimit(OfflinePriceShareBinding mBinding) {
        TryPriceBean mTryPriceBean = mBinding.getTryPriceBean();
        if (mTryPriceBean != null) {
            mBinding.mEtSalePrice.setLowLimit(mTryPriceBean.getLowestPrice());
            mBinding.mEtLanA.setAllow(mTryPriceBean.getAvailableAllowance());
            mBinding.mEtHHyh.setAllow(mTryPriceBean.getHhyhAvailableAllowance());
            String allow = mTryPriceBean.getAvailableAllowance();
            allow = TextUtils.isEmpty(allow) ? "0.00" : allow;
            String allowBreakCircle = !TextUtils.isEmpty(mTryPriceBean.getHhyhAvailableAllowance()) ? mTryPriceBean.getHhyhAvailableAllowance() : "0.00";
            mBinding.mEtLanA.setHint(mBinding.mEtLanA.getResources().getString(R.string.most_use) + StringUtil.getJustDecimalMoney(allow));
            mBinding.mEtHHyh.setHint(mBinding.mEtLanA.getResources().getString(R.string.most_use) + StringUtil.getJustDecimalMoney(allowBreakCircle));
            mBinding.mTvSharePrice.setText(StringUtil.getJustDecimalMoney(mTryPriceBean.getLowestPrice()));
        }
    }

    /**
     * A single listener handles every click, and the caller tells the views apart. The red packet
     * switch and the error code check are read once here. A later change to mTryPriceErrorCode
     * only takes effect after this method runs again.
     */
    public static void setListener(final OfflinePriceShareBinding mBinding, View.OnClickListener listener) {
        mBinding.mIvBack.setOnClickListener(listener);
        mBinding.mTvShareFaceToFace.setOnClickListener(listener);
        mBinding.mTvShareOffline.setOnClickListener(listener);
        mBinding.mTvTryPrice.setOnClickListener(listener);
        mBinding.mRlShareDescription.setOnClickListener(listener);
        mBinding.iVWarn.setOnClickListener(listener);
        final boolean redPacketTradingSwitch = CacheData.getRedPacketTradingSwitch(mBinding.mActivity);
        mBinding.mEtSalePrice.setFromType(LimitEditText.FromType.OFFLINE_PRICE_SHARE);
        // While the keyboard is up, the commodity info block is hidden to give the inputs room.
        mBinding.mEtSalePrice.setOnSoftKeyBoardListener(new LimitEditText.OnSoftKeyBoardListener() {
            @Override
            public void keyBoardShowChang(boolean show) {
                mBinding.llCmmdtyInfo.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });
        final boolean findTargetErrorCode = TRY_PRICE_ERROR_CODE_0014.equals(mBinding.mTryPriceErrorCode);
        mBinding.mTvShareFaceToFace.setEnabled(!findTargetErrorCode);
        mBinding.mTvShareOffline.setEnabled(!findTargetErrorCode);
        mBinding.mEtSalePrice.setPriceChangeListener(new LimitEditText.OnPriceChangeListener() {
            @Override
            public void onOverFlow(String limitMsg) {
                mBinding.mTvPriceOver.setText(limitMsg);
                mBinding.mTvPriceOver.setVisibility(View.VISIBLE);
                mBinding.mLlUseLowest.setVisibility(View.GONE);
                mBinding.mEtLanA.setText("");
                mBinding.mTvShareOffline.setEnabled(false);
                mBinding.mTvShareFaceToFace.setEnabled(false);
                mBinding.mTvPriceDesc.setText(mBinding.mTvPriceDesc.getResources().getString(R.string.sale_price));
                TryPriceBean mTryPriceBean = mBinding.mTryPriceBean;
                String limitedPriceStr = mTryPriceBean == null ? "0.00" : mTryPriceBean.getLimitedPrice();
                ProductUtil.showRedPacketTip(mBinding.mActivity, redPacketTradingSwitch, false, limitedPriceStr, mBinding
                        .mEtSalePrice.getText().toString().trim(), mBinding.mEtLanA.getText().toString().trim(), mBinding
                        .llRedPacketTip, mBinding.redPacketTipAmount);
            }

            @Override
            public void onNormal(boolean emptyInput) {
                mBinding.mTvPriceOver.setVisibility(View.GONE);
                // 兰A不是圈子返券时才可用
                boolean usableLanA = hasLanA(mBinding) && !LanACouponUtil.isQzfq(mBinding.mActivity);
                boolean usableHhyh = hasHHyh(mBinding);
                if (!emptyInput || !(usableLanA || usableHhyh)) {
                    mBinding.mLlUseLowest.setVisibility(View.GONE);
                    mBinding.mEtLanA.setText("");
                    mBinding.mEtHHyh.setText("");
                    mBinding.mTvPriceDesc.setText(mBinding.mTvPriceDesc.getResources().getString(R.string.share_price));
                } else {
                    mBinding.mLlUseLowest.setVisibility(View.VISIBLE);
                    // getTryPriceBean() cannot be null here, because both hasLanA and hasHHyh
                    // return false without a bean.
                    mBinding.lanASendCouponTv.setVisibility(LanACouponUtil.showLanASendCoupon(mBinding.mActivity,
                            mBinding.getTryPriceBean().getAvailableAllowance(), mBinding.getTryPriceBean().getHhyhAvailableAllowance()) ? View
                            .VISIBLE : View.GONE);
                    mBinding.mTvPriceDesc.setText(mBinding.mTvPriceDesc.getResources().getString(R.string.sale_price));
                }
                mBinding.mTvShareFaceToFace.setEnabled(!findTargetErrorCode);
                mBinding.mTvShareOffline.setEnabled(!findTargetErrorCode);
                String requestPrice = mBinding.mEtSalePrice.getText().toString().trim();
                TryPriceBean mTryPriceBean = mBinding.mTryPriceBean;
                String limitedPriceStr = mTryPriceBean == null ? "0.00" : mTryPriceBean.getLimitedPrice();
                // The red packet tip is shown only when the sale price text is non-empty.
                ProductUtil.showRedPacketTip(mBinding.mActivity, redPacketTradingSwitch, !TextUtils.isEmpty(requestPrice), limitedPriceStr, requestPrice, mBinding
                        .mEtLanA.getText().toString().trim(), mBinding.llRedPacketTip, mBinding.redPacketTipAmount);
            }
        });
        mBinding.mEtLanA.setOnSoftKeyBoardListener(new LimitEditText.OnSoftKeyBoardListener() {
            @Override
            public void keyBoardShowChang(boolean show) {
                mBinding.llCmmdtyInfo.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.mEtLanA.setOnLanAChangeListener(new LanAEditText.OnLanAChangeListener() {
            @Override
            public void OnLanAChange(String lanPrice) {
                // The HHyh input is hidden first. It reappears only when the LanA amount equals
                // the whole available allowance and an HHyh allowance exists.
                mBinding.hhyhPriceLayout.setVisibility(View.GONE);
                if (mBinding.getTryPriceBean() == null) {
                    return;
                }
                try {
                    BigDecimal allowance = new BigDecimal(lanPrice);
                    BigDecimal maxAllowance = new BigDecimal(mBinding.getTryPriceBean().getAvailableAllowance());
                    if (allowance.compareTo(maxAllowance) == 0 && hasHHyh(mBinding)) {
                        mBinding.hhyhPriceLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.hhyhPriceLayout.setVisibility(View.GONE);
                    }

                    // The share price is the lowest price minus LanA, so a lowest price of 100 and
                    // a LanA of 20 show 80. Unparsable text, such as an empty input, is caught and
                    // leaves the share price unchanged.
                    BigDecimal lowPrice = new BigDecimal(mBinding.getTryPriceBean().getLowestPrice());
                    BigDecimal price = lowPrice.subtract(allowance);
                    mBinding.mTvSharePrice.setText(StringUtil.getJustDecimalMoney(price.toString()));
                    TryPriceBean mTryPriceBean = mBinding.mTryPriceBean;
                    String limitedPriceStr = mTryPriceBean == null ? "0.00" : mTryPriceBean.getLimitedPrice();
                    ProductUtil.showRedPacketTip(mBinding.mActivity, redPacketTradingSwitch, true, limitedPriceStr, mBinding
                            .mEtSalePrice.getText().toString().trim(), mBinding.mEtLanA.getText().toString().trim(), mBinding.llRedPacketTip,
                            mBinding
                            .redPacketTipAmount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mBinding.mEtHHyh.setOnLanAChangeListener(new LanAEditText.OnLanAChangeListener() {
            @Override
            public void OnLanAChange(String hhPrice) {
                if (mBinding.getTryPriceBean() == null) {
                    return;
                }
                //兰A输入框可见时才计入兰A金额
                String transactionPrice = ProductUtil.getTransactionPrice(mBinding.getTryPriceBean().getLowestPrice(), mBinding.lanALayout.getVisibility() == View
                        .VISIBLE ? mBinding.mEtLanA.getText().toString() : "", hhPrice);
                mBinding.mTvSharePrice.setText(transactionPrice);
            }
        });
        // These extra views share the same click listener as the buttons above.
        mBinding.lanASendCouponTv.setOnClickListener(listener);
        mBinding.ivYgsy.setOnClickListener(listener);
        mBinding.closeTipView.setCloseClickListener(listener);
    }

    /**
     * Shows the share description dialog with its own content.
     */
    public static void showShareDesc(BaseActivity baseActivity) {
        CommodityShareDescDialog commodityShareDescDialog = new CommodityShareDescDialog(baseActivity);
        commodityShareDescDialog.show();
    }

    /**
     * Same dialog, but with the caller's tip text set before it is shown.
     */
    public static void showShareDesc(BaseActivity baseActivity, String content) {
        CommodityShareDescDialog commodityShareDescDialog = new CommodityShareDescDialog(baseActivity);
        commodityShareDescDialog.setTip(content);
        commodityShareDescDialog.show();
    }

    /**
     * Does nothing without a try price result. When showLanASendCoupon is true for the two
     * allowances, the LanA dialog opens with the dialog listener. Otherwise the share dialog opens
     * with the lowest-price listener.
     */
    public static void showTryPriceDialog(Context context, TryPriceBean tryPriceBean, final TryPriceDialogForShare.UesLowestListener lowestListener,
                                          final TryPriceDialogForLanA.TryPriceDialogListener tryPriceDialogListener) {
        if (tryPriceBean == null) {
            return;
        }
        if (LanACouponUtil.showLanASendCoupon(context, tryPriceBean.getAvailableAllowance(), tryPriceBean.getHhyhAvailableAllowance())) {
            TryPriceDialogForLanA dialog = new TryPriceDialogForLanA(context, tryPriceBean, true, true);
            dialog.setListener(tryPriceDialogListener);
            dialog.show();
        } else {
            TryPriceDialogForShare dialog = new TryPriceDialogForShare(context, tryPriceBean);
            dialog.setListener(lowestListener);
            dialog.show();
        }
    }

    /**
     * This overload always uses the share dialog and never checks the LanA coupon condition.
     */
    public static void showTryPriceDialog(Context context, TryPriceBean tryPriceBean, final TryPriceDialogForShare.UesLowestListener lowestListener) {
        if (tryPriceBean == null) {
            return;
        }
        TryPriceDialogForShare dialog = new TryPriceDialogForShare(context, tryPriceBean);
        dialog.setListener(lowestListener);
        dialog.show();
    }
}
