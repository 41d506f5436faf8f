/*
 * Holds a Context assigned later; reading it before assignment throws.
 */
package app.banner

import android.content.Context

class BannerContextHolder {
    lateinit var context: Context
}
