/*
 * Contract for adding a follow-up record and for querying follow-up record phrases, each given
 * name-value parameters.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 跟进记录及话术DS
 */

public interface FollowUpRecordPhrasesDataSource {

    void addFollowRecord(List<NameValuePair> params);

    void queryFollowUpRecordPhrases(List<NameValuePair> params);
}
