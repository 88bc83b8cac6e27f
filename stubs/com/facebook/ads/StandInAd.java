package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK: the part every stand-in ad shares. It fetches nothing: a load reports the ad
 * loaded, at once, to the listener that its config was built with.
 */
public class StandInAd implements Ad {
    public final String placementId;
    public boolean loaded;

    public StandInAd(String placementId) {
        this.placementId = placementId;
    }

    /** The config builder that buildLoadAdConfig() hands out. */
    public class LoadConfig {
        public AdListener listener;

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        loaded = true;
        if (config.listener != null) {
            config.listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}
