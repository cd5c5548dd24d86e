/*
 * Holds one past invoice request as plain serializable state: setters fill the fields and getters
 * return them, with no validation, derivation or link between fields. Two numeric fields are boxed
 * and the other numbers are primitive, and that choice decides what an unset value reads as.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/*
 * 开发票历史记录
 */
public class BillHistoryModel implements Serializable {

    private String companyTaxNum;
    private String contactPhone;
    /**
     * Primitive int, so a record whose header type was never set reads as 0 rather than null.
     */
    private int headerType;
    private String insTime;

    /**
     * Boxed Integer, so an unset amount is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer invoiceAmount;
    private String invoiceMail;
    private String invoiceName;

    /**
     * Boxed like the amount, so null means no state was set, unlike invoiceType below, which falls
     * back to 0.
     */
    private Integer invoiceState;
    private int invoiceType;
    private String mailingAddress;


    public int getHeaderType() {
        return headerType;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getCompanyTaxNum() {
        return companyTaxNum;
    }

    public void setCompanyTaxNum(String companyTaxNum) {
        this.companyTaxNum = companyTaxNum;
    }

    public Integer getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(Integer invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getInvoiceMail() {
        return invoiceMail;
    }

    public void setInvoiceMail(String invoiceMail) {
        this.invoiceMail = invoiceMail;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public Integer getInvoiceState() {
        return invoiceState;
    }

    public void setInvoiceState(Integer invoiceState) {
        this.invoiceState = invoiceState;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }
}
