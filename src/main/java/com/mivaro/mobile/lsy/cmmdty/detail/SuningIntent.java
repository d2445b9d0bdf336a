/*
 * Starts the commodity-detail screens. Each public method builds an explicit Intent for one
 * screen, puts its inputs under fixed extra keys, and hands it to one of two private helpers. The
 * context and the finish-after-jump flag are fixed at construction and shared by every call.
 * startActivity works from any context, adding NEW_TASK when it is not an Activity, whereas
 * startActivityForResult does nothing unless the context is an Activity. Both helpers finish that
 * Activity afterwards when the flag is set. Overloads fill missing arguments with null, a fixed
 * distributor code, or the request code held in StandardParams.
 */
package com.mivaro.mobile.lsy.cmmdty.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BookActivityParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.StandardParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.VisibleParamBean;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateGeneralInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.activity.DeliveryRebateActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.activity.RebateGoodsListActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CYDLProxyActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailBookActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.EvaDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.FullImageParamActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.GoodsDetailStandardActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.SuningVideoActivity;
import com.mivaro.mobile.ucwv.ui.WebViewActivity;
import com.mivaro.mobile.ucwv.utils.WebviewUtils;

import java.util.ArrayList;

public class SuningIntent {
    private Context mContext;
    private boolean isFinishActivityAfterJump;

    /**
     * Leaves mContext null and the flag false; both starting helpers call methods on mContext.
     */
    public SuningIntent() {}
    /**
     * The caller is not finished after a jump unless the two-argument constructor is used with
     * true.
     */
    public SuningIntent(Context context) {
        this(context, false);
    }

    public  SuningIntent(Context context, boolean isFinishActivityAfterJump) {
        this.mContext = context;
        this.isFinishActivityAfterJump = isFinishActivityAfterJump;
    }


