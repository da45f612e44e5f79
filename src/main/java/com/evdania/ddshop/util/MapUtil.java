/*
 * Launches driving navigation in one of three map apps. Each method builds that app's URI scheme
 * and sends an ACTION_VIEW intent restricted to the app's package. The input coordinates are in
 * the Gaode system, and only the Baidu path converts them, through gaoDeToBaidu, before writing
 * them into the URI. The install checks tell a caller which apps can be opened, and a start
 * latitude of 0 leaves the origin out of the URI.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 地图导航工具类
 *
 */

public class MapUtil {
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    //百度坐标转高德，返回{经度, 纬度}
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Removes the fixed offsets, then applies small sine and cosine corrections to the radius
        // and the angle. The result order is {longitude, latitude}, the reverse of gaoDeToBaidu's
        // {latitude, longitude}, so callers must index the array accordingly.
        double gg_lat;
        double gg_lon;
        double x = bd_lon - 0.0065;
        double y = bd_lat -
            0.006;
        double z =
            Math.sqrt(x * x + y * y) -
                0.00002 *
                    Math
                        .sin(y * 52.35987755982988);
        double theta =
            Math.atan2(y, x) -
                0.000003 *
                    Math
                        .cos(x * 52.35987755982988);
        gg_lon = z * Math.cos(theta);
        gg_lat = z * Math.sin(theta);
        return new double[]{gg_lon, gg_lat};
    }

    //高德转百度
    private static double[] gaoDeToBaidu(double gg_lat, double gg_lon) {
        // Works in the opposite direction to bdToGaoDe: it corrects the radius and angle first,
        // adds the offsets last, and returns {latitude, longitude}.
        double bd_lat;
        double bd_lon;
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        bd_lon = z * Math.cos(theta) + 0.0065;
        bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lat, bd_lon};
    }


    /**
     * 打开百度地图导航
     *
     * @param startLat 当前位置纬度, 0表示不传(以高德地图为标准)
     * @param startLon 当前位置经度(以高德地图为标准)
     * @param sname    起点地址,当startLat不传时,sname也不传
     * @param endLat   终点纬度
     * @param endLon   终点经度
     * @param dname    终点地址
     */
    public static void openBaiDuNavi(Context context, double startLat, double startLon, String sname,
                                     double endLat, double endLon, String dname) {
        // Both ends are converted into Baidu coordinates because the parameters are documented as
        // Gaode coordinates.
        double[] endBaidu = gaoDeToBaidu(endLat, endLon);
        endLat = endBaidu[0];
        endLon = endBaidu[1];
        double[] startBaidu;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("baidumap://map/direction?mode=driving&");
        //增加起点信息
        if (startLat != 0) {
            startBaidu = gaoDeToBaidu(startLat, startLon);
            startLat = startBaidu[0];
            startLon = startBaidu[1];
            stringBuilder.append("origin=latlng:");
            stringBuilder.append(startLat).append(",").append(startLon);
            // Uri.encode escapes the names, so characters such as "|" or "&" in an address cannot
            // split the query.
            stringBuilder.append("|name:").append(Uri.encode(sname));
        }
        stringBuilder.append("&destination=latlng:");
        stringBuilder.append(endLat).append(",").append(endLon);
        stringBuilder.append("|name:").append(Uri.encode(dname));
        String requestUri = stringBuilder.toString();
        // With the package set, startActivity throws ActivityNotFoundException when the app is
        // absent, so callers check isBaiduMapInstalled first.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(requestUri));
        context.startActivity(intent);
    }


    /**
     * 打开高德地图导航
     *
     * @param startLat 当前位置纬度, 0表示不传(以高德地图为标准)
     * @param startLon 当前位置经度(以高德地图为标准)
     * @param sname    起点地址,当startLat不传时,sname也不传
     * @param endLat   终点纬度
     * @param endLon   终点经度
     * @param dname    终点地址
     */
    public static void openGaoDeNavi(Context context, double startLat, double startLon, String sname,
                                     double endLat, double endLon, String dname) {
        StringBuilder stringBuilder = new StringBuilder();
        String requestUri = "";
        stringBuilder.append("amapuri://route/plan?")
                .append("sourceApplication=demoshop");
        // Coordinates are written unchanged, and the start name and point are added only when
        // startLat is nonzero.
        if (startLat != 0) {
            stringBuilder.append("&sname=").append(Uri.encode(sname))
                    .append("&slat=").append(startLat)
                    .append("&slon=").append(startLon);
        }
        requestUri = stringBuilder
                .append("&dlat=").append(endLat)
                .append("&dlon=").append(endLon)
                .append("&dname=").append(Uri.encode(dname))
                .append("&dev=0").append("&t=0")
                .toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(requestUri));
        context.startActivity(intent);
    }

    /**
     * 打开腾讯地图导航
     *
     * @param startLat 当前位置纬度, 0表示不传(以高德地图为标准)
     * @param startLon 当前位置经度(以高德地图为标准)
     * @param sname    起点地址,当startLat不传时,sname也不传
     * @param endLat   终点纬度
     * @param endLon   终点经度
     * @param dname    终点地址
     */
    public static void openTencentMap(Context context, double startLat, double startLon, String sname,
                                      double endLat, double endLon, String dname) {
        StringBuilder stringBuilder = new StringBuilder();
        String requestUri = "";
        stringBuilder.append("qqmap://map/routeplan?")
                //驾车导航
                .append("type=drive")
                .append("&policy=0")
                .append("&referer=demoshop");
        // Tencent takes each point as a "lat,lon" pair, in the same order as the parameters.
        if (startLat != 0) {
            stringBuilder.append("&from=").append(Uri.encode(sname))
                    .append("&fromcoord=")
                    .append(startLat).append(",").append(startLon);
        }
        requestUri = stringBuilder//to终点地址；
                .append("&to=").append(Uri.encode(dname))
                //tocoord：终点地址的经纬度坐标。
                .append("&tocoord=")
                .append(endLat).append(",").append(endLon)
                .toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse(requestUri));
        context.startActivity(intent);
    }

    /**
     * 检查是否安装百度地图APP
     *
     * @return 是否安装百度地图
     */
    public static boolean isBaiduMapInstalled(Context context) {
        return isInstallPackage(context, PN_BAIDU_MAP);
    }

    /**
     * 检查是否安转高德地图APP
     *
     * @return 是否安转高德地图
     */
    public static boolean isGdMapInstalled(Context context) {
        return isInstallPackage(context, PN_GAODE_MAP);
    }

    /**
     * 检查是否安装腾讯地图APP
     *
     * @return 是否安装腾讯地图
     */
    public static boolean isTencentMapInstalled(Context context) {
        return isInstallPackage(context, PN_TENCENT_MAP);
    }

    /**
     * 检查指定包名的APP是否安装(能否获取到启动Intent)
     *
     * @param pkName 包名
     */
    private static boolean isInstallPackage(Context context, String pkName) {
        // A package that is installed but has no launchable activity also counts as not installed.
        return context.getPackageManager().getLaunchIntentForPackage(pkName) != null;
    }
}
