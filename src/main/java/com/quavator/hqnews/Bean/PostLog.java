/*
 * Collects device details once and sends log records to the log endpoints. Every upload builds a
 * time, json_data, token map and passes it to postLogData, which hands it to NetworkUtil and
 * ignores the reply. Records that cannot be sent right away are parked in MMKV under logData,
 * operationRecordsLogs or operationLog. init, called later, sends the one-time download log and
 * then flushes those parked entries. The exit-time use log needs operationLog to be called first;
 * saveLastLog then adds timing and device fields to it and caches it for the next launch.
 */
package com.quavator.hqnews.Bean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.base.common.BaseApplication;
import com.base.common.util.MD5Util;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.R;
import com.quavator.hqnews.util.DesUtil;
import com.quavator.hqnews.util.NetworkUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志记录上报
 */
public class PostLog {
    private String  lat;//纬度
    private String  lot;//经度
    private String  country;//国家名称
    private String  province;//省份
    private String  city;//城市
    private String  df;//设备型号
    private String  ef;//设备制造商
    private String  ov;//系统版本
    private String  lang;//设备语言
    private String  sw;//屏幕宽度     width
    private String  sh;//屏幕高度     height
    private String  of;//操作系统    "android"
    private String  u_cookie;//标识符     clientid
    /**
     * Single shared instance, created lazily by getInstance; all device fields are filled in
     * there, not in the constructor.
     */
    private static PostLog instance = null;
    /**
     * Holds the JSON given to operationLog(); saveLastLog does nothing while this is null, so
     * operationLog must be called before exit for a use log to be cached.
     */
    private String operationLog = null;//退出应用时保存的使用日志
    /**
     * Defaults to 1 and is copied into the start_source field of the exit log; setStart_source
     * changes it.
     */
    private int start_source = 1;//启动方式
    private String key;//加密秘钥

    /**
     * 应用启动时间
     */
    private static Long startUpTime = new Long(0);


