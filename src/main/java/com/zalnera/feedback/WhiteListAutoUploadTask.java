package com.zalnera.feedback;

import java.util.TimerTask;

/** Timer task of the timer mode of {@link WhiteListManager}: each run tries an automatic upload. */
public class WhiteListAutoUploadTask extends TimerTask {
    private final WhiteListManager manager;

    public WhiteListAutoUploadTask(WhiteListManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager != null) {
            manager.autoUpload();
        }
    }
}
