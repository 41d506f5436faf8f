/*
 * Hosts the consent flow. onCreate obtains the ConsentSdk singleton and installs the fragment
 * factory and theme before super.onCreate. It then uses the saved process id to decide whether
 * this is a fresh process and starts the branch of the flow that matches the view model's mode.
 * The view model's darkTheme LiveData drives updateTheme, which switches between the dark and
 * default themes and their background animations. The SDK's proxy navigator receives this
 * activity's Navigator in onResumeFragments, where buffered commands are replayed, and loses it
 * again in onPause.
 */
package com.lorrafen.consent2.ui.consent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import animations.AnimationListenerAdapter
import animations.EasyConsentAnimations
import update.AppUpdateController
import com.lorrafen.coloring.book.R
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import consent.ui.ConsentFragmentFactory
import consent.ConsentFlowStep as ConsentFlowAction
import consent.ui.ConsentDelegate
import consent.ui.ConsentMode
import consent.ui.ConsentViewModelFactory
import consentlogging.ConsentLog
import app.lifecycle.ConsentSdk
import consentutils.activityManagerOf
import consentutils.fetchIdFromTheme
import databinding.ConsentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import navigation.AdsConsentMode
import navigation.EasyConsentMode
import navigation.Navigator
import themes.ConsentLib
import updatestatus.UpdateStatus
import java.util.logging.Level
import kotlin.coroutines.resume
import kotlin.system.exitProcess

open class ConsentActivity : AppCompatActivity() {

