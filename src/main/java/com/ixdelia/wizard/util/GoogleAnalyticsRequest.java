/*
 * Reports a screen view to Google Analytics through the tracker that the AppController application
 * provides.
 */
package com.ixdelia.wizard.util;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsRequest {

    public static void setRequestAnalytics(Activity act, String name){
        // The cast throws ClassCastException if the app's Application is not an AppController.
        Tracker t = ((AppController) act.getApplication()).getTracker(AppController.TrackerName.APP_TRACKER);
        // Appending "" sends "null" as the screen name when name is null.
        t.setScreenName(name + "");
        t.send(new HitBuilders.AppViewBuilder().build());
        t.enableAdvertisingIdCollection(true);
    }
}
