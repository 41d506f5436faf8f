// Stand-in for the RenlaRix SDK's video clickthrough behaviours.
package com.renlarix.sdk.video;

public enum ClickthroughBehaviour { CTA_ONLY }
