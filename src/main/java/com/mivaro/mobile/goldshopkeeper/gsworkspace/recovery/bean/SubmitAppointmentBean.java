package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of a recycling appointment.
*/
public class SubmitAppointmentBean extends BaseRespBean {
}
