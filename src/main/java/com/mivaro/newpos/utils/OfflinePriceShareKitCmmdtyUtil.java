/*
 * Turns raw sub-product rows into one model per part number, each with a computed try-price
 * breakdown, and runs the "share with discount" flow for the offline price share screen.
 * buildSubProductModelList groups rows through getProductModel and builds each model's
 * TryPriceBean from the price info and voucher list. checkUseDiscount scans the selected item
 * views in the binding's list and aggregates price and discount ranges plus a total quantity. It
 * then shows a confirmation dialog or a discount dialog, and confirming either one calls
 * goToCommodityShareActivity. That method copies the current activity's intent parameter and the
 * cheapest sub-product into a new parameter and opens the share activity.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.CommodityShareActivity;
import com.mivaro.newpos.bindings.OfflinePriceShareKitCmmdtyBinding;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.SubProductData;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.entity.commmodity.SubProductModel;
import com.mivaro.newpos.processor.POSTryPriceBean;
import com.mivaro.newpos.view.CommonThreeDialog;
import com.mivaro.newpos.view.ItemSubProductShareView;
import com.mivaro.newpos.view.dialog.UseDiscountDialog;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

public class OfflinePriceShareKitCmmdtyUtil {

    private OfflinePriceShareKitCmmdtyUtil(){}

    /**
     * Groups rows by part number and keeps the order of first appearance. The first row for a part
     * number supplies name, price and try price, and every row, the first included, appends its
     * display name. For example, rows A/red, A/blue, B/red give two models, A with red and blue
     * and B with red. A null or empty input returns an empty list.
     */
    public static List<SubProductModel> buildSubProductModelList(List<SubProductData> subProductDatas , Context ctx){
        List<SubProductModel> subProductModels = new ArrayList<>();

        if(CommonUtil.isEmpty(subProductDatas)){
            return subProductModels;
        }

        for(SubProductData data : subProductDatas){

            // getProductModel returns null for an empty part number, so each row with an empty
            // part number gets its own model.
            SubProductModel oldSubProductModel = getProductModel(subProductModels, data.getPartNumber());
            if(null == oldSubProductModel) {
                SubProductModel subProductModel = new SubProductModel();
                subProductModel.setPartNumber(data.getPartNumber());
                subProductModel.setCmmdtySubName(data.getCmmdtySubName());
                subProductModel.setPrice(data.getPrice());
                POSTryPriceBean.CmmdtyPriceInfo cmmdtyPriceInfo = data.getCmmdtyPriceInfo();

                if (null != cmmdtyPriceInfo) {
                    subProductModel.setTryPriceBean(buildTryPriceBean(cmmdtyPriceInfo, data.getLanAVoucherInfos(),ctx));
                } else {
                    subProductModel.setTryPriceBean(null);
                }

                subProductModels.add(subProductModel);
                // Reassigned so the display name below is also added to a model that was just
                // created.
                oldSubProductModel = subProductModel;
            }

            oldSubProductModel.addCharaterValueDisplayName(data.getCharacterValueDisplayName());
        }

        return subProductModels;
    }

    /**
     * Only the last voucher of each type counts, because later ones overwrite earlier ones. Type
     * "30" counts only when CacheData's employee check equals "Y", and it is tested after "10", so
     * a "10" voucher never reaches that branch.
     */
    private static TryPriceBean buildTryPriceBean(POSTryPriceBean.CmmdtyPriceInfo cmmdtyPriceInfo , List<POSTryPriceBean.LanAVoucherInfos> lanAVoucherInfos,Context ctx){

        TryPriceBean tryPriceBean = new TryPriceBean();
        double lowPrice = 0;
        double limitPrice = 0;
        double LanAVoucherAmt = 0;
        double HhyhVoucherAmt = 0;
        String eadAvailableAllowance = "";
        String herOrMyEadAvailableAllowance = "";
        String LanAVoucherType = null;
        if(null != cmmdtyPriceInfo){
            lowPrice = cmmdtyPriceInfo.lowestPrice;
            limitPrice = cmmdtyPriceInfo.limitedPrice;
        }

        if(!CommonUtil.isEmpty(lanAVoucherInfos)){
            // once a "60" voucher has been seen, it takes precedence for the rest of the list
            int hasH60EadCoupon = 0;
            double h60EadCoupon = 0;
            String h60EadAvailableAllowance = "";
            for(POSTryPriceBean.LanAVoucherInfos s :lanAVoucherInfos){
                if("10".equals(s.voucherType)){
                    LanAVoucherAmt = s.totalVoucherAmt;
                    eadAvailableAllowance = s.availableAllowance;
                    LanAVoucherType = "10";
                }else if (TextUtils.equals(CacheData.getCheckEmployee(ctx),"Y") && ("30".equals(s.voucherType))){
                    HhyhVoucherAmt = s.totalVoucherAmt;
                    herOrMyEadAvailableAllowance = s.availableAllowance;
                } else if ("60".equals(s.voucherType)) {
                    hasH60EadCoupon = 1;
                    h60EadCoupon = s.totalVoucherAmt;
                    h60EadAvailableAllowance = s.availableAllowance;
                }


                // This runs on every pass after a "60" voucher is seen, so a "10" voucher later in
                // the list sets the amounts and then gets overwritten here straight away.
                if (hasH60EadCoupon == 1) {
                    LanAVoucherType = "60";
                    LanAVoucherAmt = h60EadCoupon;
                    eadAvailableAllowance = h60EadAvailableAllowance;
                }
            }

        }



        // With a zero lowest price, the returned bean keeps all fields unset, and a null
        // cmmdtyPriceInfo always ends up here.
        if(0 != lowPrice) {
            tryPriceBean.setLowestPrice(String.valueOf(lowPrice));
            String LAPrice = String.valueOf((float)lowPrice - (float)LanAVoucherAmt);
            tryPriceBean.setLanAPrice(LAPrice);
            tryPriceBean.setLanAVoucherType(LanAVoucherType);
            tryPriceBean.setMiniPrice(String.valueOf(Float.parseFloat(LAPrice)-(float)HhyhVoucherAmt));
            tryPriceBean.setLimitedPrice(String.valueOf(limitPrice));
            tryPriceBean.setAvailableAllowance(eadAvailableAllowance);
            tryPriceBean.setHhyhAvailableAllowance(herOrMyEadAvailableAllowance);
        }

        return tryPriceBean;
    }

    /**
     * Each child of the list view is cast to ItemSubProductShareView, and only children reporting
     * isViewSelected take part. With no children the method returns without showing anything.
     */
    public static void checkUseDiscount(final BaseActivity baseActivity, final OfflinePriceShareKitCmmdtyBinding mBinding,
                                        final CommodityPriceResult result){
        int childCount = mBinding.subProductListView.getChildCount();
        if(childCount == 0){
            return;
        }

        // Set to true as soon as any selected item does not use its original price, and that is
        // what chooses the discount dialog below.
        boolean noDiscount = false;
        String rangePriceLow = null,rangePriceHigh = null;
        String rangeLanaDiscountLow = null,rangeLanaDiscountHigh = null;
        String rangeHhYHDiscountLow = null,rangeHhYHDiscountHigh = null;
        int totalCount = 0;
        for(int i=0;i<childCount;i++){
            ItemSubProductShareView itemSubProductShareView = (ItemSubProductShareView) mBinding.subProductListView.getChildAt(i);
            if(itemSubProductShareView.isViewSelected()) {
                totalCount = totalCount + itemSubProductShareView.getInputNum();
                String price = itemSubProductShareView.getSharePrice();
                String lanadiscount = itemSubProductShareView.getLanADiscount();
                String hhYHDiscount = itemSubProductShareView.getHHYHDiscount();

                // Price and LanA discount are normalized through getNoEmptyPrice before ranging,
                // while the HHYH discount is ranged as read.
                price = OfflinePriceShareUtil.getNoEmptyPrice(price);
                lanadiscount = OfflinePriceShareUtil.getNoEmptyPrice(lanadiscount);
                // Each running low or high starts as null and takes the first selected item's
                // value, and after that StringUtil compares decimal strings.
                rangePriceLow = getMinDecimalStr(rangePriceLow , price);
                rangePriceHigh = getMaxDecimalStr(rangePriceHigh, price);
                rangeLanaDiscountLow = getMinDecimalStr(rangeLanaDiscountLow, lanadiscount);
                rangeLanaDiscountHigh = getMaxDecimalStr(rangeLanaDiscountHigh, lanadiscount);
                rangeHhYHDiscountLow = getMinDecimalStr(rangeHhYHDiscountLow, hhYHDiscount);
                rangeHhYHDiscountHigh = getMaxDecimalStr(rangeHhYHDiscountHigh, hhYHDiscount);
                if(!itemSubProductShareView.isUserOrginalPrice()){
                    noDiscount = true;
                }
            }
        }

        // Reached when every selected item uses its original price, or when no child is selected
        // at all, in which case the ranges are still null.
        if(!noDiscount){
            final CommonThreeDialog commonThreeDialog = new CommonThreeDialog(baseActivity,
                    baseActivity.getString(R.string.ensure_not_use),
                    baseActivity.getString(R.string.let_me_see_see),
                    baseActivity.getString(R.string.pos_sure));
            commonThreeDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commonThreeDialog.dismiss();
                    // Records a click event for cancelling, with element id "5", while
                    // goToCommodityShareActivity records "4".
                    FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"}, new String[]{"aL15FhaaAA","0tvsjg3","5"});
                }
            });

            commonThreeDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commonThreeDialog.dismiss();
                    goToCommodityShareActivity(baseActivity,mBinding,result);

                }
            });

            commonThreeDialog.show();
            return;
        }

        // Shows the collected low/high ranges and the summed input quantity of the selected items.
        UseDiscountDialog useDiscountDialog = new UseDiscountDialog(baseActivity);
        useDiscountDialog.setData(rangePriceLow,rangePriceHigh,rangeLanaDiscountLow,rangeLanaDiscountHigh,
                rangeHhYHDiscountLow,rangeHhYHDiscountHigh,String.valueOf(totalCount));
        // A final reference so the anonymous listener can dismiss this dialog.
        final UseDiscountDialog finalUseDiscountDialog = useDiscountDialog;
        useDiscountDialog.setListener(new UseDiscountDialog.UseDiscountListener() {
            @Override
            public void onUseDiscount() {
                finalUseDiscountDialog.dismiss();
                goToCommodityShareActivity(baseActivity,mBinding,result);
            }
        });
        useDiscountDialog.show();
    }

    /**
     * Seeds the running minimum: with no value yet, the candidate becomes the minimum as it is.
     */
    private static String getMinDecimalStr(String minDecimalStr ,String str){
        if(null != minDecimalStr){
            return StringUtil.getMinDecimalStr(minDecimalStr,str);
        }else{
            return str;
        }
    }

    /**
     * Same as getMinDecimalStr but keeps the larger decimal string.
     */
    private static String getMaxDecimalStr(String maxDecimalStr, String str){
        if(null != maxDecimalStr){
            return StringUtil.getMaxDecimalStr(maxDecimalStr,str);
        }else{
            return str;
        }
    }

    /**
     * Returns "" when the activity's intent has no "intent_param" parcelable. Otherwise it returns
     * whatever the parameter holds.
     */
    public static String getCommodityCode(BaseActivity baseActivity){
        String commodityCode = "";
        OfflinePriceShareIntentParam intentParam = baseActivity.getIntent().getParcelableExtra("intent_param");
        if(intentParam != null){
            commodityCode = intentParam.getCommodityCode();
        }
        return commodityCode;
    }

    /**
     * Linear search that returns the first model with an equal part number. It returns null for an
     * empty list, an empty part number or no match.
     */
    public static SubProductModel getProductModel(List<SubProductModel> models,String partNumber){
        if(!CommonUtil.isEmpty(models) && !TextUtils.isEmpty(partNumber)){
            for(SubProductModel model : models){
                if(partNumber.equals(model.getPartNumber())){
                    return model;
                }
            }
        }

        return null;
    }

    /**
     * The click event is recorded before the checks, so it is logged even when a missing intent
     * parameter or a null result means nothing is opened.
     */
    public static void goToCommodityShareActivity(BaseActivity baseActivity, OfflinePriceShareKitCmmdtyBinding mBinding, CommodityPriceResult result){
        FunctionUtils.setComClickEvent(new String[]{"pageid","modid","eleid"}, new String[]{"aL15FhaaAA","0tvsjg3","4"});
        OfflinePriceShareIntentParam intentParam = baseActivity.getIntent().getParcelableExtra("intent_param");
        if(intentParam != null && result != null){
            CommodityShareIntentParam shareIntentParam = new CommodityShareIntentParam();
            shareIntentParam.setCommodityCode(intentParam.getCommodityCode());
            shareIntentParam.setCommodityName(intentParam.getCommodityName());
            shareIntentParam.setSupplierCode(intentParam.getSupplierCode());
            shareIntentParam.setCommodityType(intentParam.getCommodityType());
            shareIntentParam.setShareOrder(intentParam.getShareOrder());
            // The list view picks the cheapest sub-product. Without one, the share price, original
            // price, buy count and part number stay unset.
            ItemSubProductShareView item = mBinding.subProductListView.getMinPriceSubProductView();
            if(item != null){
                //选中最优产品
                shareIntentParam.setSharePrice(item.getSharePrice());
                shareIntentParam.setOriginalPrice(item.getPrice());
                shareIntentParam.setRefPrice(item.getPrice());
                shareIntentParam.setBuyCount(String.valueOf(item.getInputNum()));
                shareIntentParam.setMinPricePartNum(item.getPartNumber());
            }
            // When a product is attached, its refPrice replaces the item price set above. The
            // channel becomes "10" for store, book or ZULIN price sources and "20" for EBUY, and
            // it stays unset for any other source.
            if (intentParam.getProduct()!=null){
                //设置套餐绑定原价跟渠道
                shareIntentParam.setRefPrice(intentParam.getProduct().refPrice);
                Product.PRICE_SOURCE ps = intentParam.getProduct().getPriceSource();
                if (Product.PRICE_SOURCE.STORE_PRICE==ps||Product.PRICE_SOURCE.BOOK_PRICE==ps||Product.PRICE_SOURCE.ZULIN_PRICE==ps){
                    shareIntentParam.setChannel("10");
                }else if (Product.PRICE_SOURCE.EBUY_PRICE==ps){
                    shareIntentParam.setChannel("20");
                }
                shareIntentParam.setIsNew20Price(intentParam.getProduct().getIsNew20Price());
            }

            shareIntentParam.setCommodityType(shareIntentParam.getCommodityType());
            // The effect time and data come from the price query result, which is why a null
            // result blocks navigation.
            shareIntentParam.setEffectTime(result.endTime);
            shareIntentParam.setData(result.data);
            shareIntentParam.setFromVGouShare(intentParam.isFromVGouShare());

            // Starts CommodityShareActivity through the payment plugin's PluginIntent, using the
            // same "intent_param" extra key that this screen reads.
            PluginIntent intent = new PluginIntent(baseActivity,CommodityShareActivity.class.getName());
            intent.putExtra("intent_param",shareIntentParam);

            baseActivity.openActivity(intent);
        }

    }

}
