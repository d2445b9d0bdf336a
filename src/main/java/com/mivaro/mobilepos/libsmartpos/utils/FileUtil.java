package com.mivaro.mobilepos.libsmartpos.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * File helpers for logs and downloads.
 */
public class FileUtil {

    public static boolean checkFilePathExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean deleteFileWithPath(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /**
     * Creates the folder name under external storage (with parents) when missing.
     */
    public static File createDirectory(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The file name in folder dir, created (with the folder) when missing.
     */
    public static File createFile(String dir, String name) throws IOException {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, name);
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * Appends the text (UTF-8) to the file at path.
     */
    public static void write(String path, String content) throws IOException {
        Writer writer = new OutputStreamWriter(new FileOutputStream(path, true), StandardCharsets.UTF_8);
        try {
            writer.write(content);
        } finally {
            writer.close();
        }
    }
}
