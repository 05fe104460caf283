/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which is not served here. No ad ever fills.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
