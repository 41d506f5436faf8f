/*
 * Gives the activity tracker a name in the app.activity package.
 */
package app.activity

typealias ActivityTracker = activitytracking.ActivityTracker
