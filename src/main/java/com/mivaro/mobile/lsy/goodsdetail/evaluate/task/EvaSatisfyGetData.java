/*
 * Immutable pair handed from GetEvaSatisfyTask to the view: a list position and that review's
 * fetched useful count.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.task;

/**
 * 
 * 评价页面获取相关系数
 *
 */
public class EvaSatisfyGetData {

        public final int position;
        public final int usefulCount;

        public EvaSatisfyGetData(int position , int usefulCount) {
            this.position = position;
            this.usefulCount = usefulCount;
        }

}
