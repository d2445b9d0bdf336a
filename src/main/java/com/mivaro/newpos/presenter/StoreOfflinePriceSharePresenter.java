/*
 * Builds a commodity price-share request from the selected offline items and from the activity's
 * store, cashier and shop settings. It posts the request through the shared OkHttp manager and
 * hands a successful result to the attached view. Callers must call attachView and setActivity
 * before getShareData, because the request fields and the loading and error UI all read the
 * activity. detachView and onDestroy both clear the activity reference, so a callback that arrives
 * later skips the UI work that needs it. The view reference is never cleared by this class.
 */
package com.mivaro.newpos.presenter;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.StoreOfflinePriceShareBinding;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.processor.CommodityPriceShareRequest;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StoreOfflinePriceShareUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.views.StoreOfflinePriceShareView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class StoreOfflinePriceSharePresenter implements IBasePresenter<StoreOfflinePriceShareView> {

    private StoreOfflinePriceShareView mView;
    /**
     * Supplies the store, cashier and shop settings and hosts the loading and toast UI. It is null
     * after detachView or onDestroy, which is why both callbacks check it before touching the UI.
     */
    private BaseActivity mBaseActivity;


    @Override
    public void attachView(StoreOfflinePriceShareView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        this.mBaseActivity = null;
    }

    public void setActivity(BaseActivity context) {
        this.mBaseActivity = context;
    }


    /**
     * Returns without sending anything or showing a loader when CommonUtil.isEmpty reports data
     * empty. Otherwise mBaseActivity must already be set, because it is dereferenced for the
     * parameters and for displayLoading before the call is made.
     */
    public void getShareData(StoreOfflinePriceShareBinding shareBinding, List<OfflinePriceShareIntentParam> data) {
        if (CommonUtil.isEmpty(data)) {
            return;
        }
        CommodityPriceShareRequest shareRequest = new CommodityPriceShareRequest();
        shareRequest.storeCode = ParamUtil.getStoreCode(mBaseActivity);
        shareRequest.staffId = ParamUtil.getCashierId(mBaseActivity);
        // The share time is derived by the util from the share-number field held in the binding,
        // not from the item list.
        shareRequest.shareTime = StoreOfflinePriceShareUtil.getShareTime(shareBinding.mCommodityShareNum);
        shareRequest.shopCode = ParamUtil.getSlectedShopCode(mBaseActivity);
        shareRequest.shopCodeDesc = ParamUtil.getSlectedShopCodeDesc(mBaseActivity);
        // The channel id depends only on whether ParamUtil.isSnSport is true for this activity.
        // Either value is sent as a plain string.
        if(ParamUtil.isSnSport(mBaseActivity)){
            shareRequest.channelId = "5";
        }else{
            shareRequest.channelId = "3";
        }
        shareRequest.fullShare = shareBinding.fullShareSelImg.isSelected();
        // The coupon flag is set only when the binding indicates a coupon should be sent.
        // Otherwise the request keeps its default couponFlag.
        if(StoreOfflinePriceShareUtil.isSendCoupon(shareBinding)) {
            shareRequest.setCouponFlag("1");
        }
        List<CommodityPriceShareRequest.Commodity> commoditys = new ArrayList<>();
        for (OfflinePriceShareIntentParam param : data) {
            CommodityPriceShareRequest.Commodity commodity = new CommodityPriceShareRequest.Commodity();
            commodity.commodityCode = param.getCommodityCode();
            commodity.limit = param.getShareNum();
            commodity.commodityPicUrl = param.getCommodityPicUrl();
            // Discount is fixed at "0.00", and the original, selling and share prices all take the
            // item's share price. For example, a share price of "19.90" gives three price fields
            // of "19.90" and a discount of "0.00".
            commodity.discountPrice = "0.00";
            commodity.commodityName = param.getCommodityName();
            commodity.sharePrice = param.getSharePrice();
            commodity.originalPrice = param.getSharePrice();
            commodity.sellingPrice = param.getSharePrice();
            commoditys.add(commodity);
        }
        shareRequest.commoditys = commoditys;
        // The loader is shown before the call, and each callback cancels it only while the
        // activity is still set.
        mBaseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(shareRequest, new JsonCallBack<BaseResultT<CommodityPriceResult>>(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                // The base JsonCallBack handling runs first. The method then returns early if the
                // presenter was detached meanwhile.
                super.onError(call, response, e, msg);
                if (mBaseActivity == null) {
                    return;
                }
                mBaseActivity.cancelLoading();
                // An empty server message falls back to the generic share-error string resource.
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(msg) ? mBaseActivity.getString(R.string.get_share_error) : msg);
            }

            @Override
            public void onSuccess(BaseResultT<CommodityPriceResult> response, Call call, Response httpResponse) {
                super.onSuccess(response, call, httpResponse);
                if (mBaseActivity != null) {
                    mBaseActivity.cancelLoading();
                }
                // Only a non-null response that is OK and carries data reaches the view.
                // Everything else becomes an error toast while the activity is still set.
                if (response != null && response.isOK && response.data != null) {
                    // The view is called even if the activity was cleared, since mView is checked
                    // nowhere.
                    mView.onGetShareInfo(response.data);
                } else if (mBaseActivity != null) {
                    // StringUtil.getErrorMsg receives the possibly null response together with the
                    // fallback text.
                    mBaseActivity.displayErrorToast(StringUtil.getErrorMsg(response, mBaseActivity.getString(R.string.get_share_error)));
                }
            }
        });
    }

    /**
     * Clears the activity just as detachView does, so callbacks still in flight stop touching the
     * UI.
     */
    public void onDestroy() {
        mBaseActivity = null;
    }
}
