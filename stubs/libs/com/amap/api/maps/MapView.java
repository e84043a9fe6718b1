// Stand-in for AMap's com.amap.api.maps.MapView (Gaode's GL map view, which cannot render here).
// A plain view: a light background, the markers drawn where the camera puts them (Web Mercator), the
// shown info window, and the camera centre and zoom as a caption. The lifecycle calls keep the camera
// across a saved state and stop locating on destroy; resume and pause have nothing to do.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.Locale;

/**
 * Unlike AMap's MapView, which renders its GL map, this one draws no map at all, only red dots or
 * icons for the markers. Each marker is placed by projecting both it and the camera centre into a
 * Web Mercator world of 256·2^zoom·density pixels and then offsetting it from the view's middle.
 * So a marker exactly at the camera target lands at (width/2, height/2), and an icon is drawn with
 * its bottom centre on that point.
 */
public class MapView extends FrameLayout {

    private static final String STATE_CAMERA = "com.amap.api.maps.MapView.camera";

    private final AMap map;
    private final TextView caption;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFE8EEE4);
        caption = new TextView(context);
        caption.setTextColor(0xFF55606A);
        caption.setTextSize(11);
        caption.setPadding(12, 6, 12, 6);
        addView(caption, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        map = new AMap(this);
        onCameraChanged();
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (saved != null) {
            map.restoreCamera(new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2]));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(STATE_CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    public void onDestroy() {
        map.destroy();
    }

    void onCameraChanged() {
        CameraPosition camera = map.getCameraPosition();
        caption.setText(String.format(Locale.US, "%.6f, %.6f  z%.1f", camera.target.latitude, camera.target.longitude, camera.zoom));
        invalidate();
    }

    void showInfoWindow(View window) {
        removeInfoWindow();
        infoWindow = window;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.bottomMargin = (int) (96 * getResources().getDisplayMetrics().density);
        addView(window, params);
    }

    void removeInfoWindow() {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        double worldSize = 256 * Math.pow(2, camera.zoom) * getResources().getDisplayMetrics().density;
        double centreX = mercatorX(camera.target.longitude) * worldSize;
        double centreY = mercatorY(camera.target.latitude) * worldSize;
        for (Marker marker : map.markers()) {
            LatLng at = marker.getPosition();
            if (at == null) {
                continue;
            }
            float x = (float) (getWidth() / 2.0 + mercatorX(at.longitude) * worldSize - centreX);
            float y = (float) (getHeight() / 2.0 + mercatorY(at.latitude) * worldSize - centreY);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
