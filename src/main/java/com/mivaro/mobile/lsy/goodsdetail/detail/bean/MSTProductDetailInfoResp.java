/*
 * Wraps the product detail payload in a response type that extends BaseRespBean and adds a single
 * data field.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTProductDetailInfoResp extends BaseRespBean {

	private MSTProductDetailData data;

	public MSTProductDetailData getData() {
		return data;
	}

	public void setData(MSTProductDetailData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// Prints only the data field and nothing inherited from BaseRespBean.
		return "MSTProductDetailInfoResp{" +
				"data=" + data +
				'}';
	}
}
