/*
 * Describes one pager page as a title and width plus a fragment class name and argument bundle,
 * and builds the fragment on demand. The page index travels inside that bundle under a private
 * key: instantiate writes it and getPosition reads it back.
 */
package com.mivaro.mobile.market.utils.v4;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.market.utils.PagerItem;

public class FragmentPagerItem extends PagerItem {

    private static final String POSITION = "FragmentPagerItem:Position";
    private final String fragmentClassName;
    /**
     * The same bundle is handed to every fragment this item creates. instantiate writes into it,
     * so a null bundle makes instantiate throw.
     */
    private final Bundle arguments;

    protected FragmentPagerItem(CharSequence title, float width, String fragmentClassName, Bundle args) {
        super(title, width);
        this.fragmentClassName = fragmentClassName;
        this.arguments = args;
    }

    static void putPosition(Bundle args, int position) {
        args.putInt(POSITION, position);
    }

    public static int getPosition(Bundle args) {
        // Returns 0 when the bundle is null or has no position, so position 0 and "not set" look
        // the same; hasPosition tells them apart.
        return hasPosition(args) ? args.getInt(POSITION) : 0;
    }

    public static boolean hasPosition(Bundle args) {
        return args != null && args.containsKey(POSITION);
    }

    public static FragmentPagerItem of(CharSequence title, Class<? extends Fragment> clazz) {
        // Overloads without a width default to 1.0F, and those without a bundle get a new empty
        // one.
        return of(title, 1.0F, clazz);
    }

    public Fragment instantiate(Context context, int position) {
        // The position is overwritten on each call, so the bundle holds the most recent index.
        putPosition(arguments, position);
        return Fragment.instantiate(context, fragmentClassName, arguments);
    }

    public static FragmentPagerItem of(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
        return of(title, 1.0F, clazz, args);
    }

    public static FragmentPagerItem of(CharSequence title, float width, Class<? extends Fragment> clazz) {
        return of(title, width, clazz, new Bundle());
    }

    public static FragmentPagerItem of(CharSequence title, float width, Class<? extends Fragment> clazz, Bundle args) {
        return new FragmentPagerItem(title, width, clazz.getName(), args);
    }
}
