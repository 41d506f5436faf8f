package owners

import androidx.lifecycle.ViewModelStoreOwner

/** What owns the view models of a screen. */
interface StoreOwner : ViewModelStoreOwner
