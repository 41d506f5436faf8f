// Stand-in for an internal of the Ogury ads SDK (a load state).
package com.ogury.ad.internal;

public class g8_2 {
}
