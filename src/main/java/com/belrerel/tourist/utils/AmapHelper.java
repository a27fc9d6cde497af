/*
 * Wraps the AMap location SDK around one static client and caches the last good fix. startLocation
 * rebuilds the client through initLocation and requests a single high-accuracy fix. On success the
 * listener stores the fix in mAMapLocation, turns it into a LocationInfo saved to preferences
 * under "Location_Info", posts RxBus event 400, and then calls the caller's listener. Failed fixes
 * never reach the caller. doSearchQuery and checkLocation reuse the cached fix when there is one,
 * and the popup helpers start route planning in the AMap or Baidu Map app.
 */
package com.belrerel.tourist.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.JsonHelper;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.PrefHelper;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.scenic.ScenicDetailBean;
import com.belrerel.tourist.manager.AppHelper;
import com.belrerel.tourist.view.CommonPop;

import java.net.URISyntaxException;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

public class AmapHelper {

    /**
     * Budget for error logs in debug builds. It is static and never reset. It is decremented
     * before the check, so 3, 2 and 1 become 2, 1 and 0 and each of those failures is logged,
     * while the fourth failure onward is silent.
     */
    static int tip_time = 3;

    /**
     * 初始化定位
     */
    private static void initLocation(Context context, AMapLocationListener listener) throws Exception {
        // 隐私权 初始化方式
        AMapLocationClient.updatePrivacyAgree(context, true);
        // The consent flags are set before the client below is constructed.
        AMapLocationClient.updatePrivacyShow(context, true, true);

        // Each call destroys any previous client and builds a new one.
        destroyLocation();
        // Uses the application context because the client is kept in a static field that outlives
        // any single screen.
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);

