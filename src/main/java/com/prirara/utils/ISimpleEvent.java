package com.prirara.utils;

public interface ISimpleEvent {
}
