package network

/** Whether the device is online. */
interface NetworkStateProvider