    // 获取日志记录器
    public static PostLog getInstance() {
        if (instance == null) {
            // The start time is taken here, before the instance exists, and saveLastLog later uses
            // it as the open time ft and as the base for use_duration.
            startUpTime = new Date().getTime();
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (PostLog.class) {
                if (instance == null) {
                    instance = new PostLog();
                    instance.setDf(Build.MODEL);
                    instance.setOv(Build.VERSION.RELEASE);
                    instance.setEf(Build.BRAND);
                    // Joins language and country with a dash, for example "en" and "US" give
                    // "en-US"; if the locale has no country, the result ends with a bare dash.
                    instance.setLang(Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
                    WindowManager wm = (WindowManager) BaseApplication.getApplication().getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    // Screen size comes from the default display's metrics in pixels and is stored
                    // as strings in sw and sh.
                    wm.getDefaultDisplay().getMetrics(metrics);
                    instance.setSw(String.valueOf(metrics.widthPixels));
                    instance.setSh(String.valueOf(metrics.heightPixels));
                    instance.setOf("android");
                    // The client id is read from MMKV only once, here. If clientid is written
                    // later, getU_cookie keeps the earlier value, possibly null, for the life of
                    // the instance; operationRecordsLogs instead reads it fresh each time.
                    instance.setU_cookie(MMKV.defaultMMKV().decodeString("clientid"));
                    instance.setKey("YOUR_LOG_SECRET_KEY");
                }
            }
        }
        return instance;
    }

    /**
     * The download log goes first, and then anything cached by the previous session is sent.
     */
    public void init(){
        initDownloadLog();
        postLastLogData();
    }

    //退出应用
    public void saveLastLog(){
        // The stored JSON must parse as an object; if it does not, the exception is printed and
        // nothing is cached.
        if(operationLog!=null){
            try {
                JSONObject logObject = new JSONObject(operationLog);
                logObject.put("device_uuid",getU_cookie());
                logObject.put("lt",new Date().getTime());           // 退出应用时间
                logObject.put("ft", startUpTime);                // 打开应用时间
                // Duration is exit time minus startUpTime in milliseconds; for example, opening at
                // 1,000,000 and saving at 1,600,000 gives 600,000.
                logObject.put("use_duration", new Date().getTime() - startUpTime);// 使用时长
                logObject.put("mobile_brand", getEf());     // 手机品牌
                // Concatenates with no separator, so "android" and "13" become "android13".
                logObject.put("mobile_system", getOf()+getOv());     // 手机系统
                logObject.put("country", getCountry());      // 国家
                logObject.put("province", getProvince());         // 省份
                logObject.put("city", getCity());     // 城市
                logObject.put("start_source", start_source);     // 启动方式
                // Overwrites any earlier cached use log; postLastLogData sends it on the next
                // launch.
                MMKV.defaultMMKV().encode("operationLog", logObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //记录退出时要保存的使用日志
    public void operationLog(String jsonData) {
        operationLog = jsonData;
    }

    // 访问模块日志
    public void accessModule(String jsonData) {
        // Sent immediately and never cached, so a failed request loses the record. ft comes from
        // MyApp.OPENTIME rather than startUpTime.
        try {
            //获取13位时间戳
            String times = System.currentTimeMillis() + "";
            JSONObject obj = new JSONObject(jsonData);
            obj.put("device_uuid", getU_cookie());
            obj.put("ft", MyApp.OPENTIME + "");
            Map<String,String> params=new HashMap<String, String>();
            params.put("time",times);
            params.put("json_data",DesUtil.encrypt(obj.toString(),"YOUR_LOG_SECRET_KEY"));
            // The token is the MD5Util digest of the encrypted JSON followed by the time string
            // and the key, which ties json_data to its time. Both values must therefore travel
            // together, unchanged.
            params.put("token",MD5Util.string2MD5(DesUtil.encrypt(obj.toString(),"YOUR_LOG_SECRET_KEY")+times+"YOUR_LOG_SECRET_KEY"));
            postLogData("http://log.example:10018/log_api/accessModuleLog", params);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 操作记录日志
     * operation_id 为4时立即上报，否则缓存
     */
     public void operationRecordsLogs(String json){
         try {
             JSONObject obj = new JSONObject(json);
             obj.put("device_uuid", MMKV.defaultMMKV().decodeString("clientid"));
             // getString turns a numeric 4 into "4", so either form matches. A missing
             // operation_id throws JSONException, and then nothing is sent or cached.
             if(obj.getString("operation_id").equals("4")){
                 //获取13位时间戳
                 String times = System.currentTimeMillis() + "";
                 Map<String,String> params=new HashMap<String, String>();
                 params.put("time",times);
                 try {
                     params.put("json_data",DesUtil.encrypt(obj.toString(),"YOUR_LOG_SECRET_KEY"));
                     params.put("token",MD5Util.string2MD5(DesUtil.encrypt(obj.toString(),"YOUR_LOG_SECRET_KEY")+times+"YOUR_LOG_SECRET_KEY"));
                     postLogData("http://log.example:10018/log_api/operationRecordsLog", params);
                     // The cached record is removed as soon as the request has been handed off,
                     // not when it succeeds.
                     MMKV.defaultMMKV().remove("operationRecordsLogs");
                 }catch (Exception e){
                     e.printStackTrace();
                 }
             }else {
                 // A single MMKV slot is used, so each new record replaces the previous unsent
                 // one; only the latest survives until the next flush.
                 MMKV.defaultMMKV().encode("operationRecordsLogs", obj.toString());
             }
         }catch (JSONException e){
             e.printStackTrace();
         }
     }

    /**
     * 提交上次未提交的日志
     */
    public void postLastLogData() {
        //缓存中获取上次日志
        String operationRecordsLogs=null;
        String logData =null;
        String  operationLog=null;
        // logData holds an already-prepared request with time, json_data, token and submitUrl. It
        // is resent with its original time, so its token still matches.
        logData = MMKV.defaultMMKV().decodeString("logData",null);
        if (logData!=null && !logData.isEmpty()) {
            try {
                JSONObject object = new JSONObject(logData);
                Map<String,String> params=new HashMap<String, String>();
                params.put("time",object.getString("time"));
                params.put("json_data",object.getString("json_data"));
                params.put("token",object.getString("token"));
                if(object.getString("submitUrl")!=null){
                    postLogData(object.getString("submitUrl"), params);
                    // The entry is removed right after posting; a JSON error before this line
                    // leaves it cached for the next attempt.
                    MMKV.defaultMMKV().remove("logData");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This cache holds plain JSON, so it is encrypted here and signed with a fresh timestamp.
        operationRecordsLogs=MMKV.defaultMMKV().decodeString("operationRecordsLogs",null);
        if(!TextUtils.isEmpty(operationRecordsLogs)) {
            //获取13位时间戳
            String times = System.currentTimeMillis()+"";
            Map<String,String> params=new HashMap<String, String>();
             try {
                 params.put("time",times);
                 params.put("json_data",DesUtil.encrypt(operationRecordsLogs,"YOUR_LOG_SECRET_KEY"));
                 params.put("token",MD5Util.string2MD5(DesUtil.encrypt(operationRecordsLogs,"YOUR_LOG_SECRET_KEY")+times+"YOUR_LOG_SECRET_KEY"));
                 postLogData("http://log.example:10018/log_api/operationRecordsLog", params);
                 MMKV.defaultMMKV().remove("operationRecordsLogs");
             }catch (Exception e){
                 e.printStackTrace();
             }
        }
        // This is the use log that saveLastLog cached at the end of the previous session.
        operationLog=MMKV.defaultMMKV().decodeString("operationLog","");
        if(!TextUtils.isEmpty(operationLog)) {
            //获取13位时间戳
            String times = System.currentTimeMillis() + "";
            Map<String,String> params=new HashMap<String, String>();
            try {
                params.put("time",times);
                params.put("json_data",DesUtil.encrypt(operationLog,"YOUR_LOG_SECRET_KEY"));
                params.put("token",MD5Util.string2MD5(DesUtil.encrypt(operationLog,"YOUR_LOG_SECRET_KEY")+times+"YOUR_LOG_SECRET_KEY"));
                postLogData("http://log.example:10018/log_api/useLogByAppname", params);
                MMKV.defaultMMKV().remove("operationLog").commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载日志
     */
    public void initDownloadLog() {
        // Sends the download log at most once per installed versionName, for example when the
        // stored "1.2" differs from the installed "1.3", or when nothing is stored yet.
        String DOWNLOAD_APP_VERSION = MMKV.defaultMMKV().decodeString("downloadLog","");
        PackageManager pm = MyApp.getApplication().getPackageManager();
        String version;

        try {
            PackageInfo packageInfo = pm.getPackageInfo(MyApp.getApplication().getPackageName(), 0);
                version = packageInfo.versionName;
                if (TextUtils.isEmpty(DOWNLOAD_APP_VERSION) || !DOWNLOAD_APP_VERSION.equals(version)) {
                    Map<String,String> params=new HashMap<String, String>();
                    JSONObject object = new JSONObject();

                String device_uuid = getU_cookie();
                object.put("device_uuid", device_uuid);
                String app_info_id = "600";
                object.put("app_info_id", app_info_id);
                String app_name = MyApp.getApplication().getString(R.string.app_name);
                object.put("app_name", app_name);
                String download_time = String.valueOf(System.currentTimeMillis());
                object.put("download_time", download_time);
                //获取13位时间戳
                String times = System.currentTimeMillis() + "";
                params.put("time",times);
                params.put("json_data",DesUtil.encrypt(object.toString(),"YOUR_LOG_SECRET_KEY"));
                params.put("token",MD5Util.string2MD5(DesUtil.encrypt(object.toString(),"YOUR_LOG_SECRET_KEY")+times+"YOUR_LOG_SECRET_KEY"));
                    postLogData("http://log.example:10018/log_api/downloadAppLog", params);
                    // The version is stored only after the post call; if an exception is thrown
                    // earlier, nothing is stored and the next init tries again.
                    MMKV.defaultMMKV().encode("downloadLog", version);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an already-built request and then clears the logData cache.
     */
    public void postData(String submitUrl,Map<String, String> params){
        postLogData( submitUrl,  params);
        //并且移除缓存在手机里面的JSON串
        MMKV.defaultMMKV().remove("logData");

    }

    /**
     * 提交日志
     *
     * @param submitUrl 日志提交URL
     * @param params    日志提交参数
     */
    public void postLogData(String submitUrl, Map<String, String> params) {
        // Fire-and-forget: both callbacks are empty, so callers get no result, and any cache
        // removal they perform happens whether or not the upload succeeded.
        NetworkUtil.getInstance().postLog(submitUrl, params, new NetworkUtil.RequestResponse() {
            @Override
            public void success(String response) {
            }

            @Override
            public void error(String errMsg) {
            }
        });
    }

    public void setStart_source(int start){
        this.start_source = start;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLot() {
        return lot;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getOv() {
        return ov;
    }

    public void setOv(String ov) {
        this.ov = ov;
    }

    public String getEf() {
        return ef;
    }

    public void setEf(String ef) {
        this.ef = ef;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getSw() {
        return sw;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public String getSh() {
        return sh;
    }

    public void setSh(String sh) {
        this.sh = sh;
    }

    public String getOf() {
        return of;
    }

    public void setOf(String of) {
        this.of = of;
    }

    public String getU_cookie() {
        return u_cookie;
    }

    public void setU_cookie(String u_cookie) {
        this.u_cookie = u_cookie;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
