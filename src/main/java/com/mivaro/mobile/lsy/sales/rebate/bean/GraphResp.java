/*
 * Describes a rebate statement chart response. DataBean holds overall dealCount and totalAmount
 * strings plus two lists: per-month analysis entries and ranking entries, both tagged with
 * rebateYear and rebateMonth. Only the analysis entry implements Parcelable and has a mutable
 * isSelect flag, so it can be written to and rebuilt from an Android Parcel together with its
 * selection state. The ranking entry is a plain holder with no parcel support.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GraphResp extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String dealCount;
        private String totalAmount;
        /**
         * Both lists are stored and returned by reference. A null list and an empty list are
         * distinct states that callers must handle.
         */
        private List<StatementAnalysisVOSBean> statementAnalysisVOS;
        private List<StatementRankingVOSBean> statementRankingVOS;

        public String getDealCount() {
            return dealCount;
        }

        public List<StatementAnalysisVOSBean> getStatementAnalysisVOS() {
            return statementAnalysisVOS;
        }

        public List<StatementRankingVOSBean> getStatementRankingVOS() {
            return statementRankingVOS;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setDealCount(String dealCount) {
            this.dealCount = dealCount;
        }

        public void setStatementAnalysisVOS(List<StatementAnalysisVOSBean> statementAnalysisVOS) {
            this.statementAnalysisVOS = statementAnalysisVOS;
        }

        public void setStatementRankingVOS(List<StatementRankingVOSBean> statementRankingVOS) {
            this.statementRankingVOS = statementRankingVOS;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public static class StatementRankingVOSBean {

            private String rebateYear;
            private String rebateMonth;
            private String actionType;
            private String totalAmount;

            public String getActionType() {
                return actionType;
            }

            public String getRebateMonth() {
                return rebateMonth;
            }

            public String getRebateYear() {
                return rebateYear;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setActionType(String actionType) {
                this.actionType = actionType;
            }

            public void setRebateMonth(String rebateMonth) {
                this.rebateMonth = rebateMonth;
            }

            public void setRebateYear(String rebateYear) {
                this.rebateYear = rebateYear;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }
        }

        public static class StatementAnalysisVOSBean implements Parcelable {
            private String totalAmount;
            private String rebateYear;
            private String rebateMonth;
            private String yearGravity;
            /**
             * Not one of the statement values, yet it is still parcelled, so a selection survives
             * a write-and-read round trip. A newly built entry starts unselected.
             */
            private boolean isSelect = false;

            /**
             * Leaves every string null and isSelect false. It is public while the Parcel
             * constructor is protected, so outside code builds entries this way or through
             * CREATOR.
             */
            public StatementAnalysisVOSBean() {
            }

            public String getRebateMonth() {
                return rebateMonth;
            }

            public String getRebateYear() {
                return rebateYear;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getYearGravity() {
                return yearGravity;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setRebateMonth(String rebateMonth) {
                this.rebateMonth = rebateMonth;
            }

            public void setRebateYear(String rebateYear) {
                this.rebateYear = rebateYear;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setYearGravity(String yearGravity) {
                this.yearGravity = yearGravity;
            }

            /**
             * Returns 0 because the written data holds only strings and one byte, with no file
             * descriptors to flag.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes totalAmount, rebateYear, rebateMonth, the isSelect byte (1 or 0), then
             * yearGravity, which differs from the field declaration order. The Parcel constructor
             * reads in exactly this order, so adding, removing or reordering a value on one side
             * only would shift every later field. Null strings survive, since Parcel.writeString
             * accepts null and readString returns it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.totalAmount);
                dest.writeString(this.rebateYear);
                dest.writeString(this.rebateMonth);
                dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
                dest.writeString(this.yearGravity);
            }

            protected StatementAnalysisVOSBean(Parcel in) {
                this.totalAmount = in.readString();
                this.rebateYear = in.readString();
                this.rebateMonth = in.readString();
                // Any nonzero byte reads as true, so a stored 1 gives true and 0 gives false.
                this.isSelect = in.readByte() != 0;
                this.yearGravity = in.readString();
            }

            /**
             * Android's Parcelable contract requires this public static CREATOR to rebuild
             * instances. createFromParcel delegates to the protected constructor, and newArray
             * returns an array of the requested size filled with nulls.
             */
            public static final Creator<StatementAnalysisVOSBean> CREATOR = new Creator<StatementAnalysisVOSBean>() {
                @Override
                public StatementAnalysisVOSBean createFromParcel(Parcel source) {
                    return new StatementAnalysisVOSBean(source);
                }

                @Override
                public StatementAnalysisVOSBean[] newArray(int size) {
                    return new StatementAnalysisVOSBean[size];
                }
            };
        }
    }
}
