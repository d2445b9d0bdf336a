package com.prirara.utils;

public interface ITrafficStatsTask {
}
