/*
 * Gives AMap markers a custom info window: getInfoWindow first stores the marker, then inflates a
 * fresh two-text layout and fills it with the marker's title and snippet.
 */
package com.jalrifen.gaode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.jalrifen.gaode.databinding.MineViewMapInfowindowBinding;

public class MapInfoWinAdapter implements AMap.InfoWindowAdapter {

    private final Context mContext;
    private Marker mMarker;

    public MapInfoWinAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The marker has to be stored before initView runs, because initView reads the title and
        // snippet from the stored field, not from a parameter.
        initData(marker);
        return initView();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    private void initData(Marker marker) {
        mMarker = marker;
    }

    private View initView() {
        MineViewMapInfowindowBinding binding = MineViewMapInfowindowBinding.inflate(LayoutInflater.from(mContext));
        binding.viewNameTv.setText(mMarker.getTitle());
        binding.viewMessageTv.setText(mMarker.getSnippet());
        return binding.getRoot();
    }
}
