/*
 * Drives a price sharing screen for a kit commodity through three network calls.
 * querySubListAndPrice loads the kit's sub-products and prices into the view. checkShare asks the
 * store whether the selected sub-products may be shared. getShareData sends their prices and
 * limits to get share information. The binding supplies the selected sub-product views and the
 * share count. querySubListAndPrice and getShareData use the activity set by setActivity, while
 * checkShare uses the binding's own activity. detachView and onDestroy both only clear the stored
 * activity.
 */
package com.mivaro.newpos.presenter;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.OfflinePriceShareKitCmmdtyBinding;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.OfflineShareController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.QuerySubListAndPriceRequest;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.SeniorStoreCheckResult;
import com.mivaro.newpos.entity.SubProductData;
import com.mivaro.newpos.processor.CommodityPriceShareRequest;
import com.mivaro.newpos.processor.SeniorStoreCheckReq;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.OfflinePriceShareKitCmmdtyUtil;
import com.mivaro.newpos.utils.OfflinePriceShareUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ItemSubProductShareView;
import com.mivaro.newpos.views.OfflinePriceShareKitCmmdtyView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OfflinePriceShareKitCmmdtyPresenter implements IBasePresenter<OfflinePriceShareKitCmmdtyView> {
    private OfflinePriceShareKitCmmdtyView mView;
    private BaseActivity mBaseActivity;

    @Override
    public void attachView(OfflinePriceShareKitCmmdtyView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mBaseActivity = null;
    }

    public void onDestroy() {
        mBaseActivity = null;
    }

    /**
     * City, area and store come from the role info cached for the activity. If there is none, they
     * stay empty strings. The commodity code is converted by ProductController before it is set,
     * and the other fields are fixed constants with a quantity of one.
     */
    private QuerySubListAndPriceRequest buildSubListAndPriceRequest(String salesType, String cmmdtyCode) {
        QuerySubListAndPriceRequest request = new QuerySubListAndPriceRequest();
        String cityCode = "";
        String areaCode = "";
        String storeCode = "";
        RoleInfo roleInfo = CacheData.getRoleInfo(mBaseActivity);
        if (roleInfo != null) {
            cityCode = roleInfo.cityCode;
            areaCode = roleInfo.areaCode;
            storeCode = roleInfo.storeCode;
        }
        request.setArea(areaCode);
        request.setCityCode(cityCode);
        request.setCmmdtyCode(ProductController.getInstance().getCommodityCode(cmmdtyCode));
        request.setDelivery("02");
        request.setChan("4");
        request.setSalesType(salesType);
        request.setBizCode("0000000000");
        request.setDeviceId(Common.getDeviceId(mBaseActivity));
        request.setNum("1");
        request.setType("2");
        request.setStoreCode(storeCode);

        return request;
    }

    /**
     * Only success reaches the view. On error, or when the result is not OK or empty, loading is
     * dismissed and nothing else happens.
     */
    public void querySubListAndPrice(String salesType, String code) {
        mBaseActivity.displayLoading("");
        QuerySubListAndPriceRequest request = buildSubListAndPriceRequest(salesType, code);
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<List<SubProductData>>>(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                mBaseActivity.cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<List<SubProductData>> baseResult, Call call, Response response) {
                super.onSuccess(baseResult, call, response);
                mBaseActivity.cancelLoading();
                // CommUtil.isEmpty also treats an empty list as no data, so the view is never
                // handed an empty list.
                if (baseResult == null || !baseResult.isOK || CommUtil.isEmpty(baseResult.data)) {
                    return;
                }
                mView.onGetSubListAndPrice(baseResult.data);
            }
        });
    }

    public void setActivity(BaseActivity activity) {
        mBaseActivity = activity;
    }

    /**
     * Builds one Commodity per selected sub-product view. With nothing selected, an empty
     * commoditys list is still sent. shareTime is derived from the binding's share count by
     * OfflineShareController.
     */
    public void getShareData(final OfflinePriceShareKitCmmdtyBinding binding) {
        CommodityPriceShareRequest request = new CommodityPriceShareRequest();
        request.storeCode = ParamUtil.getStoreCode(mBaseActivity);
        request.staffId = ParamUtil.getCashierId(mBaseActivity);
        request.shareTime = OfflineShareController.getInstance().getShareTime(binding.mCommodityShareNum);
        request.channelId = "1";

        List<CommodityPriceShareRequest.Commodity> commoditys = new ArrayList<>();
        List<com.mivaro.newpos.view.ItemSubProductShareView> subViews = binding.subProductListView.getSelectedSubProductViews();
        if (!CommonUtil.isEmpty(subViews)) {
            for (com.mivaro.newpos.view.ItemSubProductShareView subView : subViews) {
                CommodityPriceShareRequest.Commodity commodity = new CommodityPriceShareRequest.Commodity();
                commodity.commodityCode = subView.getPartNumber();//套餐件时为部件商品编码
                commodity.sharePrice = subView.getSharePrice();
                // Each price goes through getNoEmptyPrice: the low limit becomes sellingPrice, the
                // high limit originalPrice, and the two discounts fill discountPrice and
                // partnerConcessionPrice.
                commodity.sellingPrice = OfflinePriceShareUtil.getNoEmptyPrice(subView.getLowLimit());
                commodity.originalPrice = OfflinePriceShareUtil.getNoEmptyPrice(subView.getHighLimit());
                commodity.discountPrice = OfflinePriceShareUtil.getNoEmptyPrice(subView.getLanADiscount());
                commodity.partnerConcessionPrice = OfflinePriceShareUtil.getNoEmptyPrice(subView.getHHYHDiscount());
                commodity.limit = subView.getInputNum();
                // Every entry gets the same parent code, which is read through the activity.
                commodity.commodityParentCode = OfflinePriceShareKitCmmdtyUtil.getCommodityCode(mBaseActivity);
                commoditys.add(commodity);
            }
        }
        request.commoditys = commoditys;

        mBaseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CommodityPriceResult>>(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                mBaseActivity.cancelLoading();
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(message) ? mBaseActivity.getString(R.string.get_share_error) : message);
            }

            @Override
            public void onSuccess(BaseResultT<CommodityPriceResult> baseResult, Call call, Response response) {
                super.onSuccess(baseResult, call, response);
                mBaseActivity.cancelLoading();
                // Failure covers a missing result, a result that is not OK, or missing data.
                // StringUtil.getErrorMsg supplies the text, with get_share_error as the fallback.
                if (baseResult == null || !baseResult.isOK || baseResult.data == null) {
                    mBaseActivity.displayErrorToast(StringUtil.getErrorMsg(baseResult, mBaseActivity.getString(R.string.get_share_error)));
                    return;
                }
                mView.onGetShareInfo(baseResult.data);
            }
        });
    }

    /**
     * If the binding's activity is null or finishing, the method returns without showing loading
     * or sending anything.
     */
    public void checkShare(final OfflinePriceShareKitCmmdtyBinding binding) {
        if(binding.mActivity != null && !binding.mActivity.isFinishing()){
            binding.mActivity.displayLoading("");
            SeniorStoreCheckReq request = new SeniorStoreCheckReq();
            request.setStoreCode(ParamUtil.getStoreCode(binding.mActivity));

            List<ItemSubProductShareView> selectedSubProductViews = binding.subProductListView.getSelectedSubProductViews();
            // Commodity codes are set only when at least one sub-product is selected. Otherwise
            // the request goes out without them.
            if (!CommonUtil.isEmpty(selectedSubProductViews)) {
                List<String> commodityCodeList = new ArrayList<>();
                for (ItemSubProductShareView view : selectedSubProductViews) {
                    commodityCodeList.add(view.getPartNumber());
                }
                request.setCmmdtyCodes(commodityCodeList);
            }
            // The poll mode follows Common.JMS_SEARCH_TYPE: "jms_ps" gives "2", "jms_zt" gives
            // "1", and any other value leaves it unset.
            if (TextUtils.equals("jms_ps", Common.JMS_SEARCH_TYPE)) {
                request.setPollMode("2");
            } else if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
                request.setPollMode("1");
            }

            OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<SeniorStoreCheckResult>>(binding.mActivity) {
                @Override
                public void onError(Call call, Response response, Exception e, String message) {
                    super.onError(call, response, e, message);
                    binding.mActivity.cancelLoading();
                    // The error message is shown as given, with no fallback text.
                    binding.mActivity.displayErrorToast(message);
                }

                @Override
                public void onSuccess(BaseResultT<SeniorStoreCheckResult> baseResult, Call call, Response response) {
                    super.onSuccess(baseResult, call, response);
                    binding.mActivity.cancelLoading();
                    String errorMsg = "";
                    // The check passes only when the result is OK, has data, and the data flag is
                    // "0". Only then does the view get onCheckBeforeShare.
                    if (baseResult != null && baseResult.isOK && baseResult.data != null && TextUtils.equals("0", baseResult.data.getFlag())) {
                        mView.onCheckBeforeShare(baseResult.data);
                        return;
                    } else if (baseResult != null) {
                        if (baseResult.isOK) {
                            // An OK result with a failing flag shows the data's errMsg. A result
                            // that is not OK shows error.message.
                            errorMsg = baseResult.data != null ? baseResult.data.getErrMsg() : "";
                        } else {
                            errorMsg = baseResult.error != null ? baseResult.error.message : "";
                        }
                    }
                    // Every outcome that does not pass reaches this toast. A null result or a
                    // missing message gives empty text.
                    binding.mActivity.displayErrorToast(errorMsg);
                }
            });
        }
    }
}
