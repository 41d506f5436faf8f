/*
 * Holds the paused state of ChunkedMediaDownloaderImpl.writeChunkToFile: the downloader, target
 * File and a z_2 value are saved in L$0 to L$2, the resume point in label and the resumed value in
 * result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import io.ktor.utils.io.z_2;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.ChunkedMediaDownloaderImpl", f = "ChunkedMediaDownloader.kt", l = {275, 277}, m = "writeChunkToFile")
public final class WriteChunkToFileContinuation extends ContinuationImpl {
    public ChunkedMediaDownloaderImpl L$0;
    public File L$1;
    public z_2 L$2;
    public int label;
    public Object result;
    public final ChunkedMediaDownloaderImpl this$0;

    public WriteChunkToFileContinuation(ChunkedMediaDownloaderImpl chunkedMediaDownloaderImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chunkedMediaDownloaderImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit tells the state machine that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // On re-entry the two middle arguments are null, so writeChunkToFile has to rely on the
        // File and z_2 saved in this object rather than on fresh arguments.
        return ChunkedMediaDownloaderImpl.writeChunkToFile(this.this$0, null, null, this);
    }
}
