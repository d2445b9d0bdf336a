/*
 * Receipt record of a completed transaction. It has twenty-eight String fields covering merchant,
 * terminal, store, operator, banks, card, batch and trace numbers, time, amount, type, token,
 * electronic signature, IC script text, order numbers and balance, each flagged @OrdReq(joinSign =
 * true). It travels as a Parcelable: writeToParcel writes every field in declaration order, and
 * the Parcel constructor, called from CREATOR, reads them back in that same order. getSignData
 * delegates to Utils.getSignData with the whole object. The only constructor takes a Parcel, so
 * callers get instances by unmarshalling and may then change them through the setters.
 */
package com.newland.jsums.paylib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newland.jsums.paylib.utils.Utils;

/**
 * 单据信息类
 *
 */
public class NLBillInfo extends ResultData {

	/**
	 * Declaration order doubles as the parcel order. The constructor and writeToParcel list these
	 * fields top to bottom, so a new field must be added to both at the same position.
	 */
	@OrdReq(joinSign = true)
	public String transferChannel;
	@OrdReq(joinSign = true)
	public String mrchName;      //商户名称
	@OrdReq(joinSign = true)
	public String mrchNo;            // 商户号
	@OrdReq(joinSign = true)
	public String trmnlNo;            // 终端号
	@OrdReq(joinSign = true)
	public String orderNo;         // 交易订单号
	@OrdReq(joinSign = true)
	public String storeName;           // 门店名称
	@OrdReq(joinSign = true)
	public String operatorNo;         // 操作员号
	@OrdReq(joinSign = true)
	public String operatorName;         // 操作员名称
	@OrdReq(joinSign = true)
	public String issuingBank;            // 发卡行
	@OrdReq(joinSign = true)
	public String acquiringBank;       // 收单行
	@OrdReq(joinSign = true)
	public String cardNo;           // 交易卡号
	@OrdReq(joinSign = true)
	public String expireDate;            // 有效期
	@OrdReq(joinSign = true)
	public String batchNo;              // 批次号
	@OrdReq(joinSign = true)
	public String flowNo;              // 流水号
	@OrdReq(joinSign = true)
	public String authNo;          // 授权号
	@OrdReq(joinSign = true)
	public String refNo;  // 行内参检索号
	/**
	 * timestamp is kept as text; this class neither enforces nor parses any date format.
	 */
	@OrdReq(joinSign = true)
	public String timestamp;     // 交易时间和日期
	/**
	 * amount and balance are Strings too, so any numeric format or unit is set by whoever fills
	 * them, not checked here.
	 */
	@OrdReq(joinSign = true)
	public String amount;             // 交易金额
	@OrdReq(joinSign = true)
	public String transType;             // 交易类型
	@OrdReq(joinSign = true)
	public String entryMode; //输入方式
	@OrdReq(joinSign = true)
	public String transRefNo; //交易参考号
	@OrdReq(joinSign = true)
	public String transToken; //交易token号
	@OrdReq(joinSign = true)
	public String elecSignData; //电子签名
	/**
	 * isFirstPrint is a String rather than a boolean, and this class never interprets its value.
	 */
	@OrdReq(joinSign = true)
	public String isFirstPrint; //是否是首次打印
	/**
	 * icScript is held as a single String, not as an ICScript object. IC data therefore reaches
	 * this record already in text form and is parcelled with writeString like the rest.
	 */
	@OrdReq(joinSign = true)
	public String icScript; //脚本结果
	@OrdReq(joinSign = true)
	public String extOrderNo; //外部订单号
	@OrdReq(joinSign = true)
	public String mrchOrderNo; //商铺订单号
	@OrdReq(joinSign = true)
	public String balance;      //余额

    /**
     * Reads twenty-eight strings by position only, mirroring writeToParcel. One missing read
     * shifts every later field: without the orderNo line, orderNo would receive the store name,
     * storeName the operator number, and so on down to balance.
     */
    public NLBillInfo(Parcel source){
        this.transferChannel = source.readString();
        this.mrchName = source.readString();
        this.mrchNo = source.readString();
        this.trmnlNo = source.readString();
        this.orderNo = source.readString();
        this.storeName = source.readString();
        this.operatorNo = source.readString();
        this.operatorName = source.readString();
        this.issuingBank = source.readString();
        this.acquiringBank = source.readString();
        this.cardNo = source.readString();
        this.expireDate = source.readString();
        this.batchNo = source.readString();
        this.flowNo = source.readString();
        this.authNo = source.readString();
        this.refNo = source.readString();
        this.timestamp = source.readString();
        this.amount = source.readString();
        this.transType = source.readString();
        this.entryMode = source.readString();
        this.transRefNo = source.readString();
        this.transToken = source.readString();
        this.elecSignData = source.readString();
        this.isFirstPrint = source.readString();
        this.icScript = source.readString();
        this.extOrderNo = source.readString();
        this.mrchOrderNo = source.readString();
        this.balance = source.readString ();
    }

	/**
	 * Getters and setters are plain field accessors with no validation. The fields are public too,
	 * so a direct assignment has the same effect as a setter call, and getSignData and
	 * writeToParcel see both.
	 */
	public String getAcquiringBank() {
		return acquiringBank;
	}

	public String getAmount() {
		return amount;
	}

	public String getAuthNo() {
		return authNo;
	}

    public String getBalance() {
        return balance;
    }

