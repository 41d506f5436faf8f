package ads.scope

/** The scope that ad work runs in. */
interface AdScope
