/*
 * Holds one page of bill records from a BaseRespBean response. Data carries the paging totals and
 * the row list, and each DataListBean is one bill row. Every value stays the raw server string.
 * The only derived values are getBillStatusAfter, which turns the status code into a display
 * label, and hasPayBtn, which combines the status with the role code that BaseLoginManager returns
 * at call time.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.List;

public class WarehouseFeeMonthBillsBean extends BaseRespBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Both counts arrive as strings, so callers must parse them before any paging arithmetic,
         * and either may be null when the response omits it.
         */
        private String totalCount;
        private String totalPageCount;
        /**
         * Stays null, not empty, when the response holds no list or setDataList was never called,
         * so iterating it needs a null check.
         */
        private List<DataListBean> dataList;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One bill row whose fields keep the server text unchanged, amounts and times included, so
         * no rounding or date parsing happens here.
         */
        public static class DataListBean {

            private String billAmount;
            private String billId;
            private String billMonth;
            private String billMonthNew;
            private String billStatus;
            private String createTime;
            private String merchantCode;
            private String payCutoffTime;
            private String payTime;
            private String storeCode;
            private String storeName;


            public String getBillAmount() {
                return billAmount;
            }

            public void setBillAmount(String billAmount) {
                this.billAmount = billAmount;
            }

            public String getBillId() {
                return billId;
            }

            public void setBillId(String billId) {
                this.billId = billId;
            }

            public String getBillMonth() {
                return billMonth;
            }

            public void setBillMonth(String billMonth) {
                this.billMonth = billMonth;
            }

            public String getBillMonthNew() {
                return billMonthNew;
            }

            public void setBillMonthNew(String billMonthNew) {
                this.billMonthNew = billMonthNew;
            }

            public String getBillStatus() {
                return billStatus;
            }

            public void setBillStatus(String billStatus) {
                this.billStatus = billStatus;
            }

            /**
             * Maps billStatus to a Chinese display label: "0" gives pending payment, "1" gives
             * payment success, and "2" or any other non-empty code gives payment failed. For
             * example, an unknown "5" also reads as failed, while null or empty returns "".
             */
            public String getBillStatusAfter() {
                // This guard is needed because a switch on a null String throws
                // NullPointerException.
                if (billStatus == null || billStatus.isEmpty()) {
                    return "";
                }
                switch (billStatus) {
                    case "0":
                        return "待支付";
                    case "1":
                        return "支付成功";
                    case "2":
                        return "支付失败";
                    default:
                        return "支付失败";
                }
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public String getPayCutoffTime() {
                return payCutoffTime;
            }

            public void setPayCutoffTime(String payCutoffTime) {
                this.payCutoffTime = payCutoffTime;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            /**
             * True only when the bill is pending ("0") and the role code, fetched from
             * BaseLoginManager on every call rather than stored here, equals the text "null" or
             * "6". The check uses the literal four-letter string, so a Java null role code gives
             * false. For example, status "0" with role "6" gives true, and status "1" gives false
             * whatever the role.
             */
            public boolean hasPayBtn() {
                String roleCode = BaseLoginManager.getRoleCode();
                return "0".equals(billStatus) &&( "null".equals(roleCode)||"6".equals(roleCode));
            }
        }
    }
}
