/*
 * Queries a shop's commodity details with paging, as a JSON POST. Like SearchActualRequest,
 * DHConfig.isDhYMG switches dhhost between DSP and DEFAULT and the action between two
 * newQueryCmmdtyInfo paths, each read again on every call.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 查询商品详情
 *
 */
public class SearchMoreActualRequest extends JPostParams {

	// 商品编码
	private String cmmdtyCode;
	// 门店编号
	private String salesShopCode;
	// 每页条数
	private String pageSize;
	// 页码
	private String page;

	@Override
	public DHConfig.DHHOST dhhost() {
		return DHConfig.isDhYMG ? DHConfig.DHHOST.DSP : DHConfig.DHHOST.DEFAULT;
	}

	@Override
	public String getAction() {
		// Both paths end in newQueryCmmdtyInfo; only the prefix and the .do suffix depend on the
		// flag.
		return DHConfig.isDhYMG ? "/searchApp/newQueryCmmdtyInfo"
				: "/gathershop/shoppingcart/newQueryCmmdtyInfo.do";
	}

	public String getCmmdtyCode() {
		return cmmdtyCode;
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	/**
	 * Page number is named page here, not pageNo as in the other search requests.
	 */
	public String getPage() {
		return page;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getSalesShopCode() {
		return salesShopCode;
	}

	public void setCmmdtyCode(String cmmdtyCode) {
		this.cmmdtyCode = cmmdtyCode;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setSalesShopCode(String salesShopCode) {
		this.salesShopCode = salesShopCode;
	}

	@Override
	public boolean isJson() {
		return true;
	}
}
