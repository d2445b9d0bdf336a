/*
 * Holds one titled group of options with a style id, where each nested ItemBean carries a name and
 * two flags: whether it may be picked and whether it is picked now. Every setter returns the same
 * object, so a group and its items can be built in one chained expression. Nothing here checks how
 * many items are marked as chosen.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IGoodsStandardItem;

import java.util.List;

public class GoodsStandardItem implements IGoodsStandardItem {

    /**
     * itemList表示在集合中的item
     */
    private List<ItemBean> itemList;
    /**
     * Kept as a raw int with no range check; its meaning is left to whoever reads it, and it is 0
     * when never set.
     */
    private int styleId;
    /**
     * 标题
     */
    private String title;

    public List<ItemBean> getItemList() {
        return itemList;
    }

    public int getStyleId() {
        return styleId;
    }

    public String getTitle() {
        return title;
    }

    public GoodsStandardItem setItemList(List<ItemBean> itemList) {
        this.itemList = itemList;
        return this;
    }

    public GoodsStandardItem setStyleId(int styleId) {
        this.styleId = styleId;
        return this;
    }

    public GoodsStandardItem setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "GoodsStandardItem{" +
                "styleId=" + styleId +
                ", title='" + title + '\'' +
                ", itemList=" + itemList +
                '}';
    }

    public static class ItemBean {
        private String name;
        private boolean canChoice;
        private boolean isChoiced;

        /**
         * Leaves name null and both flags false until the setters fill them.
         */
        public ItemBean() {
        }

        public ItemBean(String name, boolean canChoice, boolean isChoiced) {
            this.name = name;
            this.canChoice = canChoice;
            this.isChoiced = isChoiced;
        }

        public String getName() {
            return name;
        }

        public boolean isCanChoice() {
            return canChoice;
        }

        public boolean isChoiced() {
            return isChoiced;
        }

        public ItemBean setCanChoice(boolean canChoice) {
            this.canChoice = canChoice;
            return this;
        }

        /**
         * Writes the isChoiced field; the getter and setter drop the is prefix, so bean tools see
         * a property named choiced.
         */
        public ItemBean setChoiced(boolean choiced) {
            isChoiced = choiced;
            return this;
        }

        public ItemBean setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public String toString() {
            return "ItemBean{" +
                    "name='" + name + '\'' +
                    ", canChoice=" + canChoice +
                    ", isChoiced=" + isChoiced +
                    '}';
        }
    }
}
