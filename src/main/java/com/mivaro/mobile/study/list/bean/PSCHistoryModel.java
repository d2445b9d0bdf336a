package com.mivaro.mobile.study.list.bean;

/**
 * Search history answer (code, msg and the words): the search module's history model.
 */
public class PSCHistoryModel extends com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCHistoryModel {
}
