package dao

import androidx.room.EntityInsertAdapter
import entity.RecordEntity

/** The records DAO; the app inserts through its insert adapter. */
class RecordDaoImpl(val insertAdapter: EntityInsertAdapter<RecordEntity>)
