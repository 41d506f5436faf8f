package yt

import io.reactivex.rxjava3.functions.Action

typealias a_2 = Action
