package routing

import android.content.res.Resources

/** Which consent screen follows which. */
class ConsentRouter(val resources: Resources, val uiConfig: Any?)
