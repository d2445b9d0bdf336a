package com.mivaro.mobile.lsy.base.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public final class RouterActivityLauncher {

    /**
     * Builds an explicit Intent for the target class from an Activity, a Fragment (androidx or
     * platform) or a Context. Any other source gives WHO_ERROR. A Fragment with neither an activity
     * nor a context gives INTENT_NULL.
     */
    public static RouterResult startActivity(IRouterDispatchBehavior routerDispatchBehavior,
                                             Object fromWho, Bundle bundle, int requestCode,
                                             @NotNull Class targetActivityClass){
        boolean isFragment = fromWho instanceof Fragment;
        boolean isFragment1 = fromWho instanceof android.app.Fragment;
        if (!isFragment && !(fromWho instanceof Context) && !isFragment1 && !(fromWho instanceof Activity)) {
            return RouterResult.WHO_ERROR;
        }
        // Later checks overwrite earlier ones: a Fragment (androidx or platform) starts from its
        // activity, an Activity source is used as is.
        Intent intent = null;
        if ((fromWho instanceof Context)) {
            intent = new Intent((Context) fromWho, targetActivityClass);
        }
        if (isFragment && ((Fragment) fromWho).getActivity() != null) {
            intent = new Intent(((Fragment) fromWho).getActivity(), targetActivityClass);
        }
        if (isFragment1 && ((android.app.Fragment) fromWho).getActivity() != null) {
            intent = new Intent(((android.app.Fragment) fromWho).getActivity(), targetActivityClass);
        }
        if ((fromWho instanceof Activity)) {
            intent = new Intent((Activity) fromWho, targetActivityClass);
        }
        if(null == intent){
            return RouterResult.INTENT_NULL;
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // -1 asks for a plain start; any other code asks for a start for result.
        if (-1 == requestCode) {
            if ((fromWho instanceof Activity)) {
                ((Activity) fromWho).startActivity(intent);
            } else if ((fromWho instanceof Fragment)) {
                ((Fragment) fromWho).startActivity(intent);
            } else if ((fromWho instanceof android.app.Fragment)) {
                ((android.app.Fragment) fromWho).startActivity(intent);
            } else {
                // a plain Context has no task of its own to start into
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Context) fromWho).startActivity(intent);
            }
        } else {
            // Only Activity and Fragment sources start for result, so the result goes back to that
            // source; a plain Context launches nothing here.
            if ((fromWho instanceof Activity)) {
                ((Activity) fromWho).startActivityForResult(intent, requestCode);
            }
            if ((fromWho instanceof Fragment)) {
                ((Fragment) fromWho).startActivityForResult(intent, requestCode);
            }
            if ((fromWho instanceof android.app.Fragment)) {
                ((android.app.Fragment) fromWho).startActivityForResult(intent, requestCode);
            }
        }
        return RouterResult.SUCCESS;
    }
}
