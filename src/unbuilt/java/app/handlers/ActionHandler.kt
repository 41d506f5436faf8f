/*
 * Lets one function type run several unrelated actions against [target], chosen by [kind]. It can
 * start a billing action or command on a client stream, attach a view-binding observer to a
 * lifecycle, or log batch and banner ticks. Kinds 0 and 1 return whatever the client flowable's h
 * gives back; all other kinds return Unit.
 */
package app.handlers

import androidx.core.view.b0_2
import androidx.lifecycle.LifecycleOwner
import app.banner.BannerLog
import app.bannerneeded.BannerNeededTimer
import app.batch.BatchScheduler
import app.billing.BillingCommand
import app.billing.BillingCommandExecutor
import app.billing.BillingCommandReference
import app.billing.FunctionWrapper
import app.binding.BindingDelegate
import com.lorrafen.extensions.`ViewBindingPropertyDelegate$1$onCreate$1$1`
import java.util.logging.Level

/**
 * Function whose behaviour is chosen by [kind]; [target] is the object it
 * works on.
 */
class ActionHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val action = value as BillingAction
                val clientFlowable = (target as BillingActionExecutor).clientFlowable
                // Binds this action as the receiver of executeOn(BillingClient): Flowable, so the
                // function handed to h runs against this particular action.
                val executeOn = ActionReference(
                    1, action, BillingAction::class.java, "executeOn",
                    "executeOn(Lcom/android/billingclient/api/BillingClient;)Lio/reactivex/Flowable;", 0,
                )
                return clientFlowable.h(b0_2(executeOn, 1))
            }
            1 -> {
                val command = value as BillingCommand
                val clientFlowable = (target as BillingCommandExecutor).clientFlowable
                // Works the same as kind 0 but for a BillingCommand, wrapped in FunctionWrapper
                // instead of b0_2.
                val executeOn = BillingCommandReference(
                    1, command, BillingCommand::class.java, "executeOn",
                    "executeOn(Lcom/android/billingclient/api/BillingClient;)Lio/reactivex/Flowable;", 0,
                )
                return clientFlowable.h(FunctionWrapper(executeOn, 0))
            }
            2 -> {
                val owner = value as LifecycleOwner
                // A new observer is added each time this runs, so calling it twice for the same
                // owner registers two observers.
                owner.lifecycle.addObserver(
                    `ViewBindingPropertyDelegate$1$onCreate$1$1`(owner, target as BindingDelegate),
                )
                return Unit
            }
            3 -> {
                val log = (target as BatchScheduler).log
                val level = Level.INFO
                if (log.enabled) {
                    log.logger.log(level, "[BATCH] Background trigger")
                }
                return Unit
            }
            else -> {
                val timer = target as BannerNeededTimer
                val log = BannerLog.log
                val level = Level.FINE
                if (log.enabled) {
                    log.logger.log(level, "[BannerNeeded] tick")
                }
                // onTick runs on every tick even when the FINE log is disabled; only the log
                // message depends on that setting.
                timer.onTick.invoke()
                return Unit
            }
        }
    }
}
