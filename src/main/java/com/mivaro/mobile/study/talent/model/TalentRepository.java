/*
 * Sends talent-share content to the network by building a TalentShareTask and running it through
 * the injected network-task owner. That owner also supplies the activity the task needs.
 */
package com.mivaro.mobile.study.talent.model;

import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.talent.task.TalentShareTask;

/**
 * 分享数据仓库
 */

public class TalentRepository {

    private PSCActivityNetTask pscNetTask;

    public TalentRepository(PSCActivityNetTask mPscNetTask, SuningActivity suningActivity) {
        this.pscNetTask = mPscNetTask;
        pscNetTask.setActivity(suningActivity);
    }

    /**
     * 提交人才分享正文
     *
     * @param content 内容
     */
    public void summitTatentShareContent(String content) {
        TalentShareTask shareTask = new TalentShareTask(content);
        shareTask.setActivity(pscNetTask.getSuningActivity());
        // Id 1 is the value TalentPresenter.onNetResult checks to recognise this task's result.
        shareTask.setId(1);
        pscNetTask.executeNetTask(shareTask);
    }
}
