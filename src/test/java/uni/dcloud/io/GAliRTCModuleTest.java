/*
 * Checks that GAliRTCModule.calling() launches VideoCallActivity from an Activity host with the
 * user name, the channel and auth data whose user id and token can be recomputed from the options.
 * It also checks that nothing is launched without a page or with only an Application context, and
 * that user ids depend on both channel and user name. options() is public so other tests can build
 * the same request.
 */
package uni.dcloud.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uni.dcloud.io.model.RtcAuthInfo;
import uni.dcloud.io.util.AuthTokenGenerator;
import uni.dcloud.io.videocall.VideoCallActivity;

@RunWith(RobolectricTestRunner.class)
public class GAliRTCModuleTest {
    public static JSONObject options(String channelId, String userName) {
        return new JSONObject().fluentPut("appId", "app1").fluentPut("appKey", "key1")
                .fluentPut("channelId", channelId).fluentPut("userName", userName);
    }

    @Test
    public void callingStartsTheCallScreenWithTheAuthInfo() throws Exception {
        // setup() takes the host through create, start and resume, and its shadow records the
        // intents it starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GAliRTCModule module = new GAliRTCModule();
        module.mUniSDKInstance = new UniSDKInstance(host);
        module.calling(options("room", "alice"));

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("alice", intent.getStringExtra("username"));
        assertEquals("room", intent.getStringExtra("channel"));
        RtcAuthInfo.AuthData data = ((RtcAuthInfo) intent.getSerializableExtra("rtcAuthInfo")).data;
        assertEquals(AuthTokenGenerator.createUserId("room", "alice"), data.userId);
        // The token is rebuilt independently: app id, app key and channel from options(), then the
        // returned user id, nonce and expiry, in the generator's order.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(("app1key1room" + data.userId + data.nonce
                + data.timestamp).getBytes(StandardCharsets.UTF_8));
        // A BigInteger with signum 1 reads the digest as unsigned, and %064x pads it back to 64
        // digits, so this matches the per-byte encoding even when the digest starts with zero
        // bytes.
        assertEquals(String.format("%064x", new BigInteger(1, hash)), data.token);
    }

    @Test
    public void callingWithoutAnActivityStartsNothing() {
        Application application = RuntimeEnvironment.getApplication();
        GAliRTCModule module = new GAliRTCModule();
        // The first call runs with mUniSDKInstance still null and must not throw. The second call
        // has a context that is not an Activity.
        module.calling(options("room", "alice"));
        module.mUniSDKInstance = new UniSDKInstance(application);
        module.calling(options("room", "alice"));
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void userIdFollowsChannelAndUserName() throws Exception {
        String id = AuthTokenGenerator.createUserId("room", "alice");
        assertEquals(id, AuthTokenGenerator.createUserId("room", "alice"));
        assertNotEquals(id, AuthTokenGenerator.createUserId("room", "bob"));
        assertNotEquals(id, AuthTokenGenerator.createUserId("hall", "alice"));
    }
}
