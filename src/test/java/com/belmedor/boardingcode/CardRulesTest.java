package com.belmedor.boardingcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belmedor.boardingcode.util.DateUtils;
import com.belmedor.boardingcode.util.NFCUtil;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/** The card rules the NFC and monthly-pass screens rest on: APDU hex, dates, months and ride counts. */
public class CardRulesTest {

    private static String month(int addMonths, String pattern) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, addMonths);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }

    @Test
    public void apduHexRoundTripsAndTheStatusWordSplitsOff() {
        byte[] select = NFCUtil.HexStringToByteArray("00A4040008A000000632010105");
        assertArrayEquals(new byte[]{0x00, (byte) 0xA4, 0x04, 0x00, 0x08, (byte) 0xA0, 0x00, 0x00, 0x06, 0x32, 0x01, 0x01, 0x05}, select);
        String answer = NFCUtil.bytesToHexString(new byte[]{0x00, 0x00, 0x13, (byte) 0x88, (byte) 0x90, 0x00});
        assertTrue(answer.equalsIgnoreCase("000013889000"));
        // a wallet balance answer: 4 bytes of fen, then 9000
        assertEquals(5000, NFCUtil.decodeHex(answer.substring(0, 8)));
    }

    @Test
    public void rechargeableMonthsFollowThePassEndUpToTheInspectionMonth() {
        // pass ends next month, inspection valid for four more months: the three months after the pass
        assertEquals(Arrays.asList(month(2, "yyyy.MM"), month(3, "yyyy.MM"), month(4, "yyyy.MM")),
                DateUtils.getBetweenMonth(month(1, "yyyyMM"), month(4, "yyyyMM"), "1"));
        // pass ended long ago: from this month on
        assertEquals(Arrays.asList(month(0, "yyyy.MM"), month(1, "yyyy.MM")),
                DateUtils.getBetweenMonth("201901", month(1, "yyyyMM"), "1"));
        // inspection not valid beyond the pass: nothing to recharge
        assertTrue(DateUtils.getBetweenMonth(month(3, "yyyyMM"), month(2, "yyyyMM"), "1").isEmpty());
    }

    @Test
    public void monthRangeCrossesTheYearAndDatesChangeFormat() {
        assertEquals(Arrays.asList("2024.11", "2024.12", "2025.01"), DateUtils.getMonthBetweenDate("202411", "202501"));
        assertEquals("2025.06.15", DateUtils.getStringDate("20250615", "yyyyMMdd", "yyyy.MM.dd"));
        assertEquals("2025.06.15 14:30:12", DateUtils.getStringDate("20250615143012", "yyyyMMddHHmmss", "yyyy.MM.dd HH:mm:ss"));
        assertEquals("bad", DateUtils.getStringDate("bad", "yyyyMMdd", "yyyy.MM.dd"));
    }

    @Test
    public void ridesLeftComeFromTheCardOnlyWhileThePassRuns() {
        // count 0x03C = 60 in hex digits 5..7 of the 805C answer
        String balance = "0000003C9000";
        assertEquals(60, DateUtils.getBalanceNum(balance, "20000101", "20991231", "80"));
        assertEquals(0, DateUtils.getBalanceNum(balance, "20000101", "20000131", "80"));
        assertEquals(80, DateUtils.getBalanceNum(balance, "20990101", "20991231", "80"));
    }

    @Test
    public void faceCheckHoldsForTheSameDayOnly() {
        assertTrue(DateUtils.compareDate("2025-06-15 08:00:00", "2025-06-15 23:59:59"));
        assertFalse(DateUtils.compareDate("2025-06-14 23:59:59", "2025-06-15 00:00:01"));
    }
}
