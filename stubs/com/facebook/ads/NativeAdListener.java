package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK: what a native ad reports. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
