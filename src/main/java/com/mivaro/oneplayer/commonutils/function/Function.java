package com.mivaro.oneplayer.commonutils.function;

/** Receives a result together with a second value that belongs to it. */
public interface Function<T, R> {
    void apply(T t, R r);
}
