/*
 * Turns route ids and external deep-link sources into goods-detail screens. dispatchInternalRouter
 * maps numeric route-id strings to activities and passes the caller's bundle through. Id 2006
 * picks between two product-detail activities by funcKey, and 2032 converts the bundle into a
 * standard-page request through SuningIntent. Id 19002 shows a member dialog instead of starting
 * an activity. Ids that match no case return NOT_FOUND. dispatchOutSideRouter handles only the
 * "1002cps" source, reading goods and supplier codes out of the deep link.
 */
package com.mivaro.mobile.lsy.goodsdetail;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.CpsGoodsDetailParam;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.ui.LsyProductDetailActivity;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.StandardData;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.EnergySubsidyProductDetailActivity;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ProductDetailActivity;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.MemberGoodsStatus;
import com.mivaro.mobile.lsy.goodsdetail.detail.widget.MemberEntryDialog;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui.CpsGoodsDetailActivity;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui.CreateShareActivity;
import com.mivaro.mobile.lsy.goodsdetail.image.MpImageSwitcherActivity;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

/**
 * goods detail router behavior
 */
public class PosGoodsDetailRouterBehavior implements IRouterDispatchBehavior {
    @Override
    public RouterResult dispatchInternalRouter(Object o, String routerID, Bundle bundle, int requestCode) {
        // A null routerID makes the String switch throw NullPointerException. Several ids share a
        // target: 2017 and 3100 open the image switcher, and 2007 and 2013 open the CPS detail.
        switch (routerID) {
            case "2017":
            case "3100":
                //MpImageSwitcherActivity
                return startActivity(o, bundle, -1, MpImageSwitcherActivity.class);
            case "19001":
                //CreateShareActivity
                return startActivity(o, bundle, -1, CreateShareActivity.class);
            case "2006":
                return toPosCmmdtyDetail(o, bundle);
            case "2007"://跳转到CPS商品详情(普通)
            case "2013"://跳转到B2C商品详情(普通)
                return startActivity(o, bundle, -1, CpsGoodsDetailActivity.class);
            // o must be a Context for the cast below, and SUCCESS is returned even if
            // toPOSStandard swallows an exception.
            case "2032":
                //标准版独立页面
                toPOSStandard((Context) o, bundle);
                return RouterResult.SUCCESS;
            case "19002":
                //益豆专享来源弹窗
                String cmmdtyCode = bundle.getString("sn_cmmdty_code");
                String supplierCode = bundle.getString("distributorCode");
                MemberEntryDialog.showDialog((SuningLsyBaseActivity) o,cmmdtyCode,supplierCode, MemberGoodsStatus.ThirdShareWechat);
                return RouterResult.SUCCESS;
            case "2061":
                return startActivity(o, bundle, -1, EnergySubsidyProductDetailActivity.class);
            default:
                break;
        }
        return RouterResult.NOT_FOUND;
    }

    @Override
    public RouterResult dispatchOutSideRouter(Context context, String requestFrom, Bundle bundle, String deepLink, PageCode.PageType pageType) {
        // A null requestFrom throws here, and any source other than "1002cps" is NOT_FOUND.
        switch (requestFrom) {
            case "1002cps": //cps商品详情页
                return toCPSGoodsDetail(context, bundle, deepLink);
            default:
                break;
        }
        return RouterResult.NOT_FOUND;
    }

    public RouterResult toCPSGoodsDetail(Context context, Bundle bundle, String deepLink) {
        // The id is expected as goodsCode_supplierCode, e.g. "100_200" gives goods "100" and
        // supplier "200". An empty id, or one without an underscore, returns NOT_FOUND.
        String goodsCodeAndSupplierCode = YunXinUtils.getAddId(deepLink);
        if (GeneralUtils.isNotNullOrZeroLenght(goodsCodeAndSupplierCode)) {
            String[] infos = goodsCodeAndSupplierCode.split("_");//goodsCode_supplierCode
            if (infos != null && infos.length > 1) {
                String goodsCode = infos[0];
                String supplierCode = infos[1];
                CpsGoodsDetailParam param = new CpsGoodsDetailParam();
                param.setGoodsCode(goodsCode);
                param.setSupplierCode(supplierCode);
                param.setYgCmmdtyType("1");
                // The CPS detail screen is started with the incoming bundle.
                return startActivity(context, bundle, -1, CpsGoodsDetailActivity.class);
            }
        }
        return RouterResult.NOT_FOUND;
    }

    /**
     * toPOSStandard 标准版独立页面
     */
    protected void toPOSStandard(Context context, Bundle bundle) {
        // The bundle keys feed the page arguments by position in the call below: keyWord feeds
        // distrbutionMethod, cmmdtyNumber feeds salesChannel, sourceType feeds cmmdtType and
        // negativeSellingFlag feeds superQuant.
        String funcKey = bundle.getString("funcKey");
        String storeCode = bundle.getString("shopCode");
        String cmmdtyCode = bundle.getString("goodsCode");
        String distrbutionMethod = bundle.getString("keyWord");
        String salesChannel = bundle.getString("cmmdtyNumber");
        String cmmdtType = bundle.getString("sourceType");
        String superQuant = bundle.getString("negativeSellingFlag");
        // getInt returns 0 when the key is absent.
        int requestCode = bundle.getInt("requestCode");
        Parcelable standardData = bundle.getParcelable("dataBean");
        StoreInfo storeInfo = (StoreInfo) bundle.getSerializable("storeInfo");
        try {
            // The parcelable is turned into StandardData by serializing it to JSON with Gson and
            // parsing it back. Any failure here or in the navigation is printed and swallowed, so
            // the caller is not told.
            StandardData data = GsonHelper.toTypeFromString(GsonHelper.toJson(standardData), StandardData.class);
            SuningIntent suningIntent = new SuningIntent(context);
            suningIntent.toGoodsDetailStandardPage(funcKey, distrbutionMethod, storeCode, cmmdtyCode, data, salesChannel, requestCode, cmmdtType, storeInfo, superQuant);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * toPosCmmdtyDetail 意向商品 || 商品详情入口
     */
    public RouterResult toPosCmmdtyDetail (Object context, Bundle bundle) {
        // A null bundle gives NOT_FOUND; otherwise the result is SUCCESS whatever startActivity
        // returns.
        if (bundle == null) {
            return RouterResult.NOT_FOUND;
        }
        String funcKey = bundle.getString("funcKey");
        // The match is exact and case-sensitive, so only "B2b" opens the B2B product detail.
        if ("B2b".equals(funcKey)) {
            startActivity(context, bundle, -1, LsyProductDetailActivity.class);
        } else {
            startActivity(context, bundle, -1, ProductDetailActivity.class);
        }
        return RouterResult.SUCCESS;
    }
}
