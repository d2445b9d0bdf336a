package com.mivaro.mobile.ebuy.member.myebuy.essentialtool.model;

import org.json.JSONObject;

/**
 * A tool: id, name, picture, link, statistics point (which also identifies it when saved) and the
 * group it belongs to. actionType is what tapping it in edit mode does: "plus" add, "choose"
 * already added, "delete" remove.
 */
public class EssentialToolsElement {
    private String id;
    private String elementName;
    private String picUrl;
    private String linkUrl;
    private String trickPoint;
    private String toolsLevelId;
    private String actionType;

    private EssentialToolsElement() {
    }

    public EssentialToolsElement(JSONObject json, String toolsLevelId) {
        id = json.optString("id");
        elementName = json.optString("elementName");
        picUrl = json.optString("picUrl");
        linkUrl = json.optString("linkUrl");
        trickPoint = json.optString("trickPoint");
        this.toolsLevelId = toolsLevelId;
        actionType = "plus";
    }

    /** A copy for the chosen list, so its actionType can differ from the original's. */
    public EssentialToolsElement cloneElement() {
        EssentialToolsElement copy = new EssentialToolsElement();
        copy.id = id;
        copy.elementName = elementName;
        copy.picUrl = picUrl;
        copy.linkUrl = linkUrl;
        copy.trickPoint = trickPoint;
        copy.toolsLevelId = toolsLevelId;
        copy.actionType = actionType;
        return copy;
    }

    public String getId() {
        return id;
    }

    public String getElementName() {
        return elementName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTrickPoint() {
        return trickPoint;
    }

    public String getToolsLevelId() {
        return toolsLevelId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
