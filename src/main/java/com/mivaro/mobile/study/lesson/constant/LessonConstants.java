/*
 * Shared request ids and string keys. The ids tag network tasks so that a presenter's result
 * handler can route each response, which means ids handled by the same presenter must stay
 * distinct.
 */
package com.mivaro.mobile.study.lesson.constant;

public class LessonConstants {
    public static final int TASK_LESSON_LINK_ID = 1;

    /**
     * Lesson type values are strings, so compare them with equals, not ==.
     */
    public static final String LESSON_TYPE_IMG = "0";

    public static final String LESSON_TYPE_VIDEO = "1";

    public static final int TASK_GOOD_LESSON__ID = 2;

    public static final int TASK_SPECIAL_TOPIC_ID = 3;

    public static final int TASK_SPECIAL_TOPIC_LESSON_ID = 4;

    public static final int TASK_MORNING_LESSON_ID = 5;

    public static final String COURSE_IDS_KEY = "course_ids_key";

    public static final String CONSTANT_TOP_NAME = "top_name";
}
