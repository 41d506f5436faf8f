// Stand-in for an internal of the Vungle (Liftoff) ads SDK; plain.
package com.vungle.ads;

public class v_2 {
}
