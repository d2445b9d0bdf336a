package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.event;

public class WaitAuditListNumEvent {
}
