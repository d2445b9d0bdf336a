package com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket;

public class VirtualTicketBean {
}
