package info

/** An info event for the app's info reports. */
interface InfoEvent
