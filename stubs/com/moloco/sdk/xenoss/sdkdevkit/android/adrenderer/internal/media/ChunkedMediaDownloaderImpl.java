// Stand-in for an internal of the Moloco ads SDK (its chunked media downloader, whose suspended
// calls the continuations resume); it logs each call and downloads nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import android.util.Log;

import kotlin.coroutines.Continuation;

public class ChunkedMediaDownloaderImpl {
    public static Object downloadFullFile(ChunkedMediaDownloaderImpl downloader, Object file, Object handle, Continuation<?> continuation) {
        Log.i("Moloco", "ChunkedMediaDownloaderImpl.downloadFullFile");
        return null;
    }

    public static Object writeChunkToFile(ChunkedMediaDownloaderImpl downloader, Object file, Object channel, Continuation<?> continuation) {
        Log.i("Moloco", "ChunkedMediaDownloaderImpl.writeChunkToFile");
        return null;
    }
}
