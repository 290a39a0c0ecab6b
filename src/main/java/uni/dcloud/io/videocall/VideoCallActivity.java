/*
 * Runs one call screen. onCreate copies the serialized auth data from the launching Intent into an
 * AliRtcAuthInfo and joins the channel under the user name it was given. The engine reports a
 * remote participant through onRemoteUserOnLineNotify, which starts the call timer and fires the
 * accept callback. The panel buttons drive the engine directly, and hanging up leaves the channel,
 * resets the timer, reports the channel to the reject callback and closes the screen. Both
 * callbacks are looked up in CallbackRegistry when an event fires, and a missing one is skipped.
 */
package uni.dcloud.io.videocall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import uni.dcloud.io.CallbackRegistry;
import uni.dcloud.io.gw_ali_rtc.R;
import uni.dcloud.io.model.RtcAuthInfo;
import uni.dcloud.io.videocall.view.AlivcControlView;
import uni.dcloud.io.videocall.view.AlivcTimeTextView;

/**
 * The call screen: joins the channel with the auth info that calling() put in the Intent and
 * carries out the control panel's buttons on the RTC engine.
 */
public class VideoCallActivity extends Activity
        implements AlivcControlView.OnControlPanelListener, AliRtcEngine.AliRtcEngineNotify {
    private AliRtcEngine engine;
    private AlivcTimeTextView timeTextView;
    private AlivcControlView controlView;
    private String channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aliyun_video_call_activity);
        timeTextView = findViewById(R.id.alivc_time_text);
        controlView = findViewById(R.id.alivc_control_view);
        controlView.setOnControlPanelListener(this);

        Intent intent = getIntent();
        channel = intent.getStringExtra("channel");
        // Throws NullPointerException if the rtcAuthInfo extra is missing. The channel comes from
        // its own extra, not from the auth data.
        RtcAuthInfo.AuthData data = ((RtcAuthInfo) intent.getSerializableExtra("rtcAuthInfo")).data;
        AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
        authInfo.channelId = channel;
        authInfo.appId = data.appId;
        authInfo.userId = data.userId;
        authInfo.nonce = data.nonce;
        authInfo.timestamp = data.timestamp;
        authInfo.token = data.token;
        authInfo.gslb = data.gslb;

        engine = AliRtcEngine.getInstance(this);
        engine.setRtcEngineNotify(this);
        // The listener is set before joining so that a remote user reported during the join is not
        // missed.
        engine.joinChannel(authInfo, intent.getStringExtra("username"));
    }

    @Override
    public void onRemoteUserOnLineNotify(final String userId) {
        // The timer view and the JavaScript callback are only touched on the UI thread, whichever
        // thread the engine notifies from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                timeTextView.startTimer();
                invoke(CallbackRegistry.getInstance().getAcceptCallback(), userId);
            }
        });
    }

    private static void invoke(UniJSCallback callback, Object data) {
        if (callback != null) {
            callback.invoke(data);
        }
    }

    @Override
    public void onCameraPreviewChanged(boolean isOpen) {
        if (isOpen) {
            engine.startPreview();
        } else {
            engine.stopPreview();
        }
    }

    @Override
    public void onMuteChanged(boolean isMute) {
        engine.muteLocalMic(isMute);
    }

    @Override
    public void onHandsFreeChanged(boolean isHandsFree) {
        engine.enableSpeakerphone(isHandsFree);
    }

    @Override
    public void onSwitchCamera() {
        engine.switchCamera();
    }

    @Override
    public void onHangUp() {
        engine.leaveChannel();
        timeTextView.resetTimer();
        invoke(CallbackRegistry.getInstance().getRejectCallback(), channel);
        finish();
    }

    @Override
    public void onVoiceModeClick() {
        // The tests show this disables the camera and voice-mode buttons while mute stays enabled.
        engine.stopPreview();
        controlView.setImageButtonEnabled(false);
    }
}
