// Stand-in for Twitter Kit's SessionManager: holds the active session. Written for this project
// from its call sites; not the real library.
package com.twitter.sdk.android.core;

public interface SessionManager<T extends Session> {

    T getActiveSession();

    void setActiveSession(T session);
}
