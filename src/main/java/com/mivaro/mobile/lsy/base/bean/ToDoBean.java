package com.mivaro.mobile.lsy.base.bean;

import java.io.Serializable;
import java.util.List;

public class ToDoBean extends BaseRespBean implements Serializable {

    /**
     * Null until set, so callers must check it before reading the summary.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * The counts are kept as strings and not parsed here, so a caller needing arithmetic must
         * convert them and handle null or non-numeric text.
         */
        private String cstTaskNum;
        private String totalToDo;
        /**
         * For the bean to serialize, the List instance stored here must itself be serializable, as
         * ArrayList is.
         */
        private List<ToDoListBean> toDoList;

        public String getCstTaskNum() {
            return cstTaskNum;
        }

        public List<ToDoListBean> getToDoList() {
            return toDoList;
        }

        public String getTotalToDo() {
            return totalToDo;
        }

        public void setCstTaskNum(String cstTaskNum) {
            this.cstTaskNum = cstTaskNum;
        }

        public void setToDoList(List<ToDoListBean> toDoList) {
            this.toDoList = toDoList;
        }

        public void setTotalToDo(String totalToDo) {
            this.totalToDo = totalToDo;
        }

        public static class ToDoListBean implements Serializable{

            private String jumpRoute;
            private String quantity;
            private String toDoCode;
            private String toDoName;

            public String getJumpRoute() {
                return jumpRoute;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getToDoCode() {
                return toDoCode;
            }

            public String getToDoName() {
                return toDoName;
            }

            public void setJumpRoute(String jumpRoute) {
                this.jumpRoute = jumpRoute;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setToDoCode(String toDoCode) {
                this.toDoCode = toDoCode;
            }

            public void setToDoName(String toDoName) {
                this.toDoName = toDoName;
            }
        }
    }
}
