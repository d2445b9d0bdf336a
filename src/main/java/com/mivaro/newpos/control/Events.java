/*
 * Plain event objects, one per nested class. Two carry a category number or an index set once in
 * the constructor, and two carry no data and signal by type alone.
 */
package com.mivaro.newpos.control;

public class Events {
    public static class MainPushCategoryEvent {
        /**
         * The default is always replaced by the constructor argument, which may be null.
         */
        private String categoryNo = "";

        public MainPushCategoryEvent(String categoryNo) {
            this.categoryNo = categoryNo;
        }

        public String getCategoryNo() {
            return categoryNo;
        }
    }

    public static class ShelfRefreshEvent {
        private int index = 0;

        public ShelfRefreshEvent(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    public static class OrderRefreshEvent {
    }

    public static class SetPosHomeContextEvent {
    }
}
