// Stand-in for the scanner library's com.henley.zxing.camera.CameraManager (the camera is a device; this
// stand-in opens no preview). The flashlight goes through Android's camera2 torch: it turns on the torch of
// the first camera that has a flash, and answers false when there is none (or it cannot be reached).
package com.henley.zxing.camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;

public final class CameraManager {

    private static CameraManager cameraManager;

    private final Context context;

    private CameraManager(Context context) {
        this.context = context;
    }

    /** Must run before {@link #get()}; later calls keep the first instance. */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /** Turns the flashlight on or off; false when no camera with a flash could do it. */
    public boolean setFlashLight(boolean on) {
        android.hardware.camera2.CameraManager cameras = context.getSystemService(android.hardware.camera2.CameraManager.class);
        if (cameras == null) {
            return false;
        }
        try {
            for (String id : cameras.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameras.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameras.setTorchMode(id, on);
                    return true;
                }
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            return false;
        }
        return false;
    }
}
