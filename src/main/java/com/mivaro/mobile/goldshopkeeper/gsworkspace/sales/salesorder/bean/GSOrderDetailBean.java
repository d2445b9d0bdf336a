package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* A sales order with its goods.
*/
public class GSOrderDetailBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<OrderItemBean> orderItem;


        public List<OrderItemBean> getOrderItem() {
            return orderItem;
        }

        public void setOrderItem(List<OrderItemBean> orderItem) {
            this.orderItem = orderItem;
        }

        public static class OrderItemBean {
            private String cmmdtyName;
            private String specify;
            private String imageUrl;
            private List<PropertyBean> property;


            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public String getSpecify() {
                return specify;
            }

            public void setSpecify(String specify) {
                this.specify = specify;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public List<PropertyBean> getProperty() {
                return property;
            }

            public void setProperty(List<PropertyBean> property) {
                this.property = property;
            }

            public static class PropertyBean {
                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
