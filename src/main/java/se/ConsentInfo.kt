package se

/** The consent info the consent platform shows and stores choices for: the vendor list. */
typealias ConsentInfo = vendorlist.VendorListData
