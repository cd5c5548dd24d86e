/*
 * Applies RSA with PKCS#1 padding to strings. Text is encoded as UTF-8 and cut into 117-byte
 * pieces. Each piece is encrypted on its own, and the joined ciphertext is Base64-encoded.
 * Decryption reverses this in 128-byte pieces. Keys arrive as Base64 text, public keys in X.509
 * form and private keys in PKCS#8 form, and are parsed by getPublicKey and getPrivateKey. Every
 * RSA method catches any exception, prints it through handleException and returns null.
 * getDecryptStr connects this to server responses: it reads the data field from JSON and decrypts
 * it with the public key held in Contects.
 */
package com.belmedor.base.util;

import com.google.gson.Gson;
import com.belmedor.base.model.EncryptionModel;
import com.belmedor.library.util.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.bouncycastle.util.encoders.Base64;

/**
 * <b>类名：</b> RSAUtil <br>
 * <b>功能描述：</b>  加解密 算法 工具类<br>
 */
public class RSAUtil {
    /**
     * 指定key的大小
     */
    private static final int KEY_SIZE = 1024;
    /**
     * RSA最大解密密文大小
     */
    private static final int MAX_DECRYPT_BLOCK = 128;
    /**
     * RSA最大加密明文大小
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;
    /**
     * 加密算法RSA
     */
    private static final String RSA_KEY_ALGORITHM = "RSA";
    /**
     * 签名算法
     */
    private static final String SIGNATURE_ALGORITHM = "MD5withRSA";

    /**
     * ECB in this transformation only means each block is processed independently, which the
     * chunking loops below rely on.
     */
    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";

    public static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    /**
     * BASE64 解码
     *
     * @param key 需要BASE64解码的字符串
     * @return 字节数组
     */
    public static byte[] decodeBase64(String key) {
        // Does the same as base64Decode.
        return Base64.decode(key);
    }

