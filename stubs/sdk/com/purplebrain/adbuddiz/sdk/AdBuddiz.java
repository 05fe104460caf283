/*
 * Stand-in for the AdBuddiz SDK, which is not served here. No ad ever fills: showAd only logs that
 * there is none.
 */
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz {

    public static void setLogLevel(AdBuddizLogLevel level) {
    }

    public static void setPublisherKey(String publisherKey) {
    }

    public static void cacheAds(Activity activity) {
    }

    public static void showAd(Activity activity) {
        Log.i("AdBuddiz", "showAd: no ad to show in " + activity.getClass().getSimpleName());
    }

    public static void onDestroy() {
    }
}
