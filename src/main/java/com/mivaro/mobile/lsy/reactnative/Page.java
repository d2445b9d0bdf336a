/*
 * Describes one screen to open by name, URL and an optional Bundle of extras, built with chained
 * setters that each return the same instance. It is Parcelable so it can travel in Intents or
 * saved state. writeToParcel and both readers handle the three fields in the same order, and
 * CREATOR rebuilds instances through the protected Parcel constructor.
 */
package com.mivaro.mobile.lsy.reactnative;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class Page implements Parcelable {

    private String name;
    private String url;
    private Bundle extras;

    public Page() {

    }

    public Page extras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public Bundle extras() {
        return this.extras;
    }

    public String filePath() {
        int pos = url().lastIndexOf("://");
        String path = url().substring(pos + 3);
        return path;
    }

    public Page name(String name) {
        this.name = name;
        return this;
    }

    public String name() {
        return this.name;
    }

    /**
     * Refills an existing instance; reads must keep the order name, url, extras used by
     * writeToParcel, or fields come back swapped.
     */
    public void readFromParcel(Parcel in) {

        name = in.readString();
        url = in.readString();
        extras = in.readBundle(getClass().getClassLoader());

    }

    public Page url(String url) {
        this.url = url;
        return this;
    }

    public String url() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(name);
        dest.writeString(url);
        dest.writeBundle(extras);
    }

    protected Page(Parcel in) {
        name = in.readString();
        url = in.readString();
        extras = in.readBundle(getClass().getClassLoader());
    }

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel in) {
            return new Page(in);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each typed overload creates the extras Bundle on first use, so keys added earlier by any
     * overload are kept.
     */
    public Page extras(String key, String value) {
        if (extras == null)
            extras = new Bundle();
        extras.putString(key, value);
        return this;
    }

    public Page extras(String key, Integer value) {
        if (extras == null)
            extras = new Bundle();
        extras.putInt(key, value);
        return this;
    }

    public Page extras(String key, byte value) {
        if (extras == null)
            extras = new Bundle();
        extras.putByte(key, value);
        return this;
    }

    public Page extras(String key ,long value) {
        if (extras == null)
            extras = new Bundle();
        extras.putLong(key, value);
        return this;
    }


}
