/*
 * Groups the event payload classes: two carry no data and act only as signals, one carries an int
 * index and one a category number string, each set once through its constructor.
 */
package com.mivaro.payment.control;

public class Events {
	public static class OrderRefreshEvent {
	}
	public static class SetPosHomeContextEvent {
	}
	public static class ShelfRefreshEvent {
        private int index = 0;
		
		public ShelfRefreshEvent(int index) {
            super();
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
	}
	public static class MainPushCategoryEvent {
	    private String categoryNo = "";
	    public MainPushCategoryEvent(String categoryNo) {
            super();
            this.categoryNo = categoryNo;
        }
	    
        public String getCategoryNo() {
            return categoryNo;
        }
	}
}
