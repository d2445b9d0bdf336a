/*
 * Holds the response listing filter groups. Each Data entry is one group with a code, a display
 * name, a multi-select flag and a list of Item options, each with its own code and name. The beans
 * only store what they are given; other code turns these into selections, and the inherited
 * response fields come from BaseRespBean.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CpsScreenBean extends BaseRespBean {

    /**
     * List of filter groups; null until set and returned without copying.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Held as an int here, while FilterBean keeps the same flag as a boolean, so moving data
         * between the two needs an explicit conversion.
         */
        private int isMultiSel;
        private List<Item> itemList;
        private String screenGroupCode;
        private String screenGroupName;

        public int getIsMultiSel() {
            return isMultiSel;
        }

        public void setIsMultiSel(int isMultiSel) {
            this.isMultiSel = isMultiSel;
        }

        public List<Item> getItemList() {
            return itemList;
        }

        public void setItemList(List<Item> itemList) {
            this.itemList = itemList;
        }

        public String getScreenGroupCode() {
            return screenGroupCode;
        }

        public void setScreenGroupCode(String screenGroupCode) {
            this.screenGroupCode = screenGroupCode;
        }

        public String getScreenGroupName() {
            return screenGroupName;
        }

        public void setScreenGroupName(String screenGroupName) {
            this.screenGroupName = screenGroupName;
        }

        /**
         * One selectable option: a code and a display name.
         */
        public static class Item {
            private String screenItemCode;
            private String screenItemName;

            public String getScreenItemCode() {
                return screenItemCode;
            }

            public void setScreenItemCode(String screenItemCode) {
                this.screenItemCode = screenItemCode;
            }

            public String getScreenItemName() {
                return screenItemName;
            }

            public void setScreenItemName(String screenItemName) {
                this.screenItemName = screenItemName;
            }
        }
    }
}
