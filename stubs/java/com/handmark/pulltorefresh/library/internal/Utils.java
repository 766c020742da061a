// Stand-in for Android-PullToRefresh's internal helpers (not served by any registry), holding the
// one helper the app calls: whether a list is null or empty.
package com.handmark.pulltorefresh.library.internal;

import java.util.List;

public class Utils {
    public static boolean isStringEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
