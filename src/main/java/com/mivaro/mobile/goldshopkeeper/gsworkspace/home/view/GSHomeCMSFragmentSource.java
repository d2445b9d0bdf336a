/*
 * Request methods for a home screen with CMS content. Each one takes its inputs (nothing, a type
 * code, shop and channel strings, a params object or name-value pairs) and returns void, so
 * results do not come back as return values.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryTKHomeParams;

import java.util.List;

public interface GSHomeCMSFragmentSource {


    void queryJumpUrl();

    void queryTKHome( QueryTKHomeParams queryTKHomeParams);

    void getHttpDnsSwitch();

    void getUnReadNum(int type);

    void getNoticeList(List<NameValuePair> list);

    void dailySalesAnalysis(List<NameValuePair> list);

    void getAbnormalPricingNum(List<NameValuePair> list);

    void getCpaData(List<NameValuePair> list);

    void getToDoList(List<NameValuePair> pars, int type);

    void getWorkbenchCMSUrl(String shopCode,String groupChannel);

    void prototypeAnalysisSituationTask(List<NameValuePair> pars, int type );

}
