/*
 * Lets the ads code refer to IdentificationApi as DeviceInfo.
 */
package app.deviceinfo

typealias DeviceInfo = identification.IdentificationApi
