/*
 * Holds twelve string fields that describe one share, as a data binding observable. Callers fill
 * it either one field at a time or in a single step with setAllData. setAllData copies every field
 * from another bean and then calls notifyChange once, so bound views re-read all getters together.
 * The per-field setters only store a value and send no change event. A view bound to this bean
 * therefore shows a value set that way only after the next notifyChange.
 */
package com.mivaro.mobile.lsy.base.util.wxshare;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class PlatFormShareBean extends BaseObservable{

    //场景编码
    private String sceneId;
    //场景名
    private String sceneName;
    //晒单类型
    private String shareType;
    //分享标题
    private String shareTitle;
    //分享描述
    private String shareDesc;
    //分享缩略图
    private String shareImg;
    //样式的背景图
    private String backgroundImg;
    //小程序原始ID
    private String originalId;
    //跳转路径
    private String pagePath;
    //备注
    private String remark;
    //二维码图片
    private String wxCodeImg;
    //背景色值
    private String colorValue;


    @Bindable
    public String getSceneId() {
        return sceneId;
    }

    @Bindable
    public String getSceneName() {
        return sceneName;
    }

    @Bindable
    public String getShareType() {
        return shareType;
    }

    @Bindable
    public String getShareTitle() {
        return shareTitle;
    }

    @Bindable
    public String getShareDesc() {
        return shareDesc;
    }

    @Bindable
    public String getShareImg() {
        return shareImg;
    }

    @Bindable
    public String getBackgroundImg() {
        return backgroundImg;
    }

    @Bindable
    public String getOriginalId() {
        return originalId;
    }

    @Bindable
    public String getPagePath() {
        return pagePath;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    @Bindable
    public String getWxCodeImg() {
        return wxCodeImg;
    }

    /**
     * Like the other setters here, this only stores the value and raises no property-change event;
     * bindings see the new value after setAllData or another notifyChange call.
     */
    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setWxCodeImg(String wxCodeImg) {
        this.wxCodeImg = wxCodeImg;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    /**
     * Overwrites all twelve fields with the source's values, nulls included, so a partly filled
     * source clears the fields it lacks here. A null source throws NullPointerException at the
     * first getter, which is why the helper's callers check for null first. Passing this bean
     * itself re-sets the same values and then notifies.
     */
    public void setAllData(PlatFormShareBean platFormShareBean){
        setSceneId(platFormShareBean.getSceneId());
        setSceneName(platFormShareBean.getSceneName());
        setShareType(platFormShareBean.getShareType());
        setShareTitle(platFormShareBean.getShareTitle());
        setShareDesc(platFormShareBean.getShareDesc());
        setShareImg(platFormShareBean.getShareImg());
        setBackgroundImg(platFormShareBean.getBackgroundImg());
        setOriginalId(platFormShareBean.getOriginalId());
        setPagePath(platFormShareBean.getPagePath());
        setRemark(platFormShareBean.getRemark());
        setWxCodeImg(platFormShareBean.getWxCodeImg());
        setColorValue(platFormShareBean.getColorValue());
        notifyChange();
    }

}
