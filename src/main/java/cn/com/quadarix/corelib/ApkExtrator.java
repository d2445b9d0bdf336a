/*
 * Copies this app's own installed APK file into a local cache directory on a background task and
 * reports the copy's path to a listener. startExtrator runs the task. Its doInBackground lists the
 * launcher activities, drops those whose APK lives under /data/app-private, picks the entry for
 * this app's package and hands it to extractApk. The listener must be set before starting: a
 * successful copy reports the file's absolute path and an error reports null. The callback runs on
 * the task's worker thread, not the caller's.
 */
package cn.com.quadarix.corelib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;

import com.artifex.mupdflib.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ApkExtrator {

    private Context context;
    
    private String cacheDir;
    
    private extratorListener listener;
    
    public void setExtratorCompleteListener(extratorListener l) {
        listener = l;
    }
    
    public ApkExtrator(Context context) {
        this.context = context;
        // cacheDir is fixed at construction from the directory Utils returns for download caching,
        // and extractApk writes every copy there.
        this.cacheDir = Utils.getDownloadCacheFile(context).getAbsolutePath();
    }
    
    public void startExtrator() {
        // Prepares a Looper for the calling thread if it has none, before the task object is
        // created.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        new ExtractTask(context).execute();
    }
    
    
    private class ExtractTask extends AsyncTask{

        private Context context;
        
        public ExtractTask(Context context) {
            super();
            this.context = context;
        }
        
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        
        /**
         * 提取 apk
         */
        private void extractApk(ResolveInfo packageInfo) throws Exception{
            if (Environment.MEDIA_MOUNTED
                    .equals(Environment.getExternalStorageState())) {
                String sourceDir = packageInfo.activityInfo.applicationInfo.sourceDir;
                if (sourceDir.startsWith("/data/app-private")) {
                    // 不能提取已经加密的程序
                    listener.onExtratorComplete(null);
                    return;
                }
    
                File dir = new File(cacheDir);
                if (!dir.exists()) {
                    // mkdir creates only the last path component, so the parent of cacheDir must
                    // already exist.
                    dir.mkdir();
                }
                
                PackageManager pm = context.getPackageManager();
                String appName = packageInfo.loadLabel(pm).toString();
                PackageInfo myPackageInfo = pm.getPackageInfo(packageInfo.activityInfo.packageName, 0);
                String versionName = myPackageInfo.versionName;
                String packageName = packageInfo.activityInfo.packageName;
                
                File file = new File(dir, packageName + '_' + versionName + ".apk");
                FileInputStream is = new FileInputStream(sourceDir);
                // The nested try/finally closes the output stream and then the input stream even
                // when a read or write throws; the exception then reaches doInBackground.
                try {
                    FileOutputStream os = new FileOutputStream(file);
                    try {
                        byte[] buff = new byte[4096];
                        int len;
                        // Copies in 4096-byte chunks until read returns -1 at end of file; only
                        // len bytes of each chunk are written, so a short final read is not
                        // padded.
                        while ((len = is.read(buff, 0, buff.length)) != -1) {
                            os.write(buff, 0, len);
                        }
                    } finally {
                        os.close();
                    }
                } finally {
                    is.close();
                }
                listener.onExtratorComplete(file.getAbsolutePath());
            }
        }

        @Override
        protected Object doInBackground(Object[] args) {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            PackageManager packageManager = context
                    .getPackageManager();
            List<ResolveInfo> resolveInfos = packageManager
                    .queryIntentActivities(intent, 0);

            // 除去已加密的程序
            for (int i = resolveInfos.size() - 1; i >= 0; i--) {
                ResolveInfo info = resolveInfos.get(i);
                if (info.activityInfo.applicationInfo.sourceDir
                        .startsWith("/data/app-private")) {
                    resolveInfos.remove(info);
                }
            }

            // 开始提取
            String packageName = context.getPackageName();
            // Only the first entry whose package equals this app's is extracted; if no launcher
            // activity belongs to this app, the listener is never called.
            for (ResolveInfo info : resolveInfos) {
                if (info.activityInfo.packageName.equals(packageName)) {
                    // 识别到了正确的
                    try {
                        extractApk(info);
                    } catch (IOException e) {
                        e.printStackTrace();
                        listener.onExtratorComplete(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onExtratorComplete(null);
                    }
                    break;
                }
            }
            return null;
        }
        
    }
}
