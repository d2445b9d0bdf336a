/*
 * Gathers helpers the shop module uses when moving between pages and modules. They format counts
 * and shop ids, choose the shop id for page statistics, and route to other modules' pages by page
 * code and a Bundle of arguments. They also start the goods search screen, fill the cart badge and
 * show toasts. Receiving pages read their arguments by Bundle key, so key names here must match
 * what those pages read. All methods are static and keep no state.
 */
package com.mivaro.mobile.psc.cshop.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.sale.PSCSaleService;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.ui.GoodsSearchActivity;

import java.text.DecimalFormat;

/**
 * 模块间跳转的关口在此处管理跳转入参格式
 */

public class ShopManager {

    /**
     * Counts above 9999 are shown in units of 10000 with one decimal and the cshop_wan suffix:
     * 123456 gives 12.3 plus the suffix, and 15000 gives 1.5 plus the suffix. Counts of 9999 and
     * below are returned unchanged. Empty input, non-numbers and values outside int range give an
     * empty string.
     */
    public static String formatCollectNum(Context context, String collectNum) {
        if (TextUtils.isEmpty(collectNum)) {
            return "";
        }
        try {
            int collectNumInt = Integer.parseInt(collectNum);
            if (collectNumInt > 9999) {
                return new DecimalFormat("#.0").format(collectNumInt / 10000.0) + context.getResources().getString(R.string.cshop_wan);
            } else {
                return collectNum;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 兼容老的8位的供应商id， 补充为10位shopId
     */
    public static String formatShopID(String shopId) {
        if (TextUtils.isEmpty(shopId)) {
            return "";
        } else {
            // Only ids of exactly 8 characters get two leading zeros, making 10 (12345678 becomes
            // 0012345678); any other length passes through.
            if (shopId.length() == 8) {
                shopId = "00" + shopId;
            }
        }
        return shopId;
    }

    public static String getPageStatisticsShopId(Bundle bdl, CShopBaseActivity activity) {
        String shopId = "";
        try {
            // The bundle's shopId wins. Otherwise the value stored under shopId in the
            // shop_preference file is used, and with neither source the result is an empty string.
            if (bdl != null && bdl.getString("shopId") != null) {
                shopId = bdl.getString("shopId");
            } else if (activity != null) {
                shopId = activity.getSharedPreferences("shop_preference", Context.MODE_PRIVATE)
                        .getString("shopId", "");
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return shopId;
    }

    /**
     * 跳转到4级页
     */
    public static void openLevel4Page(CShopBaseActivity activity, String partnerShopCode, String cmmdtyCode, String vendorCode) {
        Bundle bundle = new Bundle();
        bundle.putString("distributorCode", partnerShopCode);
        bundle.putString("cmmdtyCode", cmmdtyCode);
        bundle.putString("boCode", vendorCode);
        SuningLog.d("cmmdtyCode====", cmmdtyCode + "");
        // Page code 1004 receives the distributor, commodity and vendor codes under these keys.
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1004", bundle);
    }

    public static void searchGoods(CShopBaseActivity activity, String shopId, String searchFrom, String cnKey, String categoryId, String type, String orderType, boolean fromClickCategory) {
        try {
            Intent intent = new Intent(activity, GoodsSearchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("shopId", shopId);
            bundle.putString("searchFrom", searchFrom);
            bundle.putString("keyword", cnKey);
            bundle.putString("categoryId", categoryId);
            bundle.putString("type", type);
            bundle.putString("orderType", orderType);
            // GoodsSearchActivity reads these extras by key, so a key renamed here, such as
            // fromGategory, must be renamed there too.
            bundle.putBoolean("fromGategory", fromClickCategory);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到首页
     */
    public static void startHomeActivity(CShopBaseActivity activity) {
        // Routes through Module.pageRouter with 0 rather than the BridgeFactory module manager,
        // passing an empty bundle.
        Module.pageRouter(activity, 0, "1001", new Bundle());
    }

    /**
     * 商品选规格跳转
     */
    public static void gotoGoodStandard(Context activity, int requestCode, String cmmdtyCode, String sppdDsplCode, String demdDsplCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", requestCode);
        bundle.putString("cmmdtyCode", cmmdtyCode);
        bundle.putString("distributorCode", sppdDsplCode);
        bundle.putString("fromWhere", "bShopHome");
        bundle.putString("boCode", demdDsplCode);
        // requestCode is only put in the bundle; this method does not itself start anything for a
        // result.
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1010", bundle);
    }

    /**
     * 购物车页跳转
     */
    public static void toCartActivity(CShopBaseActivity activity, String shopId) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("boCode", shopId);
            // A non-empty shopId routes to page 2049 with that id as boCode. An empty one routes
            // to 1006, with the empty or null boCode still in the bundle.
            if (!TextUtils.isEmpty(shopId)) {
                BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "2049", bundle);
            } else {
                BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1006", bundle);
            }
        } catch (Exception e) {
            Log.e("ShopManager", "----" + e);
            e.printStackTrace();
        }
    }

    /**
     * 跳转到指定URL页面
     * formUrl 页面地址
     */
    public static void gotoWebView(Context context, String formUrl) {
        Bundle b = new Bundle();
        b.putString("url", formUrl);
        // Uses page code 1001, the same as startHomeActivity, with the address under url.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", b);
    }

    /**
     * 设置购物车角标
     */
    public static void setCartNum(final CShopBaseActivity activity, final TextView cartNumView) {
        // The count arrives through a callback from the sale service, so the view is updated when
        // the service replies, which may be after this method returns.
        BridgeFactory.getInstance().getServiceManager().getPSCSaleService().getShopCartNum(new PSCSaleService.ShopCartNumCallback() {
            @Override
            public void onShopCartNumResult(String cartNum) {
                try {
                    int cartNumInt = Integer.parseInt(cartNum);
                    // Zero or less clears and hides the badge, 1 to 99 shows the number, and above
                    // 99 shows the cshop_cart_manage_ninetynine_plus string. A count that does not
                    // parse leaves the view unchanged.
                    if (cartNumInt <= 0) {
                        cartNumView.setText("");
                        cartNumView.setVisibility(View.GONE);
                    } else {
                        if (cartNumInt > 99) {
                            cartNumView.setVisibility(View.VISIBLE);
                            cartNumView.setText(activity.getString(R.string.cshop_cart_manage_ninetynine_plus));
                        } else {
                            cartNumView.setVisibility(View.VISIBLE);
                            cartNumView.setText(String.valueOf(cartNumInt));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void showToastMessage(Context activity, String msg) {
        ToastUtil.showMessage(activity, msg);
    }
}
