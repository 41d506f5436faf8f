// Stand-in for an internal of the ironSource ads SDK; plain, it does nothing.
package com.ironsource;

public class ik_2 {
}
