package iw

import java.util.regex.Matcher

/** A match's groups: [a] is the match, whose [Match.a] is the matcher. */
class g(@JvmField val a: Match) {
    class Match(@JvmField val a: Matcher)
}
