/*
 * Collects the form values for one invoice application in a single mutable bean: the invoice and
 * header type codes, the header and company details, and the contact and recipient fields. Setters
 * store each value as given. Nothing here ties the company fields to the header type or the
 * address fields to the invoice type.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 提交开票申请时填写的信息。billType: 0 普票, 1 专票；headerType: 1 企业, 2 个人。
 */
public class BillSaveMessageModel implements Serializable {

    /**
     * A primitive int that starts at 0, which is also the code listed for the first invoice type,
     * so a bean whose type was never set cannot be told apart from one set to that type.
     */
    private int billType;    // 发票类型
    /**
     * Also starts at 0, but 0 is not one of the listed header codes, so an unset value here can be
     * detected.
     */
    private int headerType;    // 抬头类型
    private String invoiceName;    // 抬头名称
    private String companyTaxNum;    // 税号
    private String companyAddress;    // 注册地址
    private String companyTel;    // 注册电话
    private String companyOpenBank;    // 开户银行
    private String companyBankCard;    // 银行账号
    /**
     * Kept apart from userPhone; the two fields are independent, and either may be null while the
     * other is filled.
     */
    private String contactPhone;    // 联系电话
    private String userName;    // 收票人
    private String userPhone;    // 收票人电话
    private String userEmail;    // 电子邮箱
    private String userAddress;    // 邮寄地址

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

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

    public String getCompanyTaxNum() {
        return companyTaxNum;
    }

    public void setCompanyTaxNum(String companyTaxNum) {
        this.companyTaxNum = companyTaxNum;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getCompanyOpenBank() {
        return companyOpenBank;
    }

    public void setCompanyOpenBank(String companyOpenBank) {
        this.companyOpenBank = companyOpenBank;
    }

    public String getCompanyBankCard() {
        return companyBankCard;
    }

    public void setCompanyBankCard(String companyBankCard) {
        this.companyBankCard = companyBankCard;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

}
