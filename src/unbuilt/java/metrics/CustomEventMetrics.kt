/*
 * Builds a JSON envelope for a custom metrics event. The caller sets the mutable name, label and
 * properties, then calls build, which wraps the serialized data under "Data" with source, time,
 * name and category "custom", plus a millisecond partition key.
 */
package metrics

import metricsdata.CustomMetricsData
import metricsdata.JsonSerializer
import metricsdata.MetricsDecorator
import metricsdata.SerializableSource
import org.json.JSONObject
import sdklog.Logger
import sdklogtypes.LogCategory
import sdklogtypes.LogLevel

internal class CustomEventMetrics {

  var eventName: String? = null
  var label: String? = null
  var properties: JSONObject? = null

  @SuppressWarnings("TooGenericExceptionCaught")
  fun build(): JSONObject? {
    var json: JSONObject? = null
    try {
      // Nothing is built without an event name.
      eventName?.let { metricsEvent ->
        val metricsJson: JSONObject =
          JsonSerializer(SerializableSource(MetricsDecorator(CustomMetricsData(metricsEvent, label, properties)))).serialize()

        json = JSONObject().apply {
          put("Data", JSONObject().apply {
            put("eventSource", "aps_android_sdk")
            // eventTime and PartitionKey read the clock separately, so they can differ by a few
            // milliseconds.
            put("eventTime", System.currentTimeMillis())
            put("eventName", metricsEvent)
            put("eventCategory", "custom")
            put("eventProperties", metricsJson)
          })
          put("PartitionKey", System.currentTimeMillis())
        }
      }
    } catch (e: RuntimeException) {
      // Any runtime exception during serialization or assembly is logged, and build then returns
      // null, the same result as a missing event name.
      Logger.log(LogLevel.FATAL, LogCategory.EXCEPTION, "Error builing the custom metrics object from builder", e)
    }
    return json
  }
}
