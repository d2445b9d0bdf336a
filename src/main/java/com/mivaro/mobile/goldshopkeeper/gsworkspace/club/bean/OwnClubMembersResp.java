/*
 * Bean for the response of the "my club members" list, nested in three levels. OwnClubMembersData
 * holds the month type, the pending-visit and pending-allocation counts, and one ClubMemberTotal
 * page. That page holds the overall counts and the ClubMember rows of the current page. Each
 * member carries brand/category labels (ClubMemberLabel) and activity labels (ClubActivityLabel).
 * Every count and amount is a String, so numeric use needs parsing. Only two members derive
 * anything: obtainRevisitDesc turns the visit code into text, and obtainName joins brand and
 * category names.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 俱乐部-我的俱乐部会员列表 RespBean
 */

public class OwnClubMembersResp extends BaseRespBean {
    /**
     * Stays null until setData runs. Readers going from data to paginationVO to dataList must
     * check each step, since any of them can be null.
     */
    private OwnClubMembersData data;

    public OwnClubMembersData getData() {
        return data;
    }

    public void setData(OwnClubMembersData data) {
        this.data = data;
    }

    /**
     * Top-level payload. Both pending counts are strings, just as they arrive, so showing them
     * needs no conversion but comparing or summing them does.
     */
    public static class OwnClubMembersData {
        // 当前月份类型
        private String monthType;
        // 待回访（用户）
        private String waitReturnVisitNum;
        // 待分配（用户）
        private String waitAllocatedNum;
        // 我的俱乐部会员列表
        private ClubMemberTotal paginationVO;

        public String getMonthType() {
            return monthType;
        }

        public ClubMemberTotal getPaginationVO() {
            return paginationVO;
        }

        public String getWaitAllocatedNum() {
            return waitAllocatedNum;
        }

        public String getWaitReturnVisitNum() {
            return waitReturnVisitNum;
        }

        public void setMonthType(String monthType) {
            this.monthType = monthType;
        }

        public void setPaginationVO(ClubMemberTotal paginationVO) {
            this.paginationVO = paginationVO;
        }

        public void setWaitAllocatedNum(String waitAllocatedNum) {
            this.waitAllocatedNum = waitAllocatedNum;
        }

        public void setWaitReturnVisitNum(String waitReturnVisitNum) {
            this.waitReturnVisitNum = waitReturnVisitNum;
        }
    }

    /**
     * One page of members. dataList holds only the current page, while totalCount and
     * totalPageCount describe the whole result. A caller that pages must parse totalPageCount to
     * know whether more pages remain.
     */
    public static class ClubMemberTotal {
        // 会员总数量
        private String totalCount;
        // 会员总页数
        private String totalPageCount;
        // 会员当前页数据
        private List<ClubMember> dataList;

