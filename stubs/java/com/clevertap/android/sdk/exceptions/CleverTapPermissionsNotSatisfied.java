// Stand-in for CleverTap's CleverTapPermissionsNotSatisfied (thrown when a permission CleverTap
// needs is missing; the stand-in never throws it). Written for this project from its call sites;
// not the real library.
package com.clevertap.android.sdk.exceptions;

public class CleverTapPermissionsNotSatisfied extends Exception {

    public CleverTapPermissionsNotSatisfied(String message) {
        super(message);
    }
}
