/*
 * Callbacks for two requests, fetching follow-up record phrases and adding a follow-up record,
 * each with a success and a typed failure.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface IFollowUpRecordPhrasesMvpView extends PSCIMvpView {

    void queryFollowUpRecordPhrasesSuccess(List<String> data);

    void queryFollowUpRecordPhrasesFailure(int errorType, String errMsg);

    void addFollowRecordSuccess();

    void addFollowRecordFailure(int errorType, String errMsg);

}
