// Stand-in for Twitter Kit's TwitterCore: a Fabric kit with an in-memory session manager, which has
// no active session until one is set. Written for this project from its call sites; not the real
// library.
package com.twitter.sdk.android.core;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class TwitterCore extends Kit<Boolean> {

    private final TwitterAuthConfig authConfig;
    /**
     * Memory only: unlike Twitter Kit's, sessions set here are lost when the process ends.
     */
    private final SessionManager<TwitterSession> sessionManager = new MemorySessionManager();

    public TwitterCore(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    /** The kit given to Fabric.with, or null when Fabric was not started with one. */
    public static TwitterCore getInstance() {
        return Fabric.getKit(TwitterCore.class);
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }

    private static final class MemorySessionManager implements SessionManager<TwitterSession> {
        private TwitterSession activeSession;

        @Override
        public synchronized TwitterSession getActiveSession() {
            return activeSession;
        }

        @Override
        public synchronized void setActiveSession(TwitterSession session) {
            activeSession = session;
        }
    }
}
