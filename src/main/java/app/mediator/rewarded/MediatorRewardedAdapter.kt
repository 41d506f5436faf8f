package app.mediator.rewarded

import app.mediator.MediatorAdapter

/** The mediator's rewarded ads. */
class MediatorRewardedAdapter(val adapter: MediatorAdapter)
