/*
 * Routes many listener and callback interfaces through one class that holds a target object and an
 * integer tag; each method casts the target to the type it needs and forwards to it. Only apply
 * and the single-argument invoke read the tag. The other overrides always use the same cast, so an
 * instance built for one role throws ClassCastException if it is called through another. The menu
 * handler scrolls a partner list to the first item of a chosen kind, and tag 7 of apply builds a
 * chained refresh task for a vendor list.
 */
package androidx.activity.result

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.accessibility.AccessibilityViewCommand
import ui.partners.AnalyticsPartnerHeaderData as AnalyticsItem
import ui.partners.OtherPartnerHeaderData as OtherPartnersItem
import async.Task
import async.operators.CompletedTask
import async.operators.TaskAdapter
import callbacks.ResultHandler
import com.lorrafen.coloring.book.R
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import io.bidmachine.Executable
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.exoplayer.y_2
import io.bidmachine.protobuf.sdk.Device
import lambdas.FunctionRef
import reactive.Filter
import reactive.Mapper
import rewarded.RewardedAdHandler
import vendorlist.VendorListProviderImpl

// `a` selects which behaviour the shared interface methods perform on `b`.
class a_2(
  o: Any?,
  i1: Int,
) : ActivityResultCallback<Any?>, ListenerSet.IterationFinishedEvent<Any?>, AccessibilityViewCommand,
  Toolbar.OnMenuItemClickListener, Executable<Any?>,
  io.bidmachine.media3.common.util.ListenerSet.Event<Any?>, Mapper,
  InneractiveFullScreenAdRewardedListener, Filter {

  @JvmField
  val a: Int = i1

  @JvmField
  val b: Any? = o

  override fun apply(input: Any?): Any? {
    return when (a) {
      7 -> {
        val provider = b as VendorListProviderImpl
        // When the provider is up to date, an already completed task is used, so the fetch is not
        // held back; otherwise the fetch is chained after the pending load task.
        val task: Task = if (provider.isUpToDate()) {
          CompletedTask.INSTANCE
        } else {
          provider.loadTask.value as Task
        }
        // fetch(false) runs now, while the chain is built, and its result is what gets linked
        // after the first task.
        val chained = task.then(provider.fetch(false))
        TaskAdapter(chained)
      }
      else -> (b as FunctionRef).invoke(input) as Unit
    }
  }

  override fun execute(model: Any?) {
    // The model must be a Boolean, and its value becomes the ringer-mute flag on the device
    // builder.
    val muted = model as Boolean
    (b as Device.Builder).setRingmute(muted)
  }

  override fun invoke(listener: Any?) {
    // Tag 5 passes the target as a player state; every other tag expects the target to be a
    // y_2.c_2.
    when (a) {
      5 -> SimpleBasePlayer.X(b as SimpleBasePlayer.State, listener as Player.Listener)
      else -> y_2.c_2.h(b as y_2.c_2, listener as Player.Listener)
    }
  }

  override fun onActivityResult(result: Any?) {
    ActivityResultCallerKt.b(b as ResultHandler, result)
  }

  override fun onAdRewarded(spot: InneractiveAdSpot?) {
    (b as RewardedAdHandler).notifyEvent(6)
  }

  override fun onMenuItemClick(item: MenuItem): Boolean {
    val itemId = item.itemId
    val fragment = b as PartnersFragment
    // Handled items return true so the click counts as consumed; any other id returns false, which
    // leaves it to other handlers.
    return when (itemId) {
      R.id.scrollToOtherPartners -> {
        val binding = fragment.binding
        val list = fragment.listAdapter.items
        // Walks the adapter's current items in order and takes the position of the first
        // other-partners entry.
        val index = list.indexOfFirst {
          it is OtherPartnersItem
        }
        binding.partnersList.scrollToPosition(index)
        true
      }
      R.id.scrollToAnalytics -> {
        val binding = fragment.binding
        val list = fragment.listAdapter.items
        binding.partnersList.scrollToPosition(
          list.indexOfFirst { it is AnalyticsItem },
        )
        true
      }
      R.id.scrollToTop -> {
        // Position 0 is the head of the list, so no search is needed.
        fragment.binding.partnersList.scrollToPosition(0)
        true
      }
      else -> false
    }
  }

  override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
    // Forwards to a static helper on the drag handle, passing the handle in first.
    return BottomSheetDragHandleView.a(
      b as BottomSheetDragHandleView,
      view,
      arguments,
    )
  }

  override fun test(t: Any?): Boolean {
    // The function's result must be a Boolean; any other type throws on the cast.
    return (b as FunctionRef).invoke(t) as Boolean
  }

  override fun invoke(listener: Any, flags: FlagSet) {
    // Unlike the single-argument invoke, this overload ignores the tag and always hands the other
    // player library's base player and the flag set to the listener's onEvents.
    (listener as com.google.android.exoplayer2.Player.Listener).onEvents(
      (b as com.google.android.exoplayer2.SimpleBasePlayer),
      com.google.android.exoplayer2.Player.Events(flags),
    )
  }
}
