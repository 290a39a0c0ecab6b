/*
 * Exposes video-call methods to the uni-app script layer. calling reads app and channel options
 * from a JSON object and builds auth data through AuthTokenGenerator. It copies that data into an
 * RtcAuthInfo bundle and starts VideoCallActivity with it. The two setter methods store script
 * callbacks in the shared CallbackRegistry singleton, where other code can fetch them later.
 */
package uni.dcloud.io;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alivc.rtc.AliRtcAuthInfo;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.security.NoSuchAlgorithmException;

import uni.dcloud.io.model.RtcAuthInfo;
import uni.dcloud.io.util.AuthTokenGenerator;
import uni.dcloud.io.videocall.VideoCallActivity;

public class GAliRTCModule extends UniModule {
    private static final String TAG = "GAliRTCModule";

    /**
     * Copies each AliRtcAuthInfo field into RtcAuthInfo.AuthData so the whole set can travel as
     * one value through putSerializable. The keys username, channel and rtcAuthInfo are the names
     * under which the values land in the intent extras. Returns null when NoSuchAlgorithmException
     * is caught, after printing its stack trace.
     */
    private Bundle createBundle(JSONObject jsonOptions) {
        try {
            String appId = jsonOptions.getString("appId");
            String appKey = jsonOptions.getString("appKey");
            String channelId = jsonOptions.getString("channelId");
            String userName = jsonOptions.getString("userName");
            // The user id is derived from the channel and the user name
            AliRtcAuthInfo aliRtcAuthInfo = AuthTokenGenerator.generateAuthInfo(channelId,
                    AuthTokenGenerator.createUserId(channelId, userName), appId, appKey);

            RtcAuthInfo rtcAuthInfo = new RtcAuthInfo();
            RtcAuthInfo.AuthData authInfo = new RtcAuthInfo.AuthData();
            rtcAuthInfo.data = authInfo;

            authInfo.appId = aliRtcAuthInfo.appId;
            authInfo.userId = aliRtcAuthInfo.userId;
            authInfo.nonce = aliRtcAuthInfo.nonce;
            authInfo.timestamp = aliRtcAuthInfo.timestamp;
            authInfo.token = aliRtcAuthInfo.token;
            authInfo.gslb = aliRtcAuthInfo.gslb;

            Bundle bundle = new Bundle();
            bundle.putString("username", userName);
            bundle.putString("channel", channelId);
            bundle.putSerializable("rtcAuthInfo", rtcAuthInfo);
            return bundle;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    @UniJSMethod(uiThread = true)
    public void calling(JSONObject jsonOptions) {
        Log.i(TAG, "UniJSMethod calling(" + jsonOptions + ")");
        // Without an SDK instance there is no context to launch from, so the call returns
        // silently.
        if (mUniSDKInstance == null) return;
        
        Context context = mUniSDKInstance.getContext();
        // startActivity is only issued from an Activity context; any other kind of context skips
        // the launch without notice.
        if (context instanceof Activity) {
            Intent intent = new Intent(context, VideoCallActivity.class);
            intent.putExtras(createBundle(jsonOptions));
            context.startActivity(intent);
        }
    }

    @UniJSMethod(uiThread = true)
    public void setAcceptCallback(final UniJSCallback callback) {
        // Replaces any callback stored earlier; passing null clears it.
        CallbackRegistry.getInstance().setAcceptCallback(callback);
    }

    @UniJSMethod(uiThread = true)
    public void setRejectCallback(final UniJSCallback callback) {
        CallbackRegistry.getInstance().setRejectCallback(callback);
    }
}
