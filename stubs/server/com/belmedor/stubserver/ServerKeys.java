package com.belmedor.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * The stand-in server's own keys, made when it starts (none is committed). It writes, for the
 * native key stand-in (stubs/native/belmedor_key.c), one file per AesKey getter holding the
 * getter's answer: the key as RSAUtil reads it (Base64 of the X.509 public key), Base64 once more,
 * as Contects decodes it with AesBase64Utils.getDecryptFromBASE64.
 * - login pair: the app encrypts with its public key (x-authorized-token, user names, passwords);
 * - bus pair: the server encrypts bus answers with its private key, the app decrypts them with
 *   RSAUtil.getDecryptStr and the public key;
 * - bus pass: a pass of the server's making for AesKey.getBusDetailDesPass.
 * RSA 1024 with PKCS#1 blocks of 117/128 bytes, as RSAUtil splits them.
 */
final class ServerKeys {
    private static final int KEY_SIZE = 1024;
    private static final int MAX_ENCRYPT_BLOCK = 117;
    private static final int MAX_DECRYPT_BLOCK = 128;

    final KeyPair login;
    final KeyPair bus;
    final String busPass;

    ServerKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(KEY_SIZE, new SecureRandom());
            login = generator.generateKeyPair();
            bus = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        SecureRandom random = new SecureRandom();
        StringBuilder pass = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            pass.append(letters.charAt(random.nextInt(letters.length())));
        }
        busPass = pass.toString();
    }

    /** Writes the files the native key stand-in reads. */
    void write(Path dir) throws IOException {
        Files.createDirectories(dir);
        write(dir.resolve("login_public_key"), publicKeyText(login));
        write(dir.resolve("bus_rsa_public_key"), publicKeyText(bus));
        write(dir.resolve("bus_des_pass"), busPass);
    }

    private static void write(Path file, String keyText) throws IOException {
        String wrapped = Base64.getEncoder().encodeToString(keyText.getBytes(StandardCharsets.UTF_8));
        Files.write(file, wrapped.getBytes(StandardCharsets.US_ASCII));
    }

    static String publicKeyText(KeyPair pair) {
        return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }

    /** What the app encrypted with the login public key (RSAUtil.encryptByPubKey); null if it does not decrypt. */
    String decryptFromApp(String base64) {
        try {
            return new String(run(Cipher.DECRYPT_MODE, login.getPrivate(), Base64.getDecoder().decode(base64),
                    MAX_DECRYPT_BLOCK), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Encrypts a bus answer with the bus private key, for RSAUtil.getDecryptStr. */
    String encryptForApp(String text) {
        try {
            return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, bus.getPrivate(),
                    text.getBytes(StandardCharsets.UTF_8), MAX_ENCRYPT_BLOCK));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] run(int mode, Key key, byte[] data, int block) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }
}
