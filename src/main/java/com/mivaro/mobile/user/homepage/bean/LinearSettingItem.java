/*
 * Row item for the MyInfoItem list. It carries an icon, a title, pay count text, a trailing icon,
 * optional supply info lines and two boolean flags, and its constructor sets type code 2. Most
 * setters return this for chaining, but setType and setId are inherited from MyInfoItem and return
 * the base type, so call them last in a chain.
 */
package com.mivaro.mobile.user.homepage.bean;

import com.mivaro.mobile.user.R;

import java.util.List;

public class LinearSettingItem extends MyInfoItem {
    private String title;
    private int icon;
    private String payCount;
    private int nextIcon;

    /**
     * Both flags default to false until their setters are called.
     */
    private boolean isContinue;
    private boolean withLine;

    public int getIcon() {
        return icon;
    }

    public int getNextIcon() {
        return nextIcon;
    }

    public String getPayCount() {
        return payCount;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Every instance starts with nextIcon set to the user_icon_station_info drawable; setNextIcon
     * replaces it.
     */
    public LinearSettingItem() {
        setType(2);
        setNextIcon(R.drawable.user_icon_station_info);
    }

    public LinearSettingItem setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public LinearSettingItem setPayCount(String payCount) {
        this.payCount = payCount;
        return this;
    }

    public LinearSettingItem setNextIcon(int nextIcon) {
        this.nextIcon = nextIcon;
        return this;
    }

    public LinearSettingItem setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Stored by reference as given, and null until set.
     */
    private List<String> supplyInfos;

    public List<String> getSupplyInfos() {
        return supplyInfos;
    }

    public LinearSettingItem setSupplyInfos(List<String> supplyInfos) {
        this.supplyInfos = supplyInfos;
        return this;
    }

    public boolean isContinue() {
        return isContinue;
    }

    public LinearSettingItem setContinue(boolean aContinue) {
        isContinue = aContinue;
        return this;
    }

    public boolean isWithLine() {
        return withLine;
    }

    public LinearSettingItem setWithLine(boolean withLine) {
        this.withLine = withLine;
        return this;
    }
}
