package entity

/** A row of the records table. */
class RecordEntity
