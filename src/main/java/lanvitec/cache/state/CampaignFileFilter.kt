package lanvitec.cache.state

import java.io.File
import java.io.FileFilter

/** Accepts the campaigns' folders of the cache. */
class CampaignFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isDirectory
}
