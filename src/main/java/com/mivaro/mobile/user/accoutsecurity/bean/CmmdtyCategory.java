/*
 * Represents one category read from a JSONObject: a code, a name, a parent code, a level and a
 * priority. The only constructor copies these five keys with optInt and optString, so a missing
 * key gives a default value instead of throwing. The setters can change fields afterwards, and the
 * class is Serializable.
 */
package com.mivaro.mobile.user.accoutsecurity.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class CmmdtyCategory implements Serializable {
    private int categoryCode;
    private String categoryName;
    private int pCategoryCode;
    private int level;
    private int priority;


    /**
     * The JSONObject must not be null. optInt converts numeric strings and truncates decimals, so
     * "12" gives 12 and 3.7 gives 3; a missing or non-numeric value gives 0. The key pCategoryCode
     * is read into the field of the same name.
     */
    public CmmdtyCategory(JSONObject jsonObject) {
        this.categoryCode=jsonObject.optInt("categoryCode");
        this.categoryName=jsonObject.optString("categoryName");
        this.pCategoryCode=jsonObject.optInt("pCategoryCode");
        this.level=jsonObject.optInt("level");
        this.priority=jsonObject.optInt("priority");
    }

    public int getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getLevel() {
        return level;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * The lowercase p after get mirrors the field name pCategoryCode; the matching setter follows
     * the same pattern.
     */
    public int getpCategoryCode() {
        return pCategoryCode;
    }

    public void setCategoryCode(int categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setpCategoryCode(int pCategoryCode) {
        this.pCategoryCode = pCategoryCode;
    }

    @Override
    public String toString() {
        return "CmmdtyCategory{" +
                "categoryCode=" + categoryCode +
                ", categoryName='" + categoryName + '\'' +
                ", pCategoryCode=" + pCategoryCode +
                ", level=" + level +
                ", priority=" + priority +
                '}';
    }
}
