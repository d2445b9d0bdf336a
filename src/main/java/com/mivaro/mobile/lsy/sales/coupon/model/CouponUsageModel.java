/*
 * Response bean for the coupon usage request, holding a balance amount and one page of coupon rows
 * with total counts. The presenters cast the result data of a GET_COUPON_USAGE task to this type
 * and hand getData() to the view only when it is non-null. The row type implements Parcelable, so
 * single rows can travel in an Android Parcel such as an Intent extra or Bundle. Its Parcel
 * constructor and writeToParcel must stay in step field by field.
 */
package com.mivaro.mobile.lsy.sales.coupon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CouponUsageModel extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload under data; either part stays null if it was never set, since nothing here fills in
     * defaults.
     */
    public static class DataBean {

        private BalanceBean balance;
        private PagResListBean pagResList;

        public BalanceBean getBalance() {
            return balance;
        }

        public PagResListBean getPagResList() {
            return pagResList;
        }

        public void setBalance(BalanceBean balance) {
            this.balance = balance;
        }

        public void setPagResList(PagResListBean pagResList) {
            this.pagResList = pagResList;
        }

        /**
         * The amount is held as a string, and no number conversion happens in this class.
         */
        public static class BalanceBean {

            private String amount;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }

        /**
         * Paging information for the list: totalCount and totalPageCount are ints that stay 0 if
         * never set, and dataList holds the rows of the returned page.
         */
        public static class PagResListBean {

            private int totalCount;
            private int totalPageCount;
            private List<DataListBean> dataList;

            public int getTotalCount() {
                return totalCount;
            }

            public int getTotalPageCount() {
                return totalPageCount;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalPageCount(int totalPageCount) {
                this.totalPageCount = totalPageCount;
            }

            public void setDataList(List<DataListBean> dataList) {
                this.dataList = dataList;
            }

            /**
             * One coupon row, with every field, including the isOverTime flag, held as a string.
             */
            public static class DataListBean implements Parcelable {

                private String endTime;
                private String grantAmount;
                private String leftAmount;
                private String startTime;
                private String usedAmount;
                private String voucherDesc;
                private String voucherNo;
                private String isOverTime;

                /**
                 * Reads the fields in the exact order writeToParcel writes them: voucherNo,
                 * grantAmount, leftAmount, startTime, endTime, isOverTime, voucherDesc,
                 * usedAmount. Parcel strings carry no names, so changing the order on one side
                 * only would put, for example, the start time into grantAmount. The constructor is
                 * protected because rebuilding goes through CREATOR.
                 */
                protected DataListBean(Parcel in) {
                    voucherNo = in.readString();
                    grantAmount = in.readString();
                    leftAmount = in.readString();
                    startTime = in.readString();
                    endTime = in.readString();
                    isOverTime = in.readString();
                    voucherDesc = in.readString();
                    usedAmount = in.readString();
                }

                /**
                 * Android requires a public static field named exactly CREATOR on a Parcelable. It
                 * rebuilds rows through the Parcel constructor and sizes arrays for typed array
                 * reads.
                 */
                public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
                    @Override
                    public DataListBean createFromParcel(Parcel in) {
                        return new DataListBean(in);
                    }

                    @Override
                    public DataListBean[] newArray(int size) {
                        return new DataListBean[size];
                    }
                };

                public String getEndTime() {
                    return endTime;
                }

                public String getGrantAmount() {
                    return grantAmount;
                }

                public String getIsOverTime() {
                    return isOverTime;
                }

                public void setIsOverTime(String isOverTime) {
                    this.isOverTime = isOverTime;
                }

                public String getLeftAmount() {
                    return leftAmount;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getUsedAmount() {
                    return usedAmount;
                }

                public String getVoucherDesc() {
                    return voucherDesc;
                }

                public String getVoucherNo() {
                    return voucherNo;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public void setGrantAmount(String grantAmount) {
                    this.grantAmount = grantAmount;
                }

                public void setLeftAmount(String leftAmount) {
                    this.leftAmount = leftAmount;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public void setUsedAmount(String usedAmount) {
                    this.usedAmount = usedAmount;
                }

                public void setVoucherDesc(String voucherDesc) {
                    this.voucherDesc = voucherDesc;
                }

                public void setVoucherNo(String voucherNo) {
                    this.voucherNo = voucherNo;
                }

                /**
                 * Returns 0 because no field holds a file descriptor.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes the eight fields as strings; null values are written too and come back as
                 * null from readString. Any new field must be added here and in the Parcel
                 * constructor at the same position.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(voucherNo);
                    dest.writeString(grantAmount);
                    dest.writeString(leftAmount);
                    dest.writeString(startTime);
                    dest.writeString(endTime);
                    dest.writeString(isOverTime);
                    dest.writeString(voucherDesc);
                    dest.writeString(usedAmount);
                }
            }
        }
    }
}
