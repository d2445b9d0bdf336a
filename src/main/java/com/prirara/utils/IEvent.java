package com.prirara.utils;

public interface IEvent {
}
