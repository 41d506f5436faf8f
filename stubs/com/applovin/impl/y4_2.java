// Stand-in for an internal of the AppLovin SDK; plain.
package com.applovin.impl;

public class y4_2 {
}
