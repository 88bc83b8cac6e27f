package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Facebook Audience Network SDK: a full-screen ad; showing it only tells its listener. */
public class InterstitialAd extends StandInAd {
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    public void loadAd(LoadConfig config) {
        listener = (InterstitialAdListener) config.listener;
        super.loadAd(config);
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public boolean show() {
        listener.onInterstitialDisplayed(this);
        return true;
    }
}
