/*
 * Static checks for the online flow. One decides whether a product should use the online
 * interface; the other two decide whether a service or an extension entry counts as ticked.
 */
package com.mivaro.newpos.utils;

import android.text.TextUtils;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.online.OnLineCommdtyExtInfoVo;

/**
 * 线上化通用util
 */

public class OnLineUtil {

    public static boolean useOnLineInterface(BaseActivity activity, Product mProduct) {
        // Returns true only when the cached DGXC switch is on and the product's price source is
        // EBUY_PRICE; a null product gives false.
        if (CacheData.getDGXCSwitch(activity) && mProduct != null && mProduct.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 当前选中的服务
     *
     * @param tvServe
     * @return
     */
    public static boolean isServerTicked(TvServe tvServe) {
        // Ticked means itemNo is non-empty; null or "" means not ticked.
        return !TextUtils.isEmpty(tvServe.itemNo);
    }

    /**
     * 当前选中的购物车选安装
     *
     * @param commodityExtInfoVo
     * @return
     */
    public static boolean isCommdtyExtTicked(OnLineCommdtyExtInfoVo commodityExtInfoVo) {
        return !TextUtils.isEmpty(commodityExtInfoVo.getItemNo());
    }
}
