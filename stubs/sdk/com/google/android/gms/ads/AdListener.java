/*
 * Stand-in for the Google Mobile Ads SDK's AdListener, which is not served here. No ad ever fills,
 * so only onAdFailedToLoad is ever called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
