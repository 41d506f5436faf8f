// Stand-in for the Google Mobile Ads SDK's query info (com.google.android.gms.ads.query.QueryInfo); plain, it holds nothing.
package com.google.android.gms.ads.query;

public class QueryInfo {
}
