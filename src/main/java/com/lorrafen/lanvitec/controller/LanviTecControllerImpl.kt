package com.lorrafen.lanvitec.controller

import android.content.Context
import app.coroutines.AppScopes
import app.coroutines.SingleRunner
import app.lanvitec.campaign.CampaignListener
import app.lanvitec.campaign.CampaignType
import app.lanvitec.campaign.LanviTecCampaign
import app.lanvitec.campaign.OnlineLanviTecCampaign
import app.lanvitec.local.LocalLanviTecCampaign
import app.lanvitec.log.LogConfig
import app.lanvitec.model.Campaign
import app.lanvitec.state.CampaignState
import app.lanvitec.state.IdleState
import app.lanvitec.stats.CampaignCounter
import app.lanvitec.stats.CampaignStats
import app.lanvitec.storage.CampaignStorage
import app.lanvitec.tracker.LanviTecTracker
import app.lanvitec.tracker.RequestInfoProvider
import app.lanvitec.tracker.RequestSender
import connection.ConnectionManager
import filtering.CampaignFilter
import http.AppHttpClient
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lanvitec.cache.state.LanviTecCacheFileProviderImpl
import lanvitec.selection.WeightedCampaignPicker
import keys.CampaignCacheKey
import lifecyclecore.LifecycleComponentProvider
import okhttp3.Request
import pe.Config
import storage.CacheDirectoryProvider

/**
 * The cross-promo controller: the campaigns of the cross-promo config that [Config] stores, their
 * creatives in the cache, the one campaign that may show at a time, and what each show is told.
 */
internal class LanviTecControllerImpl(context: Context) {
    val sessionTracker = LifecycleComponentProvider.factory.create().sessionTracker()
    val connectionManager = ConnectionManager(context)

    @Volatile
    var showingCampaign: LanviTecCampaign<*>? = null
    val campaignState = MutableStateFlow<CampaignState>(IdleState)

    val staticScheduler = CampaignScheduler()
    val videoScheduler = CampaignScheduler()
    val playableScheduler = CampaignScheduler()
    val staticShowTrigger = ShowTrigger(::refresh)
    val videoShowTrigger = ShowTrigger(::refresh)
    val playableShowTrigger = ShowTrigger(::refresh)

    val campaignCache = CampaignCache(LanviTecCacheFileProviderImpl(CacheDirectoryProvider(context)))
    val storage = CampaignStorage(context.getSharedPreferences("com.lorrafen.lanvitec", Context.MODE_PRIVATE))
    private val counter = CampaignCounter(storage)
    val tracker = LanviTecTracker(RequestInfoProvider(context), RequestSender(), counter).apply { init() }

    private val pickers = CampaignType.values().associateWith { type ->
        WeightedCampaignPicker<Campaign>(type.value, setOf(CampaignFilter { it.type == type }))
    }
    private val loader = SingleRunner<Unit>()

    @Volatile
    private var config: String? = null

    @Volatile
    var campaigns: List<Campaign> = emptyList()
        private set

    /** Each campaign's cached creative, by campaign id. */
    @Volatile
    private var creatives: Map<String, File> = emptyMap()

    fun currentSessionNumber(): Int = sessionTracker.session.id

    /**
     * A campaign of [type] from the stored config, picked by weight; null when there is none. Its
     * creative stays in the cache until it has shown.
     */
    fun <L : CampaignListener> campaign(type: CampaignType): LanviTecCampaign<L>? {
        val text = Config.getInstance().crossPromoConfig()
        if (text != config) {
            campaigns = runCatching { Campaign.parse(text) }.getOrElse {
                if (LogConfig.isEnabled) LogConfig.log(Level.SEVERE, "Cross-promo config unreadable", it)
                emptyList()
            }
            config = text
            refresh()
        }
        val picker = pickers.getValue(type)
        picker.setCampaigns(campaigns)
        val campaign = picker.pick() ?: return null
        campaignCache.protectedCampaignIds.add(campaign.id)
        val stats = CampaignStats(campaign, counter)
        return if (creatives.containsKey(campaign.id)) {
            LocalLanviTecCampaign(campaign, stats, storage, this)
        } else {
            OnlineLanviTecCampaign(campaign, stats, storage, this)
        }
    }

    /** The URL that the screen loads for a campaign: its cached creative, else the placeholder. */
    fun creativeUrl(campaign: Campaign): String = creatives[campaign.id]?.toURI()?.toString() ?: PLACEHOLDER

    fun onCampaignClosed() = refresh()

    /** Brings the config's creatives into the cache and drops those of other campaigns. */
    fun refresh() {
        AppScopes.ioScope.launch {
            with(loader) {
                joinOrRun {
                    do {
                        val campaigns = this@LanviTecControllerImpl.campaigns
                        creatives = campaigns.mapNotNull { campaign -> campaignCache.fetch(campaign)?.let { campaign.id to it } }.toMap()
                        campaignCache.prune(campaigns.map { it.id }.toSet())
                    } while (campaigns !== this@LanviTecControllerImpl.campaigns)
                }
            }
        }
    }

    companion object {
        const val PLACEHOLDER = "file:///android_asset/lanvitec/placeholder.html"
    }
}

/** Takes the shows of one kind of campaign, with the session each showed in. */
internal class CampaignScheduler {
    val shows = ConcurrentHashMap<String, Int>()

    @Volatile
    var lastShownSession = 0

    fun onShown(campaign: Campaign, session: Int) {
        shows[campaign.id] = session
        lastShownSession = session
    }
}

/** Runs [action] after each show of one kind of campaign. */
internal class ShowTrigger(private val action: () -> Unit) {
    fun notifyShown() = action()
}

/** The campaigns' creatives on the device. */
internal class CampaignCache(private val files: LanviTecCacheFileProviderImpl) {
    /** The campaigns handed out to show: their creatives stay until they close. */
    val protectedCampaignIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The campaign's creative in the cache, downloaded first if it isn't there; null if it can't be had. */
    suspend fun fetch(campaign: Campaign): File? {
        val file = files.getCachedFile(campaign.id, CampaignCacheKey(campaign.creative), "index.html")
        if (file.isFile) return file
        return try {
            AppHttpClient.client.newCall(Request.Builder().url(campaign.creative).build()).execute().use { response ->
                if (!response.isSuccessful) return null
                file.parentFile!!.mkdirs()
                val part = File(file.path + ".part")
                part.writeBytes(response.body!!.bytes())
                file.takeIf { part.renameTo(it) }
            }
        } catch (e: Exception) {
            if (LogConfig.isEnabled) LogConfig.log(Level.WARNING, "Creative of ${campaign.id} not loaded", e)
            null
        }
    }

    /** Deletes the cached creatives of campaigns that are not in [ids] and are not protected. */
    suspend fun prune(ids: Set<String>) {
        for (id in files.getCachedCampaigns() - ids - protectedCampaignIds) {
            files.getCacheDirectory(id, null).deleteRecursively()
        }
    }
}
