/*
 * Gets one location fix from the AMap client and publishes it on EventBus as a
 * LocationChangedEvent. onCreate makes the service foreground on Android O and above and creates
 * the client; each onStartCommand applies the options and listener again and starts locating. When
 * a result arrives, a success posts the event and stops the client, a failure is only logged, and
 * in both cases the service calls stopSelf. stopLocation stops the client and sets it to null, so
 * the next start builds a new one, and onDestroy calls it again with no effect when the client is
 * already gone. Binding returns a LocalBinder that hands back this instance.
 */
package com.quavator.hqnews.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.base.common.WgLog;
import com.quavator.hqnews.event.LocationChangedEvent;

import org.greenrobot.eventbus.EventBus;

public class LocationService extends Service {

    /**
     * Null after stopLocation; startLocation creates it again through initLocation.
     */
    public AMapLocationClient aMapLocationClient= null;
    AMapLocationListener mAMapLocationListener = new AMapLocationListener(){//异步获取定位结果
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            try {
                // A null result is ignored, and the service keeps running until it is started
                // again or destroyed.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        EventBus.getDefault().post(new LocationChangedEvent(aMapLocation));
                        // Stops the client before stopSelf so no further updates arrive while the
                        // service shuts down.
                        stopLocation();
                    } else {
                        WgLog.e("AMapLocation", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    }
                    // Also reached on an error code, so a failed attempt ends the service and the
                    // client is then stopped in onDestroy.
                    stopSelf();
                }
            } catch (Exception e) {
                // Exceptions from posting or stopping are printed and swallowed, so the service
                // may stay alive if stopSelf was not reached.
                e.printStackTrace();
            }
        }
    };

    public LocationService() {
    }
    private final IBinder mBinder = new LocalBinder();
    public class LocalBinder extends Binder {
        /**
         * Package-private, so only code in this package can reach the service through the binder.
         */
        LocationService getService() {
            return LocationService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent){
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Below O no channel or foreground notification is created and the service runs as a
        // normal background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id here must match the id given to the builder, or the notification has
            // no channel.
            NotificationChannel channel = new NotificationChannel("my_channel_01", "Channel01", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            Notification notification = new NotificationCompat.Builder(this, "my_channel_01")
                    .setContentTitle("")
                    .setContentText("")
                    .build();
            // Foreground notification id 1, with an empty title and text.
            startForeground(1, notification);
        }
        initLocation();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startLocation();
        return super.onStartCommand(intent, flags, startId);
    }

    private void initLocation() {
        // Skips setup when a client already exists, so calling it twice does not replace a running
        // client.
        if (aMapLocationClient == null) {
            aMapLocationClient = new AMapLocationClient(getApplicationContext());
            //给定位客户端对象设置定位参数
            aMapLocationClient.setLocationOption(getDefaultOption());
            //设置定位监听
            aMapLocationClient.setLocationListener(mAMapLocationListener);
        }
    }

    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        // 30000 ms, so a network request waits up to 30 seconds.
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        // 180 * 1000 = 180000 ms, a repeat every three minutes; with continuous mode on, this only
        // matters if no successful fix stops the client first.
        mOption.setInterval(180 * 1000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // A static setting, so it applies to every AMap location client in the process, not only
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setMockEnable(true);//可选，设置是否允许模拟位置
        return mOption;
    }
    private void startLocation() {
        // Makes a new client if a previous success nulled it; the option and listener are then set
        // again, which also refreshes an existing client.
        initLocation();
        //设置定位参数
        aMapLocationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        aMapLocationClient.setLocationListener(mAMapLocationListener);
        WgLog.d("AMapLocation", "startLocation------");
        // 启动定位
        aMapLocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        if(aMapLocationClient!=null) {
            aMapLocationClient.stopLocation();
            // Nulling the client, not just stopping it, makes the next startLocation build a fresh
            // one.
            aMapLocationClient=null;
            WgLog.d("AMapLocation", "stopLocation------");
        }
    }
    /**
     * 销毁定位
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Has no effect if the client was already stopped after a successful fix.
        stopLocation();
    }
}
