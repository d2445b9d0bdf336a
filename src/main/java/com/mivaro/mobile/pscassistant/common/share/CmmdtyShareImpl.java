/*
 * Routes a goods-share request by type through one lazily created shared object. Type "1" with
 * sub-type "2" or "3" opens the pg share screen at once. Sub-type "1" first fetches share
 * parameters over the network, and onResult then opens the cps share screen. Type "0" opens the
 * cps screen directly. The context and share info from the latest getShareImageUrl call are kept
 * in fields, and onResult writes images and parameters into that same info object before opening
 * the screen.
 */
package com.mivaro.mobile.pscassistant.common.share;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.bean.CmmdtyShareInfo;
import com.mivaro.mobile.lsy.base.bean.ShareParamsResult;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.share.bean.ShareParams;
import com.mivaro.mobile.pscassistant.share.task.ReqShareInfoTask;

import org.json.JSONObject;

/**
 * 商品分享实现类(分享商品的数据组装)
 */

public class CmmdtyShareImpl implements SuningNetTask.OnResultListener {

    /**
     * Declared volatile so that the double-checked creation in getInstance publishes a fully built
     * object to other threads.
     */
    private volatile static CmmdtyShareImpl instance;

    private Context context;
    private CmmdtyShareInfo shareInfo;

    public CmmdtyShareImpl() {
    }

    public static CmmdtyShareImpl getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (CmmdtyShareImpl.class) {
                if (instance == null) {
                    instance = new CmmdtyShareImpl();
                }
            }
        }
        return instance;
    }

    /**
     * 获取分享图片地址列表
     */
    public void getShareImageUrl(Context context, CmmdtyShareInfo shareInfo) {
        // These are stored before the null check, so a null info still replaces the previous one.
        // A response still pending from an earlier call fills in whatever info is stored at the
        // time it arrives.
        this.context = context;
        this.shareInfo = shareInfo;
        if (shareInfo == null) {
            return;
        }

        //商品类型
        String ygCmmdtyType = shareInfo.getPgCmmdtyType();
        // Any other type or sub-type, including null, matches no branch, so nothing is opened.
        if ("1".equals(shareInfo.getCmmdtyType())) {
            if ("2".equals(ygCmmdtyType) || "3".equals(ygCmmdtyType)) {
                sharePg();
            } else if ("1".equals(ygCmmdtyType)) {
                ShareParams params = new ShareParams();
                params.setCmmdtyCode(shareInfo.getGoodsCode());
                params.setDistributorCode(shareInfo.getSupplierCode());
                params.setCmmdtyType(shareInfo.getCmmdtyType());
                params.setYgCmmdtyType(ygCmmdtyType);
                params.setStoreCode(SearchUtils.getCurrentStoreCode());
                params.setActivityId(""); // 营销活动，传入空
                params.setScene(""); // 传入空
                params.setSceneType("1"); // 固定传1（代表商品查询，非活动查询）
                params.setVersionFlag("2");
                SuningNetTask<JSONObject> task = new ReqShareInfoTask(params);
                task.setLoadingType(1);
                // This object receives the response; after a non-null result, onResult always ends
                // by opening the cps share screen.
                task.setOnResultListener(this);
                task.execute();
            }
        } else if ("0".equals(shareInfo.getCmmdtyType())) {
            shareCps();
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null result returns without opening any screen.
        if (result == null) {
            return;
        }
        // On failure or an unexpected data type the info is left unchanged, but the cps screen
        // still opens below.
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof ShareParamsResult) {
            ShareParamsResult shareParamsResult = (ShareParamsResult) result.getData();
            if (shareParamsResult != null && shareParamsResult.isSuccess() && shareParamsResult.getData() != null) {
                ShareParamsResult.DataBean dataBean = shareParamsResult.getData();
                if (dataBean != null) {
                    ShareParamsResult.DataBean.SharedCmmdPicBean sharedCmmdPic = dataBean.getSharedCmmdPic();
                    // Images replace the current list only when the response has a non-empty list;
                    // otherwise the existing images are kept.
                    if (sharedCmmdPic != null && GeneralUtils.isNotNullOrZeroSize(sharedCmmdPic.getCmmdtyPicList())) {
                        shareInfo.setImageUrls(sharedCmmdPic.getCmmdtyPicList());
                    }
                }
                // Stored whenever the inner result succeeded with data, even when no images came
                // back.
                shareInfo.setShareParamsResult(dataBean);
            }
        }
        shareCps();
    }

    private void sharePg() {
        // Without a context no screen can be started, so the call silently returns.
        if (context == null) {
            return;
        }
        SuningIntent intent = new SuningIntent(context);
        intent.toPgShare(shareInfo);
    }

    private void shareCps() {
        // Same guard as sharePg: a missing context means no screen opens.
        if (context == null) {
            return;
        }
        SuningIntent intent = new SuningIntent(context);
        intent.toCpsShare(shareInfo);
    }
}
