/*
 * Turns router codes into screen launches for the point-of-sale module. dispatchInternalRouter
 * switches on a string code, and each case starts one activity or calls SuningIntent. Codes with
 * no case return NOT_FOUND. Some cases ignore the caller's requestCode, pass -1 and report SUCCESS
 * no matter what startActivity returns. Others forward requestCode and return startActivity's own
 * RouterResult. dispatchOutSideRouter handles a single page code the same way.
 */
package com.mivaro.mobile.lsy.pos_sales.module;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.activities.ui.HelpActActivity;
import com.mivaro.mobile.lsy.pos_sales.bonus.ui.MSTBonusListActivity;
import com.mivaro.mobile.lsy.pos_sales.commission.ui.CommissionGoodsListActivity;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.ui.MSTCouponDetailActivity;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.ui.MSTCouponListActivity;
import com.mivaro.mobile.lsy.pos_sales.coupons.ui.CouponsListActivity;
import com.mivaro.mobile.lsy.pos_sales.coupons.ui.MSTCouponRecordActivity;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.BargainWriteOffActivity;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceAreaActivity;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceDetailActivity;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceGoodsListActivity;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceListActivity;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceWriteOffOpenOrderActivity;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.EventGiftManageActivity;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.WriteOffOpenOrderInstallInfoActivity;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.ui.MSTMyCustomerListActivity;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.ui.MyCustom4TKActivity;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui.MSTNewAddCustomerActivity;
import com.mivaro.mobile.lsy.pos_sales.prestorage.ui.DepositAgainstCashActivity;
import com.mivaro.mobile.lsy.pos_sales.sharebill.ui.CreateSingleShareBillActivity;
import com.mivaro.mobile.lsy.pos_sales.sharebill.ui.NewShareBillListActivity;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.DouyinCouponListActivity;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.StoreListActivity;

public class LsyPosSaleRouterBehavior implements IRouterDispatchBehavior {
    @Override
    public RouterResult dispatchInternalRouter(Object source, String routerCode, Bundle extras, int requestCode) {
        // A switch on a String throws NullPointerException if routerCode is null. Codes with no
        // case here, such as 21010 or 21026, fall to default.
        switch (routerCode) {

            case "21000":
                // The -1 drops the caller's requestCode, and the result of startActivity is
                // discarded, so this case reports SUCCESS even if the launch fails.
                startActivity(source, extras, -1, CommissionGoodsListActivity.class);

                return RouterResult.SUCCESS;

            case "21001":

                startActivity(source, extras, -1, MyCustom4TKActivity.class);

                return RouterResult.SUCCESS;

            case "21002":
                startActivity(source, extras, -1, MSTBonusListActivity.class);
                // The click statistic is recorded after the launch, for codes 21002 to 21004 only.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_BONUS);
                return RouterResult.SUCCESS;

            case "21003":
                startActivity(source, extras, -1, MSTNewAddCustomerActivity.class);
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ADD_GUEST);
                return RouterResult.SUCCESS;

            case "21004":
                startActivity(source, extras, -1, MSTMyCustomerListActivity.class);
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_MY_GUEST);
                return RouterResult.SUCCESS;

            case "21005":

                // Casts source to Context, so a source of any other type throws ClassCastException
                // here. Codes 21005 and 21006 are the only ones that do not go through
                // startActivity.
                new SuningIntent((Context) source).toPullNewActivities();

                return RouterResult.SUCCESS;

            case "21006":

                new SuningIntent((Context) source).toMyEarnPage();

                return RouterResult.SUCCESS;

            case "21007":
                startActivity(source, extras, -1, CouponsListActivity.class);
                return RouterResult.SUCCESS;

            case "21008":
                startActivity(source, extras, -1, HelpActActivity.class);

                return RouterResult.SUCCESS;

            case "21009":

//                发券

                startActivity(source, extras, -1, MSTCouponListActivity.class);

                return RouterResult.SUCCESS;

            case "10020":

                // Unlike the -1 cases, this passes requestCode through and returns startActivity's
                // own result, so a failed launch reaches the caller.
                return startActivity(source, extras, requestCode, MSTCouponDetailActivity.class);

            case "10021":
//                抖券列表
                return startActivity(source, extras, requestCode, DouyinCouponListActivity.class);

            case "21011":
                startActivity(source, extras, -1, DepositAgainstCashActivity.class);
                return RouterResult.SUCCESS;

            case "21012":
                startActivity(source, extras, -1, StoreListActivity.class);
                return RouterResult.SUCCESS;

            case "21015":
                startActivity(source, extras, -1, NewShareBillListActivity.class);
                return RouterResult.SUCCESS;

            case "21017":
//                砍价活动列表
                return startActivity(source, extras, requestCode, CutPriceListActivity.class);

            case "21018":
//                砍价选品界面
                return startActivity(source, extras, requestCode, CutPriceGoodsListActivity.class);

            case "21019":
//                砍价活动详情
                return startActivity(source, extras, requestCode, CutPriceDetailActivity.class);

            case "21020":
//                砍价赠品管理列表
                return startActivity(source, extras, requestCode, EventGiftManageActivity.class);

            case "21021":
//                砍价分享界面
                return startActivity(source, extras, requestCode, ShareCutPriceActivity.class);

            case "21022":
//                砍价核销界面
                return startActivity(source, extras, requestCode, BargainWriteOffActivity.class);

            case "21023":
//            查看设置活动区域界面
                return startActivity(source, extras, requestCode, CutPriceAreaActivity.class);
            case "21024":
//            开单核销记录界面
                return startActivity(source, extras, requestCode, CutPriceWriteOffOpenOrderActivity.class);
            case "21025":
//            开单核销安装信息界面
                return startActivity(source, extras, requestCode, WriteOffOpenOrderInstallInfoActivity.class);

            case "21027":
//              分享账单新建
                startActivity(source, extras,-1,CreateSingleShareBillActivity.class);
                return RouterResult.SUCCESS;
            default:
            // Tells the dispatcher that this module does not own the code.
            return RouterResult.NOT_FOUND;
        }
    }

    @Override
    public RouterResult dispatchOutSideRouter(Context context, String page, Bundle extras, String pagecode, PageCode.PageType pageType) {
        // page must not be null. pagecode and pageType are not read here.
        switch (page) {
        case "2503":
//            消费券可领列表-icon
            startActivity(context, extras, -1, MSTCouponRecordActivity.class);
            return RouterResult.SUCCESS;
        default:
            // Any other page drops out of the switch and reaches the NOT_FOUND return below.
            break;
        }
        return RouterResult.NOT_FOUND;
    }

}