    /**
     * 公钥加密
     *
     * @param key  公钥
     * @param data 需要加密的字符串
     * @return
     */
    public static String encryptByPubKey(String data, String key) {
        try {
            byte[] datas = data.getBytes(CHARSET_UTF8);
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            // If getPublicKey could not parse the key it returns null, init then fails, and the
            // catch below turns the whole call into null.
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(key));
            int dataLength = datas.length;
            // 最大允许加密数据块的大小为((密钥位数/ 8) - 11)
            // 例如:当前密钥位数为1024（1024/8=128字节），使用RSA算法，采用PKCS#1填充方案，
            // 那么最大允许加密数据块的大小为(128-11=117byte)。
            // 然后原文使用公钥加密后的最大长度也是128字节,所以当加密内
            // 容较大时，需要把原文按照117byte拆分后,分别使用公钥加密然后再拼接到一起
            ByteArrayOutputStream bops = new ByteArrayOutputStream();
            int offSet = 0;
            int i = 0;
            // Example: 300 bytes of UTF-8 become pieces of 117, 117 and 66 bytes. Each encrypts to
            // 128 bytes, giving 384 bytes and a 512-character Base64 string. Empty input skips the
            // loop and encodes an empty array.
            while (dataLength - offSet > 0) {
                byte[] bs;
                if (dataLength - offSet > MAX_ENCRYPT_BLOCK) {
                    bs = cipher.doFinal(datas, offSet, MAX_ENCRYPT_BLOCK);
                } else {
                    bs = cipher.doFinal(datas, offSet, dataLength - offSet);
                }
                bops.write(bs, 0, bs.length);
                i++;
                // The offset is recomputed from the piece counter, so after the last short piece
                // it passes dataLength and ends the loop.
                offSet = i * MAX_ENCRYPT_BLOCK;
            }
            byte[] encryptedData = bops.toByteArray();
            bops.close();
            return base64Encode(encryptedData);
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * 获取公钥
     *
     * @param publicKey
     * @return
     */
    public static PublicKey getPublicKey(String publicKey) {
        PublicKey key = null;
        try {
            // Invalid Base64 or key bytes throw here, are printed, and leave key as null.
            byte[] buffer = base64Decode(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA_KEY_ALGORITHM);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            key = keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            handleException(e);
        }
        return key;
    }

    /**
     * BASE64 解码
     *
     * @param key 需要BASE64解码的字符串
     * @return 字节数组
     */
    public static byte[] base64Decode(String key) {
        return Base64.decode(key);
    }

    /**
     * BASE64 编码
     *
     * @param bytes 需要BASE64编码的字节数组
     * @return BASE64编码后的字符串
     */
    public static String base64Encode(byte[] bytes) {
        return Base64.toBase64String(bytes);
    }

    /**
     * byte[] 转为 int
     *
     * @param buf
     * @return
     */
    public static int byte2Int(byte[] buf) {
        // Reads the first four bytes as a big-endian int, so {0, 0, 1, 0} gives 256. Any bytes
        // after the fourth are ignored, and fewer than four throws BufferUnderflowException.
        return ByteBuffer.wrap(buf).getInt();
    }

    /**
     * int 转为 byte[]
     *
     * @param n
     * @return
     */
    public static byte[] int2byte(int n) {
        // Writes n as four big-endian bytes, the inverse of byte2Int: 256 becomes {0, 0, 1, 0}.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(n);
        return buffer.array();
    }

    /**
     * 私钥解密
     *
     * @param data 需要解密的字符串
     * @param key  私钥
     * @return
     */
    public static String decryptByPrivateKey(String data, String key) {
        try {
            byte[] encryptedData = base64Decode(data);
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(key));
            int dataLength = encryptedData.length;
            // 最大允许加密数据块的大小为((密钥位数/ 8) - 11)
            // 例如:当前密钥位数为1024（1024/8=128字节），使用RSA算法，采用PKCS#1填充方案，
            // 那么最大允许加密数据块的大小为(128-11=117byte)。
            // 然后原文使用公钥加密后的最大长度也是128字节,所以解密时级密文长度也是128,
            // 每批处理128长度密文
            //Cipher.ENCRYPT_MODE (加密) 和 Cipher.DECRYPT_MODE (解密)
            ByteArrayOutputStream bops = new ByteArrayOutputStream();
            int offSet = 0;
            int i = 0;
            // The ciphertext should be whole 128-byte RSA blocks. A 384-byte input decrypts as
            // three blocks, each giving back at most 117 bytes. A shorter trailing block makes
            // doFinal throw, and the method then returns null.
            while (dataLength - offSet > 0) {
                byte[] bs;
                if (dataLength - offSet > MAX_DECRYPT_BLOCK) {
                    bs = cipher.doFinal(encryptedData, offSet, MAX_DECRYPT_BLOCK);
                } else {
                    bs = cipher.doFinal(encryptedData, offSet, dataLength - offSet);
                }
                bops.write(bs, 0, bs.length);
                i++;
                offSet = i * MAX_DECRYPT_BLOCK;
            }
            byte[] decryptdedData = bops.toByteArray();
            bops.close();
            // Plaintext pieces are joined before UTF-8 decoding, so a multi-byte character split
            // across two 117-byte pieces is still rebuilt correctly.
            return new String(decryptdedData, CHARSET_UTF8);
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * 获取私钥
     *
     * @param privateKey
     * @return
     */
    public static PrivateKey getPrivateKey(String privateKey) {
        PrivateKey key = null;
        try {
            byte[] buffer = base64Decode(privateKey);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA_KEY_ALGORITHM);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
            key = keyFactory.generatePrivate(keySpec);
        } catch (Exception e) {
            handleException(e);
        }
        return key;
    }

    /**
     * Only prints the stack trace. Each caller then returns null, or returns a null key for the
     * key parsers.
     */
    private static void handleException(Exception e) {
        e.printStackTrace();
    }

    /**
     * 私钥加密
     *
     * @param key  私钥
     * @param data 需要加密的字符串
     * @return
     */
    public static String encryptByPrivateKey(String data, String key) {
        try {
            byte[] datas = data.getBytes(CHARSET_UTF8);
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            // The chunking matches encryptByPubKey, but the private key encrypts, so the output is
            // meant for decryptByPublicKey.
            cipher.init(Cipher.ENCRYPT_MODE, getPrivateKey(key));
            int dataLength = datas.length;
            // 最大允许加密数据块的大小为((密钥位数/ 8) - 11)
            // 例如:当前密钥位数为1024（1024/8=128字节），使用RSA算法，采用PKCS#1填充方案，
            // 那么最大允许加密数据块的大小为(128-11=117byte)。
            // 然后原文使用私钥加密后的最大长度也是128字节,所以当加密内
            // 容较大时，需要把原文按照117byte拆分后,分别使用私钥加密然后再拼接到一起
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int offSet = 0;
            int i = 0;
            while (dataLength - offSet > 0) {
                byte[] bs;
                if (dataLength - offSet > MAX_ENCRYPT_BLOCK) {
                    bs = cipher.doFinal(datas, offSet, MAX_ENCRYPT_BLOCK);
                } else {
                    bs = cipher.doFinal(datas, offSet, dataLength - offSet);
                }
                bos.write(bs, 0, bs.length);
                i++;
                offSet = i * MAX_ENCRYPT_BLOCK;
            }
            byte[] encryptedData = bos.toByteArray();
            bos.close();
            return base64Encode(encryptedData);
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * 公钥解密
     *
     * @param data 需要解密的字符串
     * @param key  公钥
     * @return
     */
    public static String decryptByPublicKey(String data, String key) {
        try {
            byte[] encryptedData = base64Decode(data);
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            // Reverses encryptByPrivateKey with the matching public key, using the same 128-byte
            // block loop as decryptByPrivateKey.
            cipher.init(Cipher.DECRYPT_MODE, getPublicKey(key));
            int dataLength = encryptedData.length;
            // 最大允许加密数据块的大小为((密钥位数/ 8) - 11)
            // 例如:当前密钥位数为1024（1024/8=128字节），使用RSA算法，采用PKCS#1填充方案，
            // 那么最大允许加密数据块的大小为(128-11=117byte)。
            // 然后原文使用公钥加密后的最大长度也是128字节,所以解密时级密文长度也是128,
            // 每批处理128长度密文
            //Cipher.ENCRYPT_MODE (加密) 和 Cipher.DECRYPT_MODE (解密)
            ByteArrayOutputStream bops = new ByteArrayOutputStream();
            int offSet = 0;
            int i = 0;
            while (dataLength - offSet > 0) {
                byte[] bs;
                if (dataLength - offSet > MAX_DECRYPT_BLOCK) {
                    bs = cipher.doFinal(encryptedData, offSet, MAX_DECRYPT_BLOCK);
                } else {
                    bs = cipher.doFinal(encryptedData, offSet, dataLength - offSet);
                }
                bops.write(bs, 0, bs.length);
                i++;
                offSet = i * MAX_DECRYPT_BLOCK;
            }
            byte[] decryptdedData = bops.toByteArray();
            bops.close();
            return new String(decryptdedData, CHARSET_UTF8);
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * 解析接口返回的加密数据并用公钥解密
     *
     * @param response
     * @return java.lang.String
     */
    public static String getDecryptStr(String response) {
        String str  ;
        Gson gson = new Gson();
        // Unlike the RSA methods, this method does not catch JSON parsing errors or problems
        // reading the data field, so those reach the caller.
        EncryptionModel encryptionModel = gson.fromJson(response, EncryptionModel.class);
        String data = encryptionModel.getData();
        // Returns null when decryption fails for any reason.
        str = RSAUtil.decryptByPublicKey(data, Contects.bus_interface_decrypt_publicKey);
        // Values that StringUtils.isEmpty accepts, and the literal text "null", are both returned
        // as an empty string.
        if (StringUtils.isEmpty(str) || str.equals("null")){
            str = "";
        }
        return str;
    }
}
