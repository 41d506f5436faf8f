// Stand-in for the Unity Ads SDK's metadata: values set are kept on commit.
package com.unity3d.ads.metadata;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MetaData {

    public static final Map<String, Object> committed = new ConcurrentHashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
    }

    public void set(String key, Object value) {
        Log.i("UnityAds", "MetaData set " + key + "=" + value);
        values.put(key, value);
    }

    /**
     * Commit only fills this map; Unity Ads saves metadata to storage.
     */
    public void commit() {
        Log.i("UnityAds", "MetaData commit " + values);
        committed.putAll(values);
    }
}
