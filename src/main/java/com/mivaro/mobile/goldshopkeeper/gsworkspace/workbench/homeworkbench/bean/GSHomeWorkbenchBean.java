package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.homeworkbench.bean;

public class GSHomeWorkbenchBean {
}
