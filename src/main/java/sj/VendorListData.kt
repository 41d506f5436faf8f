package sj

import se.ConsentInfo

/** A loaded vendor list, as the consent manager hands it on. */
class VendorListData(val consentInfo: ConsentInfo) : VendorListOption
