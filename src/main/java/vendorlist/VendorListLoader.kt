package vendorlist

import sj.Preference

/** A vendor list as it is loaded. */
typealias VendorList = VendorListData

/** Loads the vendor list in the language of [settings] and has [localizer] translate it. */
interface VendorListLoader {
    val settings: Settings
    val localizer: Localizer

    interface Settings {
        fun getLanguage(): Preference<String>
    }

    interface Localizer {
        fun localize(language: String, vendorList: VendorList): VendorList
    }
}
