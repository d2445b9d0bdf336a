/*
 * Writes an ORMLite table-config file describing DownloadTask into a raw resource folder; it runs
 * on its own through main, not inside the app.
 */
package com.mivaro.mobile.sdk.webview.cache.dao;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;
import com.mivaro.mobile.sdk.webview.cache.DownloadTask;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

public class DatabaseConfigUtil extends OrmLiteConfigUtil {
    public static void main(String[] args) throws SQLException, IOException {
        // The relative path resolves against the working directory, so this must be started from
        // the folder that contains it.
        writeConfigFile(new File("suningEBuy/res/raw", "ormlite_config.txt"),
                new Class[]{DownloadTask.class});
    }
}
