/*
 * Keeps one static, process-wide list of commodities picked for an offline price share and moves
 * users between the share screen and the shop home screen. addData, removeData and
 * clearAddCmmdtyList edit the list, getAddedCmmdty looks an entry up by commodity code, and
 * goToCommodityShareActivity turns every entry into a CommodityShareIntentParam for the final
 * share screen. The navigation helpers pass entries through intent extras.
 * toStoreShopHomeActivityForResult sets the "store_add_cmmdty_share" flag that
 * isStoreAddCmmdtyShare later reads. The other helpers read a preference switch, a share time
 * limit and product fields that decide whether sharing is allowed.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.StoreOfflinePriceShareActivity;
import com.mivaro.newpos.activity.StoreShopHomeActivity;
import com.mivaro.newpos.bindings.StoreOfflinePriceShareBinding;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.Product;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StoreOfflinePriceShareUtil {
    /**
     * Extra key read back from the share activity's intent; backToShopOfflinePriceShareActivity
     * writes one param under it.
     */
    public static final String ADDED_CMMDTYS = "addedCmmdtys";

    public static final String ADDED_CMMDTY = "addedCmmdty";

    public static final int TO_ADDSHARE_CMMDTYPAGE_REQUESTCODE = 101;

    public static final int TO_ADDSHARE_CMMDTYPAGE_RESULTCODE = 101;

    /**
     * Shared by every caller for as long as the class stays loaded, so entries outlive the screen
     * that added them until clearAddCmmdtyList runs; duplicate checks rely on
     * OfflinePriceShareIntentParam.equals.
     */
    private static List<OfflinePriceShareIntentParam> addedStoreCmmdtyList = new ArrayList();

    private StoreOfflinePriceShareUtil() {
    }

    /**
     * Adding an equal entry a second time is ignored; insertion order is kept, and it matters
     * because only the first entry can carry the coupon flag.
     */
    public static void addData(OfflinePriceShareIntentParam data) {
        if (!addedStoreCmmdtyList.contains(data)) {
            addedStoreCmmdtyList.add(data);
        }
    }

    /**
     * Finishing the caller after startActivity takes it off the back stack, so Back from the share
     * screen does not return to it.
     */
    public static void backToShopOfflinePriceShareActivity(BaseActivity activity, OfflinePriceShareIntentParam closeParams) {
        Intent intent = new Intent(activity, StoreOfflinePriceShareActivity.class);
        intent.putExtra(ADDED_CMMDTY, closeParams);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void clearAddCmmdtyList() {
        addedStoreCmmdtyList.clear();
    }

    /**
     * A null params shows the default goods image; with no picture URL the image is fetched by
     * commodity, supplier and business code into the same view. Every path returns "".
     */
    public static String displaySharedPoster(Context context, OfflinePriceShareIntentParam params, ImageView poster, String businessCode) {
        if (params == null) {
            poster.setImageResource(R.drawable.defaultgoodsbg_img);
            return "";
        }

        if (TextUtils.isEmpty(params.getCommodityPicUrl())) {
            ProductController.getInstance().batchQryImage(context, params.getCommodityCode(), params.getSupplierCode(), businessCode, poster);
        } else {
            //加载图片
            GlideUtil.load(context, params.getCommodityPicUrl(), poster);
        }
        return "";
    }

    /**
     * Both codes go through getNormalCode before comparing, so they can differ in raw form and
     * still match; the first match wins. Returns null for an empty list, an empty code or no
     * match.
     */
    public static OfflinePriceShareIntentParam getAddedCmmdty(String commodityCode) {
        if (!CommonUtil.isEmpty(addedStoreCmmdtyList) && !TextUtils.isEmpty(commodityCode)) {
            Iterator iterator = addedStoreCmmdtyList.iterator();

            while (iterator.hasNext()) {
                OfflinePriceShareIntentParam item = (OfflinePriceShareIntentParam) iterator.next();
                if (ProductController.getInstance().getNormalCode(commodityCode)
                        .equals(ProductController.getInstance().getNormalCode(item
                                .getCommodityCode()))) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter the shared state.
     */
    public static List<OfflinePriceShareIntentParam> getAddedStoreCmmdtyList() {
        return addedStoreCmmdtyList;
    }

    /**
     * Reads Common.DQFX_SWITCH from the "IMClerk" preferences; an unset value counts as off.
     */
    public static boolean checkDQFXSwitch(Context mContext) {
        final PreferencesHelper helper = new PreferencesHelper(mContext, "IMClerk");
        boolean isSwitchOn = helper.getBoolean(Common.DQFX_SWITCH,false);
        return isSwitchOn;
    }

    /**
     * Returns the value of the first non-null limit whose key is "0001", or "" when sharedNum is
     * null, its list is empty or no key matches.
     */
    public static String getShareTime(CommodityShareNum sharedNum) {
        if (null != sharedNum) {
            if (!CommonUtil.isEmpty(sharedNum.constantValueDtoList)) {
                for (CommodityShareNum.Limit limit : sharedNum.constantValueDtoList) {
                    if (null != limit && TextUtils.equals("0001", limit.key)) {
                        return limit.value;
                    }
                }
            }
        }

        return "";
    }

    /**
     * Wraps one param in a one-item list for the list overload; a null param does nothing.
     */
    public static void goShopOfflinePriceShareActivity(BaseActivity activity, OfflinePriceShareIntentParam param) {
        if (null == param) {
            return;
        }
        ArrayList<OfflinePriceShareIntentParam> intentParams = new ArrayList<OfflinePriceShareIntentParam>();
        intentParams.add(param);
        goShopOfflinePriceShareActivity(activity, intentParams);
    }

    public static void goToCommodityShareActivity(BaseActivity activity, CommodityPriceResult limitData, StoreOfflinePriceShareBinding binding) {
        // The click event is logged before the checks, so it is recorded even when nothing is
        // opened.
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "4"});
        // Nothing is opened when no commodity has been added or limitData is null.
        if (!CommonUtil.isEmpty(addedStoreCmmdtyList) && null != limitData) {
            ArrayList<CommodityShareIntentParam> addCommoditysList = new ArrayList();

            for (int pos = 0; pos < addedStoreCmmdtyList.size(); ++pos) {
                OfflinePriceShareIntentParam data = addedStoreCmmdtyList.get(pos);
                CommodityShareIntentParam cmmdt = new CommodityShareIntentParam();
                cmmdt.setCommodityCode(data.getCommodityCode());
                cmmdt.setSupplierCode(data.getSupplierCode());
                cmmdt.setSharePrice(data.getSharePrice());
                cmmdt.setCommodityName(data.getCommodityName());
                // The original price copies the share price set just above; the param's own fields
                // offer no separate original price here.
                cmmdt.setOriginalPrice(cmmdt.getSharePrice());
                // End time, limit and data come from the same limitData for every item.
                cmmdt.setEffectTime(limitData.endTime);
                cmmdt.setImageUrl(data.getCommodityPicUrl());
                cmmdt.setBuyCount(limitData.limit);
                cmmdt.setData(limitData.data);
                cmmdt.setCommodityFrom(data.getCommodityFrom());
                // Only index 0 can get the coupon flag, so at most one item per share carries it.
                if (0 == pos && isSendCoupon(binding)) {
                    cmmdt.setCouponFlag("1");
                }

                addCommoditysList.add(cmmdt);
            }

            ActualCommodityShareUtil.toActualCommodityShareActivity(activity, addCommoditysList);
        }
    }

    public static boolean isCanShare(Product productDetailResult, Context mContext) {
        boolean isShare = false;
        if (productDetailResult == null) {
            return false;
        }

        // Sharing needs status "Y" and share order "2". Then FROM 2 allows it, and FROM 1 allows
        // it only when price control is not "02"; any other FROM gives false.
        if("Y".equals(productDetailResult.status) && "2".equals(productDetailResult.getShareOrder())){
            if(Common.FROM(mContext) == 2
                    || (Common.FROM(mContext) == 1 && !"02".equals(productDetailResult.getPriceControl()))) {
                isShare = true;
            }
        }

        return isShare;
    }

    /**
     * True for any value other than "02", including null.
     */
    public static boolean isPriceControl(String priceControl) {
        return !"02".equals(priceControl);
    }

    public static boolean isSendCoupon(StoreOfflinePriceShareBinding binding) {
        // 0 is View.VISIBLE, so both the parent view and the coupon layout must be shown and the
        // select image selected; a null binding throws.
        return 0 == binding.otherSelParentView.getVisibility() && 0 == binding.sendCouponLayout.getVisibility() && binding.sendCouponSelImg.isSelected();
    }

    public static boolean isStoreAddCmmdtyShare(Intent intent) {
        // False when the intent is null or lacks the extra.
        if (null != intent && intent.hasExtra("store_add_cmmdty_share")) {
            return intent.getBooleanExtra("store_add_cmmdty_share", false);
        }
        return false;
    }

    public static void removeData(OfflinePriceShareIntentParam data) {
        // Removes only the first element equal to data.
        if (addedStoreCmmdtyList.contains(data)) {
            addedStoreCmmdtyList.remove(data);
        }
    }

    public static void toStoreShopHomeActivityForResult(BaseActivity activity, int requestcode) {
        PluginIntent intent = new PluginIntent(activity, StoreShopHomeActivity.class.getName());
        // Marks the shop home screen as opened to add a commodity for sharing;
        // isStoreAddCmmdtyShare reads this flag.
        intent.putExtra("store_add_cmmdty_share", true);
        activity.openActivityForResult(intent, requestcode);
    }

    public static void goShopOfflinePriceShareActivity(BaseActivity activity, ArrayList<OfflinePriceShareIntentParam> intentParams) {
        // The list travels under "intent_params", and the caller is not finished, unlike
        // backToShopOfflinePriceShareActivity.
        PluginIntent intent = new PluginIntent(activity, StoreOfflinePriceShareActivity.class.getName());
        intent.putParcelableArrayListExtra("intent_params", intentParams);
        activity.openActivity(intent);
    }
}
