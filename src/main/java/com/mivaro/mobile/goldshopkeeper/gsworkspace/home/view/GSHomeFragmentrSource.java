/*
 * Request methods like those in GSHomeCMSFragmentSource, but without the type code on getUnReadNum
 * and getToDoList, and without the workbench CMS and analysis calls; all return void.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryTKHomeParams;

import java.util.List;

public interface GSHomeFragmentrSource {


    void queryJumpUrl();

    void queryTKHome( QueryTKHomeParams queryTKHomeParams);

    void getHttpDnsSwitch();

    void getUnReadNum();

    void getNoticeList(List<NameValuePair> list);

    void dailySalesAnalysis(List<NameValuePair> list);

    void getAbnormalPricingNum(List<NameValuePair> list);

    void getCpaData(List<NameValuePair> list);

    void getToDoList(List<NameValuePair> pars);
}
