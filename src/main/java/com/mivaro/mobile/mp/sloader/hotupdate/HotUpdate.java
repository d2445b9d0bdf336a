package com.mivaro.mobile.mp.sloader.hotupdate;

import android.content.Context;

import com.mivaro.mobile.mp.filesystem.SMPPath;
import com.mivaro.mobile.mp.util.SMPLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks a downloaded mini-program package into the program's folder.
 */
public final class HotUpdate {

    private HotUpdate() {
    }

    /**
     * True when the package was unpacked and holds the bundle file.
     */
    public static boolean mergeBundle(Context context, String zipPath, String appId) {
        File dir = SMPPath.getSMPDir(context, appId);
        try (ZipFile zip = new ZipFile(zipPath)) {
            String base = dir.getCanonicalPath() + File.separator;
            java.util.Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(dir, entry.getName());
                if (!target.getCanonicalPath().startsWith(base)) {
                    SMPLog.e("HotUpdate", "entry outside the program folder: " + entry.getName());
                    return false;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            SMPLog.e("HotUpdate", e.toString());
            return false;
        }
        return new File(SMPPath.getSMPBundlePath(context, appId)).length() > 0;
    }
}
