/*
 * Encrypts and decrypts strings with AES in CBC mode, using one fixed key and IV held in static
 * fields and shared by every caller. encrypt takes the string's bytes in the platform default
 * charset and fills them with zero bytes up to a whole 16-byte block. It then encrypts without
 * cipher padding and Base64-encodes the result. desEncrypt decodes, decrypts, converts back with
 * the default charset and trims, which removes those zero bytes. Failures return null from encrypt
 * and "" from desEncrypt.
 */
package com.belmedor.base.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.util.encoders.Base64;

/**
 *
 * 加密工具类
 *
 */
public class SecurityUtils {
    /**
     * 初始向量
     */
    private static String IV = "YOUR_AES_IV_16BY";
    /**
     * 密钥
     */
    private static String KEY = "YOUR_AES_KEY_16B";

    /**
     * AES加密
     *
     * @param content
     * @return
     */
    public static String encrypt(String content) {
        return encrypt(content, KEY, IV);
    }

    /**
     * AES解密
     *
     * @param content
     * @return
     */
    public static String desEncrypt(String content) {
        return desEncrypt(content, KEY, IV);
    }

    /**
     * AES加密
     *
     * @param content
     * @param key
     * @param iv
     * @return
     */
    private static String encrypt(String content, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");

            // AES requires the key to be 16, 24 or 32 bytes and the IV to be 16 bytes; otherwise
            // init throws and null is returned.
            byte[] raw = key.getBytes();
            //加密的方式
            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");
            //使用CBC的工作模式，明文补0到块大小的整数倍
            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = content.getBytes();
            int plaintextLength = dataBytes.length;
            if (plaintextLength % blockSize != 0) {
                // Example: "123456" is 6 bytes, 6 % 16 is 6, so it is padded to 6 + 10 = 16 bytes.
                // A 16-byte input needs no padding and stays 16.
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
            //设置初始向量AES 是16位
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            //初始化
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
            //结果使用base64编码
            byte[] encrypted = cipher.doFinal(plaintext);
            return new String(Base64.encode(encrypted));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * AES解密
     *
     * @param content
     * @param key
     * @param iv
     * @return
     */
    private static String desEncrypt(String content, String key, String iv) {
        try {
            Base64 base64 = new Base64();
            byte[] encrypted1 = base64.decode(content);

            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
            byte[] decryptByte = cipher.doFinal(encrypted1);
            String decryptStr = new String(decryptByte);
            // trim removes the trailing zero padding. It also removes any whitespace or control
            // characters at the start or end of the original text.
            return decryptStr.trim();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Demonstrates a round trip with the built-in key and IV, printing the Base64 ciphertext and
     * then the recovered text.
     */
    public static void main(String[] args) {
        String encrypt = encrypt("123456");
        System.out.println("加密后字符串 {}" + encrypt);
        String deStr = desEncrypt(encrypt);
        System.out.println("解密后字符串 {}" + deStr);
    }
}
