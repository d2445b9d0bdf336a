/*
 * Builds a one-commodity price-share request for the red-packet form, where the discount price is
 * computed from the show price and the share price rather than typed in. It posts the request and
 * gives the result to the view. It also starts a trial-price lookup by product code, whose reply
 * returns through mHandler as message 850 (a TryPriceBean for the view) or 851 (an error toast).
 * Both request methods need setActivity first, and once detachView or onDestroy clears the
 * activity, HTTP callbacks and handler messages return early.
 */
package com.mivaro.newpos.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.RedPacketOfflinePriceShareBinding;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.OfflineShareController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.processor.CommodityPriceShareRequest;
import com.mivaro.newpos.processor.TryPriceProcessor;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.RedPacketOfflinePriceShareUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.views.OfflinePriceShareView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RedPacketOfflinePriceSharePresenter implements IBasePresenter<OfflinePriceShareView> {

    private OfflinePriceShareView mView;
    private BaseActivity mBaseActivity;

    /**
     * Bound to the Looper of the constructing thread. Unlike the form presenter, it shows every
     * 851 failure, with no first-failure suppression and no 1001 case.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null == mBaseActivity) {
                return;
            }
            // Every message dismisses the loading dialog from searchTryPrice, whatever its code.
            mBaseActivity.cancelLoading();
            switch (msg.what) {
                case 850: {
                    TryPriceBean result = (TryPriceBean) msg.obj;
                    mView.onGetTryPrice(result);
                    break;
                }
                case 851: {
                    String result = (String) msg.obj;
                    mBaseActivity.displayErrorToast(result);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void attachView(OfflinePriceShareView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mBaseActivity = null;
    }

    public void getShareData(final RedPacketOfflinePriceShareBinding binding) {
        CommodityPriceShareRequest request = new CommodityPriceShareRequest();
        request.storeCode = ParamUtil.getStoreCode(mBaseActivity);
        request.staffId = ParamUtil.getCashierId(mBaseActivity);
        // The share time comes from the share-count option held in the binding.
        request.shareTime = OfflineShareController.getInstance().getShareTime(binding.mCommodityShareNum);
        List<CommodityPriceShareRequest.Commodity> commoditys = new ArrayList<>();
        CommodityPriceShareRequest.Commodity commodity = new CommodityPriceShareRequest.Commodity();
        request.channelId = "1";
        commodity.commodityCode = RedPacketOfflinePriceShareUtil.getCommodityCode(mBaseActivity);
        // The share price must be set before the discount line below, because that line reads
        // commodity.sharePrice.
        commodity.sharePrice = RedPacketOfflinePriceShareUtil.getSharePrice(binding);
        // The selling price comes from the binding's lowest price, and the original price from its
        // show price.
        commodity.sellingPrice = RedPacketOfflinePriceShareUtil.getNoEmptyPrice(binding.getLowestPrice());
        commodity.originalPrice = RedPacketOfflinePriceShareUtil.getNoEmptyPrice(binding.getShowPrice());
        // The discount is not entered by the user: ProductUtil.getCommonRedPacketMoney derives it
        // from the show price and the share price, and the result then goes through
        // getNoEmptyPrice like the other prices.
        commodity.discountPrice = RedPacketOfflinePriceShareUtil.getNoEmptyPrice(ProductUtil.getCommonRedPacketMoney(binding.getShowPrice(), commodity.sharePrice));
        // The share limit is read from the binding's number input.
        commodity.limit = RedPacketOfflinePriceShareUtil.getInputNum(binding);
        commoditys.add(commodity);
        request.commoditys = commoditys;
        mBaseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CommodityPriceResult>>(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                super.onError(call, response, e, errorMsg);
                if (null == mBaseActivity) {
                    return;
                }
                mBaseActivity.cancelLoading();
                // An empty server message falls back to the generic share-error string.
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(errorMsg) ? mBaseActivity.getString(R.string.get_share_error) : errorMsg);

            }

            @Override
            public void onSuccess(BaseResultT<CommodityPriceResult> info, Call call, Response response) {
                super.onSuccess(info, call, response);
                if (null == mBaseActivity) {
                    return;
                }
                mBaseActivity.cancelLoading();
                // Success needs a non-null result, isOK true and non-null data; any other outcome
                // shows the error from StringUtil.getErrorMsg, with the share-error string as the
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

    public void searchTryPrice(String productCode) {
        mBaseActivity.displayLoading("");
        // Request code 0; the reply is posted to mHandler as 850 or 851.
        TryPriceProcessor tryPriceProcessor = new TryPriceProcessor(mHandler, 0, mBaseActivity);
        // Only the product code and the device id carry values; the remaining slots get two empty
        // strings and a null.
        tryPriceProcessor.sendRequest(productCode, Common.getDeviceId(mBaseActivity), "", "", null);
    }

    public void onDestroy() {
        // Queued messages are removed first, so no late reply can dismiss the loading dialog or
        // reach the view after destruction.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mBaseActivity = null;
    }

}
