/*
 * Launch activity whose only startup work is handing itself to SignatureGuard for an app signature
 * check.
 */
package com.belvolia.seniortime;

import android.app.Activity;
import android.os.Bundle;

import com.veltaria.integrity.SignatureGuard;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignatureGuard.enforceSignature(this);
    }
}
