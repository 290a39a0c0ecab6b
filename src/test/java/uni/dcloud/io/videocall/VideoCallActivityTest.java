/*
 * Exercises VideoCallActivity against the in-process engine. open() launches one participant
 * through the module. Engines in the process share a channel registry, so opening a second
 * participant in the same channel makes the first one see a remote user come online. The tests
 * check the timer and the accept callback on that event, the engine log line each panel button
 * produces, and the hang-up path. Each test uses its own channel name, so engines from different
 * tests never share a registry entry.
 */
package uni.dcloud.io.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import io.dcloud.feature.uniapp.UniSDKInstance;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import uni.dcloud.io.GAliRTCModule;
import uni.dcloud.io.GAliRTCModuleTest;
import uni.dcloud.io.gw_ali_rtc.R;
import uni.dcloud.io.util.AuthTokenGenerator;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "uni.dcloud.io.videocall.view")
public class VideoCallActivityTest {
    private final GAliRTCModule module = new GAliRTCModule();
    private final List<Object> accepted = new ArrayList<>();
    private final List<Object> rejected = new ArrayList<>();

    private VideoCallActivity open(String channel, String userName) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        module.mUniSDKInstance = new UniSDKInstance(host);
        // accepted::add satisfies UniJSCallback, so each invoke appends its argument to the list.
        module.setAcceptCallback(accepted::add);
        module.setRejectCallback(rejected::add);
        module.calling(GAliRTCModuleTest.options(channel, userName));
        VideoCallActivity screen = Robolectric.buildActivity(VideoCallActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Runs the tasks already due on the paused main looper, so work posted during launch is
        // done before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String timer(Activity screen) {
        View view = screen.findViewById(R.id.alivc_time_text);
        // Returns "hidden" unless the view is visible, which tells an unstarted timer apart from
        // one showing 00:00.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "hidden";
    }

    @Test
    public void secondPartyJoiningConnectsTheCall() throws Exception {
        VideoCallActivity alice = open("room1", "alice");
        assertEquals("hidden", timer(alice));
        assertTrue(accepted.isEmpty());

        open("room1", "bob");
        // Bob's join notifies Alice's engine through the shared channel. That starts her timer at
        // 00:00 and passes Bob's derived user id to the accept callback.
        assertEquals("00:00", timer(alice));
        assertTrue(accepted.contains(AuthTokenGenerator.createUserId("room1", "bob")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59 * 60 + 59));
        assertEquals("59:59", timer(alice));
        // 3599 s plus 736 s is 4335 s, or 1 h 12 min 15 s. From one hour on, the display gains an
        // hours field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12 * 60 + 16));
        assertEquals("01:12:15", timer(alice));
    }

    @Test
    public void panelButtonsActOnTheEngine() {
        VideoCallActivity alice = open("room2", "alice");
        ShadowLog.clear();
        for (int id : new int[]{R.id.btn_camera_preview, R.id.alivc_videocall_img_mute, R.id.btn_handsfree,
                R.id.btn_switch_camera, R.id.btn_voice_mode}) {
            alice.findViewById(id).performClick();
            assertTrue(alice.findViewById(id).isSelected());
        }
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AliRtcEngine")) {
            log.add(item.msg);
        }
        // Each button logs one line, in click order. switchCamera flips the camera flag from its
        // initial true, and voice mode logs previewing=false.
        assertEquals(List.of("previewing=true", "micMuted=true", "speakerOn=true", "frontCamera=false",
                "previewing=false"), log);
        assertFalse(alice.findViewById(R.id.btn_camera_preview).isEnabled());
        assertFalse(alice.findViewById(R.id.btn_voice_mode).isEnabled());
        assertTrue(alice.findViewById(R.id.alivc_videocall_img_mute).isEnabled());
    }

    @Test
    public void hangUpEndsTheCall() {
        VideoCallActivity alice = open("room3", "alice");
        open("room3", "bob");
        alice.findViewById(R.id.btn_hang_up).performClick();
        // The reject callback receives the channel name, not a user id.
        assertEquals(List.of("room3"), rejected);
        assertEquals("hidden", timer(alice));
        assertTrue(alice.isFinishing());
    }
}
