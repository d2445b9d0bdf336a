/*
 * A single-method callback that wraps one network print action, so it can be passed as a lambda.
 */
package com.mivaro.newpos.printer;

/**
 *  网络打印任务的函数式接口
 */
@FunctionalInterface
public interface NetPrintTask {

    void netPrint();
}
