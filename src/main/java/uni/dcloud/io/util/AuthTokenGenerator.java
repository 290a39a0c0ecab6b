/*
 * Builds RTC join credentials on the device by hashing with SHA-256. createUserId turns a channel
 * and user name into a 16-character id, and generateAuthInfo fills an AliRtcAuthInfo with a random
 * nonce, an expiry time and a token. Both rely on sha256Hex for the hashing and the lower-case hex
 * encoding.
 */
package uni.dcloud.io.util;

import com.alivc.rtc.AliRtcAuthInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Makes the RTC auth info on the device, so the app key never leaves this class.
 */
public class AuthTokenGenerator {
    private static final String GSLB = "https://rgslb.rtc.aliyuncs.com";
    /**
     * The token's timestamp is an expiry: the current Unix time in seconds plus 172800.
     */
    private static final long VALID_SECONDS = 48 * 60 * 60;

    /**
     * The same channel and user name always give the same user id.
     */
    public static String createUserId(String channelId, String userName) throws NoSuchAlgorithmException {
        // Keeps the first 16 of the 64 hex digits. The slash keeps channel "ab" with user "c"
        // apart from channel "a" with user "bc".
        return sha256Hex(channelId + "/" + userName).substring(0, 16);
    }

    public static AliRtcAuthInfo generateAuthInfo(String channelId, String userId, String appId, String appKey)
            throws NoSuchAlgorithmException {
        AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
        authInfo.appId = appId;
        authInfo.channelId = channelId;
        authInfo.userId = userId;
        authInfo.nonce = "AK-" + UUID.randomUUID();
        authInfo.timestamp = System.currentTimeMillis() / 1000 + VALID_SECONDS;
        // The fields are joined with no separators in this fixed order, and the timestamp is
        // written as decimal seconds, so anything that checks the token must build the same
        // string.
        authInfo.token = sha256Hex(appId + appKey + channelId + userId + authInfo.nonce + authInfo.timestamp);
        authInfo.gslb = new String[]{GSLB};
        return authInfo;
    }

    private static String sha256Hex(String text) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // A byte formatted with %x is read as unsigned, and %02x keeps the leading zero, so
            // 0x0a becomes "0a" and -1 becomes "ff", giving exactly 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
