package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK: why an ad failed to load. */
public class AdError {
    public final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
