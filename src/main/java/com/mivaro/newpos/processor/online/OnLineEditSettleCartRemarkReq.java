/*
 * Request that saves the commodity notes, delivery instructions and service notes for the lines of
 * one small settle cart. It sends the cart id plus a list of ItemNoInfo entries, each keyed by
 * item number, as JSON to saveNotes on Configs.YMG_URL through OnLineShopCarBaseReq overrides.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * 编辑商品备注、交代信息、服务信息请求
 * 
 *
 */
public class OnLineEditSettleCartRemarkReq extends OnLineShopCarBaseReq {

	/**
	 *小购物车id
	 */
	private String cart2No;

	/**
	 *商品备注、交代信息、服务信息
	 */
	private List<ItemNoInfo> memoList;

	public String getCart2No() {
		return cart2No;
	}

	@Override
	public String getHost() {
		return Configs.YMG_URL;
	}

	public List<ItemNoInfo> getMemoList() {
		return memoList;
	}

	public void setCart2No(String cart2No) {
		this.cart2No = cart2No;
	}

	/**
	 * The memo list is stored by reference and is null until set.
	 */
	public void setMemoList(List<ItemNoInfo> memoList) {
		this.memoList = memoList;
	}

	@Override
	public String getAction() {
		return "nsfcsf-web/onlineSettleCartRsfService/saveNotes";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
