/*
 * Static helpers for talking to NFC tags and converting their data between bytes, integers and hex
 * strings. The transceive overloads send a command frame through an IsoDep or NfcA tag and hand
 * back ERROR instead of throwing. The toInt, toHexString and hex-string families then parse
 * replies and build commands such as BuildSelectApdu. Amount helpers scale values by 100 and by
 * 0.01, and a static block fills TECHLISTS and FILTERS once when the class loads.
 */
package com.belmedor.boardingcode.util;

import android.content.IntentFilter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcF;
import android.util.Log;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Random;

public class NFCUtil
{
    /**
     * Two-byte reply returned by both transceive overloads whenever the tag call throws, so a lost
     * tag shows up as this reply rather than as an exception.
     */
    public static final byte[] ERROR = new byte[] { 
            111, 0
        };
    /**
     * Uppercase digit table indexed by a nibble from 0 to 15 in toHexString and toHexStringR.
     */
    private static final char HEX[] = new char[] {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'A', 'B', 'C', 'D', 'E', 'F'
    };
    /**
     * One tech per inner array. With foreground dispatch a tag matches when it supports every tech
     * of any one inner array, so any one of the three techs is enough.
     */
    public static String TECHLISTS[][];
    /**
     * Set in the static block; it stays null if building the filter throws.
     */
    public static IntentFilter FILTERS[];

    public NFCUtil()
    {
    }

    /**
     * Any exception from the tag, such as losing contact mid-exchange, yields the shared ERROR
     * array instead of propagating.
     */
    public static byte[] transceive(IsoDep isodep, byte[] cmd)
    {
        byte response[];
        try
        {
            response = isodep.transceive(cmd);
        }
        catch(Exception exception)
        {
            response = ERROR;
        }
        return response;
    }

    /**
     * Same fallback to ERROR as the IsoDep overload, for NfcA tags.
     */
    public static byte[] transceive(NfcA nfcA, byte[] cmd)
    {
        byte response[];
        try
        {
            response = nfcA.transceive(cmd);
        }
        catch(Exception exception) {
            response = ERROR;
        }
        return response;
    }

    /**
     * Reads len bytes starting at pos as a big-endian number. For example, {0x01,0x02} with pos 0
     * and len 2 gives 0x0102 = 258. Past four bytes, the earlier bytes shift out of the int.
     */
    public static int toInt(byte buff[], int pos, int len)
    {
        int i = 0;
        // len is turned into the end index so that pos can serve as the loop cursor.
        for(len += pos; pos < len; pos++)
            i = i << 8 | buff[pos] & 0xff;

        return i;
    }

    // 从 pos 开始向前读取 count 个字节
    public static int toIntR(byte buff[], int pos, int count)
    {
        // Walks backward from pos, so the byte at pos is the most significant. For example,
        // {0x01,0x02} with pos 1 and count 2 gives 0x0201 = 513. The loop also stops at index 0 if
        // count runs past the start of the array.
        int i = 0;
        for(; pos >= 0 && count > 0; pos--, count--)
            i = i << 8 | buff[pos] & 0xff;

        return i;
    }

    /**
     * Big-endian value of all the given bytes; calling it with no bytes gives 0.
     */
    public static int toInt(byte... bytes)
    {
        int i = 0;
        byte buff[] = bytes;
        int length = buff.length;
        for(int k = 0; k < length; k++)
            i = i << 8 | buff[k] & 0xff;

        return i;
    }

    /**
     * Writes two uppercase hex chars per byte from b[offset] onward, after turning count into the
     * end index. Shifting the sign-extended byte and masking with 15 picks each nibble, so -1
     * (0xFF) gives "FF".
     */
    public static String toHexString(byte b[], int offset, int count)
    {
        char c[] = new char[count * 2];
        count += offset;
        int i = 0;
        for(int j = offset; j < count; j++)
        {
            byte value = b[j];
            c[i++] = HEX[15 & value >> 4];
            c[i++] = HEX[15 & value];
        }

        return new String(c);
    }

    /**
     * Same output format as toHexString, but walks the range from its last byte down, so
     * {0x12,0x34} gives "3412".
     */
    public static String toHexStringR(byte b[], int offset, int count)
    {
        char ch[] = new char[count * 2];

        for(int i = 0, j = count + offset - 1; j >= offset; j--)
        {
            byte value = b[j];
            ch[i++] = HEX[15 & value >> 4];
            ch[i++] = HEX[15 & value];
        }

        return new String(ch);
    }

