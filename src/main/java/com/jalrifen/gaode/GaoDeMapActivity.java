/*
 * Shows an AMap map that locates the device and lets the user pick a position, either the current
 * fix or a place chosen on GaoDeSearchActivity, and hands it back to the caller. Each location
 * change moves the camera, reverse-geocodes the point and redraws the single marker mMark. A
 * tag-25 EventBus event carrying a Tip does the same for a searched place. Both reverse-geocode
 * callbacks write the shared mLocationInfo, which savePosition reads when the right action bar
 * text is tapped; it derives province and city codes and finishes with result code 25. The
 * MapView's lifecycle calls are forwarded from the activity's own.
 */
package com.jalrifen.gaode;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.res.ResourcesCompat;

import cn.mitenex.common.base.BaseActivity;
import cn.mitenex.common.base.EventBusEvent;
import cn.mitenex.common.entity.LocationInfo;
import cn.mitenex.common.util.ToastUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.jalrifen.gaode.adapter.MapInfoWinAdapter;
import com.jalrifen.gaode.databinding.ActivityGaoDeMapBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 定位详情
 */
public class GaoDeMapActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in loadContentView; the lifecycle overrides below dereference it to reach the
     * MapView, so they rely on it being set first.
     */
    private ActivityGaoDeMapBinding mBinding;
    /**
     * Only read once, in initView, so the MapView can restore its own saved state.
     */
    private Bundle mSavedInstanceState;

    /**
     * Taken from the MapView once; the null check in initView keeps an existing controller instead
     * of fetching another.
     */
    private AMap mAMap = null;          // 高德地图地图对象
    /**
     * At most one marker is kept: both the location callback and the search event remove the
     * previous one before adding theirs.
     */
    private Marker mMark;               // 定点覆盖物
    /**
     * Shared result object; whichever reverse-geocode callback finishes last decides what
     * savePosition returns, and its fields stay unset until one succeeds.
     */
    private final LocationInfo mLocationInfo = new LocationInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept so initView, which super.onCreate runs, can pass it to the MapView's onCreate.
        mSavedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, so initView has already set mAMap when a sticky tag-25
        // event is delivered at registration time.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        mBinding.viewMv.onDestroy();        // 在activity执行onDestroy时必须调用mapView.onDestroy()
    }

    /**
     * @describe 在activity执行onResume时必须调用mapView. onResume ()
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBinding.viewMv.onResume();
    }

    /**
     * @describe 在activity执行onPause时必须调用mapView. onPause ()
     */
    @Override
    protected void onPause() {
        super.onPause();
        mBinding.viewMv.onPause();
    }

    /**
     * @describe 在activity执行onSaveInstanceState时必须调用mapView#onSaveInstanceState (outState)
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.viewMv.onSaveInstanceState(outState);
    }

    @Override
    protected View loadContentView() {
        mBinding = ActivityGaoDeMapBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        initStatusBar(mBinding.viewStatusBar);
        Window window = getWindow();
        // Lets the content lay out behind the status bar while keeping stable system insets.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        initStatusBarBgcolor();
        window.setNavigationBarColor(ResourcesCompat.getColor(getResources(), cn.mitenex.standard.R.color.std_bg_default, null));
        window.setBackgroundDrawable(new ColorDrawable(ResourcesCompat.getColor(getResources(), cn.mitenex.standard.R.color.std_bg_default, null)));
        // 在activity执行onCreate时执行mapView.onCreate(savedInstanceState)创建地图
        mBinding.viewMv.onCreate(mSavedInstanceState);
        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewActionBarRightTv.setOnClickListener(this);
        mBinding.layoutSearchFl.setOnClickListener(this);
        // 初始化地图控制器对象
        if (mAMap == null) {
            mAMap = mBinding.viewMv.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Locate mode with a 2000 ms interval; the default location dot is hidden because a custom
        // marker is drawn after each reverse geocode instead.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.interval(2000L);
        myLocationStyle.showMyLocation(false);
        mAMap.setMyLocationStyle(myLocationStyle);
        // Enabling the location layer is what starts the fixes that reach the listener below.
        mAMap.getUiSettings().setMyLocationButtonEnabled(true); // 显示定位按钮
        mAMap.setMyLocationEnabled(true); // 启用定位
        // On each fix the camera moves to zoom level 18 immediately, while the marker and
        // mLocationInfo only change later, when the asynchronous reverse geocode returns.
        mAMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // 地图显示当前位置
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // 移动到现在定位的位置
                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                // 设置地图的缩放等级
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(),
                        location.getLongitude());
                // Asks for the address within 1 metre of the fix, with coordinates in AMap's own
                // system.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1,
                        GeocodeSearch.AMAP);
                try {
                    // The GeocodeSearch constructor can throw the checked AMapException, which is
                    // rethrown unchecked from inside the listener.
                    GeocodeSearch geocoderSearch = new GeocodeSearch(GaoDeMapActivity.this);
                    geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                            // A failed code or an empty result leaves the old marker and
                            // mLocationInfo as they were.
                            if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
                                return;
                            }
                            if (null != mMark) {
                                mMark.remove();
                            }
                            // 地图显示当前位置
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLng); // 设置图表位置
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), cn.mitenex.standard.R.mipmap.std_location_marker)));
                            // 设置infowindow（弹窗）的自定义布局
                            MapInfoWinAdapter mapInfoWindowAdapter = new MapInfoWinAdapter(GaoDeMapActivity.this);
                            // A new info window adapter is built and bound on every successful
                            // result.
                            mAMap.setInfoWindowAdapter(mapInfoWindowAdapter);           // 绑定自定义infowindow布局适配器
                            markerOptions.setFlat(true);                         // 设置图标是否可平铺
                            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                            // Title is fixed to the current-location label and the snippet is the
                            // formatted address; showInfoWindow opens the popup straight away.
                            mMark = mAMap.addMarker(markerOptions.title("当前位置").snippet(regeocodeAddress.getFormatAddress()));
                            mMark.showInfoWindow();
                            // 绑定（监听）信息窗口点击事件
                            mAMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
                                @Override
                                public void onInfoWindowClick(Marker marker) {
                                    if (marker.isInfoWindowShown()) {
                                        marker.hideInfoWindow();
                                    }
                                }
                            });
                            mLocationInfo.setProvinceName(regeocodeAddress.getProvince());
                            mLocationInfo.setCityName(regeocodeAddress.getCity());
                            mLocationInfo.setAreaName(regeocodeAddress.getDistrict());
                            mLocationInfo.setAreaCode(regeocodeAddress.getAdCode());
                            // A device fix has no search tip district, so it is cleared; otherwise
                            // a district left over from an earlier search result would still be
                            // attached to this position.
                            mLocationInfo.setDistrict("");
                            // Setting dname is what lets savePosition proceed.
                            mLocationInfo.setDname(regeocodeAddress.getFormatAddress());
                            mLocationInfo.setDlat(location.getLatitude());
                            mLocationInfo.setDlon(location.getLongitude());
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                        }
                    });
                    geocoderSearch.getFromLocationAsyn(query);
                } catch (AMapException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * @describe 接收EventBus粘性事件（优先级为1000）
     * 接收到搜索返回的结果,就更新地图,把结果地点的当前位置更新到地图上
     */
    @Subscribe(priority = 1000, sticky = true, threadMode = ThreadMode.MAIN)
    public void getAppState(EventBusEvent eventBusEvent) {
        try {
            switch (eventBusEvent.getTag()) {
                case 25:
                    if (null != mMark) {
                        mMark.remove();
                    }
                    // 粘性事件，跳转后立即就地图定位到选择的位置
                    Tip tip = (Tip) eventBusEvent.getObject();
                    LatLonPoint point = tip.getPoint();
                    // 地图显示当前位置
                    LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                    mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    mAMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                    // 设置图标样式，并添加覆盖物（图标）
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), cn.mitenex.standard.R.mipmap.std_location_marker)));
                    markerOption.position(latLng);
                    // Unlike the location path, the marker appears before the reverse geocode,
                    // titled with the tip's district and its name as snippet.
                    mMark = mAMap.addMarker(markerOption.title(tip.getDistrict()).snippet(tip.getName()));
                    mMark.showInfoWindow();
                    // The reverse geocode here only fills mLocationInfo; the marker is not touched
                    // again.
                    RegeocodeQuery query = new RegeocodeQuery(point, 1,
                            GeocodeSearch.AMAP);
                    try {
                        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
                        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                            @Override
                            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                                // On failure mLocationInfo keeps its previous values, so saving
                                // would return the last successful location rather than this tip.
                                if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                                    return;
                                }
                                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                                mLocationInfo.setProvinceName(regeocodeAddress.getProvince());
                                mLocationInfo.setCityName(regeocodeAddress.getCity());
                                mLocationInfo.setAreaName(regeocodeAddress.getDistrict());
                                mLocationInfo.setAreaCode(regeocodeAddress.getAdCode());
                                // Coordinates, name and district come from the tip itself; the
                                // geocode supplies only province, city, district name and area
                                // code.
                                mLocationInfo.setDlat(point.getLatitude());
                                mLocationInfo.setDlon(point.getLongitude());
                                mLocationInfo.setDname(tip.getName());
                                mLocationInfo.setDistrict(tip.getDistrict());
                            }

                            @Override
                            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                            }
                        });
                        geocoderSearch.getFromLocationAsyn(query);
                    } catch (AMapException e) {
                        throw new RuntimeException(e);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id: back, save, or open search.
        int id = view.getId();
        if (id == R.id.viewActionBarBackIv) {
            finish();
        } else if (id == R.id.viewActionBarRightTv) {
            savePosition();
        } else if (id == R.id.layoutSearchFl) {
            // The chosen place comes back through the EventBus tag-25 event, not through an
            // activity result.
            startActivity(new Intent(this, GaoDeSearchActivity.class));
        }
    }

    /**
     * @describe 保存定位，返回经纬度
     */
    private void savePosition() {
        // Nothing is picked until a reverse geocode has filled the location.
        if (mLocationInfo.getDname() == null) {
            // Shows the location-failed message and stays on the map.
            ToastUtils.showToast(this, "定位失败，请重新定位");
            return;
        }
        // Province and city codes are the area code's leading digits.
        mLocationInfo.setProvinceCode(mLocationInfo.getAreaCode().substring(0, 2) + "0000");
        mLocationInfo.setCityCode(mLocationInfo.getAreaCode().substring(0, 4) + "00");
        Intent intent = new Intent();
        intent.putExtra("info", mLocationInfo);
        // Result code 25 with the filled LocationInfo under the info extra.
        setResult(25, intent);
        finish();
    }

}