        public List<ClubMember> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<ClubMember> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }
    }

    /**
     * One member row. Every scalar is a String, and the four label lists may each be null when
     * absent.
     */
    public static class ClubMember {
        // 会员ID
        private String snCustNum;
        // 昵称
        private String nickName;
        // 会员姓名
        private String name;
        // 手机号
        private String mobileNum;
        // 头像地址
        private String headPicUrl;
        // 会员类型
        private String memberType;
        // 归属导购编号
        private String belongToNum;
        // 回访状态（1-待回访 2-7日已回访 3-30日已回访 4-90日已回访）
        private String returnVisitType;
        // 购买总额
        private String buyerSaleTotal;
        // 会员意向品牌品类标签列表
        private List<ClubMemberLabel> intentionLabelList;
        // 会员购买品牌品类标签列表
        private List<ClubMemberLabel> purchasedLabelList;
        //线上参与活动列表
        private List<ClubActivityLabel> onlineActivityList;
        //线下参与活动列表
        private List<ClubActivityLabel> offlineActivityList;

        public String getBelongToNum() {
            return belongToNum;
        }

        public String getBuyerSaleTotal() {
            return buyerSaleTotal;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        /**
         * Returns the stored list itself, not a copy. Changes made by a caller therefore show up
         * in this member; the same holds for the other three list getters.
         */
        public List<ClubMemberLabel> getIntentionLabelList() {
            return intentionLabelList;
        }

        public List<ClubActivityLabel> getOfflineActivityList() {
            return offlineActivityList;
        }

        public List<ClubActivityLabel> getOnlineActivityList() {
            return onlineActivityList;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getMobileNum() {
            return mobileNum;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public List<ClubMemberLabel> getPurchasedLabelList() {
            return purchasedLabelList;
        }

        /**
         * Raw visit code that obtainRevisitDesc turns into display text. Changing it through
         * setReturnVisitType changes that text on the next call.
         */
        public String getReturnVisitType() {
            return returnVisitType;
        }

        public String getSnCustNum() {
            return snCustNum;
        }

        /**
         * Picks the text by plain string comparison. "1" gives the pending-visit text, and "2",
         * "3" and "4" give the visited-within-7-, 30- and 90-days texts. TextUtils.equals is used
         * so a null code does not throw but simply matches nothing.
         */
        public String obtainRevisitDesc() {
            if (TextUtils.equals("1", getReturnVisitType())) {
                return "待回访";
            } else if (TextUtils.equals("2", getReturnVisitType())) {
                return "近7日已回访";
            } else if (TextUtils.equals("3", getReturnVisitType())) {
                return "近30日已回访";
            } else if (TextUtils.equals("4", getReturnVisitType())) {
                return "近90日已回访";
            } else {
                // Null or any other code, e.g. "5" or " 1", ends here. Callers get an empty
                // string, never null.
                return "";
            }

        }

        public void setBelongToNum(String belongToNum) {
            this.belongToNum = belongToNum;
        }

        public void setBuyerSaleTotal(String buyerSaleTotal) {
            this.buyerSaleTotal = buyerSaleTotal;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public void setIntentionLabelList(List<ClubMemberLabel> intentionLabelList) {
            this.intentionLabelList = intentionLabelList;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public void setMobileNum(String mobileNum) {
            this.mobileNum = mobileNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOfflineActivityList(List<ClubActivityLabel> offlineActivityList) {
            this.offlineActivityList = offlineActivityList;
        }

        public void setOnlineActivityList(List<ClubActivityLabel> onlineActivityList) {
            this.onlineActivityList = onlineActivityList;
        }

        public void setPurchasedLabelList(List<ClubMemberLabel> purchasedLabelList) {
            this.purchasedLabelList = purchasedLabelList;
        }

        public void setReturnVisitType(String returnVisitType) {
            this.returnVisitType = returnVisitType;
        }

        public void setSnCustNum(String snCustNum) {
            this.snCustNum = snCustNum;
        }
    }

    /**
     * Brand/category label used for both the intention list and the purchased list of a member.
     * Codes and names are kept apart, and only the names feed obtainName.
     */
    public static class ClubMemberLabel {
        // 品类代码
        private String categoryCode;
        // 品类名称
        private String categoryName;
        // 品牌代码
        private String brandCode;
        // 品牌名称
        private String brandName;

        public String getBrandCode() {
            return brandCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }

        /**
         * Joins brand name then category name with no separator, treating null or empty parts as
         * empty. Brand "A" with category "Ring" gives "ARing", and brand null with category "Ring"
         * gives "Ring". With both missing, the result is "", never null.
         */
        public String obtainName() {
            return (TextUtils.isEmpty(getBrandName()) ? "" : getBrandName()) +
                    (TextUtils.isEmpty(getCategoryName()) ? "" : getCategoryName());
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
    /**
     * Activity label, a code plus a name. It is used for both the online and the offline activity
     * lists of a member.
     */
    public static class ClubActivityLabel {
        // 活动代码
        private String code;
        // 活动名称
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
