package com.mivaro.mobile.study.learningfiles.model;

/**
 * Request of the news page: the unread counts.
 */
public interface ActivityNewsDataSource {
    void getNewsCount();
}
