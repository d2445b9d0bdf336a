/*
 * Prepares commodity sharing for the view: it requests a mini-program code image and loads a
 * picture from a URL. getSunCode picks the app id and page from the first commodity's source, with
 * the PRE environment overriding both. It then serializes an Item of joined commodity codes, staff
 * and tracking fields into the request scene and hands a good result to the view. getUrlBitmap
 * downloads on a background thread and falls back to ShareUtil's failure bitmap. The activity
 * comes from setActivity, not attachView; detachView clears only that reference, and the HTTP
 * callbacks return early once it is null.
 */
package com.mivaro.newpos.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.CommodityShareSunCodeResult;
import com.mivaro.newpos.processor.CommodityShareSunCodeRequest;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.views.ActualCommodityShareView;
import com.mivaro.payment.entity.CollectionInfo;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.PictureUtil;
import com.mivaro.payment.utils.ShareUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ActualCommoditySharePresenter implements IBasePresenter<ActualCommodityShareView> {
    /**
     * Set only through setActivity. getSunCode does nothing while it is null.
     */
    private BaseActivity mBaseActivity;
    private ActualCommodityShareView mView;

    @Override
    public void attachView(ActualCommodityShareView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mBaseActivity = null;
    }

    /**
     * Only the first param supplies source, scene data, price, coupon flag and first user id. The
     * commodity codes come from every param.
     */
    public void getSunCode(List<CommodityShareIntentParam> params) {
        //没传入 || activity引用为null
        if (CommonUtil.isEmpty(params)
                || mBaseActivity == null) {
            return;
        }

        CommodityShareIntentParam commodityShareIntentParam = params.get(0);
        if (commodityShareIntentParam == null) {
            return;
        }

        CommodityShareSunCodeRequest request = new CommodityShareSunCodeRequest();

        // A source other than "store" or "redbaby" leaves appId and page unset unless the PRE
        // override below applies.
        if ("store".equals(commodityShareIntentParam.getCommodityFrom())) {
            request.appId = "your-store-app-id";
            request.page = "pages/shareBuy/fourth/index";
        } else if ("redbaby".equals(commodityShareIntentParam.getCommodityFrom())) {
            request.appId = "your-redbaby-app-id";
            request.page = "packageOrderShare/pages/shopcart/cart1/index";
        }

        //预发环境下改用测试小程序的appid、url
        if (TextUtils.equals(Common.ENV, "PRE")) {
            request.appId = "your-test-app-id";
            request.page = "pages/index/index";
        }

        // Width is the pixel value from dp2px for 225, sent as a string.
        request.width = String.valueOf(CommonUtil.dp2px(mBaseActivity, 225));
        CommodityShareSunCodeRequest.Item item = new CommodityShareSunCodeRequest.Item();
        item.cmmdtyCode = getCommodityCodes(params);
        item.sceneId = commodityShareIntentParam.getData();
        item.sharePrice = commodityShareIntentParam.getSharePrice();

        // Tracking and share fields are filled only for "store" items when isSnSport is false.
        if("store".equals(commodityShareIntentParam.getCommodityFrom()) && !ParamUtil.isSnSport(mBaseActivity)) {
            item.utm_source = "sqsj-dj";
            item.utm_medium = "flx";
            // If the first user is "U1" and the cashier is "C9", staffId is "U1", shareId is "C9"
            // and the medium becomes "flx-ecfx". If both are "C9", the medium stays "flx".
            if (!TextUtils.isEmpty(commodityShareIntentParam.getFirstUserId())) {

                item.staffId = commodityShareIntentParam.getFirstUserId();
                item.shareId = ParamUtil.getCashierId(mBaseActivity);   //分享人放收银员id
                if (!item.staffId.equals(item.shareId)) {
                    item.utm_medium = "flx-ecfx";       //如果用户id和收银员不相同，则传flx-ecfx
                }
            } else {
                item.staffId = ParamUtil.getCashierId(mBaseActivity);
            }
            item.sourceId = "1";

            // sa_pos is set only when collection info is available.
            CollectionInfo collectionInfo = FunctionUtils.getCmmdtyItemUtmCollectionInfo(mBaseActivity, false);
            if (collectionInfo != null) {
                item.sa_pos = collectionInfo.getCollectionCode();
            }
        } else {
            // Outside the store branch, sourceId is "2" when isSnSport is true and stays unset
            // otherwise.
            if (ParamUtil.isSnSport(mBaseActivity)){
                item.sourceId = "2";
            }
            item.staffId = ParamUtil.getCashierId(mBaseActivity);
        }

        item.storeCode = ParamUtil.getStoreCode(mBaseActivity);
        item.couponFlag = commodityShareIntentParam.getCouponFlag();
        // The whole item, with store code and coupon flag included, travels as one JSON string in
        // the scene field.
        request.scene = JsonUtil.serialize(item);

        // The loading shown here is cancelled in both callbacks, unless the activity was cleared
        // first.
        mBaseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CommodityShareSunCodeResult>>(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                if (mBaseActivity == null) {
                    return;
                }
                mBaseActivity.cancelLoading();
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(errMsg) ? mBaseActivity.getString(R.string.get_suncode_error) : errMsg);
            }

            @Override
            public void onSuccess(BaseResultT<CommodityShareSunCodeResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (mBaseActivity == null) {
                    return;
                }
                mBaseActivity.cancelLoading();

                // Success needs a non-null result, isOK and non-null data. Any other outcome shows
                // the server's message or the default string.
                if (result != null && result.isOK && result.data != null) {
                    mView.onGetSunCode(result.data);
                    return;
                }

                mBaseActivity.displayErrorToast(StringUtil.getErrorMsg(result , mBaseActivity.getString(R.string.get_suncode_error)));
            }
        });
    }

    /**
     * Joins the codes with ";" between them and none at the end, so "111" and "222" become
     * "111;222". A null code is appended as the text "null".
     */
    private String getCommodityCodes(List<CommodityShareIntentParam> params) {
        if (CommonUtil.isEmpty(params)) {
            return "";
        }

        StringBuilder commodityCodes = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            if (i > 0) {
                commodityCodes.append(";");
            }

            commodityCodes.append(params.get(i).getCommodityCode());
        }

        return commodityCodes.toString();
    }

    /**
     * Shows loading on the calling thread, then fetches the bitmap on a new named thread. Loading
     * is cancelled through runOnUiThread, while onGetUrlBitmap is called on the background thread
     * itself.
     */
    public void getUrlBitmap( final Context context , final String url , final ShareUtil shareUtil) {
        mBaseActivity.displayLoading("");

        Thread getPhotoThread = ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = PictureUtil.getBitmap(url);
                // The field is read once into a local, so the null check and the posted runnable
                // use the same reference even if detachView runs meanwhile.
                final BaseActivity activity = mBaseActivity;
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.cancelLoading();
                        }
                    });
                }
                // If the download yields no bitmap, the view still gets one: the failure image
                // from ShareUtil.
                if (bitmap == null) {
                    bitmap = shareUtil.getFailBitmap(context);
                }
                mView.onGetUrlBitmap(bitmap);
            }
        }, "\u200bcom.suning.newpos.presenter.ActualCommoditySharePresenter"),
                "\u200bcom.suning.newpos.presenter.ActualCommoditySharePresenter");

        getPhotoThread.start();
    }

    /**
     * Must be called before getSunCode or getUrlBitmap.
     */
    public void setActivity(BaseActivity activity) {
        mBaseActivity = activity;
    }
}
