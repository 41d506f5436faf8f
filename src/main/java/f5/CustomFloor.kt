package f5

import com.lorrafen.ads.Price
import com.lorrafen.analytics.event.Event

/**
 * The floor price asked of a load: none, or a price that the load may be required to meet. The
 * loaders of several generations name it PriceFloor, FloorPrice and AdFloorInfo.
 */
open class CustomFloor(val price: Price? = null, val isRequired: Boolean = false) {

    val cpm: Price? get() = price
    val isSet: Boolean get() = price != null

    fun addEventParams(builder: Event.Builder) {
        builder.putNullable(price?.value?.toString(), "custom_floor")
    }

    companion object {
        @JvmField
        val EMPTY = CustomFloor()

        @JvmField
        val DEFAULT = EMPTY
    }
}
