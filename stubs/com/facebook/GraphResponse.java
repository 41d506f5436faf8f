// Stand-in for the Facebook SDK's Graph API response; plain, it holds nothing.
package com.facebook;

public class GraphResponse {
}
