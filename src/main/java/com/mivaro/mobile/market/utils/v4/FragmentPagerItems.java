/*
 * Ordered list of FragmentPagerItem bound to a Context, with a fluent Creator that builds items
 * and appends them. Callers chain add calls, finish with create, then pass the list to one of the
 * item adapters.
 */
package com.mivaro.mobile.market.utils.v4;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.market.utils.PagerItems;

public class FragmentPagerItems extends PagerItems<FragmentPagerItem> {

    public FragmentPagerItems(Context context) {
        super(context);
    }

    public static Creator with(Context context) {
        return new Creator(context);
    }

    public static class Creator {

        /**
         * create returns this same instance, so add calls made after create still change the list
         * that was returned.
         */
        private final FragmentPagerItems items;

        public Creator(Context context) {
            items = new FragmentPagerItems(context);
        }

        public Creator add(@StringRes int titleId, Class<? extends Fragment> clazz) {
            // String resource titles are resolved right away with the list's Context, so each
            // title is fixed when it is added, not when it is displayed.
            return add(FragmentPagerItem.of(items.getContext().getString(titleId), clazz));
        }

        public FragmentPagerItems create() {
            return items;
        }

        public Creator add(@StringRes int titleId, Class<? extends Fragment> clazz, Bundle args) {
            return add(FragmentPagerItem.of(items.getContext().getString(titleId), clazz, args));
        }

        public Creator add(@StringRes int titleId, float width, Class<? extends Fragment> clazz) {
            return add(FragmentPagerItem.of(items.getContext().getString(titleId), width, clazz));
        }

        public Creator add(@StringRes int titleId, float width, Class<? extends Fragment> clazz, Bundle args) {
            return add(FragmentPagerItem.of(items.getContext().getString(titleId), width, clazz, args));
        }

        public Creator add(CharSequence title, Class<? extends Fragment> clazz) {
            return add(FragmentPagerItem.of(title, clazz));
        }

        public Creator add(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
            return add(FragmentPagerItem.of(title, clazz, args));
        }

        /**
         * Every other add overload ends here, and items keep the order of the calls.
         */
        public Creator add(FragmentPagerItem item) {
            items.add(item);
            return this;
        }
    }
}
