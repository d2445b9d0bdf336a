/*
 * Builds the parameter string for a product review query. Callers set product type and value,
 * shop, review type, paging and the tag filters through setters; toRequestParam then joins them
 * into one dash-separated string. ReviewType lists the string constants meant for reviewType.
 */
package com.mivaro.newpos.entity.commmodity;

import android.text.TextUtils;

public class ReviewRequestModel {

	/**
	 * This inner, non-static class serves only as a holder of compile-time constants, referenced
	 * as ReviewRequestModel.ReviewType.TOTAL and so on.
	 */
	public class ReviewType{
		public static final String TOTAL = "total"; // 总点评
		
		public static final String BEST = "best"; // 优质点评
		
		public static final String PICFLAG = "picFlag"; // 有图的评论
		
		public static final String GOOD = "good"; // 满意点评
		
		public static final String NORMAL = "normal"; // 中评
		
		public static final String BAD = "bad"; // 不满意点评
		
		public static final String AGAIN = "again"; // 会购买的点评
		
	}
	
	private String cmmdtyType; // 商品标志
	private String cmmdtyValue; // 商品编码/供应商编码/活动单号
	private String shopId; // 门店号
	private String reviewType; // ReviewType
	private String currentPage; // 当前页数
	private String pageSize; // 每页显示数量
	private String character1; // 标签分类1
	private String charaterValueId1; // 标签值1
	/**
	 * character2 is never assigned inside this class, so its slot in toRequestParam is always
	 * empty.
	 */
	private String character2; // 标签分类2
	private String charaterValueId2; // 标签值2




	public void setCharacter1(String character1) {
		this.character1 = character1;
	}

	public void setCharaterValueId1(String charaterValueId1) {
		this.charaterValueId1 = charaterValueId1;
	}

	public void setCharaterValueId2(String charaterValueId2) {
		this.charaterValueId2 = charaterValueId2;
	}

	public void setCmmdtyType(String cmmdtyType) {
		this.cmmdtyType = cmmdtyType;
	}

	public void setCmmdtyValue(String cmmdtyValue) {
		this.cmmdtyValue = cmmdtyValue;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setReviewType(String reviewType) {
		this.reviewType = reviewType;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	/**
	 * Appends the ten fields in a fixed order, each followed by a dash, and skips the text but
	 * never the dash of a null or empty field (TextUtils.isEmpty covers both). With cmmdtyType A,
	 * cmmdtyValue 123 and everything else unset, the result is A-123--------- (one dash after A,
	 * nine after 123). With nothing set, the result is ten dashes.
	 */
	public String  toRequestParam() {

		// 各字段按顺序以"-"连接，空字段留空，末尾也带"-"

		StringBuilder builder = new StringBuilder();

		if(!TextUtils.isEmpty(cmmdtyType)) {
			builder.append(cmmdtyType);
		}
		builder.append("-");

		if(!TextUtils.isEmpty(cmmdtyValue)) {
			builder.append(cmmdtyValue);
		}
		builder.append("-");

		if(!TextUtils.isEmpty(shopId)) {
			builder.append(shopId);
		}
		builder.append("-");

		if(!TextUtils.isEmpty(reviewType)) {
			builder.append(reviewType);
		}
		builder.append("-");

		if(!TextUtils.isEmpty(currentPage)) {
			builder.append(currentPage);
		}
		builder.append("-");

		if(!TextUtils.isEmpty(pageSize)) {
			builder.append(pageSize);
		}
		builder.append("-");

		if(!TextUtils.isEmpty(character1)) {
			builder.append(character1);
		}
		builder.append("-");

		if(!TextUtils.isEmpty(charaterValueId1)) {
			builder.append(charaterValueId1);
		}
		builder.append("-");

		if(!TextUtils.isEmpty(character2)) {
			builder.append(character2);
		}
		builder.append("-");

		if(!TextUtils.isEmpty(charaterValueId2)) {
			builder.append(charaterValueId2);
		}
		builder.append("-");

		return builder.toString();
	}
}