    /**
     * Returns defval on any parse failure, including null or out-of-range text. For example,
     * ("1F", 16, -1) gives 31 and ("zz", 16, -1) gives -1.
     */
    public static int parseInt(String s, int radix, int defval)
    {
        try {
            defval = Integer.valueOf(s, radix).intValue();
        } catch (Exception exception) {
        }

        return defval;
    }

    /**
     * Formats with two decimals using the default locale's separator, so 3.5f gives "3.50".
     */
    public static String toAmountString(float amount)
    {
        return String.format("%.2f", new Object[] {
            Float.valueOf(amount)
        });
    }

    /**
     * Uppercase hex, two chars per byte, and an empty string for an empty array; {0x0A} gives
     * "0A".
     */
    public static String byte2hex(byte b[])
    {
        StringBuffer sb = new StringBuffer("");
        for(int n = 0; n < b.length; n++)
        {
            sb.append((new StringBuilder()).append((new StringBuilder()).append((new StringBuilder()).append((new StringBuilder()).append((new StringBuilder()).append("").append("0123456789ABCDEF".charAt((b[n] & 0xf0) >> 4)).toString()).append("0123456789ABCDEF".charAt(b[n] & 0xf)).toString()).append("").toString()).append("").toString()).toString());

        }

        return sb.toString();
    }

    /**
     * Decodes hex pairs into bytes, then into text with the platform default charset. Digits are
     * looked up only in the uppercase table. An odd trailing char is dropped, since the byte count
     * is length / 2 rounded down.
     */
    public static String hexStr2Str(String hexStr)
    {
        String str = "0123456789ABCDEF";
        char hexs[] = hexStr.toCharArray();
        byte bytes[] = new byte[hexStr.length() / 2];
        for(int i = 0; i < bytes.length; i++)
        {
            int n = str.indexOf(hexs[2 * i]) * 16;
            n += str.indexOf(hexs[2 * i + 1]);
            bytes[i] = (byte)(n & 0xff);
        }

        return new String(bytes);
    }

    /**
     * Lowercase hex, with a leading 0 padded onto single-digit bytes: {0x0A,(byte)0xFF} gives
     * "0aff". Null or empty input returns null.
     */
    public static String bytesToHexString(byte bArray[])
    {
        StringBuilder sb = new StringBuilder("");
        if(bArray == null || bArray.length <= 0)
            return null;
        for(int i = 0; i < bArray.length; i++)
        {
            String sTemp = Integer.toHexString(255 & bArray[i]);
            if(sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp);
        }

        return sb.toString();
    }

