/*
 * Inflates the call control panel layout into itself and wires six buttons so that each click
 * flips the button's selected state and reports to one registered OnControlPanelListener. Camera
 * preview, mute and hands-free pass the new selected state to the listener, while switch camera,
 * hang up and voice mode only signal the click. The listener is held in a single field, and each
 * click handler calls it without a null check, so setOnControlPanelListener must run before the
 * user can tap anything. setImageButtonEnabled enables or disables only the camera preview and
 * voice mode buttons.
 */
package uni.dcloud.io.videocall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import uni.dcloud.io.gw_ali_rtc.R;

public class AlivcControlView extends RelativeLayout {

    private ImageButton cameraPreviewButton;
    private boolean imageButtonEnabled = true;
    private ImageButton muteButton;
    private ImageButton handsFreeButton;
    private ImageButton switchCameraButton;
    private ImageButton hangUpButton;
    private ImageButton voiceModeButton;
    private OnControlPanelListener controlPanelListener;

    private boolean cameraPreviewOn;
    private boolean switchCameraState;

    /**
     * Callbacks fired from the button click handlers; a boolean argument carries the button's
     * selected state after the toggle.
     */
    public static interface OnControlPanelListener {
        void onCameraPreviewChanged(boolean isOpen);

        void onMuteChanged(boolean isMute);

        void onHandsFreeChanged(boolean isHandsFree);

        void onSwitchCamera();

        void onHangUp();

        void onVoiceModeClick();
    }

    public AlivcControlView(Context context) {
        super(context);
        initView();
    }

    public AlivcControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlivcControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Looks up the buttons in the inflated layout, so it has to run after inflation; a missing id
     * would leave a field null, and the following setOnClickListener call would throw.
     */
    private void bindViews() {
        cameraPreviewButton = findViewById(R.id.btn_camera_preview);
        muteButton = findViewById(R.id.alivc_videocall_img_mute);
        handsFreeButton = findViewById(R.id.btn_handsfree);
        switchCameraButton = findViewById(R.id.btn_switch_camera);
        hangUpButton = findViewById(R.id.btn_hang_up);
        voiceModeButton = findViewById(R.id.btn_voice_mode);
        cameraPreviewButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before the toggle, so the negated value equals the selected state the
                // button is about to take; for example, an unselected button gives true.
                cameraPreviewOn = !v.isSelected();
                v.setSelected(!v.isSelected());
                controlPanelListener.onCameraPreviewChanged(v.isSelected());
            }
        });
        muteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                controlPanelListener.onMuteChanged(v.isSelected());
            }
        });
        handsFreeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                controlPanelListener.onHandsFreeChanged(v.isSelected());
            }
        });
        switchCameraButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchCameraState = !v.isSelected();
                v.setSelected(!v.isSelected());
                controlPanelListener.onSwitchCamera();
            }
        });
        hangUpButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                controlPanelListener.onHangUp();
            }
        });
        voiceModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                controlPanelListener.onVoiceModeClick();
            }
        });
    }

    /**
     * Called from every constructor; inflating into this view with attachToRoot set to true makes
     * the layout's children reachable by findViewById in bindViews.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.aliyun_video_call_control_panel, this, true);
        bindViews();
    }

    /**
     * Returns the last value passed to setImageButtonEnabled, or true if it was never called,
     * rather than the buttons' live enabled state.
     */
    public boolean getImageButtonEnabled() {
        return imageButtonEnabled;
    }

    public void setImageButtonEnabled(boolean enabled) {
        cameraPreviewButton.setEnabled(enabled);
        voiceModeButton.setEnabled(enabled);
        imageButtonEnabled = enabled;
    }

    public void setOnControlPanelListener(OnControlPanelListener controlPanelListener) {
        this.controlPanelListener = controlPanelListener;
    }
}
