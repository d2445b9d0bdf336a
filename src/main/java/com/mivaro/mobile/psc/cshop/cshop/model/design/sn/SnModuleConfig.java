/*
 * Carries a module's configuration as a container type string plus Gson JSON trees: a children
 * array, an sn_loop object, a conditions array, a style object and an edit property object. The
 * class has only getters and setters. No JSON is parsed or checked here, and every field stays
 * null until set, so readers must test for null before walking these trees.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.design.sn;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class SnModuleConfig {
    private String containerType;


    //children
    private JsonArray children;
    //sn_loop
    private JsonObject snLoop;
    //conditions
    private JsonArray conditions;
    //style
    private JsonObject style;
    //editProperty
    private JsonObject editProperty;




    public JsonArray getChildren() {
        return children;
    }

    public JsonArray getConditions() {
        return conditions;
    }

    public String getContainerType() {
        return containerType;
    }

    public JsonObject getEditProperty() {
        return editProperty;
    }

    public JsonObject getSnLoop() {
        return snLoop;
    }

    public JsonObject getStyle() {
        return style;
    }

    public void setChildren(JsonArray children) {
        this.children = children;
    }

    public void setConditions(JsonArray conditions) {
        this.conditions = conditions;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public void setEditProperty(JsonObject editProperty) {
        this.editProperty = editProperty;
    }

    public void setSnLoop(JsonObject snLoop) {
        this.snLoop = snLoop;
    }

    public void setStyle(JsonObject style) {
        this.style = style;
    }
}
