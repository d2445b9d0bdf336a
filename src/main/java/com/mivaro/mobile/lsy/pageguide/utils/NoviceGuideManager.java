/*
 * Decides whether each feature guide should be shown and records that it has been, so a repeated
 * check does not show it again. Int values are bits in one stored mask, while string keys are
 * separate stored flags. The singleton built by getInstance runs init and creates the dispatcher,
 * and both are held in static state, so getInstance must run before any check that dispatches;
 * otherwise dispatcher is still null. The dispatcher also maps a value to its update counterpart,
 * and the checks mark both so that only one of the pair is shown.
 */
package com.mivaro.mobile.lsy.pageguide.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mivaro.mobile.lsy.pageguide.LsyGuideIntent;
import com.mivaro.mobile.lsy.pageguide.SuningPageGuide;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.ui.POSWorkspaceMinecraftActivity;
import com.mivaro.mobile.lsy.pageguide.utils.dispatchguide.IGuideDispatcher;

public class NoviceGuideManager extends AbsNoviceGuideManager {

    private static NoviceGuideManager instance;
    private static IGuideDispatcher dispatcher;

    private NoviceGuideManager(Context context) {
        mContext = context;
        init();
        dispatcher = createDispatcher();
    }

    /**
     * Uses double-checked locking, and the Application context is kept in mContext for later
     * version lookups.
     */
    public static NoviceGuideManager getInstance(Application context) {
        if (instance == null) {
            synchronized (NoviceGuideManager.class) {
                if (instance == null) {
                    instance = new NoviceGuideManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 判断是否需要引导并获取引导sp值
     */
    public static boolean hasGuide(int val) {
        // True when the bit is not yet set, meaning the guide has not been shown; for example,
        // mask 5 with val 2 gives 0, so the result is true.
        return (val & NoviceGuideSP.getNoviceVal()) == 0;
    }

    /**
     * 返回是否需要引导状态并获取引导sp值并变更
     */
    public static boolean hasGuidedAndChangeStat(int val) {
        // Marks the bit as soon as it is found unset, so a second call with the same value returns
        // false.
        boolean isNeededGide = hasGuide(val);
        if (isNeededGide) {
            putNoviceVal(val);
        }
        return isNeededGide;
    }

    public static void checkFunGuideUpdate(Context context, int val, View item) {
        checkFunGuideUpdate(context, val, new View[]{item});
    }

    public static void checkFunGuideUpdate(Context context, int val, View... item) {
        checkFunGuideUpdate(context, val, new HighLight(context), item);
    }

    @Deprecated
    public static void checkFunGuideUpdate(Context context, int val, HighLight highLight, View... item) {
        // Update guides apply only after init has detected an upgrade.
        if (isUpdate) {
            if (hasGuidedAndChangeStat(val)) {
                dispatcher.dispatchFunGuideUpdate(context, val, highLight, item);
            }
        }
    }

    /**
     * 添加功能引导
     */
    public static void checkFunGuide(Context context, int val, View item) {
        checkFunGuide(context, val, new View[]{item});
    }

    public static void checkFunGuide(Context context, int val, View... item) {
        HighLight highLight = new HighLight(context);
        checkFunGuide(context, val, highLight, item);
    }

    @Deprecated
    public static void checkFunGuide(Context context, int val, HighLight highLight, View item) {
        checkFunGuide(context, val, highLight, new View[]{item});
    }

    @Deprecated
    public static void checkFunGuide(Context context, int val, HighLight highLight, View... item) {
        if (hasGuidedAndChangeStat(val)) {
            dispatcher.dispatchFunGuideDownload(context, val, highLight, item);
            // After the download-time guide is shown, its update counterpart is marked too, so a
            // later upgrade does not show it again. A value that maps to itself has no
            // counterpart.
            int newVal = dispatcher.transformValDown2Updata(val);
            if (val == newVal) {
                //do nothing
            } else {
                putNoviceVal(newVal);
            }
        } else {
            int newVal = dispatcher.transformValDown2Updata(val);
            if (val == newVal) {
                //do nothing
            } else {
                // The guide was already shown at download time, so this falls back to the update
                // counterpart, which still needs isUpdate and its own unset bit.
                checkFunGuideUpdate(context, newVal, highLight, item);
            }
        }
    }

    @Deprecated
    public static void checkFunMallGuide(Context context, int val, HighLight highLight, View item) {
        checkFunGuide(context, val, highLight, item);
    }

    @Deprecated
    public static void checkFunPOSGuide(Context context, int val, HighLight highLight, View... item) {
        checkFunGuide(context, val, highLight, item);
    }

    public static void checkPosGuide(Context context, int val) {
        if (!hasGuidedAndChangeStat(val)) {
            return;
        }
        Class<POSWorkspaceMinecraftActivity> cs = null;
        // Only this value leads to an activity launch; any other value is marked as shown and
        // nothing starts.
        if (val == 16384) {
            //Minecraft引导
            cs = POSWorkspaceMinecraftActivity.class;
        }
        if (cs == null) {
            return;
        }
        Intent intent = new Intent(context, cs);
        new LsyGuideIntent(context).startActivity(intent);
    }

    public static void checkFunGuide(int val, SuningPageGuide.IPageGuideCallBack callBack) {
        // Follows the same pairing as the view-based overload, but the callback gets true for the
        // download guide and false for the update guide, and isUpdate is not consulted.
        if (hasGuidedAndChangeStat(val)) {
            callBack.makeGuideCallBack(true);
            int newVal = dispatcher.transformValDown2Updata(val);
            if (val == newVal) {
                //do nothing
            } else {
                putNoviceVal(newVal);
            }
        } else {
            int newVal = dispatcher.transformValDown2Updata(val);
            if (val == newVal) {
                //do nothing
            } else {
                if (hasGuidedAndChangeStat(newVal)) {
                    callBack.makeGuideCallBack(false);
                }
            }
        }
    }

    /**
     * 按页面名添加功能引导
     *
     * @param curName  当前页面名
     * @param showName 需同时标记的页面名
     */
    public static void checkFunGuide(String curName, String showName, SuningPageGuide.IPageGuideCallBack callBack) {
        // If curName is unseen, it is marked and showName is marked too; otherwise showName alone
        // may still trigger the false callback. When the names are equal, only the first branch
        // can do anything.
        if (hasGuidedAndChangeStat(curName)) {
            callBack.makeGuideCallBack(true);
            if (!curName.equals(showName)) {
                NoviceGuideSP.putNoviceKey(showName);
            }
        } else {
            if (!curName.equals(showName)) {
                if (hasGuidedAndChangeStat(showName)) {
                    callBack.makeGuideCallBack(false);
                }
            }
        }
    }

    @Deprecated
    public static void checkFunGuide(String val, SuningPageGuide.IPageGuideCallBack callBack) {
        if (hasGuidedAndChangeStat(val)) {
            callBack.makeGuideCallBack(true);
            // String keys are mapped the same way, and the mapped key is stored as its own flag.
            String newVal = dispatcher.transformValDown2Updata(val);
            if (val.equals(newVal)) {
                //do nothing
            } else {
                NoviceGuideSP.putNoviceKey(newVal);
            }
        } else {
            String newVal = dispatcher.transformValDown2Updata(val);
            if (val.equals(newVal)) {
                //do nothing
            } else {
                if (hasGuidedAndChangeStat(newVal)) {
                    callBack.makeGuideCallBack(false);
                }
            }
        }
    }


    /**
     * 按sp中的key值判断是否需要引导
     */
    public static boolean hasGuide(String key) {
        // Each key is stored as 1 once its guide is shown; the default 0 means it has not been
        // shown yet.
        return NoviceGuideSP.getNoviceKey(key) == 0 ? true : false;
    }

    public static boolean isShowNoviceGuide() {
        // Uses bit 1, the same value as NoviceGuideSP.NOVICE_TUTORIAL.
        return hasGuidedAndChangeStat(1);
    }

    public static boolean hasGuidedAndChangeStat(String key) {
        boolean isNeededGide = hasGuide(key);
        if (isNeededGide) {
            NoviceGuideSP.putNoviceKey(key);
        }
        return isNeededGide;
    }

}
