// Stand-in for the AMap location SDK's client options (not served by any registry). Location
// services are not rebuilt; the app only creates one and never sets or reads anything on it.
package com.amap.api.location;

public class AMapLocationClientOption {
}
