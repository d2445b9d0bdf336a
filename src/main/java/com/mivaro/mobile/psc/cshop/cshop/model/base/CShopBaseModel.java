/*
 * Serves as the base for every component data model, carrying the component's id and type, a
 * shared string table, display state and extra request parameters. It is Serializable. Subclasses
 * must say whether their data is valid, and they may override hooks for auto-run, async fetching,
 * copying new data and adding request parameters. getCShopNativeRequestParams runs the
 * setModuleExtendRequestparams hook first, so subclasses add their entries there through
 * addCShopNativeRequestParams before the map is returned.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.base;

import com.mivaro.mobile.psc.cshop.utils.CommonUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * @title 自组件数据基类
 */
public abstract class CShopBaseModel implements Serializable {
    /**
     * 模块ID
     */
    private String componentId;
    /**
     * 模块类型
     */
    public String componentType;

    /**
     * 是否已显示在在View中，针对同一个model多次显示情况
     */
    private boolean isShowInView;

    /**
     * 系统自动分配存放数据
     */
    public Hashtable<String, String> mCommonData;

    public String realMemPhoneType; //适配会员标识

    /**
     * Accepts a raw Hashtable and stores that same instance in the typed field.
     */
    public void setCommontData(Hashtable commontData) {
        mCommonData = commontData;
    }

    /**
     * 是否是自动执行的数据，这里主要是控件的刷新处理
     */
    public boolean isAutoRun() {
        // Default false; a subclass returns true to take part in auto-run refresh.
        return false;
    }

    /**
     * 是否需要异步数据处理，只适用于在自动执行中的数据处理
     */
    public boolean isAsynGetData() {
        return false;
    }

    /**
     * 检测模型数据有效性
     */
    public abstract boolean checkModelDataIsValid();


    /**
     * Default does nothing; a subclass overrides it to take over data from another model.
     */
    public void copyNewData(CShopBaseModel baseData) {

    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getComponentType() {
        // Normalizes through CommonUtils.getNotNullString and writes the result back, so this
        // getter also updates the field.
        return componentType = CommonUtils.getNotNullString(componentType);
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    /**
     * 拓展请求参数
     */
    private HashMap<String, String> extendRequestParam = new HashMap<>();
    /**
     * 拓展浮层相关数据
     */
    private HashMap<String, Object> extendMoreTabsParam;

    public HashMap<String, Object> getExtendMoreTabsParam() {
        return extendMoreTabsParam;
    }

    public void setExtendMoreTabsParam(HashMap<String, Object> extendMoreTabsParam) {
        this.extendMoreTabsParam = extendMoreTabsParam;
    }

    /**
     * 请求自组建获取数据的参数，不复写的话，默认返回{}
     *
     * @return
     */
    public HashMap<String, String> getCShopNativeRequestParams() {
        // The hook runs on every call, so its entries are put into the same map again; puts with
        // equal keys overwrite, so repeated calls add no duplicates.
        setModuleExtendRequestparams();
        return extendRequestParam;
    }

    public void setModuleExtendRequestparams() {

    }

    public void addCShopNativeRequestParams(String key, Object value) {
        if (extendRequestParam == null) {
            extendRequestParam = new HashMap<>();
        }
        // String.valueOf turns any value into text, for example 5 becomes "5" and a null value
        // becomes the string "null".
        String values = String.valueOf(value);
        extendRequestParam.put(key, values);
    }

    /**
     * 获取数据是否已显示在view中
     *
     * @return
     */
    public boolean isShowInView() {
        return isShowInView;
    }

    /**
     * 设置数据是否已显示在view中
     *
     * @param isShowInView 为true则说明已显示在view中
     */
    public void setShowInView(boolean isShowInView) {
        this.isShowInView = isShowInView;
    }

    private String botMargin;

    public String getBotMargin() {
        return botMargin;
    }

    public void setBotMargin(String botMargin) {
        this.botMargin = botMargin;
    }
}
