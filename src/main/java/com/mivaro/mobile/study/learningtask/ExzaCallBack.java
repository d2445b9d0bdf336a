package com.mivaro.mobile.study.learningtask;

/**
 * A course or exam of a task detail was picked: open the course by its link, or check the exam.
 */
public interface ExzaCallBack {
    void getLessonLink(String courseId, String courseType);

    void checkExam(String schemaCode);
}
