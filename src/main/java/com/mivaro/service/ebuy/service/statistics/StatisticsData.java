package com.mivaro.service.ebuy.service.statistics;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Page-view data of one page: its name, URL, test code and up to seven category layers.
 */
public class StatisticsData {

    private final String[] layers = new String[8];
    private String pageName;
    private String pageUrl;
    private String layerPageName;
    private String testCode;
    private final Map<String, String> extMap = new HashMap<>();

    public String getLayer(int index) {
        return index >= 1 && index <= 7 ? layers[index] : null;
    }

    public void setLayer1(String layer) {
        layers[1] = layer;
    }

    public void setLayer2(String layer) {
        layers[2] = layer;
    }

    public void setLayer3(String layer) {
        layers[3] = layer;
    }

    public void setLayer4(String layer) {
        layers[4] = layer;
    }

    public void setLayer5(String layer) {
        layers[5] = layer;
    }

    public void setLayer6(String layer) {
        layers[6] = layer;
    }

    public void setLayer7(String layer) {
        layers[7] = layer;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /** A ready layer string that getPageLayerData returns instead of the joined layers. */
    public void setLayerPageName(String layerPageName) {
        this.layerPageName = layerPageName;
    }

    public String getTestCode() {
        return testCode;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    /** The layers 1 to 7 joined with "_", empty ones left out, unless a layer page name was set. */
    public String getPageLayerData() {
        if (!TextUtils.isEmpty(layerPageName)) {
            return layerPageName;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            if (!TextUtils.isEmpty(layers[i])) {
                if (sb.length() > 0) {
                    sb.append('_');
                }
                sb.append(layers[i]);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "StatisticsData{pageName=" + pageName + ", pageUrl=" + pageUrl + ", layers=" + getPageLayerData() + "}";
    }
}
