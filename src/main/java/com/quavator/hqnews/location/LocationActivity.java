/*
 * Gets one location fix for an H5 caller and returns it. initView reads callBackH5Method from the
 * start extra and registers for EventBus. locate clears any earlier fix, disables confirm and
 * starts LocationService, whose results arrive as LocationChangedEvent. Each event rebuilds the
 * location JSON, shows the address and enables confirm; confirm then sends that JSON back together
 * with the callback name. onDestroy unregisters and stops the service however the screen is left.
 */
package com.quavator.hqnews.location;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.quavator.hqnews.R;
import com.quavator.hqnews.common.LocationService;
import com.quavator.hqnews.event.LocationChangedEvent;
import com.quavator.hqnews.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds where the user is for an H5 page: starts the location service, shows the address found
 * and on "confirm" returns it as the extra "data" (JSON: latitude, longitude, address, province,
 * city, district) with the page's "callBackH5Method" from the extra "data" it was started with.
 */
public class LocationActivity extends BaseActivity {
    private TextView tvLocationAddress;
    private TextView tvLocationConfirm;
    /**
     * Stays empty when the start data is missing, is not JSON or lacks the key, and is returned as
     * it is.
     */
    private String callBackH5Method = "";
    /**
     * Null means there is no fix yet; a confirm tap does nothing while it is null.
     */
    private JSONObject location;

    @Override
    protected int initLayout() {
        return R.layout.activity_location;
    }

    @Override
    public void initView() {
        setStatusBarMode(this, true, R.color.white);
        ImageView ivTitleBarBack = findViewById(R.id.iv_title_bar_back);
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText("我的位置");
        tvLocationAddress = findViewById(R.id.tv_location_address);
        tvLocationConfirm = findViewById(R.id.tv_location_confirm);
        ivTitleBarBack.setOnClickListener(this);
        tvLocationAddress.setOnClickListener(this);
        tvLocationConfirm.setOnClickListener(this);
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            try {
                callBackH5Method = new JSONObject(data).optString("callBackH5Method");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        locate();
    }

    private void locate() {
        location = null;
        tvLocationAddress.setText("正在定位...");
        tvLocationConfirm.setEnabled(false);
        // If the service is already running, this only sends it another start request, which is
        // how a tap on the address asks for a new fix.
        startService(new Intent(this, LocationService.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChanged(LocationChangedEvent event) {
        AMapLocation aMapLocation = event.getAMapLocation();
        // Every event replaces the previous fix, so confirm always returns the latest one.
        location = new JSONObject();
        try {
            location.put("latitude", aMapLocation.getLatitude());
            location.put("longitude", aMapLocation.getLongitude());
            location.put("address", aMapLocation.getAddress());
            location.put("province", aMapLocation.getProvince());
            location.put("city", aMapLocation.getCity());
            location.put("district", aMapLocation.getDistrict());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without an address the coordinates are shown instead: for example, latitude 31.2 and
        // longitude 121.4 appear as "31.2, 121.4".
        tvLocationAddress.setText(TextUtils.isEmpty(aMapLocation.getAddress())
                ? aMapLocation.getLatitude() + ", " + aMapLocation.getLongitude() : aMapLocation.getAddress());
        tvLocationConfirm.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_bar_back) {
            finish();
        } else if (id == R.id.tv_location_address) {
            // tap the address to locate again
            locate();
        } else if (id == R.id.tv_location_confirm && location != null) {
            Intent intent = new Intent();
            // The caller receives two extras: data, which is the JSON built in onLocationChanged,
            // and the callback name taken from the start data.
            intent.putExtra("data", location.toString());
            intent.putExtra("callBackH5Method", callBackH5Method);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The service is stopped here, whether or not a fix was confirmed.
        stopService(new Intent(this, LocationService.class));
    }
}
