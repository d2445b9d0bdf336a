/*
 * Entry point that builds a PullWorker from the business data and parse manager and forwards start
 * and stop to it.
 */
package com.mivaro.snlive.pull;

import com.mivaro.snlive.chat.parse.ParseManager;
import com.mivaro.snlive.msg.net.BizDataBean;

public class PullController {
    private PullWorker worker;

    public PullController(BizDataBean data, ParseManager parseManager) {
        worker = new PullWorker(data, parseManager);
    }

    public void start() {
        worker.start();
    }

    public void stop() {
        worker.stop();
    }
}