    @Deprecated
    public void toCommodityDetail(@NonNull String cmmdtyCode) {
        // Passes the fixed distributor code and no search text.
        toCommodityDetail("0000000000", cmmdtyCode);
    }

    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode) {
        toCommodityDetail(distributorCode, cmmdtyCode, null);
    }

    @Deprecated
    public void toCommodityDetailForTest(@NonNull String cmmdtyCode, int fromWhere) {
        // Same target and keys as the full overload, but also sends from_where and never the
        // optional extras.
        Intent intent = new Intent(mContext, CYDLProxyActivity.class);
        intent.putExtra("distributorCode", "0000000000");
        intent.putExtra("cmmdtyCode", cmmdtyCode);
        intent.putExtra("from_where", fromWhere);
        startActivity(intent);
    }

    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode, String searchText) {
        toCommodityDetail(distributorCode, cmmdtyCode, searchText, null, null);
    }

    /**
     * Optional extras are put only when non-empty, so the receiver sees a missing key rather than
     * an empty one; showType is stored under the "boCode" key.
     */
    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode, String searchText, String showType, String keyPointCode) {
        Intent intent = new Intent(mContext, CYDLProxyActivity.class);
        intent.putExtra("distributorCode", distributorCode);
        intent.putExtra("cmmdtyCode", cmmdtyCode);
        if (!TextUtils.isEmpty(searchText)) {
            intent.putExtra("searchText", searchText);
        }

        if (!TextUtils.isEmpty(showType)) {
            intent.putExtra("boCode", showType);
        }


        if (GeneralUtils.isNotNullOrZeroLenght(keyPointCode)) {
            intent.putExtra("key_point_code", keyPointCode);
        }
        startActivity(intent);
    }

    public void toMallCydl(@NonNull String distributorCode, @NonNull String cmmdtyCode, String searchText) {
        // Goes straight to the detail activity instead of the proxy, and carries no show type or
        // key-point code.
        Intent intent = new Intent(mContext, CmmdtyDetailActivity.class);
        intent.putExtra("distributorCode", distributorCode);
        intent.putExtra("cmmdtyCode", cmmdtyCode);
        if (!TextUtils.isEmpty(searchText)) {
            intent.putExtra("searchText", searchText);
        }
        startActivity(intent);
    }

    /**
     * 到规格详情
     * @param params 商品基本信息及活动信息
     * @param boCode 合并展示类别编码，可传空
     * @param requestCode
     */
    public void toCmmdtyStandardPage(@NonNull StandardParams params, String boCode, int requestCode) {
        Intent toStandard = new Intent(mContext, GoodsDetailStandardActivity.class);
        toStandard.putExtra("STANDARD_KEY_PARAMS", params);
        toStandard.putExtra("boCode", boCode);
        // A requestCode of 0 or below falls back to params.getRequestCode(); for example 0 uses
        // the params code and 7 stays 7. A null boCode is still put as an extra.
        startActivityForResult(toStandard, requestCode > 0 ? requestCode : params.getRequestCode());
    }

    /**
     * 规格详情
     *
     * @param params 商品基本信息及活动信息
     * @param requestCode
     */
    public void toCmmdtyStandardPage(@NonNull StandardParams params, int requestCode) {
        toCmmdtyStandardPage(params, null, requestCode);
    }

    /**
     * 规格详情
     *
     * @param params 商品基本信息及活动信息
     */
    public void toCmmdtyStandardPage(@NonNull StandardParams params) {
        // Passes the params' own code, which the fallback above then uses whether or not it is
        // positive.
        toCmmdtyStandardPage(params, params.getRequestCode());
    }

    /**
     * 规格详情
     *
     * @param params 商品基本信息及活动信息
     * @param boCode 合并展示类别编码，可传空
     */
    public void toCmmdtyStandardPage(@NonNull StandardParams params, String boCode) {
        toCmmdtyStandardPage(params, boCode, params.getRequestCode());
    }

    /**
     * 评价详情
     */
    public void toEvaDetail(@NonNull EvaluateProduct product, @Nullable EveluateGeneralInfo info) {
        Intent intent = new Intent(mContext, EvaDetailActivity.class);
        intent.putExtra("EvaluateProduct", product);
        // info may be null and is put under its key regardless.
        intent.putExtra("EveluateGeneralInfo", info);
        startActivity(intent);
    }

    /**
     * 跳转预约界面
     *
     * @param params
     */
    public void toBookActivity(BookActivityParams params) {
        Intent intent = new Intent(mContext, CmmdtyDetailBookActivity.class);
        intent.putExtra("BOOK_KEY_PARAMS", params);
        startActivity(intent);
    }


    /**
     * With a non-Activity context, nothing is launched, nothing is finished, and nothing reports
     * it.
     */
    private void startActivityForResult(Intent intent, int requestCode) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        // Can only use lower 16 bits for requestCode
        ((Activity)mContext).startActivityForResult(intent, requestCode >= (1 << 16) ? 1010 : requestCode);
        if (isFinishActivityAfterJump) {
            ((Activity)mContext).finish();
        }
    }

    /**
     * 非Activity上下文跳转时添加NEW_TASK标记
     * @param intent
     */
    private void startActivity(Intent intent) {
        boolean isAct = mContext instanceof Activity;
        if (!isAct) {
            // Starting from a non-Activity context without NEW_TASK throws, so the flag is added
            // for such contexts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
        // Finishing needs an Activity, so the flag is ignored for other contexts.
        if (isFinishActivityAfterJump && isAct) {
            ((Activity)mContext).finish();
        }
    }

    /**
     * 视屏播放页跳转
     * @param videoInfo
     * @param requestCode
     */
    public void toVideoPlayer(VideoInfo videoInfo, int requestCode) {
        Intent intent = new Intent(mContext, SuningVideoActivity.class);
        intent.putExtra("video_info", videoInfo);
        // The same request code is sent both as the KEY_FROM extra and as the result request code.
        intent.putExtra("KEY_FROM", requestCode);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 参数全屏页
     *
     * @param data
     *            参数列表
     * @param selectedIndex
     *            选中tab索引值
     */
    public void toFullScreenParamPage(ArrayList<VisibleParamBean> data,
                                      int selectedIndex) {
        Intent intent = new Intent(mContext, FullImageParamActivity.class);
        Bundle bundle = new Bundle();
        // The indicator flag is always false here; the tab index and the parameter list travel in
        // the same Bundle.
        bundle.putBoolean("showIndicatorFlag", false);
        bundle.putInt("selectedIndex", selectedIndex);
        bundle.putParcelableArrayList("paramData", data);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * WebView
     */
    public void toWebview(String bkgUrl) {
        Intent intent = new Intent();
        intent.setClass(mContext, WebViewActivity.class);
        // The URL goes under the "background" key.
        intent.putExtra("background", bkgUrl);

        // The source extra is added only when the context is the base activity type, built from
        // its page statistics.
        if (mContext instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity)mContext).getPagerStatistics()));
        }
        startActivity(intent);
    }

    public void toYGWebview(String bkgUrl, boolean isTitle) {
        Intent intent = new Intent();
        intent.setClass(mContext, WebViewActivity.class);
        intent.putExtra("background", bkgUrl);
        // Same extras as toWebview, plus whether to show the title.
        intent.putExtra("isShowTitle", isTitle);

        if (mContext instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity)mContext).getPagerStatistics()));
        }
        startActivity(intent);
    }

    public void toJoinWebview(String url) {
        Intent intent = new Intent();
        intent.setClass(mContext, WebViewActivity.class);
        // Puts the same extras as toWebview.
        intent.putExtra("background", url);

        if (mContext instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity)mContext).getPagerStatistics()));
        }
        startActivity(intent);
    }

    /**
     * 到专享返利页
     * @param activityVO
     */
    public void toRebateListActivity(ActivityVO activityVO) {
        Intent intent = new Intent(mContext, RebateGoodsListActivity.class);
        intent.putExtra("activityVO", activityVO);
        // Starts through the private helper, which adds the NEW_TASK flag for a non-Activity
        // context and finishes the caller when asked.
        startActivity(intent);
    }

    /**
     * 到配送费返现页
     * @param activityVO
     */
    public void toDeliveryRebateActivity(ActivityVO activityVO) {
        Intent intent = new Intent(mContext, DeliveryRebateActivity.class);
        intent.putExtra("activityVO", activityVO);
        startActivity(intent);
    }

    /**
     * 跳专享返利页
     * @param activityId
     * @param activityType
     * @param activityMsg
     */
    public void toRebateListActivity(String activityId, String activityType, String activityMsg) {
        ActivityVO activityVO = new ActivityVO();
        // The setters are chained, so each one returns the same ActivityVO.
        activityVO.setActivityId(activityId).setActivityType(activityType).setActivityMsg(activityMsg);
        toRebateListActivity(activityVO);
    }
}
