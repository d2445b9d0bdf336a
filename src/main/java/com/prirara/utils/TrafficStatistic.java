package com.prirara.utils;

public class TrafficStatistic {
}
