package com.mivaro.mobile.ebuy.member.myebuy.essentialtool.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of tools: its id, name and tools.
 */
public class EssentialTools {
    private final String toolsLevelId;
    private final String toolsLevelName;
    private final List<EssentialToolsElement> elementList = new ArrayList<>();

    public EssentialTools(JSONObject json) {
        toolsLevelId = json.optString("toolsLevelId");
        toolsLevelName = json.optString("toolsLevelName");
        JSONArray elements = json.optJSONArray("elementList");
        for (int i = 0; elements != null && i < elements.length(); i++) {
            JSONObject element = elements.optJSONObject(i);
            if (element != null) {
                elementList.add(new EssentialToolsElement(element, toolsLevelId));
            }
        }
    }

    public String getToolsLevelId() {
        return toolsLevelId;
    }

    public String getToolsLevelName() {
        return toolsLevelName;
    }

    public List<EssentialToolsElement> getElementList() {
        return elementList;
    }
}
