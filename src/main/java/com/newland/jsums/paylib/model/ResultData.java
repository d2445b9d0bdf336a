package com.newland.jsums.paylib.model;

import android.os.Parcelable;

/**
 * Data part of an NLResult; its sign data is what the result's signature was made over.
 */
public abstract class ResultData implements Parcelable {

    public abstract String getSignData();
}
