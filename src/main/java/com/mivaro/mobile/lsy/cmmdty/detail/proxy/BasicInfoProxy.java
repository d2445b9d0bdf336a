/*
 * Fetches a commodity's base information and copies it into the shared CommodityInfoSet that the
 * detail page reads. request sends the commodity and distributor codes from dataSet through the
 * repository, and onNetResult handles the response. A result that carries item info goes to
 * handleGoodsInfo, which stores the item, rebuilds the debug lines, sets the shown address,
 * derives the cart button state and then reports success. Every other outcome ends in reqFail,
 * including a missing item, a failed result and an exception thrown while handling. After destroy,
 * getDebugInfoList returns null.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.localtion.model.AddressBean;
import com.mivaro.mobile.lsy.base.service.setting.SettingServiceManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.FindSourceInfoDtoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailRepository;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品基础信息数据代理
 *
 */

public class BasicInfoProxy extends DataProxy {
    /**
     * Created in the constructor and used only by request to start the base-info call.
     */
    private PSCGoodsDetailDataSource goodsDataSource;
    //调试信息
    private ArrayList<String> debugInfoList = new ArrayList<>();

    public BasicInfoProxy(SuningLsyBaseActivity activity, CommodityInfoSet dataSet, Callback callback, int whichOne) {
        super(activity, dataSet, callback, whichOne);
        // The parent constructor has already run create() before this line, so an override of
        // create() would still see goodsDataSource as null.
        goodsDataSource = new PSCGoodsDetailRepository(this, activity);
    }

    /**
     * 根据条件，组装调试信息
     *
     * @param body 商品信息
     */
    private void buildDebugInfo(ItemInfoBean body) {
        // Both branches clear the list and then add the same five lines in this order: commodity
        // code, plant, location, standard location, supplier. Callers can therefore rely on the
        // positions.
        if (body.getFindSourceInfoDto() != null) {
            FindSourceInfoDtoBean infoBean = body.getFindSourceInfoDto();
            debugInfoList.clear();
            String vendorCode = "";
            // An empty or null supplier code falls back to the distributor code. For example, with
            // no supplier and distributorCode "D1", the last line reads "供应商：D1".
            if (TextUtils.isEmpty(infoBean.getSupplierCode())) {
                vendorCode = dataSet.distributorCode;
            } else {
                vendorCode = infoBean.getSupplierCode();
            }
            String locationCode = "";
            // A null code becomes "", so the label shows blank rather than the text "null" that
            // string concatenation would produce.
            if (TextUtils.isEmpty(infoBean.getLocatCode())) {
                locationCode = "";
            } else {
                locationCode = infoBean.getLocatCode();
            }
            String plantCode = "";
            if (TextUtils.isEmpty(infoBean.getPlantCode())) {
                plantCode = "";
            } else {
                plantCode = infoBean.getPlantCode();
            }
            String stdLocatCode = "";
            if (!TextUtils.isEmpty(infoBean.getStdLocatCode())) {
                stdLocatCode = infoBean.getStdLocatCode();
            }
            debugInfoList.add("商品编码：" + dataSet.cmmdtyCode);
            debugInfoList.add("发货地点：" + plantCode);
            debugInfoList.add("库位：" + locationCode);
            debugInfoList.add("标准库位：" + stdLocatCode);
            debugInfoList.add("供应商：" + vendorCode);
        } else {
            debugInfoList.clear();
            debugInfoList.add("商品编码：" + dataSet.cmmdtyCode);
            debugInfoList.add("发货地点：");
            debugInfoList.add("库位：");
            debugInfoList.add("标准库位：");
            debugInfoList.add("供应商：" + dataSet.distributorCode);
        }
    }

    /**
     * 更新购物车按钮状态
     *
     * @param itemInfo 商品信息
     */
    private void updateCartStatus(ItemInfoBean itemInfo) {
        // The failure code, prototype flag and message are written to dataSet before the checks
        // below. The button status is picked by the first matching rule: a closed channel gives 2;
        // a failure code gives 3 when it qualifies for arrival notice and 4 otherwise; an empty
        // price gives 2; a booking item gives 5 or 6 by stage; any other item gives 1.
        String findSourceFailCode = itemInfo.getFindSourceFailCode();
        dataSet.findSourceFailCode = findSourceFailCode;
        dataSet.findSourceFailMessage = itemInfo.getFindSourceFailMessage();
        dataSet.prototypeFlag = itemInfo.getPurchasePrototypeFlag();
        String price = dataSet.getFormattedShownPrice();//价格展示
        String bookActivityFlag = itemInfo.getBookActivityFlag();//是否是预约活动商品，"1"为是
        boolean enableStandardClick = false;
        //购买通道关闭
        if (!CommodityUtils.shouldEnableCart(activity)) {
            dataSet.setAddToCartBtnStatus(2);
        } else {
            //商品无售卖信息
            if (!TextUtils.isEmpty(findSourceFailCode)) {
                //仅部分失败码展示到货通知
                if (CommodityUtils.isShowArrivalNotice(findSourceFailCode)) {
                    dataSet.setAddToCartBtnStatus(3);
                } else {
                    dataSet.setAddToCartBtnStatus(4);
                }
            } else {
                //无价格
                if (TextUtils.isEmpty(price)) {
                    dataSet.setAddToCartBtnStatus(2);
                } else {
                    //预约活动商品，按活动阶段设置状态
                    if ("1".equals(bookActivityFlag)) {
                        // For a booking item, the loop stops at the first activity whose type is
                        // "6". Stage "1" gives 5 and stage "2" gives 6. Any other stage, no type-6
                        // entry, or an empty list leaves the status at whatever value dataSet
                        // already held.
                        List<ActivityVO> activityVOList = itemInfo.getActivityList();
                        if (GeneralUtils.isNotNullOrZeroSize(activityVOList)) {
                            for (int i = 0; i < activityVOList.size(); i++) {
                                ActivityVO vo = activityVOList.get(i);
                                if ("6".equals(vo.getActivityType())) {
                                    String currentStage = vo.getCurrentStage();
                                    if ("1".equals(currentStage)) {
                                        dataSet.setAddToCartBtnStatus(5);
                                    } else if ("2".equals(currentStage)) {
                                        dataSet.setAddToCartBtnStatus(6);
                                    }
                                    break;
                                }
                            }
                        }
                    } else {
                        //有售卖信息，加入购物车
                        dataSet.setAddToCartBtnStatus(1);
                        // Standard clicks are enabled only on this plain add-to-cart path.
                        enableStandardClick = true;
                    }
                }
            }
        }
        // This is written on every call, so a later refresh that lands in another branch turns a
        // previous true back to false.
        dataSet.setEnableStandardClick(enableStandardClick);
        // This is true only for the exact string "1"; a null flag gives false.
        dataSet.showProto = "1".equals(dataSet.prototypeFlag);
    }

