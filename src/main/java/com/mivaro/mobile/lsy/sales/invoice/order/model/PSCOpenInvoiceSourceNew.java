/*
 * Contract for the qualification, invoice-config, header and invoice-able requests that
 * PSCOpenInvoiceNewRepository implements. Results arrive through callbacks, not as return values.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.model;

public interface PSCOpenInvoiceSourceNew {

    void getQualification();

    void doQualification(String businessEntity, String provideCard, String accountBank, String accountName, String joinAddress,
                         String companyWebsite, String contactPhoneNo);

    void checkQualification();

    void getInvoiceConfigInfo();

    void updateInvoiceHeader(String messageBody);

    void getInvoiceAbleInfo(String sns);

    /**
     * Implemented with the invoice-able task plus type 3, under the same id as getInvoiceAbleInfo.
     */
    void getPlatformMaintenanceCommissionInfo(String sns);
}
