/*
 * Carries the data of one callback event: template id and page type, event id, type and value, the
 * model that raised it, link beans and tracking fields. Event type and value can be set directly
 * or, when left empty, taken on read from urlMapBean's url type and url param. Those getters write
 * the fallback into the field, so once a value has been copied, later changes to urlMapBean no
 * longer affect it.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion;

import android.text.TextUtils;

import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.model.common.MoreUrlMapBean;
import com.mivaro.mobile.psc.cshop.cshop.model.common.TitleImgUrlMapBean;
import com.mivaro.mobile.psc.cshop.cshop.model.common.UrlMapBean;
import com.mivaro.mobile.psc.cshop.utils.CommonUtils;

/**
 * Description CShop 电器看点 同意事件回调数据模型
 **/

public class CShopCallBackData {
    /**
     * 加载模板类型
     * 按Cshop文档里的模板id
     */
    private String templeteId;
    /**
     * 区分eB页面类型，可为空
     */
    private String customerPageType;
    /**
     * Typed as CShopBaseModel, so any subclass, such as PromotionProduct, can be passed as the
     * event's model.
     */
    private CShopBaseModel eventData;
    private String eventId;
    private Object extendObj;
    private String eventValue;
    private String activityType;
    private String eventType;
    private UrlMapBean urlMapBean;
    /**
     * The field has the same name as its type, and the getter spells that type out in full.
     */
    private MoreUrlMapBean MoreUrlMapBean;
    private TitleImgUrlMapBean titleImgUrlMap;
    //埋点需上报的辅助描述
    private String buriedPointValue;
    //eb源头，可空
    private String eventSourceFrom = "";
    private String pscode;
    private String pcode;

    public String getActivityType() {
        return activityType;
    }

    public String getBuriedPointValue() {
        return buriedPointValue;
    }

    public String getCustomerPageType() {
        return customerPageType;
    }

    public CShopBaseModel getEventData() {
        return eventData;
    }

    public String getEventId() {
        return CommonUtils.getNotNullString(eventId);
    }

    public String getEventSourceFrom() {
        return eventSourceFrom;
    }

    public String getEventType() {
        // The fallback runs only when eventType is null or empty and a urlMapBean exists, and the
        // url type is stored in the field. Example: with eventType null and a url type of "2",
        // this call and every later one return "2". If the url type is empty too, the copy is
        // tried again on each call.
        if (TextUtils.isEmpty(eventType) && null != urlMapBean) {
            eventType = urlMapBean.getUrlType();
        }
        return CommonUtils.getNotNullString(eventType);
    }

    public String getEventValue() {
        // Same fallback from the url param, but without the CommonUtils.getNotNullString pass that
        // getEventType applies, so null comes back when eventValue and urlMapBean are both null.
        if ((TextUtils.isEmpty(eventValue)) && null != urlMapBean) {
            eventValue = urlMapBean.getUrlParam();
        }
        return eventValue;
    }

    public Object getExtendObj() {
        return extendObj;
    }

    public com.mivaro.mobile.psc.cshop.cshop.model.common.MoreUrlMapBean getMoreUrlMapBean() {
        return MoreUrlMapBean;
    }

    public String getPcode() {
        return pcode;
    }

    public String getPscode() {
        return pscode;
    }

    public String getTempleteId() {
        return templeteId;
    }

    public TitleImgUrlMapBean getTitleImgUrlMap() {
        return titleImgUrlMap;
    }

    public UrlMapBean getUrlMapBean() {
        return urlMapBean;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBuriedPointValue(String buriedPointValue) {
        this.buriedPointValue = buriedPointValue;
    }

    public void setCustomerPageType(String customerPageType) {
        this.customerPageType = customerPageType;
    }

    public void setEventData(CShopBaseModel eventData) {
        this.eventData = eventData;
    }

    public void setEventId(String eventId) {
        this.eventId = CommonUtils.getNotNullString(eventId);
    }

    public void setEventSourceFrom(String eventSourceFrom) {
        this.eventSourceFrom = eventSourceFrom;
    }

    public void setEventType(String eventType) {
        this.eventType = CommonUtils.getNotNullString(eventType);
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }

    public void setExtendObj(Object extendObj) {
        this.extendObj = extendObj;
    }

    public void setMoreUrlMapBean(MoreUrlMapBean MoreUrlMapBean) {
        this.MoreUrlMapBean = MoreUrlMapBean;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setPscode(String pscode) {
        this.pscode = pscode;
    }

    public void setTempleteId(String templeteId) {
        this.templeteId = templeteId;
    }

    public void setTitleImgUrlMap(TitleImgUrlMapBean titleImgUrlMap) {
        this.titleImgUrlMap = titleImgUrlMap;
    }

    public void setUrlMapBean(UrlMapBean urlMapBean) {
        this.urlMapBean = urlMapBean;
    }
}
