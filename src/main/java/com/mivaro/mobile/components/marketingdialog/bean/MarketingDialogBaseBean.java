package com.mivaro.mobile.components.marketingdialog.bean;

import java.io.Serializable;

/**
 * Common part of every marketing dialog bean: which entry of the answer's dataMap it came from
 * (dataMapKey: "new0", "new1", "0", "1", "2", ...) and the scene it is shown in. The concrete type
 * picks the dialog view (see NewLuckyViewFactory).
 */
public class MarketingDialogBaseBean implements Serializable {

    private String dataMapKey;
    private String sceneId;

    public String getDataMapKey() {
        return dataMapKey;
    }

    public void setDataMapKey(String dataMapKey) {
        this.dataMapKey = dataMapKey;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
