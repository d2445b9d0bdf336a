/*
 * Opens a share screen for one service commodity described by an OfflinePriceShareIntentParam.
 * getShareNumForServiceCmmdty first asks OfflineShareController for the shareable count. On
 * success, getShareData turns that count into a single-commodity price-share request and posts it,
 * and a successful reply leads to goToCommodityShareActivity. That method opens
 * CommodityShareActivity with the reply data and the commodity details. A failure to get the count
 * is ignored, while request failures show an error toast, and each step does nothing when the
 * activity or offline param is null.
 */
package com.mivaro.newpos.control;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.CommodityShareActivity;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.processor.CommodityPriceShareRequest;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * CommodityShare服务商品 控制器
 */
public class ServiceCmmdtyShareController {

  private BaseActivity baseActivity;

  /**
   * Source of the commodity code, name, price, type and share flags for both the request and the
   * share screen.
   */
  private OfflinePriceShareIntentParam offline;

  public ServiceCmmdtyShareController(BaseActivity baseActivity,
      OfflinePriceShareIntentParam offline) {
    this.baseActivity = baseActivity;
    this.offline = offline;
  }

  /**
   * 获取服务商品可分享数
   */
  public void getShareNumForServiceCmmdty() {
    if (baseActivity != null && offline != null) {
      OfflineShareController.getInstance()
          .getShareNum(baseActivity, new OfflineShareController.OnCommodityShareNumCallBack() {
            @Override public void onGetShareNum(CommodityShareNum commodityShareNum) {
              getShareData(commodityShareNum);
            }

            // No loading has been shown yet at this point, so ignoring the failure leaves the
            // screen unchanged.
            @Override public void onGetShareNumFail(String ret) {
              //获取可分享数失败，不处理
            }
          });
    }
  }

  /**
   * 获取服务商品分享数据
   *
   * @param commodityShareNum 可分享数
   */
  private void getShareData(CommodityShareNum commodityShareNum) {
    if (baseActivity != null && offline != null) {
      CommodityPriceShareRequest request = new CommodityPriceShareRequest();
      request.storeCode = ParamUtil.getStoreCode(baseActivity);
      request.staffId = ParamUtil.getCashierId(baseActivity);
      // The share time and the limit below both come from the same share-count object via
      // OfflineShareController.
      request.shareTime = OfflineShareController.getInstance().getShareTime(commodityShareNum);
      List<CommodityPriceShareRequest.Commodity> list = new ArrayList<>();
      CommodityPriceShareRequest.Commodity commd = new CommodityPriceShareRequest.Commodity();
      request.channelId = "1";
      commd.commodityCode = offline.getCommodityCode();
      // The one offline price serves as share, selling and original price, with the discount fixed
      // at "0.00".
      commd.sharePrice = offline.getPrice();
      commd.sellingPrice = offline.getPrice();
      commd.originalPrice = offline.getPrice();
      commd.discountPrice = "0.00";
      commd.limit = OfflineShareController.getInstance().getMaxNum(commodityShareNum);
      commd.priceControlFlag = "1";
      list.add(commd);
      request.commoditys = list;
      // Loading starts only after the request is built and is cancelled in both callbacks.
      baseActivity.displayLoading("");
      OkHttpManager.getInstance().httpCall(request,
          new JsonCallBack<BaseResultT<CommodityPriceResult>>(baseActivity) {
            @Override public void onError(Call call, Response response, Exception e, String msg) {
              super.onError(call, response, e, msg);
              baseActivity.cancelLoading();
              // Shows the network message when present, else the get_share_error string.
              baseActivity.displayErrorToast(
                  TextUtils.isEmpty(msg) ? baseActivity.getString(R.string.get_share_error) : msg);
            }

            @Override
            public void onSuccess(BaseResultT<CommodityPriceResult> baseResultT, Call call,
                Response response) {
              super.onSuccess(baseResultT, call, response);
              baseActivity.cancelLoading();
              // A non-null result, isOK and non-null data are all required; otherwise
              // StringUtil.getErrorMsg supplies the toast text, with the same fallback.
              if (baseResultT != null && baseResultT.isOK && baseResultT.data != null) {
                goToCommodityShareActivity(baseResultT.data);
              } else {
                baseActivity.displayErrorToast(
                    StringUtil.getErrorMsg(baseResultT, baseActivity.getString(R.string.get_share_error)));
              }
            }
          });
    }
  }

  /**
   * 跳转 to CommodityShareActivity
   *
   */
  private void goToCommodityShareActivity(CommodityPriceResult commodityPriceResult) {
    // The click event is recorded before the null guard, so it fires even when no screen opens.
    FunctionUtils.setComClickEvent(new String[] {
        "pageid", "modid", "eleid"
    }, new String[] {
        "aL15FhaaAA", "0tvsjg3", "4"
    });
    if (baseActivity != null && offline != null && commodityPriceResult != null) {
      CommodityShareIntentParam param = new CommodityShareIntentParam();
      param.setCommodityCode(offline.getCommodityCode());
      param.setCommodityName(offline.getCommodityName());
      param.setSupplierCode(offline.getSupplierCode());
      param.setOriginalPrice(offline.getPrice());
      param.setSharePrice(offline.getPrice());
      // The reference price is copied only when the offline param carries a product.
      if (offline.getProduct() != null) {
        param.setRefPrice(offline.getProduct().refPrice);
      }
      param.setData(commodityPriceResult.data);
      param.setCommodityType(offline.getCommodityType());
      param.setFromVGouShare(offline.isFromVGouShare());
      param.setShareOrder(offline.getShareOrder());
      PluginIntent intent = new PluginIntent(baseActivity, CommodityShareActivity.class.getName());
      // The target screen receives all share details under the single key "intent_param".
      intent.putExtra("intent_param", param);
      baseActivity.openActivity(intent);
    }
  }
}
