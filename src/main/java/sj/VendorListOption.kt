package sj

/** A choice of vendor list: the one loaded ([VendorListData]) or another option. */
interface VendorListOption