    /**
     * 初始化地址信息
     */
    private void updateAddress() {
        String addressTmp;
        // When there is no current store, the shown address becomes "" and the current address
        // model in dataSet is left as it was.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreBusinessType();
        if (storeInfo != null) {
            //服务地址
            addressTmp = storeInfo.get4PageShownAddress();
            //创建地址model
            AddressBean addressModel = new AddressBean();
            addressModel.setsNAddress(storeInfo.to4PageSNAddress(false))
                    .setStoreInfo(storeInfo);
            dataSet.setCurrentAddress(addressModel);
        } else {
            addressTmp = "";
        }
        dataSet.setShownAddress(addressTmp);
    }

    /**
     * 处理商品信息
     *
     * @param entity 商品实体
     */
    private void handleGoodsInfo(PSCGoodsInfo entity) {

        // onNetResult has already checked getItemInfo for null before calling here, so body is
        // non-null in the steps below.
        ItemInfoBean body = entity.getData().getItemInfo();
        // Logging is wrapped so that a failing toString cannot stop the data from being stored.
        try {
            LogUtils.e("itemInfo = " + body.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataSet.setmProductInfo(body);
        dataSet.setBestCouponDescs(body == null ? null : body.getBestCouponDescs());
        //返回的data中可能没有itemDetailVO
        if (entity.getData().getItemDetailVO() != null) {
            dataSet.setmItemDetailVOBean(entity.getData().getItemDetailVO());
        }
        // A non-empty promotion description is shown once as a short toast each time base info
        // arrives.
        if (GeneralUtils.isNotNull(body) && GeneralUtils.isNotNullOrZeroLenght(body.getPromotionDesc())) {
            ToastUtils.showShort(body.getPromotionDesc());
        }
        buildDebugInfo(body);
        dataSet.factorySend = body.getFactorySend();
        updateAddress();
        dataSet.setCShopSwitchOpen(SettingServiceManager.isCStorePageSwitchOpen());
        updateCartStatus(body);
        // Success is reported only after every dataSet field above is filled, so the callback sees
        // complete state.
        if (callback != null) {
            callback.reqSuccessFull(whichOne);
        }
    }

    /**
     * 通知失败
     *
     * @param errorBean 错误实体
     */
    private void notifyFail(ErrorBean errorBean) {
        // destroy sets callback to null, so this check keeps late failures from throwing.
        if (callback != null) {
            callback.reqFail(whichOne, errorBean);
        }
    }

    /**
     * The parent clears activity, callback and dataSet first; then the debug list is emptied and
     * dropped.
     */
    @Override
    public void destroy() {
        super.destroy();
        debugInfoList.clear();
        debugInfoList = null;
    }

    public ArrayList<String> getDebugInfoList() {
        return debugInfoList;
    }

    /**
     * Each call overwrites tag with this fixed name, replacing the simple class name set by the
     * parent constructor.
     */
    @Override
    public String getTAG() {
        tag = "BasicInfoProxy";
        return tag;
    }

    /**
     * A null task or result is ignored, and no callback fires. On a failed result, the data is
     * cast to ErrorBean after the statistics call; if it is not one, the ClassCastException is
     * caught and a generic ErrorBean.obtain() is reported instead.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (null != task && null != result) {
            Object resultData = result.getData();
            try {
                if (result.isSuccess()) {
                    // A bad cast or a null getData() throws here, and the catch below turns it
                    // into a generic failure.
                    PSCGoodsInfo body = (PSCGoodsInfo) resultData;
                    if (body.getData().getItemInfo() != null) {
                        handleGoodsInfo(body);
                    } else {
                        notifyFail(ErrorBean.obtain());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    notifyFail((ErrorBean) resultData);
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                notifyFail(ErrorBean.obtain());
            }
        }
    }

    /**
     * params is logged by the parent but otherwise ignored; both codes come from dataSet, so they
     * must be set before this call.
     */
    @Override
    public void request(Object params) {
        super.request(params);
        goodsDataSource.getGoodsBaseInfo(dataSet.cmmdtyCode, dataSet.distributorCode);
    }
}
