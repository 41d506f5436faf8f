package util

import option.None
import option.Option
import option.Some

/** Some for a value, None for null. */
fun <T : Any> optionOf(value: T?): Option<T> = if (value != null) Some(value) else None
