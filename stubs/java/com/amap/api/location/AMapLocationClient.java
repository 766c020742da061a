// Stand-in for the AMap location SDK's client (not served by any registry). Location services are
// not rebuilt; the app only declares a field of this type and never starts it.
package com.amap.api.location;

public class AMapLocationClient {
}
