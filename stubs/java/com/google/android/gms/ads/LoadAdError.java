// Stand-in for Google Mobile Ads (no ad service here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
