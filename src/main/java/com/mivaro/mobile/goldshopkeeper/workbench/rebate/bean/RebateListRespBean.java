/*
 * Holds a paged list of rebate statements as plain data: RebateListRespBean extends BaseRespBean
 * with a single data field, and its DataBean carries total counts and a list of RebateListBean
 * rows. The types only store and return what their setters are given, and every field starts out
 * null. All amounts, ratios, counts and statuses are Strings, so any arithmetic or comparison
 * needs the caller to parse them first.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class RebateListRespBean extends BaseRespBean {

	/**
	 * Stays null until setData runs, so a caller reading getData().getRebateList() must check both
	 * levels for null.
	 */
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public static class DataBean {

		/**
		 * Totals arrive as text. A caller checking whether more pages remain must parse
		 * totalPageNumber, for example "3" to 3, before comparing it with a page index. A
		 * non-numeric value fails at that parse, not here.
		 */
		private String totalCountNumber;
		private String totalPageNumber;
		/**
		 * The setter stores the list reference it is given. Changes made through that reference
		 * therefore show up in later getRebateList calls.
		 */
		private List<RebateListBean> rebateList;

		public List<RebateListBean> getRebateList() {
			return rebateList;
		}

		public String getTotalCountNumber() {
			return totalCountNumber;
		}

		public String getTotalPageNumber() {
			return totalPageNumber;
		}

		public void setRebateList(List<RebateListBean> rebateList) {
			this.rebateList = rebateList;
		}

		public void setTotalCountNumber(String totalCountNumber) {
			this.totalCountNumber = totalCountNumber;
		}

		public void setTotalPageNumber(String totalPageNumber) {
			this.totalPageNumber = totalPageNumber;
		}

		public static class RebateListBean {

			/**
			 * Each row keeps every value as raw text. status and statusName are stored
			 * independently, so nothing here keeps the two consistent.
			 */
			private String balanceCycle;
			private String commissionRatio;
			private String commissionType;
			private String flgwNo;
			private String lineItem;
			private String mailingInvoices;
			private String seeDetail;
			private String seeLogistics;
			private String settleAmount;
			private String status;
			private String statusName;
			private String totalAmount;

			public String getBalanceCycle() {
				return balanceCycle;
			}

			public String getCommissionRatio() {
				return commissionRatio;
			}

			public String getCommissionType() {
				return commissionType;
			}

			public String getFlgwNo() {
				return flgwNo;
			}

			public String getLineItem() {
				return lineItem;
			}

			public String getMailingInvoices() {
				return mailingInvoices;
			}

			public String getSeeDetail() {
				return seeDetail;
			}

			public String getSeeLogistics() {
				return seeLogistics;
			}

			public String getSettleAmount() {
				return settleAmount;
			}

			public String getStatus() {
				return status;
			}

			public String getStatusName() {
				return statusName;
			}

			public String getTotalAmount() {
				return totalAmount;
			}

			public void setBalanceCycle(String balanceCycle) {
				this.balanceCycle = balanceCycle;
			}

			public void setCommissionRatio(String commissionRatio) {
				this.commissionRatio = commissionRatio;
			}

			public void setCommissionType(String commissionType) {
				this.commissionType = commissionType;
			}

			public void setFlgwNo(String flgwNo) {
				this.flgwNo = flgwNo;
			}

			public void setLineItem(String lineItem) {
				this.lineItem = lineItem;
			}

			public void setMailingInvoices(String mailingInvoices) {
				this.mailingInvoices = mailingInvoices;
			}

			public void setSeeDetail(String seeDetail) {
				this.seeDetail = seeDetail;
			}

			public void setSeeLogistics(String seeLogistics) {
				this.seeLogistics = seeLogistics;
			}

			public void setSettleAmount(String settleAmount) {
				this.settleAmount = settleAmount;
			}

			public void setStatus(String status) {
				this.status = status;
			}

			public void setStatusName(String statusName) {
				this.statusName = statusName;
			}

			public void setTotalAmount(String totalAmount) {
				this.totalAmount = totalAmount;
			}
		}
	}
}
