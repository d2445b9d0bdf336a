package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.event;

public class TodoOrderEvent {
}
