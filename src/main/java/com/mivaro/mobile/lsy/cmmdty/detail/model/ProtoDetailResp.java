/*
 * Response bean that adds a ProtoDetailData payload, through a getter and setter, to whatever
 * BaseRespBean already carries.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ProtoDetailResp extends BaseRespBean {

	private ProtoDetailData data;

	public ProtoDetailData getData() {
		return data;
	}

	public void setData(ProtoDetailData data) {
		this.data = data;
	}
}
