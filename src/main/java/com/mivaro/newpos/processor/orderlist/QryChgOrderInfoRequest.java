/*
 * Carries the parameters for the delivery and install info query. setParams sets the first
 * seventeen values in one call, while sapOrderType has its own setter and may stay null.
 * getPostParams returns all eighteen as name-value pairs in field order, and the prefix and action
 * give the target of the base JSON request. Only four values, deliveryLocation, deliveryPlace,
 * deliveryRegion and desRegion, are built with a UTF-8 argument.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class QryChgOrderInfoRequest extends JSONRequest {
	private String availableDate;//预约配送日期
	private String availableTime;//预约配送时间
	private String changeOrderType;//改单类型
	private String cmmdtyCode;//商品代码
	private String cmmdtyQty;//商品数量
	private String deliveryLocation;//坐标(定位) 配送
	private String deliveryPlace;//商家名称配送
	private String deliveryRegion;//地址树编码配送
	private String desRegion;//地址树
	private String expectedDate;//期望送货日期配送
	private String omsItemNo;//oms商品项次配送
	private String oriDesRegion;//送货地址树
	private String recviveLocation;//坐标(定位)提货
	private String recvivePlace;//配送点
	private String suningInstallFlag;//是否苏宁安装标记配送
	private String supplierCode;//供应商编号配送


	private String oriSystem;//原始系统
	private String sapOrderType;//订单标准的ERP类型


	public QryChgOrderInfoRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new SuningNameValuePair("availableDate", availableDate));
		params.add(new SuningNameValuePair("availableTime", availableTime));
		params.add(new SuningNameValuePair("changeOrderType", changeOrderType));
		params.add(new SuningNameValuePair("cmmdtyCode", cmmdtyCode));
		params.add(new SuningNameValuePair("cmmdtyQty", cmmdtyQty));
		// These four pairs use the three-argument form with "UTF-8". oriDesRegion and recvivePlace
		// are also place values but are added with the two-argument form.
		params.add(new SuningNameValuePair("deliveryLocation", deliveryLocation, "UTF-8"));
		params.add(new SuningNameValuePair("deliveryPlace", deliveryPlace, "UTF-8"));
		params.add(new SuningNameValuePair("deliveryRegion", deliveryRegion, "UTF-8"));
		params.add(new SuningNameValuePair("desRegion", desRegion, "UTF-8"));
		params.add(new SuningNameValuePair("expectedDate", expectedDate));
		params.add(new SuningNameValuePair("omsItemNo", omsItemNo));
		params.add(new SuningNameValuePair("oriDesRegion", oriDesRegion));
		params.add(new SuningNameValuePair("recviveLocation", recviveLocation));
		params.add(new SuningNameValuePair("recvivePlace", recvivePlace));
		params.add(new SuningNameValuePair("suningInstallFlag", suningInstallFlag));
		params.add(new SuningNameValuePair("supplierCode", supplierCode));
		params.add(new SuningNameValuePair("oriSystem", oriSystem));
		// sapOrderType is added even when setSapOrderType was never called, so the list always has
		// eighteen pairs, the last possibly with a null value.
		params.add(new SuningNameValuePair("sapOrderType", sapOrderType));
		return params;
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/order/qryDeliveryInstallInfo.do";
	}

	/**
	 * Argument order must match the positional mapping in QryChgOrderInfoProcessor.sendRequest,
	 * which passes params[0] to params[16] straight through. Swapping two parameters here would
	 * swap their values in the request with no error raised.
	 */
	public void setParams(String availableDate, String availableTime, String changeOrderType,
			String cmmdtyCode, String cmmdtyQty, String deliveryLocation,
			String deliveryPlace, String deliveryRegion, String desRegion,
			String expectedDate, String omsItemNo, String oriDesRegion,
			String recviveLocation, String recvivePlace, String suningInstallFlag,
			String supplierCode, String oriSystem ){
		this.availableDate = availableDate;
		this.availableTime = availableTime;
		this.changeOrderType = changeOrderType;
		this.cmmdtyCode = cmmdtyCode;
		this.cmmdtyQty = cmmdtyQty;
		this.deliveryLocation = deliveryLocation;
		this.deliveryPlace = deliveryPlace;
		this.deliveryRegion = deliveryRegion;
		this.desRegion = desRegion;
		this.expectedDate = expectedDate;
		this.omsItemNo = omsItemNo;
		this.oriDesRegion = oriDesRegion;
		this.recviveLocation = recviveLocation;
		this.recvivePlace = recvivePlace;
		this.suningInstallFlag = suningInstallFlag;
		this.supplierCode = supplierCode;
		this.oriSystem = oriSystem;
	}

	/**
	 * The processor calls this only when it receives an eighteenth value; otherwise the field
	 * keeps its null default.
	 */
	public void setSapOrderType(String sapOrderType){
		this.sapOrderType = sapOrderType;
	}

	public String getSapOrderType() {
		return sapOrderType;
	}
}
