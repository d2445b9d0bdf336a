/*
 * Process-wide in-memory map from course id to CourseDetailBean, shared through one eagerly
 * created instance; entries stay until clear empties the whole map.
 */
package com.mivaro.mobile.study.learningfiles.utils;

import com.mivaro.mobile.study.learningfiles.bean.CourseDetailBean;

import java.util.HashMap;

public class CourseDetailCache {

    /**
     * Created when the class loads, so getInstance always returns this same object and every
     * caller shares one map.
     */
    private static CourseDetailCache Instance = new CourseDetailCache();

    private HashMap<String ,CourseDetailBean> cache ;

    private CourseDetailCache(){
        cache = new HashMap<>();
    }

    public static CourseDetailCache getInstance(){
        return Instance;
    }

    /**
     * A later put with the same courseId replaces the earlier bean; getCourseDetail returns null
     * for an id never stored.
     */
    public void putCoursDetail(String courseId , CourseDetailBean bean ){
        cache.put(courseId , bean );
    }

    public CourseDetailBean  getCourseDetail(String courseId){
        return  cache.get(courseId);
    }

    public void clear(){
        cache.clear();
    }

}
