/*
 * Wraps one LossAuthBean payload around the base response fields. The response is Serializable
 * along with that payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.LossAuth;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;

public class GSLossAuthRes extends BaseRespBean implements Serializable{
	private static final long serialVersionUID = -7125539170684066721L;
	
	private LossAuthBean data;

	public LossAuthBean getData() {
		return data;
	}

	public void setData(LossAuthBean data) {
		this.data = data;
	}

}
