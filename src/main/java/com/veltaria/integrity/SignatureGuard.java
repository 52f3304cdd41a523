/*
 * Reads the app's first signing certificate via the package manager, hashes its character form,
 * and, when that hash differs from a fixed constant, schedules a process exit on the main looper.
 */
package com.veltaria.integrity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

/**
 * Exits the process after a short random delay when the app's signing
 * certificate does not match the expected one.
 */
public class SignatureGuard {



    public static void enforceSignature(Context context) {
        Signature[] signatures = null;
        try {
            // Any lookup failure leaves signatures null, so the check below is skipped and nothing
            // is scheduled.
            signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception e) {
        }
        if (signatures != null && signatures[0] != null) {
            String sign = signatures[0].toCharsString();
            // Compares the String.hashCode of the certificate's hex characters with the parsed
            // constant.
            if (sign != null && sign.hashCode() != Integer.valueOf("386333006")) {
                // Posting to the main looper lets the caller return at once, whichever thread it
                // ran on.
                final Handler handler = new Handler(Looper.getMainLooper());
                Random random = new Random();
                // delay of 2 to 6 seconds
                int delay = random.nextInt(5) + 2;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Ends the process with status 0.
                        System.exit(0);
                    }
                }, 1000 * delay);
            }
        }
    }
}
