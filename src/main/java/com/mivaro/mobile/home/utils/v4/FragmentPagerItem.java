/*
 * Describes one pager page as a title, a width, a fragment class name and an argument Bundle, and
 * builds that page's fragment on demand. The of factories fill in a width of 1.0f and an empty
 * Bundle when these are not given. instantiate writes the page position into the arguments under a
 * fixed key, then asks Fragment.instantiate for the named class. The created fragment can read the
 * position back with getPosition.
 */
package com.mivaro.mobile.home.utils.v4;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.home.utils.PagerItem;

public class FragmentPagerItem extends PagerItem {
    private final Bundle arguments;
    private final String fragmentClassName;

    protected FragmentPagerItem(CharSequence text, float width, String fragmentClassName, Bundle arguments) {
        super(text, width);
        this.fragmentClassName = fragmentClassName;
        this.arguments = arguments;
    }

    static void putPosition(Bundle arguments, int position) {
        arguments.putInt("FragmentPagerItem:Position", position);
    }

    /**
     * Returns 0 both for page 0 and for arguments without the key; use hasPosition to tell the two
     * apart.
     */
    public static int getPosition(Bundle arguments) {
        if (hasPosition(arguments)) {
            return arguments.getInt("FragmentPagerItem:Position");
        }
        return 0;
    }

    public static boolean hasPosition(Bundle arguments) {
        return arguments != null && arguments.containsKey("FragmentPagerItem:Position");
    }

    public static FragmentPagerItem of(CharSequence text, Class<? extends Fragment> clazz) {
        return of(text, 1.0f, clazz);
    }

    public Fragment instantiate(Context context, int position) {
        // The same Bundle is reused and written to on every call, so extras passed to of also
        // receive the position key; a null Bundle would fail here.
        putPosition(this.arguments, position);
        return Fragment.instantiate(context, this.fragmentClassName, this.arguments);
    }

    public static FragmentPagerItem of(CharSequence text, Class<? extends Fragment> clazz, Bundle extras) {
        return of(text, 1.0f, clazz, extras);
    }

    public static FragmentPagerItem of(CharSequence text, float width, Class<? extends Fragment> clazz) {
        return of(text, width, clazz, new Bundle());
    }

    public static FragmentPagerItem of(CharSequence text, float width, Class<? extends Fragment> clazz, Bundle extras) {
        return new FragmentPagerItem(text, width, clazz.getName(), extras);
    }
}
