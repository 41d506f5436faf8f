package analytics.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events")
data class EventEntity(

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "payload_text")
    val payloadText: String,

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val eventId: Long,

    @ColumnInfo(name = "immediate_event")
    val immediateEvent: Boolean,

    @ColumnInfo(name = "time")
    val timestamp: Long,
) {
    /**
     * Keeps the same id, so the copy still maps to the same row; only the immediate flag changes.
     */
    fun copyAsNonImmediate(): EventEntity {
        return copy(immediateEvent = false)
    }

    /**
     * Folds id, time, name, payload and flag (1 or 0) with multiplier 31, covering the same fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = result * 31 + timestamp.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + payloadText.hashCode()
        return result * 31 + if (immediateEvent) 1 else 0
    }

    override fun toString(): String {
        return "EventDbo(id=$eventId, timestamp=$timestamp, name=$name, payloadText=$payloadText, isImmediate=$immediateEvent)"
    }
}
