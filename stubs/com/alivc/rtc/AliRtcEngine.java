// Stand-in for the RTC SDK, which no registry serves; it is a device, a renderer and a server
// connection, and is not rebuilt. Engines of one process meet in an in-process channel registry;
// every other call only logs the state it sets under the tag "AliRtcEngine".
package com.alivc.rtc;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliRtcEngine {
    private static final String TAG = "AliRtcEngine";
    private static final Map<String, List<AliRtcEngine>> CHANNELS = new HashMap<>();

    public interface AliRtcEngineNotify {
        void onRemoteUserOnLineNotify(String userId);
    }

    private AliRtcEngineNotify notify;
    private AliRtcAuthInfo authInfo;
    private boolean frontCamera = true;

    /**
     * In this stub the context is ignored and each call makes a new engine, so two screens can
     * meet in one channel; the SDK itself provides a single shared engine.
     */
    public static AliRtcEngine getInstance(Context context) {
        return new AliRtcEngine();
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        this.notify = notify;
    }

    public void joinChannel(AliRtcAuthInfo authInfo, String userName) {
        Log.i(TAG, "joinChannel " + authInfo.channelId + " as " + authInfo.userId + " (" + userName + ")");
        this.authInfo = authInfo;
        List<AliRtcEngine> others;
        synchronized (CHANNELS) {
            List<AliRtcEngine> members = CHANNELS.computeIfAbsent(authInfo.channelId, k -> new ArrayList<>());
            others = new ArrayList<>(members);
            members.add(this);
        }
        for (AliRtcEngine other : others) {
            other.remoteOnLine(authInfo.userId);
            remoteOnLine(other.authInfo.userId);
        }
    }

    private void remoteOnLine(String userId) {
        if (notify != null) {
            notify.onRemoteUserOnLineNotify(userId);
        }
    }

    public void leaveChannel() {
        if (authInfo == null) {
            return;
        }
        Log.i(TAG, "leaveChannel " + authInfo.channelId);
        synchronized (CHANNELS) {
            CHANNELS.get(authInfo.channelId).remove(this);
        }
        authInfo = null;
    }

    public void startPreview() {
        log("previewing", true);
    }

    public void stopPreview() {
        log("previewing", false);
    }

    public void muteLocalMic(boolean mute) {
        log("micMuted", mute);
    }

    public void enableSpeakerphone(boolean enable) {
        log("speakerOn", enable);
    }

    public void switchCamera() {
        log("frontCamera", frontCamera = !frontCamera);
    }

    private void log(String state, boolean value) {
        Log.i(TAG, state + "=" + value);
    }
}
