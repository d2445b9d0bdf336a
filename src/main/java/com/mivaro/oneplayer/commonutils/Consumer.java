package com.mivaro.oneplayer.commonutils;

/** Receives one result. */
public interface Consumer<T> {
    void accept(T t);
}
