package vendorlist

import android.content.Context
import app.device.LazyDeviceProvider
import ck.ConsentInfoProvider
import com.google.gson.Gson
import dto.VendorListDto
import io.reactivex.rxjava3.core.Completable
import se.VendorListSettings

/**
 * Holds the vendor list in use. It starts with the one embedded in the app's assets, loaded in the
 * background when the provider is made.
 */
class VendorListProvider(val context: Context, private val settings: VendorListSettings) : ConsentInfoProvider {

    val gson = Gson()

    val mapper = Mapper

    @Volatile
    var vendorList: VendorListData? = null
        private set

    init {
        (LazyDeviceProvider(this, 3).invoke() as Completable).subscribe()
    }

    /** Turns the JSON's lists, keyed by id, into the app's vendor list. */
    object Mapper {
        fun map(language: String, dto: VendorListDto): VendorListData {
            fun toPurposes(list: Map<String, VendorListDto.PurposeDto>?) = list.orEmpty().values.map { Purpose(it.id, it.name, it.description) }
            val purposes = toPurposes(dto.purposes)
            val specialPurposes = toPurposes(dto.specialPurposes)
            fun pick(list: List<Purpose>, ids: List<Int>?) = ids.orEmpty().mapNotNull { id -> list.firstOrNull { it.id == id } }
            val vendors = dto.vendors.orEmpty().values.map {
                VendorListData.Vendor(
                    it.id, it.name, pick(purposes, it.purposes), pick(purposes, it.legIntPurposes),
                    pick(purposes, it.flexiblePurposes), pick(specialPurposes, it.specialPurposes), it.deletedDate,
                )
            }
            return VendorListData(
                dto.vendorListVersion, dto.tcfPolicyVersion, language, purposes, specialPurposes,
                toPurposes(dto.features),
                toPurposes(dto.stacks),
                vendors,
            )
        }
    }

    companion object {
        /** Puts [data] in use and stores its version. */
        @JvmStatic
        fun onVendorListLoaded(provider: VendorListProvider, data: VendorListData, language: String, json: String) {
            provider.vendorList = data
            provider.settings.vendorListVersion.set(data.vendorListVersion)
        }
    }
}

private typealias Purpose = VendorListData.Purpose
