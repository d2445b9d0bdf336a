/*
 * Groups a page of MSTMyProfessionalGroup entries with its total count and total page count, both
 * kept as strings rather than numbers.
 */
package com.mivaro.mobile.study.professional.bean;

import java.util.List;

/**
 * 
 * Description:我学习的专业列表响应数据data
 */

public class MSTMyProfessionalData {
	 /**
	  * The counts are text, so a caller needing numbers must parse them, e.g. "3" through
	  * Integer.parseInt, which throws on null or non-digit input.
	  */
	 private String totalCount;
	    private String totalPageCount;
	    private List<MSTMyProfessionalGroup> dataList;
		public List<MSTMyProfessionalGroup> getDataList() {
			return dataList;
		}
		public String getTotalCount() {
			return totalCount;
		}
		public String getTotalPageCount() {
			return totalPageCount;
		}
		public void setDataList(List<MSTMyProfessionalGroup> dataList) {
			this.dataList = dataList;
		}
		public void setTotalCount(String totalCount) {
			this.totalCount = totalCount;
		}
		public void setTotalPageCount(String totalPageCount) {
			this.totalPageCount = totalPageCount;
		}
}
