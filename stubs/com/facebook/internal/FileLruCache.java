// Stand-in for the Facebook SDK's file cache (facebook-core); plain, clearing does nothing.
package com.facebook.internal;

public class FileLruCache {

    public void clearCache() {
    }
}
