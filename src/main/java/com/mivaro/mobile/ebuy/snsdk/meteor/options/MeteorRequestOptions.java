package com.mivaro.mobile.ebuy.snsdk.meteor.options;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options for Meteor loads.
 */
public class MeteorRequestOptions extends RequestOptions {

    public static MeteorRequestOptions of() {
        return new MeteorRequestOptions();
    }
}
