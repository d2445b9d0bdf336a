/*
 * Holds the ordered list of fragment pages together with the Context used to resolve titles and to
 * build fragments. Creator is a fluent builder: with, or its constructor, starts an empty list.
 * Each add appends one page and returns the same Creator, and create hands back the list it has
 * been filling.
 */
package com.mivaro.mobile.home.utils.v4;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.home.utils.PagerItems;

public class FragmentPagerItems extends PagerItems<FragmentPagerItem> {
    public FragmentPagerItems(Context context) {
        super(context);
    }

    public static Creator with(Context context) {
        return new Creator(context);
    }

    public static class Creator {
        private final FragmentPagerItems items;

        public Creator(Context context) {
            this.items = new FragmentPagerItems(context);
        }

        /**
         * String resource ids are resolved right away with the list's context, so from then on the
         * title is fixed text.
         */
        public Creator add(@StringRes int resId, Class<? extends Fragment> clazz) {
            return add(FragmentPagerItem.of(this.items.getContext().getString(resId), clazz));
        }

        /**
         * Returns the same instance rather than a copy, so adds made after create still change the
         * returned list.
         */
        public FragmentPagerItems create() {
            return this.items;
        }

        public Creator add(@StringRes int resId, Class<? extends Fragment> clazz, Bundle extras) {
            return add(FragmentPagerItem.of(this.items.getContext().getString(resId), clazz, extras));
        }

        public Creator add(@StringRes int resId, float width, Class<? extends Fragment> clazz) {
            return add(FragmentPagerItem.of(this.items.getContext().getString(resId), width, clazz));
        }

        public Creator add(@StringRes int resId, float width, Class<? extends Fragment> clazz, Bundle extras) {
            return add(FragmentPagerItem.of(this.items.getContext().getString(resId), width, clazz, extras));
        }

        /**
         * The width defaults to 1.0f; without extras, a new empty Bundle is used.
         */
        public Creator add(CharSequence title, Class<? extends Fragment> clazz) {
            return add(FragmentPagerItem.of(title, clazz));
        }

        public Creator add(CharSequence title, Class<? extends Fragment> clazz, Bundle extras) {
            return add(FragmentPagerItem.of(title, clazz, extras));
        }

        public Creator add(FragmentPagerItem item) {
            this.items.add(item);
            return this;
        }
    }
}
