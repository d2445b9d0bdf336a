/*
 * Applies a binary patch to an old APK through a native library and writes the new APK to outApk.
 * The library is loaded once, when the class initializes, and both public methods pass their paths
 * to the same native call.
 */
package cn.com.quadarix.corelib;

import android.content.Context;

import java.io.IOException;

/**
 * Android层调用此类进行差分升级
 */
public class PatchClient {

    static{
        try {
            // A load failure is only printed, so the native call fails later, when a patch is
            // applied.
            System.loadLibrary("PatchDroid");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 对所有apk进行差分升级
     * @param oldApk
     * @param outApk
     * @param patch
     * @throws IOException
     */
    public static void applyPatch(String oldApk, String outApk, String patch) throws IOException {
        applyPatchToOldApk(oldApk, outApk, patch);
    }
    
    /**
     * 对自身apk进行差分升级
     * @param context
     * @param outApk
     * @param patch
     * @throws IOException
     */
	public static void applyPatchToOwn(Context context, String outApk,
            String patch) throws IOException {
        String oldApk = null;
            // Uses this app's own installed APK as the old file.
            oldApk = context.getApplicationInfo().sourceDir;
        applyPatchToOldApk(oldApk, outApk, patch);
    }
    
    private static native int applyPatchToOldApk(String oldApk, String outApk, String patch);
}
