package yv

/** The flow operators: the same object as [nw.k_2]. */
typealias k_2 = nw.k_2
