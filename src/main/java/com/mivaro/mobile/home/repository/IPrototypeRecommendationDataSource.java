/*
 * Contract for activity-side prototype recommendation calls: a description request and a type
 * request.
 */
package com.mivaro.mobile.home.repository;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface IPrototypeRecommendationDataSource {
    void getDescription(List<NameValuePair> nameValuePairs);
    void getPrototypeRecommendationType(String namePositionCode, String namePositionPosCode);
}
