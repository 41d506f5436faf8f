// Stand-in for the RenlaRix SDK's privacy preferences and their builder.
package com.renlarix.sdk.privacy;

public class RenlaRixPrivacyPreferences {

    public final Boolean doNotTrack;

    RenlaRixPrivacyPreferences(Boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }

    @Override
    public String toString() {
        return "{doNotTrack=" + doNotTrack + "}";
    }

    public static class Builder {
        private Boolean doNotTrack;

        public Builder setDoNotTrack(boolean value) {
            doNotTrack = value;
            return this;
        }

        public RenlaRixPrivacyPreferences build() {
            return new RenlaRixPrivacyPreferences(doNotTrack);
        }
    }
}
