package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.event;

public class GSHomeTitleEvent {
}
