package campaign

/** A campaign and its weight among the others (null: none given). */
class Campaign(val weight: Int?)
