// Stand-in for the uni-app host SDK, which no registry serves: the base of a native module.
// The host sets mUniSDKInstance when it creates the module.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
