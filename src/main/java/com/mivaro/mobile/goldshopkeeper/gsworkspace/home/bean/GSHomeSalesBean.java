/*
 * Holds the home sales-panel figures: quarter, completion and finish rates, rankings, deadlines,
 * tip texts, totals, order count, profit, a link, and two code/name level pairs. It implements
 * Parcelable, but writeToParcel and the Parcel constructor handle only saleUrl, totalSales,
 * saleOrderCnt and saleProfit, in that order. Every other field, including both levels, comes back
 * null after a Parcel round trip. So a bean passed through an Intent or Bundle must be filled
 * again if the receiver needs more than those four values.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSHomeSalesBean implements Parcelable {

    private String currentQuarter;
    private String completionRate;
    private String deadline;
    private String explain;
    private String ranking;
    private String saleFinishTip;
    private String saleFinishEndDate;
    private String saleFinishRate;
    private String saleRanking;
    private String assessmentFlag;
    private String totalSales;
    private String finishCardTip;
    private String finishCardTipName;
    private String saleUrl;
    private String saleOrderCnt;
    private String saleProfit;
    /**
     * Neither level object is written to the Parcel, so both are lost when the bean is parceled.
     */
    private LevelBean level;
    private LevelBean saleLevel;

    public String getSaleUrl() {
        return saleUrl;
    }

    public void setSaleUrl(String saleUrl) {
        this.saleUrl = saleUrl;
    }

    public String getSaleOrderCnt() {
        return saleOrderCnt;
    }

    public void setSaleOrderCnt(String saleOrderCnt) {
        this.saleOrderCnt = saleOrderCnt;
    }

    public String getSaleProfit() {
        return saleProfit;
    }

    public void setSaleProfit(String saleProfit) {
        this.saleProfit = saleProfit;
    }

    public String getCurrentQuarter() {
        return currentQuarter;
    }

    public void setCurrentQuarter(String currentQuarter) {
        this.currentQuarter = currentQuarter;
    }

    public String getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(String completionRate) {
        this.completionRate = completionRate;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getSaleFinishTip() {
        return saleFinishTip;
    }

    public void setSaleFinishTip(String saleFinishTip) {
        this.saleFinishTip = saleFinishTip;
    }

    public String getSaleFinishEndDate() {
        return saleFinishEndDate;
    }

    public void setSaleFinishEndDate(String saleFinishEndDate) {
        this.saleFinishEndDate = saleFinishEndDate;
    }

    public String getSaleFinishRate() {
        return saleFinishRate;
    }

    public void setSaleFinishRate(String saleFinishRate) {
        this.saleFinishRate = saleFinishRate;
    }

    public String getSaleRanking() {
        return saleRanking;
    }

    public void setSaleRanking(String saleRanking) {
        this.saleRanking = saleRanking;
    }

    public String getAssessmentFlag() {
        return assessmentFlag;
    }

    public void setAssessmentFlag(String assessmentFlag) {
        this.assessmentFlag = assessmentFlag;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }

    public String getFinishCardTip() {
        return finishCardTip;
    }

    public void setFinishCardTip(String finishCardTip) {
        this.finishCardTip = finishCardTip;
    }

    public String getFinishCardTipName() {
        return finishCardTipName;
    }

    public void setFinishCardTipName(String finishCardTipName) {
        this.finishCardTipName = finishCardTipName;
    }

    public LevelBean getLevel() {
        return level;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }

    public LevelBean getSaleLevel() {
        return saleLevel;
    }

    public void setSaleLevel(LevelBean saleLevel) {
        this.saleLevel = saleLevel;
    }

    /**
     * Non-static inner class: each LevelBean keeps a reference to a GSHomeSalesBean and can only
     * be created from one, e.g. outer.new LevelBean(). It implements neither Parcelable nor
     * Serializable.
     */
    public class LevelBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-arg constructor;
     * callers use this one to build an empty bean and fill it with setters.
     */
    public GSHomeSalesBean() {
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel content holds no file descriptors.
        return 0;
    }

    // 只序列化销售面板所需的字段
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly:
        // saleUrl, totalSales, saleOrderCnt, saleProfit. Swapping two writes would put each string
        // into the other's field on the receiving side.
        dest.writeString(this.saleUrl);
        dest.writeString(this.totalSales);
        dest.writeString(this.saleOrderCnt);
        dest.writeString(this.saleProfit);
    }

    protected GSHomeSalesBean(Parcel in) {
        // Reads the four strings in the order writeToParcel wrote them; all other fields keep
        // Java's default of null.
        this.saleUrl = in.readString();
        this.totalSales = in.readString();
        this.saleOrderCnt = in.readString();
        this.saleProfit = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR by name to rebuild the bean;
     * createFromParcel hands off to the protected constructor.
     */
    public static final Parcelable.Creator<GSHomeSalesBean> CREATOR = new Parcelable.Creator<GSHomeSalesBean>() {
        @Override
        public GSHomeSalesBean createFromParcel(Parcel source) {
            return new GSHomeSalesBean(source);
        }

        @Override
        public GSHomeSalesBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls, as Parcel needs when it reads
            // arrays of this type.
            return new GSHomeSalesBean[size];
        }
    };
}
