/*
 * Response holder for a pop-up flag, adding one data object whose status string decides whether a
 * pop-up is requested.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PopUpStatusResp extends BaseRespBean {

	private PopUpStatusData data;

	public PopUpStatusData getData() {
		return data;
	}

	public void setData(PopUpStatusData data) {
		this.data = data;
	}

	public static class PopUpStatusData{
		/**
		 * 弹窗状态 1--弹窗
		 */
		private String popUpStatus;

		public String getPopUpStatus() {
			return popUpStatus;
		}

		public void setPopUpStatus(String popUpStatus) {
			this.popUpStatus = popUpStatus;
		}

		/**
		 * TextUtils.equals is null-safe, so a null status returns false; only the exact text "1"
		 * returns true, and "01" or " 1" do not.
		 */
		public boolean isPopUp(){
			return TextUtils.equals("1",getPopUpStatus());
		}
	}
}
