/*
 * Gives attempt.ControllerAttemptTracker the name AttemptTracker in the ads.tracking package.
 */
package ads.tracking

typealias AttemptTracker = attempt.ControllerAttemptTracker
