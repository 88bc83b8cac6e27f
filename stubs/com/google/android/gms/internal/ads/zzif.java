package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the error that writing a
 * value may throw.
 */
public class zzif extends Exception {
    public zzif(String message) {
        super(message);
    }
}
