/*
 * Sends click and exposure statistics by filling format placeholders in a config array and handing
 * the resulting fields to StatisticsToolsUtil. Both send methods go through formatAndSplit, which
 * returns the array untouched when no arguments are passed, so placeholders then stay literal.
 */
package com.mivaro.mobile.market.statistics;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class StsUtils {

      /**
       * pc,pv，mv,cm统计工具类
       *
       * @param params    格式化的数据
       */
      public static void stsClickEvent(String[] stsConfig, Object... params) {
            StatisticsToolsUtil.setClickEvent(formatAndSplit(stsConfig, params));
      }

      /**
       * 曝光事件
       */
      public static void stsExposureEvent(String[] stsConfig, Object... params) {
            StatisticsToolsUtil.setClickEvent(formatAndSplit(stsConfig, params), "exposure");
      }

      /**
       * Joins the elements with a separator so that one String.format call can fill placeholders
       * across all of them, then splits the result back apart; e.g. {"eleid:%1$s","roleid:"} with
       * "a1" becomes {"eleid:a1","roleid:"}. An argument that itself contains the separator would
       * produce extra elements.
       */
      private static String[] formatAndSplit(String[] stsConfig, Object... params) {
            String[] stsResult = stsConfig;

            if (params != null && params.length != 0) {
                  StringBuffer stsTemp = new StringBuffer();
                  for (int i = 0; i < stsConfig.length; i++) {
                        stsTemp.append(stsConfig[i]);
                        if (i != stsConfig.length - 1) {
                              stsTemp.append("@W_W@");
                        }
                  }
                  stsResult = String.format(stsTemp.toString(), params).split("@W_W@");
            }

            return stsResult;
      }



      public static String setStsDataWithParams(String originData,Object... params){
            return String.format(originData, params);
      }
}
