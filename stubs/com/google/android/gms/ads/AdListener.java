/*
 * Stand-in for the Mobile Ads SDK's AdListener: the callback that an InterstitialAd calls when
 * its ad is closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
