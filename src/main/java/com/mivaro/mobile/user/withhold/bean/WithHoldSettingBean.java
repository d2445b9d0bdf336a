/*
 * Describes one row of the withholding settings list, made only through
 * WithHoldSettingBeanBuilder. The builder's constructor fixes the row kind, title, divider flag
 * and withholding type, and its chained methods add the optional title text and value list.
 * build() then copies everything into the bean. After construction only the title text and the
 * value list can change, since the other four fields are final.
 */
package com.mivaro.mobile.user.withhold.bean;

import java.util.List;

public class WithHoldSettingBean {

    /**
     * itemType : 基础类型
     * isLineVisible : 是否显示分隔线
     * itemTitle : 标题
     * itemTitleDesc : 标题的显示内容
     * itemValues ：内容集合
     * withHoldType: 代扣类型
     */
    private final ItemType itemType;
    private final boolean isLineVisible;
    private final String itemTitle;
    private final int withHoldType;
    /**
     * Unlike the fields above, these two can be replaced after build through their setters.
     */
    private String itemTitleDesc;
    private List<WithHoldResDetailBean> itemValues;

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemTitleDesc() {
        return itemTitleDesc;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public List<WithHoldResDetailBean> getItemValues() {
        return itemValues;
    }

    public int getWithHoldType() {
        return withHoldType;
    }

    public boolean isLineVisible() {
        return isLineVisible;
    }

    public void setItemTitleDesc(String itemTitleDesc) {
        this.itemTitleDesc = itemTitleDesc;
    }

    public void setItemValues(List<WithHoldResDetailBean> itemValues) {
        this.itemValues = itemValues;
    }

    /**
     * Private, so the builder is the only way to create a row. The value list is stored by
     * reference, so the builder and the bean hold the same list object.
     */
    private WithHoldSettingBean(WithHoldSettingBeanBuilder builder) {
        this.itemType = builder.itemType;
        this.isLineVisible = builder.isLineVisible;
        this.itemTitle = builder.itemTitle;
        this.withHoldType = builder.withHoldType;
        this.itemTitleDesc = builder.itemTitleDesc;
        this.itemValues = builder.itemValues;
    }

    public enum ItemType {
        //标题
        TYPE_TITLE,
        TYPE_SELECT

    }

    public static class WithHoldSettingBeanBuilder {
        private final ItemType itemType;
        private final boolean isLineVisible;
        private final String itemTitle;
        private final int withHoldType;
        private String itemTitleDesc;
        private List<WithHoldResDetailBean> itemValues;

        /**
         * The type argument is stored as withHoldType. All four arguments are required here
         * because their fields are final in both builder and bean.
         */
        public WithHoldSettingBeanBuilder(ItemType itemType, String itemTitle, boolean isLineVisible, int type) {
            this.itemType = itemType;
            this.itemTitle = itemTitle;
            this.isLineVisible = isLineVisible;
            this.withHoldType = type;
        }

        public WithHoldSettingBean build() {
            return new WithHoldSettingBean(this);
        }

        public WithHoldSettingBeanBuilder itemTitleDesc(String withHoldTitleDesc) {
            this.itemTitleDesc = withHoldTitleDesc;
            return this;
        }

        public WithHoldSettingBeanBuilder itemValues(List<WithHoldResDetailBean> withHoldTitleValues) {
            this.itemValues = withHoldTitleValues;
            return this;
        }
    }

}
