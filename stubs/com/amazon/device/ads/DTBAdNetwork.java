// Stand-in for the Amazon Publisher Services (DTB) SDK's mediation networks.
package com.amazon.device.ads;

public enum DTBAdNetwork { CUSTOM_MEDIATION }
