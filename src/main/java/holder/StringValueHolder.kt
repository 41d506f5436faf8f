/*
 * Exposes one string value that implementers let callers read and write.
 */
package holder

interface StringValueHolder {
    var value: String
}
