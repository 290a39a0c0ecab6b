/*
 * Drives the plug-in end to end from the command line. The module class comes from the first
 * Android plugin entry in package.json. Its JavaScript methods are invoked by reflection in the
 * order setAcceptCallback, setRejectCallback, calling, and the Intent that calling() records on
 * the page then builds the real call screen. Options come from the system property "options", or
 * SAMPLE if it is unset, and everything printed, including Android log lines, goes to standard
 * output.
 */
package uni.dcloud.io;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import uni.dcloud.io.gw_ali_rtc.R;
import uni.dcloud.io.model.RtcAuthInfo;

/**
 * The start: plays the uni-app host's part and no more. It reads the plug-in's registration in
 * package.json, creates the module class named there with a page whose context is an Activity,
 * calls the module's JavaScript methods by name, and opens the screen that calling() asked for.
 * Run: mvn -q test -Dtest=UniAppHost -Doptions='{"appId":...,"appKey":...,"channelId":...,"userName":...}'
 */
@RunWith(RobolectricTestRunner.class)
public class UniAppHost {
    /**
     * Relaxed JSON, with unquoted keys and single-quoted strings, which fastjson parses by
     * default.
     */
    private static final String SAMPLE = "{appId:'demo-app',appKey:'demo-key',channelId:'room1',userName:'alice'}";

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output, such as the engine's state lines, to the console.
        ShadowLog.stream = System.out;
        // package.json is read from the working directory, and a missing
        // _dp_nativeplugin.android.plugins path ends in NullPointerException.
        JSONObject plugin = JSON.parseObject(new String(Files.readAllBytes(Paths.get("package.json")),
                StandardCharsets.UTF_8)).getJSONObject("_dp_nativeplugin").getJSONObject("android")
                .getJSONArray("plugins").getJSONObject(0);
        System.out.println("module " + plugin.getString("name") + ": " + plugin.getString("class"));
        // The class must extend UniModule and have a public no-argument constructor.
        UniModule module = (UniModule) Class.forName(plugin.getString("class")).getConstructor().newInstance();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        module.mUniSDKInstance = new UniSDKInstance(page);

        UniJSCallback accept = data -> System.out.println("accept callback: " + data);
        UniJSCallback reject = data -> System.out.println("reject callback: " + data);
        call(module, "setAcceptCallback", accept);
        call(module, "setRejectCallback", reject);
        call(module, "calling", JSON.parseObject(System.getProperty("options", SAMPLE)));

        // This is null if calling() started nothing, and the next line then throws.
        Intent intent = shadowOf(page).getNextStartedActivity();
        RtcAuthInfo.AuthData data = ((RtcAuthInfo) intent.getSerializableExtra("rtcAuthInfo")).data;
        System.out.println("screen " + intent.getComponent().getClassName() + ": username "
                + intent.getStringExtra("username") + ", channel " + intent.getStringExtra("channel")
                + ", userId " + data.userId + ", token " + data.token);
        // Building the screen from the same Intent runs its onCreate, so it joins the channel
        // alone, with no second party.
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        View timer = screen.findViewById(R.id.alivc_time_text);
        System.out.println("call timer " + (timer.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
    }

    private static void call(Object module, String name, Object argument) throws Exception {
        // getMethods lists only public methods. Every match on both the name and the UniJSMethod
        // annotation is invoked, none if nothing matches, and the argument must fit the method's
        // single parameter.
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(UniJSMethod.class)) {
                method.invoke(module, argument);
            }
        }
    }
}
