package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* One page of the store's supplier vouchers.
*/
public class GSqureyBlueAListResp extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String totalPageNumber;
        private String totalCountNumber;
        private List<SupplierVoucherListBean> supplierVoucherList;


        public String getTotalPageNumber() {
            return totalPageNumber;
        }

        public void setTotalPageNumber(String totalPageNumber) {
            this.totalPageNumber = totalPageNumber;
        }

        public String getTotalCountNumber() {
            return totalCountNumber;
        }

        public void setTotalCountNumber(String totalCountNumber) {
            this.totalCountNumber = totalCountNumber;
        }

        public List<SupplierVoucherListBean> getSupplierVoucherList() {
            return supplierVoucherList;
        }

        public void setSupplierVoucherList(List<SupplierVoucherListBean> supplierVoucherList) {
            this.supplierVoucherList = supplierVoucherList;
        }

        public static class SupplierVoucherListBean {
            private String supplierName;
            private String favTotalAmount;

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getFavTotalAmount() {
                return favTotalAmount;
            }

            public void setFavTotalAmount(String favTotalAmount) {
                this.favTotalAmount = favTotalAmount;
            }
        }
    }
}
