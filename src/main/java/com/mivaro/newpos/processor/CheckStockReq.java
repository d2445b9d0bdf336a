/*
 * Request parameters for a stock query over gift grant details, with the destination chosen at
 * call time by DHConfig.isDhYMG. The flag drives both dhhost and getAction, so the two stay in
 * step. With the flag set, the request targets CSF and the ATP stock path; otherwise it targets
 * DEFAULT and the queryStock.do path. getHost returns Configs.mHostUrl in both cases.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.GiftGrant;

import java.util.List;

public class CheckStockReq extends JPostParams {

	private String activeCode;
	
	/**
	 * A list of GiftGrant entries. The setter keeps the reference passed in, so later changes to
	 * that list show up in this request.
	 */
	private List<GiftGrant> giftGrantDetails;
	
	private String issueType;
	
	private String plantCode;
	
	private String ruleCode;

	private String ruleGear;
	
	private String storeCode;

    @Override
    public DHConfig.DHHOST dhhost() {
        // Read on each call instead of being stored in a field, so the result follows the flag's
        // current value.
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getAction() {
        if (DHConfig.isDhYMG) {
            return "/cmmdty/queryATPStock";
        }

        return "/stock/queryStock.do";
    }

	public String getActiveCode() {
		return activeCode;
	}

	public List<GiftGrant> getGiftGrantDetails() {
		return giftGrantDetails;
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getIssueType() {
		return issueType;
	}

	public String getPlantCode() {
		return plantCode;
	}

	public String getRuleCode() {
		return ruleCode;
	}

	public String getRuleGear() {
		return ruleGear;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setActiveCode(String activeCode) {
		this.activeCode = activeCode;
	}

	public void setGiftGrantDetails(List<GiftGrant> giftGrantDetails) {
		this.giftGrantDetails = giftGrantDetails;
	}

	public void setIssueType(String issueType) {
		this.issueType = issueType;
	}

	public void setPlantCode(String plantCode) {
		this.plantCode = plantCode;
	}

	public void setRuleCode(String ruleCode) {
		this.ruleCode = ruleCode;
	}

	public void setRuleGear(String ruleGear) {
		this.ruleGear = ruleGear;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
