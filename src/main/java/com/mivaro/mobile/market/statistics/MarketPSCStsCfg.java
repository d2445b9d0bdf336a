/*
 * Holds statistics config strings; array elements containing %1$s, %2$s or %3$s are filled
 * positionally by StsUtils, which formats every element with the caller's arguments.
 */
package com.mivaro.mobile.market.statistics;

public interface MarketPSCStsCfg {
      // 零售云开单首页pc统计
      String MARKET_FRAGMENT = "pageid:auPLEgAAAa_pgcate:10009_pgtitle:开单首页新_lsysitetp:sc_lsyshopid_roleid";

      String[] MARKET_FRAGMENT_COMMON_CLICK = new String[] {"pageid:auPLEgAAAa", "modid:0lisjf9", "eleid:%1$s", "lsyshopid:", "roleid:", "lsysitetp:dy"};

      String[] MARKET_FRAGMENT_COMMON_CLICK2 = new String[] {"pageid:auPLEgAAAa", "modid:0lisjf9", "eleid:%1$s", "lsyshopid:%2$s", "companyid:%3$s", "roleid:", "lsysitetp:dy"};
}
