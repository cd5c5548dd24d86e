/*
 * Stores one saved invoice header as a mutable bean: its name and type, the company tax and bank
 * details, a creation time and a selection flag. Values pass through the setters unchanged, and no
 * check links one field to another. A header of either type can therefore carry any mix of company
 * fields.
 */
package com.belmedor.charge.model;

import java.io.Serializable;

/**
 * 发票抬头。headerType: 1 企业单位, 2 个人/非企业单位；select 只在选择列表里用。
 */
public class BillHeadModel implements Serializable {

    private String id;
    private String invoiceName;    // 抬头名称
    /**
     * A primitive int, so a header whose type was never set reads 0, which is neither of the two
     * codes listed for this class; callers branching on 1 or 2 should handle other values as a
     * separate case.
     */
    private int headerType;    // 抬头类型
    private String companyTaxNum;    // 税号
    private String companyAddress;    // 注册地址
    private String companyTel;    // 注册电话
    private String companyOpenBank;    // 开户银行
    private String companyBankCard;    // 银行账号
    private String insTime;    // 创建时间
    /**
     * Defaults to false on construction; setSelect is the only way to mark it.
     */
    private boolean select;    // 是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public int getHeaderType() {
        return headerType;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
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

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
