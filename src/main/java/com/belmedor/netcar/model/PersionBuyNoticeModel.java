/*
 * Holds a purchase notice document: a title and a body that is HTML, so it has to be rendered as
 * HTML rather than shown as plain text.
 */
package com.belmedor.netcar.model;

/**
 * 购票须知文档
 */
public class PersionBuyNoticeModel {
    private String docDesc;//标题
    private String content;//内容(html)

    public String getDocDesc() {
        return docDesc;
    }

    public void setDocDesc(String docDesc) {
        this.docDesc = docDesc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}

