// Stand-in for the BidMachine ads SDK's bundled media3 ChunkExtractor; plain.
package io.bidmachine.media3.exoplayer.source.chunk;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.TrackOutput;

import java.util.List;

public interface ChunkExtractor {

    interface Factory {
        ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enabled, List<Format> formats, TrackOutput output, PlayerId playerId);
    }
}
