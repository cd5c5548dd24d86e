/*
 * Holds company-level settings for lines and ordering as plain fields. Most are Strings even where
 * the existing comments describe hour counts, seat counts or a time range, so numeric use needs
 * parsing first. The fields use upper-case names with getters and setters named to match, and each
 * setter's parameter is a run-together form of the field name. Unlike most models here it is not
 * Serializable. FAST_LINE_ENABLED is the only boolean, and it stays false until set.
 */
package com.belmedor.netcar.model;

public class ComponyPropertyModel {
    private String LINE_COUNT_MIN;// 线路最低开行车次数量
    private String LINE_TIME_SELECT_INTERVAL;// 可按天购票开行班次的时间的间隔时间（以小时为单位）,如：1
    private String LINE_TIME_DISPATCH;// 班次发布时间段,如00:00~24:00
    private String LINE_COUNT_MAX_NOTDISPATCH;// 未配置相应星期的发布策略时班次的最低车次数量,选车次时会按这个数量来展示计划
    /**
     * This seat limit and FAST_ORDER_TICKET_MAX_ONCE are two separate Strings, and neither is
     * derived from the other.
     */
    private String ORDER_TICKET_MAX_ONCE;// 城际拼车一次可定的座位数
    private String LINE_TIME_TOSTART;// 班次开始时间的间隔时间（以小时为单位）,如：1
    private String ORDER_TIME_DAY_MAX;// 支持已预约报名包月乘车的线路一次报名可以设置的天数上限
    private String LINE_TIME_BEFORE_START;// 购票时开行班次的时间需晚于（） 小时，如1
    private String OTHER_PHONE;
    private String companyId;
    private String FAST_ORDER_TICKET_MAX_ONCE;// 快车一次可定的座位数
    /**
     * The explicit false equals the Java default, so an instance left unset reports fast lines as
     * disabled.
     */
    private boolean FAST_LINE_ENABLED=false;

    public String getLINE_COUNT_MIN() {
        return LINE_COUNT_MIN;
    }

    public void setLINE_COUNT_MIN(String lINECOUNTMIN) {
        LINE_COUNT_MIN = lINECOUNTMIN;
    }

    public String getLINE_TIME_SELECT_INTERVAL() {
        return LINE_TIME_SELECT_INTERVAL;
    }

    public void setLINE_TIME_SELECT_INTERVAL(String lINETIMESELECTINTERVAL) {
        LINE_TIME_SELECT_INTERVAL = lINETIMESELECTINTERVAL;
    }

    public String getLINE_TIME_DISPATCH() {
        return LINE_TIME_DISPATCH;
    }

    public void setLINE_TIME_DISPATCH(String lINETIMEDISPATCH) {
        LINE_TIME_DISPATCH = lINETIMEDISPATCH;
    }

    public String getLINE_COUNT_MAX_NOTDISPATCH() {
        return LINE_COUNT_MAX_NOTDISPATCH;
    }

    public void setLINE_COUNT_MAX_NOTDISPATCH(String lINECOUNTMAXNOTDISPATCH) {
        LINE_COUNT_MAX_NOTDISPATCH = lINECOUNTMAXNOTDISPATCH;
    }

    public String getORDER_TICKET_MAX_ONCE() {
        return ORDER_TICKET_MAX_ONCE;
    }

    public void setORDER_TICKET_MAX_ONCE(String oRDERTICKETMAXONCE) {
        ORDER_TICKET_MAX_ONCE = oRDERTICKETMAXONCE;
    }

    public String getLINE_TIME_TOSTART() {
        return LINE_TIME_TOSTART;
    }

    public void setLINE_TIME_TOSTART(String lINETIMETOSTART) {
        LINE_TIME_TOSTART = lINETIMETOSTART;
    }

    public String getORDER_TIME_DAY_MAX() {
        return ORDER_TIME_DAY_MAX;
    }

    public void setORDER_TIME_DAY_MAX(String oRDERTIMEDAYMAX) {
        ORDER_TIME_DAY_MAX = oRDERTIMEDAYMAX;
    }

    public String getLINE_TIME_BEFORE_START() {
        return LINE_TIME_BEFORE_START;
    }

    public void setLINE_TIME_BEFORE_START(String lINETIMEBEFORESTART) {
        LINE_TIME_BEFORE_START = lINETIMEBEFORESTART;
    }

    public String getOTHER_PHONE() {
        return OTHER_PHONE;
    }

    public void setOTHER_PHONE(String oTHERPHONE) {
        OTHER_PHONE = oTHERPHONE;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public boolean isFAST_LINE_ENABLED() {
        return FAST_LINE_ENABLED;
    }

    public void setFAST_LINE_ENABLED(boolean FAST_LINE_ENABLED) {
        this.FAST_LINE_ENABLED = FAST_LINE_ENABLED;
    }

    public String getFAST_ORDER_TICKET_MAX_ONCE() {
        return FAST_ORDER_TICKET_MAX_ONCE;
    }

    public void setFAST_ORDER_TICKET_MAX_ONCE(String FAST_ORDER_TICKET_MAX_ONCE) {
        this.FAST_ORDER_TICKET_MAX_ONCE = FAST_ORDER_TICKET_MAX_ONCE;
    }
}
