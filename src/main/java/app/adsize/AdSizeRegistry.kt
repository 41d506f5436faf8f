package app.adsize

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.lorrafen.ads.AdProvider

/** Gives banner loaders the Google ad size for a provider. */
interface AdSizeProvider {
    fun getAdSize(context: Context, adapter: AdProvider): AdSize
}

/** The size provider banner loaders ask. */
object AdSizeRegistry {
    @Volatile
    var provider: AdSizeProvider? = null
}
