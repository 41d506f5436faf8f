/*
 * Factory returning the logging flag fixed at construction, autoboxed to Boolean; get never uses
 * its DiConstructor argument.
 */
package app.sdk.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class LoggingEnabledFactory implements ClassFactory {

	public final boolean value;

	public LoggingEnabledFactory(boolean loggingEnabled) {
		this.value = loggingEnabled;
	}

	@Override
	public final Object get(DiConstructor constructor) {
		return value;
	}
}
