/*
 * Holds the paused state of ChunkedMediaDownloaderImpl.downloadFullFile: the downloader, target
 * File and DownloadHandle are saved in L$0 to L$2, the resume point in label and the resumed value
 * in result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import download.DownloadHandle;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.ChunkedMediaDownloaderImpl", f = "ChunkedMediaDownloader.kt", l = {293, 293}, m = "downloadFullFile")
public final class DownloadFullFileContinuation extends ContinuationImpl {
    public ChunkedMediaDownloaderImpl L$0;
    public File L$1;
    public DownloadHandle L$2;
    public int label;
    public Object result;
    public final ChunkedMediaDownloaderImpl this$0;

    public DownloadFullFileContinuation(ChunkedMediaDownloaderImpl chunkedMediaDownloaderImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chunkedMediaDownloaderImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit tells the state machine that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Only the downloader and this object are passed on re-entry; the other two arguments are
        // null, so anything downloadFullFile needs beyond them has to come from the fields saved
        // here.
        return ChunkedMediaDownloaderImpl.downloadFullFile(this.this$0, null, null, this);
    }
}
