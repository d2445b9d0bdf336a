/*
 * Parses a find-pay-password reply. The plain responseCode, responseMsg and symmetryDecryptType
 * come first. Then an encrypted responseData string is decrypted with that type and read for the
 * quick-card flag, the card list and the send-SMS flag. Parsing runs once, from the BasicModel
 * constructor, and a JSONException stops it at that point with later fields left at their
 * defaults.
 */
package com.mivaro.mobile.paysdk.kernel.password.model;

import android.text.TextUtils;

import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付密码的找回方式(查询快捷卡信息)
 * 
 */
public class FindPayPwdMethodBean extends BasicModel {
	private String responseCode;// errorCode
	private String responseMsg;// errorMsg
	private JSONObject responseData;// 数据体
	/**
	 * Null unless the decrypted data has quickCard true; then it holds one entry per
	 * quickPayAuthInfo element, in array order.
	 */
	private ArrayList<CardBinItemInfo> cardBinItemList;
	private JSONArray quickPayAuthInfo; // 快捷支付信息里面的卡信息
	private String symmetryDecryptType;
	private String smsValidateType;
	private boolean isQuickCard;
	private boolean isSendSMS;
	private String hidePhone;
	private JSONObject jsonObject;

	/**
	 * Decrypted responseData as JSON; it stays null when responseData is empty, and then both flag
	 * lookups are skipped.
	 */
	private JSONObject dataJson;

	/**
	 * 
	 * @param json
	 *            参数
	 */
	public FindPayPwdMethodBean(JSONObject json) {
		// setProperties runs inside the super constructor, before this class's field initializers.
		// No field here has one, so parsed values survive, but adding an initializer such as =
		// false would overwrite the parsed value.
		super(json);
	}

	/**
	 * 
	 * @return cardBinItemList
	 */
	public ArrayList<CardBinItemInfo> getCardBinItemList() {
		return cardBinItemList;
	}

	/**
	 * 
	 * @return hidePhone
	 */
	public String getHidePhone() {
		return hidePhone;
	}

	/**
	 * 
	 * @return isQuickCard
	 */
	public boolean getIsQuickCard() {
		return isQuickCard;
	}

	/**
	 * 
	 * @return isSendSMS
	 */
	public boolean getIsSendSMS() {
		return isSendSMS;
	}

	/**
	 * 
	 * @return responseCode
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * 
	 * @return responseMsg
	 */
	public String getResponseMsg() {
		return responseMsg;
	}

	/**
	 * 
	 * @return smsValidateType
	 */
	public String getSmsValidateType() {
		return smsValidateType;
	}

	/**
	 * 
	 * @return symmetryDecryptType
	 */
	public String getSymmetryDecryptType() {
		return symmetryDecryptType;
	}

	/**
	 * 
	 * @param hidePhone
	 *            手机号码
	 */
	public void setHidePhone(String hidePhone) {
		this.hidePhone = hidePhone;
	}

	/**
	 * 
	 * @param isQuickCard
	 *            是否为快捷卡
	 */
	public void setIsQuickCard(boolean isQuickCard) {
		this.isQuickCard = isQuickCard;
	}

	/**
	 * 
	 * @param isSendSMS
	 *            是否发送短信
	 */
	public void setIsSendSMS(boolean isSendSMS) {
		this.isSendSMS = isSendSMS;
	}

	/**
	 * json解析
	 */
	protected void setProperties(JSONObject json) throws JSONException {
		if (!json.isNull("responseCode")) {
			this.responseCode = JsonUtils.getString(json,
					"responseCode");
		}
		if (!json.isNull("responseMsg")) {
			this.responseMsg = JsonUtils.getString(json,
					"responseMsg");
		}
		// Read before responseData because the decryption below takes this type; it is still null
		// there if the key is absent.
		if (!json.isNull("symmetryDecryptType")) {
			this.symmetryDecryptType = JsonUtils.getString(json,
					"symmetryDecryptType");
		}
		if (!json.isNull("responseData")) {
			String tempResponseData = JsonUtils.getString(json,
					"responseData");
			if (!TextUtils.isEmpty(tempResponseData)) {
				// If the decrypted text is not valid JSON, the JSONObject constructor throws and
				// neither quickCard nor sendSMS is read.
				String decrypt = SdkEncrypt.symDecrypt(tempResponseData, 0,
						symmetryDecryptType);
				LogUtils.d("CashierBean responseData", decrypt);
				dataJson = new JSONObject(decrypt);
			}
			// For decrypted data
			// {"quickCard":true,"quickPayAuthInfo":[{"bankName":"A","cardNo":"1"}],"sendSMS":false}
			// this yields one card, isQuickCard true and isSendSMS false.
			if (dataJson != null && !dataJson.isNull("quickCard")) {
				isQuickCard = JsonUtils.getBoolean(dataJson,
						"quickCard");
				if (isQuickCard) {
					cardBinItemList = new ArrayList<CardBinItemInfo>();
					// getJSONArray throws when quickCard is true but quickPayAuthInfo is missing,
					// and each element must carry string bankName and cardNo. A throw leaves the
					// list with the entries added so far and skips sendSMS.
					quickPayAuthInfo = dataJson
							.getJSONArray("quickPayAuthInfo");
					for (int i = 0; i < quickPayAuthInfo.length(); i++) {
						JSONObject quickInfo = (JSONObject) quickPayAuthInfo
								.get(i);
						String bankName = quickInfo.getString("bankName");
						String cardNo = quickInfo.getString("cardNo");
						CardBinItemInfo cardBinItemInfo = new CardBinItemInfo(
								bankName, cardNo);
						cardBinItemList.add(cardBinItemInfo);
					}
				}
			}
			if (dataJson != null && !dataJson.isNull("sendSMS")) {
				isSendSMS = JsonUtils.getBoolean(dataJson,
						"sendSMS");
			}
		}
	}

	/**
	 * 
	 * @param responseCode
	 *            响应码
	 */
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * 
	 * @param resposeMsg
	 *            响应信息
	 */
	public void setResponseMsg(String resposeMsg) {
		this.responseMsg = resposeMsg;
	}

	/**
	 * 
	 * @param smsValidateType
	 *            短信验证类型
	 */
	public void setSmsValidateType(String smsValidateType) {
		this.smsValidateType = smsValidateType;
	}

	/**
	 * 
	 * @param symmetryDecryptType
	 *            对称解密算法
	 */
	public void setSymmetryDecryptType(String symmetryDecryptType) {
		this.symmetryDecryptType = symmetryDecryptType;
	}

}
