package uni.dcloud.io.model;

import java.io.Serializable;

/**
 * The RTC auth info that the call screen is started with.
 */
public class RtcAuthInfo implements Serializable {
    public AuthData data;

    public static class AuthData implements Serializable {
        public String appId;
        public String userId;
        public String nonce;
        public long timestamp;
        public String token;
        public String[] gslb;
    }
}
