/*
 * Returns the part of a dotted name after its last dot, for example "MainActivity" from a fully
 * qualified class name.
 */
package com.mivaro.mobilepos.libsmartpos.utils;

/**
 * 类的相关工具类
 *
 */
public class ClassUtil {
    private ClassUtil() {
        throw new UnsupportedOperationException("Can not be created！");
    }

    /**
     * 获取类的简称（MainActivity）
     *
     * @param fileName 完整的路径+名称
     * @return 最后一个"."之后的部分，为空时返回""
     */
    public static String getSimpleName(String fileName) {
        if (StringUtil.isEmptyWithBlank(fileName)) {
            return "";
        }
        // With no dot, lastIndexOf returns -1, so the whole string is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
    }
}
