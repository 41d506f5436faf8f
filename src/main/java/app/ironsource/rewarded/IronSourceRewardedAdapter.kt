/*
 * Holds one IronSourceAdapter as its only state and adds no behaviour.
 */
package app.ironsource.rewarded

import app.ironsource.IronSourceAdapter

class IronSourceRewardedAdapter(val adapter: IronSourceAdapter)
