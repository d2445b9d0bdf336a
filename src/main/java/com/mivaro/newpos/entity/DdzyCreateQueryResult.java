package com.mivaro.newpos.entity;

import android.text.TextUtils;

import com.mivaro.newpos.processor.DdzyCreateQueryReq;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class DdzyCreateQueryResult {

    public String   status;
    public String   approvalDdyh;
    public String   storeCode;
    public String   applyNo;
    public String   inputDdyh;
    public String   memberCustId;
    public String   channel;
    public String   cmmdtyCode;
    public String   cmmdtyName;
    public String   applyQty;
    public String   voucherAmt;
    public String   applyId;
    public String   applyName;
    public String   applyReason;
    public String   applyTime;
    public String   approvalId;
    public String   approvalName;
    public String   approvalQty;
    public String   approvalRemarks;
    public String   approvalTime;
    public String   startTime;
    public String   endTime;
    /**
     * voucherInfos has package access, unlike the public fields around it, so code outside the
     * package reaches it only through getVoucherInfos and setVoucherInfos.
     */
    List<DdzyCreateQueryReq.VoucherInfo> voucherInfos;
    public String   voucherType;
    public String   approveDiscountType;

    /**
     * Values of status; APPLY_FAIL is "999" rather than the next small number, so compare against
     * these constants instead of assuming a sequence.
     */
    public interface StatusEnm{
        String WAIT = "0";
        String PASS = "1";
        String DISAGREE = "2";
        String APPLY_FAIL = "999";
    }

    public String getStatus() {
        return status;
    }

    public String getApprovalDdyh() {
        return approvalDdyh;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getMemberCustId() {
        return memberCustId;
    }

    public String getChannel() {
        return channel;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getApplyQty() {
        return applyQty;
    }

    public String getVoucherAmt() {
        return voucherAmt;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public String getApprovalName() {
        return approvalName;
    }

    public String getApprovalQty() {
        return approvalQty;
    }

    public String getApprovalRemarks() {
        return approvalRemarks;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public List<DdzyCreateQueryReq.VoucherInfo> getVoucherInfos(){
        return voucherInfos;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setMemberCustId(String memberCustId) {
        this.memberCustId = memberCustId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setApplyQty(String applyQty) {
        this.applyQty = applyQty;
    }

    public void setVoucherAmt(String voucherAmt) {
        this.voucherAmt = voucherAmt;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApprovalId(String approvalId) {
        this.approvalId = approvalId;
    }

    public void setApprovalName(String approvalName) {
        this.approvalName = approvalName;
    }

    public void setApprovalQty(String approvalQty) {
        this.approvalQty = approvalQty;
    }

    public void setApprovalDdyh(String approvalDdyh) {
        this.approvalDdyh = approvalDdyh;
    }

    public void setApprovalRemarks(String approvalRemarks) {
        this.approvalRemarks = approvalRemarks;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the smallest of approvalDdyh, the voucher total and, when positive, inputDdyh, as a
     * String. Without a TryPriceBean or its voucher info the voucher total stays 0, so the cap
     * drops to 0 for any positive approval. Example: approvalDdyh "500", totalVoucherAmt 300 and
     * inputDdyh "200" give min(500, 300) = 300, then min(200, 300) = 200, returned as "200.0".
     */
    public String getMinAmount(TryPriceBean tryPriceBean) {
        double ddzyAmount = 0;
        if (tryPriceBean != null) {
            if (tryPriceBean.getDdzyVoucherInfo() != null) {
                ddzyAmount = tryPriceBean.getDdzyVoucherInfo().totalVoucherAmt;
            }
        }
        // 最大可用额度
        double minApprovalDdyh = Math.min(StringUtil.toDouble(approvalDdyh), ddzyAmount);
        // 登记额度大于0，取二者小值
        if (!TextUtils.isEmpty(inputDdyh)) {
            // An empty or non-positive inputDdyh leaves the cap unchanged; only a positive entry
            // can lower it further.
            if (StringUtil.toDouble(inputDdyh) > 0) {
                minApprovalDdyh = Math.min(StringUtil.toDouble(inputDdyh), minApprovalDdyh);
            }
        }
        // Concatenating a double with "" yields Java's double text, so whole amounts come back
        // with a trailing ".0", e.g. "200.0".
        return minApprovalDdyh + "";
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public void setVoucherInfos(List<DdzyCreateQueryReq.VoucherInfo> voucherInfos) {
        this.voucherInfos = voucherInfos;
    }

    /**
     * Returns -1 when the amount is not above 0, -2 when it exceeds approvalDdyh, else 0; the
     * first failing check wins. The bound is approvalDdyh only, not the smaller figure from
     * getMinAmount. Example: with approvalDdyh "500", input "0" gives -1, "600" gives -2, and
     * "500" gives 0 because an equal amount passes.
     */
    public int checkInputAmount(String inputAmount) {
        if (StringUtil.toDouble(inputAmount) <= 0) {
            return -1;
        }
        if (StringUtil.toDouble(inputAmount) > StringUtil.toDouble(approvalDdyh)) {
            return -2;
        }
        return 0;
    }
}
