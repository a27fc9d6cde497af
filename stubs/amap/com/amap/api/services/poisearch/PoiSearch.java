// Stand-in for the AMap search SDK's com.amap.api.services.poisearch.PoiSearch: a search finds nothing
// (listener gets a null result with code 1000).
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;

public class PoiSearch {
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(Object result, int code);

        void onPoiItemSearched(Object item, int code);
    }

    public static class Query {
        public Query(String keyword, String type, String city) { }
        public void setPageSize(int size) { }
        public void setPageNum(int num) { }
    }

    public static class SearchBound {
        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) { }
    }

    public PoiSearch(Context context, Query query) { }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) { }

    /**
     * Unlike the real SDK, no search runs: the listener is called at once on the calling thread,
     * and the query and bound are ignored.
     */
    public void searchPOIAsyn() {
        if (listener != null) listener.onPoiSearched(null, 1000);
    }
}
