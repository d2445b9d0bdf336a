/*
 * Base for proxy handlers that record an event before passing each call on to a wrapped target. A
 * subclass turns the call arguments into an EncodedInfo, and a non-null record goes to the
 * ActionRecorder singleton. The call is then invoked on the target. Exceptions that
 * ViewListenerHooks.isDeclaredException accepts for the method are rethrown as they are, and all
 * others are wrapped in a RuntimeException.
 */
package com.mivaro.mmds.touch;

import android.text.TextUtils;

import com.mivaro.mmds.ActionRecorder;
import com.mivaro.mmds.EncodedInfo;
import com.mivaro.mmds.ViewListenerHooks;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ThrowingProxyHandler implements InvocationHandler {
    private Object target;

    public ThrowingProxyHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // The record is stored before the target runs, so the event stays logged even when the
        // target then throws.
        EncodedInfo record = buildRecord(args);
        if (record != null) {
            ActionRecorder.getInstance().store(record);
        }
        return invokeTarget(method, args);
    }

    // 声明过的异常原样抛出，其余包装为 RuntimeException
    private Object invokeTarget(Method method, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException ite) {
            // Unwrapping lets the caller see the target's own exception instead of the reflection
            // wrapper.
            Throwable targetException = ite.getTargetException();
            if (targetException != null && ViewListenerHooks.isDeclaredException(method, targetException)) {
                throw sneakyThrow(targetException);
            }

            if (targetException != null) {
                // The wrapper keeps the original message when there is one and sets the original
                // as its cause, so the first stack trace is not lost.
                final RuntimeException cause = TextUtils.isEmpty(targetException.getMessage()) ?
                        new RuntimeException() :
                        new RuntimeException(targetException.getMessage());
                cause.initCause(targetException);
                throw cause;
            }

            final RuntimeException cause = TextUtils.isEmpty(ite.getMessage()) ?
                    new RuntimeException() :
                    new RuntimeException(ite.getMessage());
            cause.initCause(ite);
            throw cause;
        } catch (Throwable throwable) {
            if (ViewListenerHooks.isDeclaredException(method, throwable)) {
                throw sneakyThrow(throwable);
            }

            final RuntimeException cause = TextUtils.isEmpty(throwable.getMessage()) ?
                    new RuntimeException() :
                    new RuntimeException(throwable.getMessage());
            cause.initCause(throwable);
            throw cause;
        }
    }

    protected abstract EncodedInfo buildRecord(Object[] args);

    // 不声明即可抛出任意异常（包括受检异常）
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
