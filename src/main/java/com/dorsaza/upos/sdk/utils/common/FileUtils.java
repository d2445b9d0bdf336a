package com.dorsaza.upos.sdk.utils.common;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File helpers for the plugin's cached JSON files.
 */
public class FileUtils {

    /**
     * The whole file as UTF-8 text, or null when it cannot be read.
     */
    public static String readFileToString(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean deletefile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
