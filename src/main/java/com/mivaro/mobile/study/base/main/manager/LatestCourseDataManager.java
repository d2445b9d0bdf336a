/*
 * Keeps the set of recently learned course entries in memory and persists it through SuningSP
 * under one preference key. getSP merges the stored set into memory, and putSP writes the whole
 * in-memory set back. Loading before adding entries keeps earlier entries from being overwritten
 * on the next save.
 */
package com.mivaro.mobile.study.base.main.manager;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * 最近学习课程
 */
public class LatestCourseDataManager {
    public static LatestCourseDataManager sInstance = new LatestCourseDataManager();

    /**
     * 最近学习的课程
     */
    private Set<String> learnedSet = new HashSet<>();

    /**
     * 课程已经学习列表
     */
    private static final String LSY_STUDY_LATEST_LEARNED_COURSES = "lsy_study_latest_learned_courses";

    public void addLearnedSet(Set<String> learned) {
        if (GeneralUtils.isNotNullOrZeroSize(learned)) {
            learnedSet.addAll(learned);
        }
    }

    /**
     * Returns the live set, not a copy, so changes made by callers are included in the next putSP.
     */
    public Set<String> getLearnedSet() {
        return learnedSet;
    }

    public void getSP() {
        Set<String> learned = (Set<String>) SuningSP.getInstance().getPreferencesObj(LSY_STUDY_LATEST_LEARNED_COURSES);
        addLearnedSet(learned);
    }

    public void putSP() {
        SuningSP.getInstance().putPreferencesObj(LSY_STUDY_LATEST_LEARNED_COURSES, learnedSet);
    }

    public void setLearnedSet(Set<String> learnedSet) {
        this.learnedSet = learnedSet;
    }
}
