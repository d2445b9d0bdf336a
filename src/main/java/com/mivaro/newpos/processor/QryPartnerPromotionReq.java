/*
 * Wraps a list of PartnerPromotionItem entries into one partner-promotion query sent to the shared
 * host. The list is kept by reference, so later changes the caller makes to it show up in this
 * request. If setPartnerPromotionItemList is never called, the list stays null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class QryPartnerPromotionReq extends JPostParams {

	private List<PartnerPromotionItem> partnerPromotionItemList;

	public String getHost() {
		return Configs.mHostUrl;
	}

	public List<PartnerPromotionItem> getPartnerPromotionItemList() {
		return partnerPromotionItemList;
	}

	public void setPartnerPromotionItemList(
			List<PartnerPromotionItem> partnerPromotionItemList) {
		this.partnerPromotionItemList = partnerPromotionItemList;
	}

	@Override
	public String getAction() {
		return "/price/queryPartnerPromotion.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
