// Stand-in for the AMap location SDK (see AMapLocationClient): the options; the defaults apply
// (a fix every 2 seconds until stopped).
package com.amap.api.location;

public class AMapLocationClientOption {
}
