/*
 * Groups a title with a list of name-value parameter pairs. Both are set with chaining setters
 * that return this, and toString renders them as text.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import java.util.List;

public class ParamsBean {
    private String title;
    /**
     * Null until setParamPairList is called. The getter returns this same list object, so changes
     * made through it show in this bean.
     */
    private List<ParamPair> mParamPairList;

    public List<ParamPair> getParamPairList() {
        return mParamPairList;
    }

    public String getTitle() {
        return title;
    }

    public ParamsBean setParamPairList(List<ParamPair> paramPairList) {
        mParamPairList = paramPairList;
        return this;
    }

    public ParamsBean setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        // Nested pairs print through the list's own toString. With title "Spec" and an ArrayList
        // holding one pair ("Color", "Red"), the result is ParamsBean{title='Spec',
        // mParamPairList=[ParamPair{name='Color', value='Red'}]}.
        return "ParamsBean{" +
                "title='" + title + '\'' +
                ", mParamPairList=" + mParamPairList +
                '}';
    }

    public static class ParamPair{
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public ParamPair setName(String name) {
            this.name = name;
            return this;
        }

        public ParamPair setValue(String value) {
            this.value = value;
            return this;
        }

        public ParamPair(){
            super();
        }

        public ParamPair(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String toString() {
            return "ParamPair{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}
