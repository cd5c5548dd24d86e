package com.belmedor.stubserver;

import com.google.gson.JsonElement;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's state, kept in memory: users (first read from data/users.json), login
 * tokens and the SMS codes it has sent.
 */
public final class Store {
    /** How long an access token lives, in milliseconds (the app adds it to the current time). */
    static final long TOKEN_LIFE = 2 * 60 * 60 * 1000L;

    /** A user as the app's UserModel reads it; password holds MD5(MD5(password)) as the app sends it. */
    public static final class User {
        public long id;
        public String username;
        public String mobile;
        public transient String password;
        /** ID card number of a verified user, checked when a password is reset. */
        public transient String idNo;
        public String nickname;
        public String imgUrl;
        public String birthday;
        public String province;
        public String city;
        public String area;
        public String realName;
        public int identityState;
        public int faceState;
        public int integral;
        public int totalNum;
    }

    private static final class Token {
        final User user;
        final String refreshToken;
        final long expiresAt;

        Token(User user, String refreshToken, long expiresAt) {
            this.user = user;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, User> usersByMobile = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 1;

    Store(StubServer server) {
        for (JsonElement e : server.data("users.json").getAsJsonArray()) {
            User user = server.gson.fromJson(e, User.class);
            user.password = md5Twice(e.getAsJsonObject().get("password").getAsString());
            user.idNo = e.getAsJsonObject().has("idNo") ? e.getAsJsonObject().get("idNo").getAsString() : null;
            usersByMobile.put(user.mobile, user);
            nextUserId = Math.max(nextUserId, user.id + 1);
        }
    }

    /** The app sends passwords as MD5(MD5(text)), lower-case hex. */
    static String md5Twice(String text) {
        return md5(md5(text));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized User user(String mobile) {
        return usersByMobile.get(mobile);
    }

    /** The user verified with this ID number, or null. */
    public synchronized User userByIdNo(String idNo) {
        for (User user : usersByMobile.values()) {
            if (idNo.equalsIgnoreCase(user.idNo)) {
                return user;
            }
        }
        return null;
    }

    synchronized User addUser(String mobile, String passwordMd5Twice) {
        User user = new User();
        user.id = nextUserId++;
        user.username = mobile;
        user.mobile = mobile;
        user.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        user.password = passwordMd5Twice;
        usersByMobile.put(mobile, user);
        return user;
    }

    synchronized void changeMobile(User user, String mobile) {
        usersByMobile.remove(user.mobile);
        user.mobile = mobile;
        user.username = mobile;
        usersByMobile.put(mobile, user);
    }

    /** Makes a six-digit code for mobile and purpose type, keeps it, and prints it (the SMS gateway's stand-in). */
    synchronized String sendCode(String mobile, int type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile + ":" + type, code);
        System.out.println("[stub-server] SMS to " + mobile + " (type " + type + "): " + code);
        return code;
    }

    /** The code last sent to mobile for type and not yet used (what the printed SMS said), or null. */
    public synchronized String sentCode(String mobile, int type) {
        return codes.get(mobile + ":" + type);
    }

    /** Whether code is the one last sent to mobile for type; a matching code is used up. */
    synchronized boolean useCode(String mobile, int type, String code) {
        String key = mobile + ":" + type;
        if (code != null && code.equals(codes.get(key))) {
            codes.remove(key);
            return true;
        }
        return false;
    }

    /** Whether MD5(MD5(code)) is the one last sent to mobile for type; a matching code is used up. */
    synchronized boolean useHashedCode(String mobile, int type, String hashed) {
        String key = mobile + ":" + type;
        String code = codes.get(key);
        if (code != null && md5Twice(code).equals(hashed)) {
            codes.remove(key);
            return true;
        }
        return false;
    }

    /** A new token pair for user, as AssessTokenAndRefreshTokenModel reads it. */
    synchronized Map<String, Object> login(User user) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, new Token(user, refresh, System.currentTimeMillis() + TOKEN_LIFE));
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("accessToken", access);
        model.put("refreshToken", refresh);
        model.put("tokenType", "Bearer");
        model.put("expires", TOKEN_LIFE);
        return model;
    }

    /** Trades a token pair (the access token may have expired) for a new one; null if the pair is unknown. */
    synchronized Map<String, Object> refresh(String access, String refresh) {
        Token token = access == null ? null : tokens.get(access);
        if (token == null || !token.refreshToken.equals(refresh)) {
            return null;
        }
        tokens.remove(access);
        return login(token.user);
    }

    synchronized User userByAccessToken(String access) {
        Token token = tokens.get(access);
        return token == null || token.expiresAt < System.currentTimeMillis() ? null : token.user;
    }

    /** Deletes user (account deletion) with all its logins. */
    synchronized void removeUser(User user) {
        usersByMobile.remove(user.mobile);
        logoutAll(user);
    }

    /** Ends every login of user (after a password change). */
    synchronized void logoutAll(User user) {
        tokens.values().removeIf(t -> t.user == user);
    }
}
