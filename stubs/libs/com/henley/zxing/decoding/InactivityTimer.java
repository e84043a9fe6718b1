// Stand-in for the scanner library's com.henley.zxing.decoding.InactivityTimer (closes an idle camera screen).
// The app only declares a field of this type and never makes one, so the stand-in has no members.
package com.henley.zxing.decoding;

public final class InactivityTimer {

    private InactivityTimer() {
    }
}
