package com.sensetime.liveness.silent.util;

public interface ISTLiveCancel {
}
