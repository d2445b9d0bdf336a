package com.mivaro.mobile.lsy.base.download;

import java.io.File;

/**
 * What a download was started with: its address and the file it is written to.
 */
public class Extra {

    private final String url;
    private final File file;

    Extra(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
