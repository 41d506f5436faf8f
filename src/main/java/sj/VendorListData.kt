package sj

import se.ConsentInfo

/** A loaded vendor list, as the consent manager hands it on: a vendor list choice that holds a consent. */
class VendorListData(val consentInfo: ConsentInfo) : VendorListOption
