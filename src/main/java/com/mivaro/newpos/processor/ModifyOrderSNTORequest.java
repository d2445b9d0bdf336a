/*
 * Describes a JSON post to the order-change action on the main host. It carries the order number,
 * operation type and customer number given to the constructor.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class ModifyOrderSNTORequest extends JPostParams {
	private String asomOrderNo;
	private String operationType;
	private String custNo;

	@Override
	public String getAction() {
		return "/cart2/modifyOrderSNTO.do";
	}

	/**
	 * Arguments are stored in order: orderNo becomes asomOrderNo, opType becomes operationType and
	 * cusNo becomes custNo. The setters can replace any of them afterwards.
	 */
	public ModifyOrderSNTORequest(String orderNo,String opType,String cusNo) {
		this.asomOrderNo = orderNo;
		this.operationType = opType;
		this.custNo = cusNo;
	}

	public String getAsomOrderNo() {
		return asomOrderNo;
	}

	public String getCustNo() {
		return custNo;
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setAsomOrderNo(String asomOrderNo) {
		this.asomOrderNo = asomOrderNo;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
