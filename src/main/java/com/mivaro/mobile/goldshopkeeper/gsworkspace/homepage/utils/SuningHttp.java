/*
 * Lazily created process-wide singleton, reached through getInstance.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils;

public class SuningHttp {

    private static volatile SuningHttp instance;

    private SuningHttp() {

    }

    public static SuningHttp getInstance() {
        //检查instance是否被初始化
        if (instance == null) {
            // The second check inside the lock stops two threads that both passed the first check
            // from each creating an instance.
            synchronized (SuningHttp.class) {
                //把检查是否为null放在synchronize里，防止同一时间多个线程一起到创建不为空时return而提升效率
                if (instance == null) {
                    //这里就保证同一时间只允许一个线程执行
                    instance = new SuningHttp();
                }
            }
        }
        return instance;
    }

    public void Get() {
    }


}
