/*
 * Installs an update either by handing a ready APK to the system installer or by rebuilding the
 * new APK from this app's current one plus a patch file. In mode 1, install starts ApkExtrator
 * with this object as its listener. onExtratorComplete then applies the patch at url to the
 * extracted copy, switches to mode 0 and calls install again on the result. A single shared
 * instance keeps url, mode and context between those steps.
 */
package cn.com.quadarix.corelib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

public class AutoInstall implements extratorListener{
    
    private static AutoInstall instance = null;
    
    /**
     * Path of the complete APK in mode 0, or of the patch file in mode 1.
     */
    private String url;
    private int updateMode = 0;
    
    private Context context;
    
    private ApkExtrator extrator;
    
    public static AutoInstall getInstance(){
        if(instance == null)
            instance = new AutoInstall();
        return instance;
    }
    
    public void setUrl(String url){
        this.url = url;
    }
    
    /**
     * 0 : 直接安装
     * 1 : 差分安装
     * @param mode
     */
    public void setUpdateMode(int mode){
        updateMode = mode;
    }
    
    public void uninstall(Context context, String packageName){
        Intent uninstall_intent = new Intent();
        uninstall_intent.setAction(Intent.ACTION_DELETE);
        uninstall_intent.setData(Uri.parse("package:" + packageName));
        context.startActivity(uninstall_intent);
    }
    
    public void install(Context context){
        if(updateMode == 0) {
            Intent intent=new Intent();     
            intent.setAction("android.intent.action.VIEW");  
            // NEW_TASK lets the installer activity start from a context that is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.android.package-archive");    
            context.startActivity(intent);
        }
        else if(updateMode == 1){
            this.context = context;
            extrator = new ApkExtrator(context);
            extrator.setExtratorCompleteListener(this);
            extrator.startExtrator();
        }
    }

    @Override
    public boolean onExtratorComplete(String path) {
        // 提取失败
        if (path == null) {
            return false;
        }
        // Writes beside the extracted APK, e.g. "/cache/com.a_1.0.apk" becomes
        // "/cache/tempStartIPrint.apk".
        String outApkPath = path.substring(0, path.lastIndexOf("/")) + "/tempStartIPrint.apk";
        
        try {
            PatchClient.applyPatch(path, outApkPath, url);
            url = outApkPath;
            // Because url and mode stay changed, later install calls reinstall the patched file
            // directly.
            updateMode = 0;
            install(context);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
