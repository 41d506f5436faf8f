/*
 * Keeps a consent manager's state in its settings; changes signals each new state.
 */
package ie;

import ck.ConsentInfoProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;

import sj.Preference;

public class BaseConsentManager {

    /**
     * The state preference has a wildcard type, which updateStatus casts to Preference<Object> so
     * that it can store any value.
     */
    private final ConsentStateSettings<?> settings;
    private final ConsentInfoProvider cmpApi;
    /**
     * A PublishSubject keeps no past signal, so subscribers hear only the changes made after they
     * subscribe.
     */
    private final PublishSubject<Unit> changes = PublishSubject.create();

    public BaseConsentManager(ConsentStateSettings<?> settings, ConsentInfoProvider cmpApi) {
        this.settings = settings;
        this.cmpApi = cmpApi;
    }

    public Object getState() {
        return settings.getState().get();
    }

    @SuppressWarnings("unchecked")
    public void updateStatus(Object state) {
        ((Preference<Object>) settings.getState()).set(state);
        changes.onNext(Unit.INSTANCE);
    }

    /** Signals after each updateStatus. */
    public Observable<Unit> getChanges() {
        // hide stops callers from casting back to the subject and emitting changes themselves.
        return changes.hide();
    }
}
