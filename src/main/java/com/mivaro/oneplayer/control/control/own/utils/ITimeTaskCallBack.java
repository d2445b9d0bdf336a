package com.mivaro.oneplayer.control.control.own.utils;

public interface ITimeTaskCallBack {
    void callBack();
}
