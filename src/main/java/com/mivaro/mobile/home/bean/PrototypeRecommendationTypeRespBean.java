/*
 * Response for recommendation tabs: data holds a list, named rankCmmdtyList, of entries pairing a
 * bu code with its tab name.
 */
package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

//原型机推荐分类接口
public class PrototypeRecommendationTypeRespBean extends BaseRespBean{
	
	public Data data;
	
	public class Data{
		public List<PrototypeRecommendationTypeBean> rankCmmdtyList;
	}
	
	public class PrototypeRecommendationTypeBean implements Serializable{
		
		public String buCode;//	bu code
		public String tabName;//	bu名字
	}
}