    /**
     * Uppercases first so either case decodes through charToByte. Null or empty input gives null,
     * and a trailing odd char is ignored.
     */
    public static byte[] hexStringToBytes(String hexString)
    {
        if(hexString == null || hexString.equals(""))
            return null;
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char hexChars[] = hexString.toCharArray();
        byte d[] = new byte[length];
        for(int i = 0; i < length; i++)
        {
            int pos = i * 2;
            d[i] = (byte)(charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }

        return d;
    }

    private static byte charToByte(char c)
    {
        return (byte)"0123456789ABCDEF".indexOf(c);
    }

    /**
     * Prefixes the AID with its length in bytes as two hex digits, then decodes the whole string.
     * For example, aid "0102" becomes "020102" and then {2,1,2}.
     */
    public static byte[] BuildSelectApdu(String aid)
    {
        return HexStringToByteArray((new StringBuilder()).append(String.format("%02X", new Object[] {
            Integer.valueOf(aid.length() / 2)
        })).append(aid).toString());
    }

    /**
     * Character.digit accepts both cases. An odd-length string throws on charAt(i + 1) for the
     * last pair.
     */
    public static byte[] HexStringToByteArray(String s)
    {
        int len = s.length();
        byte data[] = new byte[len / 2];
        for(int i = 0; i < len; i += 2)
            data[i / 2] = (byte)((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));

        return data;
    }

    // 生成指定长度的随机数字串，首位不为 0
    public static String rand(int randLength)
    {
        String randStr = "";
        Random rand = new Random();
        int i = 0;
        // Builds randLength random decimal digits. When the first draw is 0, i is stepped back so
        // that slot is drawn again, which keeps the first digit between 1 and 9. A zero or
        // negative length gives "".
        do
        {
            if(i >= randLength)
                break;
            int next = rand.nextInt(10);
            if(i == 0 && next == 0)
                i--;
            else
                randStr = (new StringBuilder()).append(randStr).append(next).toString();
            i++;
        } while(true);
        return randStr;
    }

    /**
     * Scales by 100 exactly through BigDecimal, so 12L gives 1200. A null amount throws on
     * unboxing, and a product beyond int range throws NumberFormatException from parseInt.
     */
    public static int changeY2F(Long amount)
    {
        return Integer.parseInt(BigDecimal.valueOf(amount.longValue()).multiply(new BigDecimal(100)).toString());
    }

    /**
     * Multiplies by 0.01 built from its string form, so the result is exact with two decimals:
     * 1234 gives "12.34" and 100 gives "1.00".
     */
    public static String changeF2Y(int amount)
    {
        return (new StringBuilder()).append(new BigDecimal(amount).multiply(new BigDecimal(Double.toString(0.01D)))).append("").toString();
    }

    /**
     * Parses hex of any length but keeps only the low 32 bits, so "FFFFFFFF" gives -1. A non-hex
     * string throws NumberFormatException.
     */
    public static int decodeHex(String hexStr)
    {
        return (new BigInteger(hexStr, 16)).intValue();
    }

    // 将十六进制串按位取反后重新转为十六进制串
    public static String hexTurnOver(String str)
    {
        // Expands each hex char to four bits, flips every bit, then regroups by four into
        // lowercase hex. For example, "0F" becomes "00001111", then "11110000", then "f0". Chars
        // that getBinaryValue does not recognise add no bits and vanish.
        StringBuilder binary = new StringBuilder();
        int i = 0;
        for(; i < str.length(); i++)
            binary.append(getBinaryValue(String.valueOf(str.charAt(i))));

        for(i = 0; i < binary.length(); i++)
        {
            if(binary.substring(i, i + 1).equals("0"))
                binary.replace(i, i + 1, "1");
            else
                binary.replace(i, i + 1, "0");
        }

        StringBuilder hexStr = new StringBuilder();
        int len = binary.length();
        // Logs the bit count divided by 8, which is the input size in whole bytes.
        Log.e("\u539F\u6570\u636E\u957F\u5EA6\uFF1A", (new StringBuilder()).append(len / 8).append("\u5B57\u8282").toString());
        for(i = 0; i < len / 4; i++)
            hexStr.append(Integer.toHexString(Integer.parseInt(binary.substring(4 * i, 4 * (i + 1)), 2)));

        return hexStr.toString();
    }

    /**
     * Returns the four-bit binary text for one hex char in either case; anything else maps to an
     * empty string.
     */
    public static String getBinaryValue(String hex)
    {
        String binaryValue;
        switch(hex)
        {
        case "0":
            binaryValue = "0000";
            break;
        case "1":
            binaryValue = "0001";
            break;
        case "2":
            binaryValue = "0010";
            break;
        case "3":
            binaryValue = "0011";
            break;
        case "4":
            binaryValue = "0100";
            break;
        case "5":
            binaryValue = "0101";
            break;
        case "6":
            binaryValue = "0110";
            break;
        case "7":
            binaryValue = "0111";
            break;
        case "8":
            binaryValue = "1000";
            break;
        case "9":
            binaryValue = "1001";
            break;
        case "A":
        case "a":
            binaryValue = "1010";
            break;
        case "B":
        case "b":
            binaryValue = "1011";
            break;
        case "C":
        case "c":
            binaryValue = "1100";
            break;
        case "D":
        case "d":
            binaryValue = "1101";
            break;
        case "E":
        case "e":
            binaryValue = "1110";
            break;
        case "F":
        case "f":
            binaryValue = "1111";
            break;
        default:
            binaryValue = "";
            break;
        }
        return binaryValue;
    }

    /**
     * Splits the int into four big-endian bytes, matching how toInt reads four bytes back. For
     * example, 258 gives {0,0,1,2}.
     */
    public static byte[] toBytes(int i)
    {
        byte result[] = new byte[4];
        result[0] = (byte)(i >>> 24 & 0xff);
        result[1] = (byte)(i >>> 16 & 0xff);
        result[2] = (byte)(i >>> 8 & 0xff);
        result[3] = (byte)(i & 0xff);
        return result;
    }

    /**
     * Runs once at class load. The IntentFilter constructor can throw on a malformed MIME type;
     * that exception is caught, leaving TECHLISTS set and FILTERS null.
     */
    static 
    {
        try {
            TECHLISTS = (new String[][] {
                new String[] {
                    IsoDep.class.getName()
                }, new String[] {
                    NfcF.class.getName()
                }, new String[] {
                    NfcA.class.getName()
                }
            });
            FILTERS = (new IntentFilter[] {
                new IntentFilter("android.nfc.action.TECH_DISCOVERED", "*/*")
            });
        } catch (Exception exception) {
        }
    }
}
