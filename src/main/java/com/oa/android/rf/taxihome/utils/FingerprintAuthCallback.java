package com.oa.android.rf.taxihome.utils;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Reports one answer per check: SUCCESS for a matching print, FAILED (and the check stops) for
 * another print, or the system's error text.
 */
public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public static final String SUCCESS = "success";
    public static final String FAILED = "failed";
    private final FingerprintAuth auth;
    private final FingerprintAuth.Callback callback;

    public FingerprintAuthCallback(FingerprintAuth auth, FingerprintAuth.Callback callback) {
        this.auth = auth;
        this.callback = callback;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callback.onResult(SUCCESS);
    }

    @Override
    public void onAuthenticationFailed() {
        auth.cancellationSignal.cancel();
        callback.onResult(FAILED);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (!auth.cancellationSignal.isCanceled()) {
            callback.onResult(String.valueOf(errString));
        }
    }
}
