/*
 * Exposes one boolean that implementers let callers read and write.
 */
package hb

interface FlagHolder {
    var flag: Boolean
}
