// Stand-in for Twitter Kit's AuthToken: the base type of TwitterAuthToken. Written for this project
// from its call sites; not the real library.
package com.twitter.sdk.android.core;

public abstract class AuthToken {
}
