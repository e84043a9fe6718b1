/*
 * Drives the map picker activity under Robolectric, opened with a plain intent and read back
 * through the result it sets. locateAt pushes a GPS fix through the shadow LocationManager so the
 * map can resolve the device's position. confirm taps the action bar's right button and unpacks
 * the LocationInfo returned as the "info" extra. One test confirms the located place. The other
 * goes through the search screen, then saves and restores instance state to check that a
 * re-created map starts at the picked place.
 */
package com.jalrifen.gaode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.entity.LocationInfo;

import com.amap.api.maps.MapView;
import com.jalrifen.merchant.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The map picker, opened as the settlement and store screens open it: a plain intent, for a result. */
@RunWith(RobolectricTestRunner.class)
public class MapPickerJobsTest {

    /** Gives the device a location fix (the map asks LocationManager for it). */
    public static void locateAt(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation hands the fix to the manager's shadow, so whatever the map registered
        // for updates receives it.
        shadowOf(manager).simulateLocation(fix);
    }

    /**
     * Call only once the map has a place: with no fix the activity stays open and the isFinishing
     * assertion fails. The result code is compared as the literal the activity sets. The cast
     * returns null if the extra is absent.
     */
    private static LocationInfo confirm(GaoDeMapActivity map) {
        Host.click(map.findViewById(R.id.viewActionBarRightTv));
        assertTrue(map.isFinishing());
        assertEquals(25, shadowOf(map).getResultCode());
        return (LocationInfo) shadowOf(map).getResultIntent().getSerializableExtra("info");
    }

    @Test
    public void locatesAndReturnsThePlaceWithItsCodes() {
        Host.grant("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // setup() runs create, start and resume, so the map is live and asking for a location
        // before any fix exists.
        GaoDeMapActivity map = Robolectric.buildActivity(GaoDeMapActivity.class).setup().get();

        // no fix yet: confirming returns nothing
        Host.click(map.findViewById(R.id.viewActionBarRightTv));
        assertEquals("定位失败，请重新定位", Host.toastText());
        assertFalse(map.isFinishing());

        locateAt(30.2636, 120.1231); // by 浙江大学玉泉校区
        // Reverse geocoding is asynchronous, so the test polls until the info window's message
        // view has been added.
        Host.await(() -> map.findViewById(R.id.viewMessageTv) != null);
        TextView snippet = map.findViewById(R.id.viewMessageTv);
        assertEquals("当前位置", ((TextView) map.findViewById(R.id.viewNameTv)).getText().toString());
        assertEquals("浙江省杭州市西湖区浙大路38号浙江大学玉泉校区", snippet.getText().toString());
        // The message view's parent is the info window's container, which is the view that takes
        // the tap.
        Host.click((View) snippet.getParent()); // tapping the info window hides it
        // Once hidden, the window's views leave the hierarchy, so the lookup returns null rather
        // than a gone view.
        assertNull(map.findViewById(R.id.viewMessageTv));

        LocationInfo info = confirm(map);
        assertEquals("浙江省杭州市西湖区浙大路38号浙江大学玉泉校区", info.getDname());
        assertEquals("330000", info.getProvinceCode());
        assertEquals("330100", info.getCityCode());
        assertEquals("330106", info.getAreaCode());
        assertEquals("西湖区", info.getAreaName());
        // A 1e-9 tolerance means the latitude is returned exactly as it was fed in, not snapped to
        // a geocoded point.
        assertEquals(30.2636, info.getDlat(), 1e-9);
    }

    @Test
    public void searchesAPlaceAndPicksIt() {
        // The controller is kept so that state can be saved and the activity torn down later.
        ActivityController<GaoDeMapActivity> controller = Robolectric.buildActivity(GaoDeMapActivity.class).setup();
        GaoDeMapActivity map = controller.get();
        Host.click(map.findViewById(R.id.layoutSearchFl));
        GaoDeSearchActivity search = Host.next(GaoDeSearchActivity.class);
        TextView keyword = search.findViewById(R.id.viewSearchEt);

        // With the field still empty, the search key only raises a toast and starts no query.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the soft keyboard's search key
        assertEquals("搜索内容为空", Host.toastText());

        keyword.setText("广州");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.viewRv);
        // The adapter may arrive before layout, so the test waits for both the two results and a
        // bound holder at position 0.
        Host.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Host.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View tower = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("广州塔", ((TextView) tower.findViewById(R.id.viewTitleTv)).getText().toString());
        Host.click(tower);
        assertTrue(search.isFinishing());
        MapView mapView = map.findViewById(R.id.viewMv);
        // Child 1 of the MapView is the marker's window, whose text is the district, a newline,
        // then the place name.
        assertEquals("广东省广州市海珠区\n广州塔", ((TextView) mapView.getChildAt(1)).getText().toString()); // the marker's window

        Bundle state = new Bundle();
        // State is saved after the pick and before confirming, so the bundle carries the picked
        // place.
        controller.saveInstanceState(state);
        LocationInfo info = confirm(map);
        assertEquals("广州塔", info.getDname());
        assertEquals("广东省广州市海珠区", info.getDistrict());
        assertEquals("440100", info.getCityCode());
        assertEquals(113.32453, info.getDlon(), 1e-9);

        // a re-created map opens where the picked place was
        controller.pause().stop().destroy();
        // setup(state) hands the saved bundle to the new activity's creation.
        GaoDeMapActivity again = Robolectric.buildActivity(GaoDeMapActivity.class).setup(state).get();
        TextView caption = (TextView) ((MapView) again.findViewById(R.id.viewMv)).getChildAt(0);
        // The caption at child 0 prints coordinates to six decimals: latitude 23.10655 becomes
        // "23.106550". The actual text is the failure message.
        assertTrue(caption.getText().toString(), caption.getText().toString().startsWith("23.106550, 113.324530"));
    }
}
