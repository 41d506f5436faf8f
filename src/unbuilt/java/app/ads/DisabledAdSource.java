/*
 * Ad source and ad unit config that returns fixed answers: ad type NONE, an empty unit id, the
 * disabled state and a0_2.a as its trigger events.
 */
package app.ads;

import app.adtrigger.AdTriggerSource;
import app.adtype.AdType;
import app.adunit.AdUnitConfig;
import app.mediation.MediationConfig;

import java.util.Map;

import mv.a0_2;

/**
 * Ad source that is never enabled and has no ad unit or trigger events.
 */
public final class DisabledAdSource implements AdTriggerSource, AdUnitConfig {
    public static DisabledAdSource instance;

    /**
     * Both constructors yield identical objects, since no field is set and every getter returns a
     * constant.
     */
    public DisabledAdSource(MediationConfig config) {}

    @Override
    public Map getTriggerEvents() {
        return a0_2.a;
    }

    @Override
    public AdType getAdType() {
        return AdType.NONE;
    }

    @Override
    public String getAdUnitId() {
        return "";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public DisabledAdSource() {}
}
