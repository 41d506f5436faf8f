/*
 * Only holds an activity-aware network adapter; it adds no behavior.
 */
package app.activityaware.rewarded

import app.activityaware.ActivityAwareNetworkAdapter

class ActivityAwareRewardedAdapter(val adapter: ActivityAwareNetworkAdapter)