        // 设置定位监听
        locationClient.setLocationListener(aMapLocation -> {
            // A non-zero error code is a failed fix. It is only logged in debug builds, and the
            // caller's listener is not called.
            if (aMapLocation.getErrorCode() != 0) {
                if (AppHelper.isDebug()) {
                    tip_time--;
                    if (tip_time < 0) {return;}

                    Logs.logEvent(aMapLocation.getErrorInfo());
                }

                return;
            }


            // The fix is stored before wrapLocationInfo runs, because that method reads
            // mAMapLocation rather than taking a parameter.
            mAMapLocation = aMapLocation;
            wrapLocationInfo();
            // Code 400 tells bus subscribers about the new fix before the caller's own listener
            // runs.
            RxBus.get().postEvent(400);

            if (listener != null) {
                listener.onLocationChanged(aMapLocation);
            }
        });
    }

    // 高德
    private static AMapLocationClient locationClient;
    private static AMapLocationClientOption locationOption;
    public static AMapLocation mAMapLocation;

    /**
     * Last fix in string form. It may hold a value restored from preferences before any fix
     * arrives in this process.
     */
    public static LocationInfo mLocationInfo;

    public static LocationInfo getLocationInfo() {
        // Restores the saved JSON lazily, once. A fresh fix replaces it through wrapLocationInfo.
        // Returns null when neither exists.
        if (mLocationInfo == null && StringHelper.isNotEmpty(PrefHelper.getString("Location_Info"))) {
            mLocationInfo = (LocationInfo) JsonHelper.toObject(PrefHelper.getString("Location_Info"), LocationInfo.class);
        }

        return mLocationInfo;
    }

    public static void wrapLocationInfo() {
        // Requires mAMapLocation to be set. Coordinates become strings through String.valueOf, so
        // 30.5 gives "30.5". The result is written to preferences so it survives restarts.
        mLocationInfo = new LocationInfo();
        mLocationInfo
                .setLongitude(String.valueOf(mAMapLocation.getLongitude()))
                .setLatitude(String.valueOf(mAMapLocation.getLatitude()))
                .setProvince(mAMapLocation.getProvince())
                .setCity(mAMapLocation.getCity())
                .setDistrict(mAMapLocation.getDistrict())
                .setAd_code(mAMapLocation.getAdCode());

        PrefHelper.putString("Location_Info", JsonHelper.toJson(mLocationInfo));
    }

    public static boolean hasLocationInfo() {
        // A latitude of exactly 0 is treated as having no fix.
        return mAMapLocation != null && mAMapLocation.getLatitude() != 0;
    }

    /**
     * 默认的定位参数
     */
    private static AMapLocationClientOption getDefaultOption() {
        // Options for a single fix that includes address data, which fills the province, city,
        // district and ad code in LocationInfo.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(true);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false); //可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        return mOption;
    }

    public static void doSearchQuery(PoiSearch.OnPoiSearchListener listener) {


        // Builds a nearby POI search from whichever fix reaches it, cached or new.
        AMapLocationListener mapLocationListener = aMapLocation -> {


            // This works because the initLocation wrapper stores mAMapLocation before calling this
            // listener.
            wrapLocationInfo();
            // Uses an empty keyword with a fixed category list, limited to the city of the fix.
            PoiSearch.Query query = new PoiSearch.Query("", "汽车服务|餐饮服务|购物服务|生活服务|体育休闲服务|住宿服务|风景名胜|政府机构及社会团体|交通设施服务|公司企业|地名地址信息|公共设施", aMapLocation.getCity());
            query.setPageSize(50);// 设置每页最多返回多少条poiitem
            query.setPageNum(1);
            // A fix with latitude 0 or below starts no search, and the POI listener is then never
            // called.
            if (aMapLocation.getLatitude() > 0) {
                PoiSearch poiSearch = new PoiSearch(LibCore.getContext(), query);
                poiSearch.setOnPoiSearchListener(listener);

                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude()), 1000, true));// 设置搜索区域为以经纬度点为圆心，其周围1000米范围
                poiSearch.searchPOIAsyn();// 异步搜索
            }
        };

        // Uses the cached fix when there is one. Otherwise it starts a new location request, and
        // the search runs when that request succeeds.
        if (mAMapLocation == null) {
            startLocation(LibCore.getContext(), mapLocationListener);
        } else {
            mapLocationListener.onLocationChanged(mAMapLocation);
        }
    }

    /**
     * 开始定位
     */
    public static void startLocation(Context context, AMapLocationListener listener) {
        // Any exception while building or starting the client is logged and swallowed. The
        // caller's listener is then never called.
        try {
            // 初始化定位
            initLocation(context, listener);
            // 开始定位
            locationClient.startLocation();
        } catch (Exception e) {
            Logs.e(e);
        }

    }

    /**
     * 停止定位
     */
    public static void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    public static void destroyLocation() {
        // Calls after the client is cleared do nothing. Clearing both fields lets initLocation
        // build everything afresh.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    public static void checkLocation(AMapLocationListener listener) {
        // Unlike doSearchQuery, a cached fix with latitude 0 counts as missing here. A usable
        // cached fix is passed to the listener straight away, on the calling thread.
        if (AmapHelper.mAMapLocation == null || AmapHelper.mAMapLocation.getLatitude() == 0) {
            startLocation(LibCore.getContext(), listener);
        } else {
            listener.onLocationChanged(AmapHelper.mAMapLocation);
        }
    }

    public static PopupWindow showNavigatePop(Context context, ScenicDetailBean resultBean) {
        // Uses the scenic spot's address as the destination name.
        return showNavigatePop(context, resultBean.getAddress(), resultBean.getLatitude(), resultBean.getLongitude());
    }

    /**
     * 启动高德
     */
    public static void navGaoMap(Context context, String lat, String lng, String name) {
        // Requires the AMap app. Without it, only a toast is shown and no intent is sent.
        if (!AppUtils.isInstallByread("com.autonavi.minimap")) {
            UiHelper.showToast("没有安装高德地图客户端");
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + name + "&dev=0&t=0"));
        context.startActivity(intent);
    }

    public static PopupWindow showNavigatePop(Context context, String name, String latitude, String longitude) {
        View customView = LayoutInflater.from(context).inflate(R.layout.scenic_map_navigate_pop, null);
        // A width of -1 equals ViewGroup.LayoutParams.MATCH_PARENT. The popup is returned without
        // being shown, so the caller must show it.
        PopupWindow commonPop = new CommonPop.Builder(context)
                .setView(customView)
                .setBackGroundLevel(0.4f)
                .setOutsideTouchable(true)
                .setWidthAndHeight(-1, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        customView.findViewById(R.id.a_map).setOnClickListener(view -> {
            if (!AppUtils.isInstallByread("com.autonavi.minimap")) {
                UiHelper.showToast("没有安装高德地图客户端");
                return;
            }

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The destination name is URI-encoded here, so characters such as spaces or & in it do
            // not split the query.
            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
            intent.setData(uri);
            Logs.logEvent("amap route :" + uri.toString());
            Logs.e("amap route :" + uri.toString());
            context.startActivity(intent);
            // Dismissed only after the route starts. The not-installed path returns early and
            // leaves the popup open.
            commonPop.dismiss();
        });

        customView.findViewById(R.id.bai_du_map).setOnClickListener(view -> {
            Intent intent = null;
            try {
                // Intent.getIntent parses an intent: URI, and the scheme and package inside it
                // target the Baidu Map app.
                intent = Intent.getIntent("intent://map/direction?" +
                        //----------------起点设置-------------------------------------
                        "origin=我的位置&" +
                        //----------------终点设置-------------------------------------
                        "destination=" + name + "&" +
                        "mode=driving&" + //导航路线方式
                        "src=yourCompanyName|yourAppName#Intent;" +
                        "scheme=bdapp;package=com.baidu.BaiduMap;end");
            } catch (URISyntaxException e) {
                Logs.logException(e);
            }
            // The install check comes after the intent is built, and the popup is dismissed
            // whether or not the app was found.
            if (AppUtils.isInstallByread("com.baidu.BaiduMap")) {

                context.startActivity(intent); //启动调用
            } else {
                UiHelper.showToast("没有安装百度地图客户端");
            }
            commonPop.dismiss();
        });
        return commonPop;
    }

    /**
     * The setters return this so wrapLocationInfo can chain them. Lombok adds getters, toString,
     * and equals and hashCode over all fields.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class LocationInfo {
        String latitude;
        String longitude;

        String city;
        String province;
        String district;
        String ad_code;

        public LocationInfo setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public LocationInfo setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public LocationInfo setCity(String city) {
            this.city = city;
            return this;
        }

        public LocationInfo setProvince(String province) {
            this.province = province;
            return this;
        }

        public LocationInfo setDistrict(String district) {
            this.district = district;
            return this;
        }

        public LocationInfo setAd_code(String ad_code) {
            this.ad_code = ad_code;
            return this;
        }
    }
}
