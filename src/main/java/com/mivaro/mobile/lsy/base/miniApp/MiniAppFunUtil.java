/*
 * Opens one fixed report page as a mini program: the production address when the environment is
 * "prd", otherwise the test one, each sent as an adTypeCode=100013 route so that
 * MiniProgram.loadMPWithUrl takes the adId value as the app id.
 */
package com.mivaro.mobile.lsy.base.miniApp;

import android.content.Context;

import com.mivaro.mobile.lsy.base.config.SuningUrl;

public class MiniAppFunUtil {
    public static void toReportPage(Context context){
        String adid="http://mps.mall.example/mps-web/program/get_PROD_PROGRAM_ID_{currVersion}_0_{clientVersion}.htm";
        String adid_test="http://mpspre.mall-test.example/mps-web/program/get_TEST_PROGRAM_ID_{currVersion}_-792_{clientVersion}.htm";
        if("prd".equals(SuningUrl.ENVIRONMENT) ){
            MiniProgram.loadMPWithUrl(context,"http://m.mall.example/index?adTypeCode=100013&adId="+adid);
        }else {
            MiniProgram.loadMPWithUrl(context,"http://m.mall-test.example/index?adTypeCode=100013&adId="+adid_test);
        }
    }

}
