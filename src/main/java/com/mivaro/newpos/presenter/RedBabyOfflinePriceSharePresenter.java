/*
 * Turns a list of commodity share parameters into one price-share request, posts it and passes the
 * returned share info to the view. Unlike the form-based presenter, it sends every commodity in
 * the list, adds the selected shop code and uses channel "2". setActivity must come first, since
 * getShareData reads the store, cashier and shop parameters from the activity and shows a loading
 * dialog on it. Once the activity is cleared by detachView or onDestroy, late callbacks return
 * without touching the UI.
 */
package com.mivaro.newpos.presenter;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.OfflineShareController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.processor.CommodityPriceShareRequest;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.views.RedBabyOfflinePriceShareView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RedBabyOfflinePriceSharePresenter implements IBasePresenter<RedBabyOfflinePriceShareView> {
    private RedBabyOfflinePriceShareView mView;
    private BaseActivity mBaseActivity;

    @Override
    public void attachView(RedBabyOfflinePriceShareView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mBaseActivity = null;
    }

    public void getShareData(CommodityShareNum num, List<OfflinePriceShareIntentParam> params) {
        // A list that CommonUtil.isEmpty reports as empty returns before any request or loading
        // dialog, so the view gets no callback at all.
        if (CommonUtil.isEmpty(params)) {
            return;
        }
        CommodityPriceShareRequest request = new CommodityPriceShareRequest();
        request.storeCode = ParamUtil.getStoreCode(mBaseActivity);
        request.staffId = ParamUtil.getCashierId(mBaseActivity);
        request.shareTime = OfflineShareController.getInstance().getShareTime(num);
        request.shopCode = ParamUtil.getSlectedShopCode(mBaseActivity);
        request.channelId = "2";
        List<CommodityPriceShareRequest.Commodity> commoditys = new ArrayList<>();
        // Each parameter becomes one commodity entry, in list order. For example, two params give
        // a two-element commoditys list sharing one shareTime and channel.
        for (OfflinePriceShareIntentParam param : params) {
            CommodityPriceShareRequest.Commodity commodity = new CommodityPriceShareRequest.Commodity();
            commodity.commodityCode = param.getCommodityCode();
            commodity.limit = param.getShareNum();
            // The discount is fixed at "0.00", and the share, original and selling prices all take
            // the same param price, so no markdown is sent for these items.
            commodity.discountPrice = "0.00";
            commodity.sharePrice = param.getPrice();
            commodity.commodityName = param.getCommodityName();
            commodity.originalPrice = param.getPrice();
            commodity.sellingPrice = param.getPrice();
            commoditys.add(commodity);
        }
        request.commoditys = commoditys;
        mBaseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CommodityPriceResult>>(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (mBaseActivity == null) {
                    return;
                }
                mBaseActivity.cancelLoading();
                // An empty server message falls back to the generic share-error string.
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(errorMsg) ? mBaseActivity.getString(R.string.get_share_error) : errorMsg);

            }

            @Override
            public void onSuccess(BaseResultT<CommodityPriceResult> info, Call call, Response response) {
                super.onSuccess(info, call, response);
                if (mBaseActivity == null) {
                    return;
                }
                mBaseActivity.cancelLoading();
                // Success needs a non-null result, isOK true and non-null data; otherwise the
                // error from StringUtil.getErrorMsg is shown, with the share-error string as the
                // fallback.
                if (null != info && info.isOK && info.data != null) {
                    mView.onGetShareInfo(info.data);
                } else {
                    mBaseActivity.displayErrorToast(StringUtil.getErrorMsg(info, mBaseActivity.getString(R.string.get_share_error)));
                }
            }
        });
    }

    public void setActivity(BaseActivity activity) {
        this.mBaseActivity = activity;
    }

    /**
     * Only the activity is cleared; this presenter has no handler whose messages need draining.
     */
    public void onDestroy() {
        mBaseActivity = null;
    }
}
