/*
 * Single-method callback that runs a network print, usable as a lambda.
 */
package com.mivaro.payment.printer.net;

/**
 * Description:总部本地统一打印通信接口
 */

@FunctionalInterface
public interface NetPrintTask {
    void netPrint();
}
