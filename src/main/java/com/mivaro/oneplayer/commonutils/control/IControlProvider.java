package com.mivaro.oneplayer.commonutils.control;

import com.mivaro.oneplayer.commonutils.adssasupport.AdSsaInfo;
import com.mivaro.oneplayer.commonutils.control.model.SNStatsInfoBean;
import java.util.Map;

public interface IControlProvider {
    AdSsaInfo getAdSsaInfo();

    SNStatsInfoBean getSnStatsInfoBean();

    Map<String, String> getStatMap();
}
