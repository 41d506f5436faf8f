// Stand-in for an internal of the Moloco ads SDK (the parts of a native ad's privacy link);
// plain.
package com.moloco.sdk.internal.publisher.nativead.model

class PrivacyLinkParts(val first: String, val second: String, val third: String, val fourth: String)