    /**
     * NONE suffices because the binding is read only from lifecycle callbacks, observers and
     * lifecycleScope coroutines, which all run on the main thread.
     */
    private val binding: ConsentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ConsentBinding.inflate(layoutInflater)
    }

    /**
     * Assigned first thing in onCreate; onPause and onResumeFragments dereference it afterwards.
     */
    lateinit var consent: ConsentSdk
    lateinit var animationsHelper: EasyConsentAnimations

    private val viewModel: ConsentViewModel by viewModels { ConsentDelegate(this, 0)() as ConsentViewModelFactory }

    /**
     * Created once per activity instance and handed to the proxy navigator on every resume.
     */
    private val navigator: Navigator by lazy {
        Navigator(this)
    }

    /**
     * Called when the consent flow is finished.
     */
    open fun onConsentFlowFinished() {
        val sdkLogger = ConsentLog.logger
        if (sdkLogger.isEnabled) {
            sdkLogger.logger.log(Level.FINE, "[ConsentActivity] Consent flow finished")
        }
        // Launched in lifecycleScope, so finish() runs only after runExitAnimations returns, and
        // the coroutine is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            runExitAnimations()
            finish()
        }
    }

    suspend fun runExitAnimations() {
        // Hides the dark overlay while it shows and waits for its completion callback (a gone view
        // runs no animation), then yields once on the main dispatcher so that queued main-thread
        // work gets a turn before the caller continues.
        if (binding.darkBackground.visibility == View.VISIBLE) {
            suspendCancellableCoroutine<Unit> { cont ->
                animationsHelper.hideBackground(binding.darkBackground) {
                    if (cont.isActive) cont.resume(Unit)
                }
            }
        }

        withContext(Dispatchers.Main) {
            yield()
        }
    }

    /**
     * Runs on every darkTheme emission. In dark mode the theme id is read from
     * eb_consent_darkTheme and the overlay is shown. In default mode, a visible overlay is hidden
     * first and showBackground runs in its callback; otherwise any running overlay animation is
     * cancelled and showBackground runs at once.
     */
    fun updateTheme(isDarkMode: Boolean) {
        if (isDarkMode) {
            /// switch to dark theme
            ConsentLib.setTheme(this, this.fetchIdFromTheme(R.attr.eb_consent_darkTheme))
            animationsHelper.showBackground(binding.darkBackground)
        } else {
            /// switch back to the default theme
            if (binding.darkBackground.visibility == View.VISIBLE) {
                animationsHelper.hideBackground(binding.darkBackground) {
                    showBackground()
                }
            } else {
                binding.darkBackground.clearAnimation()
                showBackground()
            }
        }
    }

    /**
     * In layouts that are not fullscreen, the root image comes from the theme's
     * eb_consent_background attribute, falling back to the library color when that resolves to
     * resourceId 0. The easy consent panel animates in only while it is not yet VISIBLE, so
     * repeated calls don't replay the animation. At the end, the theme override is cleared by
     * passing null.
     */
    fun showBackground() {
        if (!resources.getBoolean(R.bool.eb_consent_fullscreen)) {
            binding.rootBackground.apply {
                val value = TypedValue()
                theme.resolveAttribute(R.attr.eb_consent_background, value, true)
                val backgroundResId = value.resourceId
                setImageResource(
                    if (backgroundResId <= 0) R.color.eb_consent_background else backgroundResId
                )
                animationsHelper.showBackground(this)
            }
        }

        val easyConsent = binding.easyconsentContainer.easyConsent
        if (easyConsent.visibility != View.VISIBLE) {
            val animation = AnimationUtils.loadAnimation(
                animationsHelper.context,
                if (animationsHelper.slideFromBottom) R.anim.eb_consent_slide_in_bottom else R.anim.eb_consent_fade_in
            )
            animation.setAnimationListener(AnimationListenerAdapter { easyConsent.visibility = View.VISIBLE })
            easyConsent.startAnimation(animation)
        }

        ConsentLib.setTheme(this, null)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // If getInstance throws IllegalArgumentException, the app's launch activity is started in
        // a new, cleared task and this process is killed, so onCreate never continues without
        // consent.
        try {
            consent = ConsentSdk.getInstance()
        } catch (exception: IllegalArgumentException) {
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(it)
            }
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }

        animationsHelper = EasyConsentAnimations(this)

        // Must be installed before super.onCreate, which recreates saved fragments through the
        // factory. Reading viewModel.components here forces the view model to be created already.
        supportFragmentManager.fragmentFactory = ConsentFragmentFactory(
            this.applicationContext,
            activityManagerOf(this),
            consent,
            consent.dependencies.router,
            viewModel.components
        )

        val themeValue = TypedValue()
        theme.resolveAttribute(R.attr.eb_consent_theme, themeValue, true)
        val themeId = themeValue.resourceId
        // A missing eb_consent_theme attribute resolves to resourceId 0 and falls back to the
        // library style. The theme is applied before super.onCreate and setContentView so that
        // inflated views use it.
        setTheme(if (themeId <= 0) R.style.eb_consent_theme else themeId)

        // Replaces the default back handling: back pops one fragment when the back stack has
        // entries and otherwise does nothing, so back never closes the activity through this
        // callback.
        onBackPressedDispatcher.addCallback {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            }
        }

        // A saved pid equal to the current one means the activity was recreated in the same process.
        val isNewProcess = savedInstanceState?.run {
            // For example, on a first launch savedInstanceState is null, and null != false gives
            // true. A rotation with a saved pid equal to myPid() gives false. A restore after
            // process death carries an older pid and gives true, and a missing key yields -1.
            getInt(KEY_PROCESS_PID, -1) != Process.myPid()
        } != false

        super.onCreate(savedInstanceState)

        // Registered during onCreate, as the Activity Result API requires. The launcher is stored
        // on the view model, and every result is routed to onIntentSenderResult.
        viewModel.intentSenderLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                viewModel.onIntentSenderResult(result)
            }
        val sdkLogger = ConsentLog.logger
        val mode = viewModel.mode
        if (sdkLogger.isEnabled) {
            sdkLogger.logger.log(Level.CONFIG, "[ConsentViewModel] start flow with mode=$mode")
        }
        // Launched in viewModelScope, so the coroutine is bound to the view model's lifetime
        // rather than to this activity instance.
        viewModel.viewModelScope.launch { viewModel.observeConsents() }
        val state = viewModel.mutableState
        // The update check runs only in a fresh process: any status other than NO_UPDATE posts
        // UpdateRequired and starts awaitAppUpdate alongside the mode branch below.
        if (isNewProcess && AppUpdateController.getInstance().updateInfo.status != UpdateStatus.NO_UPDATE) {
            state.postValue(ConsentState.UpdateRequired)
            viewModel.viewModelScope.launch { viewModel.awaitAppUpdate() }
        }
        val stringProvider = viewModel.stringProvider
        val router = viewModel.router
        // Branches follow the declaration order of ConsentMode
        when (mode.ordinal) {
            // Modes 0 and 1 pass isNewProcess on. Modes 2 to 6 always post their state but call
            // the router only in a fresh process, so a same-process recreation merely reposts the
            // state.
            0 -> viewModel.viewModelScope.launch { viewModel.startDefaultFlow(isNewProcess) }
            1 -> viewModel.continueFlow(isNewProcess)
            2 -> {
                state.postValue(ConsentState.Show(ConsentFlowAction.SHOW_EASY_CONSENT))
                if (isNewProcess) {
                    router.showEasyConsent(EasyConsentMode.DEFAULT)
                }
            }
            3 -> {
                state.postValue(ConsentState.Show(ConsentFlowAction.SHOW_EASY_CONSENT))
                if (isNewProcess) {
                    router.showEasyConsent(EasyConsentMode.NEW_LINK)
                }
            }
            4 -> {
                state.postValue(ConsentState.Show(ConsentFlowAction.SHOW_EASY_CONSENT))
                if (isNewProcess) {
                    val action: LinkAction.UrlAction = LinkAction.UrlAction.open_terms_url
                    // The page title is looked up through stringProvider from the action's
                    // titleResId.
                    router.openUrl(stringProvider.getString(action.titleResId), action.url)
                }
            }
            5 -> {
                state.postValue(ConsentState.Show(ConsentFlowAction.SHOW_EASY_CONSENT))
                if (isNewProcess) {
                    val action: LinkAction.UrlAction = LinkAction.UrlAction.open_privacy_url
                    router.openUrl(stringProvider.getString(action.titleResId), action.url)
                }
            }
            6 -> {
                state.postValue(ConsentState.Show(ConsentFlowAction.SHOW_ADS_CONSENT))
                if (isNewProcess) {
                    router.showAdsConsent(AdsConsentMode.DEFAULT)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // The values posted above reach observers asynchronously, so the content view is set only
        // after the flow has been started.
        setContentView(binding.root)

        viewModel.darkTheme.observe(this) { isDarkTheme ->
            updateTheme(isDarkTheme)
        }
    }

    /**
     * Clearing the navigator while paused leaves commands to be buffered by the proxy until the
     * next onResumeFragments.
     */
    final override fun onPause() {
        consent.proxyNavigator.navigator = null
        super.onPause()
    }

    final override fun onResumeFragments() {
        super.onResumeFragments()
        // Attach the navigator and run the commands buffered while it was detached
        val proxyNavigator = consent.proxyNavigator
        proxyNavigator.navigator = navigator
        // The loop returns as soon as the queue is empty. The log line below is reached only when
        // poll() returns null from a queue that reported itself as non-empty.
        while (true) {
            val commands = proxyNavigator.pendingCommands
            if (commands.isEmpty()) {
                return
            }
            val command = commands.poll() ?: break
            proxyNavigator.navigate(command)
        }
        val sdkLogger = ConsentLog.logger
        if (sdkLogger.isEnabled) {
            sdkLogger.logger.log(Level.CONFIG, "[ProxyBufferedNavigator] navigation command can't be null")
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate compares this pid with Process.myPid() to tell a same-process recreation from a
        // restart after process death.
        outState.putInt(KEY_PROCESS_PID, Process.myPid())
    }

    object Launcher {

        /**
         * Starts ConsentActivity with the given mode.
         * @param activity caller activity
         * @param mode consent flow mode
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun start(activity: Activity, mode: ConsentMode) {
            // The mode travels under the "mode" extra, and the intent is started with no options
            // bundle.
            val intent = Intent(activity, ConsentActivity::class.java)
            intent.putExtra("mode", mode)
            activity.startActivity(intent, null)
        }
    }

    private companion object {
        private const val KEY_PROCESS_PID: String = "processPid"
    }
}
