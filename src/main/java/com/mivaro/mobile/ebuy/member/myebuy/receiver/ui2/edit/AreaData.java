package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit;

/**
 * A province (level 1), city (2) or district (3) chosen in the area selector.
 */
public class AreaData implements AreaItem {
    private final int level;
    private final AreaData parent;
    private final String code;
    private final String subtitle;
    private final String name;

    public AreaData(int level, AreaData parent, String code, String subtitle, String name) {
        this.level = level;
        this.parent = parent;
        this.code = code;
        this.subtitle = subtitle;
        this.name = name;
    }

    @Override
    public int getViewType() {
        return level;
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    /** An area counts as chosen when it belongs to a complete chain up to a province. */
    @Override
    public boolean isSelected() {
        return level == 1 || (parent != null && parent.isSelected());
    }

    @Override
    public String getCode() {
        return code;
    }
}
