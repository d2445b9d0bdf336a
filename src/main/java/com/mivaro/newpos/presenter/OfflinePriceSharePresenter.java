/*
 * Builds a one-commodity price-share request from the on-screen form, posts it over HTTP and hands
 * the returned share info to the attached view. It also starts a trial-price query whose outcome
 * comes back as Handler messages rather than callbacks. setActivity must be called before
 * getShareData or searchTryPrice2, because both use the activity straight away to show the loading
 * dialog and to read the store and staff parameters. HTTP callbacks and handler messages both stop
 * early once the activity field is null, so detachView or onDestroy silences late replies.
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
import com.mivaro.newpos.bindings.OfflinePriceShareBinding;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.OfflineShareController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.processor.CommodityPriceShareRequest;
import com.mivaro.newpos.processor.QryEstimatedIncomeReq;
import com.mivaro.newpos.processor.TryPriceProcessor;
import com.mivaro.newpos.utils.OfflinePriceShareUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.views.OfflinePriceShareView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OfflinePriceSharePresenter implements IBasePresenter<OfflinePriceShareView> {

    private OfflinePriceShareView mView;
    private BaseActivity mBaseActivity;
    /**
     * Set by the first 851 message so that only that first failure goes unreported; nothing in
     * this class resets it, so the suppression happens once per presenter instance.
     */
    private boolean hasLoadError;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs the presenter; TryPriceProcessor receives it and posts its replies here.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null == mBaseActivity) {
                return;
            }
            // Any message, whether its code is known or not, dismisses the loading dialog opened
            // by searchTryPrice2.
            mBaseActivity.cancelLoading();
            // Code 1001 carries a String that goes to the view as a trial-price failure; it then
            // reaches the switch and falls into default, so it does nothing more.
            if (msg.what == 1001) {
                String result = (String) msg.obj;
                if (null != mView) {
                    mView.onGetTryPriceFail(result);
                }
            }
            switch (msg.what) {
                case 850: {
                    // Code 850 carries a TryPriceBean, which is passed to the view as the
                    // trial-price result.
                    TryPriceBean result = (TryPriceBean) msg.obj;
                    mView.onGetTryPrice(result);
                    break;
                }
                case 851: {
                    // the first failure is swallowed, later ones are shown
                    if (!hasLoadError) {
                        hasLoadError = true;
                        return;
                    }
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

    public void getShareData(final OfflinePriceShareBinding binding) {
        CommodityPriceShareRequest request = new CommodityPriceShareRequest();
        request.storeCode = ParamUtil.getStoreCode(mBaseActivity);
        request.staffId = ParamUtil.getCashierId(mBaseActivity);
        // The share time comes from the share-count option held in the binding.
        request.shareTime = OfflineShareController.getInstance().getShareTime(binding.mCommodityShareNum);
        List<CommodityPriceShareRequest.Commodity> commoditys = new ArrayList<>();
        CommodityPriceShareRequest.Commodity commodity = new CommodityPriceShareRequest.Commodity();
        // This form-based flow sends channel "1"; the list-based RedBaby presenter sends "2".
        request.channelId = "1";
        commodity.commodityCode = OfflinePriceShareUtil.getCommodityCode(mBaseActivity);
        commodity.sharePrice = OfflinePriceShareUtil.getSharePrice(binding);
        // The selling price takes the low limit of the sale-price range input, and the original
        // price takes its high limit.
        commodity.sellingPrice = OfflinePriceShareUtil.getNoEmptyPrice(binding.mEtSalePrice.getLowLimit());
        commodity.originalPrice = OfflinePriceShareUtil.getNoEmptyPrice(binding.mEtSalePrice.getHighLimit());
        commodity.discountPrice = OfflinePriceShareUtil.getNoEmptyPrice(binding.mEtLanA.getText().toString());
        commodity.partnerConcessionPrice = OfflinePriceShareUtil.getNoEmptyPrice(binding.mEtHHyh.getText().toString());
        commodity.limit = OfflinePriceShareUtil.getInputNum(binding);
        // This flow sends exactly one commodity, wrapped in a one-element list.
        commoditys.add(commodity);
        request.commoditys = commoditys;
        // Every displayLoading is matched by a cancelLoading in both callbacks while the activity is set.
        mBaseActivity.displayLoading("");
        // The JsonCallBack base handlers run first in each override, before the activity null
        // check.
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
                // Success needs a non-null result, isOK true and non-null data. Anything else,
                // including a null body, shows the error from StringUtil.getErrorMsg, with the
                // generic share-error string as the fallback.
                if (null != info && info.isOK && info.data != null) {
                    mView.onGetShareInfo(info.data);
                } else {
                    mBaseActivity.displayErrorToast(StringUtil.getErrorMsg(info, mBaseActivity.getString(R.string.get_share_error)));
                }
            }
        });
    }

    /**
     * Passing null here makes pending HTTP callbacks and handler messages return without touching
     * the UI.
     */
    public void setActivity(BaseActivity activity) {
        this.mBaseActivity = activity;
    }

    public void searchTryPrice2(QryEstimatedIncomeReq qryEstimatedIncomeReq, String serialNo, String amt, String
            shopCode, String storeCode, String staffId) {
        mBaseActivity.displayLoading("");
        // Request code 0 and mHandler are passed in, so the replies arrive as the 850, 851 or 1001
        // messages handled above.
        TryPriceProcessor tryPriceProcessor = new TryPriceProcessor(mHandler, 0, mBaseActivity);
        // The device id comes from Common. The unused slots are filled with an empty string and
        // nulls, in the order expected by the twelve-argument sendRequest.
        tryPriceProcessor.sendRequest(qryEstimatedIncomeReq, serialNo, Common.getDeviceId(mBaseActivity), "", amt,
                null, null, null, shopCode, null, storeCode, staffId);
    }

    public void onDestroy() {
        // Pending messages are dropped before the handler reference is cleared, so none is
        // delivered after destruction.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mBaseActivity = null;
    }

}
