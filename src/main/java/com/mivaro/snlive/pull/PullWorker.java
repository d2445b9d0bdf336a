/*
 * Reads the pull URL, retry count and timeout from the business data and runs a PullSession with
 * them; stop needs a prior start, since the session is created there.
 */
package com.mivaro.snlive.pull;

import com.mivaro.snlive.chat.parse.ParseManager;
import com.mivaro.snlive.msg.net.BizDataBean;

public class PullWorker {
    private PullSession session;

    private BizDataBean bean;
    private ParseManager manager;

    public PullWorker(BizDataBean bean, ParseManager manager) {
        this.bean = bean;
        this.manager = manager;
    }

    public void start() {
        BizDataBean.Data data = bean.getData();
        session = new PullSession(manager, data.getPullUrl(), data.getRetryTimes(), data.getTimeout());
        session.start();
    }

    public void stop() {
        session.stop();
    }

}
