// Stand-in for the RenlaRix ads SDK's media type of an ad markup; plain.
package com.renlarix.sdk.network.model;

public class AdmMediaType {
}
