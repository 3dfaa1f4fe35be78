/*
 * Stand-in for the Mobile Ads SDK's AdRequest, which no registry here serves. No ad service is
 * asked, so a request carries nothing; test device ids are taken and dropped.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