    public String getBatchNo() {
		return batchNo;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getElecSignData() {
		return elecSignData;
	}

	public String getEntryMode() {
		return entryMode;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public String getExtOrderNo() {
		return extOrderNo;
	}

	public String getFlowNo() {
		return flowNo;
	}

	public String getIcScript() {
		return icScript;
	}

	public String getIsFirstPrint() {
		return isFirstPrint;
	}

	public String getIssuingBank() {
		return issuingBank;
	}

	public String getMrchName() {
		return mrchName;
	}

	public String getMrchNo() {
		return mrchNo;
	}

	public String getMrchOrderNo() {
		return mrchOrderNo;
	}

	public String getOperatorName() {
		return operatorName;
	}

    public String getOperatorNo() {
        return operatorNo;
    }

    public String getOrderNo() {
		return orderNo;
	}

	public String getRefNo() {
		return refNo;
	}

	/**
	 * Passes this object to Utils.getSignData on every call. Nothing is cached here, so any field
	 * change made earlier is part of the object handed over.
	 */
	@Override
	public String getSignData() {
		return Utils.getSignData(this);

	}

	public String getStoreName() {
		return storeName;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getTransRefNo() {
		return transRefNo;
	}

	public String getTransToken() {
		return transToken;
	}

	public String getTransType() {
		return transType;
	}

    public String getTransferChannel() {
        return transferChannel;
    }

    public String getTrmnlNo() {
		return trmnlNo;
	}

	public void setAcquiringBank(String acquiringBank) {
		this.acquiringBank = acquiringBank;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAuthNo(String authNo) {
		this.authNo = authNo;
	}

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setElecSignData(String elecSignData) {
		this.elecSignData = elecSignData;
	}

	public void setEntryMode(String entryMode) {
		this.entryMode = entryMode;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public void setExtOrderNo(String extOrderNo) {
		this.extOrderNo = extOrderNo;
	}

	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}

	public void setIcScript(String icScript) {
		this.icScript = icScript;
	}

	public void setIsFirstPrint(String isFirstPrint) {
		this.isFirstPrint = isFirstPrint;
	}

	public void setIssuingBank(String issuingBank) {
		this.issuingBank = issuingBank;
	}

	public void setMrchName(String mrchName) {
		this.mrchName = mrchName;
	}

	public void setMrchNo(String mrchNo) {
		this.mrchNo = mrchNo;
	}

	public void setMrchOrderNo(String mrchOrderNo) {
		this.mrchOrderNo = mrchOrderNo;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

    public void setOperatorNo(String operatorNo) {
        this.operatorNo = operatorNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

	public void setRefNo(String refNo) {
		this.refNo = refNo;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setTransRefNo(String transRefNo) {
		this.transRefNo = transRefNo;
	}

	public void setTransToken(String transToken) {
		this.transToken = transToken;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public void setTransferChannel(String transferChannel) {
		this.transferChannel = transferChannel;
	}

	public void setTrmnlNo(String trmnlNo) {
		this.trmnlNo = trmnlNo;
	}

	/**
	 * Lists all twenty-eight fields in declaration order as name=value pairs in brackets, and null
	 * fields print as the text null.
	 */
	@Override
	public String toString() {
		return "NLBillInfo [transferChannel=" + transferChannel + ", mrchName="
				+ mrchName + ", mrchNo=" + mrchNo + ", trmnlNo=" + trmnlNo
				+ ", orderNo=" + orderNo + ", storeName=" + storeName
				+ ", operatorNo=" + operatorNo + ", operatorName="
				+ operatorName + ", issuingBank=" + issuingBank
				+ ", acquiringBank=" + acquiringBank + ", cardNo=" + cardNo
				+ ", expireDate=" + expireDate + ", batchNo=" + batchNo
				+ ", flowNo=" + flowNo + ", authNo=" + authNo + ", refNo="
				+ refNo + ", timestamp=" + timestamp + ", amount=" + amount
				+ ", transType=" + transType + ", entryMode=" + entryMode
				+ ", transRefNo=" + transRefNo + ", transToken=" + transToken
				+ ", elecSignData=" + elecSignData + ", isFirstPrint="
				+ isFirstPrint + ", icScript=" + icScript + ", extOrderNo="
				+ extOrderNo + ",mrchOrderNo=" + mrchOrderNo+",balance=" + balance + "]";
	}

    /**
     * CREATOR is the static field Android's Parcel machinery reads to rebuild NLBillInfo.
     * createFromParcel goes straight to the Parcel constructor, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<NLBillInfo> CREATOR = new Parcelable.Creator<NLBillInfo>() {
        @Override
        public NLBillInfo createFromParcel(Parcel source) {
            return new NLBillInfo(source);
        }

        @Override
        public NLBillInfo[] newArray(int size) {
            return new NLBillInfo[size];
        }
    };

    /**
     * Returns 0 because only strings are written, so the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeString in declaration order, and null fields come back as null
     * after the round trip. flags goes unused because nothing nested is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transferChannel);
        dest.writeString(this.mrchName);
        dest.writeString(this.mrchNo);
        dest.writeString(this.trmnlNo);
        dest.writeString(this.orderNo);
        dest.writeString(this.storeName);
        dest.writeString(this.operatorNo);
        dest.writeString(this.operatorName);
        dest.writeString(this.issuingBank);
        dest.writeString(this.acquiringBank);
        dest.writeString(this.cardNo);
        dest.writeString(this.expireDate);
        dest.writeString(this.batchNo);
        dest.writeString(this.flowNo);
        dest.writeString(this.authNo);
        dest.writeString(this.refNo);
        dest.writeString(this.timestamp);
        dest.writeString(this.amount);
        dest.writeString(this.transType);
        dest.writeString(this.entryMode);
        dest.writeString(this.transRefNo);
        dest.writeString(this.transToken);
        dest.writeString(this.elecSignData);
        dest.writeString(this.isFirstPrint);
        dest.writeString(this.icScript);
        dest.writeString(this.extOrderNo);
        dest.writeString(this.mrchOrderNo);
        dest.writeString(this.balance);
    }
}
