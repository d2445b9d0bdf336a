/*
 * Represents one reply to a review. Every field, including ids and type codes, is a public mutable
 * String set once by the constructor.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import java.io.Serializable;

public class EvaluateHasReplyItem implements Serializable {
    public String replyId;
    /**
     * Held as a String here, while EvaListItemInfo holds the review id as an int.
     */
    public String commodityReviewId;
    public String replyContent;
    public String replyUserType;
    public String replyCustNum;
    public String parentNickName;
    public String parentUserType;
    public String replyUserNickName;
    public String parentCustNum;
    public String replyTime;
    public String replyUserLogonId;


    /**
     * All eleven parameters are Strings, so swapped arguments still compile. The order is replyId,
     * commodityReviewId, replyContent, replyUserType, replyCustNum, parentNickName,
     * parentUserType, replyUserNickName, parentCustNum, replyTime, replyUserLogonId.
     */
    public EvaluateHasReplyItem(String replyId, String commodityReviewId,
                                 String replyContent, String replyUserType,
                                 String replyCustNum, String parentNickName,
                                 String parentUserType, String replyUserNickName,
                                 String parentCustNum,String replyTime,String replyUserLogonId) {
        this.replyId = replyId;
        this.commodityReviewId = commodityReviewId;
        this.replyContent = replyContent;
        this.replyUserType = replyUserType;
        this.replyCustNum = replyCustNum;
        this.parentNickName = parentNickName;
        this.parentUserType = parentUserType;
        this.replyUserNickName = replyUserNickName;
        this.parentCustNum = parentCustNum;
        this.replyTime=replyTime;
        this.replyUserLogonId=replyUserLogonId;
    }
}
