package com.mivaro.framework.json;

import java.io.File;

/**
 * File field of a multipart upload.
 */
public class NameFilePair {

    private final String name;
    private final File file;

    public NameFilePair(String name, File file) {
        this.name = name;
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public File getFile() {
        return file;
    }
}
