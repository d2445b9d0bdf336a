/*
 * Routes image loads through Meteor for an Activity, Context or Fragment, substituting the small
 * default background for any default of zero or below. For example, loadImage(ctx, url, v)
 * forwards -1, which is at most zero, so cshop_default_background_small is used.
 * loadImageNoDefault passes -1 straight to the loader instead. Only the Context and Fragment
 * variants return early on null. An argument declared as Activity selects the Activity overloads,
 * which have no null check.
 */
package com.mivaro.mobile.psc.cshop.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.psc.cshop.R;

public class MeteorManager {

    public static void loadImage(Activity context, String url, View view) {
        loadImage(context, url, view, -1);
    }

    /**
     * Passes -1 directly, bypassing the default-background substitution.
     */
    public static void loadImageNoDefault(Activity context, String url, View view) {
        Meteor.with(context).loadImage(url, view, -1);
    }

    public static void loadImage(Activity context, String url, View view, int defalutBackground) {
        if(defalutBackground <= 0) {
            Meteor.with(context).loadImage(url, view, R.drawable.cshop_default_background_small);
        } else {
            Meteor.with(context).loadImage(url, view, defalutBackground);
        }
    }

    public static void loadImage(Context context, String url, View view) {
        loadImage(context, url, view, -1);
    }

    public static void loadImage(Context context, String url, View view, int defalutBackground) {
        if(context == null)
            return;
        if(defalutBackground <= 0) {
            Meteor.with(context).loadImage(url, view, R.drawable.cshop_default_background_small);
        } else {
            Meteor.with(context).loadImage(url, view, defalutBackground);
        }
    }

    public static void loadImage(Fragment fragment, String url, View view) {
        loadImage(fragment, url, view, -1);
    }

    public static void loadImage(Fragment fragment, String url, View view, int defalutBackground) {
        if(fragment == null)
            return;
        if (defalutBackground <= 0) {
            // Loads through the fragment's host activity, obtained from getActivity().
            Meteor.with(fragment.getActivity()).loadImage(url, view, R.drawable.cshop_default_background_small);
        } else {
            Meteor.with(fragment.getActivity()).loadImage(url, view, defalutBackground);
        }
    }
}
