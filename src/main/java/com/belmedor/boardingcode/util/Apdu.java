/*
 * Holds the APDU command strings, written as hex text, that card-reading code sends; they are
 * shared static values, not built per call.
 */
package com.belmedor.boardingcode.util;

/**
 * 用来填写apdu指令的工具类
 */

public class Apdu {

    public static final String APDU_05_FILE = "00B0850000";

    /**
     * Non-final like several entries below, so other code can replace it at runtime, while the
     * final ones stay fixed.
     */
    public static String APDU_NJ_DATE = "00B0851F04";

    /**
     * 钱包余额
     */
    public static  final String APDU_BALANCE = "805C000204";

    public static  String APDU_CARD_INIT = "805000020B010000000091000000002010";

    public static  String APDU_CARD_CERT_JINZHOU = "0020000006303030303030";

    public static  String APDU_CARD_CERT_ZHUZHOU= "0020000003123456";

    /**
     * Starts empty, unlike every other entry, so it carries no command until something assigns it.
     */
    public static  String APDU_CARD_NUMBER= "";

    public static final String APDU_BALANCE_JINZHOU = "00A4040009A00000000386980703";

    public static  String APDU_ELECTRONIC_WALLET = "00A4040008A000000632010105";

    /**
     * 月票卡反馈信息
     */
    public static  String APDU_MONTH_CARD_MSG = "00B0950000";

    /**
     * 查余额
     */
    public static  String APDU_MONTH_CARD_BALANCE_NUM = "805C000204";

    public static  String APDU_ELECTRONIC_WALLET_MONTH = "00A40400085041592E59502E05";

    /**
     * 交通部之前的钱包应用
     */
    public static final String APDU_ELECTRONIC_WALLET_OLD = "00A404000B6668956968698095658080";

    /**
     * 之前的钱包应用
     */
    public static final String APDU_ELECTRONIC_WALLET_ZHUJIANBU = "00A4040009A00000000386980701";
    public static final String APDU_ELECTRONIC_WALLET_ZIFAKA = "00A4040008544D594B542E3031";

    /**
     * Same text as APDU_ELECTRONIC_WALLET but final; likewise APDU_15_FILE repeats
     * APDU_MONTH_CARD_MSG.
     */
    public static final String APDU_ELECTRONIC_WALLET_JIAOTONGBU = "00A4040008A000000632010105";

    /**
     * The 15, 16 and 17 file reads differ in a single hex digit.
     */
    public static final String APDU_15_FILE = "00B0950000";

    public static final String APDU_16_FILE = "00B0960000";

    public static final String APDU_17_FILE = "00B0970000";
}
