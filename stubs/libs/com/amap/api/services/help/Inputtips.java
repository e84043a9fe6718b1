// Stand-in for AMap's com.amap.api.services.help.Inputtips (Gaode's keyword suggestions, which need Gaode's
// servers). A request answers with the places of the stand-in's table (core/Places) whose name contains the
// keyword, within the query's city if it names one; delivered asynchronously on the main thread with AMap's
// success code 1000 (an empty list when nothing matches or there is no keyword).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private static final int SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public void requestInputtipsAsyn() {
        InputtipsQuery asked = query;
        InputtipsListener target = listener;
        handler.post(() -> {
            List<Tip> tips = new ArrayList<>();
            if (asked != null) {
                for (Places.Place place : Places.withNameContaining(asked.getKeyword(), asked.getCity())) {
                    tips.add(new Tip(place));
                }
            }
            if (target != null) {
                target.onGetInputtips(tips, SUCCESS);
            }
        });
    }
}
