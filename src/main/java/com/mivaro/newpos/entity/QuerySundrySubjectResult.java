/*
 * Receives the list of second-level SundrySubject entries from the subject query.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class QuerySundrySubjectResult {
    // 二级科目列表
    public List<SundrySubject> secondMiscellanyInfos;
}
