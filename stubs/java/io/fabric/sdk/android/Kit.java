// Stand-in for Fabric's Kit: the base type of the kits handed to Fabric.with (TwitterCore,
// Crashlytics, Answers). Written for this project from its call sites; not the real library.
package io.fabric.sdk.android;

/**
 * Empty: Fabric's Kit declares abstract methods that subclasses here need not implement.
 */
public abstract class Kit<Result> {
}
