/*
 * Adds one payload, an AddCmmdtyResultModel held in data, to the fields BaseResult provides. The
 * key sample above shows what that payload carries, such as cart totals, promotion details and
 * promised delivery, install and service times.
 */
package com.mivaro.newpos.entity;

import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;

public class ModifyCmmityPriceResult extends BaseResult{

    /**
     * channel :
     * orderActivityInbox : []
     * orderActivityMap : {"areainfo":[],"activities":[],"mutex":[],"notices":[]}
     * orderChannel :
     * orderPromotionInfo : {"orderDiscountAmount":"","orderCouponAmount":"","orderPromotionInfoId":"","endTime":"","discChannel":"","orderId":"","discActivityCode":"","discValue1":"","discOwner":"","discType":"","startTime":"","groupType":"","discActivityName":"","discCode":"","groupExtVal":""}
     * platform :
     * promiseDeliveryTime : {"deliveryPromiseDate":"","promiseDeliveryDateTwo":"","promiseDeliveryTwo":"","deliveryPromiseTime":"","promiseDeliveryDateOne":""}
     * promiseInstallTime : {"promiseInstallDateOne":"","promiseInstallOne":"","promiseInstallDateTwo":"","promiseInstallTwo":"","installPromiseDate":"","installPromiseTime":""}
     * promiseServiceTime : {"promiseServiceDateOne":"","serviceTypeCode":"","servicePromiseTimeOne":"","promiseServiceDateTwo":"","servicePromiseTimeTwo":"","servicePromiseTime":""}
     * sale_unit : 件
     * serviceOrderId :
     * totalCommodityAmount : 88
     * totalItemQty : 22
     * totalPostage : 0
     * totalReductionPrice : 9999
     */

    private AddCmmdtyResultModel data;

    /**
     * Returns the stored model itself, or null when no payload has been set.
     */
    public AddCmmdtyResultModel getData() {
        return data;
    }

    /**
     * Replaces the payload reference without copying the model, so later changes to the passed
     * object show through getData.
     */
    public void setData(AddCmmdtyResultModel data) {
        this.data = data;
    }
}
