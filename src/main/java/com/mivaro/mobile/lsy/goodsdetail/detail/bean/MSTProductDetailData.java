/*
 * Holds product detail content: a video URL, detail HTML, spec HTML and an after-sale info object.
 * Values are set and read through plain getters and setters. Unlike the Parcelable beans beside
 * it, this class cannot be put in a Parcel.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.AfterSaleInfoVO;

public class MSTProductDetailData {
	private String detailVedioUrl;
	private String detailHtml;
	/**
	 * Independent of MSTProductData's specParamsHtml field. Nothing here copies between the two.
	 */
	private String specParamsHtml;
	private AfterSaleInfoVO afterSaleInfo;

	public AfterSaleInfoVO getAfterSaleInfo() {
		return afterSaleInfo;
	}

	public String getDetailHtml() {
		return detailHtml;
	}

	public String getDetailVedioUrl() {
		return detailVedioUrl;
	}

	public String getSpecParamsHtml() {
		return specParamsHtml;
	}

	public void setAfterSaleInfo(AfterSaleInfoVO afterSaleInfo) {
		this.afterSaleInfo = afterSaleInfo;
	}

	public void setDetailHtml(String detailHtml) {
		this.detailHtml = detailHtml;
	}

	public void setDetailVedioUrl(String detailVedioUrl) {
		this.detailVedioUrl = detailVedioUrl;
	}

	public void setSpecParamsHtml(String specParamsHtml) {
		this.specParamsHtml = specParamsHtml;
	}

	@Override
	public String toString() {
		// Prints the full HTML strings, so the output can be very long. Null fields print as
		// "null", and afterSaleInfo is printed through its own toString.
		return "MSTProductDetailData{" +
				"detailVedioUrl='" + detailVedioUrl + '\'' +
				", detailHtml='" + detailHtml + '\'' +
				", specParamsHtml='" + specParamsHtml + '\'' +
				", afterSaleInfo=" + afterSaleInfo +
				'}';
	}
}
