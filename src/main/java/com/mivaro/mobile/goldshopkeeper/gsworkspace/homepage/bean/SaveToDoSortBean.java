/*
 * Body for saving a to-do order: a list of entries, each pairing a to-do code with a display order
 * string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean;

import java.util.List;

public class SaveToDoSortBean {


    /**
     * Null until set; callers building a request should assign a list before it is sent.
     */
    private List<ToDoList> toDoList;


    public List<ToDoList> getToDoList() {
        return toDoList;
    }

    public void setToDoList(List<ToDoList> toDoList) {
        this.toDoList = toDoList;
    }

    /**
     * One sorted entry; displayOrder is text, so numeric ordering depends on whoever reads it.
     */
    public static class ToDoList {

        private String toDoCode;


        private String displayOrder;


        public String getDisplayOrder() {
            return displayOrder;
        }

        public String getToDoCode() {
            return toDoCode;
        }

        public void setDisplayOrder(String displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setToDoCode(String toDoCode) {
            this.toDoCode = toDoCode;
        }
    }
}
