/*
 * Builds the JSON envelope for a funnel event. Callers fill a FunnelMetricsData object through the
 * public builder field and setLabel, then call build. The payload matches the custom event one,
 * but its category is "funnel" and its event name comes from whichever event section is set.
 */
package metrics

import metricsdata.FunnelMetricsData
import metricsdata.JsonSerializer
import metricsdata.SerializableSource
import org.json.JSONObject
import sdklog.Logger
import sdklogtypes.LogCategory
import sdklogtypes.LogLevel

internal class FunnelEventMetrics {

  val builder: FunnelMetricsData = FunnelMetricsData(0)

  @SuppressWarnings("TooGenericExceptionCaught")
  fun build(): JSONObject? {
    var json: JSONObject? = null
    try {
      val metricsJson: JSONObject = JsonSerializer(SerializableSource(builder)).serialize()

      // The event name follows the first event section that is set.
      val eventName = when {
        // The sections are checked in this fixed order, so with both fe and ae set the name is
        // "fe". With none set, the name is empty but the object is still built.
        builder.feEvent != null -> "fe"
        builder.aeEvent != null -> "ae"
        builder.ceEvent != null -> "ce"
        builder.beEvent != null -> "be"
        builder.ieEvent != null -> "ie"
        builder.vceEvent != null -> "vce"
        else -> ""
      }

      json = JSONObject().apply {
        put("Data", JSONObject().apply {
          put("eventSource", "aps_android_sdk")
          put("eventTime", System.currentTimeMillis())
          put("eventName", eventName)
          put("eventCategory", "funnel")
          put("eventProperties", metricsJson)
        })
        put("PartitionKey", System.currentTimeMillis())
      }
    } catch (e: RuntimeException) {
      Logger.log(LogLevel.FATAL, LogCategory.EXCEPTION, "Error building the perf metrics object from builder", e)
    }
    return json
  }

  fun setLabel(label: String?) {
    // A null label is ignored, so it never clears a label set earlier.
    label?.let { builder.label = it }
  }
}
