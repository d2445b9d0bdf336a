/*
 * A plain data holder for one template: a title, business type and sub-type, a list of intro
 * strings, three string-to-string maps for the content and the main and secondary buttons, and a
 * scene id. It has no logic. Getters return the stored references and setters store the given ones
 * without copying, so changes made through a returned list or map show up in this object. Every
 * field starts as null until it is set.
 */
package com.mivaro.mobile.yunxin.ui.bean.template;

import java.util.List;
import java.util.Map;

public class TenthTemplateEntitiy {
    private String title;
    private String businessType;
    private String subBusinessType;
    private List<String> introduce;
    /**
     * The keys of content, mainBtn and subBtn are not fixed here, so readers should expect a key
     * to be missing and a map itself to be null.
     */
    private Map<String ,String> content;
    private Map<String,String> mainBtn;
    private Map<String,String> subBtn;
    private String sceneId;

    public String getTitle() {
        return title;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getSubBusinessType() {
        return subBusinessType;
    }

    public List<String> getIntroduce() {
        return introduce;
    }

    public Map<String, String> getContent() {
        return content;
    }

    public Map<String, String> getMainBtn() {
        return mainBtn;
    }

    public Map<String, String> getSubBtn() {
        return subBtn;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setSubBusinessType(String subBusinessType) {
        this.subBusinessType = subBusinessType;
    }

    public void setIntroduce(List<String> introduce) {
        this.introduce = introduce;
    }

    public void setContent(Map<String, String> content) {
        this.content = content;
    }

    public void setMainBtn(Map<String, String> mainBtn) {
        this.mainBtn = mainBtn;
    }

    public void setSubBtn(Map<String, String> subBtn) {
        this.subBtn = subBtn;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
