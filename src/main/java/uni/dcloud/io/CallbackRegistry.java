/*
 * Holds one app-wide pair of script callbacks, one for accept and one for reject, which
 * GAliRTCModule stores through its exported setters. Each getter returns null until its setter has
 * run.
 */
package uni.dcloud.io;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class CallbackRegistry {
    private static CallbackRegistry instance;
    private UniJSCallback acceptCallback = null;
    private UniJSCallback rejectCallback = null;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized CallbackRegistry getInstance() {
        if (instance == null) {
            instance = new CallbackRegistry();
        }
        return instance;
    }

    public UniJSCallback getAcceptCallback() {
        return acceptCallback;
    }

    public void setAcceptCallback(UniJSCallback acceptCallback) {
        this.acceptCallback = acceptCallback;
    }

    public UniJSCallback getRejectCallback() {
        return rejectCallback;
    }

    public void setRejectCallback(UniJSCallback rejectCallback) {
        this.rejectCallback = rejectCallback;
    }
}
