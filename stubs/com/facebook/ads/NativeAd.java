/*
 * Texts are fixed, not the loaded ad's as in the real SDK; registering only stores the view.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Stand-in for the Facebook Audience Network SDK: a native ad whose texts say plainly that it is a stand-in. */
public class NativeAd extends StandInAd {
    public View registeredView;

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public String getAdvertiserName() {
        return "Stand-in ad";
    }

    public String getAdBodyText() {
        return "A stand-in native ad for placement " + placementId + ".";
    }

    public String getAdSocialContext() {
        return "No ad network is reached";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        registeredView = view;
    }

    public void unregisterView() {
        registeredView = null;
    }
}
