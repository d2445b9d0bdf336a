package com.mivaro.mobile.study.exam.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * Exam requests of the exam pages.
 */
public interface ExamDataSource {
    void getExamInfo(List<NameValuePair> params);
}
