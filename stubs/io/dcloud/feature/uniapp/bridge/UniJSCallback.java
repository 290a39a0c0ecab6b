// Stand-in for the uni-app host SDK, which no registry serves: a JavaScript function handed to
// the module by the host.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
