/*
 * Tracks across launches whether the app was freshly installed or upgraded, and shares the result
 * through static fields that subclasses and dispatchers read. init compares the version code
 * stored in preferences with the installed one and persists the outcome. putNoviceVal ORs bits
 * into the stored guide mask, and createDispatcher supplies the object that shows the guides.
 */
package com.mivaro.mobile.lsy.pageguide.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mivaro.mobile.lsy.pageguide.utils.dispatchguide.IGuideDispatcher;
import com.mivaro.mobile.lsy.pageguide.utils.dispatchguide.MallGuideDispatcher;

public abstract class AbsNoviceGuideManager {

    protected Context mContext;
    protected static int versionCode;
    protected static boolean isUpdate;

    public static int getVersionCode() {
        return versionCode;
    }

    public static boolean isUpdate() {
        return isUpdate;
    }

    /**
     * Returns 0 if the package info lookup fails, and init then stores that 0 as the version.
     */
    protected static int packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    protected static void putNoviceVal(int val) {
        // OR keeps the bits already set; for example, stored 5 (0b101) with val 2 gives 7 (0b111).
        int result = NoviceGuideSP.getNoviceVal() | val;
        NoviceGuideSP.putNoviceVal(result);
    }

    protected IGuideDispatcher createDispatcher() {
        IGuideDispatcher dispatcher = new MallGuideDispatcher();
        return dispatcher;
    }

    /**
     * 初始化
     */
    protected void init() {
        int localNum = NoviceGuideSP.getVersionNum();
        versionCode = packageCode(mContext);
        // The stored number defaults to -1, so having no record means a first run: the guide mask
        // is reset to 0 and update guides do not apply. For example, stored 160 with installed 168
        // instead takes the upgrade branch.
        if (localNum <= 0) {
            isUpdate = false;
            NoviceGuideSP.putIsUpdateBoolean(false);
            NoviceGuideSP.putVersionNum(versionCode);
            NoviceGuideSP.putNoviceVal(0);
        } else if (versionCode > localNum) {
            isUpdate = true;
            NoviceGuideSP.putIsUpdateBoolean(true);
            NoviceGuideSP.putVersionNum(versionCode);
        } else {
            isUpdate = NoviceGuideSP.isUpdate();
        }
    }
}
