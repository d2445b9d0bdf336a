package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model;

/**
 * 工作台
 *
 */
public class WorkBenchCMSRepository {
}
