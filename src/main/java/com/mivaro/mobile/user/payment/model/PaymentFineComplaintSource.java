package com.mivaro.mobile.user.payment.model;

public interface PaymentFineComplaintSource {
}
