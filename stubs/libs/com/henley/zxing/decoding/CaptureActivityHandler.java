// Stand-in for the scanner library's com.henley.zxing.decoding.CaptureActivityHandler, the handler that runs a
// camera preview's decode loop. There is no camera preview here, so it is a plain main-thread Handler.
package com.henley.zxing.decoding;

import android.os.Handler;
import android.os.Looper;

public final class CaptureActivityHandler extends Handler {

    public CaptureActivityHandler() {
        super(Looper.getMainLooper());
    }
}
