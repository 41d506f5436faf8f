package ck

/** The consent platform's source of consent info: the vendor list (VendorListProvider). */
interface ConsentInfoProvider
