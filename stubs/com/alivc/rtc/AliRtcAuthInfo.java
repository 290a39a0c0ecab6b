// Stand-in for the RTC SDK, which no registry serves: the credentials to join a channel.
package com.alivc.rtc;

public class AliRtcAuthInfo {
    public String appId;
    public String userId;
    public String channelId;
    public String nonce;
    public long timestamp;
    public String token;
    public String[] gslb;
}
