/*
 * Builds a dynamic proxy for a request-describing interface, so that calling one of its methods
 * starts a network task on the given PSCActivityNetTask. The caller passes a NetParams as the
 * first argument and an int id as the second. The handler wraps these in a GeneralLsyNetTask, tags
 * it with the id, and hands it to executeNetTask.
 */
package com.mivaro.mobile.pscassistant.order.net.core;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.net.params.NetParams;
import com.mivaro.mobile.pscassistant.order.net.task.GeneralLsyNetTask;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 网络请求帮助类
 */
public class NetUtils {
    /**
     * 创建网络请求辅助类Invoker
     *
     * @param clazz 代理的接口Class
     */
    public static Object createNetManager(final PSCActivityNetTask activityNetTask, SuningLsyBaseActivity
            activityIml, Class<?> clazz) {
        // The activity is attached once, before any proxied call can run a task.
        activityNetTask.setActivity(activityIml);
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Calls with any other argument shape, including Object methods such as toString,
                // do nothing; the second argument must be an Integer or the unboxing cast throws.
                if (args != null && args.length >= 2 && args[0] != null && args[0] instanceof NetParams) {
                    {
                        NetParams params = (NetParams) args[0];
                        int id = (int) args[1];
                        final GeneralLsyNetTask task = new GeneralLsyNetTask(params);
                        task.setId(id);
                        activityNetTask.executeNetTask(task);
                    }
                }
                // The result is always null, so proxied methods are expected to be void; a
                // primitive return type would make the proxy throw.
                return null;
            }
        };
        return Proxy.newProxyInstance(
                clazz.getClassLoader(), new Class<?>[]{clazz},
                handler);
    }
}
