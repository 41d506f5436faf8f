package og

/** One flag per id from 1 to [length]; the ids in [trueIds] are set. */
class BooleanVector(val length: Int, val trueIds: Set<Int>) {

    operator fun get(id: Int): Boolean = id in trueIds

    override fun equals(other: Any?) = other is BooleanVector && other.length == length && other.trueIds == trueIds

    override fun hashCode() = trueIds.hashCode() * 31 + length
}
