/*
 * Holds the reporting parameters shared by every feed-stream data kind: trace id, hint, source id,
 * sort order, scene code, tab id and module title. It also holds extras that some kinds use: a
 * venue template, a store, a loaded flag and the product info. Subclasses implement handleResponse
 * to parse a response object and report success as a boolean. parseItemList turns one named JSON
 * array into FeedStreamItem objects. Other state is plain fields behind getters and setters, with
 * no rule on the order of calls.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data;

import android.text.TextUtils;

import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 信息流 item - 不同数据抽象类（屏幕曝光上报点不一）
 * 注：信息流 type 一致，数据不一致
 */

public abstract class FeedStreamBaseData extends FeedStreamModel{

    /** 曝光上报点 */

    /** 列表信息流 trace-id */
    private String traceId;

    /** 列表信息流埋点 */
    private String hint;

    /** 列表信息流商品流曝光上报下游（包括推荐商品） */
    private String sourceId;

    /** 列表信息流（包括推荐商品） */
    private String sortOrder;

    /** 列表信息流场景参数 */
    private String sceneCode;

    /** 列表信息流页签参数 */
    private String tabId;

    /** 列表信息流模块名称参数 */
    private String moduleTitle;

    /** 其他参数 */

    /** 会场模板：会场楼层的标签图标地址 */
    private String venueTemplate;

    /** 门店信息 */
    private ShopOneHourBean.ResultDataBean.StoreListBean store;

    /** 判断某一类型数据是否为null */
    private boolean loaded = false;

    /**
     * Starts as an empty FeedStreamProductInfo, so getProductInfo returns an object rather than
     * null before any parse. setProductInfo replaces it with whatever it is given, null included.
     */
    private FeedStreamProductInfo productInfo = new FeedStreamProductInfo();

    /**
     * 根据不同数据类型，解析数据
     *
     * @param data data
     * @param task suningJsonTask
     * @return boolean boolean
     */
    public abstract boolean handleResponse(JSONObject data, SuningJsonTask task);

    /**
     * get module title
     *
     * @return module title
     */
    public String getModuleTitle() {
        return moduleTitle;
    }

    /**
     * set trace id
     *
     * @param traceId traceId
     */
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * is loaded(判断数据是否成功拿到)
     *
     * @return is loaded
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * get hint
     *
     * @return hint
     */
    public String getHint() {
        return hint;
    }

    /**
     * get product info(商品流全部内容)
     *
     * @return product info
     */
    public FeedStreamProductInfo getProductInfo() {
        return productInfo;
    }


    public String getSourceId() {
        return sourceId;
    }

    public ShopOneHourBean.ResultDataBean.StoreListBean getStore() {
        return store;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getTabId() {
        return tabId;
    }

    /**
     * set module title
     *
     * @param moduleTitle moduleTitle
     */
    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Null and empty input are both stored as "0": setSortOrder("") stores "0", and
     * setSortOrder("3") stores "3". After any call to this setter the field is non-empty, but it
     * stays null if the setter is never called.
     */
    public void setSortOrder(String sortOrder) {
        if (TextUtils.isEmpty(sortOrder)) {
            this.sortOrder = "0";
        } else {
            this.sortOrder = sortOrder;
        }
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setProductInfo(FeedStreamProductInfo feedStreamProductInfo) {
        this.productInfo = feedStreamProductInfo;
    }

    /**
     * 返回信息流大类信息列表 如好友动态等
     *
     * @param jsonObject data
     * @param type       type
     * @return list
     */
    public List<FeedStreamItem> parseItemList(JSONObject jsonObject, String type) {
        // The result is never null. A missing key, a value that is not an array, or an empty array
        // each give an empty list. Entries that are not objects are skipped, so [{...}, 5, {...}]
        // yields two items. Each item is built with FeedStreamItem(JSONObject), which takes the
        // general, non-tdp parsing path.
        List<FeedStreamItem> list = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray(type);
        if (jsonArray != null && jsonArray.length() > 0) {
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                JSONObject jo = jsonArray.optJSONObject(i);
                if (jo != null) {
                    FeedStreamItem item = new FeedStreamItem(jo);
                    list.add(item);
                }
            }
        }
        return list;
    }

    public String getVenueTemplate() {
        return venueTemplate;
    }

    public void setVenueTemplate(String venueTemplate) {
        this.venueTemplate = venueTemplate;
    }

    public void setStore(ShopOneHourBean.ResultDataBean.StoreListBean store) {
        this.store = store;
    }

}
