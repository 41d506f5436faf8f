// Stand-in for the Adjust SDK's attribution (com.adjust.sdk.AdjustAttribution); plain.
package com.adjust.sdk;

public class AdjustAttribution {
}
