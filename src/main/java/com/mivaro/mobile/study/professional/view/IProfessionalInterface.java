/*
 * Declares two actions an implementer must handle: getting a lesson link and checking an exam.
 */
package com.mivaro.mobile.study.professional.view;

public interface IProfessionalInterface {

    void getLessonLink(String lessonId, String chapterId);

    void checkExam(String versionId, String examId, String packageid);
}
