package com.oa.android.rf.taxihome.utils;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * The fingerprint service (null where the device has none) and the signal that stops a check.
 */
public class FingerprintAuth {
    public final FingerprintManager fingerprintManager;
    public final CancellationSignal cancellationSignal = new CancellationSignal();

    public FingerprintAuth(Context context) {
        fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public interface Callback {
        void onResult(String result);
    }
}
