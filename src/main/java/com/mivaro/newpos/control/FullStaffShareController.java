/*
 * Wraps the staff sharing flow's network calls and turns their results into UI actions through one
 * lazily created shared instance. Each query method shows a loading indicator on the given
 * activity and sends a request through OkHttpManager. Its JsonCallBack clears the indicator and
 * then hands either the data or an error text to a caller-supplied listener. isCanShare chains
 * into goToCommodityShareActivity once the server answers successfully, and that step builds one
 * intent parameter per commodity of the scene. Analytics click events are recorded before the
 * cancel, share-check and navigation steps run.
 */
package com.mivaro.newpos.control;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.FullShareContant;
import com.mivaro.newpos.entity.BaseResultPlcus;
import com.mivaro.newpos.entity.BaseResultTSNPG;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.twiceshare.CommodityModel;
import com.mivaro.newpos.entity.twiceshare.QueryShopListData;
import com.mivaro.newpos.entity.twiceshare.SceneModel;
import com.mivaro.newpos.entity.twiceshare.ShopModel;
import com.mivaro.newpos.processor.IsShareReq;
import com.mivaro.newpos.processor.QueryCommodityListByCommodityNameReq;
import com.mivaro.newpos.processor.QueryCommodityListReq;
import com.mivaro.newpos.processor.QueryShopListRequest;
import com.mivaro.newpos.processor.TwiceCancelShareReq;
import com.mivaro.newpos.utils.ActualCommodityShareUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FullStaffShareController {

    /**
     * Declared volatile so that a thread passing the unlocked null check in getInstance sees a
     * fully constructed object rather than a partly published reference.
     */
    private volatile static FullStaffShareController instance;

    private FullStaffShareController() {

    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check inside the class lock stops two threads that both saw null from creating two
     * instances.
     */
    public static FullStaffShareController getInstance() {
        if (instance == null) {
            synchronized (FullStaffShareController.class) {
                if (instance == null) {
                    instance = new FullStaffShareController();
                }
            }
        }
        return instance;
    }

    /**
     * Each listener interface is called once per request, with the success method on a successful
     * server result and the fail method on a transport error, a null body or an unsuccessful
     * result.
     */
    public interface OnQueryShopListCallBack {
        void onGetShopListSuccess(List<QueryShopListData> queryShopListData);

        void onGetShopListFail(String errMsg);
    }

    public interface OnQueryCommodityListCallBack {
        void onGetCommodityListSuccess(ShopModel shopModel);

        void onGetCommodityListFail(String errMsg);
    }

    public interface OnQueryCommodityListByCommodityNameCallBack {
        void onGetCommodityListByCommodityNameSucess(List<ShopModel> shopModels);

        void onGetCommodityListByCommodityNameFail(String errMsg);
    }

    public interface OnCancelShareCallBack {
        void onCancelShareSuccess();

        void onCancelShareFail(String errMsg);
    }


    /**
     * Fetches the shop list for the activity's store code; loading is cancelled on every path
     * before the listener is called, so a null listener still leaves the screen usable.
     */
    public void queryShopList(final BaseActivity baseActivity, final OnQueryShopListCallBack onQueryShopListCallBack) {
        QueryShopListRequest request = new QueryShopListRequest();
        request.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(request,
                new JsonCallBack<BaseResultTSNPG<List<QueryShopListData>>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errMsg) {
                        super.onError(call, response, e, errMsg);
                        baseActivity.cancelLoading();
                        if (onQueryShopListCallBack != null) {
                            onQueryShopListCallBack.onGetShopListFail(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResultTSNPG<List<QueryShopListData>> queryShopListData, Call call, Response response) {
                        super.onSuccess(queryShopListData, call, response);
                        baseActivity.cancelLoading();
                        // A null body reports the localized system_error text, while an
                        // unsuccessful body reports its own getErrorMsg; this wrapper type exposes
                        // getErrorMsg, whereas BaseResultPlcus uses getErrMsg.
                        if (queryShopListData == null || !queryShopListData.isSuccess()) {
                            String errMsg = queryShopListData == null ? baseActivity.getString(R.string.system_error) : queryShopListData.getErrorMsg();
                            if (onQueryShopListCallBack != null) {
                                onQueryShopListCallBack.onGetShopListFail(errMsg);
                            }
                        } else {
                            if (onQueryShopListCallBack != null) {
                                onQueryShopListCallBack.onGetShopListSuccess(queryShopListData.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the other queries, only the given shopCode goes into the request and no store code is
     * added; the success path passes the single ShopModel from getData to the listener.
     */
    public void queryCommodityList(final BaseActivity baseActivity, String shopCode, final OnQueryCommodityListCallBack onQueryShopListCallBack) {
        QueryCommodityListReq req = new QueryCommodityListReq();
        req.setShopCode(shopCode);
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(req,
                new JsonCallBack<BaseResultPlcus<ShopModel>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errMsg) {
                        super.onError(call, response, e, errMsg);
                        baseActivity.cancelLoading();
                        if (onQueryShopListCallBack != null) {
                            onQueryShopListCallBack.onGetCommodityListFail(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResultPlcus<ShopModel> queryShopListData, Call call, Response response) {
                        super.onSuccess(queryShopListData, call, response);
                        baseActivity.cancelLoading();
                        if (queryShopListData == null || !queryShopListData.isSuccess()) {
                            String errMsg = queryShopListData == null ? baseActivity.getString(R.string.system_error) : queryShopListData.getErrMsg();
                            if (onQueryShopListCallBack != null) {
                                onQueryShopListCallBack.onGetCommodityListFail(errMsg);
                            }
                        } else {
                            if (onQueryShopListCallBack != null) {
                                onQueryShopListCallBack.onGetCommodityListSuccess(queryShopListData.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Sends both the search name and the activity's store code, and delivers a list of ShopModel
     * on success.
     */
    public void queryCommodityListByCommodityName(final BaseActivity baseActivity, String commodityName, final OnQueryCommodityListByCommodityNameCallBack onQueryShopListCallBack) {
        QueryCommodityListByCommodityNameReq req = new QueryCommodityListByCommodityNameReq();
        req.setCommodityName(commodityName);
        req.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(req,
                new JsonCallBack<BaseResultPlcus<List<ShopModel>>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errMsg) {
                        super.onError(call, response, e, errMsg);
                        baseActivity.cancelLoading();
                        if (onQueryShopListCallBack != null) {
                            onQueryShopListCallBack.onGetCommodityListByCommodityNameFail(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResultPlcus<List<ShopModel>> queryShopListData, Call call, Response response) {
                        super.onSuccess(queryShopListData, call, response);
                        baseActivity.cancelLoading();
                        if (queryShopListData == null || !queryShopListData.isSuccess()) {
                            String errMsg = queryShopListData == null ? baseActivity.getString(R.string.system_error) : queryShopListData.getErrMsg();
                            if (onQueryShopListCallBack != null) {
                                onQueryShopListCallBack.onGetCommodityListByCommodityNameFail(errMsg);
                            }
                        } else {
                            if (onQueryShopListCallBack != null) {
                                onQueryShopListCallBack.onGetCommodityListByCommodityNameSucess(queryShopListData.getData());
                            }
                        }
                    }
                });
    }

    /**
     * 获取不重复的key列表
     */
    public List<String> getKeyList(List<QueryShopListData> rowData) {
        // Returns the distinct non-empty keys in the order they first appear; for keys "a", "",
        // "b", "a" the result is ["a", "b"].
        List<String> keyList = new ArrayList<>();
        // Null or empty input yields a new empty list, so callers never get null back.
        if (CommonUtil.isEmpty(rowData)) {
            return new ArrayList<>();
        }
        for (QueryShopListData data : rowData) {
            if (!TextUtils.isEmpty(data.getKey())) {
                // The linear contains check keeps only the first occurrence of each key, which
                // makes the method quadratic in the number of rows.
                if (!keyList.contains(data.getKey())) {
                    keyList.add(data.getKey());
                }
            }
        }
        return keyList;
    }

    /**
     * Asks the server to cancel sharing for the given scene code; the success callback carries no
     * payload because the response data is typed as Object and never read.
     */
    public void cancelShare(final BaseActivity baseActivity, String sceneCode, final OnCancelShareCallBack onCancelShareCallBack) {
        String[] keys = {"pageid", "modid", "eleid"};
        String[] values = {FullShareContant.FULL_SHARE_PAGEID, FullShareContant.CANCEL_SHARE_OP_MODID, "1"};
        // The click event is recorded before the request is sent, so it is logged whether or not
        // the cancel later succeeds.
        FunctionUtils.setComClickEvent(keys, values);

        TwiceCancelShareReq req = new TwiceCancelShareReq();
        req.setSceneCode(sceneCode);
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(req,
                new JsonCallBack<BaseResultTSNPG<Object>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errMsg) {
                        super.onError(call, response, e, errMsg);
                        baseActivity.cancelLoading();
                        if (onCancelShareCallBack != null) {
                            onCancelShareCallBack.onCancelShareFail(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResultTSNPG<Object> queryShopListData, Call call, Response response) {
                        super.onSuccess(queryShopListData, call, response);
                        baseActivity.cancelLoading();
                        if (queryShopListData == null || !queryShopListData.isSuccess()) {
                            String errMsg = queryShopListData == null ? baseActivity.getString(R.string.system_error) : queryShopListData.getErrorMsg();
                            if (onCancelShareCallBack != null) {
                                onCancelShareCallBack.onCancelShareFail(errMsg);
                            }
                        } else {
                            if (onCancelShareCallBack != null) {
                                onCancelShareCallBack.onCancelShareSuccess();
                            }
                        }
                    }
                });
    }

    /**
     * Checks with the server whether the scene may be shared and, only on a successful result,
     * opens the share screen. Errors are shown on the activity itself, because this method takes
     * no listener.
     */
    public void isCanShare(final BaseActivity baseActivity, SceneModel rowData) {
        String[] keys = {"pageid", "modid", "eleid"};
        String[] values = {FullShareContant.FULL_SHARE_PAGEID, FullShareContant.SHARE_OP_MODID, "1"};
        FunctionUtils.setComClickEvent(keys, values);
        // When Common.FROM returns 2 and FullShareContant.posEnable is false, a toast is shown and
        // no request is made; the click event above has already been recorded by then.
        if (Common.FROM(baseActivity) == 2 && !FullShareContant.posEnable) {
            baseActivity.showToast(baseActivity.getString(R.string.pos_not_enable));
            return;
        }

        // A null scene returns silently, with no loading indicator shown and no message.
        if (rowData == null) {
            return;
        }
        IsShareReq isShareReq = new IsShareReq();
        isShareReq.setSceneCode(rowData.getSceneCode());
        baseActivity.displayLoading("");
        OkHttpManager.getInstance().httpCall(isShareReq,
                new JsonCallBack<BaseResultTSNPG<Boolean>>(baseActivity) {
                    @Override
                    public void onError(Call call, Response response, Exception e, String errMsg) {
                        super.onError(call, response, e, errMsg);
                        baseActivity.cancelLoading();
                        baseActivity.showError(errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResultTSNPG<Boolean> queryShopListData, Call call, Response response) {
                        super.onSuccess(queryShopListData, call, response);
                        baseActivity.cancelLoading();
                        if (queryShopListData == null || !queryShopListData.isSuccess()) {
                            String errMsg = queryShopListData == null ? baseActivity.getString(R.string.system_error) : queryShopListData.getErrorMsg();
                            baseActivity.showError(errMsg);
                        } else {
                            // Navigation depends only on isSuccess(); the Boolean in the response
                            // data is not examined here.
                            goToCommodityShareActivity(baseActivity, rowData);
                        }
                    }
                });

    }

    /**
     * Converts a scene's commodities into intent parameters and launches the share screen through
     * ActualCommodityShareUtil; it is also public, so it can be called without the server check.
     */
    public void goToCommodityShareActivity(final BaseActivity baseCompatActivity, SceneModel rowData) {
        String[] keys = {"pageid", "modid", "eleid"};
        String[] values = {"aL15FhaaAA", "0tvsjg3", "4"};
        FunctionUtils.setComClickEvent(keys, values);
        // Returns after the click event has been recorded if the scene is null or has no
        // commodities, so nothing is launched.
        if (rowData == null || CommonUtil.isEmpty(rowData.getCommodityList())) {
            return;
        }
        ArrayList<CommodityShareIntentParam> commodityShareIntentParams = new ArrayList<>();
        // Each commodity gets its own parameter object, and the scene-level values are copied into
        // every entry: end time, scene code, share id, coupon flag and coupon value.
        for (CommodityModel commodityModel : rowData.getCommodityList()) {
            CommodityShareIntentParam temp = new CommodityShareIntentParam();
            temp.setCommodityCode(commodityModel.getCommodityCode());
            temp.setImageUrl(commodityModel.getCommodityPicUrl());
            temp.setSharePrice(commodityModel.getSharePrice());
            temp.setOriginalPrice(commodityModel.getSharePrice());
            temp.setCommodityName(commodityModel.getCommodityName());
            temp.setBuyCount(commodityModel.getQuantity());
            temp.setEffectTime(rowData.getEndTime());
            temp.setData(rowData.getSceneCode());
            temp.setFirstUserId(rowData.getShareId());
            temp.setCommodityFrom("store");
            temp.setCouponFlag(rowData.getCouponFlag());
            double couponValue = StringUtil.toDouble(rowData.getCouponValue());
            temp.setCouponValue(couponValue);
            commodityShareIntentParams.add(temp);
        }
        // The whole list is passed in one call, so a scene with three commodities opens a single
        // screen with three entries.
        ActualCommodityShareUtil.toActualCommodityShareActivity(baseCompatActivity, commodityShareIntentParams);
    }
}
