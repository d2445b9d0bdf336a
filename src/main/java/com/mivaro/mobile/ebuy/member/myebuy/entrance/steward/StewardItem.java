package com.mivaro.mobile.ebuy.member.myebuy.entrance.steward;

import android.text.SpannableString;

/**
 * One entry of the steward (butler) floor: picture, title, coloured description, texts, the time
 * it refers to, its view type and its statistics code.
 */
public abstract class StewardItem {

    public abstract String getImageUrl();

    public abstract String getTitle();

    public abstract SpannableString getStyledDescription();

    public abstract long getTimestamp();

    public abstract String getSubText();

    public abstract String getDetailText();

    public abstract int getViewType();

    public abstract String getBusinessCode();
}
